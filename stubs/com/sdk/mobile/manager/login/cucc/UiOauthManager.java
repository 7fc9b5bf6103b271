// Stands in for the China Unicom sign-in SDK (com.sdk.base, com.sdk.mobile).
package com.sdk.mobile.manager.login.cucc;

import android.content.Context;

import org.json.JSONObject;

import java.util.UUID;

import carrier.CarrierNetwork;
import com.sdk.base.api.CallBack;

/**
 * Asks China Unicom for the SIM's access code. Success carries the data as JSON text
 * {"accessCode","expires" (seconds),"mobile" (masked)}.
 */
public final class UiOauthManager {
    private static UiOauthManager instance;
    private final Context context;

    private UiOauthManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UiOauthManager getInstance(Context context) {
        if (instance == null) {
            instance = new UiOauthManager(context);
        }
        return instance;
    }

    /**
     * timeoutSeconds is ignored in this stub; the China Unicom SDK fails the request once that
     * many seconds pass without an answer.
     */
    public void login(int timeoutSeconds, final CallBack<Object> callBack) {
        CarrierNetwork.later(new Runnable() {
            @Override
            public void run() {
                CarrierNetwork.Answer answer = CarrierNetwork.ask(context, "CUCC");
                String seq = UUID.randomUUID().toString();
                if (!answer.ok) {
                    callBack.onFailed(answer.code, 1, answer.msg, seq);
                    return;
                }
                String data;
                try {
                    data = new JSONObject().put("accessCode", answer.token).put("expires", 600)
                            .put("mobile", answer.maskedNumber).toString();
                } catch (Exception e) {
                    data = null;
                }
                callBack.onSuccess(0, answer.msg, 0, data, seq);
            }
        });
    }
}
