// Stand-in for Android-PickerView (com.bigkoo.pickerview).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * A date wheel (shown when year, month or day is picked) and a time wheel (when hour or minute is),
 * kept within the given range; confirming reports the date and time shown.
 */
public class TimePickerView extends BasePickerView {
    private final DatePicker mDate;
    private final TimePicker mTime;

    public TimePickerView(PickerOptions options) {
        this(options, new LinearLayout(options.context));
    }

    private TimePickerView(PickerOptions options, LinearLayout content) {
        super(options, content);
        content.setOrientation(LinearLayout.VERTICAL);
        boolean[] type = options.type;
        mDate = new DatePicker(options.context);
        if (options.startDate != null) {
            mDate.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            mDate.setMaxDate(options.endDate.getTimeInMillis());
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        mDate.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // Any one of the year, month or day flags shows the whole platform date wheel, and the
        // seconds flag is never used here; the library shows one wheel for each flag that is set.
        if (type[0] || type[1] || type[2]) {
            content.addView(mDate);
        }
        mTime = type[3] || type[4] ? new TimePicker(options.context) : null;
        if (mTime != null) {
            mTime.setIs24HourView(true);
            mTime.setCurrentHour(date.get(Calendar.HOUR_OF_DAY));
            mTime.setCurrentMinute(date.get(Calendar.MINUTE));
            content.addView(mTime);
        }
    }

    @Override
    protected void onSubmit(View submit) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(mDate.getYear(), mDate.getMonth(), mDate.getDayOfMonth(),
                mTime != null ? mTime.getCurrentHour() : 0, mTime != null ? mTime.getCurrentMinute() : 0, 0);
        mOptions.timeSelectListener.onTimeSelect(picked.getTime(), submit);
    }
}
