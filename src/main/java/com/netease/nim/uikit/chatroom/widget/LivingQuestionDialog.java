/*
 * Presents one quiz question from a live class in a dialog, either for answering against a
 * countdown or, when only-show is set, as a read-only result view. onCreate builds everything from
 * the LivingTiMiItemBean: title, option list, optional analysis and attachments. It also starts
 * the countdown, whose finish callback dismisses the dialog. In answer mode, option taps update
 * the selection, the confirm button's tag and its opacity, which are readable through the button
 * and getStudentAnswer. setDaanLayoutVisible switches to the result view and compares the
 * student's answer with the standard one to choose success or error visuals. Confirm and cancel
 * listeners must be set before the dialog is first created, since onCreate attaches them only
 * then.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.adapter.LivingDaAnAdapter;
import com.netease.nim.uikit.chatroom.adapter.LivingTiMuFuJianAdapter;
import com.netease.nim.uikit.chatroom.play.api.module.LivingTiMiItemBean;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.util.Utils;

public class LivingQuestionDialog extends Dialog implements View.OnClickListener,CircularProgressView.FinishCallBack {

    private TextView disMissBt;
    private TextView oKanswer;
    private TextView answerAlysis;
    private TextView mTitle;
    private ViewGroupListView answerList;
    private LivingDaAnAdapter mAdapter;
    private LinearLayout submitLayout;
    private LinearLayout answerLayout;
    private LinearLayout jieXiLayout;
    private TextView cancleBt;
    private TextView okBt;
    /**
     * Upper bounds in pixels for the scroll area height, loaded from dimension resources in
     * onCreate: the first applies while answering, the second once the answer is shown.
     */
    private int noAnswerMaxHeight = 0;
    private int hasAnswerMaxHeight = 0;
    private LivingTiMiItemBean dataBean;
    private ScrollView mScrollView;
    private boolean mOnlyShow = false;
    private View fujianLayout;
    private RecyclerView fujianRecycler;
    private LivingTiMuFuJianAdapter fuJianAdapter;

    private WaitAnswerView mWavProgress;

    private ImageView mIvSmileSun;

    private ImageView mIvBgTop;

    private ImageView mIvBgErrTop;

    private ImageView mIvAnswerErrCry;

    private TextView mTvAnswerText;

    private View mVTop;


    /**
     * This constructor leaves dataBean null while onCreate reads it straight away, so a usable
     * dialog needs the four-argument constructor.
     */
    public LivingQuestionDialog(Context context) {
        super(context);
    }
    private LottieAnimationView smileAnimation;
    /**
     * onlyShow selects the read-only result view instead of the answering view.
     */
    public LivingQuestionDialog(Context context, int themeResId, LivingTiMiItemBean dataBean, boolean onlyShow) {
        super(context, themeResId);
        this.dataBean = dataBean;
        this.mOnlyShow = onlyShow;
    }

    public LivingTiMiItemBean getDataBean() {
        return dataBean;
    }

    /**
     * Returns 0 until onCreate has built the adapter.
     */
    public int getStudentAnswer() {
        if(mAdapter != null) {
            return mAdapter.getStudentAnswers();
        }
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.living_question_dialog);
        setCanceledOnTouchOutside(false);

        this.noAnswerMaxHeight = (int) getContext().getResources().getDimension(R.dimen.dp270);
        this.hasAnswerMaxHeight = (int) getContext().getResources().getDimension(R.dimen.dp312);

        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高

        WindowManager.LayoutParams p = getWindow().getAttributes();  // 获取对话框当前的参数值
        // Width is the display width minus a fixed 160 px, so the margin does not scale with
        // screen density.
        p.width = d.getWidth() - 160; // 宽度设置为屏幕效果

        getWindow().setAttributes(p); // 设置生效

        answerList = findViewById(R.id.answer_list);
        mScrollView = findViewById(R.id.scroll_layout);
        answerLayout = findViewById(R.id.answer_layout);
        mTitle = findViewById(R.id.tv_question_title);
        submitLayout = findViewById(R.id.submit_layout);
        jieXiLayout = findViewById(R.id.jie_xi_layout);
        disMissBt = findViewById(R.id.bt_dismiss);
        disMissBt.setVisibility(View.GONE);
        submitLayout.setVisibility(View.VISIBLE);
        cancleBt = findViewById(R.id.dialog_tv_no);
        okBt = findViewById(R.id.dialog_tv_yes);
        oKanswer = findViewById(R.id.right_answer);
        answerAlysis = findViewById(R.id.answer_anlysis);
        mWavProgress = findViewById(R.id.wav_progress);
        smileAnimation = findViewById(R.id.smile_animation);
        mIvSmileSun = findViewById(R.id.iv_smile_sun);
        mIvBgTop = findViewById(R.id.iv_bg_top);
        mIvBgErrTop = findViewById(R.id.iv_bg_err_top);
        mIvAnswerErrCry = findViewById(R.id.iv_answer_err_cry);
        mTvAnswerText = findViewById(R.id.tv_answer_text);
        mVTop = findViewById(R.id.v_top);

        // An empty or null analysis hides the whole analysis section.
        if(TextUtils.isEmpty(dataBean.getAnalysis())){
            jieXiLayout.setVisibility(View.GONE);
        }else{
            answerAlysis.setText(dataBean.getAnalysis());
        }
        /*判断是否有附件*/
        fujianLayout =findViewById(R.id.fujian_layout);
        // Attachments get a horizontal list only when present; otherwise fuJianAdapter stays null,
        // which the dismiss listener checks.
        if (dataBean.getContentEnclosure()==null||dataBean.getContentEnclosure().size()==0){
            fujianLayout.setVisibility(View.GONE);
        }else{
            fujianLayout.setVisibility(View.VISIBLE);
            fujianRecycler=findViewById(R.id.fujian_recycler);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            fujianRecycler.setLayoutManager(linearLayoutManager);
            fuJianAdapter = new LivingTiMuFuJianAdapter(dataBean.getContentEnclosure());
            fujianRecycler.setAdapter(fuJianAdapter);
        }
        // The numeric question type from Utils drives both the title tag and the option adapter;
        // type 1 also changes how deselection is reported below.
        int timuType = Utils.getTiMuType(dataBean.getType());
        mTitle.setText(StringUtil.setLivingTiMuTagText(getContext(), timuType, dataBean.getContent(), mTitle));
        // 初始化答案选项adapter
        mAdapter = new LivingDaAnAdapter(getContext(), dataBean.getOptionList(), timuType == 1, timuType);
        answerList.setAdapter(mAdapter);
        disMissBt.setOnClickListener(this);

        // Listeners are attached only if they were set before onCreate; assigning them later
        // through the setters does not reach the buttons.
        if (onPositiveClickListener != null) {
            okBt.setOnClickListener(onPositiveClickListener);
        }

        if (onNegateClickListener != null) {
            cancleBt.setOnClickListener(onNegateClickListener);
        }

        // Read-only mode goes straight to the result view and leaves the options without a click
        // handler.
        if(mOnlyShow) {
            setDaanLayoutVisible();
        } else {
            answerList.setOnItemClickListener(new ViewGroupListView.OnItemClickListener() {
                @Override
                public void onItemClick(View currentView, View root, int pos) {
                    // okBt's tag becomes 1 when the tap leaves something selected; otherwise it is
                    // -1 for type 1 questions and 0 for the rest, and the button is dimmed to half
                    // opacity.
                    boolean isSelect = mAdapter.onSelect(pos);
                    if(timuType == 1) {
                        okBt.setTag(isSelect ? 1 : -1);
                    } else {
                        okBt.setTag(isSelect ? 1 : 0);
                    }
                    okBt.setAlpha(isSelect ? 1.0f : 0.5f);
                }
            });

            // Posted so the scroll view has been measured first; if it is taller than
            // noAnswerMaxHeight, it is clamped to that height.
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    if (mScrollView.getMeasuredHeight() > noAnswerMaxHeight) {
                        changeDialogHeight(noAnswerMaxHeight);
                    }
                }
            });
        }

        // Releases attachment adapter resources through distory whenever the dialog closes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtil.d("### setOnDismissListener onDismiss");
                if(fuJianAdapter != null) {
                    fuJianAdapter.distory();
                }
            }
        });

        // countDown must be numeric text because Integer.parseInt throws otherwise; a null value
        // falls back to 30.
        if (dataBean.getCountDown()!=null){
            mWavProgress.onClick(Integer.parseInt(dataBean.getCountDown()));
        }else{
            mWavProgress.onClick(30);
        }
        mWavProgress.setCallBack(this);
        // In read-only mode setDaanLayoutVisible ran before the countdown was started above, so
        // the progress is cancelled again here.
        if (mOnlyShow) {
            mWavProgress.cancleProgress();
        }
    }

    /**
     * Uses views and the adapter bound in onCreate, so it must only be called after the dialog has
     * been created.
     */
    public void setDaanLayoutVisible() {
        mWavProgress.cancleProgress();
        // Deferred until after layout so the measured height includes the newly shown answer
        // section, then clamped to hasAnswerMaxHeight and scrolled back to the top.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                if (mScrollView.getMeasuredHeight() > hasAnswerMaxHeight) {
                    changeDialogHeight(hasAnswerMaxHeight);
                }
                mScrollView.fullScroll(ScrollView.FOCUS_UP); //滚动到顶部
            }
        });
        answerLayout.setVisibility(View.VISIBLE);
        disMissBt.setVisibility(View.VISIBLE);
        mIvBgErrTop.setVisibility(View.VISIBLE);
        submitLayout.setVisibility(View.GONE);
        mWavProgress.setVisibility(View.GONE);
        mTvAnswerText.setVisibility(View.GONE);
        // Selection is locked and the adapter receives both answers parsed to integers by
        // Utils.getIntFromString.
        mAdapter.setSelectEnabled(false);
        mAdapter.setStudentDaAn(Utils.getIntFromString(dataBean.getStudentAnswer()));
        mAdapter.setStandardDaAn(Utils.getIntFromString(dataBean.getStandardAnswer()));
        // When the adapter's student answer equals the parsed standard answer, the success visuals
        // appear: a Lottie smile from the smile assets folder with restart repeat mode and a
        // linearly rotating sun. Any mismatch shows the error images instead.
        if (mAdapter.getStudentAnswers() == Utils.getIntFromString(dataBean.getStandardAnswer())) {
            smileAnimation.setVisibility(View.VISIBLE);
            mIvSmileSun.setVisibility(View.VISIBLE);
            mVTop.setVisibility(View.VISIBLE);
            mIvBgTop.setBackgroundResource(R.mipmap.bg_answer_suc);
            mIvBgErrTop.setImageResource(R.mipmap.icon_answer_suc_top);
            smileAnimation.setImageAssetsFolder("smile");
            smileAnimation.setAnimation("answer_smile.json");
            smileAnimation.setRepeatMode(LottieDrawable.RESTART);
            smileAnimation.playAnimation();
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            anim.setInterpolator(lin);
            mIvSmileSun.startAnimation(anim);
        } else {
            mIvBgTop.setBackgroundResource(R.mipmap.icon_answer_err);
            mIvAnswerErrCry.setVisibility(View.VISIBLE);
            mIvBgErrTop.setImageResource(R.mipmap.bg_answer_error);
        }
        // The standard answer is shown after its integer form is converted back to display text by
        // Utils.revertAnswerFormInt.
        oKanswer.setText("正确答案:" + Utils.revertAnswerFormInt(Utils.getIntFromString(dataBean.getStandardAnswer())));
        oKanswer = findViewById(R.id.right_answer);
    }

    /**
     * Changes only the scroll view's height, not the window's attributes.
     */
    private void changeDialogHeight(int height) {
        ViewGroup.LayoutParams lp = mScrollView.getLayoutParams();
        lp.height = height;
        mScrollView.setLayoutParams(lp);
    }

    private View.OnClickListener onPositiveClickListener, onNegateClickListener;

    public void setOnPositiveListener(View.OnClickListener listener) {
        this.onPositiveClickListener = listener;
    }

    public void setOnNegateListener(View.OnClickListener listener) {
        this.onNegateClickListener = listener;
    }

    /**
     * Only the dismiss button is registered with this listener, so any click arriving here closes
     * the dialog.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }

    /**
     * Called by the countdown view when time runs out and closes the dialog.
     */
    @Override
    public void onFinished() {
        dismiss();
    }

    @Override
    public void onProgress(int time) {

    }
}
