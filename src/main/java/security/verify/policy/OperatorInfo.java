/*
 * Static helpers that read device facts through the holder's context. The SIM operator code is
 * matched against three fixed code tables to give a small type number, CarrierSettings supplies
 * per-operator close flags, and ConnectivityManager reports whether a network is connected. The
 * remaining helpers build readable text: error messages taken from string resources with a
 * fallback, and log strings for errors and maps.
 */
package security.verify.policy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;

import aldavio.carrier.CarrierSettings;
import app.prefs.ResourceFinder;
import base.AppContextHolder;
import sdk.verify.core.common.error.CacheError;

/**
 * Operator and network facts about the device, and the texts of errors.
 */
public class OperatorInfo {
    /**
     * Each entry is compared for an exact match with getSimOperator's MCC+MNC string; a code found
     * in none of the three tables gives 0.
     */
    private static final String[] CMCC = {"46000", "46002", "46004", "46007", "46008"};
    private static final String[] CUCC = {"46001", "46006", "46009"};
    private static final String[] CTCC = {"46003", "46005", "46011"};

    /**
     * The operator of the SIM: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none or another.
     */
    public static int getOperatorType() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return 0;
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getSimOperator();
        // A missing telephony service, a missing SIM or an empty operator code all end here with
        // 0.
        if (TextUtils.isEmpty(operator)) {
            return 0;
        }
        for (String code : CMCC) {
            if (code.equals(operator)) return 1;
        }
        for (String code : CUCC) {
            if (code.equals(operator)) return 2;
        }
        for (String code : CTCC) {
            if (code.equals(operator)) return 3;
        }
        return 0;
    }

    /**
     * The close flags in the order CTCC, CUCC, CMCC; 1 means closed.
     */
    public static int[] getSupportFlags() {
        // Index 0 is CTCC, so the array runs in the reverse order of getOperatorType's numbers:
        // type 3 reads index 0 and type 1 reads index 2.
        CarrierSettings settings = CarrierSettings.getInstance();
        return new int[]{settings.getCtccClose(), settings.getCuccClose(), settings.getCmccClose()};
    }

    public static boolean isClassAvailable(String className) {
        try {
            // This loads and initialises the class; any Throwable, including linkage errors,
            // counts as unavailable.
            Class.forName(className);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * The text of the string resource named key, or msg when there is none.
     */
    public static String createError(String key, String msg) {
        Context context = AppContextHolder.getContext();
        // With a null context id stays 0, so the context.getString branch is only reached with a
        // non-null context.
        int id = context == null ? 0 : ResourceFinder.getStringId(context, key);
        return id > 0 ? context.getString(id) : msg;
    }

    public static String describe(CacheError error) {
        return error == null ? "null" : "code: " + error.getCode() + ", msg: " + error.getMessage();
    }

    /**
     * The map's text with the client secret hidden.
     */
    public static String describe(HashMap map) {
        // The map is copied first so the caller's map keeps its real secret; map must not be null,
        // because the HashMap copy constructor rejects null.
        HashMap copy = new HashMap(map);
        if (copy.containsKey("clientSecret")) {
            copy.put("clientSecret", "***");
        }
        return copy.toString();
    }

    /**
     * Codes with which the login server rejects the SDK token; a fresh token may succeed.
     */
    public static boolean isTokenProblem(int code) {
        return code == 4119303 || code == 5119303;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
