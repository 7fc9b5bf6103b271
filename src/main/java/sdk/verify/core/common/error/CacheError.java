/*
 * An exception that carries an int code. The code is taken from an ErrorCode along with its
 * default message, given directly as ConfigClient does with HTTP statuses and server codes, or
 * derived from a cause.
 */
package sdk.verify.core.common.error;

import sdk.verify.base.ConfigStatusError;

/**
 * An SDK error: a numeric code, its message and, where there is one, the cause.
 */
public class CacheError extends Exception {
    private final int code;

    public CacheError(ErrorCode errorCode) {
        super(errorCode.getMessage());
        this.code = errorCode.getCode();
    }

    public CacheError(ErrorCode errorCode, Throwable cause) {
        super(errorCode.getMessage(), cause);
        this.code = errorCode.getCode();
    }

    /**
     * Used where the code has no ErrorCode, as when ErrorUtil.wrap keeps an existing code.
     */
    public CacheError(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * A status check failure carries the closed-SDK code; any other cause the unknown-error code.
     */
    public CacheError(Throwable cause) {
        // The message is the cause's own and may be null.
        super(cause.getMessage(), cause);
        this.code = cause instanceof ConfigStatusError ? ErrorCode.C_SDK_CLOSED.getCode()
                : ErrorCode.C_UNKNOWN_ERROR.getCode();
    }

    public int getCode() {
        return code;
    }
}
