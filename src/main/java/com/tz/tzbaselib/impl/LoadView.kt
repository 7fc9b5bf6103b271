/*
 * An image view that spins without stopping. After it is inflated from layout, it rotates from 0
 * to 360 degrees every 1.5 seconds at a steady rate. The animation is cancelled when the view
 * leaves the window.
 */
package com.tz.tzbaselib.impl

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

class LoadView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var anim: ValueAnimator? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        anim =
                ValueAnimator.ofFloat(0f, 360f).apply {
                    duration = 1500L
                    // -1 means repeat forever. With RESTART, each cycle jumps from 360 back to 0,
                    // which shows the same angle, so the spin looks seamless.
                    repeatCount = -1
                    repeatMode = ValueAnimator.RESTART
                    interpolator = LinearInterpolator()
                    addUpdateListener { animation ->
                        rotation = animation.animatedValue as Float
                    }
                    start()
                }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops rotation updates once the view is detached. Nothing restarts them, since only
        // onFinishInflate starts the animator.
        anim?.cancel()
    }
}
