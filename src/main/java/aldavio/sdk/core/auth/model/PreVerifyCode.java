/*
 * Stamps its expiry once, at construction: a code made at time t expires at t + 300 000 ms.
 * Holders compare getExpireTime with the clock themselves, since this class never checks it.
 */
package aldavio.sdk.core.auth.model;

/**
 * A pre-verify result of the no-UI flow, good for five minutes.
 */
public class PreVerifyCode {
    private static final long VALIDITY = 5 * 60 * 1000L;
    private final String token;
    private final String accessKey;
    private final long expireTime;

    public PreVerifyCode(String token, String accessKey) {
        this.token = token;
        this.accessKey = accessKey;
        this.expireTime = System.currentTimeMillis() + VALIDITY;
    }

    public String getToken() {
        return token;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
