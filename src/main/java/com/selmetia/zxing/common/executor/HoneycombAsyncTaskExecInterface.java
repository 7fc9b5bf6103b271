package com.selmetia.zxing.common.executor;

import android.os.AsyncTask;

/**
 * This implementation uses the new {@link AsyncTask#executeOnExecutor} method.
 */
public final class HoneycombAsyncTaskExecInterface implements AsyncTaskExecInterface {

  @Override
  public <T> void execute(AsyncTask<T,?,?> task, T... args) {
      // The thread pool lets tasks run in parallel instead of queuing behind each other. It
      // requires Android 3.0 or later.
      task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
  }
}
