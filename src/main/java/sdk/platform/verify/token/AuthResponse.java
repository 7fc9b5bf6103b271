/*
 * Parses the answer once, in the constructor, and serves every getter from the stored result code
 * and data object.
 */
package sdk.platform.verify.token;

import org.json.JSONObject;

import verify.sdk.core.model.AccessToken;

/**
 * China Telecom's access-code answer:
 * {"result":0,"msg","reqId","data":{"accessCode","number","expiredTime" (epoch ms)}}.
 */
public class AuthResponse extends AccessToken {
    private final String json;
    private JSONObject data;
    private int result = -1;

    public AuthResponse(String json) {
        this.json = json;
        try {
            // A null or malformed answer throws here and the exception is swallowed. That leaves
            // result at -1 and data null, so isSuccess is false and the getters return null or 0.
            JSONObject object = new JSONObject(String.valueOf(json));
            result = object.optInt("result", -1);
            data = object.optJSONObject("data");
        } catch (Exception ignore) {
        }
    }

    @Override
    public String getToken() {
        return data == null ? null : data.optString("accessCode", null);
    }

    @Override
    public long getExpireTime() {
        return data == null ? 0L : data.optLong("expiredTime");
    }

    @Override
    public String getPhoneNumber() {
        return data == null ? null : data.optString("number", null);
    }

    @Override
    public boolean isSuccess() {
        // Example: {"result":0,"data":{}} fails, since no accessCode means no token.
        return result == 0 && getToken() != null;
    }

    /**
     * The whole answer, which carries reqId and result.
     */
    @Override
    public String getErrorMessage() {
        return json;
    }
}
