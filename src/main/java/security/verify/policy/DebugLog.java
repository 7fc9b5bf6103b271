/*
 * Maps the host's privacy status to a three-level code and uses that code to decide whether the
 * executor runs. It also withdraws consent recorded in ConfigCache. Clearing the policy version
 * here shortens nothing later: AuthPageConfig2 then keeps the longer INIT timeout unless a config
 * is loaded.
 */
package security.verify.policy;

import app.log.LogConfig2;
import aldavio.carrier.TaskExecutor;
import base.AppContextHolder;

public class DebugLog {

    public static void initPrivacyPolicy() {
        ConfigCache.setPolicyVersion(null);
        // The executor runs for codes 0 and 1: accepted, not required, unknown, or a failed status
        // read.
        if (getPolicyStatus() < 2) {
            new TaskExecutor().execute(true, null);
        }
    }

    public static void revokeConsent() {
        // This acts only when consent is cached as accepted, so repeated calls do not notify the
        // host again.
        if (ConfigCache.isAccepted()) {
            AppContextHolder.accept(false, null);
            ConfigCache.setAccepted(false);
        }
    }

    public static int getPolicyStatus() {
        int conditionStatus = 0;
        try {
            // 隐私状态: 0 未知, 1 已同意, 2 无需同意, 其它 未同意
            int status = AppContextHolder.getPrivacyStatus();
            // A raw value of 0 gives 1, 1 or 2 gives 0, and any other value gives 2.
            switch (status) {
                case 0:
                    conditionStatus = 1;
                    LogConfig2.getLogger().info("[AldaVio][%s][%s] ==>%s", "PolicyUtils", "privacy service", " unknow status");
                    break;
                case 1:
                    conditionStatus = 0;
                    LogConfig2.getLogger().info("[AldaVio][%s][%s] ==>%s", "PolicyUtils", "privacy service", " accepted");
                    break;
                case 2:
                    conditionStatus = 0;
                    LogConfig2.getLogger().info("[AldaVio][%s][%s] ==>%s", "PolicyUtils", "privacy service", " dont need be accepted");
                    break;
                default:
                    conditionStatus = 2;
                    LogConfig2.getLogger().info("[AldaVio][%s][%s] ==>%s", "PolicyUtils", "privacy service", " not accepted");
                    break;
            }
        } catch (Throwable th) {
            LogConfig2.getLogger().error(th, "[AldaVio][%s][%s] ==>%s", "PolicyUtils", "privacy service", th.getMessage());
            // A failed read is treated the same as accepted.
            conditionStatus = 0;
        }
        return conditionStatus;
    }
}
