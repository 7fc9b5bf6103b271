/*
 * Renders one settings row from a layout, showing a subset of its title, subtitle, tip, copy
 * button, arrow and switch chosen by a mode string. Construction reads the mode and texts from XML
 * attributes, binds the child views, then applies setMode and the text setters. Callers can later
 * change the texts and tip color, attach a copy listener, and read back the switch state and tip.
 */
package com.edu.lkk.mine.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.edu.lkk.R
import com.suke.widget.SwitchButton

class SetItemView : LinearLayout {
    private lateinit var itemTitle: TextView
    private lateinit var itemSubTitle: TextView
    private lateinit var itemTip: TextView
    private lateinit var itemCopy: TextView
    private lateinit var itemNext: ImageView
    lateinit var itemSwitch: SwitchButton

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Passing this as the root attaches the layout's children to this row, so the lookups
        // below search the row itself.
        val view = inflate(context, R.layout.item_set, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SetItemView)

        // Attribute indices within R.styleable.SetItemView
        val maxValue = typedArray.getString(0)
        val title = typedArray.getString(2)
        val subTitle = typedArray.getString(3)
        val tip = typedArray.getString(1)

        itemTitle = view.findViewById(R.id.item_title)
        itemSubTitle = view.findViewById(R.id.item_sub_title)
        itemTip = view.findViewById(R.id.item_tip)
        itemCopy = view.findViewById(R.id.item_copy)
        itemNext = view.findViewById(R.id.ic_next)
        itemSwitch = view.findViewById(R.id.item_switch)

        // Binding has to finish before this call, because setMode and the setters use the lateinit
        // views. A missing mode attribute falls back to NORMAL, which shows only the arrow.
        setMode(maxValue ?: SetIemMode.NORMAL)
        setTitle(title ?: "")
        setSubTitle(subTitle ?: "")
        setTip(tip ?: "")

        typedArray.recycle()
    }

    fun setSubTitle(title: String) {
        itemSubTitle.text = title
    }

    fun setTitle(title: String) {
        itemTitle.text = title
    }

    fun setTip(tip: String) {
        itemTip.text = tip
        // Each call resets the tip to this fixed color, which undoes any earlier setTipColor.
        itemTip.setTextColor(Color.parseColor("#A1A1A3"))
    }

    /**
     * Both setTip and setTipAndColor overwrite the color, so call this after them.
     */
    fun setTipColor(value: Int) {
        itemTip.setTextColor(value)
    }

    fun setTipAndColor(value: String) {
        itemTip.text = value
        itemTip.setTextColor(Color.parseColor("#303943"))
    }

    fun setCopyOnListener(onClickListener: View.OnClickListener) {
        // A later setMode call hides this button again, so set the mode first.
        itemCopy.visibility = VISIBLE
        itemCopy.setOnClickListener(onClickListener)
    }

    val switchChecked: Boolean
        get() = itemSwitch.isChecked

    val tip: String
        get() = itemTip.text.toString()

    /**
     * Every optional view is hidden first. For example, TIP ("1005") then shows the arrow and the
     * tip, while an unrecognised string matches no branch and leaves all of them hidden.
     */
    fun setMode(mode: String) {
        itemNext.visibility = GONE
        itemSubTitle.visibility = GONE
        itemSwitch.visibility = GONE
        itemTip.visibility = GONE
        itemCopy.visibility = GONE

        when (mode) {
            SetIemMode.NORMAL -> itemNext.visibility = VISIBLE
            SetIemMode.SWITCH -> {
                itemSubTitle.visibility = VISIBLE
                itemSwitch.visibility = VISIBLE
            }
            SetIemMode.SINGLE_SWITCH -> itemSwitch.visibility = VISIBLE
            // COPY shows only the tip. The copy button appears once setCopyOnListener runs.
            SetIemMode.COPY -> itemTip.visibility = VISIBLE
            SetIemMode.TIP -> {
                itemNext.visibility = VISIBLE
                itemTip.visibility = VISIBLE
            }
            SetIemMode.SUB -> {
                itemNext.visibility = VISIBLE
                itemSubTitle.visibility = VISIBLE
            }
        }


    }

    /**
     * These constants are the strings that setMode compares against the value read from attribute
     * index 0.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class SetIemMode {
        companion object {
            const val NORMAL = "1001"
            const val SINGLE_SWITCH = "1002"
            const val SUB = "1003"
            const val SWITCH = "1004"
            const val TIP = "1005"
            const val COPY = "1006"
        }
    }
}
