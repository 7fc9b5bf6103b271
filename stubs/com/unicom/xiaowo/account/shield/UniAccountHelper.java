// Stands in for the China Unicom Wo account SDK (com.unicom.xiaowo.account.shield).
package com.unicom.xiaowo.account.shield;

import android.content.Context;

import org.json.JSONObject;

import carrier.CarrierNetwork;

/**
 * Asks China Unicom (Wo) for the SIM's access code. The answer is
 * {"resultCode":"0","resultMsg","resultData":"{accessCode,expires (seconds),mobile (masked)}"} or
 * {"resultCode":code,"resultMsg"}.
 */
public final class UniAccountHelper {
    private static final UniAccountHelper instance = new UniAccountHelper();
    private volatile Context context;

    public static UniAccountHelper getInstance() {
        return instance;
    }

    /**
     * The Wo SDK switches its own logging with this flag; in this stub it does nothing.
     */
    public void setLogEnable(boolean enable) {
    }

    /**
     * False when the app gave no client id.
     */
    public boolean init(Context context, String clientId, String clientSecret) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return clientId != null && clientId.length() > 0;
    }

    public void login(int timeoutMillis, final ResultListener listener) {
        // timeoutMillis is ignored here, whereas the Wo SDK gives up after that time.
        CarrierNetwork.later(new Runnable() {
            @Override
            public void run() {
                CarrierNetwork.Answer answer = CarrierNetwork.ask(context, "CUCC");
                String text;
                try {
                    JSONObject json = new JSONObject().put("resultCode", String.valueOf(answer.code)).put("resultMsg", answer.msg);
                    if (answer.ok) {
                        json.put("resultData", new JSONObject().put("accessCode", answer.token).put("expires", 600)
                                .put("mobile", answer.maskedNumber).toString());
                    }
                    text = json.toString();
                } catch (Exception e) {
                    text = "{\"resultCode\":\"-1\"}";
                }
                listener.onResult(text);
            }
        });
    }
}
