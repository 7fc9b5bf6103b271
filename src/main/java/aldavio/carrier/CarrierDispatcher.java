/*
 * Chooses and initialises the carrier one-key login for the device's operator, and applies server
 * config maps to shared settings. dispatch turns OperatorInfo's operator type into a carrier name
 * stored in CarrierSettings. It stops early on a nonzero check code or a closed carrier. Otherwise
 * it reads that carrier's login sub-map from the config and passes it to the matching one-key
 * singleton. applyConfig saves the whole map to ConfigCache, then copies its clientConfig and
 * cache fields into CarrierSettings, AuthCacheManager and ConfigCache through the two private
 * helpers.
 */
package aldavio.carrier;

import java.util.ArrayList;
import java.util.HashMap;

import app.auth.theme.AbstractOneKey;
import verify.sdk.core.onekey.impl.CmccOneKeyImpl;
import verify.sdk.core.onekey.impl.CtccOneKeyImpl;
import verify.sdk.core.onekey.impl.CuccOneKeyImpl;
import verify.sdk.core.onekey.impl.WoOneKeyImpl;
import auth.cache.AuthCacheManager;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.common.error.ErrorCode;
import security.verify.policy.ConfigCache;
import security.verify.policy.OperatorInfo;
import app.log.LogConfig2;
import sdk.verify.base.ConfigStatusError;

public class CarrierDispatcher {
    /**
     * Returns a two-slot array: slot 0 holds a CacheError or null, slot 1 the AbstractOneKey from
     * initialisation or null. Only the CUCC branch catches a Throwable from the SDK init;
     * exceptions from CMCC and CTCC init reach the caller.
     */
    public static Object[] dispatch(HashMap config) {
        int carrierType = OperatorInfo.getOperatorType();
        String carrierName;

        // Types 1, 2 and 3 map to CMCC, CUCC and CTCC. Any other type is still stored as CMCC
        // here, but the support switch below rejects it.
        switch (carrierType) {
            case 1:
                carrierName = "CMCC";
                break;
            case 2:
                carrierName = "CUCC";
                break;
            case 3:
                carrierName = "CTCC";
                break;
            default:
                carrierName = "CMCC";
                break;
        }
        // Stored before any check, so the operator name is set even when dispatch returns an
        // error.
        CarrierSettings.getInstance().setOperator(carrierName);

        Object[] results = new Object[2];
        CacheError err = null;
        AbstractOneKey authResult = null;

        int checkCode = CarrierSettings.getInstance().getCheckCode();
        // A nonzero check code ends dispatch before the config map is read, returning [CacheError
        // wrapping ConfigStatusError, null].
        if (checkCode != 0) {
            err = new CacheError(new ConfigStatusError());
            results[0] = err;
            results[1] = authResult;
            return results;
        }

        boolean useWoCucc = false;
        if (config != null) {
            HashMap authConfig = null;
            // Only types 1 to 3 index this array, at 0 to 2, so they need at least three entries.
            // Example: type 2 with flags {0, 1, 0} reads index 1, finds 1 and returns the
            // operator-config error.
            int[] supportFlags = OperatorInfo.getSupportFlags();

            // A flag of 1 marks the carrier as closed; flags are ordered CTCC, CUCC, CMCC
            boolean supported;
            switch (carrierType) {
                case 1:
                    supported = supportFlags[2] != 1;
                    break;
                case 2:
                    supported = supportFlags[1] != 1;
                    break;
                case 3:
                    supported = supportFlags[0] != 1;
                    break;
                default:
                    supported = false;
                    break;
            }

            if (!supported) {
                err = new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR);
                results[0] = err;
                results[1] = authResult;
                return results;
            }

            // No default branch is needed here: any type outside 1 to 3 has already returned as
            // unsupported.
            switch (carrierType) {
                case 1:
                    authConfig = (HashMap) config.get("cmccLogin");
                    // A missing cmccLogin map gives C_INIT_CARRIER_ERROR with a descriptive cause
                    // and a null result, without throwing.
                    if (authConfig != null) {
                        authResult = CmccOneKeyImpl.getInstance().initOperatorSDK(authConfig);
                    } else {
                        Throwable cause = new Throwable("Decode cmccLogin error,please check server config");
                        err = new CacheError(ErrorCode.C_INIT_CARRIER_ERROR, cause);
                    }
                    break;
                case 2:
                    // The Wo path needs three things: the setting enabled, the UniAccountHelper
                    // class loadable, and a woCuccLogin map with non-null clientId and
                    // clientSecret. Example: a woCuccLogin holding only clientId falls back to
                    // cuccLogin with useWoCucc false.
                    if (CarrierSettings.getInstance().isWoCuccEnabled() &&
                            OperatorInfo.isClassAvailable("com.unicom.xiaowo.account.shield.UniAccountHelper")) {
                        authConfig = (HashMap) config.get("woCuccLogin");
                        if (authConfig != null && authConfig.get("clientId") != null
                                && authConfig.get("clientSecret") != null) {
                            useWoCucc = true;
                        } else {
                            authConfig = (HashMap) config.get("cuccLogin");
                        }
                    } else {
                        authConfig = (HashMap) config.get("cuccLogin");
                    }
                    // Written whether or not a map was found, replacing any value
                    // applyCacheSettings took from the useWocucc key.
                    CarrierSettings.getInstance().setUseWocucc(useWoCucc);
                    if (authConfig != null) {
                        try {
                            authResult = useWoCucc ? WoOneKeyImpl.getInstance().initOperatorSDK(authConfig)
                                    : CuccOneKeyImpl.getInstance().initOperatorSDK(authConfig);
                        } catch (Throwable cause) {
                            // Any Throwable from either init becomes C_INIT_CARRIER_ERROR with
                            // that throwable as cause, and the result slot stays null.
                            err = new CacheError(ErrorCode.C_INIT_CARRIER_ERROR, cause);
                            authResult = null;
                        }
                    } else {
                        Throwable cause = new Throwable("Decode cu or wocu error,please check server config");
                        err = new CacheError(ErrorCode.C_INIT_CARRIER_ERROR, cause);
                    }
                    break;
                case 3:
                    authConfig = (HashMap) config.get("ctccLogin");
                    if (authConfig != null) {
                        authResult = CtccOneKeyImpl.getInstance().initOperatorSDK(authConfig);
                    } else {
                        Throwable cause = new Throwable("Decode ct error,please check server config");
                        err = new CacheError(ErrorCode.C_INIT_CARRIER_ERROR, cause);
                    }
                    break;
            }
        } else {
            // A null config only logs, so err and authResult stay null and the caller gets [null,
            // null].
            LogConfig2.getLogger().log("[AldaVio] ==>%s", "Server dispatch data error");
        }

        results[0] = err;
        results[1] = authResult;
        return results;
    }

    /**
     * An absent cacheType becomes -1 and an absent useWocucc becomes false; cacheUrl is passed
     * through even when null. A value of another type fails the Integer or Boolean cast with
     * ClassCastException.
     */
    private static void applyCacheSettings(HashMap config) {
        if (config != null) {
            Object cacheTypeVal = config.get("cacheType");
            int cacheType = cacheTypeVal != null ? ((Integer) cacheTypeVal).intValue() : -1;
            AuthCacheManager.getInstance().setCacheType(cacheType);
            AuthCacheManager.getInstance().setCacheUrl((String) config.get("cacheUrl"));
            Object useWocuccVal = config.get("useWocucc");
            boolean useWocucc = useWocuccVal != null ? ((Boolean) useWocuccVal).booleanValue() : false;
            CarrierSettings.getInstance().setUseWocucc(useWocucc);
        }
    }

    /**
     * Leaves every setting untouched when the map or its clientConfig is missing or empty.
     * Otherwise each absent key takes its default: 0 for the close flags, isClose and oppoNet.
     */
    private static void applyClientSettings(HashMap config) {
        if (config == null) return;
        HashMap clientConfig = (HashMap) config.get("clientConfig");
        if (clientConfig == null || clientConfig.isEmpty()) return;
        Object val = clientConfig.get("cmccClose");
        int cmccClose = val != null ? ((Integer) val).intValue() : 0;
        CarrierSettings.getInstance().setCmccClose(cmccClose);
        val = clientConfig.get("cuccClose");
        int cuccClose = val != null ? ((Integer) val).intValue() : 0;
        CarrierSettings.getInstance().setCuccClose(cuccClose);
        val = clientConfig.get("ctccClose");
        int ctccClose = val != null ? ((Integer) val).intValue() : 0;
        CarrierSettings.getInstance().setCtccClose(ctccClose);
        val = clientConfig.get("isClose");
        int isClose = val != null ? ((Integer) val).intValue() : 0;
        CarrierSettings.getInstance().setIsClose(isClose);
        val = clientConfig.get("oppoNet");
        int oppoNet = val != null ? ((Integer) val).intValue() : 0;
        CarrierSettings.getInstance().setOppoNet(oppoNet);
        // notUpload is passed through as-is and may be null.
        ArrayList uploadList = (ArrayList) clientConfig.get("notUpload");
        CarrierSettings.getInstance().setNotUpload(uploadList);
        val = clientConfig.get("openTimeOut");
        // Each of the three timeouts defaults to 4000 when absent.
        int openTimeOut = val != null ? ((Integer) val).intValue() : 4000;
        CarrierSettings.getInstance().setOpenTimeOut(openTimeOut);
        val = clientConfig.get("preTimeOut");
        int preTimeOut = val != null ? ((Integer) val).intValue() : 4000;
        CarrierSettings.getInstance().setPreTimeOut(preTimeOut);
        val = clientConfig.get("verifyTimeOut");
        int verifyTimeOut = val != null ? ((Integer) val).intValue() : 4000;
        CarrierSettings.getInstance().setVerifyTimeOut(verifyTimeOut);
        val = clientConfig.get("allowNoUI");
        // allowNoUI is written to both CarrierSettings and ConfigCache so the two copies agree.
        int allowNoUI = val != null ? (Integer) val : 0;
        CarrierSettings.getInstance().setAllowNoUi(allowNoUI);
        ConfigCache.setAllowNoUi(allowNoUI);
    }

    public static void applyConfig(HashMap config) {
        // The raw map is saved before any field is read. Client settings then apply before cache
        // settings, the reverse of ConfigLoader.applyConfig.
        ConfigCache.save(config);
        applyClientSettings(config);
        applyCacheSettings(config);
    }
}
