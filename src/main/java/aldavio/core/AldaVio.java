/*
 * Static entry point that holds a single PureVerifier and forwards preInit and init requests to
 * it. The class initializer builds that verifier and turns the version string into a numeric code,
 * so both exist before any entry method can run.
 */
package aldavio.core;

import aldavio.auth.flow.PureVerifier;
import sdk.verify.tools.keep.ClassKeeper;
import aldavio.sdk.core.auth.model.AuthSession;
import aldavio.sdk.core.auth.model.PreVerifyCode;
import sdk.verify.core.Callback;

public class AldaVio implements ClassKeeper {
    private static final String version = "3.0.8";
    private static PureVerifier instance = null;
    public static String sdkName = "ALDAVIO";
    /**
     * Derived from the version string, two decimal digits per part: "3.0.8" gives 3, then 300,
     * then 30008.
     */
    public static final int versionCode;

    public static void preInit(Callback<PreVerifyCode> listener) {
        instance.preVerify(listener);
    }

    public static void init(Callback<AuthSession> listener) {
        instance.verify(listener);
    }

    static {
        String[] strVars = version.split("\\.");
        int varCode = 0;
        for (int i = 0; i < strVars.length; i++) {
            varCode = (varCode * 100) + Integer.parseInt(strVars[i]);
        }
        versionCode = varCode;
        // Runs in the static block, so instance is non-null before preInit or init can be called.
        ensureInstance();
    }

    private static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new PureVerifier();
        }
    }
}
