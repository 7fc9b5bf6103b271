/*
 * Runs one configuration load and blocks the calling thread until it finishes. runInit starts a
 * CacheStore with a callback, builds an AuthPageConfig2 around that same callback, then waits on a
 * one-count latch. Whichever of onSuccess or onFailure fires first records the config or error in
 * the shared LoadResult, sets ConfigLoader.loading, releases the latch and finishes the pending
 * request. Any later callback sees a count of zero and only logs.
 */
package aldavio.carrier;

import app.auth.theme.SessionState;
import app.log.LogConfig2;
import security.verify.policy.AuthPageConfig2;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.common.callback.CacheCallback;

public class InitTask implements Callable {
	private Object lock = new Object();
	/**
	 * Released exactly once, by the first callback to arrive; its count doubles as the "already
	 * answered" flag.
	 */
	private CountDownLatch latch = new CountDownLatch(1);
	/**
	 * Set after the store is started and cleared by the first callback once finish has been called
	 * on it.
	 */
	private AuthPageConfig2 request;

	public Object call() throws Exception {
		return runInit();
	}

	public LoadResult runInit() throws Exception {
		final LoadResult result = new LoadResult();
		final CacheCallback<HashMap> callback = new CacheCallback<HashMap>() {
			@Override
			public void onSuccess(HashMap config) {
				// A count of 1 means no result has been recorded yet; this is the only path that
				// writes into result.
				if (InitTask.this.latch.getCount() == 1) {
					ConfigLoader.loading = true;
					result.setConfig(config);
					// Clears any error so the result holds a config or an error, never both.
					result.setError((CacheError) null);
					InitTask.this.latch.countDown();
					if (InitTask.this.request != null) {
						InitTask.this.request.finish();
						InitTask.this.request = null;
						return;
					}
				} else {
					LogConfig2.getLogger().print("[AldaVio] ==>%s", "init has timeout,ingore this request");
				}
			}

			@Override
			public void onFailure(CacheError error) {
				if (InitTask.this.latch.getCount() == 1) {
					ConfigLoader.loading = false;
					result.setError(error);
					// Mirrors onSuccess: an error result carries a null config.
					result.setConfig((HashMap) null);
					InitTask.this.latch.countDown();
					if (InitTask.this.request != null) {
						InitTask.this.request.finish();
						InitTask.this.request = null;
						return;
					}
				} else {
					LogConfig2.getLogger().print("[AldaVio] ==>%s", "init callback already handled");
				}
			}
		};
		new CacheStore().start(callback);
		this.request = new AuthPageConfig2(callback, SessionState.INIT);
		// If a callback already fired synchronously during start, the count is 0 and await is
		// skipped; await would also return at once in that case.
		if (this.latch.getCount() == 1) {
			this.latch.await();
		}
		return result;
	}
}
