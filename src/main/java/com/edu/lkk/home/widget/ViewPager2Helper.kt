/*
 * Forwards a ViewPager2's page callbacks to a MagicIndicator with the arguments unchanged. Call
 * bind once per pair: each call registers another callback, so repeated calls would forward every
 * event twice.
 */
package com.edu.lkk.home.widget

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Lets a MagicIndicator follow a ViewPager2: every scroll, selection and state change is passed on.
 */
object ViewPager2Helper {
    fun bind(indicator: MagicIndicator, pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The offset and pixel values let the indicator slide between tabs while the user
                // drags, not only jump when a page is selected.
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }
}
