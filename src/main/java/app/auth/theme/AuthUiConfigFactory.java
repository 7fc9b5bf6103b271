/*
 * Builds the look of the one-tap login screens from app resources and optional caller settings,
 * producing an AuthThemeConfig for one SDK, an AuthPageConfig for another, and UiConfig objects
 * for the portrait and landscape pages. Resource ids, colors and dimensions are looked up once
 * into static constants when the class initializes. Private default builders then fill a config
 * with those constants, and each public getter starts from a default and layers UiSettings or
 * LandUiSettings values over it. Within each getter the order of the setter calls matters, because
 * dialog and align-bottom blocks overwrite offsets that the main chain set first.
 * getCtccPageConfig reads its settings from UiSettingsManager itself rather than taking them as an
 * argument.
 */
package app.auth.theme;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.chinatelecom.account.sdk.AuthPageConfig;

import com.cmic.sso.sdk.AuthThemeConfig;

import base.AppContextHolder;
import verify.core.common.entity.LandUiSettings;
import verify.core.common.entity.UiSettings;
import verify.core.common.manager.UiSettingsManager;
import verify.core.common.res.ResourceHelper;
import verify.core.common.ui.custom.common.UiConfig;
import app.prefs.ResourceFinder;

/**
 * Holds no instance state; every builder method reads only the static constants below and its
 * argument, so the shared instance from getInstance gives the same output no matter which thread
 * got it.
 */
public class AuthUiConfigFactory {

    /**
     * These constants are computed once, during class initialization, from the context
     * AppContextHolder returns at that moment. Any later change to that context or to the
     * resources is not seen until the process restarts, and these lookups all run the first time
     * anything touches this class.
     */
    public static final int commonBgColor = ResourceFinder.getColor(AppContextHolder.getContext(), "yjyz_common_bg");
    public static final int blackTextColor = ResourceFinder.getColor(AppContextHolder.getContext(), "yjyz_text_color_common_black");
    public static final int closeButtonId = ResourceFinder.getDrawableId(AppContextHolder.getContext(), "yjyz_page_one_key_login_close");
    public static final int logoId = ResourceFinder.getDrawableId(AppContextHolder.getContext(), "yjyz_page_one_key_login_logo");
    public static final int textSizeM = ResourceHelper.getDimenId("yjyz_text_size_m");
    public static final int grayTextColor = ResourceFinder.getColor(AppContextHolder.getContext(), "yjyz_text_color_common_gray");
    public static final int blueTextColor = ResourceFinder.getColor(AppContextHolder.getContext(), "yjyz_text_color_blue");
    /**
     * Looks up the same color name as grayTextColor; in this class it serves as the base color of
     * the clause text and is never overridden by settings.
     */
    public static final int secondaryGrayTextColor = ResourceFinder.getColor(AppContextHolder.getContext(), "yjyz_text_color_common_gray");
    public static final int mainColor = ResourceFinder.getColor(AppContextHolder.getContext(), "yjyz_main_color");
    public static final int rectangleShape = ResourceFinder.getDrawableId(AppContextHolder.getContext(), "yjyz_shape_rectangle");
    public static final int loginButtonText = ResourceFinder.getStringId(AppContextHolder.getContext(), "yjyz_page_one_key_login_login");
    public static final int whiteTextColor = ResourceFinder.getColor(AppContextHolder.getContext(), "yjyz_text_color_common_white");
    public static final int checkboxSelector = ResourceFinder.getDrawableId(AppContextHolder.getContext(), "customized_checkbox_selector");
    public static final int otherLoginId = ResourceFinder.getStringId(AppContextHolder.getContext(), "yjyz_page_one_key_login_other_login");
    /**
     * The three agreementCustomId constants are only used as the third argument when a custom
     * agreement name is resolved in the portrait and landscape getters.
     */
    public static final int agreementCustomId1 = ResourceFinder.getStringId(AppContextHolder.getContext(), "yjyz_page_one_key_login_agreement_customize_1");
    public static final int agreementCustomId2 = ResourceFinder.getStringId(AppContextHolder.getContext(), "yjyz_page_one_key_login_agreement_customize_2");
    public static final int agreementCustomId3 = ResourceFinder.getStringId(AppContextHolder.getContext(), "yjyz_page_one_key_login_agreement_customize_3");

    /**
     * The constants from here to the end of the block feed the full-screen defaults; the ones
     * declared after the landscape and dialog markers are used only as fallbacks in specific
     * branches.
     */
    public static final int backgroundId = ResourceFinder.getDrawableId(AppContextHolder.getContext(), "yjyz_background");
    public static final int logoWidth = ResourceHelper.getDimenId("yjyz_logo_width");
    public static final int logoHeight = ResourceHelper.getDimenId("yjyz_logo_height");
    public static final int logoOffsetY = ResourceHelper.getDimenId("yjyz_logo_offset_y");
    public static final int numberFieldOffsetY = ResourceHelper.getDimenId("yjyz_number_field_offset_y");
    public static final int switchAccOffsetY = ResourceHelper.getDimenId("yjyz_switch_acc_offset_y");
    /**
     * Looks up the same string name as otherLoginId; the builders in this class read only this one
     * for the switch-account text.
     */
    public static final int otherLoginWayId = ResourceFinder.getStringId(AppContextHolder.getContext(), "yjyz_page_one_key_login_other_login");
    /**
     * Text shown when the login is attempted with the agreement box unchecked; used as the default
     * toast text by both default builders and as the fallback in both getters.
     */
    public static final int toastAgreementId = ResourceFinder.getStringId(AppContextHolder.getContext(), "yjyz_page_one_key_login_toast_agreement");
    public static final int agreementOffsetY = ResourceHelper.getDimenId("yjyz_agreement_offset_y");
    public static final int agreementTvCmccId = ResourceFinder.getStringId(AppContextHolder.getContext(), "yjyz_page_one_key_login_agreement_tv_cmcc");
    public static final int agreementTvId = ResourceFinder.getStringId(AppContextHolder.getContext(), "yjyz_page_one_key_login_agreement_tv");
    public static final int servicePrivacyId = ResourceFinder.getStringId(AppContextHolder.getContext(), "yjyz_service_and_privacy");
    public static final int privacyPart1Id = ResourceFinder.getStringId(AppContextHolder.getContext(), "yjyz_page_one_key_login_privacy_part1");
    public static final int customPrivacyPre1Id = ResourceFinder.getStringId(AppContextHolder.getContext(), "yjyz_page_one_key_login_cus_privacy_pre_1");
    public static final int customPrivacyPre2Id = ResourceFinder.getStringId(AppContextHolder.getContext(), "yjyz_page_one_key_login_cus_privacy_pre_2");
    public static final int customPrivacyPre3Id = ResourceFinder.getStringId(AppContextHolder.getContext(), "yjyz_page_one_key_login_cus_privacy_pre_3");
    public static final int privacyPart2Id = ResourceFinder.getStringId(AppContextHolder.getContext(), "yjyz_page_one_key_login_privacy_part2");
    public static final int textSizeS = ResourceHelper.getDimenId("yjyz_text_size_s");
    public static final int textSizeXs = ResourceHelper.getDimenId("yjyz_text_size_xs");
    public static final int loginBtnHeight = ResourceHelper.getDimenId("yjyz_login_btn_height");
    public static final int loginBtnOffsetY = ResourceHelper.getDimenId("yjyz_login_btn_offset_y");
    /**
     * Same color name as grayTextColor; used as the slogan text color default.
     */
    public static final int grayTextColorAlt = ResourceFinder.getColor(AppContextHolder.getContext(), "yjyz_text_color_common_gray");
    /**
     * The title bar height doubles as both width and height of the two close buttons (the
     * navigation close image and the agreement-page close image).
     */
    public static final int titleBarHeight = ResourceHelper.getDimenId("yjyz_height_title_bar");
    /**
     * Reads the same dimension name as titleBarHeight, so the close images default to a square
     * whose side is the title bar height.
     */
    public static final int titleBarHeightAlt = ResourceHelper.getDimenId("yjyz_height_title_bar");
    //pageLand
    public static final int logoLandOffsetY = ResourceHelper.getDimenId("yjyz_logo_land_offset_y");
    /**
     * Landscape offsets replace the portrait ones for the logo, number field, switch-account text,
     * agreement, login button and slogan in defaultLandBuilder and getLandUiConfig.
     */
    public static final int numberFieldLandOffsetY = ResourceHelper.getDimenId("yjyz_number_field_land_offset_y");
    public static final int switchAccLandOffsetY = ResourceHelper.getDimenId("yjyz_switch_acc_land_offset_y");
    public static final int agreementLandOffsetY = ResourceHelper.getDimenId("yjyz_agreement_land_offset_y");
    /**
     * Only the landscape page gives the login button a fixed default width; the portrait default
     * passes -1 instead.
     */
    public static final int loginBtnLandWidth = ResourceHelper.getDimenId("yjyz_login_btn_land_width");
    public static final int loginBtnLandOffsetY = ResourceHelper.getDimenId("yjyz_login_btn_land_offset_y");
    public static final int sloganLandOffsetBottomY = ResourceHelper.getDimenId("yjyz_slogan_land_offset_bottom_y");
    //pageDialog
    public static final int logoDialogOffsetY = ResourceHelper.getDimenId("yjyz_logo_dialog_offset_y");
    /**
     * Dialog-theme offsets are used only when the settings ask for the dialog theme, and then
     * replace the full-screen Y offsets already set by the main chain.
     */
    public static final int numberFieldDialogOffsetY = ResourceHelper.getDimenId("yjyz_number_field_dialog_offset_y");
    public static final int switchAccDialogOffsetY = ResourceHelper.getDimenId("yjyz_switch_acc_dialog_offset_y");
    public static final int agreementDialogOffsetY = ResourceHelper.getDimenId("yjyz_agreement_dialog_offset_y");
    public static final int loginBtnDialogOffsetY = ResourceHelper.getDimenId("yjyz_login_btn_dialog_offset_y");
    public static final int logoDialogOffsetX = ResourceHelper.getDimenId("yjyz_logo_dialog_offset_x");
    public static final int numberFieldDialogOffsetX = ResourceHelper.getDimenId("yjyz_number_field_dialog_offset_x");
    public static final int switchAccDialogOffsetX = ResourceHelper.getDimenId("yjyz_switch_acc_dialog_offset_x");
    /**
     * Used when the dialog is also aligned to the bottom; these replace the plain dialog offsets a
     * second time, so the last assignment wins.
     */
    public static final int logoAlignBottomDialogOffsetY = ResourceHelper.getDimenId("yjyz_logo_align_bottom_dialog_offset_y");
    public static final int numberAlignBottomFieldDialogOffsetY = ResourceHelper.getDimenId("yjyz_number_align_bottom_field_dialog_offset_y");
    public static final int switchAccAlignBottomDialogOffsetY = ResourceHelper.getDimenId("yjyz_switch_acc_align_bottom_dialog_offset_y");
    public static final int loginBtnAlignBottomDialogOffsetY = ResourceHelper.getDimenId("yjyz_login_btn_align_bottom_dialog_offset_y");
    public static final int agreementAlignBottomDialogOffsetY = ResourceHelper.getDimenId("yjyz_agreement_align_bottom_dialog_offset_y");
    public static final int agreementAlignBottomDialogOffsetX = ResourceHelper.getDimenId("yjyz_agreement_align_bottom_dialog_offset_x");
    //pageDialogLand
    public static final int logoLandDialogOffsetX = ResourceHelper.getDimenId("yjyz_logo_land_dialog_offset_x");
    /**
     * Landscape dialog offsets, applied in getLandUiConfig when the dialog theme is on, including
     * X offsets that the portrait dialog block does not set unless aligned to the bottom.
     */
    public static final int logoLandDialogOffsetY = ResourceHelper.getDimenId("yjyz_logo_land_dialog_offset_y");

    public static final int numberLandFieldDialogOffsetX = ResourceHelper.getDimenId("yjyz_number_land_field_dialog_offset_x");
    public static final int numberLandFieldDialogOffsetY = ResourceHelper.getDimenId("yjyz_number_land_field_dialog_offset_y");

    public static final int switchAccLandDialogOffsetX = ResourceHelper.getDimenId("yjyz_switch_acc_land_dialog_offset_x");
    public static final int switchAccLandDialogOffsetY = ResourceHelper.getDimenId("yjyz_switch_acc_land_dialog_offset_y");
    public static final int agreementLandDialogOffsetY = ResourceHelper.getDimenId("yjyz_agreement_land_dialog_offset_y");

    public static final int loginBtnLandDialogOffsetY = ResourceHelper.getDimenId("yjyz_login_btn_land_dialog_offset_y");

    /**
     * Landscape align-bottom values, used only in the nested align-bottom branch of
     * getLandUiConfig.
     */
    public static final int logoAlignBottomLandDialogOffsetY = ResourceHelper.getDimenId("yjyz_logo_align_bottom_land_dialog_offset_y");
    public static final int numberAlignBottomFieldLandDialogOffsetY = ResourceHelper.getDimenId("yjyz_number_align_bottom_field_land_dialog_offset_y");
    public static final int switchAccAlignBottomLandDialogOffsetY = ResourceHelper.getDimenId("yjyz_switch_acc_align_bottom_land_dialog_offset_y");
    public static final int loginBtnAlignBottomLandDialogOffsetY = ResourceHelper.getDimenId("yjyz_login_btn_align_bottom_land_dialog_offset_y");
    public static final int agreementAlignBottomLandDialogOffsetY = ResourceHelper.getDimenId("yjyz_agreement_align_bottom_land_dialog_offset_y");
    public static final int agreementAlignBottomLandDialogOffsetX = ResourceHelper.getDimenId("yjyz_agreement_align_bottom_land_dialog_offset_x");
    public static final int sloganAlignBottomLandDialogOffsetX = ResourceHelper.getDimenId("yjyz_slogan_align_bottom_land_dialog_offset_x");
    public static final int sloganAlignBottomLandDialogOffsetY = ResourceHelper.getDimenId("yjyz_slogan_align_bottom_land_dialog_offset_y");

    /**
     * Default dialog size and position, used only inside the dialog-theme branches of the two
     * UiConfig getters.
     */
    public static final int dialogWidth = ResourceHelper.getDimenId("yjyz_dialog_width");
    public static final int dialogHeight = ResourceHelper.getDimenId("yjyz_dialog_height");
    public static final int dialogOffsetX = ResourceHelper.getDimenId("yjyz_dialog_offset_x");
    public static final int dialogOffsetY = ResourceHelper.getDimenId("yjyz_dialog_offset_y");
    /**
     * Replaces dialogHeight as the fallback only for a landscape dialog aligned to the bottom.
     */
    public static final int landDialogHeight = ResourceHelper.getDimenId("yjyz_land_dialog_height");
    public static final int dialogBackgroundId = ResourceFinder.getDrawableId(AppContextHolder.getContext(), "yjyz_dialog_background");

    /**
     * Lazily created shared instance; written under the class lock in getInstance.
     */
    private static AuthUiConfigFactory instance;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private AuthUiConfigFactory() {
    }

    /**
     * Returns the shared instance, creating it on first use with a check before and after taking
     * the class lock, so concurrent first callers create at most one instance under the lock.
     */
    public static AuthUiConfigFactory getInstance() {
        // Fast path: once the instance exists, callers return it without locking.
        if (instance == null) {
            synchronized (AuthUiConfigFactory.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first check and acquiring the lock.
                if (instance == null) {
                    instance = new AuthUiConfigFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a builder (not a built config) so getCmccThemeConfig can override fields before
     * calling build. Colors, sizes, texts and images come from the static constants, and three
     * vertical offsets are scaled from the screen.
     */
    private AuthThemeConfig.Builder defaultThemeBuilder() {
        int screenWidth = ResourceFinder.getScreenWidth(AppContextHolder.getContext());
        // The scale value is computed from the current screen width on each call, so the offsets
        // below follow the device the code runs on rather than a fixed dimension.
        double screenWidthScale = ResourceFinder.getScreenScale(AppContextHolder.getContext(), screenWidth);
        // The clause color takes two colors: the gray constant for the body and mainColor for the
        // highlighted part. The privacy state defaults to true here, but the settings path
        // replaces it with the checkbox default state.
        AuthThemeConfig.Builder tvClauseOneColor = new AuthThemeConfig.Builder().setNavTextColor(ResourceHelper.getColor(AuthUiConfigFactory.blackTextColor))
                .setNumberColor(ResourceHelper.getColor(AuthUiConfigFactory.blackTextColor))
                .setNumberSize(ResourceHelper.getDimension(AuthUiConfigFactory.textSizeM))
                .setLogBtnImgPath(ResourceHelper.getDrawablePath(AuthUiConfigFactory.rectangleShape))
                .setLogBtnText(ResourceHelper.getString(AuthUiConfigFactory.loginButtonText))
                .setLogBtnTextColor(ResourceHelper.getColor(AuthUiConfigFactory.whiteTextColor))
                .setPrivacyState(true)
                .setClauseColor(ResourceHelper.getColor(AuthUiConfigFactory.secondaryGrayTextColor), ResourceHelper.getColor(AuthUiConfigFactory.mainColor));
        // Both checked and unchecked images point at the same selector drawable. The three offsets
        // are fractions of the screen scale, truncated by the int cast; for a scale of 1080 they
        // come out as 216, 378 and 464 (0.43 × 1080 = 464.4).
        return tvClauseOneColor.setUncheckedImgPath(ResourceHelper.getDrawablePath(AuthUiConfigFactory.checkboxSelector))
                .setCheckedImgPath(ResourceHelper.getDrawablePath(AuthUiConfigFactory.checkboxSelector))
                .setNumFieldOffsetY((int) (0.2 * screenWidthScale))
                .setLogBtnOffsetY((int) (0.35 * screenWidthScale))
                .setPrivacyOffsetY((int) (0.43 * screenWidthScale));
    }

    /**
     * Full default state of the portrait page. Offsets that the page should not fix are set to -1,
     * and the slogan gets a bottom offset of 30. getPortraitUiConfig starts from this object and
     * overwrites most fields when settings are given, so any field added here needs a matching
     * line there to let callers change it.
     */
    private UiConfig defaultPortraitBuilder() {
        // The navigation text starts empty and the navigation bar is transparent but shown; page
        // mode 0, all five animation flags false and the dialog theme off make this a plain
        // full-screen page.
        return new UiConfig().setNavColor(ResourceHelper.getColor(commonBgColor)).setNavText("")
                .setNavTextColor(ResourceHelper.getColor(blackTextColor))
                .setNavCloseImg(ResourceHelper.getDrawable(closeButtonId))
                .setNavTransparent(true).setNavHidden(false).setNavCloseImgHidden(false)
                .setNavTextSize(ResourceHelper.getDimension(textSizeS))
                .setNavCloseImgWidth(ResourceHelper.getDimension(titleBarHeight))
                .setNavCloseImgHeight(ResourceHelper.getDimension(titleBarHeightAlt))
                .setNavCloseImgOffsetX(-1).setNavCloseImgOffsetRightX(-1).setNavCloseImgOffsetY(-1)
                .setBackground(ResourceHelper.getDrawable(backgroundId)).setBackgroundClickClose(false)
                .setLogoImg(ResourceHelper.getImage(logoId)).setLogoHidden(false)
                .setLogoWidth(ResourceHelper.getDimension(logoWidth))
                .setLogoHeight(ResourceHelper.getDimension(logoHeight)).setLogoOffsetX(-1)
                .setLogoOffsetY(ResourceHelper.getDimension(logoOffsetY)).setLogoOffsetBottomY(-1)
                .setLogoOffsetRightX(-1).setNumberHidden(false)
                .setNumberColor(ResourceHelper.getColor(blackTextColor))
                .setNumberSize(ResourceHelper.getDimension(textSizeM)).setNumberOffsetX(-1)
                .setNumberOffsetY(ResourceHelper.getDimension(numberFieldOffsetY)).setNumberBold(false)
                .setNumberOffsetBottomY(-1).setNumberOffsetRightX(-1)
                .setSwitchAccHidden(false).setSwitchAccColor(ResourceHelper.getColor(blueTextColor))
                .setSwitchAccTextSize(ResourceHelper.getDimension(textSizeS)).setSwitchAccTextBold(false)
                .setSwitchAccOffsetX(-1).setSwitchAccOffsetY(ResourceHelper.getDimension(switchAccOffsetY))
                .setSwitchAccText(ResourceHelper.getString(otherLoginWayId))
                .setSwitchAccOffsetBottomY(-1).setSwitchAccOffsetRightX(-1).setLoginBtnHidden(false)
                .setLoginBtnImg(ResourceHelper.getDrawable(rectangleShape))
                .setLoginBtnText(ResourceHelper.getString(loginButtonText))
                .setLoginBtnTextColor(ResourceHelper.getColor(whiteTextColor))
                .setLoginBtnTextSize(ResourceHelper.getDimension(textSizeS)).setLoginBtnWidth(-1)
                .setLoginBtnHeight(ResourceHelper.getDimension(loginBtnHeight)).setLoginBtnOffsetX(-1)
                .setLoginBtnOffsetY(ResourceHelper.getDimension(loginBtnOffsetY)).setLoginBtnTextBold(false)
                .setLoginBtnOffsetBottomY(-1).setLoginBtnOffsetRightX(-1).setCheckboxHidden(false)
                .setCheckboxDefaultState(false)
                .setAgreementColor(ResourceHelper.getColor(mainColor))
                .setCheckboxImg(ResourceHelper.getDrawable(checkboxSelector)).setAgreementGravityLeft(false)
                .setCheckboxScaleX(1.0F).setCheckboxScaleY(1.0F).setAgreementOffsetX(-1)
                .setAgreementOffsetRightX(-1).setAgreementOffsetY(ResourceHelper.getDimension(agreementOffsetY))
                .setAgreementOffsetBottomY(-1).setAgreementBaseTextColor(ResourceHelper.getColor(blackTextColor))
                .setAgreementHidden(false)
                .setAgreementTextSize(ResourceHelper.getDimension(textSizeXs)).setAgreementTextBold(false)
                .setAgreementHintDisabled(false)
                .setCmccAgreementText(ResourceHelper.getString(agreementTvCmccId))
                .setServiceAndPrivacyText(ResourceHelper.getString(servicePrivacyId))
                .setAgreementText(ResourceHelper.getString(agreementTvId))
                .setPrivacyPart1Text(ResourceHelper.getString(privacyPart1Id))
                .setCusPrivacyPre1Text(ResourceHelper.getString(customPrivacyPre1Id))
                .setCusPrivacyPre2Text(ResourceHelper.getString(customPrivacyPre2Id))
                .setCusPrivacyPre3Text(ResourceHelper.getString(customPrivacyPre3Id))
                .setPrivacyPart2Text(ResourceHelper.getString(privacyPart2Id)).setSloganHidden(false)
                .setSloganTextColor(ResourceHelper.getColor(grayTextColorAlt))
                .setSloganTextSize(ResourceHelper.getDimension(textSizeXs)).setSloganOffsetX(-1).setSloganOffsetY(-1)
                .setSloganOffsetBottomY(30).setSloganOffsetRightX(-1).setSloganTextBold(false)
                .setCusAgreementColor1(ResourceHelper.getColor(mainColor))
                .setCusAgreementColor2(ResourceHelper.getColor(mainColor))
                .setCusAgreementColor3(ResourceHelper.getColor(mainColor)).setDialogTheme(false)
                .setDialogAlignBottom(false).setTranslateAnim(false).setRightTranslateAnim(false)
                .setBottomTranslateAnim(false).setZoomAnim(false).setFadeAnim(false)
                .setPageMode(0).setAgreementUncheckedToastText(ResourceHelper.getString(toastAgreementId))
                .setNavCloseImgScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setAgreementPageCloseImgScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setAgreementPageCloseImg(ResourceHelper.getDrawable(closeButtonId)).setAgreementPageCloseImgHidden(false)
                .setAgreementPageTitleHidden(false)
                .setAgreementPageCloseImgWidth(ResourceHelper.getDimension(titleBarHeight))
                .setAgreementPageCloseImgHeight(ResourceHelper.getDimension(titleBarHeightAlt))
                .setAgreementPageTitleColor(ResourceHelper.getColor(blackTextColor))
                .setAgreementPageTitleSize(ResourceHelper.getDimension(textSizeS)).setAgreementPageTitleBold(false);
    }

    /**
     * Landscape twin of defaultPortraitBuilder. It differs only in using the landscape constants
     * for the logo, number, switch-account, login-button and agreement Y offsets, a fixed login
     * button width, and a slogan bottom offset from sloganLandOffsetBottomY instead of 30.
     */
    private UiConfig defaultLandBuilder() {
        return new UiConfig().setNavColor(ResourceHelper.getColor(commonBgColor)).setNavText("")
                .setNavTextColor(ResourceHelper.getColor(blackTextColor))
                .setNavCloseImg(ResourceHelper.getDrawable(closeButtonId))
                .setNavTransparent(true).setNavHidden(false)
                .setNavTextSize(ResourceHelper.getDimension(textSizeS)).setNavCloseImgHidden(false)
                .setNavCloseImgWidth(ResourceHelper.getDimension(titleBarHeight))
                .setNavCloseImgHeight(ResourceHelper.getDimension(titleBarHeightAlt))
                .setNavCloseImgOffsetX(-1).setNavCloseImgOffsetRightX(-1).setNavCloseImgOffsetY(-1)
                .setBackground(ResourceHelper.getDrawable(backgroundId)).setBackgroundClickClose(false)
                .setLogoImg(ResourceHelper.getImage(logoId)).setLogoHidden(false)
                .setLogoWidth(ResourceHelper.getDimension(logoWidth))
                .setLogoHeight(ResourceHelper.getDimension(logoHeight)).setLogoOffsetX(-1)
                .setLogoOffsetY(ResourceHelper.getDimension(logoLandOffsetY)).setLogoOffsetBottomY(-1)
                .setLogoOffsetRightX(-1).setNumberHidden(false)
                .setNumberColor(ResourceHelper.getColor(blackTextColor))
                .setNumberSize(ResourceHelper.getDimension(textSizeM)).setNumberOffsetX(-1)
                .setNumberOffsetY(ResourceHelper.getDimension(numberFieldLandOffsetY)).setNumberOffsetBottomY(-1)
                .setNumberOffsetRightX(-1).setNumberBold(false)
                .setSwitchAccHidden(false).setSwitchAccColor(ResourceHelper.getColor(blueTextColor))
                .setSwitchAccTextSize(ResourceHelper.getDimension(textSizeS)).setSwitchAccTextBold(false)
                .setSwitchAccOffsetX(-1).setSwitchAccOffsetY(ResourceHelper.getDimension(switchAccLandOffsetY))
                .setSwitchAccText(ResourceHelper.getString(otherLoginWayId))
                .setSwitchAccOffsetBottomY(-1).setSwitchAccOffsetRightX(-1).setLoginBtnHidden(false)
                .setLoginBtnImg(ResourceHelper.getDrawable(rectangleShape))
                .setLoginBtnText(ResourceHelper.getString(loginButtonText))
                .setLoginBtnTextColor(ResourceHelper.getColor(whiteTextColor))
                .setLoginBtnTextSize(ResourceHelper.getDimension(textSizeS))
                .setLoginBtnWidth(ResourceHelper.getDimension(loginBtnLandWidth))
                .setLoginBtnHeight(ResourceHelper.getDimension(loginBtnHeight)).setLoginBtnOffsetX(-1)
                .setLoginBtnOffsetY(ResourceHelper.getDimension(loginBtnLandOffsetY)).setLoginBtnOffsetBottomY(-1)
                .setLoginBtnOffsetRightX(-1).setCheckboxHidden(false).setLoginBtnTextBold(false)
                .setCheckboxDefaultState(false)
                .setAgreementColor(ResourceHelper.getColor(mainColor))
                .setCheckboxImg(ResourceHelper.getDrawable(checkboxSelector)).setAgreementGravityLeft(false)
                .setCheckboxScaleX(1.0F).setCheckboxScaleY(1.0F).setAgreementOffsetX(-1)
                .setAgreementOffsetRightX(-1).setAgreementOffsetY(ResourceHelper.getDimension(agreementLandOffsetY))
                .setAgreementOffsetBottomY(-1).setAgreementBaseTextColor(ResourceHelper.getColor(blackTextColor))
                .setAgreementHidden(false).setAgreementHintDisabled(false).setAgreementTextBold(false)
                .setAgreementTextSize(ResourceHelper.getDimension(textSizeXs))
                .setCmccAgreementText(ResourceHelper.getString(agreementTvCmccId))
                .setServiceAndPrivacyText(ResourceHelper.getString(servicePrivacyId))
                .setAgreementText(ResourceHelper.getString(agreementTvId))
                .setPrivacyPart1Text(ResourceHelper.getString(privacyPart1Id))
                .setCusPrivacyPre1Text(ResourceHelper.getString(customPrivacyPre1Id))
                .setCusPrivacyPre2Text(ResourceHelper.getString(customPrivacyPre2Id))
                .setCusPrivacyPre3Text(ResourceHelper.getString(customPrivacyPre3Id))
                .setPrivacyPart2Text(ResourceHelper.getString(privacyPart2Id)).setSloganHidden(false)
                .setSloganTextColor(ResourceHelper.getColor(grayTextColorAlt))
                .setSloganTextSize(ResourceHelper.getDimension(textSizeXs)).setSloganOffsetX(-1).setSloganOffsetY(-1)
                .setSloganOffsetBottomY(ResourceHelper.getDimension(sloganLandOffsetBottomY))
                .setSloganOffsetRightX(-1).setSloganTextBold(false).setSloganHidden(false)
                .setCusAgreementColor1(ResourceHelper.getColor(mainColor))
                .setCusAgreementColor2(ResourceHelper.getColor(mainColor))
                .setCusAgreementColor3(ResourceHelper.getColor(mainColor)).setTranslateAnim(false)
                .setRightTranslateAnim(false).setBottomTranslateAnim(false).setZoomAnim(false).setFadeAnim(false)
                .setDialogTheme(false).setDialogAlignBottom(false)
                .setPageMode(0).setAgreementUncheckedToastText(ResourceHelper.getString(toastAgreementId))
                .setNavCloseImgScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setAgreementPageCloseImgScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setAgreementPageCloseImg(ResourceHelper.getDrawable(closeButtonId)).setAgreementPageCloseImgHidden(false)
                .setAgreementPageTitleHidden(false)
                .setAgreementPageCloseImgWidth(ResourceHelper.getDimension(titleBarHeight))
                .setAgreementPageCloseImgHeight(ResourceHelper.getDimension(titleBarHeightAlt))
                .setAgreementPageTitleColor(ResourceHelper.getColor(blackTextColor))
                .setAgreementPageTitleSize(ResourceHelper.getDimension(textSizeS)).setAgreementPageTitleBold(false);
    }

    /**
     * Builds the theme for the SDK that takes AuthThemeConfig. With null settings the result is
     * exactly the screen-scaled defaults from defaultThemeBuilder. Otherwise only colors, number
     * size, login button image and text, privacy state, clause highlight color and checkbox images
     * are overridden; the offsets always stay screen-scaled.
     */
    public AuthThemeConfig getCmccThemeConfig(UiSettings settings) {
        AuthThemeConfig.Builder builder = defaultThemeBuilder();
        if (settings != null) {
            // Each override pairs a settings id with the class constant used as the default, so a
            // caller can change one attribute and keep the rest. Both checkbox images resolve from
            // the same settings id, so checked and unchecked states share one drawable.
            builder.setNavTextColor(ResourceHelper.resolveColor(settings.getNavTextColorId(), blackTextColor))
                    .setNumberColor(ResourceHelper.resolveColor(settings.getNumberColorId(), blackTextColor))
                    .setNumberSize(ResourceHelper.resolve(settings.getNumberSizeId(), textSizeM))
                    .setLogBtnImgPath(ResourceHelper.resolveDrawablePath(settings.getLoginBtnImgId(), rectangleShape))
                    .setLogBtnText(ResourceHelper.resolveString(settings.getLoginBtnTextId(), loginButtonText))
                    .setLogBtnTextColor(ResourceHelper.resolveColor(settings.getLoginBtnTextColorId(), whiteTextColor))
                    .setPrivacyState(settings.isCheckboxDefaultState())
                    .setClauseColor(ResourceHelper.getColor(secondaryGrayTextColor),
                            ResourceHelper.resolveColor(settings.getAgreementColorId(), mainColor))
                    .setUncheckedImgPath(ResourceHelper.resolveDrawablePath(settings.getCheckboxImgId(), checkboxSelector))
                    .setCheckedImgPath(ResourceHelper.resolveDrawablePath(settings.getCheckboxImgId(), checkboxSelector));
            if (settings.getCusAgreementNameId1() > 0) {
                TextUtils.isEmpty(settings.getCusAgreementUrl1());
            }
            if (settings.getCusAgreementNameId2() > 0) {
                TextUtils.isEmpty(settings.getCusAgreementUrl2());
            }
        }
        // Built here, so callers receive an immutable result and cannot add further builder steps.
        return builder.build();
    }

    /**
     * Builds the portrait page config. With null settings it returns defaultPortraitBuilder
     * unchanged. Otherwise the long chain below overwrites the defaults field by field, then later
     * blocks handle the slogan bottom offset, up to three custom agreements, custom views,
     * activity transitions and the dialog theme. Later blocks overwrite fields the chain set, so
     * their order must be kept.
     */
    public UiConfig getPortraitUiConfig(UiSettings settings) {
        UiConfig config = defaultPortraitBuilder();
        if (settings != null) {
            // Read once so the same drawable is passed to the navigation close image resolution.
            Drawable navCloseImg = settings.getNavCloseImg();
            // Boolean flags such as hidden, bold, italic and transparent are copied straight from
            // settings with no fallback, so a settings object replaces every such default; for
            // example the default transparent navigation bar becomes opaque if settings report
            // false. The close-image scale types and the checkbox scale factors are also copied as
            // given. Texts and drawables resolve from an id, a direct value and a default
            // constant, where the navigation text and the agreement-page titles use -1 as their
            // default.
            config.setNavColor(ResourceHelper.resolveColor(settings.getNavColorId(), commonBgColor))
                    .setNavText(ResourceHelper.resolve(settings.getNavTextId(), settings.getNavText(), -1))
                    .setNavTextColor(ResourceHelper.resolveColor(settings.getNavTextColorId(), blackTextColor))
                    .setNavCloseImg(ResourceHelper.resolve(settings.getNavCloseImgId(), navCloseImg, closeButtonId))
                    .setNavTransparent(settings.isNavTransparent()).setNavHidden(settings.isNavHidden())
                    .setNavCloseImgHidden(settings.isNavCloseImgHidden())
                    .setNavCloseImgScaleType(settings.getNavCloseImgScaleType())
                    .setNavTextSize(ResourceHelper.resolve(settings.getNavTextSizeId(), textSizeS))
                    .setNavCloseImgWidth(ResourceHelper.resolve(settings.getNavCloseImgWidth(), titleBarHeight))
                    .setNavCloseImgHeight(ResourceHelper.resolve(settings.getNavCloseImgHeight(), titleBarHeightAlt))
                    .setNavCloseImgOffsetX(ResourceHelper.resolve(settings.getNavCloseImgOffsetX(), -1))
                    .setNavCloseImgOffsetRightX(ResourceHelper.resolve(settings.getNavCloseImgOffsetRightX(), -1))
                    .setNavCloseImgOffsetY(ResourceHelper.resolve(settings.getNavCloseImgOffsetY(), -1))
                    .setBackground(ResourceHelper.resolve(settings.getBackgroundId(), settings.getBackground(), backgroundId))
                    .setBackgroundClickClose(settings.isBackgroundClickClose())
                    .setLogoImg(ResourceHelper.resolve(settings.getLogoImgId(), settings.getLogoImg(),
                            ResourceHelper.getDefaultImage(logoId)))
                    .setLogoHidden(settings.isLogoHidden())
                    .setLogoWidth(ResourceHelper.resolve(settings.getLogoWidth(), logoWidth))
                    .setLogoHeight(ResourceHelper.resolve(settings.getLogoHeight(), logoHeight))
                    .setLogoOffsetX(ResourceHelper.resolve(settings.getLogoOffsetX(), -1))
                    .setLogoOffsetY(ResourceHelper.resolve(settings.getLogoOffsetY(), logoOffsetY))
                    .setLogoOffsetRightX(ResourceHelper.resolve(settings.getLogoOffsetRightX(), -1))
                    .setLogoOffsetBottomY(ResourceHelper.resolve(settings.getLogoOffsetBottomY(), -1))
                    .setNumberHidden(settings.isNumberHidden())
                    .setNumberColor(ResourceHelper.resolveColor(settings.getNumberColorId(), blackTextColor))
                    .setNumberSize(ResourceHelper.resolve(settings.getNumberSizeId(), textSizeM))
                    .setNumberOffsetX(ResourceHelper.resolve(settings.getNumberOffsetX(), -1))
                    .setNumberOffsetY(ResourceHelper.resolve(settings.getNumberOffsetY(), numberFieldOffsetY))
                    .setNumberBold(settings.isNumberBold())
                    .setNumberOffsetRightX(ResourceHelper.resolve(settings.getNumberOffsetRightX(), -1))
                    .setNumberOffsetBottomY(ResourceHelper.resolve(settings.getNumberOffsetBottomY(), -1))
                    .setSwitchAccHidden(settings.isSwitchAccHidden())
                    .setSwitchAccColor(ResourceHelper.resolveColor(settings.getSwitchAccColorId(), blueTextColor))
                    .setSwitchAccTextSize(ResourceHelper.resolve(settings.getSwitchAccTextSizeId(), textSizeS))
                    .setSwitchAccTextBold(settings.isSwitchAccTextBold())
                    .setSwitchAccOffsetX(ResourceHelper.resolve(settings.getSwitchAccOffsetX(), -1))
                    .setSwitchAccOffsetY(ResourceHelper.resolve(settings.getSwitchAccOffsetY(), switchAccOffsetY))
                    .setSwitchAccText(ResourceHelper.resolve(settings.getSwitchAccTextId(), settings.getSwitchAccText(),
                            otherLoginWayId))
                    .setSwitchAccOffsetRightX(ResourceHelper.resolve(settings.getSwitchAccOffsetRightX(), -1))
                    .setSwitchAccOffsetBottomY(ResourceHelper.resolve(settings.getSwitchAccOffsetBottomY(), -1))
                    .setLoginBtnHidden(settings.isLoginBtnHidden())
                    .setLoginBtnImg(ResourceHelper.resolve(settings.getLoginBtnImgId(), settings.getLoginBtnImg(),
                            rectangleShape))
                    .setLoginBtnText(ResourceHelper.resolve(settings.getLoginBtnTextId(), settings.getLoginBtnText(),
                            loginButtonText))
                    .setLoginBtnTextColor(ResourceHelper.resolveColor(settings.getLoginBtnTextColorId(), whiteTextColor))
                    .setLoginBtnTextSize(ResourceHelper.resolve(settings.getLoginBtnTextSizeId(), textSizeS))
                    .setLoginBtnWidth(ResourceHelper.resolve(settings.getLoginBtnWidth(), -1))
                    .setLoginBtnHeight(ResourceHelper.resolve(settings.getLoginBtnHeight(), loginBtnHeight))
                    .setLoginBtnOffsetX(ResourceHelper.resolve(settings.getLoginBtnOffsetX(), -1))
                    .setLoginBtnOffsetY(ResourceHelper.resolve(settings.getLoginBtnOffsetY(), loginBtnOffsetY))
                    .setLoginBtnTextBold(settings.isLoginBtnTextBold())
                    .setLoginBtnOffsetRightX(ResourceHelper.resolve(settings.getLoginBtnOffsetRightX(), -1))
                    .setLoginBtnOffsetBottomY(ResourceHelper.resolve(settings.getLoginBtnOffsetBottomY(), -1))
                    .setCheckboxHidden(settings.isCheckboxHidden())
                    .setCheckboxDefaultState(settings.isCheckboxDefaultState())
                    .setAgreementColor(ResourceHelper.resolveColor(settings.getAgreementColorId(), mainColor))
                    .setCheckboxImg(ResourceHelper.resolve(settings.getCheckboxImgId(), settings.getCheckboxImg(),
                            checkboxSelector))
                    .setAgreementGravityLeft(settings.isAgreementGravityLeft())
                    .setCheckboxOffsetX(ResourceHelper.resolve(settings.getCheckboxOffsetX(), -1))
                    .setCheckboxOffsetY(ResourceHelper.resolve(settings.getCheckboxOffsetY(), -1))
                    .setCheckboxWidth(ResourceHelper.resolve(settings.getCheckboxWidth(), -1))
                    .setCheckboxHeight(ResourceHelper.resolve(settings.getCheckboxHeight(), -1))
                    .setCheckboxScaleX(settings.getCheckboxScaleX()).setCheckboxScaleY(settings.getCheckboxScaleY())
                    .setAgreementBaseTextColor(ResourceHelper.resolveColor(settings.getAgreementBaseTextColorId(),
                            blackTextColor))
                    .setAgreementHidden(settings.isAgreementHidden())
                    .setAgreementOffsetX(ResourceHelper.resolve(settings.getAgreementOffsetX(), -1))
                    .setAgreementOffsetRightX(ResourceHelper.resolve(settings.getAgreementOffsetRightX(), -1))
                    .setAgreementOffsetY(ResourceHelper.resolve(settings.getAgreementOffsetY(), agreementOffsetY))
                    .setAgreementOffsetBottomY(ResourceHelper.resolve(settings.getAgreementOffsetBottomY(), -1))
                    .setAgreementTextSize(ResourceHelper.resolve(settings.getAgreementTextSizeId(), textSizeXs))
                    .setAgreementTextBold(settings.isAgreementTextBold())
                    .setCmccAgreementText(ResourceHelper.resolve(settings.getCmccAgreementTextId(),
                            settings.getCmccAgreementText(), agreementTvCmccId))
                    .setServiceAndPrivacyText(ResourceHelper.resolve(settings.getServiceAndPrivacyTextId(),
                            settings.getServiceAndPrivacyText(), servicePrivacyId))
                    .setAgreementText(ResourceHelper.resolve(settings.getAgreementTextId(), settings.getAgreementText(),
                            agreementTvId))
                    .setPrivacyPart1Text(ResourceHelper.resolve(settings.getPrivacyPart1TextId(),
                            settings.getPrivacyPart1Text(), privacyPart1Id))
                    .setCusPrivacyPre1Text(ResourceHelper.resolve(settings.getCusPrivacyPre1TextId(),
                            settings.getCusPrivacyPre1Text(), customPrivacyPre1Id))
                    .setCusPrivacyPre2Text(ResourceHelper.resolve(settings.getCusPrivacyPre2TextId(),
                            settings.getCusPrivacyPre2Text(), customPrivacyPre2Id))
                    .setCusPrivacyPre3Text(ResourceHelper.resolve(settings.getCusPrivacyPre3TextId(),
                            settings.getCusPrivacyPre3Text(), customPrivacyPre3Id))
                    .setPrivacyPart2Text(ResourceHelper.resolve(settings.getPrivacyPart2TextId(),
                            settings.getPrivacyPart2Text(), privacyPart2Id))
                    .setAgreementHintDisabled(settings.isAgreementHintDisabled())
                    .setSloganHidden(settings.isSloganHidden())
                    .setSloganTextColor(ResourceHelper.resolveColor(settings.getSloganTextColorId(), grayTextColorAlt))
                    .setSloganTextSize(ResourceHelper.resolve(settings.getSloganTextSizeId(), textSizeXs))
                    .setSloganOffsetX(ResourceHelper.resolve(settings.getSloganOffsetX(), -1))
                    .setSloganOffsetY(ResourceHelper.resolve(settings.getSloganOffsetY(), -1))
                    .setSloganOffsetRightX(ResourceHelper.resolve(settings.getSloganOffsetRightX(), -1))
                    .setSloganTextBold(settings.isSloganTextBold())
                    .setImmersiveTheme(settings.isImmersiveTheme())
                    .setImmersiveStatusTextColorBlack(settings.isImmersiveStatusTextColorBlack())
                    .setDialogTheme(settings.isDialogTheme()).setDialogAlignBottom(settings.isDialogAlignBottom())
                    .setTranslateAnim(settings.isTranslateAnim()).setRightTranslateAnim(settings.isRightTranslateAnim())
                    .setBottomTranslateAnim(settings.isBottomTranslateAnim()).setZoomAnim(settings.isZoomAnim())
                    .setFadeAnim(settings.isFadeAnim()).setPageMode(settings.getPageMode())
                    .setAgreementUncheckedToastText(ResourceHelper.resolve(settings.getAgreementUncheckedToastTextId(),
                            settings.getAgreementUncheckedToastText(), toastAgreementId))
                    .setNavTextItalic(settings.isNavTextItalic()).setNumberItalic(settings.isNumberItalic())
                    .setSwitchAccTextItalic(settings.isSwitchAccTextItalic())
                    .setLoginBtnTextItalic(settings.isLoginBtnTextItalic())
                    .setAgreementTextItalic(settings.isAgreementTextItalic())
                    .setSloganTextItalic(settings.isSloganTextItalic())
                    .setAgreementPageTitleItalic(settings.isAgreementPageTitleItalic())
                    .setStatusBarTransparent(settings.isStatusBarTransparent())
                    .setStatusBarLightMode(settings.isStatusBarLightMode())
                    .setCarrierAgreementPageTitle(ResourceHelper.resolve(settings.getCarrierAgreementPageTitleId(),
                            settings.getCarrierAgreementPageTitle(), -1))
                    .setCusAgreementPage1Title(ResourceHelper.resolve(settings.getCusAgreementPage1TitleId(),
                            settings.getCusAgreementPage1Title(), -1))
                    .setCusAgreementPage2Title(ResourceHelper.resolve(settings.getCusAgreementPage2TitleId(),
                            settings.getCusAgreementPage2Title(), -1))
                    .setCusAgreementPage3Title(ResourceHelper.resolve(settings.getCusAgreementPage3TitleId(),
                            settings.getCusAgreementPage3Title(), -1))
                    .setAgreementPageCloseImg(ResourceHelper.resolve(settings.getAgreementPageCloseImgId(),
                            settings.getAgreementPageCloseImg(), closeButtonId))
                    .setAgreementPageCloseImgWidth(ResourceHelper.resolve(settings.getAgreementPageCloseImgWidth(),
                            titleBarHeight))
                    .setAgreementPageCloseImgHeight(ResourceHelper.resolve(settings.getAgreementPageCloseImgHeight(),
                            titleBarHeightAlt))
                    .setAgreementPageCloseImgHidden(settings.isAgreementPageCloseImgHidden())
                    .setAgreementPageCloseImgScaleType(settings.getAgreementPageCloseImgScaleType())
                    .setAgreementPageTitleHidden(settings.isAgreementPageTitleHidden())
                    .setAgreementPageTitleColor(ResourceHelper.resolveColor(settings.getAgreementPageTitleColorId(),
                            blackTextColor))
                    .setAgreementPageTitleSize(ResourceHelper.resolve(settings.getAgreementPageTitleSizeId(), textSizeS))
                    .setAgreementPageTitleBold(settings.isAgreementPageTitleBold());
            // Without a top offset the slogan falls back to a default bottom offset
            if (ResourceHelper.resolve(settings.getSloganOffsetY(), -1) <= 0) {
                // A slogan top offset of -1 or 0 counts as absent; then the bottom offset falls
                // back to 30, the same value the default builder uses. For example, if settings
                // give no slogan offsets, the top resolves to -1 and the bottom becomes 30.
                config.setSloganOffsetBottomY(ResourceHelper.resolve(settings.getSloganOffsetBottomY(), 30));
            } else {
                // With a positive top offset the bottom offset falls back to -1, so a top position
                // given by the caller is not combined with the default bottom position of 30
                // unless the caller sets a bottom offset too.
                config.setSloganOffsetBottomY(ResourceHelper.resolve(settings.getSloganOffsetBottomY(), -1));
            }
            // A custom agreement is added only if it has a name, either as an id above 0 or as
            // non-empty text, and also a non-empty URL. With an id of 0, an empty name or an empty
            // URL, no name, URL or color is set for that slot, and the slot keeps the defaults.
            if ((settings.getCusAgreementNameId1() > 0 || !TextUtils.isEmpty(settings.getCusAgreementName1()))
                    && !TextUtils.isEmpty(settings.getCusAgreementUrl1())) {
                // The name resolves from the id, then the direct text, then agreementCustomId1;
                // the URL is passed on unchanged.
                config.setCusAgreementName1(ResourceHelper.resolve(settings.getCusAgreementNameId1(),
                        settings.getCusAgreementName1(), agreementCustomId1))
                        .setCusAgreementUrl1(settings.getCusAgreementUrl1());
                // The color chosen for the link: its own color when settings flag one, otherwise
                // the general agreement color, with mainColor as the last fallback in both cases.
                if (settings.hasCusAgreementColor1()) {
                    config.setCusAgreementColor1(ResourceHelper.resolveColor(settings.getCusAgreementColorId1(), mainColor));
                } else {
                    config.setCusAgreementColor1(ResourceHelper.resolveColor(settings.getAgreementColorId(), mainColor));
                }
            }
            // Second custom agreement slot; same rule as the first: a name and a non-empty URL are
            // both required.
            if ((settings.getCusAgreementNameId2() > 0 || !TextUtils.isEmpty(settings.getCusAgreementName2()))
                    && !TextUtils.isEmpty(settings.getCusAgreementUrl2())) {
                config.setCusAgreementName2(ResourceHelper.resolve(settings.getCusAgreementNameId2(),
                        settings.getCusAgreementName2(), agreementCustomId2))
                        .setCusAgreementUrl2(settings.getCusAgreementUrl2());
                if (settings.hasCusAgreementColor2()) {
                    config.setCusAgreementColor2(ResourceHelper.resolveColor(settings.getCusAgreementColorId2(), mainColor));
                } else {
                    config.setCusAgreementColor2(ResourceHelper.resolveColor(settings.getAgreementColorId(), mainColor));
                }
            }
            // Third custom agreement slot, with the same rule and color fallback as the first two.
            if ((settings.getCusAgreementNameId3() > 0 || !TextUtils.isEmpty(settings.getCusAgreementName3()))
                    && !TextUtils.isEmpty(settings.getCusAgreementUrl3())) {
                config.setCusAgreementName3(ResourceHelper.resolve(settings.getCusAgreementNameId3(),
                        settings.getCusAgreementName3(), agreementCustomId3))
                        .setCusAgreementUrl3(settings.getCusAgreementUrl3());
                if (settings.hasCusAgreementColor3()) {
                    config.setCusAgreementColor3(ResourceHelper.resolveColor(settings.getCusAgreementColorId3(), mainColor));
                } else {
                    config.setCusAgreementColor3(ResourceHelper.resolveColor(settings.getAgreementColorId(), mainColor));
                }
            }
            // Custom views and their listener are copied only when present, so a null in settings
            // keeps whatever the config already holds instead of clearing it.
            if (settings.getCustomViews() != null) {
                config.setCustomViews(settings.getCustomViews());
            }
            if (settings.getCustomViewListener() != null) {
                config.setCustomViewListener(settings.getCustomViewListener());
            }
            // When enabled, both start animations resolve from settings, falling back to the
            // translate-in and translate-out animations; when disabled, the config is left as the
            // default builder made it.
            if (settings.isStartActivityTransitionEnabled()) {
                config.setStartActivityTransitionEnabled(true)
                        .setStartInAnim(ResourceHelper.resolveAnim(settings.getStartInAnim(),
                                ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_translate_in")))
                        .setStartOutAnim(ResourceHelper.resolveAnim(settings.getStartOutAnim(),
                                ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_translate_out")));
            }
            // Finish transition, resolved the same way as the start transition and with the same
            // translate fallbacks.
            if (settings.isFinishActivityTransitionEnabled()) {
                config.setFinishActivityTransitionEnabled(true)
                        .setFinishInAnim(ResourceHelper.resolveAnim(settings.getFinishInAnim(),
                                ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_translate_in")))
                        .setFinishOutAnim(ResourceHelper.resolveAnim(settings.getFinishOutAnim(),
                                ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_translate_out")));
            }
            // The dialog theme adds size, position and background and replaces the Y offsets of
            // logo, number, switch-account, login button and agreement with dialog defaults. It
            // must run after the main chain, or the full-screen defaults set there would win.
            if (settings.isDialogTheme()) {
                config.setDialogWidth(ResourceHelper.resolve(settings.getDialogWidth(), dialogWidth))
                        .setDialogHeight(ResourceHelper.resolve(settings.getDialogHeight(), dialogHeight))
                        .setDialogOffsetX(ResourceHelper.resolve(settings.getDialogOffsetX(), dialogOffsetX))
                        .setDialogOffsetY(ResourceHelper.resolve(settings.getDialogOffsetY(), dialogOffsetY))
                        .setDialogBackground(ResourceHelper.resolve(settings.getDialogBackgroundId(),
                                settings.getDialogBackground(), dialogBackgroundId))
                        .setDialogBackgroundClickClose(settings.isDialogBackgroundClickClose())
                        .setLogoOffsetY(ResourceHelper.resolve(settings.getLogoOffsetY(), logoDialogOffsetY))
                        .setNumberOffsetY(ResourceHelper.resolve(settings.getNumberOffsetY(), numberFieldDialogOffsetY))
                        .setSwitchAccOffsetY(ResourceHelper.resolve(settings.getSwitchAccOffsetY(), switchAccDialogOffsetY))
                        .setLoginBtnOffsetY(ResourceHelper.resolve(settings.getLoginBtnOffsetY(), loginBtnDialogOffsetY))
                        .setAgreementOffsetY(ResourceHelper.resolve(settings.getAgreementOffsetY(), agreementDialogOffsetY));
                // Aligning the dialog to the bottom replaces the Y offsets once more with the
                // align-bottom constants and also sets X offsets for the logo, number and
                // switch-account text; the login button gets no X offset here.
                if (settings.isDialogAlignBottom()) {
                    config.setLogoOffsetX(ResourceHelper.resolve(settings.getLogoOffsetX(), logoDialogOffsetX))
                            .setLogoOffsetY(ResourceHelper.resolve(settings.getLogoOffsetY(), logoAlignBottomDialogOffsetY))
                            .setNumberOffsetX(ResourceHelper.resolve(settings.getNumberOffsetX(), numberFieldDialogOffsetX))
                            .setNumberOffsetY(ResourceHelper.resolve(settings.getNumberOffsetY(),
                                    numberAlignBottomFieldDialogOffsetY))
                            .setSwitchAccOffsetX(ResourceHelper.resolve(settings.getSwitchAccOffsetX(),
                                    switchAccDialogOffsetX))
                            .setSwitchAccOffsetY(ResourceHelper.resolve(settings.getSwitchAccOffsetY(),
                                    switchAccAlignBottomDialogOffsetY))
                            .setLoginBtnOffsetY(ResourceHelper.resolve(settings.getLoginBtnOffsetY(),
                                    loginBtnAlignBottomDialogOffsetY))
                            .setAgreementOffsetY(ResourceHelper.resolve(settings.getAgreementOffsetY(),
                                    agreementAlignBottomDialogOffsetY));
                }
            }
        }
        // With null settings this is the untouched default object from defaultPortraitBuilder.
        return config;
    }

    /**
     * Builds the page config for the SDK that takes AuthPageConfig: a fixed layout plus the ids of
     * its views, and at most one finish transition chosen from the stored settings. Unlike the
     * other getters it takes no argument and reads both settings objects from UiSettingsManager.
     */
    public AuthPageConfig getCtccPageConfig() {
        // The view ids are looked up by name in the layout named just above, so those names must
        // exist in that layout; the order of the arguments is the order the builder expects.
        AuthPageConfig.Builder builder = new AuthPageConfig.Builder()
                .setAuthActivityLayoutId(ResourceFinder.getLayoutId(AppContextHolder.getContext(),
                        "yjyz_page_one_key_login_ctcc"))
                .setAuthActivityViewIds(ResourceFinder.getViewId(AppContextHolder.getContext(), "ct_account_nav_goback"),
                        ResourceFinder.getViewId(AppContextHolder.getContext(), "ct_account_desensphone"),
                        ResourceFinder.getViewId(AppContextHolder.getContext(), "ct_account_brand_view"),
                        ResourceFinder.getViewId(AppContextHolder.getContext(), "ct_account_login_btn"),
                        ResourceFinder.getViewId(AppContextHolder.getContext(), "ct_account_login_loading"),
                        ResourceFinder.getViewId(AppContextHolder.getContext(), "ct_account_login_text"),
                        ResourceFinder.getViewId(AppContextHolder.getContext(), "ct_account_other_login_way"),
                        ResourceFinder.getViewId(AppContextHolder.getContext(), "ct_auth_privacy_checkbox"),
                        ResourceFinder.getViewId(AppContextHolder.getContext(), "ct_auth_privacy_text"));
        // Portrait settings are checked first; landscape settings are used only when portrait
        // settings are null.
        UiSettings settings = UiSettingsManager.getInstance().getUiSettings();
        LandUiSettings landSettings = UiSettingsManager.getInstance().getLandUiSettings();
        AuthPageConfig config;
        // With no settings of either kind the page is built with no finish transition.
        if (settings == null && landSettings == null) {
            config = builder.build();
        } else if (settings != null) {
            // The checks run in a fixed order and the first flag that is true wins: the transition
            // given by the settings, then translate, right translate, bottom translate, zoom and
            // fade. For example, with both zoom and fade set, only the zoom animations are used.
            // The custom transition values are passed as given, with no fallback.
            if (settings.isFinishActivityTransitionEnabled()) {
                builder.setFinishActivityTransition(settings.getFinishInAnim(), settings.getFinishOutAnim());
                config = builder.build();
            } else if (settings.isTranslateAnim()) {
                // Each preset flag maps to a pair of animation resources looked up by name, an
                // enter animation and an exit animation.
                builder.setFinishActivityTransition(ResourceFinder.getAnimId(AppContextHolder.getContext(),
                        "yjyz_translate_in"), ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_translate_out"));
                config = builder.build();
            } else if (settings.isRightTranslateAnim()) {
                builder.setFinishActivityTransition(ResourceFinder.getAnimId(AppContextHolder.getContext(),
                        "yjyz_translate_right_in"),
                        ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_translate_left_out"));
                config = builder.build();
            } else if (settings.isBottomTranslateAnim()) {
                builder.setFinishActivityTransition(ResourceFinder.getAnimId(AppContextHolder.getContext(),
                        "yjyz_translate_bottom_in"),
                        ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_translate_bottom_out"));
                config = builder.build();
            } else if (settings.isZoomAnim()) {
                builder.setFinishActivityTransition(ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_zoom_in"),
                        ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_zoom_out"));
                config = builder.build();
            } else if (settings.isFadeAnim()) {
                builder.setFinishActivityTransition(ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_fade_in"),
                        ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_fade_out"));
                config = builder.build();
            } else {
                // No animation flag is set, so the page gets no finish transition.
                config = builder.build();
            }
        } else if (landSettings.isFinishActivityTransitionEnabled()) {
            // Reached only when portrait settings are null and landscape settings are not, so
            // landSettings cannot be null here. The same order of flags as the portrait branch
            // decides the transition.
            builder.setFinishActivityTransition(landSettings.getFinishInAnim(), landSettings.getFinishOutAnim());
            config = builder.build();
        } else if (landSettings.isTranslateAnim()) {
            builder.setFinishActivityTransition(ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_translate_in"),
                    ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_translate_out"));
            config = builder.build();
        } else if (landSettings.isRightTranslateAnim()) {
            builder.setFinishActivityTransition(ResourceFinder.getAnimId(AppContextHolder.getContext(),
                    "yjyz_translate_right_in"),
                    ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_translate_left_out"));
            config = builder.build();
        } else if (landSettings.isBottomTranslateAnim()) {
            builder.setFinishActivityTransition(ResourceFinder.getAnimId(AppContextHolder.getContext(),
                    "yjyz_translate_bottom_in"),
                    ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_translate_bottom_out"));
            config = builder.build();
        } else if (landSettings.isZoomAnim()) {
            builder.setFinishActivityTransition(ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_zoom_in"),
                    ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_zoom_out"));
            config = builder.build();
        } else if (landSettings.isFadeAnim()) {
            builder.setFinishActivityTransition(ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_fade_in"),
                    ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_fade_out"));
            config = builder.build();
        } else {
            // Landscape settings with no animation flag set: no finish transition.
            config = builder.build();
        }
        // Every branch above builds the config, so it is always assigned before this return.
        return config;
    }

    /**
     * Landscape twin of getPortraitUiConfig: starts from defaultLandBuilder and layers
     * LandUiSettings over it in the same order. Defaults come from the landscape constants, and
     * the dialog theme sets X offsets as well as Y offsets.
     */
    public UiConfig getLandUiConfig(LandUiSettings settings) {
        UiConfig config = defaultLandBuilder();
        if (settings != null) {
            // Read once and passed to the navigation close image resolution below.
            Drawable navCloseImg = settings.getNavCloseImg();
            // Flags, scale types and checkbox scales are copied from settings without fallback, as
            // in the portrait getter. Offsets fall back to the landscape constants for the logo,
            // number, switch-account, login button and agreement. The login button width falls
            // back to loginBtnLandWidth instead of -1.
            config.setNavColor(ResourceHelper.resolveColor(settings.getNavColorId(), commonBgColor))
                    .setNavText(ResourceHelper.resolve(settings.getNavTextId(), settings.getNavText(), -1))
                    .setNavTextColor(ResourceHelper.resolveColor(settings.getNavTextColorId(), blackTextColor))
                    .setNavCloseImg(ResourceHelper.resolve(settings.getNavCloseImgId(), navCloseImg, closeButtonId))
                    .setNavTransparent(settings.isNavTransparent()).setNavHidden(settings.isNavHidden())
                    .setNavCloseImgHidden(settings.isNavCloseImgHidden())
                    .setNavCloseImgScaleType(settings.getNavCloseImgScaleType())
                    .setNavTextSize(ResourceHelper.resolve(settings.getNavTextSizeId(), textSizeS))
                    .setNavCloseImgWidth(ResourceHelper.resolve(settings.getNavCloseImgWidth(), titleBarHeight))
                    .setNavCloseImgHeight(ResourceHelper.resolve(settings.getNavCloseImgHeight(), titleBarHeightAlt))
                    .setNavCloseImgOffsetX(ResourceHelper.resolve(settings.getNavCloseImgOffsetX(), -1))
                    .setNavCloseImgOffsetRightX(ResourceHelper.resolve(settings.getNavCloseImgOffsetRightX(), -1))
                    .setNavCloseImgOffsetY(ResourceHelper.resolve(settings.getNavCloseImgOffsetY(), -1))
                    .setBackground(ResourceHelper.resolve(settings.getBackgroundId(), settings.getBackground(), backgroundId))
                    .setBackgroundClickClose(settings.isBackgroundClickClose())
                    .setLogoImg(ResourceHelper.resolve(settings.getLogoImgId(), settings.getLogoImg(),
                            ResourceHelper.getDefaultImage(logoId)))
                    .setLogoHidden(settings.isLogoHidden())
                    .setLogoWidth(ResourceHelper.resolve(settings.getLogoWidth(), logoWidth))
                    .setLogoHeight(ResourceHelper.resolve(settings.getLogoHeight(), logoHeight))
                    .setLogoOffsetX(ResourceHelper.resolve(settings.getLogoOffsetX(), -1))
                    .setLogoOffsetY(ResourceHelper.resolve(settings.getLogoOffsetY(), logoLandOffsetY))
                    .setLogoOffsetRightX(ResourceHelper.resolve(settings.getLogoOffsetRightX(), -1))
                    .setLogoOffsetBottomY(ResourceHelper.resolve(settings.getLogoOffsetBottomY(), -1))
                    .setNumberHidden(settings.isNumberHidden())
                    .setNumberColor(ResourceHelper.resolveColor(settings.getNumberColorId(), blackTextColor))
                    .setNumberSize(ResourceHelper.resolve(settings.getNumberSizeId(), textSizeM))
                    .setNumberOffsetX(ResourceHelper.resolve(settings.getNumberOffsetX(), -1))
                    .setNumberOffsetY(ResourceHelper.resolve(settings.getNumberOffsetY(), numberFieldLandOffsetY))
                    .setNumberBold(settings.isNumberBold())
                    .setNumberOffsetRightX(ResourceHelper.resolve(settings.getNumberOffsetRightX(), -1))
                    .setNumberOffsetBottomY(ResourceHelper.resolve(settings.getNumberOffsetBottomY(), -1))
                    .setSwitchAccHidden(settings.isSwitchAccHidden())
                    .setSwitchAccColor(ResourceHelper.resolveColor(settings.getSwitchAccColorId(), blueTextColor))
                    .setSwitchAccTextSize(ResourceHelper.resolve(settings.getSwitchAccTextSizeId(), textSizeS))
                    .setSwitchAccTextBold(settings.isSwitchAccTextBold())
                    .setSwitchAccOffsetX(ResourceHelper.resolve(settings.getSwitchAccOffsetX(), -1))
                    .setSwitchAccOffsetY(ResourceHelper.resolve(settings.getSwitchAccOffsetY(), switchAccLandOffsetY))
                    .setSwitchAccText(ResourceHelper.resolve(settings.getSwitchAccTextId(), settings.getSwitchAccText(),
                            otherLoginWayId))
                    .setSwitchAccOffsetRightX(ResourceHelper.resolve(settings.getSwitchAccOffsetRightX(), -1))
                    .setSwitchAccOffsetBottomY(ResourceHelper.resolve(settings.getSwitchAccOffsetBottomY(), -1))
                    .setLoginBtnHidden(settings.isLoginBtnHidden())
                    .setLoginBtnImg(ResourceHelper.resolve(settings.getLoginBtnImgId(), settings.getLoginBtnImg(),
                            rectangleShape))
                    .setLoginBtnText(ResourceHelper.resolve(settings.getLoginBtnTextId(), settings.getLoginBtnText(),
                            loginButtonText))
                    .setLoginBtnTextColor(ResourceHelper.resolveColor(settings.getLoginBtnTextColorId(), whiteTextColor))
                    .setLoginBtnTextSize(ResourceHelper.resolve(settings.getLoginBtnTextSizeId(), textSizeS))
                    .setLoginBtnWidth(ResourceHelper.resolve(settings.getLoginBtnWidth(), loginBtnLandWidth))
                    .setLoginBtnHeight(ResourceHelper.resolve(settings.getLoginBtnHeight(), loginBtnHeight))
                    .setLoginBtnOffsetX(ResourceHelper.resolve(settings.getLoginBtnOffsetX(), -1))
                    .setLoginBtnOffsetY(ResourceHelper.resolve(settings.getLoginBtnOffsetY(), loginBtnLandOffsetY))
                    .setLoginBtnTextBold(settings.isLoginBtnTextBold())
                    .setLoginBtnOffsetRightX(ResourceHelper.resolve(settings.getLoginBtnOffsetRightX(), -1))
                    .setLoginBtnOffsetBottomY(ResourceHelper.resolve(settings.getLoginBtnOffsetBottomY(), -1))
                    .setCheckboxHidden(settings.isCheckboxHidden())
                    .setCheckboxDefaultState(settings.isCheckboxDefaultState())
                    .setAgreementColor(ResourceHelper.resolveColor(settings.getAgreementColorId(), mainColor))
                    .setCheckboxImg(ResourceHelper.resolve(settings.getCheckboxImgId(), settings.getCheckboxImg(),
                            checkboxSelector))
                    .setAgreementGravityLeft(settings.isAgreementGravityLeft())
                    .setCheckboxOffsetX(ResourceHelper.resolve(settings.getCheckboxOffsetX(), -1))
                    .setCheckboxOffsetY(ResourceHelper.resolve(settings.getCheckboxOffsetY(), -1))
                    .setCheckboxWidth(ResourceHelper.resolve(settings.getCheckboxWidth(), -1))
                    .setCheckboxHeight(ResourceHelper.resolve(settings.getCheckboxHeight(), -1))
                    .setCheckboxScaleX(settings.getCheckboxScaleX()).setCheckboxScaleY(settings.getCheckboxScaleY())
                    .setAgreementBaseTextColor(ResourceHelper.resolveColor(settings.getAgreementBaseTextColorId(),
                            blackTextColor))
                    .setAgreementHidden(settings.isAgreementHidden())
                    .setAgreementOffsetX(ResourceHelper.resolve(settings.getAgreementOffsetX(), -1))
                    .setAgreementOffsetRightX(ResourceHelper.resolve(settings.getAgreementOffsetRightX(), -1))
                    .setAgreementOffsetY(ResourceHelper.resolve(settings.getAgreementOffsetY(), agreementLandOffsetY))
                    .setAgreementOffsetBottomY(ResourceHelper.resolve(settings.getAgreementOffsetBottomY(), -1))
                    .setAgreementTextSize(ResourceHelper.resolve(settings.getAgreementTextSizeId(), textSizeXs))
                    .setAgreementTextBold(settings.isAgreementTextBold())
                    .setCmccAgreementText(ResourceHelper.resolve(settings.getCmccAgreementTextId(),
                            settings.getCmccAgreementText(), agreementTvCmccId))
                    .setServiceAndPrivacyText(ResourceHelper.resolve(settings.getServiceAndPrivacyTextId(),
                            settings.getServiceAndPrivacyText(), servicePrivacyId))
                    .setAgreementText(ResourceHelper.resolve(settings.getAgreementTextId(), settings.getAgreementText(),
                            agreementTvId))
                    .setPrivacyPart1Text(ResourceHelper.resolve(settings.getPrivacyPart1TextId(),
                            settings.getPrivacyPart1Text(), privacyPart1Id))
                    .setCusPrivacyPre1Text(ResourceHelper.resolve(settings.getCusPrivacyPre1TextId(),
                            settings.getCusPrivacyPre1Text(), customPrivacyPre1Id))
                    .setCusPrivacyPre2Text(ResourceHelper.resolve(settings.getCusPrivacyPre2TextId(),
                            settings.getCusPrivacyPre2Text(), customPrivacyPre2Id))
                    .setCusPrivacyPre3Text(ResourceHelper.resolve(settings.getCusPrivacyPre3TextId(),
                            settings.getCusPrivacyPre3Text(), customPrivacyPre3Id))
                    .setPrivacyPart2Text(ResourceHelper.resolve(settings.getPrivacyPart2TextId(),
                            settings.getPrivacyPart2Text(), privacyPart2Id))
                    .setAgreementHintDisabled(settings.isAgreementHintDisabled())
                    .setSloganHidden(settings.isSloganHidden())
                    .setSloganTextColor(ResourceHelper.resolveColor(settings.getSloganTextColorId(), grayTextColorAlt))
                    .setSloganTextSize(ResourceHelper.resolve(settings.getSloganTextSizeId(), textSizeXs))
                    .setSloganOffsetX(ResourceHelper.resolve(settings.getSloganOffsetX(), -1))
                    .setSloganOffsetY(ResourceHelper.resolve(settings.getSloganOffsetY(), -1))
                    .setSloganOffsetRightX(ResourceHelper.resolve(settings.getSloganOffsetRightX(), -1))
                    .setSloganTextBold(settings.isSloganTextBold())
                    .setImmersiveTheme(settings.isImmersiveTheme())
                    .setImmersiveStatusTextColorBlack(settings.isImmersiveStatusTextColorBlack())
                    .setDialogTheme(settings.isDialogTheme()).setDialogAlignBottom(settings.isDialogAlignBottom())
                    .setTranslateAnim(settings.isTranslateAnim()).setRightTranslateAnim(settings.isRightTranslateAnim())
                    .setBottomTranslateAnim(settings.isBottomTranslateAnim()).setZoomAnim(settings.isZoomAnim())
                    .setFadeAnim(settings.isFadeAnim()).setPageMode(settings.getPageMode())
                    .setAgreementUncheckedToastText(ResourceHelper.resolve(settings.getAgreementUncheckedToastTextId(),
                            settings.getAgreementUncheckedToastText(), toastAgreementId))
                    .setNavTextItalic(settings.isNavTextItalic()).setNumberItalic(settings.isNumberItalic())
                    .setSwitchAccTextItalic(settings.isSwitchAccTextItalic())
                    .setLoginBtnTextItalic(settings.isLoginBtnTextItalic())
                    .setAgreementTextItalic(settings.isAgreementTextItalic())
                    .setSloganTextItalic(settings.isSloganTextItalic())
                    .setAgreementPageTitleItalic(settings.isAgreementPageTitleItalic())
                    .setStatusBarTransparent(settings.isStatusBarTransparent())
                    .setStatusBarLightMode(settings.isStatusBarLightMode())
                    .setCarrierAgreementPageTitle(ResourceHelper.resolve(settings.getCarrierAgreementPageTitleId(),
                            settings.getCarrierAgreementPageTitle(), -1))
                    .setCusAgreementPage1Title(ResourceHelper.resolve(settings.getCusAgreementPage1TitleId(),
                            settings.getCusAgreementPage1Title(), -1))
                    .setCusAgreementPage2Title(ResourceHelper.resolve(settings.getCusAgreementPage2TitleId(),
                            settings.getCusAgreementPage2Title(), -1))
                    .setCusAgreementPage3Title(ResourceHelper.resolve(settings.getCusAgreementPage3TitleId(),
                            settings.getCusAgreementPage3Title(), -1))
                    .setAgreementPageCloseImg(ResourceHelper.resolve(settings.getAgreementPageCloseImgId(),
                            settings.getAgreementPageCloseImg(), closeButtonId))
                    .setAgreementPageCloseImgWidth(ResourceHelper.resolve(settings.getAgreementPageCloseImgWidth(),
                            titleBarHeight))
                    .setAgreementPageCloseImgHeight(ResourceHelper.resolve(settings.getAgreementPageCloseImgHeight(),
                            titleBarHeightAlt))
                    .setAgreementPageCloseImgHidden(settings.isAgreementPageCloseImgHidden())
                    .setAgreementPageCloseImgScaleType(settings.getAgreementPageCloseImgScaleType())
                    .setAgreementPageTitleHidden(settings.isAgreementPageTitleHidden())
                    .setAgreementPageTitleColor(ResourceHelper.resolveColor(settings.getAgreementPageTitleColorId(),
                            blackTextColor))
                    .setAgreementPageTitleSize(ResourceHelper.resolve(settings.getAgreementPageTitleSizeId(), textSizeS))
                    .setAgreementPageTitleBold(settings.isAgreementPageTitleBold());
            // Without a top offset the slogan falls back to the landscape bottom offset
            if (ResourceHelper.resolve(settings.getSloganOffsetY(), -1) <= 0) {
                // A slogan top offset of -1 or 0 counts as absent, so the bottom offset falls back
                // to the landscape constant rather than the 30 used in portrait.
                config.setSloganOffsetBottomY(ResourceHelper.resolve(settings.getSloganOffsetBottomY(),
                        sloganLandOffsetBottomY));
            } else {
                // With a positive top offset the bottom offset defaults to -1, so the landscape
                // bottom constant is not applied alongside a top offset the caller chose.
                config.setSloganOffsetBottomY(ResourceHelper.resolve(settings.getSloganOffsetBottomY(), -1));
            }
            // Custom agreement slots follow the portrait rules: an id above 0 or a non-empty name,
            // plus a non-empty URL, with the color taken from the link's own color, then the
            // agreement color, then mainColor.
            if ((settings.getCusAgreementNameId1() > 0 || !TextUtils.isEmpty(settings.getCusAgreementName1()))
                    && !TextUtils.isEmpty(settings.getCusAgreementUrl1())) {
                config.setCusAgreementName1(ResourceHelper.resolve(settings.getCusAgreementNameId1(),
                        settings.getCusAgreementName1(), agreementCustomId1))
                        .setCusAgreementUrl1(settings.getCusAgreementUrl1());
                if (settings.hasCusAgreementColor1()) {
                    config.setCusAgreementColor1(ResourceHelper.resolveColor(settings.getCusAgreementColorId1(), mainColor));
                } else {
                    config.setCusAgreementColor1(ResourceHelper.resolveColor(settings.getAgreementColorId(), mainColor));
                }
            }
            if ((settings.getCusAgreementNameId2() > 0 || !TextUtils.isEmpty(settings.getCusAgreementName2()))
                    && !TextUtils.isEmpty(settings.getCusAgreementUrl2())) {
                config.setCusAgreementName2(ResourceHelper.resolve(settings.getCusAgreementNameId2(),
                        settings.getCusAgreementName2(), agreementCustomId2))
                        .setCusAgreementUrl2(settings.getCusAgreementUrl2());
                if (settings.hasCusAgreementColor2()) {
                    config.setCusAgreementColor2(ResourceHelper.resolveColor(settings.getCusAgreementColorId2(), mainColor));
                } else {
                    config.setCusAgreementColor2(ResourceHelper.resolveColor(settings.getAgreementColorId(), mainColor));
                }
            }
            if ((settings.getCusAgreementNameId3() > 0 || !TextUtils.isEmpty(settings.getCusAgreementName3()))
                    && !TextUtils.isEmpty(settings.getCusAgreementUrl3())) {
                config.setCusAgreementName3(ResourceHelper.resolve(settings.getCusAgreementNameId3(),
                        settings.getCusAgreementName3(), agreementCustomId3))
                        .setCusAgreementUrl3(settings.getCusAgreementUrl3());
                if (settings.hasCusAgreementColor3()) {
                    config.setCusAgreementColor3(ResourceHelper.resolveColor(settings.getCusAgreementColorId3(), mainColor));
                } else {
                    config.setCusAgreementColor3(ResourceHelper.resolveColor(settings.getAgreementColorId(), mainColor));
                }
            }
            // Custom views and their listener are copied only when present; a null value leaves
            // the config as it is.
            if (settings.getCustomViews() != null) {
                config.setCustomViews(settings.getCustomViews());
            }
            if (settings.getCustomViewListener() != null) {
                config.setCustomViewListener(settings.getCustomViewListener());
            }
            // Start and finish transitions resolve from settings with the translate animations as
            // fallbacks, and only when their flags are on.
            if (settings.isStartActivityTransitionEnabled()) {
                config.setStartActivityTransitionEnabled(true)
                        .setStartInAnim(ResourceHelper.resolveAnim(settings.getStartInAnim(),
                                ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_translate_in")))
                        .setStartOutAnim(ResourceHelper.resolveAnim(settings.getStartOutAnim(),
                                ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_translate_out")));
            }
            if (settings.isFinishActivityTransitionEnabled()) {
                config.setFinishActivityTransitionEnabled(true)
                        .setFinishInAnim(ResourceHelper.resolveAnim(settings.getFinishInAnim(),
                                ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_translate_in")))
                        .setFinishOutAnim(ResourceHelper.resolveAnim(settings.getFinishOutAnim(),
                                ResourceFinder.getAnimId(AppContextHolder.getContext(), "yjyz_translate_out")));
            }
            // The landscape dialog sets X and Y offsets for logo, number and switch-account text
            // from the landscape dialog constants. The agreement falls back to -1 on both sides
            // horizontally. It must follow the main chain so these values replace the full-screen
            // landscape ones.
            if (settings.isDialogTheme()) {
                config.setDialogWidth(ResourceHelper.resolve(settings.getDialogWidth(), dialogWidth))
                        .setDialogHeight(ResourceHelper.resolve(settings.getDialogHeight(), dialogHeight))
                        .setDialogOffsetX(ResourceHelper.resolve(settings.getDialogOffsetX(), dialogOffsetX))
                        .setDialogOffsetY(ResourceHelper.resolve(settings.getDialogOffsetY(), dialogOffsetY))
                        .setDialogBackground(ResourceHelper.resolve(settings.getDialogBackgroundId(),
                                settings.getDialogBackground(), dialogBackgroundId))
                        .setDialogBackgroundClickClose(settings.isDialogBackgroundClickClose())
                        .setLogoOffsetX(ResourceHelper.resolve(settings.getLogoOffsetX(), logoLandDialogOffsetX))
                        .setLogoOffsetY(ResourceHelper.resolve(settings.getLogoOffsetY(), logoLandDialogOffsetY))
                        .setNumberOffsetX(ResourceHelper.resolve(settings.getNumberOffsetX(), numberLandFieldDialogOffsetX))
                        .setNumberOffsetY(ResourceHelper.resolve(settings.getNumberOffsetY(), numberLandFieldDialogOffsetY))
                        .setSwitchAccOffsetX(ResourceHelper.resolve(settings.getSwitchAccOffsetX(),
                                switchAccLandDialogOffsetX))
                        .setSwitchAccOffsetY(ResourceHelper.resolve(settings.getSwitchAccOffsetY(),
                                switchAccLandDialogOffsetY))
                        .setLoginBtnOffsetY(ResourceHelper.resolve(settings.getLoginBtnOffsetY(), loginBtnLandDialogOffsetY))
                        .setAgreementOffsetY(ResourceHelper.resolve(settings.getAgreementOffsetY(),
                                agreementLandDialogOffsetY))
                        .setAgreementOffsetX(ResourceHelper.resolve(settings.getAgreementOffsetX(), -1))
                        .setAgreementOffsetRightX(ResourceHelper.resolve(settings.getAgreementOffsetRightX(), -1));
                // Bottom alignment overrides the values set just above: the height falls back to
                // landDialogHeight, and the X offsets of logo, number and switch-account text fall
                // back to the portrait dialog X constants. The agreement gets its own X offset,
                // and the slogan gets X and Y offsets with its bottom offset falling back to -1,
                // which replaces the bottom value set earlier.
                if (settings.isDialogAlignBottom()) {
                    config.setDialogHeight(ResourceHelper.resolve(settings.getDialogHeight(), landDialogHeight))
                            .setLogoOffsetX(ResourceHelper.resolve(settings.getLogoOffsetX(), logoDialogOffsetX))
                            .setLogoOffsetY(ResourceHelper.resolve(settings.getLogoOffsetY(),
                                    logoAlignBottomLandDialogOffsetY))
                            .setNumberOffsetX(ResourceHelper.resolve(settings.getNumberOffsetX(), numberFieldDialogOffsetX))
                            .setNumberOffsetY(ResourceHelper.resolve(settings.getNumberOffsetY(),
                                    numberAlignBottomFieldLandDialogOffsetY))
                            .setSwitchAccOffsetX(ResourceHelper.resolve(settings.getSwitchAccOffsetX(),
                                    switchAccDialogOffsetX))
                            .setSwitchAccOffsetY(ResourceHelper.resolve(settings.getSwitchAccOffsetY(),
                                    switchAccAlignBottomLandDialogOffsetY))
                            .setLoginBtnOffsetY(ResourceHelper.resolve(settings.getLoginBtnOffsetY(),
                                    loginBtnAlignBottomLandDialogOffsetY))
                            .setAgreementOffsetY(ResourceHelper.resolve(settings.getAgreementOffsetY(),
                                    agreementAlignBottomLandDialogOffsetY))
                            .setAgreementOffsetX(ResourceHelper.resolve(settings.getAgreementOffsetX(),
                                    agreementAlignBottomLandDialogOffsetX))
                            .setSloganOffsetX(ResourceHelper.resolve(settings.getSloganOffsetX(),
                                    sloganAlignBottomLandDialogOffsetX))
                            .setSloganOffsetY(ResourceHelper.resolve(settings.getSloganOffsetY(),
                                    sloganAlignBottomLandDialogOffsetY))
                            .setSloganOffsetBottomY(ResourceHelper.resolve(settings.getSloganOffsetBottomY(), -1));
                }
            }
        }
        // With null settings this is the untouched object from defaultLandBuilder.
        return config;
    }
}
