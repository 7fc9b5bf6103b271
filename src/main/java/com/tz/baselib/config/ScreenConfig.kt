package com.tz.baselib.config

/**
 * 屏幕适配
 * 使用ScreenAdapterView 作为根布局，才会有效果
 */
interface ScreenConfig {
    /**
     * 适配所用的屏幕宽度
     */
    fun displayWidth(): Float

}
