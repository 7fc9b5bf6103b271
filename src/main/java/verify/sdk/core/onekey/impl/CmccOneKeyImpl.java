/*
 * Fetches a login token from one carrier's SDK for route 3 of the shared page flow.
 * initOperatorSDK must run first with the client id and secret from the map. fetchLoginToken then
 * asks for a pre-login result bounded by carrierTimeout, and hands the callback either an
 * OperatorToken or an error.
 */
package verify.sdk.core.onekey.impl;

import com.cmic.sso.sdk.CmAuth;
import com.cmic.sso.sdk.CmListener;

import org.json.JSONObject;

import java.util.HashMap;

import app.log.LogConfig2;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.common.error.ErrorCode;
import security.verify.policy.OperatorInfo;
import verify.sdk.core.model.AccessToken;
import verify.sdk.core.model.OperatorToken;

/**
 * One-key login with China Mobile.
 */
public class CmccOneKeyImpl extends PageOneKey {
    /**
     * One instance per process, created lazily under the class lock; initOperatorSDK returns it so
     * calls can be chained.
     */
    private static CmccOneKeyImpl instance;

    private CmccOneKeyImpl() {
        super(3);
    }

    public static synchronized CmccOneKeyImpl getInstance() {
        if (instance == null) {
            instance = new CmccOneKeyImpl();
        }
        return instance;
    }

    public CmccOneKeyImpl initOperatorSDK(HashMap operatorInfo) {
        LogConfig2.getLogger().log(LogConfig2.FORMAT_METHOD_LOG, "CmccOneKeyImpl", "initOperatorSDK",
                OperatorInfo.describe(operatorInfo));
        CmAuth.getInstance(appContext).init((String) operatorInfo.get("clientId"), (String) operatorInfo.get("clientSecret"));
        return instance;
    }

    @Override
    public void fetchLoginToken(final CacheCallback<AccessToken> callback) {
        CmAuth.getInstance(appContext).preLogin(carrierTimeout(), new CmListener() {
            @Override
            public void onResult(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // A missing resultCode reads as -1, so a reply without one fails; the whole
                    // raw reply becomes the error's message.
                    if (json.optInt("resultCode", -1) == 0) {
                        callback.onSuccess(new OperatorToken(json.optString("accessCode"), json.optLong("expires"),
                                json.optString("mobile")));
                    } else {
                        callback.onFailure(new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR, new Throwable(result)));
                    }
                } catch (Exception e) {
                    // A reply that is not JSON lands here, with the parse exception as the cause.
                    callback.onFailure(new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR, e));
                }
            }
        });
    }
}
