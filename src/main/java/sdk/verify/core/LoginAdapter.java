package sdk.verify.core;

/**
 * 已登录回调
 *
 */
abstract public class LoginAdapter extends LoginCallback {

    /**
     * 切换其他登录方式
     */
    @Override
    public void onOtherLogin() {
    }

    /**
     * 用户主动取消
     */
    @Override
    public void onUserCanceled() {
    }

}
