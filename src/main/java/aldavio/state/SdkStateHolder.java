/*
 * Creates and holds the SDK's tagged logger, and registers the SDK name and numeric version with
 * SdkRegistry.
 */
package aldavio.state;

import aldavio.core.AldaVio;
import base.sdk.SdkRegistry;
import base.tools.log.Logger;
import sdk.verify.tools.keep.ClassKeeper;

public class SdkStateHolder implements ClassKeeper {
	public static final String logFormat = "[SecPure][%s][%s] ==>%s";
	/**
	 * Stays null until createSettings has run.
	 */
	private static Logger settings;

	public static Logger createSettings() {
		// Touching AldaVio here runs its static initializer, which builds its verifier.
		settings = Logger.forTag(AldaVio.sdkName);
		SdkRegistry.getInstance().register(AldaVio.sdkName, AldaVio.versionCode);
		return settings;
	}

	public static Logger getSettings() {
		return settings;
	}
}
