/*
 * Returns the SDK token from preferences while its stored expiry lies in the future; otherwise it
 * requests a new token and stores token and expiry together. The callback is optional: with null,
 * a call only refreshes the stored token. forceUpdate skips the stored value even when it is still
 * valid.
 */
package aldavio.carrier;

import java.util.HashMap;

import base.AppContextHolder;
import sdk.verify.core.carrier.ServerUrls;
import sdk.verify.core.carrier.SimIdentity;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.common.error.ErrorCode;
import sdk.verify.core.net.ConfigClient;
import sdk.verify.tools.utils.PrefsStore;

/**
 * Obtains the SDK token, the device's identity at the SDK's server; it is kept until it expires
 * unless a fresh one is forced.
 */
public class TaskExecutor {

    public void execute(boolean forceUpdate, final CacheCallback<String> callback) {
        final PrefsStore store = PrefsStore.getInstance(AppContextHolder.getContext());
        // With no PrefsStore, as when no context is set, every call goes to the server and nothing
        // is stored.
        if (!forceUpdate && store != null && store.getString("sdkToken") != null
                && store.getLong("sdkTokenExpire") > System.currentTimeMillis()) {
            if (callback != null) {
                callback.onSuccess(store.getString("sdkToken"));
            }
            return;
        }
        String url = ServerUrls.getBaseUrl(2) + "auth/mobAuth/sdkToken";
        ConfigClient.getInstance(false).request(SimIdentity.getInstance().buildParams(), url,
                new ConfigClient.ResultCallback<HashMap>() {
                    @Override
                    public void onResult(HashMap result) {
                        String token = (String) result.get("token");
                        // A response without a token is routed through this callback's own onError
                        // as C_RESPONSE_DATA_ABNORMAL. The caller therefore sees a failure, never
                        // a null token.
                        if (token == null) {
                            onError(new CacheError(ErrorCode.C_RESPONSE_DATA_ABNORMAL));
                            return;
                        }
                        Object expire = result.get("expireTime");
                        if (store != null) {
                            store.putString("sdkToken", token);
                            // A missing or non-numeric expireTime is stored as 0. That fails the
                            // expiry check on the next call, so the next call requests a new
                            // token.
                            store.putLong("sdkTokenExpire", expire instanceof Number ? ((Number) expire).longValue() : 0L);
                        }
                        if (callback != null) {
                            callback.onSuccess(token);
                        }
                    }

                    @Override
                    public void onError(CacheError error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                });
    }
}
