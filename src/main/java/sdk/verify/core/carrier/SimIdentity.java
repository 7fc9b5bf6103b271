/*
 * An eager singleton that collects device and SIM details. buildParams gathers fresh values on
 * every call from the app context, DeviceUtils and CarrierSettings, so changes between requests
 * show up. getSimId is static and needs no instance.
 */
package sdk.verify.core.carrier;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;

import aldavio.carrier.CarrierSettings;
import aldavio.core.DeviceUtils;
import base.AppContextHolder;
import sdk.verify.core.AldaVio;

/**
 * Identifies the device and its SIM to the SDK's server.
 */
public class SimIdentity {
    private static final SimIdentity instance = new SimIdentity();

    public static SimIdentity getInstance() {
        return instance;
    }

    /**
     * The parameters every request to the SDK's server carries.
     */
    public HashMap<String, Object> buildParams() {
        HashMap<String, Object> params = new HashMap<>();
        Context context = AppContextHolder.getContext();
        // Without an app context the key is still present, with a null value.
        params.put("packageName", context == null ? null : context.getPackageName());
        params.put("sdkVersion", AldaVio.VERSION_CODE);
        params.put("deviceId", DeviceUtils.getDeviceId());
        params.put("model", DeviceUtils.getLowerCaseModel());
        params.put("brand", DeviceUtils.getBrand());
        params.put("os", DeviceUtils.getOsName());
        params.put("osVersion", DeviceUtils.getOsVersionCode());
        params.put("simOperator", DeviceUtils.getSimOperator());
        params.put("operator", CarrierSettings.getInstance().getOperator());
        return params;
    }

    /**
     * The SIM's serial number, or its operator code where the serial may not be read.
     */
    public static String getSimId() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return null;
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String id = null;
        try {
            // Reading the serial can throw, for example a SecurityException when the app lacks
            // phone-state permission. The catch lets the method fall back to the operator code.
            id = manager.getSimSerialNumber();
        } catch (Throwable ignore) {
        }
        // getSimOperator returns the MCC and MNC digits. It is also used when the serial comes
        // back null or empty.
        return TextUtils.isEmpty(id) ? manager.getSimOperator() : id;
    }
}
