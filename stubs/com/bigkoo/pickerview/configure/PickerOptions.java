// Stand-in for Android-PickerView (com.bigkoo.pickerview).
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** What the builders collect for the picker they build. */
public class PickerOptions {
    public final Context context;
    public int cancelColor = Color.GRAY;
    public int submitColor = Color.BLUE;
    public int textSizeSp;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;
    public int selectOption;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
