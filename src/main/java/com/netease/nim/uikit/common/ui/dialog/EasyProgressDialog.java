/*
 * Shows a spinner next to a message in a plain Dialog built in code. The constructor lays out the
 * spinner and text before setting the first message, and later calls replace only the text.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A dialog showing that something is under way, with a message.
 */
public class EasyProgressDialog extends Dialog {

    private final TextView messageView;

    public EasyProgressDialog(Context context, String message) {
        super(context);
        // 20 dp in pixels: 40 px at density 2.0.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        // Horizontal by LinearLayout default, so the spinner sits left of the message.
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        // Left padding only, keeping the text apart from the spinner.
        messageView.setPadding(padding, 0, 0, 0);
        messageView.setTextColor(Color.parseColor("#303943"));
        layout.addView(messageView);
        setContentView(layout);
        // Must stay after messageView is created and added, or setMessage would hit a null field.
        setMessage(message);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void updateLoadingMessage(String message) {
        // Same as setMessage; both names stay for callers.
        setMessage(message);
    }
}
