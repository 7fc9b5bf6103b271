/*
 * Receives the outcome of LoadTask's fetch and settles the loader's session, loading flag and
 * config before notifying the caller's callback. Success stores and applies the map unless the
 * session is still running. Failure falls back through ConfigLoader.loadOrFetch.
 */
package aldavio.carrier;

import java.util.HashMap;

import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;

class ResultHandler implements CacheCallback {
    final LoadTask task;

    ResultHandler(LoadTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(Object config) {
        // A value that is not a HashMap fails this cast with ClassCastException.
        onConfigLoaded((HashMap) config);
    }

    public void onConfigLoaded(HashMap map) {
        LoadTask current = task;
        // Runs before the check below, and only when a session is present.
        if (current.loader.session != null) {
            current.loader.session.finish();
        }

        // If the session is still running after finish, the map is dropped and the caller's
        // callback is not invoked.
        if (task.loader.session != null && task.loader.session.isRunning()) {
            current.loader.loading = false;
            return;
        }

        current = task;
        current.loader.loading = true;
        task.loader.config = map;
        current = task;
        current.loader.applyConfig(current.loader.config);
        current = task;
        current.callback.onSuccess(current.loader.config);
    }

    @Override
    public void onFailure(CacheError error) {
        LoadTask current = task;
        current.loader.loading = false;

        if (task.loader.session == null) {
            current = task;
            current.loader.loadOrFetch(current.callback, error);
            return;
        }

        // With a running session, the fallback happens only when exactly one call is pending. Any
        // other count leaves the callback uninvoked.
        if (task.loader.session.isRunning() && task.loader.session.getPendingCount() == 1L) {
            current = task;
            current.loader.session.finish();
            current = task;
            current.loader.loadOrFetch(current.callback, error);
        } else if (!task.loader.session.isRunning()) {
            current = task;
            current.loader.session.finish();
            current = task;
            current.loader.loadOrFetch(current.callback, error);
        }
    }
}
