/*
 * Each constant pairs a seven-digit code with a default text. CacheError's ErrorCode constructors
 * copy both, so the text becomes the exception message that ErrorUtil.format prefixes.
 */
package sdk.verify.core.common.error;

/**
 * The SDK's own error codes with their default messages.
 */
public enum ErrorCode {
    C_UNKNOWN_ERROR(6119100, "unknown error"),
    C_RESPONSE_DATA_ABNORMAL(6119103, "response data abnormal"),
    C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR(6119105, "obtain operator config error"),
    C_INIT_CARRIER_ERROR(6119106, "init carrier sdk error"),
    C_UNSUPPORTED_OPERATOR(6119107, "unsupported operator"),
    C_SDK_CLOSED(6119108, "one-key login is closed"),
    /**
     * The two carrier steps report under these: access code for pre-verify and access token for
     * login.
     */
    C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR(6119120, "obtain operator access code error"),
    C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR(6119140, "obtain operator access token error");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
