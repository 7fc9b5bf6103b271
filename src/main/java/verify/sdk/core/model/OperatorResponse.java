/*
 * Builds a token result from a carrier's raw reply. The token, masked number and lifetime are read
 * out of the data payload, and the code, status, message and seq become a JSON error text. Success
 * needs both code 0 and a token.
 */
package verify.sdk.core.model;

import org.json.JSONObject;

/**
 * China Unicom's answer: code 0 with data {"accessCode","expires" (seconds),"mobile"}, or a failure
 * code, status and message for the request seq.
 */
public class OperatorResponse extends AccessToken {
    private final int code;
    private final String msg;
    private final int status;
    private final String seq;
    private final String accessCode;
    private final String mobile;
    private final long expireTime;

    public OperatorResponse(int code, String msg, int status, Object data, String seq) {
        this.code = code;
        this.msg = msg;
        this.status = status;
        this.seq = seq;
        JSONObject json = null;
        try {
            // Data may be a JSON object or its text, and String.valueOf makes both parseable. A
            // parse failure is swallowed and leaves json null, so token and number stay null.
            json = data == null ? null : new JSONObject(String.valueOf(data));
        } catch (Exception ignore) {
        }
        accessCode = json == null ? null : json.optString("accessCode", null);
        mobile = json == null ? null : json.optString("mobile", null);
        // Expires counts seconds, so 600 gives now plus 600000 ms. With no data the expiry is
        // exactly now, which isValid already rejects.
        expireTime = System.currentTimeMillis() + (json == null ? 0L : json.optLong("expires")) * 1000L;
    }

    @Override
    public String getToken() {
        return accessCode;
    }

    @Override
    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public String getPhoneNumber() {
        return mobile;
    }

    @Override
    public boolean isSuccess() {
        return code == 0 && accessCode != null;
    }

    /**
     * The failure as JSON {"seq","code","status","msg"}.
     */
    @Override
    public String getErrorMessage() {
        try {
            // org.json drops a key whose value is null, so a missing seq or msg is left out of the
            // text rather than written as null.
            return new JSONObject().put("seq", seq).put("code", code).put("status", status).put("msg", msg).toString();
        } catch (Exception e) {
            return msg;
        }
    }
}
