/*
 * Keeps one static logger tagged with the SDK name and registers the SDK version whenever that
 * logger is created.
 */
package app.log;

import sdk.verify.core.AldaVio;
import base.sdk.SdkRegistry;
import sdk.verify.tools.keep.ClassKeeper;
import base.tools.log.Logger;

public class LogConfig2 implements ClassKeeper {
    private static Logger logger;

    /**
     * Takes three values in order, class name, method name and message, as the CtccAuthManager
     * call supplies.
     */
    public static final String FORMAT_METHOD_LOG="[AldaVio][%s][%s] ==>%s";
    public static final String FORMAT_SIMPLE_LOG="[AldaVio] ==>%s";
    public static Logger initLogger() {
        logger = Logger.forTag(AldaVio.sdkName);
        SdkRegistry.getInstance().register(AldaVio.sdkName,AldaVio.VERSION_CODE);
        return logger;
    }

    /**
     * Returns null until initLogger has run, so callers depend on that call happening first.
     */
    public static Logger getLogger() {
        return logger;
    }
}
