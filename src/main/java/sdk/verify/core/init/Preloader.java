/*
 * The static block runs once, when the class is first initialised, such as on the first read of
 * status.
 */
package sdk.verify.core.init;

import security.verify.policy.ConfigCache;

/**
 * Loading this class reads the stored configuration once, so the first request finds it warm;
 * status is 1 when one was stored, else 0.
 */
public class Preloader {
    public static int status;

    static {
        status = ConfigCache.load() != null ? 1 : 0;
    }
}
