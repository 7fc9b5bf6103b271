/*
 * Collects auth-page styling in one SDK UiSettings.Builder and wraps the built settings in a
 * UiConfig. Each setter forwards its argument unchanged to one builder method and returns this for
 * chaining. Names differ between the two sides: the return image maps to the close image, and top
 * margins map to OffsetY.
 */
package com.out.proxy.yjyz.entity;

import android.graphics.drawable.Drawable;

import verify.core.common.entity.UiSettings;

/**
 * Builds the look of the auth page. Sizes and margins are in dp (text sizes in sp), colours are
 * colour values; top margins count from the title bar.
 */
public class UiConfigBuilder {
    /**
     * Owned by this builder and shared by every setter; build reads it in whatever state the
     * earlier calls have left it.
     */
    private final UiSettings.Builder builder = new UiSettings.Builder();

    public UiConfigBuilder setBackgroundImgDrawable(Drawable drawable) { builder.setBackground(drawable); return this; }
    public UiConfigBuilder setNavHidden(boolean hidden) { builder.setNavHidden(hidden); return this; }
    public UiConfigBuilder setNavReturnImgDrawable(Drawable drawable) { builder.setNavCloseImg(drawable); return this; }
    public UiConfigBuilder setNavReturnImgDrawableHidden(boolean hidden) { builder.setNavCloseImgHidden(hidden); return this; }
    public UiConfigBuilder setNavText(String text) { builder.setNavText(text); return this; }
    /**
     * Colour and size values pass through as given even though the SDK methods end in Id; nothing
     * converts them here.
     */
    public UiConfigBuilder setNavTextColor(int color) { builder.setNavTextColorId(color); return this; }
    public UiConfigBuilder setNavTextSize(int size) { builder.setNavTextSizeId(size); return this; }

    /**
     * The page draws its title in the regular weight; the wish is taken but has no effect.
     */
    public UiConfigBuilder setNavTextBold(boolean bold) { return this; }

    /**
     * Full screen maps to the SDK's immersive theme flag.
     */
    public UiConfigBuilder setFullScreen(boolean fullScreen) { builder.setImmersiveTheme(fullScreen); return this; }
    /**
     * Logo width and height are set by separate calls, along with the image, vertical offset and
     * visibility.
     */
    public UiConfigBuilder setLogoImgDrawable(Drawable drawable) { builder.setLogoImg(drawable); return this; }
    public UiConfigBuilder setLogoWidth(int width) { builder.setLogoWidth(width); return this; }
    public UiConfigBuilder setLogoHeight(int height) { builder.setLogoHeight(height); return this; }
    public UiConfigBuilder setLogoTopMargin(int margin) { builder.setLogoOffsetY(margin); return this; }
    public UiConfigBuilder setLogoHidden(boolean hidden) { builder.setLogoHidden(hidden); return this; }
    /**
     * Phone size and colour feed the Id-named number setters, and the top margin becomes the
     * number's vertical offset.
     */
    public UiConfigBuilder setPhoneTopMargin(int margin) { builder.setNumberOffsetY(margin); return this; }
    public UiConfigBuilder setPhoneSize(int size) { builder.setNumberSizeId(size); return this; }
    public UiConfigBuilder setPhoneColor(int color) { builder.setNumberColorId(color); return this; }
    public UiConfigBuilder setPhoneBold(boolean bold) { builder.setNumberBold(bold); return this; }
    public UiConfigBuilder setSloganTopMargin(int margin) { builder.setSloganOffsetY(margin); return this; }
    public UiConfigBuilder setSloganTextSize(int size) { builder.setSloganTextSizeId(size); return this; }
    public UiConfigBuilder setSloganTextColor(int color) { builder.setSloganTextColorId(color); return this; }
    public UiConfigBuilder setSloganHidden(boolean hidden) { builder.setSloganHidden(hidden); return this; }
    /**
     * The login button's top margin maps to OffsetY, the left margin to OffsetX and the right
     * margin to OffsetRightX.
     */
    public UiConfigBuilder setLoginBtnImgDrawable(Drawable drawable) { builder.setLoginBtnImg(drawable); return this; }
    public UiConfigBuilder setLoginBtnText(String text) { builder.setLoginBtnText(text); return this; }
    public UiConfigBuilder setLoginBtnTextSize(int size) { builder.setLoginBtnTextSizeId(size); return this; }
    public UiConfigBuilder setLoginBtnTextColor(int color) { builder.setLoginBtnTextColorId(color); return this; }
    public UiConfigBuilder setLoginBtnTextBold(boolean bold) { builder.setLoginBtnTextBold(bold); return this; }
    public UiConfigBuilder setLoginBtnHeight(int height) { builder.setLoginBtnHeight(height); return this; }
    public UiConfigBuilder setLoginBtnTopMargin(int margin) { builder.setLoginBtnOffsetY(margin); return this; }
    public UiConfigBuilder setLoginBtnLeftMargin(int margin) { builder.setLoginBtnOffsetX(margin); return this; }
    public UiConfigBuilder setLoginBtnRightMargin(int margin) { builder.setLoginBtnOffsetRightX(margin); return this; }
    public UiConfigBuilder setSwitchAccHidden(boolean hidden) { builder.setSwitchAccHidden(hidden); return this; }
    public UiConfigBuilder setCheckboxHidden(boolean hidden) { builder.setCheckboxHidden(hidden); return this; }
    public UiConfigBuilder setCheckboxDefaultState(boolean checked) { builder.setCheckboxDefaultState(checked); return this; }
    public UiConfigBuilder setCheckboxImgDrawable(Drawable drawable) { builder.setCheckboxImg(drawable); return this; }

    /**
     * The page sets the agreement text right beside the checkbox; the wish is taken but has no
     * effect.
     */
    public UiConfigBuilder setCheckboxRightMargin(int margin) { return this; }

    /**
     * Start and end texts become the SDK's part 1 and part 2. The carrier texts map by name only
     * in part: Cmcc goes to setCmccAgreementText, Cucc to setAgreementText and Ctcc to
     * setServiceAndPrivacyText, so a swapped pairing shows one carrier's terms under another.
     */
    public UiConfigBuilder setPrivacyTextStart(String text) { builder.setPrivacyPart1Text(text); return this; }
    public UiConfigBuilder setPrivacyTextEnd(String text) { builder.setPrivacyPart2Text(text); return this; }
    public UiConfigBuilder setPrivacyCmccText(String text) { builder.setCmccAgreementText(text); return this; }
    public UiConfigBuilder setPrivacyCuccText(String text) { builder.setAgreementText(text); return this; }
    public UiConfigBuilder setPrivacyCtccText(String text) { builder.setServiceAndPrivacyText(text); return this; }
    /**
     * The agreement page title colour, the link colour and the base text colour are three separate
     * settings.
     */
    public UiConfigBuilder setPrivacyPageTitleTextColor(int color) { builder.setAgreementPageTitleColorId(color); return this; }
    public UiConfigBuilder setPrivacyColor(int color) { builder.setAgreementColorId(color); return this; }
    public UiConfigBuilder setPrivacyBaseTextColor(int color) { builder.setAgreementBaseTextColorId(color); return this; }
    public UiConfigBuilder setPrivacyTextSize(int size) { builder.setAgreementTextSizeId(size); return this; }
    /**
     * Agreement placement follows the button's pattern: top to OffsetY, left to OffsetX, right to
     * OffsetRightX.
     */
    public UiConfigBuilder setPrivacyTopMargin(int margin) { builder.setAgreementOffsetY(margin); return this; }
    public UiConfigBuilder setPrivacyLeftMargin(int margin) { builder.setAgreementOffsetX(margin); return this; }
    public UiConfigBuilder setPrivacyRightMargin(int margin) { builder.setAgreementOffsetRightX(margin); return this; }
    public UiConfigBuilder setPrivacyGravityLeft(boolean left) { builder.setAgreementGravityLeft(left); return this; }
    /**
     * Dialog mode takes its width, height and vertical offset from the next calls; the mask-click
     * flag maps to setDialogBackgroundClickClose.
     */
    public UiConfigBuilder setDialogTheme(boolean dialog) { builder.setDialogTheme(dialog); return this; }
    public UiConfigBuilder setDialogWidth(int width) { builder.setDialogWidth(width); return this; }
    public UiConfigBuilder setDialogHeight(int height) { builder.setDialogHeight(height); return this; }
    public UiConfigBuilder setDialogTopMargin(int margin) { builder.setDialogOffsetY(margin); return this; }
    public UiConfigBuilder setDialogMaskBackgroundClickReturn(boolean close) { builder.setDialogBackgroundClickClose(close); return this; }

    /**
     * Animations the page opens with; -1 for none.
     */
    public UiConfigBuilder setStartActivityAnim(int enterAnim, int exitAnim) {
        // Transitions turn on when either id is above 0, so (-1, -1) and (0, 0) both turn them
        // off. Both ids are still handed to the builder, so (anim, -1) turns transitions on with
        // -1 as the exit id.
        builder.setStartActivityTransitionEnabled(enterAnim > 0 || exitAnim > 0).setStartInAnim(enterAnim).setStartOutAnim(exitAnim);
        return this;
    }

    /**
     * Animations the page closes with; -1 for none.
     */
    public UiConfigBuilder setFinishActivityAnim(int enterAnim, int exitAnim) {
        // Same rule as for opening: (0, anim) turns on a closing transition and passes 0 as the
        // enter id.
        builder.setFinishActivityTransitionEnabled(enterAnim > 0 || exitAnim > 0).setFinishInAnim(enterAnim).setFinishOutAnim(exitAnim);
        return this;
    }

    /**
     * Nothing here resets the builder, so a later build reads the same accumulated settings.
     */
    public UiConfig build() {
        return new UiConfig(builder.build());
    }
}
