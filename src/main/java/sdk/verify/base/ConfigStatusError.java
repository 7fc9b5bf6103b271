/*
 * CacheError's Throwable constructor maps an instance of this to the C_SDK_CLOSED code.
 */
package sdk.verify.base;

/**
 * The server configuration has switched one-key login off.
 */
public class ConfigStatusError extends Throwable {

    public ConfigStatusError() {
        super("One-key login is closed by the server configuration");
    }
}
