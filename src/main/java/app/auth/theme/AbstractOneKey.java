/*
 * Base class for one-key login providers that keeps login flags, the application context and a
 * preferences store. Subclasses supply initialisation, login, state clearing and token fetching.
 * doLogin hands the force-update flag and a TokenLoginCallback to a TaskExecutor. That callback
 * posts the resulting token to the server, and FreeLoginCallback may call doLogin again on token
 * errors.
 */
package app.auth.theme;

import android.content.Context;

import java.util.HashMap;

import sdk.verify.tools.utils.PrefsStore;
import sdk.verify.core.common.callback.CacheCallback;
import verify.sdk.core.model.AccessToken;
import sdk.verify.core.model.AuthResult;
import base.AppContextHolder;
import aldavio.carrier.TaskExecutor;

public abstract class AbstractOneKey {
    protected boolean autoLogin = true;
    protected boolean cacheToken = true;

    public void setCacheToken(boolean cacheToken) {
        this.cacheToken = cacheToken;
    }

    protected boolean testMode = false;

    protected CacheCallback<AuthResult> callback;
    private TaskExecutor requester = new TaskExecutor();

    public abstract void initSdk();

    public abstract void startLogin(CacheCallback<AuthResult> callback);

    public abstract void clearState();

    public abstract void fetchLoginToken(CacheCallback<AccessToken> callback);

    /**
     * The retry count travels inside the callback chain, and FreeLoginCallback retries only while
     * it is below 3. Starting from 0, a call gets at most three forced-refresh retries, which is
     * four attempts in all.
     */
    final void doLogin(int retryTimes, boolean forceUpdate, String operator, String operatorToken,
                       CacheCallback<HashMap> callback) {
        // 通用登录请求
        requester.execute(forceUpdate, new TokenLoginCallback(this, operatorToken, operator, callback, retryTimes));
    }

    protected Context appContext;

    protected PrefsStore preferences;

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    /**
     * Both fields come from AppContextHolder here, so subclasses can use them before any abstract
     * method runs.
     */
    public AbstractOneKey() {
        appContext = AppContextHolder.getContext();
        preferences = PrefsStore.getInstance(AppContextHolder.getContext());
    }
}
