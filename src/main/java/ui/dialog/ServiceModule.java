/*
 * Holds six references supplied through the final attach and returns them through getters. The
 * three lifecycle hooks do nothing unless a subclass overrides them.
 */
package ui.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Base of an app's adapter for the auth page: it is made when the page opens, given the page's
 * views, and told when the page is created, resumed and destroyed.
 */
public abstract class ServiceModule {
    private Activity activity;
    private ViewGroup bodyView;
    private View loginBtn;
    private TextView securityPhoneText;
    private CheckBox agreementCheckbox;
    private String operatorName;

    /**
     * Final, so subclasses cannot change how the references are stored; each call replaces all
     * six, null values included.
     */
    public final void attach(Activity activity, ViewGroup bodyView, View loginBtn, TextView securityPhoneText,
                             CheckBox agreementCheckbox, String operatorName) {
        this.activity = activity;
        this.bodyView = bodyView;
        this.loginBtn = loginBtn;
        this.securityPhoneText = securityPhoneText;
        this.agreementCheckbox = agreementCheckbox;
        this.operatorName = operatorName;
    }

    /**
     * Empty by default, so an override does not need to call super.
     */
    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    /**
     * Every getter returns null until attach has run, so hooks that read the views depend on
     * attach coming first.
     */
    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getBodyView() {
        return bodyView;
    }

    public View getLoginBtn() {
        return loginBtn;
    }

    public TextView getSecurityPhoneText() {
        return securityPhoneText;
    }

    public CheckBox getAgreementCheckbox() {
        return agreementCheckbox;
    }

    public String getOperatorName() {
        return operatorName;
    }
}
