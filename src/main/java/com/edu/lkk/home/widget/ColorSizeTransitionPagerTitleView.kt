/*
 * Pager tab title that grows from 1x to 1.12x and blends its text from the normal to the selected
 * color as its page comes in, then reverses both as the page leaves, driven by the indicator's
 * enter and leave callbacks.
 */
package com.edu.lkk.home.widget

import android.animation.FloatEvaluator
import android.content.Context

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ColorSizeTransitionPagerTitleView(context: Context?) : SimplePagerTitleView(context) {

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // At leavePercent 0.5 the scale is 1.06 and the color is halfway between the selected and
        // normal colors.
        val scale = FloatEvaluator().evaluate(leavePercent, 1.12f, 1f)
        scaleX = scale
        scaleY = scale
        translationY = 0F
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor))
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        val scale = FloatEvaluator().evaluate(enterPercent, 1f, 1.12f)
        scaleX = scale
        scaleY = scale
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor))
    }


    override fun setNormalColor(normalColor: Int) {
        super.setNormalColor(normalColor)
        // Only a tab at rest at scale 1 repaints at once, so a tab that is scaled up keeps its
        // current blended color.
        if (scaleX == 1f) {
            setTextColor(normalColor)
        }
    }
}
