package aldavio.carrier;

import java.util.HashMap;

import sdk.core.secverify.callback.base.CacheCallback;
import sdk.core.secverify.callback.error.CacheError;

/**
 * Routes a fetch outcome back into the loader that started it.
 */
class ResultHandler implements CacheCallback {
    final LoadTask task;

    ResultHandler(LoadTask task) {
        this.task = task;
    }

    @Override
    public void onResult(Object config) {
        onConfigLoaded((HashMap) config);
    }

    public void onConfigLoaded(HashMap map) {
        LoadTask current = task;
        // Runs before the null check below, so a null session throws here.
        current.loader.session.clear();

        // A session still marked retryable after clear drops this result and leaves the config
        // unchanged.
        if (task.loader.session != null && task.loader.session.isRetryable()) {
            current.loader.loading = false;
            return;
        }

        current = task;
        current.loader.loading = true;
        task.loader.config = map;
        current = task;
        current.loader.applyConfig(current.loader.config);
        current = task;
        current.callback.onResult(current.loader.config);
    }

    @Override
    public void onError(CacheError error) {
        LoadTask current = task;
        current.loader.loading = false;

        // Without a session, fall back straight to the held or stored config.
        if (task.loader.session == null) {
            current = task;
            current.loader.loadOrFetch(current.callback, error);
            return;
        }

        // A retryable session falls back only on its first retry; on later retries the callback is
        // never called.
        if (task.loader.session.isRetryable() && task.loader.session.getRetryCount() == 1L) {
            current = task;
            current.loader.session.clear();
            current = task;
            current.loader.loadOrFetch(current.callback, error);
        } else if (!task.loader.session.isRetryable()) {
            current = task;
            current.loader.session.clear();
            current = task;
            current.loader.loadOrFetch(current.callback, error);
        }
    }
}
