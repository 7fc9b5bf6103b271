/*
 * Holds one public shared constant, PREFIX, for other SDK code.
 */
package sdk;

/**
 * Constants the SDK's ids are built with.
 */
public class SdkConfig {
    public static final String PREFIX = "%";
}
