/*
 * Keeps one string in a volatile static, so a write on any thread is seen by later reads; it is
 * null until first set.
 */
package telecom.auth.impl;

/**
 * The last access-code answer of China Telecom, kept until it is used or replaced.
 */
public class TokenCache {
    private static volatile String cachedToken;

    public static String getCachedToken() {
        return cachedToken;
    }

    public static void setCachedToken(String token) {
        cachedToken = token;
    }
}
