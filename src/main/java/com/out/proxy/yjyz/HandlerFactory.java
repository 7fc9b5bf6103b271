/*
 * Each call starts a new HandlerThread and returns a Handler on its looper; the thread keeps
 * running until someone quits that looper.
 */
package com.out.proxy.yjyz;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Creates handlers that run on their own named background thread.
 */
public class HandlerFactory {

    public static Handler newHandler(String threadName, Handler.Callback callback) {
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }
}
