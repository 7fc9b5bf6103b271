// Stand-in for Android-PickerView (com.bigkoo.pickerview).
package com.bigkoo.pickerview.view;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/** A wheel of the given items; confirming reports the index of the item shown. */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker mWheel;

    public OptionsPickerView(PickerOptions options) {
        this(options, new NumberPicker(options.context));
    }

    private OptionsPickerView(PickerOptions options, NumberPicker wheel) {
        super(options, wheel);
        mWheel = wheel;
        mWheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mWheel.setWrapSelectorWheel(false);
        if (options.textSizeSp > 0 && Build.VERSION.SDK_INT >= 29) {
            mWheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeSp,
                    options.context.getResources().getDisplayMetrics()));
        }
    }

    public void setPicker(List<T> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(Math.max(labels.length - 1, 0));
        mWheel.setDisplayedValues(labels.length > 0 ? labels : null);
        mWheel.setValue(Math.min(Math.max(mOptions.selectOption, 0), mWheel.getMaxValue()));
    }

    @Override
    protected void onSubmit(View submit) {
        // This stub has a single wheel, so the second and third indexes are always 0; the library
        // fills them from its linked second and third wheels.
        mOptions.optionsSelectListener.onOptionsSelect(mWheel.getValue(), 0, 0, submit);
    }
}
