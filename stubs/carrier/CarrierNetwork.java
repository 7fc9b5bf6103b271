// Stands in for the carriers' sign-in network behind the China Mobile, China Unicom and China Telecom SDK stand-ins.
package carrier;

import android.app.ActivityThread;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the carriers answer for the SIM in the phone. The SIM is the phone's own (TelephonyManager:
 * its operator code and line number; no operator means no SIM). A carrier answers only for its own
 * SIM; after fail(code) every carrier answers with that error until reset().
 */
public final class CarrierNetwork {
    private static volatile int failCode;
    private static volatile String failMsg;
    /** The tokens handed out, each with the full number of the SIM it was issued to. */
    private static final Map<String, String> issued = new ConcurrentHashMap<>();

    private CarrierNetwork() {
    }

    public static void fail(int code, String msg) {
        failCode = code;
        failMsg = msg;
    }

    public static void fail(int code) {
        fail(code, "carrier refused the request");
    }

    public static void reset() {
        failCode = 0;
        failMsg = null;
    }

    /**
     * One carrier answer: either a token with the masked number, or an error code and message.
     */
    public static final class Answer {
        public final boolean ok;
        public final int code;
        public final String msg;
        public final String token;
        public final String maskedNumber;

        Answer(boolean ok, int code, String msg, String token, String maskedNumber) {
            this.ok = ok;
            this.code = code;
            this.msg = msg;
            this.token = token;
            this.maskedNumber = maskedNumber;
        }
    }

    /**
     * The phone's TelephonyManager, found through the running application rather than a context
     * an SDK may have kept from an earlier one.
     */
    private static TelephonyManager phone(Context context) {
        Context app = ActivityThread.currentApplication();
        Context source = app != null ? app : context;
        return source == null ? null : (TelephonyManager) source.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * "CMCC", "CUCC" or "CTCC" for the SIM in the phone; null when there is none or another.
     */
    public static String operator(Context context) {
        TelephonyManager manager = phone(context);
        String code = manager == null ? null : manager.getSimOperator();
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        switch (code) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return null;
        }
    }

    private static String number(Context context) {
        TelephonyManager manager = phone(context);
        try {
            return manager == null ? null : manager.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * "18612345678" becomes "186****5678".
     */
    static String mask(String number) {
        if (number == null || number.length() < 7) {
            return number;
        }
        return number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }

    /**
     * The answer of the given carrier for the SIM in the phone.
     */
    public static Answer ask(Context context, String carrier) {
        if (failCode != 0) {
            return new Answer(false, failCode, failMsg, null, null);
        }
        if (!carrier.equals(operator(context))) {
            return new Answer(false, 1, "no " + carrier + " SIM in the phone", null, null);
        }
        String token = carrier + "-" + UUID.randomUUID().toString().replace("-", "");
        String number = number(context);
        if (number != null) {
            issued.put(token, number);
        }
        return new Answer(true, 0, "success", token, mask(number));
    }

    /**
     * The carrier's exchange, as its server offers it to registered apps: the full number behind a
     * token it issued, or null for a token it never issued.
     */
    public static String numberOf(String token) {
        return token == null ? null : issued.get(token);
    }

    /**
     * Runs the answer off the caller's thread, as a network reply arrives.
     */
    public static void later(Runnable reply) {
        new Thread(reply, "carrier").start();
    }
}
