/*
 * Funnels VerifyTask objects onto a Handler named VerifyCore. There each task is stamped with the
 * current time and passed to a CacheStore's put.
 */
package aldavio.carrier;

import android.os.Handler;
import android.os.Message;

import com.out.proxy.yjyz.HandlerFactory;

import sdk.secverify.core.record.VerifyTask;

public class VerifyHandler {
    private static VerifyHandler instance;
    private Handler handler;
    private CacheStore fetcher;

    private VerifyHandler() {
        handler = HandlerFactory.newHandler("VerifyCore", new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                int itemId = msg.what;
                fetcher = new CacheStore();
                // Every message first gets a new CacheStore, but only what code 3 with a non-null
                // task is stored. Returning false lets the Handler's own handleMessage run as
                // well.
                if (itemId == 3) {
                    VerifyTask task = (VerifyTask) msg.obj;
                    if (task == null) {
                        return false;
                    }
                    task.setTimestamp(System.currentTimeMillis());
                    fetcher.put(task);
                    return false;
                }
                return false;
            }
        });
    }

    public static VerifyHandler getInstance() {
        // Created lazily on first call, without locking.
        if (instance == null) {
            instance = new VerifyHandler();
        }
        return instance;
    }

    public synchronized void sendTask(VerifyTask task) {
        Message msg = new Message();
        msg.obj = task;
        // Code 3 is the only value the callback acts on.
        msg.what = 3;
        handler.sendMessage(msg);
    }
}
