/*
 * Drives one-key login through the com.sdk carrier SDK in two stages: fetchLoginToken gets an
 * operator access token from UiOauthManager, and requestAccessToken hands the login to
 * OneKeyFacade. startLogin joins the two stages. It reuses the token stored in CarrierSettings
 * while that token is still valid and fetches a new one otherwise. Before that check it may clear
 * the stored token when the SIM id recorded in ConfigCache differs from the current one. A running
 * AuthPageConfig2 session from VerifyState stops both stages, and initOperatorSDK passes the
 * client credentials to SDKManager.
 */
package verify.sdk.core.onekey.impl;

import android.text.TextUtils;

import com.sdk.base.api.CallBack;
import com.sdk.base.api.ToolUtils;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.manager.login.cucc.UiOauthManager;

import java.util.HashMap;

import base.util.ErrorFormatter;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.common.error.ErrorCode;
import aldavio.carrier.CarrierSettings;
import aldavio.carrier.VerifyState;
import app.log.LogConfig2;
import app.log.VerifyStage;
import verify.sdk.core.model.AccessToken;
import sdk.verify.core.model.AuthResult;
import verify.sdk.core.model.OperatorResponse;
import app.auth.theme.AbstractOneKey;
import verify.sdk.core.onekey.impl.auth.OneKeyFacade;
import security.verify.policy.AuthPageConfig2;
import security.verify.policy.ConfigCache;
import security.verify.policy.OperatorInfo;
import sdk.secverify.core.policy.VerifyPolicy;
import security.verify.policy.DebugLog;
import sdk.verify.core.carrier.SimIdentity;

public class CuccOneKeyImpl extends AbstractOneKey {

    /**
     * Lazily created singleton, returned by both getInstance and initOperatorSDK.
     */
    private static CuccOneKeyImpl instance;
    /**
     * Login timeout in seconds for UiOauthManager.login. fetchLoginToken overwrites it from the
     * configured milliseconds, and it stays 10 if neither setting reaches 1000.
     */
    public int timeout = 10;

    private CuccOneKeyImpl() {
        LogConfig2.getLogger().log("[AldaVio][%s][%s] ==>%s", "CuccOneKeyImpl", "CuccOneKeyImpl",
            "Initialize CuccOneKeyImpl.");
    }

    /**
     * Double-checked locking creates the single instance on the first call.
     */
    public static CuccOneKeyImpl getInstance() {
        if (instance == null) {
            synchronized (CuccOneKeyImpl.class) {
                if (instance == null) {
                    instance = new CuccOneKeyImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void setTestMode(boolean isOpenLog) {
        // A missing SDKManager class or method at runtime shows up as these linkage errors, which
        // are swallowed so that toggling debug logging cannot throw.
        try {
            SDKManager.setDebug(isOpenLog);
        } catch (NoClassDefFoundError | NoSuchMethodError ignored) {

        }
    }

    @Override
    public void startLogin(final CacheCallback<AuthResult> callback) {

        LogConfig2.getLogger().log("[AldaVio][%s][%s] ==>%s", "CuccOneKeyImpl",
            "getAccessToken", "Start getting operator token");

        // SIM tracking runs only when the policy status is below 1 and the device features lack
        // "simserial". The first call records the SIM id, and a later call with a different id
        // clears the stored token and records the new id.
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

        // The token is read after the SIM check, so a token cleared because the SIM changed forces
        // a fresh fetch.
        final AccessToken cachedToken = CarrierSettings.getInstance().getAccessToken();
        // Cached token not exist or already expired:
        if (cachedToken == null || cachedToken.getExpireTime() - 30000 <= System.currentTimeMillis()) {
            // The token counts as expired 30000 ms early. With expireTime at T and the clock at T
            // - 20000, T - 30000 <= T - 20000 holds, so a new token is fetched.
            LogConfig2.getLogger().log("[AldaVio][%s][%s] ==>%s", "CuccOneKeyImpl",
                "getAccessToken", "No cache, invoke preGetAccessToken firstly.");
            // Marks the VERIFY stage as started; each branch of the callback below closes it
            // through finishOperatorStep.
            VerifyPolicy.getInstance().markPreVerifyState(VerifyStage.VERIFY);
            fetchLoginToken(new CacheCallback<AccessToken>() {
                @Override
                public void onSuccess(AccessToken token) {
                    VerifyPolicy.getInstance().finishOperatorStep(VerifyStage.VERIFY, null);
                    // Got new token, update the cache:
                    CarrierSettings.getInstance().setAccessToken(token);
                    // The token is stored before the login continues, so a later startLogin can
                    // reuse it until it nears expiry.
                    requestAccessToken(callback);
                }

                @Override
                public void onFailure(CacheError error) {
                    // The caller hears of the failure before the stage is closed with the error.
                    callback.onFailure(error);
                    VerifyPolicy.getInstance().finishOperatorStep(VerifyStage.VERIFY, error);
                }
            });

        } else { // Cached token exists and not expires:
            LogConfig2.getLogger().log("[AldaVio][%s][%s] ==>%s", "CuccOneKeyImpl",
                "getAccessToken", "Use cached access token.");
            requestAccessToken(callback);
        }
    }

    /**
     * Reads the "clientId" and "clientSecret" entries as Strings, turns off SDKManager caching
     * before init, and returns the singleton so calls can be chained.
     */
    public CuccOneKeyImpl initOperatorSDK(HashMap operatorInfo) {
        LogConfig2.getLogger().log("[AldaVio][%s][%s] ==>%s", "CuccOneKeyImpl", "initOperatorSDK",
            ErrorFormatter.prefix("Initialize operator sdk. params: ")
                .append(operatorInfo == null ? null : OperatorInfo.describe(operatorInfo)).toString());
        SDKManager.setUseCache(false);
        SDKManager.init(appContext, (String) operatorInfo.get("clientId"),
            (String) operatorInfo.get("clientSecret"));
        return instance;
    }

    private void requestAccessToken(final CacheCallback<AuthResult> callback) {
        // A running session makes this method return at once. An idle session whose listener is a
        // CacheCallback is finished before a new auth page starts.
        AuthPageConfig2 session = VerifyState.getInstance().getConfigSession();
        if (session != null) {
            if (session.isRunning()) {
                return;
            }
            if (session.getListener() != null
                && session.getListener() instanceof CacheCallback) {
                session.finish();
            }
        }

        VerifyPolicy.getInstance().startAuthPage();
        // Forwards the inherited autoLogin and cacheToken values with 1 as the second argument,
        // and relays the result to the caller unchanged.
        OneKeyFacade.getInstance().loginWithToken(appContext, 1, autoLogin, cacheToken, new CacheCallback<AuthResult>() {
            @Override
            public void onSuccess(AuthResult data) {
                callback.onSuccess(data);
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
        // Both settings are in milliseconds and become whole seconds by integer division: 5000
        // gives 5 and 2500 gives 2. The operator timeout takes priority, the default is the
        // fallback, and any value under 1000 is skipped.
        int configTimeout = CarrierSettings.getInstance().getOperatorTimeout();
        int defaultTime = CarrierSettings.getInstance().getDefaultTimeout();
        if (configTimeout >= 1000) {
            timeout = configTimeout / 1000;
        } else if (defaultTime >= 1000) {
            timeout = defaultTime / 1000;
        }
        ToolUtils.clearCache(appContext);
        try {
            UiOauthManager.getInstance(appContext).login(timeout, new CallBack<Object>() {
                @Override
                public void onFailed(int i, int i1, String s, String s1) {
                    try {
                        // The SDK connection is released on failure as well. OperatorResponse
                        // wraps the raw codes and messages only to build the error text.
                        SDKManager.releaseConnect(appContext);
                        OperatorResponse result = new OperatorResponse(i, s, i1, null, s1);
                        CacheError error =
                            new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR,
                                new Throwable(result.getErrorMessage()));
                        callback.onFailure(error);
                    } catch (Throwable throwable) {
                        callback.onFailure(new CacheError(
                            ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR,
                            throwable));
                    }
                }

                @Override
                public void onSuccess(int i, String s, int i1, Object o, String s1) {
                    try {
                        // OperatorResponse is the AccessToken passed to the callback. A status of
                        // 0 means success, and any other status becomes a failure carrying the
                        // response's error message.
                        OperatorResponse result = new OperatorResponse(i, s, i1, o, s1);
                        SDKManager.releaseConnect(appContext);
                        if (i == 0) {
                            callback.onSuccess(result);
                        } else {
                            CacheError error =
                                new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR,
                                    new Throwable(result.getErrorMessage()));
                            callback.onFailure(error);
                        }
                    } catch (Throwable throwable) {
                        // An exception here, including one from releaseConnect, still reaches the
                        // callback as a failure with the same error code.
                        CacheError error = new CacheError(
                            ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR, throwable);
                        callback.onFailure(error);
                    }
                }
            });
        } catch (Throwable e) {
            // An exception while starting the login is logged and reported through the callback.
            LogConfig2.getLogger().log("[AldaVio] ==>%s", ErrorFormatter.prefix("CU login error ")
                .append(e.getMessage()).toString());
            callback.onFailure(new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR, e));
        }
    }

    @Override
    public void initSdk() {
        // Both lifecycle calls delegate to the shared OneKeyFacade.
        OneKeyFacade.getInstance().initSdk();
    }

    @Override
    public void clearState() {
        OneKeyFacade.getInstance().clearState();
    }
}
