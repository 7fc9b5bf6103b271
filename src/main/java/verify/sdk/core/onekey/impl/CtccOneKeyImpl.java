/*
 * Fetches a login token from another carrier's SDK for route 4 of the shared page flow.
 * initOperatorSDK sets the SDK up with the client id, the secret and the inherited testMode flag.
 * fetchLoginToken parses the reply into an AuthResponse, which is itself the AccessToken passed
 * on.
 */
package verify.sdk.core.onekey.impl;

import java.util.HashMap;

import app.log.LogConfig2;
import cn.com.chinatelecom.account.api.a_2;
import cn.com.chinatelecom.account.api.c_2;
import cn.com.chinatelecom.account.sdk.CtAuth;
import sdk.platform.verify.token.AuthResponse;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.common.error.ErrorCode;
import security.verify.policy.OperatorInfo;
import telecom.auth.impl.TokenCache;
import verify.sdk.core.model.AccessToken;

/**
 * One-key login with China Telecom; the access-code answer is also kept for the no-UI flow.
 */
public class CtccOneKeyImpl extends PageOneKey {
    private static CtccOneKeyImpl instance;

    private CtccOneKeyImpl() {
        super(4);
    }

    public static synchronized CtccOneKeyImpl getInstance() {
        if (instance == null) {
            instance = new CtccOneKeyImpl();
        }
        return instance;
    }

    public CtccOneKeyImpl initOperatorSDK(HashMap operatorInfo) {
        LogConfig2.getLogger().log(LogConfig2.FORMAT_METHOD_LOG, "CtccOneKeyImpl", "initOperatorSDK",
                OperatorInfo.describe(operatorInfo));
        CtAuth.getInstance().init(appContext, (String) operatorInfo.get("clientId"),
                (String) operatorInfo.get("clientSecret"), testMode);
        return instance;
    }

    @Override
    public void fetchLoginToken(final CacheCallback<AccessToken> callback) {
        a_2.a().a(null, new c_2() {
            @Override
            public void a(String result) {
                AuthResponse response = new AuthResponse(result);
                if (response.isSuccess()) {
                    // Only a successful raw reply is stored in TokenCache, and it is stored before
                    // the callback runs, so it is in place when the page flow continues.
                    TokenCache.setCachedToken(result);
                    callback.onSuccess(response);
                } else {
                    // The callback gets the response's own error text wrapped in a Throwable, not
                    // the raw reply.
                    callback.onFailure(new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR,
                            new Throwable(response.getErrorMessage())));
                }
            }
        });
    }
}
