/*
 * Describes one carrier token result: subclasses supply the fields, and callers use isValid to
 * decide whether the token can still be used.
 */
package verify.sdk.core.model;

/**
 * A carrier's answer to a token request: the token, when it expires and the masked number it
 * belongs to, or why there is none.
 */
public abstract class AccessToken {

    public abstract String getToken();

    /**
     * Expiry as epoch milliseconds.
     */
    public abstract long getExpireTime();

    public abstract String getPhoneNumber();

    public abstract boolean isSuccess();

    public abstract String getErrorMessage();

    /**
     * A successful token that has not expired yet.
     */
    public boolean isValid() {
        // The expiry must be strictly later than now, so a token whose expiry equals the current
        // millisecond is already invalid.
        return isSuccess() && getExpireTime() > System.currentTimeMillis();
    }
}
