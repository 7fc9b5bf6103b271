package sdk.verify.core;

import sdk.verify.core.model.AuthResult;

/**
 * 已登录回调
 *
 */
abstract public class LoginCallback extends Callback<AuthResult> {

    /**
     * 切换其他登录方式
     */
    public abstract void onOtherLogin();

    /**
     * 用户主动取消
     */
    public abstract void onUserCanceled();

}
