/*
 * Draws a filled rounded rectangle with a shadow layer inside its padding, and can first flood the
 * whole canvas with a background color. The constructor reads the styled attributes, and each
 * corner radius falls back to the shared radius. The path is rebuilt whenever padding changes, on
 * every measure and on notifyRoundPath. onDraw paints it with a paint that is built lazily from
 * the attribute colors and shadow settings. onMeasure sizes the view to its largest child plus
 * padding, with a 15dp floor.
 */
package com.edu.lkk.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import com.edu.lkk.R
import com.tz.common.getDp

class ShadowView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        if (attrs != null) {
            // The typed array is recycled once all values are read.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowView)
            viewRadius = ta.getDimensionPixelSize(R.styleable.ShadowView_shadowlayout_viewRadius, 0)
            viewRadiusLT =
                ta.getDimensionPixelSize(R.styleable.ShadowView_shadowlayout_viewRadiusLT, viewRadius)
            viewRadiusRT =
                ta.getDimensionPixelSize(R.styleable.ShadowView_shadowlayout_viewRadiusRT, viewRadius)
            viewRadiusLB =
                ta.getDimensionPixelSize(R.styleable.ShadowView_shadowlayout_viewRadiusLB, viewRadius)
            viewRadiusRB =
                ta.getDimensionPixelSize(R.styleable.ShadowView_shadowlayout_viewRadiusRB, viewRadius)
            shadowBlur = ta.getDimensionPixelSize(R.styleable.ShadowView_shadowlayout_shadowBlur, 0)
            shadowOffsetX =
                ta.getDimensionPixelSize(R.styleable.ShadowView_shadowlayout_shadowOffsetX, 0)
            shadowOffsetY =
                ta.getDimensionPixelSize(R.styleable.ShadowView_shadowlayout_shadowOffsetY, 0)
            shadowColor = ta.getColor(
                R.styleable.ShadowView_shadowlayout_shadowColor,
                Color.TRANSPARENT
            )
            viewFillColor =
                ta.getColor(R.styleable.ShadowView_shadowlayout_viewFillColor, Color.TRANSPARENT)
            viewFillBgColor =
                ta.getColor(R.styleable.ShadowView_shadowlayout_viewFillBgColor, Color.TRANSPARENT)
            ta.recycle()
            // A FrameLayout skips onDraw unless this flag is cleared, so without it neither the
            // background nor the path would be drawn.
            setWillNotDraw(false)
        }
    }

    /**
     * Radius changes take effect only once the path is rebuilt, through notifyRoundPath or the
     * next measure.
     */
    var viewRadius = 0
    var viewRadiusLT = 0
    var viewRadiusRT = 0
    var viewRadiusLB = 0
    var viewRadiusRB = 0
    private var shadowBlur = 0
    private var shadowOffsetX = 0
    private var shadowOffsetY = 0
    private var shadowColor = 0
    private var viewFillColor = 0
    private var viewFillBgColor = 0

    /**
     * Stays null until setPadding, onMeasure or notifyRoundPath builds it, and onDraw draws
     * nothing while it is null.
     */
    var path: Path? = null

    /**
     * Being lazy, the paint captures the fill color and shadow settings once, on first draw.
     */
    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            isDither = true
            color = viewFillColor
            setShadowLayer(shadowBlur.toFloat(), shadowOffsetX.toFloat(), shadowOffsetY.toFloat(), shadowColor)
            style = Paint.Style.FILL
        }
    }


    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        path = newRoundPath()
    }

    /**
     * The rectangle is the measured bounds inset by padding, so 100x60 with padding 10 gives
     * (10,10) to (90,50).
     */
    private fun newRoundPath(): Path {
        val path = Path().apply {
            addRoundRect(
                RectF(
                    paddingLeft.toFloat(),
                    paddingTop.toFloat(),
                    measuredWidth - paddingRight.toFloat(),
                    measuredHeight - paddingBottom.toFloat()
                ),
                createRound(),
                Path.Direction.CW
            )
            close()
        }
        return path
    }

    fun notifyRoundPath() {
        path = newRoundPath()
        invalidate()
    }

    /**
     * addRoundRect takes eight values, one x/y radius pair per corner, in the order top-left,
     * top-right, bottom-right, bottom-left.
     */
    private fun createRound(): FloatArray {
        return floatArrayOf(
            viewRadiusLT.toFloat(), viewRadiusLT.toFloat(),
            viewRadiusRT.toFloat(), viewRadiusRT.toFloat(),
            viewRadiusRB.toFloat(), viewRadiusRB.toFloat(),
            viewRadiusLB.toFloat(), viewRadiusLB.toFloat()
        )
    }

    /**
     * Sizes the view to its largest child (at least 15dp) plus padding, unless the spec is exact.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Even with no children, the content size is at least 15dp.
        var viewMeasuredWidth = getDp(15)
        var viewMeasuredHeight = getDp(15)
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val view = getChildAt(index)
                // Each child is measured with the parent's own specs, and the widest width and
                // tallest height are kept on their own, so they may come from different children.
                measureChild(view, widthMeasureSpec, heightMeasureSpec)
                if (viewMeasuredWidth < view.measuredWidth) {
                    viewMeasuredWidth = view.measuredWidth
                }
                if (viewMeasuredHeight < view.measuredHeight) {
                    viewMeasuredHeight = view.measuredHeight
                }
            }
        }
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val mode2Width = MeasureSpec.getSize(widthMeasureSpec)
        val finalWidth = when (modeWidth) {
            MeasureSpec.EXACTLY -> mode2Width
            // AT_MOST ignores the available size, so a child width of 80 with padding 10 on each
            // side gives 100, even when less is available.
            MeasureSpec.AT_MOST -> paddingLeft + viewMeasuredWidth + paddingRight
            // A nonzero size caps the content, so a size of 50 against a child width of 80 gives
            // 50 plus padding.
            MeasureSpec.UNSPECIFIED -> paddingLeft + (if (mode2Width == 0) viewMeasuredWidth else if (mode2Width >= viewMeasuredWidth) viewMeasuredWidth else mode2Width) + paddingRight
            else -> getDp(15)
        }

        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        val mode2Height = MeasureSpec.getSize(heightMeasureSpec)
        val finalHeight = when (modeHeight) {
            MeasureSpec.EXACTLY -> mode2Height
            MeasureSpec.AT_MOST -> paddingTop + viewMeasuredHeight + paddingBottom
            MeasureSpec.UNSPECIFIED -> paddingTop + (if (mode2Height == 0) viewMeasuredHeight else if (mode2Height >= viewMeasuredHeight) viewMeasuredHeight else mode2Height) + paddingBottom
            else -> getDp(15)
        }
        path = newRoundPath()
        setMeasuredDimension(finalWidth, finalHeight)

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // drawColor covers the whole canvas, padding included, beneath the rounded path.
        if (viewFillBgColor != Color.TRANSPARENT) canvas?.drawColor(viewFillBgColor)
        if (canvas != null) canvas.drawPath(path ?: return, paint)
    }

}
