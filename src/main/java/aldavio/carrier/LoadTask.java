/*
 * Background job queued by ConfigLoader.load that opens an INIT session on the loader and starts a
 * CacheStore fetch reporting to a ResultHandler.
 */
package aldavio.carrier;

import app.auth.theme.SessionState;
import sdk.verify.core.common.callback.CacheCallback;
import security.verify.policy.AuthPageConfig2;

class LoadTask implements Runnable {
    final ConfigLoader loader;
    final CacheCallback callback;

    LoadTask(ConfigLoader loader, CacheCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void run() {
        ResultHandler handler = new ResultHandler(this);
        // Replaces any earlier session; the new handler finishes this one later.
        loader.session = new AuthPageConfig2(handler, SessionState.INIT);
        CacheStore store = new CacheStore();
        store.fetch(handler);
    }
}
