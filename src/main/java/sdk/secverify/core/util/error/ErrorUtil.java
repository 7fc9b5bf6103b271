/*
 * Holds two static helpers, and wrap builds its message with format.
 */
package sdk.secverify.core.util.error;

import sdk.verify.core.common.error.CacheError;

/**
 * Turns carrier failures into the SDK's errors.
 */
public class ErrorUtil {

    /**
     * Keeps the code and gives the error a text that names its cause.
     */
    public static CacheError wrap(CacheError error) {
        CacheError wrapped = new CacheError(error.getCode(), format(error));
        wrapped.initCause(error);
        return wrapped;
    }

    public static String format(CacheError error) {
        Throwable cause = error.getCause();
        // Example: the message "init carrier sdk error" with the cause "timeout" gives "init
        // carrier sdk error: timeout". With no cause text the result is the bare message, or
        // "null" when there is no message either.
        return cause == null || cause.getMessage() == null ? String.valueOf(error.getMessage())
                : error.getMessage() + ": " + cause.getMessage();
    }
}
