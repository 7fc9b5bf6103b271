package com.selmetia.zxing.common.executor;

import android.os.AsyncTask;

/**
 * This implementation uses the old, standard {@link AsyncTask#execute(Object[])} method.
 *
 */
public final class DefaultAsyncTaskExecInterface implements AsyncTaskExecInterface {

  @Override
  public <T> void execute(AsyncTask<T,?,?> task, T... args) {
    // On Android 3.0 and later, execute() queues tasks on one background thread, so they run one
    // at a time.
    task.execute(args);
  }
}
