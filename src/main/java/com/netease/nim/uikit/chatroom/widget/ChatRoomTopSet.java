/*
 * Draws the top bar of a live chat room and turns taps on its back, share, full-screen, notice,
 * settings and Ziliao buttons into ChatRoomTopListener calls. The settings button opens a popup of
 * stream definitions. Picking one only asks the listener through onSetBit, and the label changes
 * later when the host calls setBitSuc. updateNotice caches the notice text and URL, and showNotice
 * displays them. onClickSwitchScreen flips the activity's orientation and shows the notice and
 * Ziliao entries only in landscape, and only when their flags are set.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.activity.ChatRoomNewActivity;
import com.netease.nim.uikit.chatroom.module.CourseBean;
import com.netease.nim.uikit.chatroom.module.LiveRoomInfo;
import com.torteren.tzlive.common.TzLiveBitType;

public class ChatRoomTopSet extends FrameLayout implements View.OnClickListener {
    private RelativeLayout mBackLayout;
    private RelativeLayout mSettingLayout;
    private RelativeLayout noticeLayout;
    private RelativeLayout mRlChatShare;
    private RelativeLayout mRlFullScreenLayout;
    private LinearLayout mRlGetZiliao;
    private LinearLayout mNoticeBt;
    private TextView mTvOnlinePeople;
    private TextView mTvDefinition;
    private TextView mTv_notice_new_tip;
    /**
     * Cached notice text and URL. Both start empty, so updateNotice treats the first non-empty
     * notice as new.
     */
    private String mNoticeString = "";
    private String mNoticeUrlString = "";
    private CustomPopWindow popWindow1;
    /**
     * Definition shown in mTvDefinition. It starts at TzLiveHD and changes only through setBitSuc,
     * not when a popup option is picked.
     */
    private TzLiveBitType currentBit = TzLiveBitType.TzLiveHD;
    private ZiLiaoDialog mZiLiaoDialog;
    /**
     * When mProvider equals this value, the settings button only shows a toast and setBitSuc
     * forces TzLiveAuto.
     */
    public static final int HuDong = 2;
    private Context mContext;
    private boolean mIsHand;
    private int mProvider;
    /**
     * Set by updateNotice and read by onClickSwitchScreen to decide whether noticeLayout appears
     * in landscape.
     */
    private boolean mHasNotice;
    private boolean mHasZiliao;

    public void setProvider(int provider) {
        this.mProvider = provider;
    }

    public void setHandState(boolean isHand) {
        this.mIsHand = isHand;
    }

    public ChatRoomTopListener mChatRoomTopListener;

    public void setChatRoomTopListener(ChatRoomTopListener chatRoomTopListener) {
        this.mChatRoomTopListener = chatRoomTopListener;
    }

    public ChatRoomTopSet(Context context) {
        this(context, null);
    }

    public ChatRoomTopSet(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates the layout into this FrameLayout and hides the notice and Ziliao entries until a
     * landscape switch reveals them. It sends all six buttons to onClick and shows the starting
     * definition label.
     */
    private void initView(Context context) {
        this.mContext = context;
        inflate(context, R.layout.layout_chat_top, this);
        mBackLayout = findViewById(R.id.back_layout);
        mTvOnlinePeople = findViewById(R.id.tv_online_people);
        noticeLayout = findViewById(R.id.notice_layout);
        mNoticeBt = findViewById(R.id.notice_bt);
        mTv_notice_new_tip = findViewById(R.id.tv_notice_new_tip);
        mRlGetZiliao = findViewById(R.id.rl_get_ziliao);
        mSettingLayout = findViewById(R.id.setting_layout);
        mRlChatShare = findViewById(R.id.rl_chat_share);
        mRlFullScreenLayout = findViewById(R.id.full_screen_layout);
        mTvDefinition = findViewById(R.id.tv_definition);

        mRlGetZiliao.setVisibility(View.GONE);
        noticeLayout.setVisibility(GONE);
        mRlFullScreenLayout.setOnClickListener(this);
        mRlChatShare.setOnClickListener(this);
        mBackLayout.setOnClickListener(this);
        mNoticeBt.setOnClickListener(this);
        mSettingLayout.setOnClickListener(this);
        mRlGetZiliao.setOnClickListener(this);
        mTvDefinition.setText(getBitText(currentBit));
    }

    /**
     * TzLiveHD and TzLiveFlu have their own labels, and every other value, such as TzLiveSuper or
     * TzLiveAuto, gets the default label. showPopupBit compares these labels with the popup's
     * texts, so an option is hidden only when its text matches exactly.
     */
    public static String getBitText(TzLiveBitType bit) {
        switch (bit) {
            case TzLiveHD:
                return "高清";
            case TzLiveFlu:
                return "流畅";
            default:
                return "原画";
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.full_screen_layout) {
            if (mChatRoomTopListener != null) {
                mChatRoomTopListener.onFullScreen();
            }
        } else if (id == R.id.rl_chat_share) {
            if (mChatRoomTopListener != null) {
                mChatRoomTopListener.onShare();
            }
        } else if (id == R.id.back_layout) {
            if (mChatRoomTopListener != null) {
                mChatRoomTopListener.onBack();
            }
        } else if (id == R.id.notice_bt) {
            if (mChatRoomTopListener != null) {
                mChatRoomTopListener.onNotice();
            }
        } else if (id == R.id.setting_layout) {
            // The HuDong check runs before the mIsHand check, so that provider always gets its own
            // toast whatever mIsHand is.
            if (HuDong == mProvider) {
                ToastUtils.showShort("暂无可选分辨率!");
                return;
            }

            if (mIsHand) {
                ToastUtils.showShort(R.string.str_hand_bit);
                return;
            }
            showPopupBit();
        } else if (id == R.id.rl_get_ziliao) {
            if (mChatRoomTopListener != null) {
                mChatRoomTopListener.onGetZiLiao();
            }
        }
    }

    private void showPopupBit() {
        // The layout is inflated fresh each time, so each popup starts with all three options
        // visible before the current one is hidden.
        View mInflate = LayoutInflater.from(mContext).inflate(R.layout.layout_live_bit, null);

        TextView hdv = mInflate.findViewById(R.id.tv_hd);
        TextView fluencyv = mInflate.findViewById(R.id.tv_flu);
        TextView superv = mInflate.findViewById(R.id.tv_auto);

        String hd = hdv.getText().toString();
        // Hides whichever option's text equals the current label, so only other definitions can be
        // chosen. For example, with TzLiveHD current only the tv_flu and tv_auto entries remain.
        if (getBitText(currentBit).equals(hd)) {
            hdv.setVisibility(GONE);
        }

        String flu = fluencyv.getText().toString();
        if (getBitText(currentBit).equals(flu)) {
            fluencyv.setVisibility(GONE);
        }

        String Super = superv.getText().toString();
        if (getBitText(currentBit).equals(Super)) {
            superv.setVisibility(GONE);
        }

        // Each option asks the listener to switch and closes the popup. popWindow1 is assigned
        // below, before any tap can run these lambdas.
        hdv.setOnClickListener(v -> {
            setBit(TzLiveBitType.TzLiveHD);
            popWindow1.dissmiss();
        });

        fluencyv.setOnClickListener(v -> {
            setBit(TzLiveBitType.TzLiveFlu);
            popWindow1.dissmiss();
        });

        superv.setOnClickListener(v -> {
            setBit(TzLiveBitType.TzLiveSuper);
            popWindow1.dissmiss();
        });


        popWindow1 = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(mInflate)
                .setOutsideTouchable(true)
                .setOnDissmissListener(() -> {
                    if (mChatRoomTopListener != null) {
                        mChatRoomTopListener.onShowBit(false);
                    }
                })
                .create(); //创建PopupWindow
        // The horizontal offset centers the popup under the settings button. A popup 300 wide
        // under a button 100 wide gives -(300 - 100) / 2 = -100.
        popWindow1.showAsDropDown(mSettingLayout, -(popWindow1.getWidth() - mSettingLayout.getWidth()) / 2, 0);
        if (mChatRoomTopListener != null) {
            mChatRoomTopListener.onShowBit(true);
        }
    }

    private void setBit(TzLiveBitType bitType) {
        if (mChatRoomTopListener != null) {
            mChatRoomTopListener.onSetBit(bitType);
        }
    }

    /**
     * The host calls this once a switch succeeds, and it records the definition and updates the
     * label. Under the HuDong provider the label always falls back to the default text through
     * TzLiveAuto.
     */
    public void setBitSuc(TzLiveBitType bit) {
        currentBit = bit;
        if (HuDong == mProvider) {
            currentBit = TzLiveBitType.TzLiveAuto;
        }
        mTvDefinition.setText(getBitText(currentBit));
    }

    public void setTvOnlinePeople(String onlinePeople) {
        mTvOnlinePeople.setText(onlinePeople);
    }

    public void setChatShareGo() {
        mRlChatShare.setVisibility(View.GONE);
    }

    public void setFullScreenLayout(boolean show) {
        // INVISIBLE rather than GONE keeps the button's space in the layout while hiding it.
        mRlFullScreenLayout.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    /**
     * Does nothing when both text and URL are empty. Otherwise it opens the dialog with
     * !isFullScreen and clears the new-notice tip.
     */
    public void showNotice(boolean isFullScreen) {
        if (!TextUtils.isEmpty(mNoticeString) || !TextUtils.isEmpty(mNoticeUrlString)) {
            LiveNewNoticeDialog liveNoticeDialog = new LiveNewNoticeDialog(this.mContext, !isFullScreen, mNoticeUrlString, mNoticeString);
            liveNoticeDialog.show();
            if (mTv_notice_new_tip.getVisibility() == View.VISIBLE) {
                mTv_notice_new_tip.setVisibility(View.GONE);

            }
        }

    }

    public void onClickSwitchScreen(FragmentActivity attachedActivity, LiveRoomInfo liveRoomInfo) {
        // Chooses by current orientation. From portrait it requests landscape and reveals the
        // notice and Ziliao entries if their flags are set. From any other orientation it requests
        // portrait and hides both.
        if (attachedActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 强制横屏
            attachedActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (mHasNotice) {
                noticeLayout.setVisibility(View.VISIBLE);
            }
            if (mHasZiliao) {
                mRlGetZiliao.setVisibility(View.VISIBLE);
            }

        } else {
            // 强制竖屏
            attachedActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mRlGetZiliao.setVisibility(View.GONE);
            noticeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new share dialog on each call from the course cover, goods id and title and the
     * room's class id, so courseBean and liveRoomInfo must be non-null.
     */
    public void clickShare(FragmentActivity attachedActivity, CourseBean courseBean, LiveRoomInfo liveRoomInfo, boolean isFirstLoad, boolean isArtical) {
        new LiveShareDialog(attachedActivity, isFirstLoad, courseBean.getCover(), courseBean.getGoodsId(), liveRoomInfo.getClassId(), courseBean.getTitle(), isArtical).show();
    }

    /**
     * mHasNotice is cleared first and set again whenever there is a notice, changed or not. When
     * either argument is non-empty, both are dereferenced with equals, so a null in the other one
     * throws.
     */
    public synchronized void updateNotice(String noticeString, String NoticeUrlString, boolean isShowDialog) {
        mHasNotice = false;
        // Storing the empty values here means a later non-empty notice counts as new in the check
        // below.
        if (TextUtils.isEmpty(noticeString) && TextUtils.isEmpty(NoticeUrlString)) {
            mNoticeString = noticeString;
            mNoticeUrlString = NoticeUrlString;
            mNoticeBt.setVisibility(View.GONE);
            mHasNotice = false;
        } else {
            mHasNotice = true;
            // Java's && binds tighter than ||, so an empty cache is one of three triggers and a
            // changed text or URL are the others. Repeating the same notice leaves the button and
            // tip untouched. For example, a first call with text "A" and isShowDialog false shows
            // both the button and the tip.
            if (TextUtils.isEmpty(mNoticeString) && TextUtils.isEmpty(mNoticeUrlString)
                    || !noticeString.equals(mNoticeString) || !NoticeUrlString.equals(mNoticeUrlString)) {

                mNoticeBt.setVisibility(View.VISIBLE);
                mNoticeString = noticeString;
                // The new-notice tip appears only when the caller is not opening the dialog as
                // well, and showNotice hides it again.
                mTv_notice_new_tip.setVisibility(isShowDialog ? View.GONE : View.VISIBLE);
                mNoticeUrlString = NoticeUrlString;
            }
        }
    }

    public void showZiliaoDialog(ChatRoomNewActivity chatRoomActivity, LiveRoomInfo liveRoomInfo) {
        // The dialog is created once and reused, so later calls show the one built with the first
        // activity and liveRoomInfo.
        if (mZiLiaoDialog == null) {
            mZiLiaoDialog = new ZiLiaoDialog(chatRoomActivity, liveRoomInfo);
        }
        mZiLiaoDialog.show();
    }

    /**
     * Callbacks from the bar to the host. onShowBit brackets the popup's visibility, and onSetBit
     * carries the chosen definition, which the host then confirms through setBitSuc.
     */
    public interface ChatRoomTopListener {
        void onBack();

        void onSet();

        void onShare();

        void onFullScreen();

        void onNotice();

        void onGetZiLiao();

        void onShowBit(boolean show);

        void onSetBit(TzLiveBitType bit);
    }
}
