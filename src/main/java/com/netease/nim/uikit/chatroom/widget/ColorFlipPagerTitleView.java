/*
 * Flips a tab title between the normal and the selected colour at the half-way point of a page
 * swipe, with no blend in between.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A tab title that takes the selected colour once the pager is more than half-way onto its page.
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    private static final float FLIP = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // For the title being left: at 0.3 it keeps the selected colour, and from 0.5 on it takes
        // the normal colour.
        setTextColor(leavePercent >= FLIP ? mNormalColor : mSelectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // For the title being entered: below 0.5 it keeps the normal colour, and from 0.5 on it
        // takes the selected colour, so the two titles swap at the same moment.
        setTextColor(enterPercent >= FLIP ? mSelectedColor : mNormalColor);
    }
}
