/*
 * Each check returns a ready CacheError when its condition holds and null when it passes. The
 * second and third checks read the shared privacy policy status and the isClose value from
 * CarrierSettings.
 */
package aldavio.sdk.core.api;

import aldavio.carrier.CarrierSettings;
import base.AppContextHolder;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.common.error.ErrorCode;
import security.verify.policy.DebugLog;

/**
 * Conditions that stop a no-UI request before it starts, checked in order.
 */
public class ErrorCache {

    /**
     * The SDK has no context yet.
     */
    public static CacheError peekFirst() {
        return AppContextHolder.getContext() == null
                ? new CacheError(ErrorCode.C_UNKNOWN_ERROR.getCode(), "SDK is not initialized") : null;
    }

    /**
     * The user refused the privacy policy.
     */
    public static CacheError peekSecond() {
        return DebugLog.getPolicyStatus() == 2
                ? new CacheError(ErrorCode.C_UNKNOWN_ERROR.getCode(), "privacy policy not accepted") : null;
    }

    /**
     * The server has switched one-key login off.
     */
    public static CacheError peekThird() {
        // Any non-zero isClose fails this check, and the default 0 passes.
        return CarrierSettings.getInstance().getStatus() != 0 ? new CacheError(ErrorCode.C_SDK_CLOSED) : null;
    }
}
