/*
 * Holds one process-wide pair of settings objects, portrait and landscape, behind a single eagerly
 * built instance, and each getter returns null until its setter has run.
 */
package verify.core.common.manager;

import verify.core.common.entity.LandUiSettings;
import verify.core.common.entity.UiSettings;

/**
 * Keeps the page settings the app gave last, portrait and landscape.
 */
public class UiSettingsManager {
    private static final UiSettingsManager instance = new UiSettingsManager();
    /**
     * Volatile so that a value set on one thread is seen by later reads on any other thread.
     */
    private volatile UiSettings uiSettings;
    private volatile LandUiSettings landUiSettings;

    public static UiSettingsManager getInstance() {
        return instance;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setUiSettings(UiSettings uiSettings) {
        this.uiSettings = uiSettings;
    }

    public LandUiSettings getLandUiSettings() {
        return landUiSettings;
    }

    public void setLandUiSettings(LandUiSettings landUiSettings) {
        this.landUiSettings = landUiSettings;
    }
}
