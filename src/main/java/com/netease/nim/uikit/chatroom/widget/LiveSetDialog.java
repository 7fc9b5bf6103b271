/*
 * Builds a live-room settings sheet. onCreate sizes the window as a right-side panel in
 * full-screen mode or as a bottom sheet otherwise, binds the views, loads three toggle states from
 * preferences and seeds the brightness and volume sliders from system values. Clicks on toggles,
 * quality buttons and report rows go out through OnSetListener, while the mic-link area reports
 * through OnMaiListener. Setters such as setProvider and setBit store state that initBit reads in
 * onCreate, so set them before the first show. Brightness changes affect only the host activity's
 * window, and volume changes go to the music stream.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.util.DensityUtil;
import com.torteren.tzlive.common.TzLiveBitType;
import com.suke.widget.SwitchButton;

public class LiveSetDialog extends Dialog implements SwitchButton.OnCheckedChangeListener {
    private SeekBar mSbLight;
    private SeekBar mSbVolume;
    private LinearLayout mLlStuLink;
    private AppCompatActivity activity;
    private View mVMaiTip;
    private TextView mTvMai;
    private TextView mTvAuto;
    private TextView mTv_hd;
    private TextView mTv_flu;
    /**
     * Stream quality set through setBit; initBitButton compares it with the quality types to pick
     * the selected button.
     */
    private TzLiveBitType mCurrentBit;
    /**
     * True only when setProvider got 2. It is read only in initBit during onCreate, so set it
     * before the dialog is first shown.
     */
    private boolean mIsHuDong;
    private OnMaiListener mOnMaiListener;
    /**
     * Audio-playback toggle, loaded from the "voice_play" preference (default true) in onCreate
     * and flipped by its row click.
     */
    private boolean mChecked;
    /**
     * Teacher-only toggle, loaded from "only_teacher" (default false) and flipped by its row
     * click.
     */
    private boolean mConfigBoolean;
    private boolean isShowMessage;
    /**
     * Gift-animation toggle, loaded from "gift_anim" (default false) and flipped by its row click.
     */
    private boolean mLiveGift;
    private AudioManager audioManager;
    private SetWaitMaiView mWaitMaiView;
    private boolean isfull;
    private LottieAnimationView mAnimationView;
    private LinearLayout mLl_sb_report;
    private LinearLayout ll_live_report;
    /**
     * Highest index of the music stream, read once in onCreate; setVolumeSlide scales slider
     * fractions against it.
     */
    private int mMaxVolume;
    private boolean mIsShowQuan;

    /**
     * Binds the mic-link views and starts the looping animation. It forwards the countdown's
     * finish and the two click areas to mOnMaiListener, and each callback skips silently when no
     * listener is set.
     */
    public void setmMaiLayout() {
        mLlStuLink = findViewById(R.id.ll_stu_link);
        mVMaiTip = findViewById(R.id.v_mai_tip);
        mTvMai = findViewById(R.id.tv_mai);
        // Runs after the link and tip views are bound, because setHasQuan changes their
        // visibility.
        setHasQuan();

        mWaitMaiView = findViewById(R.id.mai_wait_connect);
        mAnimationView = findViewById(R.id.mai_connecting);
        // The animation and its images load from assets; REVERSE with INFINITE makes it play back
        // and forth without stopping.
        mAnimationView.setImageAssetsFolder("images");
        mAnimationView.setAnimation("lianmeizhong.json");
        mAnimationView.setRepeatMode(LottieDrawable.REVERSE);
        mAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        mAnimationView.playAnimation();
        mWaitMaiView.setCallBack(new CircularProgressView.FinishCallBack() {
            @Override
            public void onProgress(final int time) {

            }

            @Override
            public void onFinished() {
                if (mOnMaiListener != null)
                    mOnMaiListener.onFinished();
            }
        });

        mLlStuLink.setOnClickListener(v -> {
            // The first-time tip dot is hidden on the first tap of the link row.
            mVMaiTip.setVisibility(View.GONE);
            if (mOnMaiListener != null)
                mOnMaiListener.onMaiViewClick();
        });
        mAnimationView.setOnClickListener(v -> {
            if (mOnMaiListener != null)
                mOnMaiListener.onAnimationClick();
        });
    }

    public void setHasQuan() {
        // With the flag off, the layout's own visibility for the link and copy rows stays as it
        // is.
        if (!mIsShowQuan) return;
        LinearLayout rl_mai_copy = findViewById(R.id.rl_mai_copy);
        // The tip shows only while the stored flag is false. The flag is written true at the same
        // moment, so the dot appears once for each stored preference.
        if (!SPUtils.getFirstMaiSet()) {
            SPUtils.put(UIUtils.getContext(),
                    "first_mai_set", true);
            mVMaiTip.setVisibility(View.VISIBLE);
        }
        mLlStuLink.setVisibility(View.VISIBLE);
        rl_mai_copy.setVisibility(View.GONE);
    }

    /**
     * 设置连麦按钮ui
     *
     * @param status 连麦状态  1 在线连麦  2 等到麦  3 连麦中
     */
    public void setMaiStatusUI(int status) {
        // Only statuses 1, 2 and 3 change the UI; any other value does nothing. The views are
        // bound in onCreate, so call this after the dialog has been shown.
        switch (status) {
            case 1:
                mWaitMaiView.cancleProgress();
                mWaitMaiView.setVisibility(View.VISIBLE);
                mAnimationView.setVisibility(View.GONE);
                mTvMai.setText("在线连麦");
                break;
            case 2:
                mWaitMaiView.setVisibility(View.VISIBLE);
                // Starts a 30000 ms countdown on the waiting view. When it ends, the
                // FinishCallBack set in setmMaiLayout calls mOnMaiListener.onFinished.
                mWaitMaiView.onClick(30000);
                mAnimationView.setVisibility(View.GONE);
                mTvMai.setText("等到中");
                break;
            case 3:
                mAnimationView.setVisibility(View.VISIBLE);
                mWaitMaiView.cancleProgress();
                mWaitMaiView.setVisibility(View.GONE);
                mTvMai.setText("连麦中");
                break;
        }
    }


    /**
     * Sets progress from the current system values before the listeners are attached, so this
     * first fill does not write brightness or volume back.
     */
    private void setLightAndVolume() {
        //获取系统亮度
        int brightness = SystemUtil.getBrightness(activity);
        mSbLight.setProgress(brightness);

        int volume = SystemUtil.getVolume(getContext());
        mSbVolume.setProgress(volume);
        mSbLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //修改亮度
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Progress maps to a fraction, e.g. 50 gives 0.5. Progress 0 gives 0.0, which is
                // raised to 0.01, so the value stays within 0.01 to 1 and the window never goes
                // fully dark.
                attributes.screenBrightness = (float) (progress / 100.0);
                if (attributes.screenBrightness > 1) {
                    attributes.screenBrightness = 1;
                } else if (attributes.screenBrightness < (float) 0.01) {
                    attributes.screenBrightness = (float) 0.01;
                }
                activity.getWindow()
                        .setAttributes(attributes);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mSbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Passes a fraction, e.g. progress 40 becomes 0.4.
                setVolumeSlide((float) (progress / 100.0));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    /**
     * Stores the flags only; onCreate reads them for window size, placement and the mic-link
     * layout.
     */
    public LiveSetDialog(AppCompatActivity activity, boolean isfull, boolean isShowMessage, boolean isShowQuan) {
        super(activity);
        this.activity = activity;
        this.isfull = isfull;
        this.isShowMessage = isShowMessage;
        mIsShowQuan = isShowQuan;
    }

    public LiveSetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen mode takes the display height and the screen width. The other mode sets only
        // the width, so the sheet spans the display and keeps its own height.
        if (isfull) {
            setContentView(R.layout.layout_live_set_dialog);
            Display d = getWindow().getWindowManager()
                    .getDefaultDisplay();
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.height = d.getHeight();
            params.width = DensityUtil.getScreenWidth(activity);
            getWindow().setAttributes(params);
        } else {
            setContentView(R.layout.layout_live_set_dialog);
            Display d = getWindow().getWindowManager()
                    .getDefaultDisplay();
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = d.getWidth();
            getWindow().setAttributes(params);
        }
        // Removes dimming so the live video behind stays fully visible.
        getWindow().setDimAmount(0);
        // Full-screen mode gets a flat black background on the right edge; the other mode gets a
        // rounded-top sheet at the bottom.
        getWindow().setBackgroundDrawableResource(isfull ? R.color.black_da : R.drawable.shap_15dp_black_top);
        getWindow().setGravity(isfull ? Gravity.RIGHT : Gravity.BOTTOM);
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        mMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mSbLight = findViewById(R.id.sb_light);
        mSbVolume = findViewById(R.id.sb_volume);
        ImageView sb_audio_play = findViewById(R.id.sb_audio_play);
        ImageView sb_ht = findViewById(R.id.sb_ht);
        ImageView sb_look_teacher = findViewById(R.id.sb_look_teacher);
        ImageView sb_look_gift = findViewById(R.id.sb_look_gift);
        LinearLayout ll_sb_ht = findViewById(R.id.ll_sb_ht);
        LinearLayout ll_sb_look_teacher = findViewById(R.id.ll_sb_look_teacher);
        LinearLayout ll_sb_look_gift = findViewById(R.id.ll_sb_look_gift);
        LinearLayout ll_sb_audio_play = findViewById(R.id.ll_sb_audio_play);
        mLl_sb_report = findViewById(R.id.ll_sb_report);
        ll_live_report = findViewById(R.id.ll_live_report);
        // Mic-link views are bound before the quality and toggle setup.
        setmMaiLayout();
        mTvAuto = findViewById(R.id.tv_auto);
        mTv_hd = findViewById(R.id.tv_hd);
        mTv_flu = findViewById(R.id.tv_flu);
        initBit();
        // Preference values load after the views are found and before initSet uses them to set the
        // selected states.
        mChecked = SPUtils.getConfigBoolean("voice_play", true);
        mConfigBoolean = SPUtils.getConfigBoolean("only_teacher", false);
        mLiveGift = SPUtils.getConfigBoolean("gift_anim", false);
        initSet(sb_audio_play, sb_ht, sb_look_teacher, sb_look_gift, ll_sb_audio_play, ll_sb_ht, ll_sb_look_teacher,
                ll_sb_look_gift);
        setLightAndVolume();
    }

    private void initSet(ImageView sb_audio_play, ImageView sb_ht, ImageView sb_look_teacher, ImageView sb_look_gift,
                         LinearLayout ll_sb_audio_play, LinearLayout ll_sb_ht, LinearLayout ll_sb_look_teacher,
                         LinearLayout ll_sb_look_gift) {
        sb_audio_play.setSelected(mChecked);
        sb_look_teacher.setSelected(mConfigBoolean);
        sb_look_gift.setSelected(mLiveGift);

        // Both report rows close the dialog first, then notify the listener.
        mLl_sb_report.setOnClickListener(v -> {
            dismiss();
            if (onSetListener != null) onSetListener.onReportClick();
        });
        ll_live_report.setOnClickListener(v -> {
            dismiss();
            if (onSetListener != null) onSetListener.onLiveReportClick();
        });

        ll_sb_audio_play.setOnClickListener(v -> {
            mChecked = !mChecked;
            sb_audio_play.setSelected(mChecked);
            if (onSetListener != null) onSetListener.onBackClick(mChecked);
        });
        // The message toggle flips, closes the dialog and reports the new value; no icon is
        // updated, unlike the other toggles.
        ll_sb_ht.setOnClickListener(v -> {
            isShowMessage = !isShowMessage;
            dismiss();
            if (onSetListener != null) onSetListener.onOpenMessageClick(isShowMessage);
        });

        // The teacher-only and gift rows flip their flag, mirror it on the icon's selected state
        // and report the new value; they keep the dialog open.
        ll_sb_look_teacher.setOnClickListener(v -> {
            mConfigBoolean = !mConfigBoolean;
            sb_look_teacher.setSelected(mConfigBoolean);
            if (onSetListener != null) onSetListener.onOnlyTeacherClick(mConfigBoolean);
        });
        ll_sb_look_gift.setOnClickListener(v -> {
            mLiveGift = !mLiveGift;
            sb_look_gift.setSelected(mLiveGift);
            if (onSetListener != null) onSetListener.onLiveGiftClick(mLiveGift);
        });
    }


    private int volume;// 当前声音

    /**
     * In interactive-classroom mode only the auto button stays visible.
     */
    private void initBit() {
        if (mIsHuDong) {
            mTv_hd.setVisibility(View.GONE);
            mTv_flu.setVisibility(View.GONE);
        }
        initBitButton();
        // The auto button requests TzLiveSuper, not TzLiveAuto.
        mTvAuto.setOnClickListener(v -> {
            if (onSetListener != null)
                onSetListener.onSetBitClick(TzLiveBitType.TzLiveSuper);
        });
        mTv_hd.setOnClickListener(v -> {
            if (onSetListener != null)
                onSetListener.onSetBitClick(TzLiveBitType.TzLiveHD);
        });
        mTv_flu.setOnClickListener(v -> {
            if (onSetListener != null)
                onSetListener.onSetBitClick(TzLiveBitType.TzLiveFlu);
        });
    }

    private void initBitButton() {
        // The auto button stands for both Super and Auto. A null mCurrentBit leaves all three
        // unselected.
        mTvAuto.setSelected(mCurrentBit == TzLiveBitType.TzLiveSuper || mCurrentBit == TzLiveBitType.TzLiveAuto);
        mTv_hd.setSelected(mCurrentBit == TzLiveBitType.TzLiveHD);
        mTv_flu.setSelected(mCurrentBit == TzLiveBitType.TzLiveFlu);
    }

    /**
     * 设置滑动控制声音
     *
     * @param slidePercent 滑动的偏移量
     */
    public void setVolumeSlide(float slidePercent) {
        // Reads the current music volume into volume only while it holds -1, with a floor of 0.
        if (volume == -1) {
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (volume < 0)
                volume = 0;
        }
        // 按总音量换算并限制范围
        int index = (int) (slidePercent * mMaxVolume);
        if (index > mMaxVolume) {
            index = mMaxVolume;
        } else if (index < 0) {
            index = 0;
        }
        // 变更声音
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
    }

    /**
     * When the dialog is not showing, only the field changes; initBit applies it to the buttons
     * during onCreate.
     */
    public void setBit(TzLiveBitType currentBit) {
        mCurrentBit = currentBit;
        if (isShowing()) {
            initBitButton();
        }
    }

    /**
     * @param liveType 2:互动课堂
     */
    public void setProvider(int liveType) {
        // Only 2 marks interactive-classroom mode; any other value clears it.
        mIsHuDong = liveType == 2;
    }


    public void setOnMaiListener(OnMaiListener onMaiListener) {
        mOnMaiListener = onMaiListener;
    }

    /**
     * Callbacks for the mic-link area: countdown finished, link row tapped and animation tapped.
     */
    public interface OnMaiListener {
        void onFinished();

        void onMaiViewClick();

        void onAnimationClick();
    }

    /**
     * Each toggle callback receives the toggle's new value, and onSetBitClick receives the
     * requested quality.
     */
    public interface OnSetListener {
        void onBackClick(boolean isPlayAudio);

        void onSetBitClick(TzLiveBitType bit);

        void onOpenMessageClick(boolean isShowMessage);

        void onOnlyTeacherClick(boolean isOnlyTeacher);

        void onLiveGiftClick(boolean isLiveGift);

        void onReportClick();

        void onLiveReportClick();
    }

    public void setOnSetListener(OnSetListener onSetListener) {
        this.onSetListener = onSetListener;
    }

    private OnSetListener onSetListener;

    /**
     * Routes a switch change by its view id to the same callbacks the row clicks use, passing the
     * switch state. Unknown ids are ignored.
     */
    @Override
    public void onCheckedChanged(SwitchButton button, boolean isChecked) {
        int i = button.getId();
        if (i == R.id.sb_audio_play) {
            if (onSetListener != null)
                onSetListener.onBackClick(isChecked);
        } else if (i == R.id.sb_ht) {
            if (onSetListener != null)
                onSetListener.onOpenMessageClick(isChecked);
        } else if (i == R.id.sb_look_teacher) {
            if (onSetListener != null)
                onSetListener.onOnlyTeacherClick(isChecked);
        } else if (i == R.id.sb_look_gift) {
            if (onSetListener != null)
                onSetListener.onLiveGiftClick(isChecked);
        }
    }
}
