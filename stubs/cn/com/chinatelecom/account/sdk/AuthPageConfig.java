// Stands in for the China Telecom account SDK (cn.com.chinatelecom.account).
package cn.com.chinatelecom.account.sdk;

/**
 * The layout and view ids China Telecom's own login page is drawn with, and its closing animation.
 */
public final class AuthPageConfig {
    private final int layoutId;
    private final int[] viewIds;
    private final int finishEnterAnim;
    private final int finishExitAnim;

    private AuthPageConfig(Builder builder) {
        layoutId = builder.layoutId;
        viewIds = builder.viewIds;
        finishEnterAnim = builder.finishEnterAnim;
        finishExitAnim = builder.finishExitAnim;
    }

    public static final class Builder {
        private int layoutId;
        private int[] viewIds = new int[0];
        private int finishEnterAnim;
        private int finishExitAnim;

        public Builder setAuthActivityLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * Back, number, brand, login button, loading, login text, other login, checkbox, privacy text.
         */
        public Builder setAuthActivityViewIds(int back, int number, int brand, int loginButton, int loading,
                                              int loginText, int otherLogin, int checkbox, int privacyText) {
            viewIds = new int[]{back, number, brand, loginButton, loading, loginText, otherLogin, checkbox, privacyText};
            return this;
        }

        public Builder setFinishActivityTransition(int enterAnim, int exitAnim) {
            finishEnterAnim = enterAnim;
            finishExitAnim = exitAnim;
            return this;
        }

        public AuthPageConfig build() {
            return new AuthPageConfig(this);
        }
    }
}
