// Stand-in for Android-PickerView (com.bigkoo.pickerview).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/** A dialog at the bottom of the screen: a cancel and a confirm button over the picker's wheels. */
public abstract class BasePickerView {
    protected final PickerOptions mOptions;
    private final Dialog mDialog;

    protected BasePickerView(PickerOptions options, View content) {
        mOptions = options;
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", options.cancelColor);
        TextView submit = button(context, "确定", options.submitColor);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar);
        root.addView(content, new LinearLayout.LayoutParams(-1, -2));
        // This stub always shows the picker in a Dialog; by default the library adds the picker to
        // the activity's decor view and uses a dialog only when that is asked for.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(-1, -2);
        cancel.setOnClickListener(v -> mDialog.dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            mDialog.dismiss();
        });
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return view;
    }

    /** Hands the choice shown on the wheels to the listener. */
    protected abstract void onSubmit(View submit);

    public void show() {
        mDialog.show();
    }
}
