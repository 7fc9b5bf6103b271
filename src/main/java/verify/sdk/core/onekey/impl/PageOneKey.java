/*
 * Drives a login through the SDK's own page. startLogin reuses a token kept in CarrierSettings or
 * asks the subclass for a new one through fetchLoginToken and stores it. openPage then hands the
 * route and flags to OneKeyFacade, which opens the page. VerifyPolicy is told when the token step
 * starts and when it ends.
 */
package verify.sdk.core.onekey.impl;

import aldavio.carrier.CarrierSettings;
import aldavio.carrier.VerifyState;
import app.auth.theme.AbstractOneKey;
import app.log.VerifyStage;
import sdk.secverify.core.policy.VerifyPolicy;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.model.AuthResult;
import security.verify.policy.AuthPageConfig2;
import verify.sdk.core.model.AccessToken;
import verify.sdk.core.onekey.impl.auth.OneKeyFacade;

/**
 * One-key login of a carrier whose token the SDK's own page confirms: the token is fetched unless
 * one with more than 30 s left is kept, then the page opens on the given route.
 */
abstract class PageOneKey extends AbstractOneKey {
    /**
     * Tells OneKeyFacade which carrier implementation the page serves; each subclass passes its
     * own fixed value to the constructor.
     */
    private final int route;

    PageOneKey(int route) {
        this.route = route;
    }

    @Override
    public void startLogin(final CacheCallback<AuthResult> callback) {
        AccessToken cached = CarrierSettings.getInstance().getAccessToken();
        // The 30000 ms margin keeps a token that is about to lapse from reaching the page. One
        // expiring 20 s from now gives a negative margin and is fetched again.
        if (cached != null && cached.getExpireTime() - 30000 > System.currentTimeMillis()) {
            openPage(callback);
            return;
        }
        VerifyPolicy.getInstance().markPreVerifyState(VerifyStage.VERIFY);
        fetchLoginToken(new CacheCallback<AccessToken>() {
            @Override
            public void onSuccess(AccessToken token) {
                VerifyPolicy.getInstance().finishOperatorStep(VerifyStage.VERIFY, null);
                CarrierSettings.getInstance().setAccessToken(token);
                openPage(callback);
            }

            @Override
            public void onFailure(CacheError error) {
                // On failure the caller hears first and the step is closed afterwards. On success
                // the step is closed before the token is stored and the page opens.
                callback.onFailure(error);
                VerifyPolicy.getInstance().finishOperatorStep(VerifyStage.VERIFY, error);
            }
        });
    }

    /**
     * A session that already timed out gets no page; a live one stops its clock as the page opens.
     */
    private void openPage(CacheCallback<AuthResult> callback) {
        AuthPageConfig2 session = VerifyState.getInstance().getConfigSession();
        if (session != null) {
            // While a session is running, no second page is started.
            if (session.isRunning()) {
                return;
            }
            if (session.getListener() instanceof CacheCallback) {
                session.finish();
            }
        }
        VerifyPolicy.getInstance().startAuthPage();
        OneKeyFacade.getInstance().loginWithToken(appContext, route, autoLogin, cacheToken, callback);
    }

    /**
     * The timeout for a carrier request in milliseconds: the user's, else the server's.
     */
    int carrierTimeout() {
        int timeout = CarrierSettings.getInstance().getOperatorTimeout();
        // A user timeout of zero or less falls back to the server's value; for example, 0 returns
        // getDefaultTimeout().
        return timeout > 0 ? timeout : CarrierSettings.getInstance().getDefaultTimeout();
    }

    @Override
    public void initSdk() {
        OneKeyFacade.getInstance().initSdk();
    }

    @Override
    public void clearState() {
        OneKeyFacade.getInstance().clearState();
    }
}
