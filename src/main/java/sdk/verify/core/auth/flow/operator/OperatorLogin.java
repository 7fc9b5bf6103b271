/*
 * The base of the carrier logins. The constructor reads the credentials and the app context, and
 * subclasses implement the two carrier calls. requestPreVerify and requestAuthSession adapt those
 * results into the flow's PreVerifyCode and AuthSession. Failures pass through unchanged, so the
 * caller sees the carrier's CacheError as it is.
 */
package sdk.verify.core.auth.flow.operator;

import android.content.Context;

import java.util.HashMap;

import aldavio.sdk.core.auth.cache.UiSettings;
import aldavio.sdk.core.auth.model.AuthSession;
import aldavio.sdk.core.auth.model.PreVerifyCode;
import base.AppContextHolder;
import sdk.platform.verify.auth.result.TokenResult;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.model.AuthResult;

/**
 * One carrier's sign-in for the no-UI flow, made from the carrier's entry of the server
 * configuration (clientId, clientSecret).
 */
public abstract class OperatorLogin {
    protected String clientId;
    protected String clientSecret;
    protected Context context;

    /**
     * This runs before a subclass constructor body, which then uses these fields to initialise its
     * carrier SDK. A missing key leaves null, and a non-String value throws ClassCastException.
     */
    public OperatorLogin(HashMap<String, Object> config) {
        this.clientId = (String) config.get("clientId");
        this.clientSecret = (String) config.get("clientSecret");
        this.context = AppContextHolder.getContext();
    }

    /**
     * Asks the carrier for the masked number of the SIM.
     */
    public abstract void preGetAccessToken(CacheCallback<TokenResult> callback);

    /**
     * Asks the carrier for the login token of the SIM.
     */
    public abstract void getToken(CacheCallback<AuthResult> callback);

    /**
     * Pre-verify as the no-UI flow keeps it: the masked number under the install's access key.
     */
    public void requestPreVerify(final CacheCallback<PreVerifyCode> callback) {
        preGetAccessToken(new CacheCallback<TokenResult>() {
            @Override
            public void onSuccess(TokenResult result) {
                // The access key is read from the UiSettings store when the answer arrives, not
                // when the request starts.
                callback.onSuccess(new PreVerifyCode(result.getPhone(), UiSettings.getStore().getAccessKey()));
            }

            @Override
            public void onFailure(CacheError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Login as the no-UI flow keeps it: the token, the operator as its scene and the operator
     * token as its key.
     */
    public void requestAuthSession(final CacheCallback<AuthSession> callback) {
        getToken(new CacheCallback<AuthResult>() {
            @Override
            public void onSuccess(AuthResult result) {
                // The arguments go in the order tag, operator, seqId, which differs from
                // AuthResult's own constructor order of seqId, tag, operator.
                callback.onSuccess(new AuthSession(result.getTag(), result.getOperator(), result.getSeqId()));
            }

            @Override
            public void onFailure(CacheError error) {
                callback.onFailure(error);
            }
        });
    }
}
