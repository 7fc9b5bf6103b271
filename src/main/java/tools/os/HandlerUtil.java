/*
 * Lazily builds one Handler on the main looper and posts runnables to it; each runnable hands a
 * fresh Message carrying the caller's what to the callback.
 */
package tools.os;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs callbacks on the main thread.
 */
public class HandlerUtil {
    private static Handler mainHandler;

    private static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Hands a message with the given what to the callback on the main thread.
     */
    public static void post(final int what, final Handler.Callback callback) {
        // The work is always queued, even when called on the main thread, so the callback runs
        // after the current task rather than inside this call.
        main().post(new Runnable() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = what;
                callback.handleMessage(msg);
            }
        });
    }
}
