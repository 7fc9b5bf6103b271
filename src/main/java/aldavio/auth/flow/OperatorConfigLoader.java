/*
 * Turns the carrier configuration map from initialization into runtime state.
 * resolveOperatorConfig picks the login implementation for the current mobile operator, or the
 * CacheError that explains why none can be built, and returns both in a two-element array.
 * applyConfig stores the whole map in ConfigCache and copies the clientConfig and cache settings
 * into CarrierSettings and AuthCacheManager.
 */
package aldavio.auth.flow;

import java.util.ArrayList;
import java.util.HashMap;

import sdk.verify.base.ConfigStatusError;
import sdk.verify.core.auth.flow.operator.OperatorLogin;
import sdk.verify.core.auth.flow.operator.cm.Base64Codec;
import telecom.auth.impl.CtAuthImpl;
import sdk.verify.core.auth.flow.operator.cu.CuAuthImpl;
import aldavio.carrier.CarrierSettings;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.common.error.ErrorCode;
import security.verify.policy.ConfigCache;
import security.verify.policy.OperatorInfo;
import auth.cache.AuthCacheManager;

/**
 * @ClassName OperatorConfigLoader
 * @Description 对运营商配置进行解析
 */
public class OperatorConfigLoader {

    /**
     * Returns {error, login}, and on a normal return exactly one of them is non-null. The checks
     * run in this order: the CarrierSettings status must be 0, the map must be non-null, the
     * operator's support flag must not be 1, and its login submap must exist and build.
     */
    public static Object[] resolveOperatorConfig(HashMap configMap) {
        CacheError error = null;
        OperatorLogin iSecOperatorLogin = null;
        String operatorType = null;
        // 1: CMCC, 2: CUCC, 3: CTCC
        int operator = OperatorInfo.getOperatorType();
        // Any operator value other than 2 or 3 is recorded as CMCC, but an unknown value still
        // fails the support check below and ends as C_UNSUPPORTED_OPERATOR.
        switch (operator) {
            case 1:
            default:
                operatorType = "CMCC";
                break;
            case 2:
                operatorType = "CUCC";
                break;
            case 3:
                operatorType = "CTCC";
                break;
        }
        CarrierSettings.getInstance().setOperator(operatorType);
        int status = CarrierSettings.get().getStatus();
        // A nonzero status stops resolution before the map is read, so a null map here yields the
        // status error rather than C_RESPONSE_DATA_ABNORMAL.
        if (status != 0) {
            error = new CacheError(new ConfigStatusError());
        } else {
            if (null != configMap) {
                int[] supportedTypeArr = OperatorInfo.getSupportFlags();
                boolean isSupport = false;
                // 对应标志为 1 时视为不支持该运营商
                switch (operator) {
                    case 1:
                        isSupport = supportedTypeArr[2] != 1;
                        break;
                    case 2:
                        isSupport = supportedTypeArr[1] != 1;
                        break;
                    case 3:
                        isSupport = supportedTypeArr[0] != 1;
                        break;
                    default:
                        iSecOperatorLogin = null;
                        break;
                }
                if (isSupport) {
                    switch (operator) {
                        case 1:
                            // Each case reads its own submap (cmccLogin, cuccLogin, ctccLogin); a
                            // missing submap and any Throwable from the cast or the constructor
                            // both become C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR and leave the login
                            // null.
                            try {
                                HashMap cmccLogin = (HashMap) configMap.get("cmccLogin");
                                if (null != cmccLogin) {
                                    iSecOperatorLogin = new Base64Codec(cmccLogin);
                                } else {
                                    Throwable throwable = new Throwable("Can not get cm operator config, problem encountered during sdk initializing");
                                    error = new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR, throwable);
                                }
                            } catch (Throwable throwable) {
                                error = new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR, throwable);
                            }
                            break;
                        case 2:
                            try {
                                HashMap cuccLogin = (HashMap) configMap.get("cuccLogin");
                                if (null != cuccLogin) {
                                    iSecOperatorLogin = new CuAuthImpl(cuccLogin);
                                } else {
                                    Throwable throwable = new Throwable("Can not get cu operator config, problem encountered during sdk initializing");
                                    error = new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR, throwable);
                                }
                            } catch (Throwable throwable) {
                                error = new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR, throwable);
                            }
                            break;
                        case 3:
                            try {
                                HashMap ctccLogin = (HashMap) configMap.get("ctccLogin");
                                if (null != ctccLogin) {
                                    iSecOperatorLogin = new CtAuthImpl(ctccLogin);
                                } else {
                                    Throwable throwable = new Throwable("Can not get ct operator config, problem encountered during sdk initializing");
                                    error = new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR, throwable);
                                }
                            } catch (Throwable throwable) {
                                error = new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR, throwable);
                            }
                            break;
                    }
                } else {
                    error = new CacheError(ErrorCode.C_UNSUPPORTED_OPERATOR);
                }
            } else {
                error = new CacheError(ErrorCode.C_RESPONSE_DATA_ABNORMAL);
            }
        }
        // Callers read index 0 as the CacheError and index 1 as the OperatorLogin.
        Object[] cacheResult = new Object[]{error, iSecOperatorLogin};
        return cacheResult;
    }

    /**
     * Reads cache settings from the top level of the map: cacheType falls back to -1 when absent,
     * cacheUrl is passed on even when null, and useWocucc falls back to false.
     */
    private static void applyCacheConfig(HashMap configMap) {
        if (null == configMap) {
            return;
        }
        // A present value must be an Integer, because the cast unboxes through Integer; another
        // type such as Long throws ClassCastException.
        int cacheType = null != configMap.get("cacheType") ? (int) configMap.get("cacheType") : -1;
        AuthCacheManager.getInstance().setCacheType(cacheType);
        String cacheUrl = (String) configMap.get("cacheUrl");
        AuthCacheManager.getInstance().setCacheUrl(cacheUrl);
        boolean useWocucc = null != configMap.get("useWocucc") ? (boolean) configMap.get("useWocucc") : false;
        CarrierSettings.get().setUseWocucc(useWocucc);

    }

    /**
     * @description: 解析 clientConfig 配置参数
     */
    private static void applyClientConfig(HashMap configMap) {
        //如果configMap为null，直接丢弃
        if (configMap == null) {
            return;
        }

        //clientConfig 配置参数数据类型为Hashmap集合
        HashMap taskConfig = (HashMap) configMap.get("clientConfig");
        // An absent or empty clientConfig leaves every CarrierSettings value untouched instead of
        // resetting it to the defaults below.
        if ((null != taskConfig) && (!taskConfig.isEmpty())) {
            // Each key is read on its own, so a partial clientConfig still sets every missing
            // close flag to 0.
            int cmccClose = null != taskConfig.get("cmccClose") ? (int) taskConfig.get("cmccClose") : 0;
            CarrierSettings.get().setCmccClose(cmccClose);
            int cuccClose = null != taskConfig.get("cuccClose") ? (int) taskConfig.get("cuccClose") : 0;
            CarrierSettings.get().setCuccClose(cuccClose);
            int ctccClose = null != taskConfig.get("ctccClose") ? (int) taskConfig.get("ctccClose") : 0;
            CarrierSettings.get().setCtccClose(ctccClose);
            int otherClose = null != taskConfig.get("isClose") ? (int) taskConfig.get("isClose") : 0;
            CarrierSettings.get().setIsClose(otherClose);
            int oppoNetWork = null != taskConfig.get("oppoNet") ? (int) taskConfig.get("oppoNet") : 0;
            CarrierSettings.get().setOppoNet(oppoNetWork);
            // notUpload is stored as-is, so null is passed on when the key is absent.
            ArrayList notUpload = (ArrayList) taskConfig.get("notUpload");
            CarrierSettings.get().setNotUpload(notUpload);
            // All three timeouts default to 4000 when their key is absent.
            int openTimeOut = null != taskConfig.get("openTimeOut") ? (int) taskConfig.get("openTimeOut") : 4000;
            CarrierSettings.get().setOpenTimeOut(openTimeOut);
            int preTimeOut = null != taskConfig.get("preTimeOut") ? (int) taskConfig.get("preTimeOut") : 4000;
            CarrierSettings.get().setPreTimeOut(preTimeOut);
            int verifyTimeOut = null != taskConfig.get("verifyTimeOut") ? (int) taskConfig.get("verifyTimeOut") : 4000;
            CarrierSettings.get().setVerifyTimeOut(verifyTimeOut);
            // allowNoUI is written to both CarrierSettings and ConfigCache, so the two hold the
            // same value.
            int allowNoUI = null != taskConfig.get("allowNoUI") ? (int) taskConfig.get("allowNoUI") : 0;
            CarrierSettings.getInstance().setAllowNoUi(allowNoUI);
            ConfigCache.setAllowNoUi(allowNoUI);
        }
    }

    /**
     * A null map still reaches ConfigCache.save, while both apply steps that follow return at once
     * on null.
     */
    public static void applyConfig(HashMap configMap) {
        ConfigCache.save(configMap);
        applyClientConfig(configMap);
        applyCacheConfig(configMap);
    }
}
