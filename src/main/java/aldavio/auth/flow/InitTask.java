/*
 * Runs an initialization as a Callable and blocks the calling thread until a callback reports
 * either a configuration map or a CacheError, then returns them in an AuthResult. A CountDownLatch
 * of count one is the shared state: a callback that arrives while it is still open records its
 * outcome, sets the ConfigLoader.loading flag and releases the waiting thread, while later
 * callbacks only log. Before waiting, the callback is handed to a CacheStore and to an
 * AuthPageConfig2 built for SessionState.INIT.
 */
package aldavio.auth.flow;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import aldavio.carrier.CacheStore;
import aldavio.carrier.ConfigLoader;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;
import app.log.LogConfig2;
import security.verify.policy.AuthPageConfig2;
import app.auth.theme.SessionState;

public class InitTask implements Callable {


    private AuthPageConfig2 task;
    private Object lock = new Object();
    private CountDownLatch latch = new CountDownLatch(1);

    @Override
    public Object call() throws Exception {
        return this.execute();
    }

    public AuthResult execute() throws Exception {
        final AuthResult result = new AuthResult();
        CacheCallback callback = new CacheCallback() {
            @Override
            public void onSuccess(Object o) {
                onSuccess((HashMap) o);
            }

            public void onSuccess(HashMap configMap) {
                if (latch.getCount() == 1) {
                    ConfigLoader.loading = true;
                    result.setData(configMap);
                    result.setError(null);
                    latch.countDown();
                } else {
                    LogConfig2.getLogger().log("[AldaVio] ==>%s", "init has timeout,ingore this request");
                }
            }

            @Override
            public void onError(CacheError error) {
                if (latch.getCount() == 1) {
                    ConfigLoader.loading = false;
                    result.setError(error);
                    result.setData(null);
                    latch.countDown();
                } else {
                    LogConfig2.getLogger().log("[AldaVio] ==>%s", "init has failed or timeout");
                }
            }
        };
        CacheStore cacheLevel = new CacheStore();
        cacheLevel.setCallback(callback);
        task = new AuthPageConfig2(callback, SessionState.INIT);
        // The wait is skipped when a callback already released the latch during the construction
        // above; await would also return at once in that case.
        if (latch.getCount() == 1) {
            latch.await();
        }
        return result;
    }


}
