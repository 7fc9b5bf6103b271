// Stands in for the China Telecom account SDK (cn.com.chinatelecom.account).
package cn.com.chinatelecom.account.api;

import org.json.JSONObject;

import java.util.UUID;

import carrier.CarrierNetwork;
import cn.com.chinatelecom.account.sdk.CtAuth;

/**
 * Asks China Telecom for an access code for the SIM. The answer is
 * {"result":0,"msg","reqId","data":{"accessCode","number","expiredTime"}}, expiredTime in epoch
 * milliseconds ten minutes on, or {"result":code,"msg","reqId"}.
 */
public final class a_2 {
    private static final a_2 instance = new a_2();

    public static a_2 a() {
        return instance;
    }

    public void a(Object options, final c_2 callback) {
        CarrierNetwork.later(new Runnable() {
            @Override
            public void run() {
                callback.a(answer());
            }
        });
    }

    private static String answer() {
        CarrierNetwork.Answer answer = CarrierNetwork.ask(CtAuth.getInstance().getContext(), "CTCC");
        try {
            JSONObject json = new JSONObject().put("result", answer.code).put("msg", answer.msg)
                    .put("reqId", UUID.randomUUID().toString());
            if (answer.ok) {
                json.put("data", new JSONObject().put("accessCode", answer.token).put("number", answer.maskedNumber)
                        .put("expiredTime", System.currentTimeMillis() + 600000L));
            }
            return json.toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
