/*
 * Token, scene and access key are fixed at construction. Only the SDK token changes: it stays null
 * until accept is called, and each later call replaces it.
 */
package aldavio.sdk.core.auth.model;

/**
 * A login of the no-UI flow: the token, where it came from (operator or cache), the key it was
 * asked with and the SDK token accepted for it.
 */
public class AuthSession {
    private final String token;
    private final String scene;
    private final String accessKey;
    private String sdkToken;

    public AuthSession(String token, String scene, String accessKey) {
        this.token = token;
        this.scene = scene;
        this.accessKey = accessKey;
    }

    public void accept(String sdkToken) {
        this.sdkToken = sdkToken;
    }

    public String getToken() {
        return token;
    }

    public String getScene() {
        return scene;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSdkToken() {
        return sdkToken;
    }
}
