/*
 * Shows a live-room points panel with a grid of timed point rewards, a sign-in button, an optional
 * course-points entry and a counter icon. The constructor only stores its arguments. onCreate
 * picks the right-docked full-height layout or the bottom full-width layout, then binds and fills
 * the views, so setIntegral, signSuccess and setData need the dialog to have been created. A grid
 * claim or a sign-in success runs add, which flies three small images along one quadratic Bezier
 * curve from the tapped view to the counter icon and then pulses the icon. Clicks are passed out
 * through OnIntegralListener.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.adapter.GridIntegralAdapter;
import com.netease.nim.uikit.chatroom.module.domain.CourseIntegralRuleBean;
import com.netease.nim.uikit.chatroom.widget.gift.bean.LiveIntegralItem;

import java.util.List;

/**
 * Serves as the grid adapter's claim listener and as the end listener of the last of the three
 * fly-in animators.
 */
public class LiveIntegralDialog extends Dialog implements GridIntegralAdapter.OnIntegralGetListener, Animator.AnimatorListener {

    GridView gvTimeIntegral;
    RelativeLayout rlSign;
    RelativeLayout rlCourseIntegral;
    private List<LiveIntegralItem> liveIntegralItems;
    RelativeLayout rl_integral_tip;
    private Activity mActivity;
    /**
     * Set at construction. True selects the full-height layout docked right; false selects the
     * full-width layout docked at the bottom and allows the course-points row.
     */
    private boolean isFull = false;
    private GridIntegralAdapter mGridIntegralAdapter;
    /**
     * When false, the whole sign-in row is hidden in onCreate.
     */
    private boolean mExist;
    /**
     * Points that can be claimed now; zero leaves the sign-in tip with its layout text.
     */
    private int mIntegral;
    /**
     * True once signed in, either from the constructor or through signSuccess, and checked on each
     * sign-in click.
     */
    private boolean mStatus;
    private OnIntegralListener mOnIntegralListener;
    RelativeLayout rlTip;
    TextView tvScore;
    TextView tvLiveIntegral;
    TextView tvLiveSign;
    TextView tvClickSign;
    ImageView shopImg;
    /**
     * Kept as fields so onAnimationEnd can remove the first two images; the third is reached as
     * the animator's target.
     */
    private MoveImageView mImg;//移动的图片
    private MoveImageView mImg1;//移动的图片
    RelativeLayout container;
    TextView tv_send_integral;
    TextView tvSignIntegralTip;
    /**
     * Index of the highlighted grid cell, stored so that a value set before onCreate still reaches
     * the adapter when it is built.
     */
    private int mFinalCurrentIndex;
    private String goodsId;
    private String classRoomToken;
    private boolean mBuyCourseIntegralSwitch;
    private String roomId;
    private LiveIntegralCourseDialog mLiveIntegralCourseDialog;
    private CourseIntegralRuleBean mCourseIntegralRuleBean;
    TextView tvMainTitle;
    TextView tvSecondTitle;

    /**
     * Only stores the arguments; no view exists until onCreate runs when the dialog is shown.
     */
    public LiveIntegralDialog(Activity context, boolean isfull, List<LiveIntegralItem> liveIntegralItems, boolean exist,
                              boolean status, int integral, boolean buyCourseIntegralSwitch, String goodsId, String classRoomToken,
                              String roomId, CourseIntegralRuleBean courseIntegralRuleBean) {
        super(context);
        mActivity = context;
        this.isFull = isfull;
        this.liveIntegralItems = liveIntegralItems;
        mExist = exist;
        mStatus = status;
        mIntegral = integral;
        this.goodsId = goodsId;
        this.classRoomToken = classRoomToken;
        mBuyCourseIntegralSwitch = buyCourseIntegralSwitch;
        mCourseIntegralRuleBean = courseIntegralRuleBean;
        this.roomId = roomId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFull) {
            setContentView(R.layout.item_full_integral_dialog);
            // Full mode sets the window height to the display height so the panel fills the right
            // edge.
            WindowManager m = getWindow().getWindowManager();
            DisplayMetrics d = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(d);
            WindowManager.LayoutParams p = getWindow().getAttributes();
            p.height = d.heightPixels;
            getWindow().setAttributes(p);
        } else {
            setContentView(R.layout.item_integral_dialog);
            // Bottom mode sets the window width to the display width.
            WindowManager m = getWindow().getWindowManager();
            DisplayMetrics d = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(d);
            WindowManager.LayoutParams p = getWindow().getAttributes();
            p.width = d.widthPixels;
            getWindow().setAttributes(p);
        }

        // Zero dim keeps the content behind the dialog fully visible.
        this.getWindow().setDimAmount(0);

        this.getWindow().setBackgroundDrawableResource(R.color.transparent);
        this.getWindow().setGravity(isFull ? Gravity.RIGHT : (Gravity.BOTTOM));

        initView();
        // A null list hides the timed grid and its tip and leaves mGridIntegralAdapter null, which
        // setCurrentIndex checks for.
        if (liveIntegralItems != null) {
            mGridIntegralAdapter = new GridIntegralAdapter(getContext(), liveIntegralItems);
            gvTimeIntegral.setNumColumns(3);
            gvTimeIntegral.setAdapter(mGridIntegralAdapter);
            // A transparent selector removes the grid's default press highlight.
            gvTimeIntegral.setSelector(new ColorDrawable(0));
            // Applies any index that was given through setCurrentIndex before the views existed.
            mGridIntegralAdapter.setCurrentIndex(mFinalCurrentIndex);
            mGridIntegralAdapter.setIntegralGetListener(this);
        } else {
            gvTimeIntegral.setVisibility(View.GONE);
            rlTip.setVisibility(View.GONE);
        }
        // For example, mIntegral 5 formats the tip with 5; zero keeps the layout's text.
        if (mIntegral != 0) {
            tvSignIntegralTip.setText(String.format("可立即领取%d积分", mIntegral));
        }
        setCourseIntegralShow();
        // The sign-in row is shown only when mExist is true, and when already signed the button
        // starts in its signed look.
        if (mExist) {
            if (mStatus) {
                tvClickSign.setText("已签到");
                tvClickSign.setBackgroundResource(R.drawable.item_integral_sign_bg);
            }
        } else {
            rlSign.setVisibility(View.GONE);
        }


    }

    /**
     * Binds views by id from whichever layout onCreate set. The three views that get click
     * listeners must exist in both layouts, and all of them route to onViewClicked.
     */
    private void initView() {
        tvScore = (TextView) findViewById(R.id.tv_score);
        tvLiveIntegral = (TextView) findViewById(R.id.tv_live_integral);
        tvLiveSign = (TextView) findViewById(R.id.tv_live_sign);
        tvClickSign = (TextView) findViewById(R.id.tv_click_sign);
        gvTimeIntegral = (GridView) findViewById(R.id.gv_time_integral);
        rl_integral_tip = (RelativeLayout) findViewById(R.id.rl_integral_tip);
        rlTip = (RelativeLayout) findViewById(R.id.rl_tip);
        rlSign = (RelativeLayout) findViewById(R.id.rl_sign);
        tvSignIntegralTip = (TextView) findViewById(R.id.tv_sign_integral_tip);
        tv_send_integral = (TextView) findViewById(R.id.tv_send_integral);
        shopImg = (ImageView) findViewById(R.id.iv_integral);
        container = findViewById(R.id.fl_content);
        rlCourseIntegral = findViewById(R.id.rl_course_integral);
        tvMainTitle = findViewById(R.id.tv_main_title);
        tvSecondTitle = findViewById(R.id.tv_second_title);
        tvClickSign.setOnClickListener((view) -> onViewClicked(view));
        tv_send_integral.setOnClickListener((view) -> onViewClicked(view));
        rlCourseIntegral.setOnClickListener((view) -> onViewClicked(view));
    }

    /**
     * 上课领积分开关
     */
    private void setCourseIntegralShow() {
        // The course row is handled only in bottom mode. Its visibility follows
        // mBuyCourseIntegralSwitch, and the rule bean's titles replace the layout text only when
        // they are non-empty.
        if (rlCourseIntegral != null && !isFull) {
            rlCourseIntegral.setVisibility(mBuyCourseIntegralSwitch ? View.VISIBLE : View.GONE);
            if (mCourseIntegralRuleBean != null) {
                if (!TextUtils.isEmpty(mCourseIntegralRuleBean.buyMinicourseIntegralSubtitle)) {
                    tvSecondTitle.setText(mCourseIntegralRuleBean.buyMinicourseIntegralSubtitle);
                }
                if (!TextUtils.isEmpty(mCourseIntegralRuleBean.buyMinicourseIntegralMaintitle)) {
                    tvMainTitle.setText(mCourseIntegralRuleBean.buyMinicourseIntegralMaintitle);
                }
            }
        }
    }

    /**
     * Writes the score text as given and needs onCreate to have run.
     */
    public void setIntegral(String integral) {
        tvScore.setText(integral);
    }

    /**
     * Can be called before or after onCreate: the index is stored, and it is pushed to the adapter
     * once one exists.
     */
    public void setCurrentIndex(int currentIndex) {
        mFinalCurrentIndex = currentIndex;
        if (mGridIntegralAdapter != null) {
            mGridIntegralAdapter.setCurrentIndex(mFinalCurrentIndex);
        }
    }

    /**
     * Marks the user as signed, switches the button to its signed look and flies the points images
     * from the button to the counter.
     */
    public void signSuccess() {
        mStatus = true;
        tvClickSign.setText("已签到");
        tvClickSign.setBackgroundResource(R.drawable.item_integral_sign_bg);
        addAnim(tvClickSign);
    }

    /**
     * Replaces the grid's items through the adapter created in onCreate and redraws the grid.
     */
    public void setData(List<LiveIntegralItem> liveIntegralItems) {
        this.liveIntegralItems = liveIntegralItems;
        mGridIntegralAdapter.setData(liveIntegralItems);
        mGridIntegralAdapter.notifyDataSetChanged();
    }

    public void addAnim(TextView textView) {
        add(textView);
    }

    @Override
    public void onIntegralGetClick(LiveIntegralItem integralItem, TextView textView, int clickPos) {

        if (mOnIntegralListener != null) {
            mOnIntegralListener.onIntegralGetClick(integralItem, clickPos);
        }
        addAnim(textView);

    }

    //****小箭头  移动到指定动画 start************************************************************
    public void add(View view) {
        //起始坐标
        int[] startPosition = new int[2];
        //容器的坐标
        int[] container_Position = new int[2];
        int[] shop_num_Position = new int[2];

        view.getLocationInWindow(startPosition);
        container.getLocationInWindow(container_Position);

        shopImg.getLocationInWindow(shop_num_Position);
        mImg = new MoveImageView(getContext());
        setImg(startPosition, container_Position, mImg);
        mImg1 = new MoveImageView(getContext());
        setImg(startPosition, container_Position, mImg1);
        // The third image is kept only as a local; its animator carries the end listener.
        MoveImageView mImg2 = new MoveImageView(getContext());
        setImg(startPosition, container_Position, mImg2);

        PointF startPoint = new PointF();
        PointF endPoint = new PointF();
        PointF controlPoint = new PointF();

        startPoint.x = startPosition[0] - container_Position[0];//动画开始的x坐标
        startPoint.y = startPosition[1] - container_Position[1];//动画开始的y坐标

        endPoint.x = shop_num_Position[0] - container_Position[0];//动画结束的x坐标
        endPoint.y = shop_num_Position[1] - container_Position[1];//动画结束的y坐标

        // When start and end lie within dp20 of each other horizontally, a control point at the
        // start x would give a nearly straight vertical path, so it is moved dp62 left of the end
        // to bow the curve. Otherwise it sits at the start x. Its y always equals the end y.
        if (Math.abs(endPoint.x - startPoint.x) < (int) getContext().getResources().getDimension(R.dimen.dp20)) {
            controlPoint.x = endPoint.x - (int) getContext().getResources().getDimension(R.dimen.dp62);//贝塞尔曲线的控制点的x坐标
        } else {
            controlPoint.x = startPoint.x;
        }
        controlPoint.y = endPoint.y;

        // ObjectAnimator drives each image's mPointF property with points from the Bezier
        // evaluator, from start to end over 1000 ms.
        ValueAnimator valueAnimator = ObjectAnimator.ofObject(mImg, "mPointF", new PointFTypeEvaluator(controlPoint), startPoint, endPoint);
        valueAnimator.setDuration(1000);
        ValueAnimator valueAnimator1 = ObjectAnimator.ofObject(mImg1, "mPointF", new PointFTypeEvaluator(controlPoint), startPoint, endPoint);
        valueAnimator1.setDuration(1000);
        ValueAnimator valueAnimator2 = ObjectAnimator.ofObject(mImg2, "mPointF", new PointFTypeEvaluator(controlPoint), startPoint, endPoint);
        valueAnimator2.setDuration(1000);
        // Only the animator that starts last gets the end listener, so cleanup runs once, after
        // all three images have landed.
        valueAnimator2.addListener(this);
        valueAnimator.start();
        // The starts at 70 ms and 150 ms make the three images trail each other along the same
        // curve.
        view.postDelayed(() -> valueAnimator1.start(), 70);
        view.postDelayed(() -> valueAnimator2.start(), 150);

    }

    /**
     * Places one image at the start point in container coordinates, adds it to container and sizes
     * it dp20 by dp21.
     */
    public void setImg(int[] startPosition, int[] container_Position, MoveImageView mImg) {
        mImg.setImageResource(R.mipmap.icon_gift_score_move);
        mImg.setX(startPosition[0] - container_Position[0]);
        mImg.setY(startPosition[1] - container_Position[1]);
        container.addView(mImg);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImg.getLayoutParams();
        layoutParams.width = (int) getContext().getResources().getDimension(R.dimen.dp20);
        layoutParams.height = (int) getContext().getResources().getDimension(R.dimen.dp21);
        mImg.setLayoutParams(layoutParams);
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        tv_send_integral.clearAnimation();
        // The target is the third image; the other two are removed through the fields.
        MoveImageView mImg = (MoveImageView) ((ObjectAnimator) animation).getTarget();

        container.removeView(mImg);
        if (this.mImg != null) {
            container.removeView(this.mImg);
        }
        if (mImg1 != null) {
            container.removeView(mImg1);
        }
        // Once the images land, the counter icon plays the anim_integral_in view animation.
        Animation mAnimation1 = AnimationUtils.loadAnimation(getContext(),
                R.anim.anim_integral_in);
        shopImg.startAnimation(mAnimation1);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * A sign-in tap shows a toast when already signed and otherwise asks the listener to sign in.
     * mStatus changes only in signSuccess.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_click_sign) {
            if (mStatus) {
                ToastUtils.showShort("已签到");
            } else {
                if (mOnIntegralListener != null) {
                    mOnIntegralListener.onIntegralSignClick();
                }
            }
        } else if (id == R.id.tv_send_integral) {
            // Stores a flag saying the first-claim tip was acknowledged, then closes this dialog
            // before notifying the listener.
            SPUtils.put(UIUtils.getContext(),"first_live_get_integral_tip", true);
            dismiss();
            if (mOnIntegralListener != null) {
                mOnIntegralListener.onIntegralTipClick();
            }
        } else if (id == R.id.rl_course_integral) {
            // Opens the course-points dialog only when rule data exists. It is kept in a field so
            // that dismiss can close it too.
            if (mCourseIntegralRuleBean != null){
                mLiveIntegralCourseDialog = new LiveIntegralCourseDialog(mActivity, goodsId,classRoomToken,roomId,mCourseIntegralRuleBean);
                mLiveIntegralCourseDialog.setDialogCloseListener(() -> {
                    mLiveIntegralCourseDialog.dismiss();
                });
                mLiveIntegralCourseDialog.show();
            }
        }
    }

    public void setOnFinish(int status) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mLiveIntegralCourseDialog != null && mLiveIntegralCourseDialog.isShowing()){
            mLiveIntegralCourseDialog.dismiss();
        }
    }

    /**
     * Holds one control point for a quadratic Bezier curve and returns the same PointF instance on
     * every call, overwriting its values each frame.
     */
    public static class PointFTypeEvaluator implements TypeEvaluator<PointF> {

        PointF mPointF = new PointF();
        PointF control;

        public PointFTypeEvaluator(PointF control) {
            super();
            this.control = control;
        }

        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            // Passes start, end and control into p0, p2 and p1.
            return getBezierPoint(startValue, endValue, control, fraction);
        }

        /**
         * @return 二次贝塞尔结果点
         * <p>
         * B(t) = (1-t)^2*P0 + 2*t*(1-t)*P1 + t^2*P2 ,t∈[0,1]
         * @description 获取二次贝塞尔曲线上的点
         */
        private PointF getBezierPoint(PointF p0, PointF p2, PointF p1, float t) {

            // For example, at t = 0.5 with p0 (0,0), p1 (0,100) and p2 (100,100): x = 0.25·0 +
            // 0.5·0 + 0.25·100 = 25, and y = 0 + 50 + 25 = 75.
            mPointF.x = (1 - t) * (1 - t) * p0.x + 2 * t * (1 - t) * p1.x + t * t * p2.x;
            mPointF.y = (1 - t) * (1 - t) * p0.y + 2 * t * (1 - t) * p1.y + t * t * p2.y;
            return mPointF;
        }
    }

    //****小箭头  移动到指定动画 end************************************************************

    public void setOnIntegralListener(OnIntegralListener onIntegralListener) {
        mOnIntegralListener = onIntegralListener;
    }

    /**
     * Callbacks out of the dialog: the tip button, a grid claim with its position, and a sign-in
     * request.
     */
    public interface OnIntegralListener {
        void onIntegralTipClick();

        void onIntegralGetClick(LiveIntegralItem integralItem, int clickPos);

        void onIntegralSignClick();
    }

}
