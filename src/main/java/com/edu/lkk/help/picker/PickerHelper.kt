/*
 * Builds and immediately shows wheel pickers from the pickerview library for a date, a sex and a
 * profession, all styled alike with 14-size text, double line spacing, a grey cancel button and a
 * cyan submit button. Each method turns the caller's current value into a preselected wheel
 * position and reports the confirmed choice as a String through onValue. Nothing is kept between
 * calls.
 */
package com.edu.lkk.help.picker

import android.app.Activity
import android.graphics.Color
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar
import java.util.Date

object PickerHelper {

    /**
     * 时间选择
     * */
    fun timePicker(activity: Activity, value: Long, onValue: (String) -> Unit) {
        // The selectable range runs from 100 years before now up to the present moment, so future
        // dates cannot be chosen.
        val startDate = Calendar.getInstance()
        startDate.time = Date()
        startDate.add(Calendar.YEAR, -100)
        val endDate = Calendar.getInstance()
        endDate.time = Date()
        // The chosen date reaches the callback as its epoch milliseconds written as decimal text.
        // Only the year, month and day wheels show, because the boolean array enables just the
        // first three.
        TimePickerBuilder(activity) { date, _ ->
            onValue.invoke(date.time.toString())
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(startDate, endDate)
            .setDate(Calendar.getInstance().apply {
                // The caller's value is read as epoch milliseconds to preselect the wheels.
                time = Date(value)
            })
            .setLineSpacingMultiplier(2.0f)
            .setCancelColor(Color.parseColor("#a1a1a3"))
            .setSubmitColor(Color.parseColor("#00D1FF"))
            .setContentTextSize(14)
            .build()
            .show()
    }

    fun sexPicker(activity: Activity, value: String = "", onValue: (sex: String) -> Unit) {
        val list = arrayListOf("男", "女")
        // An empty or unknown value gives index -1, which falls back to the first entry, 男.
        var sex = list.indexOf(value)
        if (sex < 0) sex = 0
        // The value is matched against the labels, but the callback returns a code: position 0 (男)
        // yields "1" and position 1 (女) yields "0".
        val mSexPickerView =
            OptionsPickerBuilder(activity) { options1, _, _, _ ->
                onValue.invoke(if (options1 == 0) "1" else "0")
            }.setContentTextSize(14)
                .setLineSpacingMultiplier(2f)
                .setCancelColor(Color.parseColor("#a1a1a3"))
                .setSubmitColor(Color.parseColor("#00D1FF"))
                .setSelectOptions(sex)
                .build<String>()
        mSexPickerView.setPicker(list.toList())
        mSexPickerView.show()
    }

    fun professionPicker(
        activity: Activity,
        value: String = "",
        onValue: (profession: String) -> Unit
    ) {
        val list = arrayListOf("学生", "上班族", "个体户", "自由职业者", "农民", "其他")
        // A value with no match falls back to 学生. Unlike sexPicker, the callback returns the
        // chosen label itself.
        var profession = list.indexOf(value)
        if (profession < 0) profession = 0
        val professionPickerView =
            OptionsPickerBuilder(activity) { options1, _, _, _ ->
                onValue.invoke(list[options1])
            }.setContentTextSize(14)
                .setLineSpacingMultiplier(2.0f)
                .setCancelColor(Color.parseColor("#a1a1a3"))
                .setSubmitColor(Color.parseColor("#00D1FF"))
                .setSelectOptions(profession)
                .build<String>()
        professionPickerView.setPicker(list)
        professionPickerView.show()
    }

    fun locationPicker() {

    }
}
