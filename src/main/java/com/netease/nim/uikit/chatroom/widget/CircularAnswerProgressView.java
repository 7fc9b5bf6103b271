/*
 * Draws a circular progress ring as two arcs: a full background circle and a progress arc starting
 * near the top, sweeping mProgress / mMaxProgress of 360 degrees. Stroke widths, colors, an
 * optional two-color gradient and the starting values come from the CircularProgressView
 * attributes. onMeasure builds the square rect and gradient shader that onDraw uses, so drawing
 * relies on measurement having run. The timed setProgress animates from 0 to a new maximum and
 * reports each value and the completion through FinishCallBack, while a cancel suppresses the
 * completion call.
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
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;

public class CircularAnswerProgressView extends View {

    //外圆（进度条背景）画笔
    private Paint mBackPaint;
    //进度条画笔
    private Paint mProgPaint;

    //矩形范围
    private RectF mRectF;

    /**
     * Gradient colors for the progress arc. The field is null unless both gradient attributes were
     * given, in which case the plain progress color is drawn instead.
     */
    private int[] mColorArray;

    private int mMaxProgress;

    private int mProgress;

    private ValueAnimator mAnimator;
    private FinishCallBack mCallBack;

    /**
     * A cancel sets this so the onAnimationEnd that follows skips onFinished. The flag is shared
     * by every animator this view creates.
     */
    boolean isCancle = false;

    public CircularAnswerProgressView(Context context) {
        this(context, null);
    }

    public CircularAnswerProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularAnswerProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);

        //外圆画笔属性
        mBackPaint = new Paint();
        mBackPaint.setStyle(Paint.Style.STROKE);//绘制空心圆
        mBackPaint.setAntiAlias(true);//设置画笔为抗锯齿
        mBackPaint.setDither(true); //设定是否使用图像抖动处理，会使绘制出来的图片颜色更加平滑和饱满，图像更加清晰
        mBackPaint.setStrokeWidth(typedArray.getDimension(R.styleable.CircularProgressView_backWidth, 5));
        mBackPaint.setColor(typedArray.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY));

        //进度条画笔属性
        mProgPaint = new Paint();
        mProgPaint.setStyle(Paint.Style.STROKE);//绘制空心圆
        mProgPaint.setAntiAlias(true);//设置画笔为抗锯齿
        mProgPaint.setDither(true); //设定是否使用图像抖动处理，会使绘制出来的图片颜色更加平滑和饱满，图像更加清晰
        mProgPaint.setStrokeWidth(typedArray.getDimension(R.styleable.CircularProgressView_progWidth, 10));

        mProgPaint.setColor(typedArray.getColor(R.styleable.CircularProgressView_progColor, Color.BLUE));

        //渐变
        int startColorId = typedArray.getColor(R.styleable.CircularProgressView_progStartColor, -1);
        int firstColorId = typedArray.getColor(R.styleable.CircularProgressView_progFirstColor, -1);
        if (startColorId != -1 && firstColorId != -1) {
            mColorArray = new int[]{startColorId, firstColorId};
        } else {
            mColorArray = null;
        }

        //进度
        mProgress = typedArray.getInteger(R.styleable.CircularProgressView_progress, 0);
        mMaxProgress = typedArray.getInteger(R.styleable.CircularProgressView_maxProgress, 100);

        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //去掉内边距后的可用宽高
        int viewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        //可用区域的较短边
        int shortSide = viewWidth > viewHeight ? viewHeight : viewWidth;

        // The wider of the two strokes sets the inset, so neither ring is clipped.
        float strokeWidth = mBackPaint.getStrokeWidth() > mProgPaint.getStrokeWidth() ? mBackPaint.getStrokeWidth() : mProgPaint.getStrokeWidth();

        //矩形位置（在可用区域内居中）
        int x = (int) (shortSide - strokeWidth);
        int left = getPaddingLeft() + (viewWidth - x) / 2;
        int top = getPaddingTop() + (viewHeight - x) / 2;
        int right = left + x;
        int bottom = top + x;

        mRectF = new RectF(left, top, right, bottom);

        //色彩渐变（需要测量后的宽度）
        if (mColorArray != null && mColorArray.length > 1) {
            //LinearGradient 参数：
//            0：起始的X值
//            0：起始的Y值
//            0：末尾的X值
//            getMeasuredWidth()：末尾的Y值
//            颜色集合
//            颜色分界位（为null代表颜色均匀分布）
//            平铺方式 MIRROR：镜面渐变
            Shader lg = new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR);
            mProgPaint.setShader(lg);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Canvas angles run clockwise from three o'clock, so the progress arc starts at 275, just
        // past the top. The sweep uses integer math with multiplication first, so 30 of 100 gives
        // 30 * 360 / 100 = 108 degrees.
        super.onDraw(canvas);

        //画进度条背景
        canvas.drawArc(mRectF, 0, 360, false, mBackPaint);

        //画进度条
        canvas.drawArc(mRectF, 275, mProgress * 360 / mMaxProgress, false, mProgPaint);
    }

    //得到当前进度
    public int getProgress() {
        return mProgress;
    }

    //设置当前进度(直接显示)
    public void setProgress(int progress) {
        // Shows the value at once without stopping a running animation, whose next frame may
        // overwrite it.
        mProgress = progress;
        //更新UI（调用该句会回调onDraw 消耗性能 频繁调用会产生卡顿 慎重使用）
        invalidate();
    }

    //设置当前进度最大值
    public void setMaxProgress(int maxProgress) {
        // Does not redraw; the new maximum shows on the next invalidate.
        mMaxProgress = maxProgress;
    }

    //设置当前进度(带动画执行)
    public void setProgress(int maxProgress, long duration) {
        // The old animator is canceled first, so its cancel flag stops its end callback from
        // reporting onFinished.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Always restarts from 0 and uses maxProgress as both the new maximum and the target, so
        // the run fills the whole ring. A duration of zero or less jumps straight to full and
        // fires neither callback.
        mProgress = 0;
        setMaxProgress(maxProgress);
        if (duration <= 0) {
            setProgress(maxProgress);
            return;
        }
        mAnimator = ValueAnimator.ofInt(mProgress, maxProgress);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取改变后的值
                mProgress = (int) animation.getAnimatedValue();
                System.out.println("################# mProgress =" + mProgress);
                if (mCallBack != null) {
                    mCallBack.onProgress(mProgress);
                }
                //刷新View
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // ValueAnimator still calls onAnimationEnd after a cancel. This branch consumes
                // the flag so that only a natural finish calls onFinished.
                if (isCancle) {
                    isCancle = false;
                    return;
                }
                if (mCallBack != null) {
                    mCallBack.onFinished();
                }
                System.out.println("################# END END!!!!");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isCancle = true;
                System.out.println("################# Cancel Cancel!!!!");
            }
        });
        // Linear timing makes progress proportional to elapsed time.
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(duration);
        mAnimator.start();
    }

    //取消动画
    public void cancleAnimator() {
        // Cancels the current run without reporting onFinished, and mProgress keeps the last
        // animated value.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    public void setCallBack(FinishCallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface FinishCallBack {
        void onFinished();

        void onProgress(int progress);
    }

    //设置背景进度条宽度
    public void setBackWidth(int BackWidth) {
        mBackPaint.setStrokeWidth((float) BackWidth);
        //更新UI（调用该句会回调onDraw 消耗性能 频繁调用会产生卡顿 慎重使用）
        invalidate();
    }

    //设置背景进度条颜色
    public void setBackColor(int BackColor) {
        // Takes a color resource id rather than a color value, since it is resolved through
        // ContextCompat.
        mBackPaint.setColor(ContextCompat.getColor(getContext(), BackColor));
        invalidate();
    }

    //设置前景进度条宽度
    public void setProgWidth(int ProgWidth) {
        mProgPaint.setStrokeWidth((float) ProgWidth);
        //更新UI（调用该句会回调onDraw 消耗性能 频繁调用会产生卡顿 慎重使用）
        invalidate();
    }

    //设置前景进度条颜色
    public void setProgColor(int ProgColor) {
        mProgPaint.setColor(ContextCompat.getColor(getContext(), ProgColor));
        //一旦配置了单颜色 就将原先配置的渐变色清除
        mProgPaint.setShader(null);
        invalidate();
    }

    public void setProgColor(int ProgColor1, int ProgColor2) {
        mColorArray = new int[]{ContextCompat.getColor(getContext(), ProgColor1), ContextCompat.getColor(getContext(), ProgColor2)};
        // The gradient spans the current measured width as its height, which is 0 before
        // measurement. onMeasure later rebuilds it from mColorArray.
        Shader lg = new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR);
        mProgPaint.setShader(lg);
        invalidate();
    }

    public void setProgColor(int[] ProgColorArray) {
        // A null array or one with fewer than two entries is ignored and the previous colors stay.
        // Each entry is a color resource id.
        if (ProgColorArray != null && ProgColorArray.length >= 2) {
            mColorArray = new int[ProgColorArray.length];
            for (int i = 0; i < ProgColorArray.length; i++) {
                mColorArray[i] = ContextCompat.getColor(getContext(), ProgColorArray[i]);
            }
            Shader lg = new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR);
            mProgPaint.setShader(lg);
            invalidate();
        }
    }

}
