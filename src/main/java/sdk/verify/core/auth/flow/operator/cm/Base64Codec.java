/*
 * Wraps a carrier SDK that the constructor initialises with the configured credentials. Each step
 * starts a carrier request, and its answer string goes through parse. Only an answer with
 * resultCode 0 reaches onSuccess, tagged with this class's fixed operator name. Every other
 * outcome reaches onFailure under the step's error code.
 */
package sdk.verify.core.auth.flow.operator.cm;

import com.cmic.sso.sdk.CmAuth;
import com.cmic.sso.sdk.CmListener;

import org.json.JSONObject;

import java.util.HashMap;

import aldavio.carrier.CarrierSettings;
import sdk.platform.verify.auth.result.TokenResult;
import sdk.verify.core.auth.flow.operator.OperatorLogin;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.common.error.ErrorCode;
import sdk.verify.core.model.AuthResult;

/**
 * China Mobile's sign-in for the no-UI flow.
 */
public class Base64Codec extends OperatorLogin {

    public Base64Codec(HashMap<String, Object> config) {
        super(config);
        CmAuth.getInstance(context).init(clientId, clientSecret);
    }

    private static int timeout() {
        // A positive operator timeout wins, otherwise the default is used. The value is passed to
        // the carrier unchanged, whereas CuAuthImpl divides its own by 1000.
        int timeout = CarrierSettings.getInstance().getOperatorTimeout();
        return timeout > 0 ? timeout : CarrierSettings.getInstance().getDefaultTimeout();
    }

    @Override
    public void preGetAccessToken(final CacheCallback<TokenResult> callback) {
        CmAuth.getInstance(context).preLogin(timeout(), new CmListener() {
            @Override
            public void onResult(String result) {
                JSONObject json = parse(result, ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR, callback);
                if (json != null) {
                    // optString gives an empty string when mobile is absent.
                    callback.onSuccess(new TokenResult(json.optString("mobile"), "CMCC"));
                }
            }
        });
    }

    @Override
    public void getToken(final CacheCallback<AuthResult> callback) {
        CmAuth.getInstance(context).login(timeout(), new CmListener() {
            @Override
            public void onResult(String result) {
                JSONObject json = parse(result, ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR, callback);
                if (json != null) {
                    callback.onSuccess(new AuthResult(json.optString("mobile"), json.optString("accessCode"), "CMCC"));
                }
            }
        });
    }

    /**
     * The answer when it is a success; otherwise the callback has heard the failure.
     */
    private static JSONObject parse(String result, ErrorCode code, CacheCallback<?> callback) {
        try {
            JSONObject json = new JSONObject(result);
            // A missing resultCode reads as -1 and fails, and so does any other non-zero code such
            // as 1.
            if (json.optInt("resultCode", -1) == 0) {
                return json;
            }
            // The cause's message is the raw answer, which ErrorUtil.format would append to the
            // code's text. An unparseable answer carries the parse exception as its cause instead.
            callback.onFailure(new CacheError(code, new Throwable(result)));
        } catch (Exception e) {
            callback.onFailure(new CacheError(code, e));
        }
        return null;
    }
}
