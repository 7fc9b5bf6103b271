/*
 * Draws a ring-shaped progress indicator: a full background circle, with a rounded arc on top
 * whose sweep is mProgress out of mMaxProgress. The constructor reads stroke widths, colours, an
 * optional two-colour gradient and the starting values from XML attributes. onMeasure fits square
 * arc bounds inside the padding and builds the gradient shader, and onDraw paints both arcs from
 * that state. The setters change the paints or values and call invalidate. The timed setProgress
 * drives mProgress through a ValueAnimator and reports each step and the finish to a
 * FinishCallBack.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;

public class CircularProgressView extends View {
    private Paint mBackPaint, mProgPaint;
    private RectF mRectF;
    private int mProgress, mMaxProgress;
    /**
     * Gradient colours for the progress arc; when null, the progress paint's plain colour is used.
     */
    private int[] mColorArray;

    /**
     * Kept so that a new timed setProgress or cancleAnimator can cancel the animation that is
     * running.
     */
    private ValueAnimator mAnimator;
    private FinishCallBack mCallBack;
    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array =  context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);

        mBackPaint = new Paint();
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeCap(Paint.Cap.ROUND);
        mBackPaint.setAntiAlias(true);
        mBackPaint.setDither(true);
        mBackPaint.setStrokeWidth(array.getDimension(R.styleable.CircularProgressView_backWidth, 5));
        mBackPaint.setColor(array.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY));

        mProgPaint = new Paint();
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setAntiAlias(true);
        mProgPaint.setDither(true);
        mProgPaint.setStrokeWidth(array.getDimension(R.styleable.CircularProgressView_progWidth, 10));
        mProgPaint.setColor(array.getColor(R.styleable.CircularProgressView_progColor, Color.BLUE));

        int startColor = array.getColor(R.styleable.CircularProgressView_progStartColor, 0xffffffff);
        int firstColor = array.getColor(R.styleable.CircularProgressView_progFirstColor, 0xffffffff);
        // Opaque white also serves as the default for "not set", so the gradient is used only when
        // both colours are given and neither is opaque white; otherwise the plain progColor is
        // drawn.
        if(startColor==0xffffffff || firstColor==0xffffffff) {
            mColorArray = null;
        }else {
            mColorArray = new int[]{startColor, firstColor};
        }
        mProgress =  array.getInteger(R.styleable.CircularProgressView_progress, 0);
        mMaxProgress = array.getInteger(R.styleable.CircularProgressView_maxProgress, 100);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The diameter is the smaller inner side minus the wider of the two strokes, so the half
        // stroke that lies outside the circle on each side stays inside the padding. Example: an
        // inner area of 200x150 with strokes 5 and 10 gives 150 - 10 = 140.
        int diameter = (int) ((width > height ? height : width) - (mBackPaint.getStrokeWidth() > mProgPaint.getStrokeWidth() ? mBackPaint : mProgPaint).getStrokeWidth());

        // Centres the circle; in the example above, left = paddingLeft + (200 - 140) / 2 =
        // paddingLeft + 30 and top = paddingTop + (150 - 140) / 2 = paddingTop + 5.
        int left = getPaddingLeft() + (width - diameter) / 2;
        int top = getPaddingTop() + (height - diameter) / 2 ;

        mRectF = new RectF(left, top, left + diameter, top + diameter);

        // The shader is rebuilt here because its length depends on the measured width, which is 0
        // before the first layout. The gradient runs vertically from y = 0 to y = measured width
        // and mirrors beyond that.
        if(mColorArray != null && mColorArray.length > 1) {
            mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawArc(mRectF, 0 , 360, false, mBackPaint);
        // Canvas angles run clockwise from the 3 o'clock position, so 275 starts the arc just past
        // 12 o'clock. The sweep uses integer arithmetic with the multiplication first: progress 25
        // of 100 gives 25 * 360 / 100 = 90 degrees.
        canvas.drawArc(mRectF, 275 , mProgress * 360 / mMaxProgress, false, mProgPaint);
    }

    public int getProgress() { return mProgress; }

   // 直接设置角标
    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    // 设置最大的角标
    public void setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
        invalidate();
    }
    // 设置最大角标和最小角标之间的动画时间，给progress 动画时长为0 或-1 无效
    public void setProgress(int progress, long duration) {
        // Any running animation is cancelled first; its cancel listener sets isCancle so that the
        // old animator's end event does not report onFinished.
        if(mAnimator != null) {
            mAnimator.cancel();
        }

        // The target becomes the maximum and progress restarts from 0, so both branches end with a
        // full circle; the passed value only sets the range of integers reported to onProgress.
        mProgress = 0;
        setMaxProgress(progress);
        if(duration > 0) {
            mAnimator = ValueAnimator.ofInt(mProgress, progress);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    // Each frame stores the animated integer in mProgress, so getProgress returns
                    // the current in-flight value, and the callback sees that value before the
                    // redraw.
                    mProgress = (int) animator.getAnimatedValue();
                    if(mCallBack != null) {
                        mCallBack.onProgress(mProgress);
                    }
                    invalidate();
                }
            });
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // ValueAnimator also calls onAnimationEnd after onAnimationCancel. The flag
                    // marks that end as a cancellation, skips onFinished and is reset for the next
                    // run.
                    if(isCancle) {
                        isCancle = false;
                    }else {
                        if (mCallBack != null) {
                            mCallBack.onFinished();
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    isCancle = true;
                }
            });
            mAnimator.setDuration(duration);
            mAnimator.start();
        }else {
            // With a duration of 0 or less, the view jumps straight to the target without
            // animating and without calling either callback.
            setProgress(progress);
        }

    }

    /**
     * Set by the cancel listener and cleared by the end event that follows it; every animator this
     * view creates shares this one field.
     */
    boolean isCancle = false;
    // 取消动画
    public void cancleAnimator() {
        if(mAnimator != null) {
            mAnimator.cancel();
        }
    }


    public void setCallBack(FinishCallBack callBack) {
        mCallBack = callBack;
    }

    // 背景圆条宽度
    public void setBackWidth(int width) {
        mBackPaint.setStrokeWidth(width);
        invalidate();
    }
    // 背景圆条颜色
    public void setBackColor(@ColorRes int color) {
        mBackPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    // 进度圆条宽度
    public void setProgWidth(int width) {
        mProgPaint.setStrokeWidth(width);
        invalidate();
    }

    // 进度圆条当前颜色
    public void setProgColor(@ColorRes int color) {
        mProgPaint.setColor(ContextCompat.getColor(getContext(), color));
        // The shader is removed because a paint with a shader set ignores its plain colour.
        mProgPaint.setShader(null);
        invalidate();
    }
    // 进度圆条设置渐变颜色 开始颜色***结束颜色
    public void setProgColor(@ColorRes int start_color, @ColorRes int end_color) {
        mColorArray = new int[]{ContextCompat.getColor(getContext(), start_color),
                ContextCompat.getColor(getContext(), end_color)};
        // Before the first measure, getMeasuredWidth is 0; onMeasure later rebuilds the shader
        // from mColorArray using the real width.
        mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
        invalidate();
    }
    // 进度圆条设置渐变颜色,由颜色资源Array设置
    public void setProgColor(@ColorRes int[] colorArray) {
        // Arrays with fewer than two colour resources are ignored and the current colours stay,
        // since a LinearGradient needs at least two colours.
        if(colorArray != null && colorArray.length >= 2) {
            mColorArray = new int[colorArray.length];
            for(int i=0; i<colorArray.length; ++i) {
                mColorArray[i] = ContextCompat.getColor(getContext(), colorArray[i]);
            }
            mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
            invalidate();
        }
    }
    //  设置动画时的回调
    public interface FinishCallBack{
        /**动画结束时的回调*/
        void onFinished();

        void onProgress(int mProgress);
    }
}
