// Stands in for the China Mobile sign-in SDK (com.cmic.sso.sdk).
package com.cmic.sso.sdk;

/**
 * The look of China Mobile's own login page; the stand-in shows no page, so the values are only
 * taken.
 */
public final class AuthThemeConfig {

    private AuthThemeConfig() {
    }

    public static final class Builder {
        public Builder setNavTextColor(int color) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setLogBtnImgPath(String path) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setClauseColor(int baseColor, int clauseColor) { return this; }
        public Builder setUncheckedImgPath(String path) { return this; }
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setNumFieldOffsetY(int offsetY) { return this; }
        public Builder setLogBtnOffsetY(int offsetY) { return this; }
        public Builder setPrivacyOffsetY(int offsetY) { return this; }

        public AuthThemeConfig build() {
            return new AuthThemeConfig();
        }
    }
}
