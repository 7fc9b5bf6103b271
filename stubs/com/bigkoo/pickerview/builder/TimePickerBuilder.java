// Stand-in for Android-PickerView (com.bigkoo.pickerview).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /** Which of year, month, day, hour, minute, second are picked. */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    /** The platform's date wheel keeps its own row spacing. */
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        options.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        options.submitColor = color;
        return this;
    }

    /** The platform's date wheel keeps its own text size. */
    public TimePickerBuilder setContentTextSize(int sizeSp) {
        // The size is dropped in this stub and never reaches the picker options; in the library it
        // sets the text size of the wheels.
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
