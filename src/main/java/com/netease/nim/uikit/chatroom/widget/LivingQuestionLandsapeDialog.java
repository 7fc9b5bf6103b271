/*
 * Shows one live quiz question in a dialog, either for answering against a countdown or, when
 * created with onlyShow, as a read-only review that marks the student's choice right or wrong and
 * shows the correct answer and analysis. onCreate builds the whole view from the question bean, so
 * the bean and both click listeners must be in place before the dialog is first shown. In answer
 * mode, option taps go through the adapter and set the submit button's tag and opacity, and
 * WaitAnswerView reports the end of the countdown through onFinished, which closes the dialog.
 * setDaanLayoutVisible switches the layout into review mode.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.adapter.LivingDaAnAdapter;
import com.netease.nim.uikit.chatroom.adapter.LivingTiMuFuJianAdapter;
import com.netease.nim.uikit.chatroom.play.api.module.LivingTiMiItemBean;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.util.DensityUtil;
import com.netease.nim.uikit.util.Utils;

public class LivingQuestionLandsapeDialog extends Dialog implements View.OnClickListener, CircularProgressView.FinishCallBack {
    //题目的标题
    private TextView         mTitle;
    //答案的列表布局
    private ViewGroupListView answerList;
    //取消按钮
    private TextView         cancleBt;
    //提交按钮和关闭按钮
    private TextView         okBt, disMissBt;
    //提交按钮容器
    private LinearLayout     submitLayout;
    /**
     * Holds the "correct answer" line; filled only in review mode.
     */
    private TextView         oKanswer;
    /**
     * Holds the analysis text; its parent layout is hidden when the bean has no analysis.
     */
    private TextView         answerAlysis;
    /**
     * Created in onCreate, so it is null until the dialog has been shown once.
     */
    private LivingDaAnAdapter    mAdapter;
    /**
     * Both listeners are read only in onCreate; setting them after the dialog is shown has no
     * effect.
     */
    private View.OnClickListener onPositiveClickListener;
    private View.OnClickListener onNegateClickListener;
    private LivingTiMiItemBean   dataBean;
    private LinearLayout     answerLayout;
    private LinearLayout     jieXiLayout;
    private ScrollView       mScrollView;
    private ImageView        ivRightTag;  //打对或者打错的勾图标
    /**
     * Dialog width, worked out once in onCreate and reused when review mode resizes the window.
     */
    private int              noAnswerMaxWidth = 0;
    /**
     * Upper limit in pixels for the scroll view's height, taken from the dp135 dimension.
     */
    private int              mMaxHeight       = 0;
    /**
     * True for review mode: no countdown, no selection, answers shown at once.
     */
    private boolean          mOnlyShow        = false;
    private WaitAnswerView                 mWavProgress;
    private LottieAnimationView            smileAnimation;
    private ImageView                      mIvSmileSun;
    private ImageView                      mIvBgTop, mIvBgErrTop;
    private ImageView                      mIvAnswerErrCry;
    private TextView                       mTvAnswerText;
    private View                           mVTop;
    //提问附件
    private View fujianLayout;
    private RecyclerView fujianRecycler;
    private LivingTiMuFuJianAdapter fuJianAdapter;
    private Activity mContext;

    public LivingQuestionLandsapeDialog(Activity context) {
        super(context);
        mContext = context;

    }

    public LivingQuestionLandsapeDialog(Activity context, int themeResId, LivingTiMiItemBean dataBean, boolean onlyShow) {
        super(context, themeResId);
        this.dataBean = dataBean;
        mOnlyShow = onlyShow;
        mContext = context;
    }

    public LivingTiMiItemBean getDataBean() {
        return dataBean;
    }

    /**
     * Returns 0 until onCreate has built the adapter; after that the adapter's combined value for
     * the current selection.
     */
    public int getStudentAnswer() {
        if (mAdapter != null) {
            return mAdapter.getStudentAnswers();
        } else {
            return 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.living_question_dialog);
        setCanceledOnTouchOutside(false);
        // Screen size in pixels, used only to size the window.
        int screenHeight = DensityUtil.getScreenHeight(mContext);
        int screenWidth = DensityUtil.getScreenWidth(mContext);

        mMaxHeight = (int) getContext().getResources().getDimension(R.dimen.dp135);
        // If the screen is no wider than it is tall, the width is the screen width minus 160
        // pixels (1080 gives 920); otherwise it is the screen height (1080 on a 1920 by 1080
        // screen).
        noAnswerMaxWidth = (screenWidth <= screenHeight) ? screenWidth - 320 / 2 : screenHeight;
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (mOnlyShow) {
            lp.width = (noAnswerMaxWidth);
        } else {
            lp.width = (noAnswerMaxWidth);
        }
        screenWidth = DensityUtil.getScreenWidth(mContext);
        getContext().getResources().getDimension(R.dimen.dp25);
        getWindow().setAttributes(lp);


        answerList = (ViewGroupListView) findViewById(R.id.answer_list);
        mScrollView = (ScrollView) findViewById(R.id.scroll_layout);
        answerLayout = (LinearLayout) findViewById(R.id.answer_layout);
        jieXiLayout = (LinearLayout) findViewById(R.id.jie_xi_layout);
        mTitle = (TextView) findViewById(R.id.tv_question_title);
        fujianLayout = findViewById(R.id.fujian_layout);
        // The attachment row appears only for a non-empty attachment list; otherwise fuJianAdapter
        // stays null, which the dismiss listener checks.
        if(dataBean.getContentEnclosure() != null && dataBean.getContentEnclosure().size() != 0){
            fujianLayout.setVisibility(View.VISIBLE);
            fujianRecycler = findViewById(R.id.fujian_recycler);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            fujianRecycler.setLayoutManager(linearLayoutManager);
            fuJianAdapter = new LivingTiMuFuJianAdapter(dataBean.getContentEnclosure());
            fujianRecycler.setAdapter(fuJianAdapter);
        } else {
            fujianLayout.setVisibility(View.GONE);
        }

        submitLayout = (LinearLayout) findViewById(R.id.submit_layout);
        disMissBt = (TextView) findViewById(R.id.bt_dismiss);
        disMissBt.setVisibility(View.GONE);
        submitLayout.setVisibility(View.VISIBLE);
        cancleBt = (TextView) findViewById(R.id.dialog_tv_no);
        okBt = (TextView) findViewById(R.id.dialog_tv_yes);

        ivRightTag = (ImageView) findViewById(R.id.iv_answer_right);
        ivRightTag.setVisibility(View.GONE);
        oKanswer = (TextView) findViewById(R.id.right_answer);
        answerAlysis = (TextView) findViewById(R.id.answer_anlysis);
        mWavProgress = (WaitAnswerView) findViewById(R.id.wav_progress);

        smileAnimation = (LottieAnimationView) findViewById(R.id.smile_animation);
        mIvSmileSun = (ImageView) findViewById(R.id.iv_smile_sun);
        mIvBgTop = (ImageView) findViewById(R.id.iv_bg_top);
        mIvBgErrTop = (ImageView) findViewById(R.id.iv_bg_err_top);
        mIvAnswerErrCry = (ImageView) findViewById(R.id.iv_answer_err_cry);
        mTvAnswerText = (TextView) findViewById(R.id.tv_answer_text);
        mVTop = findViewById(R.id.v_top);
        if (TextUtils.isEmpty(dataBean.getAnalysis())) {
            jieXiLayout.setVisibility(View.GONE);
        } else {
            answerAlysis.setText(dataBean.getAnalysis());
        }

        // Maps the bean's type to the numeric question type that drives the title tag, the adapter
        // and the submit button's tag values.
        final int timuType = Utils.getTiMuType(dataBean.getType());

        mTitle.setText(StringUtil.setLivingTiMuTagText(getContext(), timuType, dataBean.getContent(), mTitle));
        mAdapter = new LivingDaAnAdapter(getContext(), dataBean.getOptionList(), timuType == 1, timuType);
        answerList.setAdapter(mAdapter);
        //关闭按钮设置
        disMissBt.setOnClickListener(this);
        //提交按钮事件
        if (onPositiveClickListener != null) {
            okBt.setOnClickListener(onPositiveClickListener);
        }
        //取消按钮事件
        if (onNegateClickListener != null) {
            cancleBt.setOnClickListener(onNegateClickListener);
        }
        // Review mode skips option selection and the countdown and shows the result at once.
        if (mOnlyShow) {
            setDaanLayoutVisible();
        } else {
            answerList.setOnItemClickListener(new ViewGroupListView.OnItemClickListener() {
                @Override
                public void onItemClick(View parent, View view, int position) {
                    // onSelect reports whether a usable selection now exists; for type 1 the tag
                    // becomes 1 or -1, for other types 1 or 0, and the submit button is dimmed to
                    // half opacity while there is none.
                    boolean res = mAdapter.onSelect(position);
                    if (timuType == 1) {
                        okBt.setTag(res ? 1 : -1);
                    } else {
                        okBt.setTag(res ? 1 : 0);
                    }
                    okBt.setAlpha(res ? 1 : (float) 0.5);
                }
            });
            // Posted so it runs after layout, when the measured height is known; a taller list is
            // cut to mMaxHeight and scrolls.
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    if (mScrollView.getMeasuredHeight() > mMaxHeight) {
                        ViewGroup.LayoutParams layoutParams = mScrollView.getLayoutParams();
                        layoutParams.height = mMaxHeight;
                        mScrollView.setLayoutParams(layoutParams);
                    }
                }
            });
        }
        // Releases the attachment adapter's resources on every dismissal, whichever path closed
        // the dialog.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(fuJianAdapter != null){
                    fuJianAdapter.distory();
                }
            }
        });
        // Starts the countdown only in answer mode, using the bean's seconds or 30 when absent; a
        // non-numeric string makes parseInt throw NumberFormatException.
        if (!mOnlyShow) {
            if (dataBean.getCountDown() != null) {
                mWavProgress.onClick(Integer.parseInt(dataBean.getCountDown()));
            } else {
                mWavProgress.onClick(30);
            }
        }
        // Registered for both modes, so onFinished closes the dialog when the countdown ends.
        mWavProgress.setCallBack(this);
    }

    /**
     * Needs onCreate to have run, since it uses the views and adapter built there.
     */
    public void setDaanLayoutVisible() {
        mWavProgress.cancleProgress();
        // Deferred until after the layout pass so changeDialogSize sees the scroll view's real
        // measured height, then scrolls back to the top.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                changeDialogSize(noAnswerMaxWidth);
                mScrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });

        answerLayout.setVisibility(View.VISIBLE);
        disMissBt.setVisibility(View.VISIBLE);
        mIvBgErrTop.setVisibility(View.VISIBLE);
        submitLayout.setVisibility(View.GONE);
        mWavProgress.setVisibility(View.GONE);
        mTvAnswerText.setVisibility(View.GONE);
        // Locks the options and has the adapter mark both the student's and the standard answers.
        mAdapter.setSelectEnabled(false);
        mAdapter.setStudentDaAn(Utils.getIntFromString(dataBean.getStudentAnswer()));
        mAdapter.setStandardDaAn(Utils.getIntFromString(dataBean.getStandardAnswer()));
        int studentAnswers = mAdapter.getStudentAnswers();
        mVTop.setVisibility(View.VISIBLE);
        // Right only when the adapter's value for the student's answer equals the standard answer
        // converted by the same helper; anything else takes the error branch.
        if (studentAnswers == Utils.getIntFromString(dataBean.getStandardAnswer())) {
            smileAnimation.setVisibility(View.VISIBLE);
            mIvSmileSun.setVisibility(View.VISIBLE);
            mIvBgTop.setBackgroundResource(R.mipmap.bg_answer_suc);
            mIvBgErrTop.setImageResource(R.mipmap.icon_answer_suc_top);
            // The Lottie file is loaded from assets, with its images under the "smile" folder.
            smileAnimation.setImageAssetsFolder("smile");
            smileAnimation.setAnimation("answer_smile.json");
            smileAnimation.setRepeatMode(ValueAnimator.RESTART);
            smileAnimation.playAnimation();

            //使用ImageView显示动画
            Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate);
            LinearInterpolator interpolator = new LinearInterpolator();  //实例化插值器
            rotateAnimation.setInterpolator(interpolator);
            mIvSmileSun.startAnimation(rotateAnimation);

        } else {
            // Error visuals: error background, crying icon and error top image; the smile
            // animation stays hidden.
            mIvBgTop.setBackgroundResource(R.mipmap.icon_answer_err);
            mIvAnswerErrCry.setVisibility(View.VISIBLE);
            mIvBgErrTop.setImageResource(R.mipmap.bg_answer_error);
        }

        // The standard answer string is converted to an int and back into display text.
        oKanswer.setText("正确答案:" + Utils.revertAnswerFormInt(Utils.getIntFromString(dataBean.getStandardAnswer())));     //正确答案显示
        oKanswer = (TextView) findViewById(R.id.right_answer);

    }

    //改变Dialog的大小
    private void changeDialogSize(int width) {
        // Caps the scroll view's height as in answer mode, then sets the window size.
        if (mScrollView.getMeasuredHeight() > mMaxHeight) {
            ViewGroup.LayoutParams layoutParams = mScrollView.getLayoutParams();
            layoutParams.height = mMaxHeight;
            mScrollView.setLayoutParams(layoutParams);
        }
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();

        int screenWidth = DensityUtil.getScreenWidth(mContext);
        // Window height is the screen width less dp20: on a 1080-pixel-wide screen at density 2,
        // 1080 - 40 = 1040.
        lp.height = screenWidth - (int) getContext().getResources().getDimension(R.dimen.dp20);
        lp.width = (width);
        getWindow().setAttributes(lp);
    }

    public void setOnPositiveListener(View.OnClickListener onClickListener) {
        this.onPositiveClickListener = onClickListener;
    }

    public void setOnNegateListener(View.OnClickListener onClickListener) {
        this.onNegateClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinished() {
        dismiss();
    }
}
