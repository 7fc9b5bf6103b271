/*
 * Actions a login page exposes: cancel, other or customised login, a number string and its result
 * callback.
 */
package app.auth.theme;

import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.model.AuthResult;

/**
 * 登录页面回调
 */
public interface LoginPage {
    void cancelLogin();
    void doOtherLogin();
    void customizeLogin();
    String getFakeNumber();
    CacheCallback<AuthResult> getCallback();}
