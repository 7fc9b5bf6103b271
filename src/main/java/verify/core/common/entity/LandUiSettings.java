/*
 * Copies the given settings' map into a new object, with every value and every fallback unchanged.
 */
package verify.core.common.entity;

/**
 * The app's wishes for the landscape auth page, read like the portrait ones.
 */
public class LandUiSettings extends UiSettings {

    public LandUiSettings(UiSettings settings) {
        super(settings.values);
    }
}
