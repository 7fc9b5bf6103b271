/*
 * Builds a plain vertical list of text actions inside a Dialog. Each addItem appends one row whose
 * tap first dismisses the dialog, then runs that row's listener. The dialog is shown by the
 * caller, after the items are added.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A list of actions in a dialog; tapping one closes the dialog and runs it.
 */
public class CustomAlertDialog extends Dialog {

    /**
     * Called after the dialog has been dismissed.
     */
    public interface onSeparateItemClickListener {
        void onClick();
    }

    /**
     * Rows appear top to bottom in the order addItem was called.
     */
    private final LinearLayout list;

    public CustomAlertDialog(Context context) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // Full width, with height wrapped to the rows added later.
        setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addItem(String label, onSeparateItemClickListener listener) {
        TextView item = new TextView(getContext());
        // 16 dp converted to pixels: at density 2.0 this is 32 px on every side.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setTextColor(Color.parseColor("#303943"));
        // Unit is sp by TextView default, so it scales with the user's font setting.
        item.setTextSize(16);
        item.setText(label);
        // A null listener only fails here, at tap time, after the dialog has already closed.
        item.setOnClickListener(v -> {
            dismiss();
            listener.onClick();
        });
        list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
