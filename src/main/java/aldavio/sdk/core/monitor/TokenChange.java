/*
 * A null token always counts as changed. Otherwise a change is reported only when a non-empty
 * cached SIM id differs from the current one, so no cached id means no change.
 */
package aldavio.sdk.core.monitor;

import android.text.TextUtils;

import sdk.verify.core.carrier.SimIdentity;
import security.verify.policy.ConfigCache;
import verify.sdk.core.model.AccessToken;

/**
 * Tells whether a token may belong to another SIM than the one in the device now.
 */
public class TokenChange {

    public static boolean check(AccessToken token) {
        String cached = ConfigCache.getCachedSim();
        return token == null || (!TextUtils.isEmpty(cached) && !cached.equals(SimIdentity.getSimId()));
    }
}
