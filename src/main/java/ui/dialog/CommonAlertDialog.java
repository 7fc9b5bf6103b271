/*
 * Shows an alert with a plain or spannable message and cancel/allow buttons. The static showDialog
 * methods first dismiss the dialog held in the static currentDialog, then create and show a new
 * one, so only one is tracked at a time. onCreate inflates the layout, blocks cancelling and
 * stretches the window to full width. setupViews then wires the buttons. Allow dismisses and calls
 * the callback with null; cancel and back only dismiss.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.prefs.ResourceFinder;
import aldavio.carrier.Callback;

/**
 * 通用弹框
 */

public class CommonAlertDialog extends Dialog implements View.OnClickListener {
    /**
     * Shared by all instances and set only by the static show methods; dialogs shown straight
     * through a constructor are not stored here.
     */
    private static CommonAlertDialog currentDialog;
    private SpannableString spannableMessage;
    private String message;
    private Callback callback;
    private Context context;
    private WindowManager windowManager;


    public CommonAlertDialog(Context context) {
        super(context, ResourceFinder.getStyle(context, "Dialog_Common"));
        this.context = context;
    }

    public CommonAlertDialog(Context context, String message, Callback callback) {
        super(context, ResourceFinder.getStyle(context, "Dialog_Common"));
        this.context = context;
        this.message = message;
        this.callback = callback;
    }

    public CommonAlertDialog(Context context, SpannableString message, Callback callback) {
        super(context, ResourceFinder.getStyle(context, "Dialog_Common"));
        this.context = context;
        this.spannableMessage = message;
        this.callback = callback;
    }
    public CommonAlertDialog(Context context, String flag, String message, Callback callback) {
        super(context, ResourceFinder.getStyle(context, "Dialog_Common"));
        this.context = context;
        this.message = message;
        this.callback = callback;
    }

    public CommonAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * With an empty message and no spannable text, setupViews leaves the text view as inflated,
     * and allow only dismisses because the callback is null.
     */
    public static void showEmptyDialog(Context context) {
        showDialog(context, "", null);
    }

    public static void showDialog(Context context, String message, Callback callback) {
        dismissCurrent();
        currentDialog = new CommonAlertDialog(context, message, callback);
        currentDialog.show();
    }

    public static void showDialog(Context context, String flag,String message, Callback callback) {
        dismissCurrent();
        currentDialog = new CommonAlertDialog(context, flag, message, callback);
        currentDialog.show();
    }

    public static void showDialog(Context context, SpannableString message, Callback callback) {
        dismissCurrent();
        currentDialog = new CommonAlertDialog(context, message, callback);
        currentDialog.show();
    }

    private int getScreenWidth(Context context) {
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        DisplayMetrics displaymetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    private void setupViews() {
        findViewById(ResourceFinder.getId(context, "yjyz_alert_dialog_cancel")).setOnClickListener(this);
        findViewById(ResourceFinder.getId(context, "yjyz_alert_dialog_allow")).setOnClickListener(this);
        TextView view = findViewById(ResourceFinder.getId(context, "yjyz_alert_dialog_text"));
        // LinkMovementMethod makes ClickableSpans in a spannable message respond to taps, and the
        // transparent highlight hides the pressed colour.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        // A non-empty plain message takes priority, and the spannable text is used only when the
        // plain one is empty or null.
        if (!TextUtils.isEmpty(message)) {
            view.setText(message);
        } else if (!TextUtils.isEmpty(spannableMessage)) {
            view.setText(spannableMessage);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids are looked up by resource name on every click, because the layout is resolved by
        // name rather than through R constants.
        if (id == ResourceFinder.getId(context, "yjyz_alert_dialog_cancel")) {
            dismissCurrent();
        } else if (id == ResourceFinder.getId(context, "yjyz_alert_dialog_allow")) {
            // Dismissing before calling back matters. If the callback opens a new dialog through
            // showDialog, a later dismissCurrent would close that new dialog instead.
            dismissCurrent();
            if (callback != null) {
                callback.onResult(null);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelling disabled, the default back handling no longer closes the dialog;
        // onKeyDown does it through dismissCurrent instead.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View layout = getLayoutInflater().inflate(ResourceFinder.getLayout(context, "yjyz_common_alert_dialog"), null);
        setContentView(layout);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // The width is set after setContentView so the window fills the screen width and wraps
            // the content height.
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        setupViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes whichever dialog is tracked in currentDialog and then still passes the key
        // on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissCurrent();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any exception from dismiss is ignored, and the finally block always clears the reference. A
     * failed dismiss never leaves a stale dialog tracked, and calling this with nothing shown just
     * clears the null reference.
     */
    public static void dismissCurrent() {
        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }
        } catch (Exception ignore) {
        } finally {
            currentDialog = null;
        }
    }
}
