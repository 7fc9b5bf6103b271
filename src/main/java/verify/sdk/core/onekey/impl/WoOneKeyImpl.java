/*
 * Performs the same two-stage one-key login as CuccOneKeyImpl, but through UniAccountHelper, which
 * reports its result as a JSON string. startLogin checks the SIM id and the stored token's
 * 30-second expiry margin. fetchLoginToken parses the carrier reply into an OperatorToken, and
 * requestAccessToken completes the login through OneKeyFacade. The token lives in CarrierSettings,
 * and a running session in VerifyState stops both fetching and completing.
 */
package verify.sdk.core.onekey.impl;

import android.text.TextUtils;

import com.unicom.xiaowo.account.shield.ResultListener;
import com.unicom.xiaowo.account.shield.UniAccountHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import base.util.ErrorFormatter;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;
import aldavio.carrier.CarrierSettings;
import aldavio.carrier.VerifyState;
import app.log.LogConfig2;
import app.log.VerifyStage;
import verify.sdk.core.model.AccessToken;
import sdk.verify.core.model.AuthResult;
import verify.sdk.core.model.OperatorToken;
import app.auth.theme.AbstractOneKey;
import verify.sdk.core.onekey.impl.auth.OneKeyFacade;
import security.verify.policy.AuthPageConfig2;
import security.verify.policy.ConfigCache;
import security.verify.policy.OperatorInfo;
import sdk.secverify.core.policy.VerifyPolicy;
import security.verify.policy.DebugLog;
import sdk.verify.core.carrier.SimIdentity;

public class WoOneKeyImpl extends AbstractOneKey {

    private static WoOneKeyImpl instance;
    /**
     * Timeout passed directly to UniAccountHelper.login. fetchLoginToken replaces it with any
     * positive configured value and otherwise leaves it at 10000.
     */
    public int timeout = 10000;
    /**
     * Holds the boolean returned by UniAccountHelper.init.
     */
    boolean initSuccess = false;
    private WoOneKeyImpl() {
        LogConfig2.getLogger().log("[AldaVio] ==>%s", "WoOneKeyImpl", "WoOneKeyImpl",
            "Initialize WoOneKeyImpl.");
    }

    /**
     * Double-checked singleton creation, locking on the CuccOneKeyImpl class object.
     */
    public static WoOneKeyImpl getInstance() {
        if (instance == null) {
            synchronized (CuccOneKeyImpl.class) {
                if (instance == null) {
                    instance = new WoOneKeyImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void startLogin(final CacheCallback<AuthResult> callback) {
        LogConfig2.getLogger().log("[AldaVio] ==>%s", "WoOneKeyImpl", "getAccessToken",
            "Start getting operator token from wo");
        // SIM tracking follows CuccOneKeyImpl: record the SIM id on first use and clear the stored
        // token when the id changes. It is skipped when the policy status is at least 1 or the
        // device reports "simserial".
        if (DebugLog.getPolicyStatus() < 1
            && !CarrierSettings.getInstance().getDeviceFeatures().contains("simserial")) {
            if (TextUtils.isEmpty(ConfigCache.getCachedSim())) {
                ConfigCache.setCachedSim(SimIdentity.getSimId());
            } else if (!TextUtils.isEmpty(ConfigCache.getCachedSim())) {
                if (!ConfigCache.getCachedSim().equals(SimIdentity.getSimId())) {
                    CarrierSettings.getInstance().setAccessToken((AccessToken) null);
                    ConfigCache.setCachedSim(SimIdentity.getSimId());
                }
            }
        }

        final AccessToken cachedToken = CarrierSettings.getInstance().getAccessToken();
        // Cached token not exist or already expired:
        if (cachedToken == null || cachedToken.getExpireTime() - 30000 <= System.currentTimeMillis()) {
            // The token is refreshed once it is within 30000 ms of expiry. An expireTime of T
            // checked at T - 10000 gives T - 30000 <= T - 10000, so a new token is fetched.
            LogConfig2.getLogger().log("[AldaVio] ==>%s", "WoOneKeyImpl", "getAccessToken",
                "No cache, invoke preGetAccessToken firstly.");
            // The VERIFY stage opened here is closed in both callback branches, with the error on
            // failure.
            VerifyPolicy.getInstance().markPreVerifyState(VerifyStage.VERIFY);
            fetchLoginToken(new CacheCallback<AccessToken>() {
                @Override
                public void onSuccess(AccessToken accessToken) {
                    VerifyPolicy.getInstance().finishOperatorStep(VerifyStage.VERIFY, null);
                    // Got new token, update the cache:
                    CarrierSettings.getInstance().setAccessToken(accessToken);
                    requestAccessToken(callback);
                }

                @Override
                public void onFailure(CacheError error) {
                    // The caller is told of the failure before the stage records it.
                    callback.onFailure(error);
                    VerifyPolicy.getInstance().finishOperatorStep(VerifyStage.VERIFY, error);
                }
            });

        } else { // Cached token exists and not expires:
            LogConfig2.getLogger().log("[AldaVio] ==>%s", "WoOneKeyImpl", "getAccessToken",
                "Use cached access token.");
            requestAccessToken(callback);
        }

    }

    @Override
    public void setTestMode(boolean b) {
        try {
            // Any error from the helper is logged instead of being thrown.
            UniAccountHelper.getInstance().setLogEnable(b);
        } catch (Throwable throwable) {
            LogConfig2.getLogger().log("[AldaVio] ==>%s", ErrorFormatter.prefix("Wo debug mode  error: ")
                .append(throwable.getMessage()).toString());
        }
    }

    public WoOneKeyImpl initOperatorSDK(HashMap info) {
        LogConfig2.getLogger().log("[AldaVio] ==>%s", "WoOneKeyImpl", "initOperatorSDK",
            ErrorFormatter.prefix("Initialize operator sdk. params: ").append(info == null ? null : OperatorInfo.describe(info)).toString());
        // Reads the "clientId" and "clientSecret" entries and keeps the result of init in
        // initSuccess.
        initSuccess = UniAccountHelper.getInstance().init(appContext, (String) info.get("clientId"), (String) info.get("clientSecret"));
        return instance;
    }

    private void requestAccessToken(final CacheCallback<AuthResult> callback) {

        // The auth page is marked as started before the session check, so this call happens even
        // when a running session makes the method return.
        VerifyPolicy.getInstance().startAuthPage();

        AuthPageConfig2 session = VerifyState.getInstance().getConfigSession();
        if (session != null && session.isRunning()) {
            return;
        } else if (session != null && session.getListener() != null
            && session.getListener() instanceof CacheCallback) {
            session.finish();
        }

        // Passes 2 as the second argument where CuccOneKeyImpl passes 1, and relays the result to
        // the caller unchanged.
        OneKeyFacade.getInstance().loginWithToken(appContext, 2, this.autoLogin, this.cacheToken, new CacheCallback<AuthResult>() {
            @Override
            public void onSuccess(AuthResult result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(CacheError error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void fetchLoginToken(final CacheCallback<AccessToken> callback) {

        AuthPageConfig2 session = VerifyState.getInstance().getConfigSession();
        if (session != null && session.isRunning()) {
            return;
        }
        int timeTmp = CarrierSettings.getInstance().getOperatorTimeout();
        int defaultTime = CarrierSettings.getInstance().getDefaultTimeout();
        // Configured values are used as they are, with no conversion to seconds. An operator
        // timeout of 5000 gives 5000, and a non-positive one falls back to the default.
        if (timeTmp > 0) {
            timeout = timeTmp;
        } else if (defaultTime > 0) {
            timeout = defaultTime;
        }
        UniAccountHelper.getInstance().login(timeout, new ResultListener() {
            @Override
            public void onResult(String result) {
                LogConfig2.getLogger().log("[AldaVio][%s][%s] ==>%s", "WoOneKeyImpl", "WO login response",
                    result);
                try {
                    // A resultCode of "0" means success. resultData is itself a JSON string
                    // holding accessCode, expires and mobile, and optLong gives 0 when expires is
                    // absent.
                    JSONObject json = new JSONObject(result);
                    String rescode = json.optString("resultCode");
                    String errMsg = json.optString("resultMsg");
                    String data = json.optString("resultData");
                    if ("0".equals(rescode)) {
                        json = new JSONObject(data);
                        String accessCode = json.optString("accessCode");
                        long expires = json.optLong("expires");
                        String userMobile = json.optString("mobile");
                        OperatorToken accessToken = new OperatorToken(accessCode, expires, userMobile);
                        callback.onSuccess(accessToken);
                    } else {
                        // Any other code is parsed as the integer error code, with resultMsg as
                        // the message.
                        CacheError error = new CacheError(Integer.valueOf(rescode),errMsg);
                        callback.onFailure(error);
                    }

                } catch (JSONException e) {
                    // Raised when the reply or its resultData is not valid JSON, including an
                    // empty resultData on a success code.
                    CacheError error = new CacheError(e);
                    callback.onFailure(error);
                } catch (NumberFormatException e) {
                    // A missing or non-numeric resultCode is treated as a malformed response.
                    CacheError error = new CacheError(new JSONException(e.getMessage()));
                    callback.onFailure(error);
                }
            }
        });
    }
    /**
     * Both lifecycle calls delegate to the shared OneKeyFacade.
     */
    @Override
    public void clearState() {
        OneKeyFacade.getInstance().clearState();
    }

    @Override
    public void initSdk() {
        OneKeyFacade.getInstance().initSdk();
    }
}
