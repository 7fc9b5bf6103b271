/*
 * Wraps a private copy of a string-keyed map and answers each typed getter by looking up one key,
 * casting the stored value and falling back to a fixed default when the key is absent or maps to
 * null. Builder fills a map through chained setters, and build copies it into a new object, so
 * later setter calls never change settings already built. A getter and its setter must use the
 * same key text; a misspelt key is not detected and only yields the fallback.
 */
package verify.core.common.entity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.List;

import sdk.verify.core.ApiClient;

/**
 * The app's wishes for the portrait auth page. Ids are resource ids; a *ColorId may also hold a
 * colour value and a *SizeId a size in sp. Sizes and offsets are in dp, -1 where not given.
 */
public class UiSettings {
    /**
     * Package-private so LandUiSettings, in the same package, can copy it; nothing in this class
     * changes the map after the constructor.
     */
    final HashMap<String, Object> values;

    protected UiSettings(HashMap<String, Object> values) {
        // The copy separates these settings from the caller's map, so a Builder that is used again
        // after build does not alter them.
        this.values = new HashMap<>(values);
    }

    private Object value(String key, Object fallback) {
        // A key that is present with a null value is treated the same as a missing key.
        Object value = values.get(key);
        return value == null ? fallback : value;
    }

    private Number number(String key, Number fallback) {
        // The stored value must be a Number or the cast throws ClassCastException. A boxed Integer
        // of 120 gives 120 through intValue, and an absent key gives the fallback's value.
        return (Number) value(key, fallback);
    }

    /**
     * Colour and text id getters fall back to 0, which Android never assigns as a resource id, so
     * 0 means that nothing was given.
     */
    public int getAgreementBaseTextColorId() { return number("agreementBaseTextColorId", 0).intValue(); }
    public int getAgreementColorId() { return number("agreementColorId", 0).intValue(); }
    /**
     * Offset getters fall back to -1, the marker for not given, so a stored -1 reads exactly like
     * an absent key.
     */
    public int getAgreementOffsetBottomY() { return number("agreementOffsetBottomY", -1).intValue(); }
    public int getAgreementOffsetRightX() { return number("agreementOffsetRightX", -1).intValue(); }
    public int getAgreementOffsetX() { return number("agreementOffsetX", -1).intValue(); }
    public int getAgreementOffsetY() { return number("agreementOffsetY", -1).intValue(); }
    /**
     * Drawables are returned as stored, with no copy, so every caller gets the same instance; a
     * non-Drawable value under this key throws ClassCastException.
     */
    public Drawable getAgreementPageCloseImg() { return (Drawable) value("agreementPageCloseImg", null); }
    public int getAgreementPageCloseImgHeight() { return number("agreementPageCloseImgHeight", -1).intValue(); }
    public int getAgreementPageCloseImgId() { return number("agreementPageCloseImgId", 0).intValue(); }
    /**
     * Unlike most object getters this one has a non-null fallback, CENTER_INSIDE, so callers can
     * apply it without a null check.
     */
    public ImageView.ScaleType getAgreementPageCloseImgScaleType() { return (ImageView.ScaleType) value("agreementPageCloseImgScaleType", ImageView.ScaleType.CENTER_INSIDE); }
    public int getAgreementPageCloseImgWidth() { return number("agreementPageCloseImgWidth", -1).intValue(); }
    public int getAgreementPageTitleColorId() { return number("agreementPageTitleColorId", 0).intValue(); }
    /**
     * A size id falls back to -1 rather than 0, so checks for a size must compare with -1, not
     * with 0 as the colour ids do.
     */
    public int getAgreementPageTitleSizeId() { return number("agreementPageTitleSizeId", -1).intValue(); }
    /**
     * Text getters return null when unset; the matching *Id form, here agreementTextId, is a
     * separate key, and both may be present.
     */
    public String getAgreementText() { return (String) value("agreementText", null); }
    /**
     * agreementTextId falls back to 0 while the string form falls back to null, so each must be
     * checked against its own fallback.
     */
    public int getAgreementTextId() { return number("agreementTextId", 0).intValue(); }
    public int getAgreementTextSizeId() { return number("agreementTextSizeId", -1).intValue(); }
    public String getAgreementUncheckedToastText() { return (String) value("agreementUncheckedToastText", null); }
    public int getAgreementUncheckedToastTextId() { return number("agreementUncheckedToastTextId", 0).intValue(); }
    public Drawable getBackground() { return (Drawable) value("background", null); }
    public int getBackgroundId() { return number("backgroundId", 0).intValue(); }
    public String getCarrierAgreementPageTitle() { return (String) value("carrierAgreementPageTitle", null); }
    public int getCarrierAgreementPageTitleId() { return number("carrierAgreementPageTitleId", 0).intValue(); }
    /**
     * Checkbox width and height have no Builder setters, so settings made by Builder always report
     * -1 for them.
     */
    public int getCheckboxHeight() { return number("checkboxHeight", -1).intValue(); }
    public Drawable getCheckboxImg() { return (Drawable) value("checkboxImg", null); }
    public int getCheckboxImgId() { return number("checkboxImgId", 0).intValue(); }
    public int getCheckboxOffsetX() { return number("checkboxOffsetX", -1).intValue(); }
    public int getCheckboxOffsetY() { return number("checkboxOffsetY", -1).intValue(); }
    /**
     * Scale falls back to 1f, meaning unchanged size; a stored Integer 2 would give 2.0f, because
     * number accepts any Number.
     */
    public float getCheckboxScaleX() { return number("checkboxScaleX", 1f).floatValue(); }
    public float getCheckboxScaleY() { return number("checkboxScaleY", 1f).floatValue(); }
    public int getCheckboxWidth() { return number("checkboxWidth", -1).intValue(); }
    public String getCmccAgreementText() { return (String) value("cmccAgreementText", null); }
    public int getCmccAgreementTextId() { return number("cmccAgreementTextId", 0).intValue(); }
    /**
     * Each of the three custom agreement slots uses keys ending in 1, 2 or 3, and none of these
     * keys has a Builder setter.
     */
    public int getCusAgreementColorId1() { return number("cusAgreementColorId1", 0).intValue(); }
    public int getCusAgreementColorId2() { return number("cusAgreementColorId2", 0).intValue(); }
    public int getCusAgreementColorId3() { return number("cusAgreementColorId3", 0).intValue(); }
    public String getCusAgreementName1() { return (String) value("cusAgreementName1", null); }
    public String getCusAgreementName2() { return (String) value("cusAgreementName2", null); }
    public String getCusAgreementName3() { return (String) value("cusAgreementName3", null); }
    public int getCusAgreementNameId1() { return number("cusAgreementNameId1", 0).intValue(); }
    public int getCusAgreementNameId2() { return number("cusAgreementNameId2", 0).intValue(); }
    public int getCusAgreementNameId3() { return number("cusAgreementNameId3", 0).intValue(); }
    public String getCusAgreementPage1Title() { return (String) value("cusAgreementPage1Title", null); }
    public int getCusAgreementPage1TitleId() { return number("cusAgreementPage1TitleId", 0).intValue(); }
    public String getCusAgreementPage2Title() { return (String) value("cusAgreementPage2Title", null); }
    public int getCusAgreementPage2TitleId() { return number("cusAgreementPage2TitleId", 0).intValue(); }
    public String getCusAgreementPage3Title() { return (String) value("cusAgreementPage3Title", null); }
    public int getCusAgreementPage3TitleId() { return number("cusAgreementPage3TitleId", 0).intValue(); }
    /**
     * The URL getters return the stored string as it is; nothing here checks its form.
     */
    public String getCusAgreementUrl1() { return (String) value("cusAgreementUrl1", null); }
    public String getCusAgreementUrl2() { return (String) value("cusAgreementUrl2", null); }
    public String getCusAgreementUrl3() { return (String) value("cusAgreementUrl3", null); }
    public String getCusPrivacyPre1Text() { return (String) value("cusPrivacyPre1Text", null); }
    public int getCusPrivacyPre1TextId() { return number("cusPrivacyPre1TextId", 0).intValue(); }
    public String getCusPrivacyPre2Text() { return (String) value("cusPrivacyPre2Text", null); }
    public int getCusPrivacyPre2TextId() { return number("cusPrivacyPre2TextId", 0).intValue(); }
    public String getCusPrivacyPre3Text() { return (String) value("cusPrivacyPre3Text", null); }
    public int getCusPrivacyPre3TextId() { return number("cusPrivacyPre3TextId", 0).intValue(); }
    /**
     * The listener is typed as ApiClient; a value of another type under this key throws
     * ClassCastException when read.
     */
    public ApiClient getCustomViewListener() { return (ApiClient) value("customViewListener", null); }
    @SuppressWarnings("unchecked")
    public List<View> getCustomViews() { return (List<View>) values.get("customViews"); }
    public Drawable getDialogBackground() { return (Drawable) value("dialogBackground", null); }
    public int getDialogBackgroundId() { return number("dialogBackgroundId", 0).intValue(); }
    /**
     * Builder sets the dialog width, height and Y offset but has no setter for dialogOffsetX, so
     * that value stays -1 in built settings.
     */
    public int getDialogHeight() { return number("dialogHeight", -1).intValue(); }
    public int getDialogOffsetX() { return number("dialogOffsetX", -1).intValue(); }
    public int getDialogOffsetY() { return number("dialogOffsetY", -1).intValue(); }
    public int getDialogWidth() { return number("dialogWidth", -1).intValue(); }
    /**
     * Animation ids fall back to -1, not 0 like the other ids, so a check for none given must
     * compare with -1.
     */
    public int getFinishInAnim() { return number("finishInAnim", -1).intValue(); }
    public int getFinishOutAnim() { return number("finishOutAnim", -1).intValue(); }
    /**
     * Builder sets the button height and the Y, X and right-X offsets; width and the bottom offset
     * have no setter and keep -1.
     */
    public int getLoginBtnHeight() { return number("loginBtnHeight", -1).intValue(); }
    public Drawable getLoginBtnImg() { return (Drawable) value("loginBtnImg", null); }
    public int getLoginBtnImgId() { return number("loginBtnImgId", 0).intValue(); }
    public int getLoginBtnOffsetBottomY() { return number("loginBtnOffsetBottomY", -1).intValue(); }
    public int getLoginBtnOffsetRightX() { return number("loginBtnOffsetRightX", -1).intValue(); }
    public int getLoginBtnOffsetX() { return number("loginBtnOffsetX", -1).intValue(); }
    public int getLoginBtnOffsetY() { return number("loginBtnOffsetY", -1).intValue(); }
    /**
     * Text given through setLoginBtnText and the resource id under loginBtnTextId are separate
     * keys; this class does not choose between them.
     */
    public String getLoginBtnText() { return (String) value("loginBtnText", null); }
    public int getLoginBtnTextColorId() { return number("loginBtnTextColorId", 0).intValue(); }
    public int getLoginBtnTextId() { return number("loginBtnTextId", 0).intValue(); }
    /**
     * Like every *SizeId this falls back to -1, so setLoginBtnTextSizeId(0) reads back as 0, not
     * as unset.
     */
    public int getLoginBtnTextSizeId() { return number("loginBtnTextSizeId", -1).intValue(); }
    public int getLoginBtnWidth() { return number("loginBtnWidth", -1).intValue(); }
    /**
     * Logo setters cover the image, width, height, Y offset and hidden flag; logoImgId and the X
     * and bottom offsets keep their fallbacks.
     */
    public int getLogoHeight() { return number("logoHeight", -1).intValue(); }
    public Drawable getLogoImg() { return (Drawable) value("logoImg", null); }
    public int getLogoImgId() { return number("logoImgId", 0).intValue(); }
    public int getLogoOffsetBottomY() { return number("logoOffsetBottomY", -1).intValue(); }
    public int getLogoOffsetRightX() { return number("logoOffsetRightX", -1).intValue(); }
    public int getLogoOffsetX() { return number("logoOffsetX", -1).intValue(); }
    public int getLogoOffsetY() { return number("logoOffsetY", -1).intValue(); }
    public int getLogoWidth() { return number("logoWidth", -1).intValue(); }
    /**
     * Of the nav close image keys, only navCloseImg and navCloseImgHidden have Builder setters;
     * size, id, offsets and scale type keep their fallbacks.
     */
    public Drawable getNavCloseImg() { return (Drawable) value("navCloseImg", null); }
    public int getNavCloseImgHeight() { return number("navCloseImgHeight", -1).intValue(); }
    public int getNavCloseImgId() { return number("navCloseImgId", 0).intValue(); }
    public int getNavCloseImgOffsetRightX() { return number("navCloseImgOffsetRightX", -1).intValue(); }
    public int getNavCloseImgOffsetX() { return number("navCloseImgOffsetX", -1).intValue(); }
    public int getNavCloseImgOffsetY() { return number("navCloseImgOffsetY", -1).intValue(); }
    /**
     * Same CENTER_INSIDE fallback as the agreement page close image, so an unset scale type never
     * reaches a caller as null.
     */
    public ImageView.ScaleType getNavCloseImgScaleType() { return (ImageView.ScaleType) value("navCloseImgScaleType", ImageView.ScaleType.CENTER_INSIDE); }
    public int getNavCloseImgWidth() { return number("navCloseImgWidth", -1).intValue(); }
    /**
     * navColorId has no setter and stays 0 in built settings, while navText, navTextColorId and
     * navTextSizeId do have setters.
     */
    public int getNavColorId() { return number("navColorId", 0).intValue(); }
    public String getNavText() { return (String) value("navText", null); }
    public int getNavTextColorId() { return number("navTextColorId", 0).intValue(); }
    public int getNavTextId() { return number("navTextId", 0).intValue(); }
    public int getNavTextSizeId() { return number("navTextSizeId", -1).intValue(); }
    /**
     * Only the number's Y offset can be set through Builder; its X, right-X and bottom-Y offsets
     * stay -1.
     */
    public int getNumberColorId() { return number("numberColorId", 0).intValue(); }
    public int getNumberOffsetBottomY() { return number("numberOffsetBottomY", -1).intValue(); }
    public int getNumberOffsetRightX() { return number("numberOffsetRightX", -1).intValue(); }
    public int getNumberOffsetX() { return number("numberOffsetX", -1).intValue(); }
    public int getNumberOffsetY() { return number("numberOffsetY", -1).intValue(); }
    public int getNumberSizeId() { return number("numberSizeId", -1).intValue(); }
    /**
     * pageMode falls back to 0 and has no Builder setter, so built settings always report 0.
     */
    public int getPageMode() { return number("pageMode", 0).intValue(); }
    /**
     * Builder stores the two privacy parts, cmccAgreementText, agreementText and
     * serviceAndPrivacyText each under its own key; it never sets their *Id forms.
     */
    public String getPrivacyPart1Text() { return (String) value("privacyPart1Text", null); }
    public int getPrivacyPart1TextId() { return number("privacyPart1TextId", 0).intValue(); }
    public String getPrivacyPart2Text() { return (String) value("privacyPart2Text", null); }
    public int getPrivacyPart2TextId() { return number("privacyPart2TextId", 0).intValue(); }
    public String getServiceAndPrivacyText() { return (String) value("serviceAndPrivacyText", null); }
    public int getServiceAndPrivacyTextId() { return number("serviceAndPrivacyTextId", 0).intValue(); }
    /**
     * Builder covers the slogan's Y offset, text size, colour and hidden flag; its X and bottom
     * offsets and its bold and italic flags have no setters.
     */
    public int getSloganOffsetBottomY() { return number("sloganOffsetBottomY", -1).intValue(); }
    public int getSloganOffsetRightX() { return number("sloganOffsetRightX", -1).intValue(); }
    public int getSloganOffsetX() { return number("sloganOffsetX", -1).intValue(); }
    public int getSloganOffsetY() { return number("sloganOffsetY", -1).intValue(); }
    public int getSloganTextColorId() { return number("sloganTextColorId", 0).intValue(); }
    public int getSloganTextSizeId() { return number("sloganTextSizeId", -1).intValue(); }
    /**
     * Builder sets the start and finish animation pairs next to the flags that enable each
     * transition; reading an animation id does not consult those flags.
     */
    public int getStartInAnim() { return number("startInAnim", -1).intValue(); }
    public int getStartOutAnim() { return number("startOutAnim", -1).intValue(); }
    /**
     * Switch-account keys other than switchAccHidden have no Builder setter, so their colour,
     * text, size and offsets stay at their fallbacks.
     */
    public int getSwitchAccColorId() { return number("switchAccColorId", 0).intValue(); }
    public int getSwitchAccOffsetBottomY() { return number("switchAccOffsetBottomY", -1).intValue(); }
    public int getSwitchAccOffsetRightX() { return number("switchAccOffsetRightX", -1).intValue(); }
    public int getSwitchAccOffsetX() { return number("switchAccOffsetX", -1).intValue(); }
    public int getSwitchAccOffsetY() { return number("switchAccOffsetY", -1).intValue(); }
    public String getSwitchAccText() { return (String) value("switchAccText", null); }
    public int getSwitchAccTextId() { return number("switchAccTextId", 0).intValue(); }
    public int getSwitchAccTextSizeId() { return number("switchAccTextSizeId", -1).intValue(); }
    /**
     * These test only for the key, so a key mapped to null counts as present here while
     * getCusAgreementColorId1 still returns 0.
     */
    public boolean hasCusAgreementColor1() { return values.containsKey("cusAgreementColorId1"); }
    public boolean hasCusAgreementColor2() { return values.containsKey("cusAgreementColorId2"); }
    public boolean hasCusAgreementColor3() { return values.containsKey("cusAgreementColorId3"); }
    /**
     * Boolean getters unbox the stored value: a non-Boolean value throws ClassCastException, and
     * an absent or null key gives false.
     */
    public boolean isAgreementGravityLeft() { return (Boolean) value("agreementGravityLeft", false); }
    /**
     * agreementHidden, agreementHintDisabled and the agreement text and page title flags have no
     * Builder setter and read false in built settings.
     */
    public boolean isAgreementHidden() { return (Boolean) value("agreementHidden", false); }
    public boolean isAgreementHintDisabled() { return (Boolean) value("agreementHintDisabled", false); }
    public boolean isAgreementPageCloseImgHidden() { return (Boolean) value("agreementPageCloseImgHidden", false); }
    public boolean isAgreementPageTitleBold() { return (Boolean) value("agreementPageTitleBold", false); }
    public boolean isAgreementPageTitleHidden() { return (Boolean) value("agreementPageTitleHidden", false); }
    public boolean isAgreementPageTitleItalic() { return (Boolean) value("agreementPageTitleItalic", false); }
    public boolean isAgreementTextBold() { return (Boolean) value("agreementTextBold", false); }
    public boolean isAgreementTextItalic() { return (Boolean) value("agreementTextItalic", false); }
    /**
     * backgroundClickClose and dialogBackgroundClickClose are separate keys, and only the dialog
     * one has a Builder setter.
     */
    public boolean isBackgroundClickClose() { return (Boolean) value("backgroundClickClose", false); }
    public boolean isBottomTranslateAnim() { return (Boolean) value("bottomTranslateAnim", false); }
    /**
     * The checkbox starts unchecked when no state is given.
     */
    public boolean isCheckboxDefaultState() { return (Boolean) value("checkboxDefaultState", false); }
    public boolean isCheckboxHidden() { return (Boolean) value("checkboxHidden", false); }
    public boolean isDialogAlignBottom() { return (Boolean) value("dialogAlignBottom", false); }
    public boolean isDialogBackgroundClickClose() { return (Boolean) value("dialogBackgroundClickClose", false); }
    /**
     * Builder can set dialogTheme, immersiveTheme and navHidden; immersiveStatusTextColorBlack,
     * statusBarLightMode and statusBarTransparent cannot be set by it and read false.
     */
    public boolean isDialogTheme() { return (Boolean) value("dialogTheme", false); }
    public boolean isFadeAnim() { return (Boolean) value("fadeAnim", false); }
    public boolean isFinishActivityTransitionEnabled() { return (Boolean) value("finishActivityTransitionEnabled", false); }
    public boolean isImmersiveStatusTextColorBlack() { return (Boolean) value("immersiveStatusTextColorBlack", false); }
    /**
     * Read only from its own key; it is never derived from related keys such as
     * statusBarTransparent.
     */
    public boolean isImmersiveTheme() { return (Boolean) value("immersiveTheme", false); }
    public boolean isLoginBtnHidden() { return (Boolean) value("loginBtnHidden", false); }
    public boolean isLoginBtnTextBold() { return (Boolean) value("loginBtnTextBold", false); }
    public boolean isLoginBtnTextItalic() { return (Boolean) value("loginBtnTextItalic", false); }
    public boolean isLogoHidden() { return (Boolean) value("logoHidden", false); }
    public boolean isNavCloseImgHidden() { return (Boolean) value("navCloseImgHidden", false); }
    public boolean isNavHidden() { return (Boolean) value("navHidden", false); }
    public boolean isNavTextItalic() { return (Boolean) value("navTextItalic", false); }
    public boolean isNavTransparent() { return (Boolean) value("navTransparent", false); }
    public boolean isNumberBold() { return (Boolean) value("numberBold", false); }
    public boolean isNumberHidden() { return (Boolean) value("numberHidden", false); }
    public boolean isNumberItalic() { return (Boolean) value("numberItalic", false); }
    /**
     * The translate, zoom, fade, bottom-translate and right-translate animation flags have no
     * Builder setter and read false in built settings.
     */
    public boolean isRightTranslateAnim() { return (Boolean) value("rightTranslateAnim", false); }
    public boolean isSloganHidden() { return (Boolean) value("sloganHidden", false); }
    public boolean isSloganTextBold() { return (Boolean) value("sloganTextBold", false); }
    public boolean isSloganTextItalic() { return (Boolean) value("sloganTextItalic", false); }
    public boolean isStartActivityTransitionEnabled() { return (Boolean) value("startActivityTransitionEnabled", false); }
    public boolean isStatusBarLightMode() { return (Boolean) value("statusBarLightMode", false); }
    public boolean isStatusBarTransparent() { return (Boolean) value("statusBarTransparent", false); }
    public boolean isSwitchAccHidden() { return (Boolean) value("switchAccHidden", false); }
    public boolean isSwitchAccTextBold() { return (Boolean) value("switchAccTextBold", false); }
    public boolean isSwitchAccTextItalic() { return (Boolean) value("switchAccTextItalic", false); }
    public boolean isTranslateAnim() { return (Boolean) value("translateAnim", false); }
    public boolean isZoomAnim() { return (Boolean) value("zoomAnim", false); }
    /**
     * Collects values under the same key strings that the getters read; a setter called twice
     * keeps the last value, and build may be called many times.
     */
    public static class Builder {
        /**
         * Never handed out directly; build passes it to the constructor, which copies it.
         */
        private final HashMap<String, Object> values = new HashMap<>();

        /**
         * Private, so only the typed setters below can add keys; each returns this so calls can be
         * chained.
         */
        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        /**
         * Drawables are stored by reference; a null drawable is stored as null and reads back as
         * the null fallback.
         */
        public Builder setBackground(Drawable background) { return put("background", background); }
        /**
         * Booleans and ints are autoboxed to Boolean and Integer, the types that the getters'
         * casts and number expect.
         */
        public Builder setNavHidden(boolean navHidden) { return put("navHidden", navHidden); }
        public Builder setNavCloseImgHidden(boolean navCloseImgHidden) { return put("navCloseImgHidden", navCloseImgHidden); }
        public Builder setNavCloseImg(Drawable navCloseImg) { return put("navCloseImg", navCloseImg); }
        public Builder setLoginBtnImg(Drawable loginBtnImg) { return put("loginBtnImg", loginBtnImg); }
        public Builder setCheckboxHidden(boolean checkboxHidden) { return put("checkboxHidden", checkboxHidden); }
        public Builder setCheckboxDefaultState(boolean checkboxDefaultState) { return put("checkboxDefaultState", checkboxDefaultState); }
        public Builder setCheckboxImg(Drawable checkboxImg) { return put("checkboxImg", checkboxImg); }
        public Builder setLogoImg(Drawable logoImg) { return put("logoImg", logoImg); }
        /**
         * For example setLogoWidth(80) stores Integer 80, which getLogoWidth returns as 80;
         * without this call it returns -1.
         */
        public Builder setLogoWidth(int logoWidth) { return put("logoWidth", logoWidth); }
        public Builder setLogoHeight(int logoHeight) { return put("logoHeight", logoHeight); }
        public Builder setLogoOffsetY(int logoOffsetY) { return put("logoOffsetY", logoOffsetY); }
        public Builder setLogoHidden(boolean logoHidden) { return put("logoHidden", logoHidden); }
        public Builder setDialogTheme(boolean dialogTheme) { return put("dialogTheme", dialogTheme); }
        public Builder setNumberOffsetY(int numberOffsetY) { return put("numberOffsetY", numberOffsetY); }
        /**
         * The size id is taken as an int, so a size given in sp is stored as a whole number.
         */
        public Builder setNumberSizeId(int numberSizeId) { return put("numberSizeId", numberSizeId); }
        public Builder setNumberColorId(int numberColorId) { return put("numberColorId", numberColorId); }
        public Builder setNumberBold(boolean numberBold) { return put("numberBold", numberBold); }
        public Builder setSloganOffsetY(int sloganOffsetY) { return put("sloganOffsetY", sloganOffsetY); }
        public Builder setSloganTextSizeId(int sloganTextSizeId) { return put("sloganTextSizeId", sloganTextSizeId); }
        public Builder setSloganTextColorId(int sloganTextColorId) { return put("sloganTextColorId", sloganTextColorId); }
        public Builder setSloganHidden(boolean sloganHidden) { return put("sloganHidden", sloganHidden); }
        /**
         * The login button has setters for its Y, X and right-X offsets but none for its bottom-Y
         * offset.
         */
        public Builder setLoginBtnOffsetY(int loginBtnOffsetY) { return put("loginBtnOffsetY", loginBtnOffsetY); }
        public Builder setLoginBtnText(String loginBtnText) { return put("loginBtnText", loginBtnText); }
        public Builder setLoginBtnHeight(int loginBtnHeight) { return put("loginBtnHeight", loginBtnHeight); }
        public Builder setLoginBtnOffsetX(int loginBtnOffsetX) { return put("loginBtnOffsetX", loginBtnOffsetX); }
        public Builder setLoginBtnOffsetRightX(int loginBtnOffsetRightX) { return put("loginBtnOffsetRightX", loginBtnOffsetRightX); }
        public Builder setLoginBtnTextSizeId(int loginBtnTextSizeId) { return put("loginBtnTextSizeId", loginBtnTextSizeId); }
        public Builder setLoginBtnTextColorId(int loginBtnTextColorId) { return put("loginBtnTextColorId", loginBtnTextColorId); }
        public Builder setLoginBtnTextBold(boolean loginBtnTextBold) { return put("loginBtnTextBold", loginBtnTextBold); }
        public Builder setSwitchAccHidden(boolean switchAccHidden) { return put("switchAccHidden", switchAccHidden); }
        /**
         * Text setters store the string as given; null stores null, which the getters treat as
         * unset.
         */
        public Builder setPrivacyPart1Text(String privacyPart1Text) { return put("privacyPart1Text", privacyPart1Text); }
        public Builder setPrivacyPart2Text(String privacyPart2Text) { return put("privacyPart2Text", privacyPart2Text); }
        public Builder setCmccAgreementText(String cmccAgreementText) { return put("cmccAgreementText", cmccAgreementText); }
        public Builder setAgreementText(String agreementText) { return put("agreementText", agreementText); }
        public Builder setServiceAndPrivacyText(String serviceAndPrivacyText) { return put("serviceAndPrivacyText", serviceAndPrivacyText); }
        public Builder setAgreementPageTitleColorId(int agreementPageTitleColorId) { return put("agreementPageTitleColorId", agreementPageTitleColorId); }
        public Builder setAgreementColorId(int agreementColorId) { return put("agreementColorId", agreementColorId); }
        public Builder setAgreementBaseTextColorId(int agreementBaseTextColorId) { return put("agreementBaseTextColorId", agreementBaseTextColorId); }
        public Builder setAgreementTextSizeId(int agreementTextSizeId) { return put("agreementTextSizeId", agreementTextSizeId); }
        public Builder setAgreementOffsetY(int agreementOffsetY) { return put("agreementOffsetY", agreementOffsetY); }
        /**
         * setAgreementOffsetX and setAgreementOffsetRightX write different keys; both may be set,
         * and each getter returns its own value unchanged.
         */
        public Builder setAgreementOffsetX(int agreementOffsetX) { return put("agreementOffsetX", agreementOffsetX); }
        public Builder setAgreementOffsetRightX(int agreementOffsetRightX) { return put("agreementOffsetRightX", agreementOffsetRightX); }
        public Builder setAgreementGravityLeft(boolean agreementGravityLeft) { return put("agreementGravityLeft", agreementGravityLeft); }
        public Builder setDialogHeight(int dialogHeight) { return put("dialogHeight", dialogHeight); }
        public Builder setDialogWidth(int dialogWidth) { return put("dialogWidth", dialogWidth); }
        public Builder setDialogOffsetY(int dialogOffsetY) { return put("dialogOffsetY", dialogOffsetY); }
        public Builder setDialogBackgroundClickClose(boolean dialogBackgroundClickClose) { return put("dialogBackgroundClickClose", dialogBackgroundClickClose); }
        /**
         * Each enable flag and its two animation ids are set by separate calls; setting an id does
         * not turn its flag on.
         */
        public Builder setStartActivityTransitionEnabled(boolean startActivityTransitionEnabled) { return put("startActivityTransitionEnabled", startActivityTransitionEnabled); }
        public Builder setStartInAnim(int startInAnim) { return put("startInAnim", startInAnim); }
        public Builder setStartOutAnim(int startOutAnim) { return put("startOutAnim", startOutAnim); }
        public Builder setFinishActivityTransitionEnabled(boolean finishActivityTransitionEnabled) { return put("finishActivityTransitionEnabled", finishActivityTransitionEnabled); }
        public Builder setFinishInAnim(int finishInAnim) { return put("finishInAnim", finishInAnim); }
        public Builder setFinishOutAnim(int finishOutAnim) { return put("finishOutAnim", finishOutAnim); }
        public Builder setNavText(String navText) { return put("navText", navText); }
        public Builder setNavTextColorId(int navTextColorId) { return put("navTextColorId", navTextColorId); }
        public Builder setNavTextSizeId(int navTextSizeId) { return put("navTextSizeId", navTextSizeId); }
        public Builder setImmersiveTheme(boolean immersiveTheme) { return put("immersiveTheme", immersiveTheme); }
        /**
         * Calling setLogoWidth(80), build, then setLogoWidth(90) and build again gives two
         * settings that report 80 and 90.
         */
        public UiSettings build() { return new UiSettings(values); }
    }
}
