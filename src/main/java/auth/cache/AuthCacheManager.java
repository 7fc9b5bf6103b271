/*
 * Process-wide holder of the token cache's type and address, which configuration code sets and the
 * verification flow reads through getMode. fetchToken posts the SIM's identity parameters plus a
 * message key to the cache address and turns the reply into an OperatorToken, or into a CacheError
 * when there is no address, no token or a request error. The scene name and the SIM-based default
 * key are read by callers alongside the mode.
 */
package auth.cache;

import android.text.TextUtils;

import java.util.HashMap;

import sdk.verify.core.carrier.SimIdentity;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.common.error.ErrorCode;
import sdk.verify.core.net.ConfigClient;
import verify.sdk.core.model.AccessToken;
import verify.sdk.core.model.OperatorToken;

/**
 * The server's token cache, which can answer for a SIM it verified before. The cache type from the
 * configuration decides when it is asked: -1 and 0 never, 1 before the carrier, 2 and 4 after a
 * carrier success, 3 and 4 after a carrier failure.
 */
public class AuthCacheManager {
    private static final AuthCacheManager instance = new AuthCacheManager();
    /**
     * Volatile so values written by the configuration thread are seen by request threads; -1 holds
     * until setCacheType runs, so the cache is never asked before configuration arrives.
     */
    private volatile int cacheType = -1;
    private volatile String cacheUrl;

    public static AuthCacheManager getInstance() {
        return instance;
    }

    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
    }

    public void setCacheUrl(String cacheUrl) {
        this.cacheUrl = cacheUrl;
    }

    public int getMode() {
        return cacheType;
    }

    public String getScene() {
        return "cache";
    }

    /**
     * The key the cache knows a subscriber by when the carrier gave none: the SIM.
     */
    public String getDefaultMessage() {
        return SimIdentity.getSimId();
    }

    /**
     * Asks the cache for a token for msg; the reply carries token, expires (seconds) and phone.
     */
    public void fetchToken(String msg, final CacheCallback<AccessToken> callback) {
        // With no address set (null or empty), it fails at once with the same code as a bad reply
        // and sends no request.
        if (TextUtils.isEmpty(cacheUrl)) {
            callback.onFailure(new CacheError(ErrorCode.C_RESPONSE_DATA_ABNORMAL));
            return;
        }
        // The SIM's own parameters are sent, with msg added under "msg", overwriting any key of
        // that name.
        HashMap<String, Object> params = SimIdentity.getInstance().buildParams();
        params.put("msg", msg);
        ConfigClient.getInstance(false).request(params, cacheUrl, new ConfigClient.ResultCallback<HashMap>() {
            @Override
            public void onResult(HashMap result) {
                // expires may arrive as any Number, e.g. 7200.0 becomes 7200L; anything else, or
                // absence, gives 0.
                Object expires = result.get("expires");
                String token = (String) result.get("token");
                // A reply without a token counts as a failure even though the request succeeded;
                // phone may still be null.
                if (token == null) {
                    callback.onFailure(new CacheError(ErrorCode.C_RESPONSE_DATA_ABNORMAL));
                    return;
                }
                callback.onSuccess(new OperatorToken(token,
                        expires instanceof Number ? ((Number) expires).longValue() : 0L, (String) result.get("phone")));
            }

            @Override
            public void onError(CacheError error) {
                // Request errors reach the caller unchanged.
                callback.onFailure(error);
            }
        });
    }
}
