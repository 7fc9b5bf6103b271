package com.netease.nim.uikit;

import com.netease.nimlib.sdk.auth.AuthProvider;

/**
 * 身份验证提供者
 */
public class LkkAuthProvider implements AuthProvider {

    /**
     * 获取第三方加密后的token，或其他登录返回的错误码
     *
     * @param account 账号
     * @return 第三方token，当前始终为null
     */
    @Override
    public String getToken(String account) {
        return null;
    }

}
