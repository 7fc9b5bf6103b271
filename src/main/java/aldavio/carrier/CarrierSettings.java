/*
 * Holds one shared instance of settings that the configuration load, the carrier steps and the
 * auth page read and write from different threads, which is why every field is volatile. Server
 * values arrive through the setters, the user's timeout through setConfiguredTimeout, and the
 * SIM's carrier token through setAccessToken after a pre-verify. setOperator ties that token to
 * the operator: a change of operator clears the token, so the next login must pre-verify again.
 */
package aldavio.carrier;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import verify.sdk.core.model.AccessToken;

/**
 * Process-wide carrier settings: the server's switches and timeouts, the user's timeout, the
 * detected operator and the operator token of the current SIM.
 */
public class CarrierSettings {
    private static final CarrierSettings instance = new CarrierSettings();

    private volatile String operator;
    private volatile int cmccClose;
    private volatile int cuccClose;
    private volatile int ctccClose;
    private volatile int isClose;
    private volatile int oppoNet;
    private volatile ArrayList notUpload;
    /**
     * The three server timeouts start at 4000 ms and keep that value until a configuration
     * overrides them.
     */
    private volatile int openTimeOut = 4000;
    private volatile int preTimeOut = 4000;
    private volatile int verifyTimeOut = 4000;
    /**
     * Starts at 0. getOperatorTimeout returns this field directly, so it reads 0 until the user
     * calls setConfiguredTimeout.
     */
    private volatile int configuredTimeout;
    private volatile boolean useWocucc;
    private volatile int allowNoUi;
    private volatile boolean waiting;
    private volatile AccessToken accessToken;
    /**
     * Final and never replaced, so every caller of getDeviceFeatures works on this one set.
     */
    private final Set<String> deviceFeatures = new HashSet<>();

    private CarrierSettings() {
    }

    public static CarrierSettings getInstance() {
        return instance;
    }

    public static CarrierSettings get() {
        return instance;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * A token kept for another operator's SIM is dropped.
     */
    public void setOperator(String operator) {
        // A null operator leaves the token alone. Setting "CMCC" and then "CUCC" clears the token,
        // while setting "CMCC" twice keeps it.
        if (operator != null && !operator.equals(this.operator)) {
            accessToken = null;
        }
        this.operator = operator;
    }

    /**
     * Non-zero while the server has switched one-key login off.
     */
    public int getCheckCode() {
        return isClose;
    }

    /**
     * Returns the same isClose value as getCheckCode; ErrorCache.peekThird reads it through this
     * name.
     */
    public int getStatus() {
        return isClose;
    }

    public boolean isWoCuccEnabled() {
        return useWocucc;
    }

    public void setUseWocucc(boolean useWocucc) {
        this.useWocucc = useWocucc;
    }

    public int getCmccClose() {
        return cmccClose;
    }

    public void setCmccClose(int cmccClose) {
        this.cmccClose = cmccClose;
    }

    public int getCuccClose() {
        return cuccClose;
    }

    public void setCuccClose(int cuccClose) {
        this.cuccClose = cuccClose;
    }

    public int getCtccClose() {
        return ctccClose;
    }

    public void setCtccClose(int ctccClose) {
        this.ctccClose = ctccClose;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public void setOppoNet(int oppoNet) {
        this.oppoNet = oppoNet;
    }

    /**
     * Read by CacheStore.save to skip steps; null until a configuration supplies a list, and null
     * means nothing is skipped.
     */
    public ArrayList getNotUpload() {
        return notUpload;
    }

    public void setNotUpload(ArrayList notUpload) {
        this.notUpload = notUpload;
    }

    public void setOpenTimeOut(int openTimeOut) {
        this.openTimeOut = openTimeOut;
    }

    public void setPreTimeOut(int preTimeOut) {
        this.preTimeOut = preTimeOut;
    }

    public void setVerifyTimeOut(int verifyTimeOut) {
        this.verifyTimeOut = verifyTimeOut;
    }

    /**
     * The timeout the user set, in milliseconds; 0 when none was set.
     */
    public int getConfiguredTimeout() {
        return configuredTimeout;
    }

    public void setConfiguredTimeout(int configuredTimeout) {
        this.configuredTimeout = configuredTimeout;
    }

    /**
     * The timeout for a carrier request: the user's timeout.
     */
    public int getOperatorTimeout() {
        // Example: after verify(3000) on VerifyImpl this returns 3000; before that it returns 0.
        return configuredTimeout;
    }

    /**
     * The server's pre-verify timeout, used for carrier requests when the user set none.
     */
    public int getDefaultTimeout() {
        return preTimeOut;
    }

    public int getPreLoginTimeout() {
        return preTimeOut;
    }

    public int getLoginTimeout() {
        return verifyTimeOut;
    }

    public int getOpenTimeout() {
        return openTimeOut;
    }

    public void setAllowNoUi(int allowNoUi) {
        this.allowNoUi = allowNoUi;
    }

    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    /**
     * Written by a successful pre-verify, and cleared by setOperator on an operator change or by
     * the auth page after a login when token caching is off.
     */
    public void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Device details the host keeps from the SDK, e.g. "simserial".
     */
    public Set<String> getDeviceFeatures() {
        // The set is returned as is rather than copied, so anything added through it is seen by
        // every later caller.
        return deviceFeatures;
    }
}
