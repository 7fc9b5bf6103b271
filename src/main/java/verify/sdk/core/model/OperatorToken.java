/*
 * Holds a token built from fields the caller has already taken out of a carrier reply, turning its
 * lifetime in seconds into an absolute expiry.
 */
package verify.sdk.core.model;

import android.text.TextUtils;

/**
 * A token given as access code, validity in seconds and masked number.
 */
public class OperatorToken extends AccessToken {
    private final String accessCode;
    private final long expireTime;
    private final String mobile;

    public OperatorToken(String accessCode, long expires, String mobile) {
        this.accessCode = accessCode;
        // For example, expires 3600 puts the expiry one hour after construction, and 0 makes it
        // now.
        this.expireTime = System.currentTimeMillis() + expires * 1000L;
        this.mobile = mobile;
    }

    @Override
    public String getToken() {
        return accessCode;
    }

    @Override
    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public String getPhoneNumber() {
        return mobile;
    }

    @Override
    public boolean isSuccess() {
        // TextUtils.isEmpty treats both a null and an empty code as failure.
        return !TextUtils.isEmpty(accessCode);
    }

    @Override
    public String getErrorMessage() {
        return isSuccess() ? null : "no access code";
    }
}
