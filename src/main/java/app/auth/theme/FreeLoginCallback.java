/*
 * Handles the server reply to a free-login request on behalf of a TokenLoginCallback. Success logs
 * the result map and passes it to the parent's callback. An error is logged together with the
 * current retry count. The login is then either restarted with a forced token update or reported
 * as a failure.
 */
package app.auth.theme;

import java.util.HashMap;

import base.util.ErrorFormatter;
import sdk.verify.core.net.ConfigClient;
import app.log.LogConfig2;
import sdk.verify.core.common.error.CacheError;
import security.verify.policy.OperatorInfo;

/**
 * 一键登录回调
 */
class FreeLoginCallback extends ConfigClient.ResultCallback<HashMap> {
    final TokenLoginCallback parent;

    FreeLoginCallback(TokenLoginCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(HashMap result) {
        LogConfig2.getLogger().log("[AldaVio][%s][%s] ==>%s", "AbstractOneKey", "doApplyLogin",
                ErrorFormatter.newBuilder("Login success: ")
                .append(result.toString())
                .toString());
        parent.callback.onSuccess(result);
    }

    @Override
    public void onError(CacheError error) {
        LogConfig2.getLogger().log(error, "[AldaVio][%s][%s] ==>%s", "AbstractOneKey", "doApplyLogin",
                ErrorFormatter.newBuilder("Login failed: ")
                .append(OperatorInfo.describe(error))
                .toString());

        LogConfig2.getLogger().log("[AldaVio][%s][%s] ==>%s", "AbstractOneKey", "doApplyLogin",
                ErrorFormatter.newBuilder("token-problem-retry-times: ")
                .append(parent.retryTimes)
                .toString());

        // Both conditions must hold to retry. With retryTimes 2 and a token-problem code, the
        // login is retried as attempt 3. At retryTimes 3, or with any other error code, the
        // failure goes to the caller.
        if (parent.retryTimes < 3 && OperatorInfo.isTokenProblem(error.getCode())) {
            LogConfig2.getLogger().log("[AldaVio][%s][%s] ==>%s", "AbstractOneKey", "doApplyLogin",
                    "Token wrong, prepare to retry with force updating token."
            );
            // The same operator, operator token and original callback are passed on, so the final
            // result of any retry still reaches the first caller.
            parent.outer.doLogin(parent.retryTimes + 1, true, parent.operator, parent.operatorToken, parent.callback);
        } else {
            parent.callback.onFailure(error);
        }
    }
}
