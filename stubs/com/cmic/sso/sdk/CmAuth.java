// Stands in for the China Mobile sign-in SDK (com.cmic.sso.sdk).
package com.cmic.sso.sdk;

import android.content.Context;

import org.json.JSONObject;

import carrier.CarrierNetwork;

/**
 * Asks China Mobile for the SIM's masked number (preLogin) or login token (login). The answer is
 * {"resultCode":0,"msg","accessCode","mobile" (masked),"expires" (seconds)} or
 * {"resultCode":code,"msg"}.
 */
public final class CmAuth {
    private static CmAuth instance;
    private final Context context;

    private CmAuth(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized CmAuth getInstance(Context context) {
        if (instance == null) {
            instance = new CmAuth(context);
        }
        return instance;
    }

    public void init(String appId, String appKey) {
    }

    public void preLogin(int timeoutMillis, CmListener listener) {
        answer(listener);
    }

    public void login(int timeoutMillis, CmListener listener) {
        answer(listener);
    }

    private void answer(final CmListener listener) {
        CarrierNetwork.later(new Runnable() {
            @Override
            public void run() {
                CarrierNetwork.Answer answer = CarrierNetwork.ask(context, "CMCC");
                String text;
                try {
                    JSONObject json = new JSONObject().put("resultCode", answer.code).put("msg", answer.msg);
                    if (answer.ok) {
                        json.put("accessCode", answer.token).put("mobile", answer.maskedNumber).put("expires", 600);
                    }
                    text = json.toString();
                } catch (Exception e) {
                    text = "{\"resultCode\":-1}";
                }
                listener.onResult(text);
            }
        });
    }
}
