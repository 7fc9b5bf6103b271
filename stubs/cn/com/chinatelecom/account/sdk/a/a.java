// Stands in for the China Telecom account SDK (cn.com.chinatelecom.account).
package cn.com.chinatelecom.account.sdk.a;

import android.content.Context;

import org.json.JSONObject;

import carrier.CarrierNetwork;
import cn.com.chinatelecom.account.api.a_2;
import cn.com.chinatelecom.account.api.c_2;
import cn.com.chinatelecom.account.sdk.ResultListener;

/**
 * China Telecom's login: answers go to the listener set last.
 */
public final class a {
    private static final a instance = new a();
    private volatile ResultListener listener;
    private volatile String state;

    public static a a() {
        return instance;
    }

    public void a(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Prepares a login tied to state.
     */
    public void a(Context context, boolean log, String state) {
        this.state = state;
    }

    /**
     * Asks for an access code; the listener receives the access-code answer.
     */
    public void a(Context context) {
        final ResultListener target = listener;
        a_2.a().a(null, new c_2() {
            @Override
            public void a(String result) {
                if (target != null) {
                    target.onResult(result);
                }
            }
        });
    }

    /**
     * Trades an access-code answer for the login: {"result":0,"state","data":{"accessCode","authCode"}}
     * or {"result":code,"msg","data":{}}.
     */
    public void a(final Context context, final String accessCodeAnswer, Object pageConfig) {
        final ResultListener target = listener;
        CarrierNetwork.later(new Runnable() {
            @Override
            public void run() {
                CarrierNetwork.Answer answer = CarrierNetwork.ask(context, "CTCC");
                String text;
                try {
                    JSONObject data = new JSONObject();
                    JSONObject given = new JSONObject(String.valueOf(accessCodeAnswer)).optJSONObject("data");
                    String accessCode = given == null ? null : given.optString("accessCode", null);
                    if (answer.ok && accessCode != null) {
                        data.put("accessCode", accessCode).put("authCode", answer.token);
                    }
                    text = new JSONObject().put("result", accessCode == null ? -1 : answer.code).put("msg", answer.msg)
                            .put("state", state).put("data", data).toString();
                } catch (Exception e) {
                    text = "{\"result\":-1,\"msg\":\"bad access code\",\"data\":{}}";
                }
                if (target != null) {
                    target.onResult(text);
                }
            }
        });
    }
}
