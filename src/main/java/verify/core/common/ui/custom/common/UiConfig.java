/*
 * Collects every look choice for the auth page in one map that chained setters fill and typed
 * getters read back by key. Each setter stores its argument under a key spelled like the setter
 * without set, so a reader's key must match that spelling exactly. Because only the setters write,
 * each key holds one Java type or null. A typed getter falls back only for a key never set, set to
 * null, or read through the wrong getter. Nothing here lays out a view; the values act only where
 * other code reads them.
 */
package verify.core.common.ui.custom.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.List;

import sdk.verify.core.ApiClient;

/**
 * The resolved look of the auth page: every setter returns the config for chaining; sizes and offsets
 * are in dp, colours are colour values, -1 leaves a size or offset unset.
 */
public class UiConfig {
    /**
     * A plain HashMap without locking: a key set twice keeps the later value, and a null argument
     * stays as a null entry rather than removing the key.
     */
    private final HashMap<String, Object> values = new HashMap<>();

    /**
     * The only writer, and private, which ties each key's type to its setter's parameter;
     * returning this is what lets setters chain.
     */
    private UiConfig put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    /**
     * Untyped read, and the only read for a ScaleType. It returns null both for an unset key and
     * for one set to null, but returns -1 for an explicit -1, so it can tell those apart where
     * getInt cannot.
     */
    public Object get(String key) {
        return values.get(key);
    }

    /**
     * Unset, non-number and explicit -1 all read as -1, and so does the opaque white 0xFFFFFFFF,
     * which is -1 as an int. A float key is truncated, so a checkbox scale of 1.5 reads as 1.
     */
    public int getInt(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    /**
     * Unset reads as 1f, which leaves anything multiplied by it unchanged; an int key converts, so
     * a size of 20 reads as 20.0.
     */
    public float getFloat(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).floatValue() : 1f;
    }

    /**
     * Comparing with Boolean.TRUE gives false for unset, for false, for null and for any
     * non-Boolean value, so those cases can't be told apart.
     */
    public boolean isTrue(String key) { return Boolean.TRUE.equals(values.get(key)); }
    /**
     * Null when unset, set to null, or holding a non-String; an empty string comes back as stored,
     * not as null.
     */
    public String getText(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    /**
     * Returns the very object the setter got, since the map keeps references, so changing that
     * object later changes what every later read sees.
     */
    public Drawable getDrawable(String key) {
        Object value = values.get(key);
        return value instanceof Drawable ? (Drawable) value : null;
    }

    /**
     * The unchecked cast holds because only setCustomViews writes this key; unset gives null, not
     * an empty list.
     */
    @SuppressWarnings("unchecked")
    public List<View> getCustomViews() { return (List<View>) values.get("customViews"); }
    /**
     * Only setCustomViewListener writes this key, so the cast matches, and unset gives null.
     */
    public ApiClient getCustomViewListener() { return (ApiClient) values.get("customViewListener"); }

    /**
     * Colour setters store the int as given with no check, so an id passed here stays an id;
     * ResourceHelper.resolveColor is the shown way to turn an app id or colour into a colour value
     * first.
     */
    public UiConfig setAgreementBaseTextColor(int agreementBaseTextColor) { return put("agreementBaseTextColor", agreementBaseTextColor); }
    public UiConfig setAgreementColor(int agreementColor) { return put("agreementColor", agreementColor); }
    public UiConfig setAgreementGravityLeft(boolean agreementGravityLeft) { return put("agreementGravityLeft", agreementGravityLeft); }
    public UiConfig setAgreementHidden(boolean agreementHidden) { return put("agreementHidden", agreementHidden); }
    public UiConfig setAgreementHintDisabled(boolean agreementHintDisabled) { return put("agreementHintDisabled", agreementHintDisabled); }
    /**
     * Each offset edge has its own key, so setting agreementOffsetBottomY leaves agreementOffsetY
     * as it was, and a reader may find both; any negative other than -1 is stored and read back
     * unchanged.
     */
    public UiConfig setAgreementOffsetBottomY(int agreementOffsetBottomY) { return put("agreementOffsetBottomY", agreementOffsetBottomY); }
    public UiConfig setAgreementOffsetRightX(int agreementOffsetRightX) { return put("agreementOffsetRightX", agreementOffsetRightX); }
    public UiConfig setAgreementOffsetX(int agreementOffsetX) { return put("agreementOffsetX", agreementOffsetX); }
    public UiConfig setAgreementOffsetY(int agreementOffsetY) { return put("agreementOffsetY", agreementOffsetY); }
    public UiConfig setAgreementPageCloseImg(Drawable agreementPageCloseImg) { return put("agreementPageCloseImg", agreementPageCloseImg); }
    public UiConfig setAgreementPageCloseImgHeight(int agreementPageCloseImgHeight) { return put("agreementPageCloseImgHeight", agreementPageCloseImgHeight); }
    public UiConfig setAgreementPageCloseImgHidden(boolean agreementPageCloseImgHidden) { return put("agreementPageCloseImgHidden", agreementPageCloseImgHidden); }
    /**
     * There is no typed getter for ScaleType, so this value is read through get and cast by the
     * reader; unset gives null.
     */
    public UiConfig setAgreementPageCloseImgScaleType(ImageView.ScaleType agreementPageCloseImgScaleType) { return put("agreementPageCloseImgScaleType", agreementPageCloseImgScaleType); }
    public UiConfig setAgreementPageCloseImgWidth(int agreementPageCloseImgWidth) { return put("agreementPageCloseImgWidth", agreementPageCloseImgWidth); }
    public UiConfig setAgreementPageTitleBold(boolean agreementPageTitleBold) { return put("agreementPageTitleBold", agreementPageTitleBold); }
    public UiConfig setAgreementPageTitleColor(int agreementPageTitleColor) { return put("agreementPageTitleColor", agreementPageTitleColor); }
    public UiConfig setAgreementPageTitleHidden(boolean agreementPageTitleHidden) { return put("agreementPageTitleHidden", agreementPageTitleHidden); }
    public UiConfig setAgreementPageTitleItalic(boolean agreementPageTitleItalic) { return put("agreementPageTitleItalic", agreementPageTitleItalic); }
    public UiConfig setAgreementPageTitleSize(int agreementPageTitleSize) { return put("agreementPageTitleSize", agreementPageTitleSize); }
    /**
     * agreementText, cmccAgreementText, serviceAndPrivacyText and the privacy part texts are
     * separate keys; nothing here picks one over another or joins them, so each reads back only
     * what its own setter stored.
     */
    public UiConfig setAgreementText(String agreementText) { return put("agreementText", agreementText); }
    public UiConfig setAgreementTextBold(boolean agreementTextBold) { return put("agreementTextBold", agreementTextBold); }
    public UiConfig setAgreementTextItalic(boolean agreementTextItalic) { return put("agreementTextItalic", agreementTextItalic); }
    public UiConfig setAgreementTextSize(int agreementTextSize) { return put("agreementTextSize", agreementTextSize); }
    public UiConfig setAgreementUncheckedToastText(String agreementUncheckedToastText) { return put("agreementUncheckedToastText", agreementUncheckedToastText); }
    /**
     * The page background and dialogBackground are separate keys, as are backgroundClickClose and
     * dialogBackgroundClickClose, so setting one of a pair leaves the other unset.
     */
    public UiConfig setBackground(Drawable background) { return put("background", background); }
    public UiConfig setBackgroundClickClose(boolean backgroundClickClose) { return put("backgroundClickClose", backgroundClickClose); }
    public UiConfig setBottomTranslateAnim(boolean bottomTranslateAnim) { return put("bottomTranslateAnim", bottomTranslateAnim); }
    public UiConfig setCarrierAgreementPageTitle(String carrierAgreementPageTitle) { return put("carrierAgreementPageTitle", carrierAgreementPageTitle); }
    public UiConfig setCheckboxDefaultState(boolean checkboxDefaultState) { return put("checkboxDefaultState", checkboxDefaultState); }
    public UiConfig setCheckboxHeight(int checkboxHeight) { return put("checkboxHeight", checkboxHeight); }
    public UiConfig setCheckboxHidden(boolean checkboxHidden) { return put("checkboxHidden", checkboxHidden); }
    public UiConfig setCheckboxImg(Drawable checkboxImg) { return put("checkboxImg", checkboxImg); }
    public UiConfig setCheckboxOffsetX(int checkboxOffsetX) { return put("checkboxOffsetX", checkboxOffsetX); }
    public UiConfig setCheckboxOffsetY(int checkboxOffsetY) { return put("checkboxOffsetY", checkboxOffsetY); }
    /**
     * These are the only float setters, boxed to Float. Read with getFloat, an unset scale gives
     * 1f, while getInt would truncate a set scale toward zero.
     */
    public UiConfig setCheckboxScaleX(float checkboxScaleX) { return put("checkboxScaleX", checkboxScaleX); }
    public UiConfig setCheckboxScaleY(float checkboxScaleY) { return put("checkboxScaleY", checkboxScaleY); }
    public UiConfig setCheckboxWidth(int checkboxWidth) { return put("checkboxWidth", checkboxWidth); }
    public UiConfig setCmccAgreementText(String cmccAgreementText) { return put("cmccAgreementText", cmccAgreementText); }
    /**
     * The three custom agreement slots share one shape: a colour, name, page title, URL and
     * preceding text per slot, each under its own key. A slot filled in part, or slot 2 without
     * slot 1, is stored as is.
     */
    public UiConfig setCusAgreementColor1(int cusAgreementColor1) { return put("cusAgreementColor1", cusAgreementColor1); }
    public UiConfig setCusAgreementColor2(int cusAgreementColor2) { return put("cusAgreementColor2", cusAgreementColor2); }
    public UiConfig setCusAgreementColor3(int cusAgreementColor3) { return put("cusAgreementColor3", cusAgreementColor3); }
    public UiConfig setCusAgreementName1(String cusAgreementName1) { return put("cusAgreementName1", cusAgreementName1); }
    public UiConfig setCusAgreementName2(String cusAgreementName2) { return put("cusAgreementName2", cusAgreementName2); }
    public UiConfig setCusAgreementName3(String cusAgreementName3) { return put("cusAgreementName3", cusAgreementName3); }
    public UiConfig setCusAgreementPage1Title(String cusAgreementPage1Title) { return put("cusAgreementPage1Title", cusAgreementPage1Title); }
    public UiConfig setCusAgreementPage2Title(String cusAgreementPage2Title) { return put("cusAgreementPage2Title", cusAgreementPage2Title); }
    public UiConfig setCusAgreementPage3Title(String cusAgreementPage3Title) { return put("cusAgreementPage3Title", cusAgreementPage3Title); }
    public UiConfig setCusAgreementUrl1(String cusAgreementUrl1) { return put("cusAgreementUrl1", cusAgreementUrl1); }
    public UiConfig setCusAgreementUrl2(String cusAgreementUrl2) { return put("cusAgreementUrl2", cusAgreementUrl2); }
    public UiConfig setCusAgreementUrl3(String cusAgreementUrl3) { return put("cusAgreementUrl3", cusAgreementUrl3); }
    public UiConfig setCusPrivacyPre1Text(String cusPrivacyPre1Text) { return put("cusPrivacyPre1Text", cusPrivacyPre1Text); }
    public UiConfig setCusPrivacyPre2Text(String cusPrivacyPre2Text) { return put("cusPrivacyPre2Text", cusPrivacyPre2Text); }
    public UiConfig setCusPrivacyPre3Text(String cusPrivacyPre3Text) { return put("cusPrivacyPre3Text", cusPrivacyPre3Text); }
    /**
     * Views and listener are independent keys, so either can be set without the other. The list is
     * kept by reference, so views the caller adds to it afterwards show up in getCustomViews.
     */
    public UiConfig setCustomViewListener(ApiClient customViewListener) { return put("customViewListener", customViewListener); }
    public UiConfig setCustomViews(List<View> customViews) { return put("customViews", customViews); }
    public UiConfig setDialogAlignBottom(boolean dialogAlignBottom) { return put("dialogAlignBottom", dialogAlignBottom); }
    public UiConfig setDialogBackground(Drawable dialogBackground) { return put("dialogBackground", dialogBackground); }
    public UiConfig setDialogBackgroundClickClose(boolean dialogBackgroundClickClose) { return put("dialogBackgroundClickClose", dialogBackgroundClickClose); }
    /**
     * Dialog sizes and offsets do not set dialogTheme, and dialogTheme does not set them; a reader
     * sees each exactly as its own setter left it.
     */
    public UiConfig setDialogHeight(int dialogHeight) { return put("dialogHeight", dialogHeight); }
    public UiConfig setDialogOffsetX(int dialogOffsetX) { return put("dialogOffsetX", dialogOffsetX); }
    public UiConfig setDialogOffsetY(int dialogOffsetY) { return put("dialogOffsetY", dialogOffsetY); }
    public UiConfig setDialogTheme(boolean dialogTheme) { return put("dialogTheme", dialogTheme); }
    public UiConfig setDialogWidth(int dialogWidth) { return put("dialogWidth", dialogWidth); }
    /**
     * Each animation flag has its own Boolean key: fade here, plus the bottom, right, plain
     * translate and zoom ones. Nothing here makes them exclusive, so several can read true at
     * once.
     */
    public UiConfig setFadeAnim(boolean fadeAnim) { return put("fadeAnim", fadeAnim); }
    public UiConfig setFinishActivityTransitionEnabled(boolean finishActivityTransitionEnabled) { return put("finishActivityTransitionEnabled", finishActivityTransitionEnabled); }
    /**
     * Animation setters keep an int as given, not a loaded animation, and
     * ResourceHelper.resolveAnim returns its id in this same form; finishActivityTransitionEnabled
     * is a separate key that these do not set.
     */
    public UiConfig setFinishInAnim(int finishInAnim) { return put("finishInAnim", finishInAnim); }
    public UiConfig setFinishOutAnim(int finishOutAnim) { return put("finishOutAnim", finishOutAnim); }
    public UiConfig setImmersiveStatusTextColorBlack(boolean immersiveStatusTextColorBlack) { return put("immersiveStatusTextColorBlack", immersiveStatusTextColorBlack); }
    public UiConfig setImmersiveTheme(boolean immersiveTheme) { return put("immersiveTheme", immersiveTheme); }
    public UiConfig setLoginBtnHeight(int loginBtnHeight) { return put("loginBtnHeight", loginBtnHeight); }
    public UiConfig setLoginBtnHidden(boolean loginBtnHidden) { return put("loginBtnHidden", loginBtnHidden); }
    public UiConfig setLoginBtnImg(Drawable loginBtnImg) { return put("loginBtnImg", loginBtnImg); }
    public UiConfig setLoginBtnOffsetBottomY(int loginBtnOffsetBottomY) { return put("loginBtnOffsetBottomY", loginBtnOffsetBottomY); }
    public UiConfig setLoginBtnOffsetRightX(int loginBtnOffsetRightX) { return put("loginBtnOffsetRightX", loginBtnOffsetRightX); }
    public UiConfig setLoginBtnOffsetX(int loginBtnOffsetX) { return put("loginBtnOffsetX", loginBtnOffsetX); }
    public UiConfig setLoginBtnOffsetY(int loginBtnOffsetY) { return put("loginBtnOffsetY", loginBtnOffsetY); }
    /**
     * An empty string is stored as given, unlike ResourceHelper.resolve, which passes over empty
     * text to the fallback, so getText returns it as empty.
     */
    public UiConfig setLoginBtnText(String loginBtnText) { return put("loginBtnText", loginBtnText); }
    public UiConfig setLoginBtnTextBold(boolean loginBtnTextBold) { return put("loginBtnTextBold", loginBtnTextBold); }
    public UiConfig setLoginBtnTextColor(int loginBtnTextColor) { return put("loginBtnTextColor", loginBtnTextColor); }
    public UiConfig setLoginBtnTextItalic(boolean loginBtnTextItalic) { return put("loginBtnTextItalic", loginBtnTextItalic); }
    public UiConfig setLoginBtnTextSize(int loginBtnTextSize) { return put("loginBtnTextSize", loginBtnTextSize); }
    public UiConfig setLoginBtnWidth(int loginBtnWidth) { return put("loginBtnWidth", loginBtnWidth); }
    public UiConfig setLogoHeight(int logoHeight) { return put("logoHeight", logoHeight); }
    public UiConfig setLogoHidden(boolean logoHidden) { return put("logoHidden", logoHidden); }
    public UiConfig setLogoImg(Drawable logoImg) { return put("logoImg", logoImg); }
    public UiConfig setLogoOffsetBottomY(int logoOffsetBottomY) { return put("logoOffsetBottomY", logoOffsetBottomY); }
    public UiConfig setLogoOffsetRightX(int logoOffsetRightX) { return put("logoOffsetRightX", logoOffsetRightX); }
    public UiConfig setLogoOffsetX(int logoOffsetX) { return put("logoOffsetX", logoOffsetX); }
    public UiConfig setLogoOffsetY(int logoOffsetY) { return put("logoOffsetY", logoOffsetY); }
    public UiConfig setLogoWidth(int logoWidth) { return put("logoWidth", logoWidth); }
    public UiConfig setNavCloseImg(Drawable navCloseImg) { return put("navCloseImg", navCloseImg); }
    public UiConfig setNavCloseImgHeight(int navCloseImgHeight) { return put("navCloseImgHeight", navCloseImgHeight); }
    public UiConfig setNavCloseImgHidden(boolean navCloseImgHidden) { return put("navCloseImgHidden", navCloseImgHidden); }
    public UiConfig setNavCloseImgOffsetRightX(int navCloseImgOffsetRightX) { return put("navCloseImgOffsetRightX", navCloseImgOffsetRightX); }
    public UiConfig setNavCloseImgOffsetX(int navCloseImgOffsetX) { return put("navCloseImgOffsetX", navCloseImgOffsetX); }
    public UiConfig setNavCloseImgOffsetY(int navCloseImgOffsetY) { return put("navCloseImgOffsetY", navCloseImgOffsetY); }
    public UiConfig setNavCloseImgScaleType(ImageView.ScaleType navCloseImgScaleType) { return put("navCloseImgScaleType", navCloseImgScaleType); }
    public UiConfig setNavCloseImgWidth(int navCloseImgWidth) { return put("navCloseImgWidth", navCloseImgWidth); }
    public UiConfig setNavColor(int navColor) { return put("navColor", navColor); }
    public UiConfig setNavHidden(boolean navHidden) { return put("navHidden", navHidden); }
    public UiConfig setNavText(String navText) { return put("navText", navText); }
    public UiConfig setNavTextColor(int navTextColor) { return put("navTextColor", navTextColor); }
    public UiConfig setNavTextItalic(boolean navTextItalic) { return put("navTextItalic", navTextItalic); }
    public UiConfig setNavTextSize(int navTextSize) { return put("navTextSize", navTextSize); }
    /**
     * navTransparent, statusBarTransparent and immersiveTheme are separate Boolean keys; setting
     * one leaves the others unset, and an unset one reads false through isTrue.
     */
    public UiConfig setNavTransparent(boolean navTransparent) { return put("navTransparent", navTransparent); }
    public UiConfig setNumberBold(boolean numberBold) { return put("numberBold", numberBold); }
    public UiConfig setNumberColor(int numberColor) { return put("numberColor", numberColor); }
    public UiConfig setNumberHidden(boolean numberHidden) { return put("numberHidden", numberHidden); }
    public UiConfig setNumberItalic(boolean numberItalic) { return put("numberItalic", numberItalic); }
    public UiConfig setNumberOffsetBottomY(int numberOffsetBottomY) { return put("numberOffsetBottomY", numberOffsetBottomY); }
    public UiConfig setNumberOffsetRightX(int numberOffsetRightX) { return put("numberOffsetRightX", numberOffsetRightX); }
    public UiConfig setNumberOffsetX(int numberOffsetX) { return put("numberOffsetX", numberOffsetX); }
    public UiConfig setNumberOffsetY(int numberOffsetY) { return put("numberOffsetY", numberOffsetY); }
    public UiConfig setNumberSize(int numberSize) { return put("numberSize", numberSize); }
    /**
     * No range is checked here; a page mode never set reads as -1 through getInt, the same as
     * setPageMode(-1).
     */
    public UiConfig setPageMode(int pageMode) { return put("pageMode", pageMode); }
    public UiConfig setPrivacyPart1Text(String privacyPart1Text) { return put("privacyPart1Text", privacyPart1Text); }
    public UiConfig setPrivacyPart2Text(String privacyPart2Text) { return put("privacyPart2Text", privacyPart2Text); }
    public UiConfig setRightTranslateAnim(boolean rightTranslateAnim) { return put("rightTranslateAnim", rightTranslateAnim); }
    public UiConfig setServiceAndPrivacyText(String serviceAndPrivacyText) { return put("serviceAndPrivacyText", serviceAndPrivacyText); }
    public UiConfig setSloganHidden(boolean sloganHidden) { return put("sloganHidden", sloganHidden); }
    public UiConfig setSloganOffsetBottomY(int sloganOffsetBottomY) { return put("sloganOffsetBottomY", sloganOffsetBottomY); }
    public UiConfig setSloganOffsetRightX(int sloganOffsetRightX) { return put("sloganOffsetRightX", sloganOffsetRightX); }
    public UiConfig setSloganOffsetX(int sloganOffsetX) { return put("sloganOffsetX", sloganOffsetX); }
    public UiConfig setSloganOffsetY(int sloganOffsetY) { return put("sloganOffsetY", sloganOffsetY); }
    public UiConfig setSloganTextBold(boolean sloganTextBold) { return put("sloganTextBold", sloganTextBold); }
    public UiConfig setSloganTextColor(int sloganTextColor) { return put("sloganTextColor", sloganTextColor); }
    public UiConfig setSloganTextItalic(boolean sloganTextItalic) { return put("sloganTextItalic", sloganTextItalic); }
    public UiConfig setSloganTextSize(int sloganTextSize) { return put("sloganTextSize", sloganTextSize); }
    public UiConfig setStartActivityTransitionEnabled(boolean startActivityTransitionEnabled) { return put("startActivityTransitionEnabled", startActivityTransitionEnabled); }
    public UiConfig setStartInAnim(int startInAnim) { return put("startInAnim", startInAnim); }
    public UiConfig setStartOutAnim(int startOutAnim) { return put("startOutAnim", startOutAnim); }
    /**
     * statusBarLightMode and immersiveStatusTextColorBlack are stored apart, and neither setter
     * touches the other's key.
     */
    public UiConfig setStatusBarLightMode(boolean statusBarLightMode) { return put("statusBarLightMode", statusBarLightMode); }
    public UiConfig setStatusBarTransparent(boolean statusBarTransparent) { return put("statusBarTransparent", statusBarTransparent); }
    public UiConfig setSwitchAccColor(int switchAccColor) { return put("switchAccColor", switchAccColor); }
    public UiConfig setSwitchAccHidden(boolean switchAccHidden) { return put("switchAccHidden", switchAccHidden); }
    public UiConfig setSwitchAccOffsetBottomY(int switchAccOffsetBottomY) { return put("switchAccOffsetBottomY", switchAccOffsetBottomY); }
    public UiConfig setSwitchAccOffsetRightX(int switchAccOffsetRightX) { return put("switchAccOffsetRightX", switchAccOffsetRightX); }
    public UiConfig setSwitchAccOffsetX(int switchAccOffsetX) { return put("switchAccOffsetX", switchAccOffsetX); }
    public UiConfig setSwitchAccOffsetY(int switchAccOffsetY) { return put("switchAccOffsetY", switchAccOffsetY); }
    public UiConfig setSwitchAccText(String switchAccText) { return put("switchAccText", switchAccText); }
    public UiConfig setSwitchAccTextBold(boolean switchAccTextBold) { return put("switchAccTextBold", switchAccTextBold); }
    public UiConfig setSwitchAccTextItalic(boolean switchAccTextItalic) { return put("switchAccTextItalic", switchAccTextItalic); }
    public UiConfig setSwitchAccTextSize(int switchAccTextSize) { return put("switchAccTextSize", switchAccTextSize); }
    public UiConfig setTranslateAnim(boolean translateAnim) { return put("translateAnim", translateAnim); }
    /**
     * Like every setter, this returns this, so a chain may end with any call; nothing marks the
     * config complete, so it can be read at any point of the chain.
     */
    public UiConfig setZoomAnim(boolean zoomAnim) { return put("zoomAnim", zoomAnim); }
}
