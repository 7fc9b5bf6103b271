/*
 * Receives the token produced by the TaskExecutor and sends it, with the operator data, to the
 * free-login endpoint. FreeLoginCallback handles the server reply. If getting the token fails, the
 * error goes straight to the caller's callback and is never retried.
 */
package app.auth.theme;

import java.util.HashMap;

import sdk.verify.core.net.ConfigClient;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.carrier.ServerUrls;
import sdk.verify.core.carrier.SimIdentity;

class TokenLoginCallback implements CacheCallback<String> {
    final AbstractOneKey outer;
    final String operatorToken;
    final String operator;
    final CacheCallback callback;
    /**
     * This is not read here; it is carried so FreeLoginCallback can decide whether to retry.
     */
    final int retryTimes;

    TokenLoginCallback(AbstractOneKey outer, String operatorToken, String operator,
                       CacheCallback callback, int retryTimes) {
        this.outer = outer;
        this.operatorToken = operatorToken;
        this.operator = operator;
        this.callback = callback;
        this.retryTimes = retryTimes;
    }

    @Override
    public void onSuccess(String token) {
        requestFreeLogin(token);
    }

    public void requestFreeLogin(String uniqueToken) {
        // The device parameters from SimIdentity form the base, and the three login keys are added
        // on top. Any of those keys already present in the map is overwritten.
        HashMap<String, Object> params = SimIdentity.getInstance().buildParams();
        params.put("token", uniqueToken);
        params.put("operatorToken", operatorToken);
        params.put("operator", operator);
        String freeLoginUrl = ServerUrls.getBaseUrl(2) + "auth/mobAuth/sdkFreeLogin";

        // A new FreeLoginCallback linked to this object handles the reply, so retry data and the
        // caller's callback stay together.
        ConfigClient.getInstance(false).request(params, freeLoginUrl, new FreeLoginCallback(this));
    }

    @Override
    public void onFailure(CacheError error) {
        callback.onFailure(error);
    }
}
