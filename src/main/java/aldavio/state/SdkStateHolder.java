package aldavio.state;

import aldavio.core.AldaVio;
import com.sdk.commons.report.EventReporter;
import com.sdk.tools.settings.SdkSettings;
import com.sdk.tools.marker.SdkStateProvider;

public class SdkStateHolder implements SdkStateProvider {
	public static final String logFormat = "[SecPure][%s][%s] ==>%s";
	private static SdkSettings settings;

	/**
	 * Replaces the stored settings and reports the version on every call.
	 */
	public static SdkSettings createSettings() {
		settings = SdkSettings.create(AldaVio.sdkName);
		EventReporter.getInstance().report(AldaVio.sdkName, AldaVio.versionCode);
		return settings;
	}

	/**
	 * Returns null until createSettings has run.
	 */
	public static SdkSettings getSettings() {
		return settings;
	}
}
