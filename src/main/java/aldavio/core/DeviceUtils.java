/*
 * Static facade that gathers device, SIM, network and host details and wraps the hashing, signing,
 * encoding and AES helpers they feed. Most methods pass straight through to a helper. A few add
 * fallbacks instead: a generated id when none is available, "none" for a missing serial, "" for a
 * missing carrier, and null when decryption or URL encoding fails. SIM values come from one
 * SimInfo built from the application context the first time the class is loaded.
 */
package aldavio.core;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;

import app.aid.util.AesCipher;
import app.aid.util.AidGenerator;
import com.sdk.secverify.core.flow.support.device.util.DeviceIdSource;
import com.sdk.secverify.core.flow.support.device.util.DeviceInfo;
import com.sdk.secverify.core.flow.support.device.util.Encoder;
import com.sdk.secverify.core.flow.support.device.util.Hasher;
import com.sdk.secverify.core.flow.support.device.util.NetInfo;
import com.sdk.secverify.core.flow.support.device.util.TokenProvider;
import app.log.LogConfig2;
import com.sdk.tools.device.SimInfo;
import sdk.verify.tools.keep.ClassKeeper;
import base.AppContextHolder;
import com.sdk.secverify.core.flow.support.security.crypto.HostInfo;
import com.sdk.secverify.core.flow.support.security.crypto.KeyProvider;
import com.sdk.secverify.core.flow.support.security.crypto.Signer;

public class DeviceUtils implements ClassKeeper {
    /**
     * Created once, during class initialization, from whatever context AppContextHolder holds at
     * that moment.
     */
    private static SimInfo simInfo = SimInfo.create(AppContextHolder.getContext());

    public static String randomId() {
        // The first 16 characters of a UUID string include its hyphens at indexes 8 and 13, so the
        // result has 14 hex digits.
        return UUID.randomUUID().toString().substring(0, 16);
    }

    public static String getHost() {
        return HostInfo.getHostAddress();
    }

    public static int getSimSlot() {
        return simInfo.getSimSlot();
    }

    public static String getSessionToken() {
        return TokenProvider.getToken();
    }

    public static String decrypt(String data) {
        try {
            return AesCipher.decrypt(KeyProvider.getKey(), data);
        } catch (Throwable th) {
            LogConfig2.getLogger().printError(th);
            return null;
        }
    }

    public static String getSimOperator() {
        return simInfo.getOperator();
    }

    public static String getLowerCaseModel() {
        return DeviceInfo.getModel().toLowerCase();
    }

    public static String getTimestamp() {
        return AidGenerator.timestamp();
    }

    public static String encode(String address) {
        return HostInfo.encode(address);
    }

    public static String getOsVersionCode() {
        return String.valueOf(DeviceInfo.getOsVersionCode());
    }

    public static String getEncodedDeviceName() {
        try {
            // Percent-encodes the name so it can be sent in a query string; UTF-8 is a charset
            // every Java platform must support.
            return URLEncoder.encode(DeviceInfo.getDeviceName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public static String getOsName() {
        return DeviceInfo.getOsName();
    }

    public static String getEncodedHostName() {
        return HostInfo.encodeContext(AppContextHolder.getContext());
    }

    public static String createAid() {
        return AidGenerator.createId();
    }

    public static String getDeviceId() {
        String id = DeviceIdSource.getId();
        // Falls back to a generated id when the source returns null or an empty string.
        if (TextUtils.isEmpty(id)) {
            id = AidGenerator.generateAid();
        }
        return id;
    }

    public static String getEncodedOsName() {
        try {
            return URLEncoder.encode(DeviceInfo.getBuildVersion(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public static String getHostIp() {
        return simInfo.getHostIp();
    }

    public static String sign(String id, String time, String appId) {
        // Only time and appId are trimmed, and both must be non-null; id is passed through as
        // given.
        return Signer.sign(id, time.trim(), appId.trim());
    }

    public static String getLocalIp() {
        return NetInfo.getIp(true, true);
    }

    public static String getSimNumber() {
        return simInfo.getNumber();
    }

    public static String getBrand() {
        return DeviceInfo.getManufacturer();
    }

    public static String getPreferredAddress() {
        String address = HostInfo.getHostAddress();
        String ipList = NetInfo.getIpList();
        // Dereferences address directly, so HostInfo.getHostAddress must not return null here.
        if (address.startsWith("10.")) {
            return address;
        }
        if (TextUtils.isEmpty(ipList)) {
            return address;
        }
        // A list with only one entry has no comma, so the host address is kept rather than that
        // entry.
        if (ipList.contains(",")) {
            String[] ips = ipList.split(",");
            if (ips != null && ips.length > 0) {
                address = ips[0];
            }
        }
        return address;
    }

    public static String hash(String data) {
        return Hasher.hash(data);
    }

    public static String getSerialNumber() {
        String serialNumber = DeviceInfo.getSerial();
        if (TextUtils.isEmpty(serialNumber)) {
            // A missing or empty serial is reported as the literal "none" rather than null.
            serialNumber = "none";
        }
        return serialNumber;
    }

    public static String encodeText(String data) {
        return Encoder.encode(data);
    }

    public static String encrypt(String content, String key) {
        return AesCipher.encrypt(content, key);
    }

    public static String decryptValue(String content, String key) {
        return AesCipher.decrypt(content, key);
    }

    public static String getCarrierName() {
        DeviceInfo.getCarrier();
        // Null and empty carriers both become "", so callers never receive null from this method.
        if (TextUtils.isEmpty(DeviceInfo.getCarrier())) {
            return "";
        }
        return DeviceInfo.getCarrier();
    }

    public static String getBlank() {
        return "";
    }
}
