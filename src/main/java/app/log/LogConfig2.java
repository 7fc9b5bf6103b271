package app.log;

import app.DebugLog;
import base.sdk.SdkRegistry;
import base.tools.keep.Keepable;
import base.tools.log.Logger;

public class LogConfig2 implements Keepable {
    private static Logger logger;

    public static final String FORMAT_METHOD_LOG="[AldaVio][%s][%s] ==>%s";
    public static final String FORMAT_SIMPLE_LOG="[AldaVio] ==>%s";
    /**
     * Must run before getLogger is used; until then getLogger returns null and callers would
     * throw.
     */
    public static Logger initLogger() {
        logger = Logger.forTag(DebugLog.TAG);
        // Registers the tag and version with the SDK registry on every call.
        SdkRegistry.getInstance().register(DebugLog.TAG,DebugLog.VERSION);
        return logger;
    }

    public static Logger getLogger() {
        return logger;
    }
}
