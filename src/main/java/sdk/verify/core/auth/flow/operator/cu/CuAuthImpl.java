/*
 * Drives a carrier SDK initialised with caching off and the configured credentials. Both steps
 * call request, which makes the same login call and differs only in the error code attached to
 * failures. preGetAccessToken keeps only the phone number, while getToken keeps the token as well.
 * Every answer, success or not, releases the SDK's connection before the callback runs.
 */
package sdk.verify.core.auth.flow.operator.cu;

import com.sdk.base.api.CallBack;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.manager.login.cucc.UiOauthManager;

import java.util.HashMap;

import aldavio.carrier.CarrierSettings;
import sdk.platform.verify.auth.result.TokenResult;
import sdk.verify.core.auth.flow.operator.OperatorLogin;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.common.error.ErrorCode;
import sdk.verify.core.model.AuthResult;
import verify.sdk.core.model.OperatorResponse;

/**
 * China Unicom's sign-in for the no-UI flow; one access-code request serves both steps.
 */
public class CuAuthImpl extends OperatorLogin {

    public CuAuthImpl(HashMap<String, Object> config) {
        super(config);
        SDKManager.setUseCache(false);
        SDKManager.init(context, clientId, clientSecret);
    }

    private void request(final ErrorCode error, final CacheCallback<OperatorResponse> callback) {
        // A non-positive operator timeout falls back to the default, as in Base64Codec.
        int timeout = CarrierSettings.getInstance().getOperatorTimeout();
        if (timeout <= 0) {
            timeout = CarrierSettings.getInstance().getDefaultTimeout();
        }
        // The timeout is divided by 1000 with a floor of 1. For example, 5000 becomes 5, while 800
        // gives 0 and is raised to 1.
        UiOauthManager.getInstance(context).login(Math.max(1, timeout / 1000), new CallBack<Object>() {
            @Override
            public void onFailed(int code, int status, String msg, String seq) {
                SDKManager.releaseConnect(context);
                // onFailed has no data, so the response is built with null data only to produce
                // the error text.
                OperatorResponse response = new OperatorResponse(code, msg, status, null, seq);
                callback.onFailure(new CacheError(error, new Throwable(response.getErrorMessage())));
            }

            @Override
            public void onSuccess(int code, String msg, int status, Object data, String seq) {
                SDKManager.releaseConnect(context);
                OperatorResponse response = new OperatorResponse(code, msg, status, data, seq);
                // Even onSuccess can fail, because OperatorResponse.isSuccess decides. A rejected
                // answer reaches onFailure with its error text as the cause's message.
                if (response.isSuccess()) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(new CacheError(error, new Throwable(response.getErrorMessage())));
                }
            }
        });
    }

    @Override
    public void preGetAccessToken(final CacheCallback<TokenResult> callback) {
        request(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR, new CacheCallback<OperatorResponse>() {
            @Override
            public void onSuccess(OperatorResponse result) {
                callback.onSuccess(new TokenResult(result.getPhoneNumber(), "CUCC"));
            }

            @Override
            public void onFailure(CacheError error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void getToken(final CacheCallback<AuthResult> callback) {
        request(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR, new CacheCallback<OperatorResponse>() {
            @Override
            public void onSuccess(OperatorResponse result) {
                // AuthResult receives the number first and the token second, as in Base64Codec.
                callback.onSuccess(new AuthResult(result.getPhoneNumber(), result.getToken(), "CUCC"));
            }

            @Override
            public void onFailure(CacheError error) {
                callback.onFailure(error);
            }
        });
    }
}
