package com.netease.nim.uikit.chatroom.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.chatroom.helper.ChatRoomHelper;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.chatroom.ImageAction;
import com.netease.nim.uikit.chatroom.LiveUserInfoHelper;
import com.netease.nim.uikit.chatroom.PolyvTimeUtils;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.activity.ChatRoomNewActivity;
import com.netease.nim.uikit.chatroom.activity.IMDialogActivity;
import com.netease.nim.uikit.chatroom.element.AnnouncementOnlyForLocalAttachment;
import com.netease.nim.uikit.chatroom.element.ChatSendOneAttachment;
import com.netease.nim.uikit.chatroom.element.FlowerAttachment;
import com.netease.nim.uikit.chatroom.eventBus.EventConstant;
import com.netease.nim.uikit.chatroom.eventBus.MessageEvent;
import com.netease.nim.uikit.chatroom.module.ChatRoomMsgListPanel;
import com.netease.nim.uikit.chatroom.module.ImRoomTeacherInfo;
import com.netease.nim.uikit.chatroom.module.LiveRoomInfo;
import com.netease.nim.uikit.chatroom.module.ManagersBean;
import com.netease.nim.uikit.chatroom.module.RecallInfo;
import com.netease.nim.uikit.chatroom.module.domain.CourseIntegralRuleBean;
import com.netease.nim.uikit.chatroom.play.presenter.MarqueeViewHelp;
import com.netease.nim.uikit.chatroom.widget.BrandMiddleTextView;
import com.netease.nim.uikit.chatroom.widget.ChatRoomFlowPlusView;
import com.netease.nim.uikit.chatroom.widget.ChatRoomGiftKeepView;
import com.netease.nim.uikit.chatroom.widget.LiveIntegralDialog;
import com.netease.nim.uikit.chatroom.widget.MarqueeTextView;
import com.netease.nim.uikit.chatroom.widget.WaitMaiView;
import com.netease.nim.uikit.chatroom.widget.gift.LiveGiftAdapter;
import com.netease.nim.uikit.chatroom.widget.gift.LiveGiftPresenter;
import com.netease.nim.uikit.chatroom.widget.gift.LiveGiftiView;
import com.netease.nim.uikit.chatroom.widget.gift.RewardLayout;
import com.netease.nim.uikit.chatroom.widget.gift.SendGiftDialog;
import com.netease.nim.uikit.chatroom.widget.gift.SvgaGiftManager;
import com.netease.nim.uikit.chatroom.widget.gift.anim.AnimUtils;
import com.netease.nim.uikit.chatroom.widget.gift.bean.GiftMessage;
import com.netease.nim.uikit.chatroom.widget.gift.bean.LiveGiftList;
import com.netease.nim.uikit.chatroom.widget.gift.bean.LiveIntegralItem;
import com.netease.nim.uikit.chatroom.widget.gift.bean.SendGiftBean;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.cache.RobotInfoCache;
import com.netease.nim.uikit.util.DensityUtil;
import com.netease.nim.uikit.util.ImageLoader;
import com.netease.nim.uikit.util.Utils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * 直播间聊天室
 */

public class ChatRoomMessageNewFragment extends TFragment implements ModuleProxy, View.OnClickListener,
        LiveGiftiView, ChatRoomMsgListPanel.OnGiftSendListener {

    private static final String TAG = "ChatRoomMessageNewFragment";
    private LiveGiftPresenter mLiveGiftPresenter;
    private long lastUnreadTime = 0;
    private int mUnreadNum = 0;
    private Handler mHandler = new Handler();
    // views
    private RewardLayout mLl_gift_content;
    private Map<Integer, Long> mLongMap;

    // 收到消息后刷新在线人数的最小间隔（秒）
    private int personLimit = 10;
    private long lastPersonTime = 0;

    // 发送小心心的冷却时间（秒）
    private int addOneLimit = 5;
    public boolean mIsStartImDialog = false;

    // 小心心
    private ChatRoomFlowPlusView mSendOne;
    private TextView mUnreadTip;
    private TextView tv_unread_more;
    private RelativeLayout rl_unread_red;

    private View gapViewLeft1;
    private View gapViewLeft2;
    private View gapViewLeft3;
    private View gapLandScapeRightView;
    private ImageView mIvTo;
    private RecallInfo info;


    // 送花
    private ChatRoomFlowPlusView mSendFlower;
    private int flowerLimit = 5;
    private RelativeLayout mRlLiveSet;
    private RelativeLayout rl_gift;
    protected View rootView;
    protected ChatRoomMsgListPanel messageListPanel;
    public ChatRoomInputPanel inputPanel;
    protected AitManager aitManager;
    private Container container;
    private String roomId;
    private FrameLayout jinYanLayout;
    private TextView jinYanHintText;
    private int mMessageCount = 0;
    private Observer mObserver;
    private boolean mIsVip = false;
    private TextView priChatInfo;
    private boolean allMute = false;
    private boolean myMute = false;
    private Boolean isImInitSuccess = null;

    //回到底部
    private LinearLayout toMsgBottom;
    private TextView noReadText;

    public static ChatRoomMessageNewFragment getInstance(String roomId, boolean ISVIDEOLIVE) {
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putBoolean("ISVIDEOLIVE", ISVIDEOLIVE);

        ChatRoomMessageNewFragment fragment = new ChatRoomMessageNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private EditText editTextMessage;
    private RelativeLayout inPutOutInnerLayout;
    private LinearLayout inPutOutLayout;
    // bottom
    private View bottomToolLayout;
    private View rightToolLayout;
    private View messageLayout;
    private LinearLayout mHintLayout;
    private TextView errorText;
    private TextView errorBt;
    private ChatRoomNewActivity mActivity;
    private RecyclerView recyclerView;
    private FrameLayout mMaiLayout;
    private WaitMaiView mMaiWaitConnect;
    private TextView mTvTitleTip, mCourset_title, mBuy_bt;
    private ImageView mIv_cover;
    private BrandMiddleTextView mTv_price, mTv_price_old;
    private LiveRoomInfo interRoom;
    private ImageView iv_cover_tao;
    private View mParcent_view;
    private boolean isOnlyTeacher;
    private List<ManagersBean> mManagers;
    private List<String> mTeacherList;
    private ImageView mIvMarqueeClose;
    private MarqueeTextView mMarqueeView;
    private TextView mTv_notification;
    private LinearLayout mTeacherMsgLayout;
    private RelativeLayout mRlMarquee;
    private boolean mIsPlayMarquee;
    public boolean mIsShowQuan;
    private Runnable mRunnableMarquee;
    private RelativeLayout mZiXunTeacherLayout;
    private boolean mIsAllowRaise;
    private View mVSetTip;
    private boolean mIsVideoLive;
    private ChatRoomGiftKeepView mVGiftKeep;
    private int mNumber;
    public static final int ANIM_TIME = 2000;
    public static final int BigGift = 1;
    public static final int SHOWMINGIFT = 1;
    private String mGiftId;
    private int mDoubleHitNum;
    private String mMsgId;
    private BrandMiddleTextView mTvGiftKeep;
    private boolean mAllowGift;
    private int mGlobalStatus;
    private int mRoomStatus;
    private TextView mTvIntegralTip;
    private FrameLayout mFlLiveIntegral;
    private ImageView mIvGetIntegralBg;
    private GifImageView mIvGetIntegral;
    private TextView mTvLiveTime;
    private List<LiveIntegralItem> mLiveIntegralItems;
    private boolean mExist;
    private boolean mStatus;
    private void setTimer(long currentCountdown) {
        mCountDownTimer = new CountDownTimer(currentCountdown * 1000, 1000) {
            @Override
            public void onTick(long l) {
                mCurrentMillis = (l ) / 1000;
                mTvLiveTime.setText(PolyvTimeUtils.generateTime(l));
                LiveIntegralItem liveIntegralItem = mLiveIntegralItems.get(mFinalCurrentIndex);
                liveIntegralItem.setDuration(mCurrentMillis);
                if (mLiveIntegralDialog != null && mLiveIntegralDialog.isShowing()){
                    mLiveIntegralDialog.setData(mLiveIntegralItems);
                }
            }

            @Override
            public void onFinish() {
                LiveIntegralItem liveIntegralItem = mLiveIntegralItems.get(mFinalCurrentIndex);
                liveIntegralItem.setStatus(2);
                // 完成时间任务
                mLiveGiftPresenter.integralCompleteLiveLearnTask(liveIntegralItem,roomId);
                if (mLiveIntegralDialog != null && mLiveIntegralDialog.isShowing()){
                    mLiveIntegralDialog.setOnFinish(mFinalCurrentIndex);
                }
                countDownTimerSet();
            }
        };
        mCountDownTimer.start();
    }
    private CountDownTimer mCountDownTimer;
    private int mFinalCurrentIndex;
    private long mCurrentMillis;
    private boolean mHasIntegralShow;
    private void countDownTimerSet() {
        if (mLiveIntegralItems == null) return;
        if (mActivity == null || mActivity.isFinishing()) return;
        mFlLiveIntegral.setVisibility(View.VISIBLE);
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        long time = 0;
        int finalCurrentIndex = 0;
        boolean isReady = false;
        for (int i = 0; i < mLiveIntegralItems.size(); i++) {
            LiveIntegralItem liveIntegralItem = mLiveIntegralItems.get(i);
            // 状态2：可领取
            if (2 == liveIntegralItem.getStatus()){
                isReady = true;
            }
            // 状态1：计时中
            if (1 == liveIntegralItem.getStatus()){
                time = liveIntegralItem.getDuration();
                finalCurrentIndex = i;
                break;
            }
        }
        if (isReady){
            mIvGetIntegral.setImageResource(R.mipmap.icon_live_integral_anim);
            mTvLiveTime.setVisibility(View.GONE);
        }else {
            mIvGetIntegral.setImageResource(R.mipmap.icon_live_integral_pop);
            mTvLiveTime.setVisibility(View.VISIBLE);
        }

        if (time == 0) {
            mTvLiveTime.setVisibility(View.GONE);
            return;
        }
        mFinalCurrentIndex = finalCurrentIndex;
        if (mLiveIntegralDialog != null && mLiveIntegralDialog.isShowing()){
            mLiveIntegralDialog.setCurrentIndex(mFinalCurrentIndex);
        }
        setTimer(time);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (ChatRoomNewActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.chat_room_message_new_fragment, container, false);
        try {
            initRootView();

            // 如果从配置中获取的值不大于0，就重置为1
            flowerLimit = SPUtils.getInt(getContext(), "flowerLimit", 5);
            if (flowerLimit <= 0) {
                flowerLimit = 1;
            }
            roomId = getArguments().getString("roomId");
            mIsVideoLive = getArguments().getBoolean("ISVIDEOLIVE");
            if (isImInitSuccess != null){
                setIfErrorUi(!isImInitSuccess);
            }else {
                setIfErrorUi(false);
            }
            findViews();

            messageListPanel.setVip(mIsVip);
            inputPanel.setVip(mIsVip);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLongMap = RewardLayout.setAnimTime();
        registerNimBroadcastMessage(true);
        mHandler.postDelayed(showGiftAnimRunnable, 20000);
        return rootView;
    }

    private void registerNimBroadcastMessage(boolean isAdd) {
        mObserver = (Observer<BroadcastMessage>) broadcastMessage -> {
            JSONObject jsonObject = JSON.parseObject(broadcastMessage.getContent());
            String msgType = jsonObject.getString("msgType");
            String msg = jsonObject.getString("msg");
            if (!TextUtils.isEmpty(msgType) && !TextUtils.isEmpty(msg)) {
                if ("701".equals(msgType)) {
                    Gson gson = new Gson();
                    RecallInfo.MarqueeSetting marqueeSetting = gson.fromJson(msg, RecallInfo.MarqueeSetting.class);
                    if (setAllowGift(marqueeSetting)) return;
                    if (!marqueeSetting.getScenes().equals(interRoom.getCourseType())) return;
                    if ("0".equals(marqueeSetting.getEnableStatus())) {
                        mRlMarquee.setVisibility(View.GONE);
                        mIsPlayMarquee = false;
                        return;
                    }
                    if (mActivity != null && !mActivity.isFinishing()) {
                        mActivity.runOnUiThread(() -> {
                            if (marqueeSetting != null) {
                                showMarquee(marqueeSetting);
                            }
                        });
                    }
                }
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeBroadcastMessage(mObserver, isAdd);
    }

    public boolean setAllowGift(RecallInfo.MarqueeSetting marqueeSetting) {// 礼物
        if ("5410".equals(marqueeSetting.getScenes())) {// VIP独享
            if (mIsVip) {// 设置是否允许赠送礼物
                setAllowGiftShow(marqueeSetting);
            }
            return true;
        } else if ("5411".equals(marqueeSetting.getScenes())) {
            if (!mIsVip) {// 设置是否允许赠送礼物
                setAllowGiftShow(marqueeSetting);
            }
            return true;
        }
        return false;
    }

    public void setAllowGiftShow(RecallInfo.MarqueeSetting marqueeSetting) {
        if (mIsVideoLive) {
            mGlobalStatus = marqueeSetting.getCloudStatus();
        } else {
            mGlobalStatus = marqueeSetting.getClientStatus();
        }
        mAllowGift = getAllowGiftState();
        rl_gift.setVisibility(mAllowGift ? View.VISIBLE : View.GONE);
        if (inputPanel != null) {
            inputPanel.setAllowGift(mAllowGift);
        }
    }

    private void initRootView() {
        mIvTo = rootView.findViewById(R.id.iv_to);
        rl_unread_red = rootView.findViewById(R.id.rl_unread_red);
        mUnreadTip = rootView.findViewById(R.id.unread_tip);
        tv_unread_more = rootView.findViewById(R.id.tv_unread_more);
        recyclerView = rootView.findViewById(R.id.messageListView);
        mMaiLayout = rootView.findViewById(R.id.mai_layout);
        mMaiWaitConnect = rootView.findViewById(R.id.mai_wait_connect);
        mSendFlower = rootView.findViewById(R.id.iv_send_flower);
        mSendFlower.setBusType(1);
        mSendOne = rootView.findViewById(R.id.iv_send_one);
        mRlLiveSet = rootView.findViewById(R.id.rl_live_set);
        mVSetTip = rootView.findViewById(R.id.v_set_tip);
        rl_gift = rootView.findViewById(R.id.rl_gift);
        mSendOne.setBusType(2);
        mTvTitleTip = rootView.findViewById(R.id.tv_title_tip);
        mCourset_title = rootView.findViewById(R.id.courset_title);
        mTv_price_old = rootView.findViewById(R.id.tv_price_old);
        mTv_price = rootView.findViewById(R.id.tv_price);
        mIv_cover = rootView.findViewById(R.id.iv_cover);
        iv_cover_tao = rootView.findViewById(R.id.iv_cover_tao);
        mBuy_bt = rootView.findViewById(R.id.buy_bt);
        jinYanHintText = rootView.findViewById(R.id.jin_yan_text);
        jinYanLayout = rootView.findViewById(R.id.jin_yan_layout);
        editTextMessage = rootView.findViewById(R.id.editTextMessage);
        gapViewLeft1 = rootView.findViewById(R.id.gap_left1);
        gapViewLeft2 = rootView.findViewById(R.id.gap_left2);
        gapViewLeft3 = rootView.findViewById(R.id.gap_left3);
        gapLandScapeRightView = rootView.findViewById(R.id.adjust_landscape_right);
        toMsgBottom = rootView.findViewById(R.id.new_msg_layout);
        noReadText = rootView.findViewById(R.id.no_read_text);
        inPutOutLayout = rootView.findViewById(R.id.left_lv_layout);
        inPutOutInnerLayout = rootView.findViewById(R.id.rl_input);
        bottomToolLayout = rootView.findViewById(R.id.message_activity_list_view_container);
        mParcent_view = rootView.findViewById(R.id.parcent_view);
        rightToolLayout = rootView.findViewById(R.id.right_tool_layout);
        messageLayout = rootView.findViewById(R.id.messageActivityBottomLayout);
        mHintLayout = rootView.findViewById(R.id.hint_layout);
        errorText = rootView.findViewById(R.id.tv_msg_error);
        errorBt = rootView.findViewById(R.id.bt_msg_error);
        mZiXunTeacherLayout = rootView.findViewById(R.id.zixun_layout);
        priChatInfo = rootView.findViewById(R.id.chat_info);
        mTeacherMsgLayout = rootView.findViewById(R.id.teacher_msg_layout);
        mTeacherMsgLayout.setAlpha(0.95f);
        mLl_gift_content = rootView.findViewById(R.id.ll_gift_content);
        mMarqueeView = rootView.findViewById(R.id.marqueeView);
        mIvMarqueeIcon = rootView.findViewById(R.id.iv_marquee);
        mRlMarquee = rootView.findViewById(R.id.rl_marquee);
        mIvMarqueeClose = rootView.findViewById(R.id.iv_marquee_close);
        mTv_notification = rootView.findViewById(R.id.tv_notification);
        mVGiftKeep = rootView.findViewById(R.id.v_gift_keep);
        mTvGiftKeep = rootView.findViewById(R.id.tv_gift_keep);
        mTvIntegralTip = rootView.findViewById(R.id.tv_integral_tip);
        mFlLiveIntegral = rootView.findViewById(R.id.fl_live_integral);
        mIvGetIntegralBg = rootView.findViewById(R.id.iv_get_integral_bg);
        mIvGetIntegral = rootView.findViewById(R.id.iv_get_integral);
        mTvLiveTime = rootView.findViewById(R.id.tv_live_time);
        mMSvga = rootView.findViewById(R.id.mSvga);
        mIvGift = rootView.findViewById(R.id.iv_gift);

        editTextMessage.setCursorVisible(false);
        jinYanHintText.setVisibility(View.GONE);
        jinYanLayout.setVisibility(View.GONE);

        rl_gift.setOnClickListener(this);
        mSendFlower.setOnClickListener(this);
        mIvTo.setOnClickListener(this);
        mSendOne.setOnClickListener(this);
        mRlLiveSet.setOnClickListener(this);
        mIvMarqueeClose.setOnClickListener(this);
        mZiXunTeacherLayout.setOnClickListener(this);
        toMsgBottom.setOnClickListener(this);
        errorText.setOnClickListener(this);
        errorBt.setOnClickListener(this);
        mTeacherMsgLayout.setOnClickListener(this);
        mFlLiveIntegral.setOnClickListener(this);
        recyclerView.setOnTouchListener((v, event) -> {
            hideNotice();
            return false;
        });
        // 如果limit<=0，默认设置为1
        addOneLimit = SPUtils.getInt(getContext(), "addOneLimit", 5);
        if (addOneLimit <= 0) {
            addOneLimit = 1;
        }
        mActivity.setPlayMaiLayout(mMaiLayout);
        setMessageLayoutHeight();
        setJinYanUi();
    }

    private void hideNotice() {
        try {
            if (!UIUtils.isFastClick(300)) {
                if (inputPanel != null) {
                    inputPanel.hideInputAndEmoji();
                }
                if (mActivity != null) {
                    mActivity.hideNoticeText();
                }
            }
        } catch (Exception e) {
        }
    }

    private void setGiftView() {
        if (mLl_gift_content == null) {
            mLl_gift_content = rootView.findViewById(R.id.ll_gift_content);
        }
        mLl_gift_content.setGiftAdapter(new LiveGiftAdapter(mActivity, mTeacherList) {
            @Override
            public void addAnim(View view) {
                setItemAndAnim(view, mActivity, giftList, mLongMap);
            }

            @Override
            public SendGiftBean setSmallGift() {
                return sendSmallGift();
            }

            @Override
            public AnimationSet outAnim() {
                AnimationSet animationSet = AnimUtils.getOutAnimation(mActivity);
                animationSet.setDuration(SendGiftDialog.setAnimTime(giftList, mLongMap, false));
                return animationSet;
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setErrorUi(false);
        } else {
            setErrorUi(!isImInitSuccess);
        }
    }

    public void downInputMethod() {
        if (inputPanel != null) {
            inputPanel.hideInputAndEmoji();
        }
    }

    public boolean isMute() {
        return myMute || allMute;
    }

    private synchronized void initUnread(int unReadCount) {
        mUnreadNum = unReadCount;
        if (!isAdded() || rl_unread_red == null) {
            return;
        }
        if (unReadCount > 0) {
            try {
                if (rl_unread_red == null || mUnreadTip == null) {
                    return;
                }
                rl_unread_red.setVisibility(View.VISIBLE);
                mUnreadTip.setText(String.valueOf(Math.min(unReadCount, 99)));
                if (unReadCount > 99) {
                    tv_unread_more.setVisibility(View.VISIBLE);
                } else {
                    tv_unread_more.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        } else {
            try {
                rl_unread_red.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.type == EventConstant.SEND_ONE) {
            sendOne();
        } else if (event.type == EventConstant.CHANGEANNOUNCEMENT) {
            String[] message = event.message.split("_");
            setAnnouncement(message[0], message.length > 1 ? message[1] : "");
        } else if (event.type == EventConstant.LIVING_REFRESH) {
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.exist();
            }
        } else if (event.type == EventConstant.ATA_OTHER) {
            inputPanel.messageEditText.setText(event.message);
            inputPanel.messageEditText.setSelection(event.message.length());
            showKeyboard(inputPanel.messageEditText);
        } else if (event.type == EventConstant.CANRAISE){
            mIsAllowRaise = "0".equals(event.message);
            mMaiWaitConnect.setIvImg(mIsAllowRaise);
        } else if (event.type == EventConstant.ALLUNREAD) {
            if ("0".equals(event.message)) {
                initUnread(0);
            } else {
                if (System.currentTimeMillis() - 2000 > lastUnreadTime) {
                    lastUnreadTime = System.currentTimeMillis();
                    initUnreadMessage();
                } else {
                    initUnread(Integer.parseInt(event.message));
                }
            }
        } else if (event.type == EventConstant.MY_ATA) {
            sendAta(event.message);
        } else if (event.type == EventConstant.CHATMUTE) {
            if ("1".equals(event.message)) {
                myMute = true;
                setJinYanUi();
            } else if ("2".equals(event.message)) {
                myMute = false;
                setJinYanUi();
            } else if ("3".equals(event.message)) {
                allMute = false;
                setJinYanUi();
            } else if ("4".equals(event.message)) {
                allMute = true;
                setJinYanUi();
            } else if ("5".equals(event.message)) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    mActivity.changeOnlinePeople(true);
                }
            } else if ("6".equals(event.message)) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    mActivity.changeOnlinePeople(false);
                }
            } else if ("9".equals(event.message)) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    mActivity.changeOnlinePeople(false);
                }
            }
        } else if (event.type == EventConstant.END_CLASS){
            if (mCountDownTimer != null)
                mCountDownTimer.cancel();
        } else if (event.type == EventConstant.START_CLASS){
            if (mCountDownTimer != null && mCurrentMillis != 0){
                setTimer(mCurrentMillis);
            }else {
                countDownTimerSet();
            }
        }

    }


    private void setJinYanUi() {
        if (isAdded() && mSendFlower != null) {
            if (myMute || allMute) {
                jinYanLayout.setVisibility(View.VISIBLE);
                jinYanHintText.setVisibility(View.VISIBLE);
                editTextMessage.setText(" ");
                mSendFlower.setAlpha(0.5f);
                mSendOne.setAlpha(0.5f);

                if (inputPanel != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            inputPanel.hideInputAndEmoji();
                        }
                    });
                }
            } else {
                mSendFlower.setAlpha(1.0f);
                mSendOne.setAlpha(1.0f);
                jinYanLayout.setVisibility(View.GONE);
                jinYanHintText.setVisibility(View.GONE);
                editTextMessage.getText().clear();
            }
        }
    }

    public void setRemainParams(boolean allMute, boolean myMute) {
        this.allMute = allMute;
        this.myMute = myMute;
        setJinYanUi();
    }

    public void intNoReadBottom() {
        mMessageCount = 0;
        noReadText.setText("1条未读消息");
        toMsgBottom.setVisibility(View.GONE);
    }

    /**
     * 最近会话回调监听
     */
    Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> messages) {
            if (mActivity == null || !isAdded() || mActivity.isFinishing()) {
                return;
            }
            RecentContact recentContact = messages.get(0);
            if (recentContact.getFromAccount().equals(SPUtils.getAccount())) {
                return;
            }
            if (mTeacherIds.contains(recentContact.getFromAccount())) {// 如果是老师消息
                initUnread(mUnreadNum + 1);
                mTeacherMsgLayout.setVisibility(View.VISIBLE);
                mHandler.removeCallbacks(disMissTeacherLayout);
                mHandler.postDelayed(disMissTeacherLayout, 3000);
                String nick = recentContact.getFromNick();
                String teacherName = TextUtils.isEmpty(nick) ? recentContact.getFromAccount() : nick;
                String content = recentContact.getContent();
                UIUtils.setChatRoomTeacherMsg(UIUtils.getTeacherType(recentContact.getFromAccount(), mManagers), teacherName, content, priChatInfo,getContext());
            }
        }
    };
    private Runnable disMissTeacherLayout = new Runnable() {
        @Override
        public void run() {
            if (mActivity != null && !mActivity.isFinishing()) {
                mTeacherMsgLayout.setVisibility(View.GONE);
            }
        }
    };

    Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            if (!isAdded() || mActivity == null || mActivity.isFinishing()) {
                return;
            }
            if (messages == null || messages.isEmpty()) {
                return;
            }
            messageListPanel.onIncomingMessage(messages);
            if (System.currentTimeMillis() - personLimit * 1000 > lastPersonTime) {
                lastPersonTime = System.currentTimeMillis();
                // 初始化在线人数
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                mActivity.initAnnoOnline();
                mActivity.updateTime();
            }

        }
    };


    private void playFlowAnimation(int direction) {
        Animation in = AnimationUtils.loadAnimation(getContext(), direction == 1 ? R.anim.push_left_in : R.anim.push_left_out);
        in.setFillAfter(true);
    }


    private void showMarquee(RecallInfo.MarqueeSetting marqueeSetting) {
        if (mActivity != null && !mActivity.isFinishing()) {
            mIsPlayMarquee = true;
            String playSpeed = marqueeSetting.getPlaySpeed();
            String imgUrl = Utils.getImgUrl(marqueeSetting.getIcon());
            ImageLoader.loadImage(mActivity, imgUrl, mIvMarqueeIcon);
            float speedPxPerFrame = MarqueeViewHelp.getMarqueeSpeed(playSpeed);
            try {
                if (speedPxPerFrame == 0) {
                    mTv_notification.setText(marqueeSetting.getContent());
                    String fontColor = marqueeSetting.getFontColor();
                    mTv_notification.setTextColor(Color.parseColor(fontColor));
                    mTv_notification.setTextSize(Float.parseFloat(marqueeSetting.getFontSize()));
                    mTv_notification.setVisibility(View.VISIBLE);
                    mMarqueeView.setVisibility(View.GONE);
                } else {
                    mMarqueeView.setTextSpeed(speedPxPerFrame);
                    mMarqueeView.setText(marqueeSetting.getContent());
                    String fontColor = marqueeSetting.getFontColor();
                    mMarqueeView.setTextColor(Color.parseColor(fontColor));
                    int fontSize = DensityUtil.dip2px(mActivity, Float.parseFloat(marqueeSetting.getFontSize()));
                    mMarqueeView.setTextSize(fontSize);
                    mTv_notification.setVisibility(View.GONE);
                    mMarqueeView.setVisibility(View.VISIBLE);
                }
                mIvMarqueeClose.setVisibility("1".equals(marqueeSetting.getUserEnableStatus()) ? View.VISIBLE : View.GONE);
                mRlMarquee.setVisibility(View.VISIBLE);
                setPlayDuration(marqueeSetting);
            } catch (Exception e) {
                mIsPlayMarquee = false;
                e.printStackTrace();
            }
        }
    }

    private void setPlayDuration(RecallInfo.MarqueeSetting marqueeSetting) {
        if (TextUtils.isEmpty(marqueeSetting.getPlayDuration())) return;
        int playDuration = Integer.parseInt(marqueeSetting.getPlayDuration());
        if (playDuration == 0) return;
        if (mRunnableMarquee == null) {
            mRunnableMarquee = new Runnable() {
                @Override
                public void run() {
                    mRlMarquee.setVisibility(View.GONE);
                    mIsPlayMarquee = false;
                }
            };
        } else {
            mHandler.removeCallbacks(mRunnableMarquee);
        }
        mHandler.postDelayed(mRunnableMarquee, playDuration * 1000);
    }

    /*课程是否开启购课送积分*/
    private boolean mBuyCourseIntegralSwitch = false;
    public void IsCourseIntegralSwitch() {
        boolean enableIntegral = info.getMiniCourseSetting().isEnableIntegral();
        mBuyCourseIntegralSwitch = mIsVip ? enableIntegral : false;
        CourseIntegralRuleBean courseIntegralRuleBean = new CourseIntegralRuleBean();
        courseIntegralRuleBean.buyMinicourseIntegralRule = info.getMiniCourseSetting().getIntegralRule();
        courseIntegralRuleBean.buyMinicourseIntegralMaintitle = info.getMiniCourseSetting().getMainTitle();
        courseIntegralRuleBean.buyMinicourseIntegralSubtitle = info.getMiniCourseSetting().getSubtitle();
        mCourseIntegralRuleBean = courseIntegralRuleBean;
    }
    public void getLivingMarqueeSuccess(RecallInfo.MarqueeSetting marqueeSetting) {
        if (marqueeSetting != null) {
            showMarquee(marqueeSetting);
        }
    }

    public void getLivingCanGiftSuccess(int globalStatus, int roomStatus) {
        mGlobalStatus = globalStatus;
        mRoomStatus = roomStatus;
        mAllowGift = getAllowGiftState();
        rl_gift.setVisibility(mAllowGift ? View.VISIBLE : View.GONE);
        if (inputPanel != null) {
            inputPanel.setAllowGift(mAllowGift);
        }
    }

    /**
     * 是否允许赠送礼物
     */
    private boolean getAllowGiftState() {
        if (1 == mRoomStatus && 1 == mGlobalStatus) {
            return true;
        } else {
            setGiftViewVisibility(true);
            return false;
        }
    }

    public void setMessageVisibility(boolean isVisibility) {
        if (rootView != null) {
            rootView.setVisibility(isVisibility ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void onClickFlower(boolean isTc) {
        if (initMute()) return;
        if (UIUtils.isFastClick(1000)) return;
        if (mSendFlower.canClick) {
            sendFlower();
        }
    }

    private void sendFlower() {
        if (interRoom == null) return;
        if (mActivity != null) {
            sendFlowMessage();
        }
    }

    private void sendFlowMessage() {
        // 除了直接显示，还需要构建IM消息发送出去
        JSONObject object = new JSONObject();
        object.put("accid", LiveUserInfoHelper.INSTANCE.getImAccount());
        object.put("msgType", "100");
        object.put("nickname", LiveUserInfoHelper.INSTANCE.getNickName());
        FlowerAttachment flowerAttachment = new FlowerAttachment(object.toJSONString());
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(container.account, flowerAttachment);
        sendMessage(message, false);
        // 执行属性动画
        mSendFlower.onClick(flowerLimit * 1000);
        playFlowAnimation(1);
        intNoReadBottom();
        messageListPanel.scrollToBottom();
    }

    private boolean initMute() {
        if (allMute) {
            ToastUtils.showShort(getString(R.string.all_stop_speak));
            return true;
        } else if (myMute) {
            ToastUtils.showShort(getString(R.string.stop_speak));
            return true;
        }
        return false;
    }

    public void setMessageLayoutHeight() {
        int bottomLayoutHeight = (int) getResources().getDimension(R.dimen.dp202);
        int gradientHeight = (int) getResources().getDimension(R.dimen.dp50);
        int playerHeight = (int) getResources().getDimension(R.dimen.dp20);
        int highHeight = DensityUtil.getScreenHeight(mActivity);
        if (bottomToolLayout != null && bottomToolLayout.getLayoutParams() != null) {
            bottomToolLayout.getLayoutParams().height = highHeight - bottomLayoutHeight - gradientHeight - playerHeight;
        }
    }

    /**
     * 横竖屏切换时调整ui
     */
    public void setPortraitUi(boolean isPortrait) {
        if (!isAdded()) {
            return;
        }
        if (isPortrait && mIsPlayMarquee) {
            mRlMarquee.setVisibility(View.VISIBLE);
        } else {
            mRlMarquee.setVisibility(View.GONE);
        }
        if (isPortrait) {
            gapViewLeft1.setVisibility(View.GONE);
            gapViewLeft2.setVisibility(View.GONE);
            gapViewLeft3.setVisibility(View.GONE);
        }
        if (inPutOutLayout.getLayoutParams() != null && inPutOutLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            if (isPortrait) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inPutOutInnerLayout.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) inPutOutLayout.getLayoutParams();
                relParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                relParams.rightMargin = (int) getResources().getDimension(R.dimen.dp9);
                RelativeLayout.LayoutParams relParams2 = (RelativeLayout.LayoutParams) mTvGiftKeep.getLayoutParams();
                relParams2.rightMargin = 0;
                relParams.addRule(RelativeLayout.LEFT_OF, R.id.rl_iv_content);
            } else {
                int dp180 = (int) getResources().getDimension(R.dimen.dp180);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inPutOutInnerLayout.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) inPutOutLayout.getLayoutParams();
                relParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                relParams.rightMargin = dp180;
                RelativeLayout.LayoutParams relParams2 = (RelativeLayout.LayoutParams) mTvGiftKeep.getLayoutParams();
                relParams2.rightMargin = (int) getResources().getDimension(R.dimen.dp9);

                relParams.addRule(RelativeLayout.LEFT_OF, R.id.rl_iv_content);
            }
        }
        messageListPanel.scrollToBottom();
        if (inputPanel != null) {
            inputPanel.setPortraitUi(isPortrait);
        }
    }

    public boolean isFullScreen() {
        return getActivity().getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT;
    }

    public void setAnnouncement(String notice, String auth) {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.updateNotice(notice, auth, false);
        }
    }

    private void sendOne() {
        try {
            // 除了直接显示，还需要构建IM消息发送出去
            if (info != null && info.getTrashFilterSetting().isOpenGlobalFilter()) {
                ChatSendOneAttachment oneAttachment = new ChatSendOneAttachment(interRoom.getClassId());
                ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(container.account, oneAttachment);
                sendMessage(message, false);
            } else {
                ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(container.account, "1");
                sendMessage(message, false);
            }
            messageListPanel.scrollToBottom();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void sendAta(String message) {
        // 除了直接显示，还需要构建IM消息发送出去
        ChatRoomMessage m = ChatRoomMessageBuilder.createChatRoomTextMessage(container.account, message);
        Map<String, Object> map = new HashMap<>();
        List list = new ArrayList<>();
        //构建扩展字段
        Map<String, Object> ataMsg = new HashMap<>();
        list.add(ataMsg);
        map.put("AtaMsg", list);

        m.getRemoteExtension();
        Map<String, Object> remoteExtension = new HashMap<>();
        remoteExtension.put("AtaMsg", list);
        m.setRemoteExtension(remoteExtension);
        NIMClient.getService(ChatRoomService.class).sendMessage(m, false);
        messageListPanel.onMsgSend(m);
        inputPanel.restoreText(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!mIsStartImDialog) {
            if (inputPanel != null) {
                inputPanel.onPause();
            }
            if (messageListPanel != null) {
                messageListPanel.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mIsStartImDialog) {
            if (messageListPanel != null) {
                messageListPanel.onResume();
            }
        } else {
            rightToolLayout.setVisibility(View.VISIBLE);
            bottomToolLayout.setVisibility(View.VISIBLE);
        }
        mIsStartImDialog = false;

    }

    public boolean onBackPressed() {
        if (inputPanel != null && inputPanel.collapse(true)) {
            return true;
        }

        if (messageListPanel != null && messageListPanel.onBackPressed()) {
            return true;
        }

        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setGiftViewVisibility(true);
        if (mLl_gift_content != null) {
            mLl_gift_content.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        registerObservers(false);
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        if (mObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeBroadcastMessage(mObserver, false);
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
        if (aitManager != null) {
            aitManager.reset();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }

        inputPanel.onActivityResult(requestCode, resultCode, data);
    }

    public void init(String roomId, LiveRoomInfo interRoom, RecallInfo info, boolean isVip) {
        this.interRoom = interRoom;
        this.roomId = roomId;
        this.info = info;
        this.mIsVip = isVip;
        isImInitSuccess = true;
        mLiveGiftPresenter = new LiveGiftPresenter(getActivity(), interRoom.getClassroomToken());
        mLiveGiftPresenter.attachView(this);
        mLiveGiftPresenter.getIntegralList();
        setPanel(interRoom, info);
        initManager(interRoom);
        registerObservers(true);
        if (isAdded() && mActivity != null) {
            mActivity.updateNotice(interRoom.getNotice(), interRoom.getUrl(), true);
            mIsAllowRaise = SPUtils.getBoolean(mActivity, "CANRAISE", false);
            mMaiWaitConnect.setIvImg(mIsAllowRaise);
            setGiftView();
        }
        if (info != null) {
            getLivingCanGiftSuccess(info.getGiftSetting().getGlobalStatus(), info.getGiftSetting().getRoomStatus());
            getLivingMarqueeSuccess(info.getMarqueeSetting());
            messageListPanel.setInfo(info, interRoom.getClassId());
            inputPanel.setInfo(info, interRoom.getClassId(), interRoom.getPermission());
            IsCourseIntegralSwitch();
        }
    }

    private void initManager(LiveRoomInfo interRoom) {
        initTeacherIds();
        mTeacherList = new ArrayList<>(16);
        if (interRoom.getManagers() != null) {
            for (ManagersBean managersBean : interRoom.getManagers()) {
                mTeacherList.add(managersBean.getAccid());
            }
        }
    }

    private void setPanel(LiveRoomInfo interRoom, RecallInfo info) {
        if (messageListPanel == null || inputPanel == null)
            return;
        messageListPanel.setVip(mIsVip);
        inputPanel.setVip(mIsVip);
        this.mManagers = interRoom.getManagers();
        messageListPanel.setInterRoom(interRoom);
        messageListPanel.setInfo(info, interRoom.getClassId());
        inputPanel.setInfo(info, interRoom.getClassId(), interRoom.getPermission());
    }

    private Set<String> mTeacherIds = new HashSet<>();

    private void initTeacherIds() {
        Gson gson = new Gson();
        try {
            String teacherInfo = SPUtils.getString("teacherInfo");
            if (teacherInfo != "") {
                ArrayList<ManagersBean> teacherInfoId = gson.fromJson(teacherInfo, new TypeToken<ArrayList<ManagersBean>>() {
                }.getType());
                if (teacherInfoId != null) {
                    for (ManagersBean managersBean : teacherInfoId) {
                        mTeacherIds.add(managersBean.getAccid());
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * ***************************** 初始化 ****************************************
     */
    private void findViews() {
        container = new Container(getActivity(), roomId, SessionTypeEnum.ChatRoom, this);

        if (messageListPanel == null) {
            messageListPanel = new ChatRoomMsgListPanel(container, rootView);
            messageListPanel.setOnGiftSendListener(this);
        } else {
            messageListPanel.reload(container);
        }

        if (inputPanel == null) {
            inputPanel = new ChatRoomInputPanel(container, rootView, getActionList(), false);
        } else {
            inputPanel.reload(container, null);
        }

        inputPanel.setLivingGapView(gapViewLeft1, gapViewLeft2, gapViewLeft3, rightToolLayout, gapLandScapeRightView, (RelativeLayout.LayoutParams) inPutOutLayout.getLayoutParams(), R.id.rl_iv_content, (LinearLayout.LayoutParams) inPutOutInnerLayout.getLayoutParams(), mAllowGift, rl_gift, mRlLiveSet, mMaiLayout);
        if (aitManager == null) {
            aitManager = new AitManager(getContext(), null, true);
        }
        inputPanel.addAitTextWatcher(aitManager);
        if (interRoom != null) {
            mManagers = interRoom.getManagers();
            messageListPanel.setInterRoom(interRoom);
        }
        aitManager.setTextChangeListener(inputPanel);
        initUnreadMessage();

    }

    private void initUnreadMessage() {
        try {
            new Thread() {
                @Override
                public void run() {
                    requestMessages();
                }
            }.start();
        } catch (Exception e) {
        }
    }

    private void requestMessages() {
        NimUIKit.getChatRoomProvider().fetchRoomMembers(roomId, MemberQueryType.ONLINE_NORMAL, 0, 250, new SimpleCallback<List<ChatRoomMember>>() {
            @Override
            public void onResult(boolean success, List<ChatRoomMember> result, int code) {
                if (success) {
                    List<ChatRoomMember> teacherList = new ArrayList<>();
                    for (ChatRoomMember member : result) {
                        if (mTeacherIds.contains(member.getAccount()) && !teacherList.contains(member)) {
                            teacherList.add(member);
                        }
                    }
                    getRecentData(teacherList);
                }
            }
        });
    }

    private void getRecentData(List<ChatRoomMember> result) {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {

            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                if (code != 200 || recents == null) {
                    return;
                }
                setUnread(recents, result);
            }
        });

    }


    private void setUnread(List<RecentContact> recents, List<ChatRoomMember> result) {
        int teacherUnreadNum = 0;
        for (RecentContact recent : recents) {
            if (mTeacherIds.contains(recent.getContactId())) {
                teacherUnreadNum += recent.getUnreadCount();
            }
        }
        initUnread(teacherUnreadNum);
    }

    /**
     * ************************* 消息收发 **********************************
     */

    @Override
    public boolean sendMessage(IMMessage msg, boolean isQuestion) {
        intNoReadBottom();
        ChatRoomMessage message = changeToRobotMsg((ChatRoomMessage) msg);
        ChatRoomHelper.buildMemberTypeInRemoteExt(message, roomId);
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        if (remoteExtension == null) {
            remoteExtension = new HashMap<>();
        }
        remoteExtension.put("classRoomFlag", interRoom.getClassId());
        remoteExtension.put("classRoomRole", interRoom.getPermission());
        remoteExtension.put("goodsId", interRoom.getGoodsId());
        remoteExtension.put("accid", LiveUserInfoHelper.INSTANCE.getUserUID());
        remoteExtension.put("objectId", interRoom.getChapterId());
        remoteExtension.put("terminalType", "2");
        remoteExtension.put("organId", interRoom.getOrganId());
        remoteExtension.put("courseType", interRoom.getCourseType());
        remoteExtension.put("amuseOneself", interRoom.isAllHaiStatus() || interRoom.isOneselfStatus() ? 1 : 0);
        if (mTeacherList != null) {
            remoteExtension.put("receiver", new Gson().toJson(mTeacherList));
        }
        if (isQuestion) {
            remoteExtension.put("questions", "1");
        }
        message.setRemoteExtension(remoteExtension);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                if (code == 13004) {
                    // （被禁言）
                    Toast.makeText(NimUIKit.getContext(), "用户被禁言", Toast.LENGTH_SHORT).show();
                } else if (code == 13006) {
                    // 全体禁言
                    Toast.makeText(NimUIKit.getContext(), "全体禁言", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(NimUIKit.getContext(), "消息发送失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                Toast.makeText(NimUIKit.getContext(), "消息发送失败！", Toast.LENGTH_SHORT).show();
            }
        });
        messageListPanel.onMsgSend(message);
        aitManager.reset();
        return true;
    }

    private ChatRoomMessage changeToRobotMsg(ChatRoomMessage msg) {
        if (msg.getMsgType() == MsgTypeEnum.robot) {
            return msg;
        }

        String aitString = aitManager.getAitRobot();
        if (TextUtils.isEmpty(aitString)) {
            return msg;
        }

        String content = msg.getContent();
        String text = aitManager.removeRobotAitString(content, aitString);
        if (text.equals("")) {
            text = " ";
        }

        ChatRoomMessage robotMessage = ChatRoomMessageBuilder.createRobotMessage(roomId, aitString, content, "01", text, null, null);

        return robotMessage;
    }

    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        RobotAttachment robotAttachment = (RobotAttachment) message.getAttachment();
        NimRobotInfo nimRobotInfo = RobotInfoCache.getInstance().getRobotByAccount(robotAttachment.getFromRobotAccount());
        aitManager.insertAitRobot(nimRobotInfo.getAccount(), nimRobotInfo.getName(), inputPanel.getEditSelectionStart());
    }

    @Override
    public boolean isLongClickEnabled() {
        return !inputPanel.isRecording();
    }

    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());

        return actions;
    }

    /**
     * 弹出软键盘
     */
    public static void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            v.requestFocus();
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * 定时播放礼物按钮动画
     */
    Runnable showGiftAnimRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMSvga == null) return;
            SvgaGiftManager.showGiftBtAnim(mMSvga, mActivity, mIvGift);
            mHandler.postDelayed(showGiftAnimRunnable, 20 * 1000);
        }
    };
    private ImageView mIvGift, mIvMarqueeIcon;
    private FrameLayout mMSvga;
    public static final String SVGA = ".svga";
    private Gson mGson;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_send_flower) {//送花
            if (myMute || allMute) {
                ToastUtils.showShort("老师已开启禁言");
            } else {
                onClickFlower(false);
            }
        } else if (id == R.id.iv_send_one) {
            if (myMute || allMute) {
                ToastUtils.showShort("老师已开启禁言");
            } else {
                if (mSendOne.onClick(addOneLimit * 1000)) {

                    sendOne();
                }
            }
        } else if (id == R.id.iv_only_tc) {//只看老师
            onlyTc(!isOnlyTeacher);
            intNoReadBottom();
        } else if (id == R.id.rl_live_set) {//直播设置
            mActivity.onSet();
            if (mVSetTip.getVisibility() == View.VISIBLE) {
                mVSetTip.setVisibility(View.GONE);
            }
        } else if (id == R.id.rl_gift) {
            clickSendGift();
        } else if (id == R.id.zixun_layout || id == R.id.iv_to || id == R.id.teacher_msg_layout) {// 跳转IM
            if (isAdded()) {
                downInputMethod();
            }
            if (mActivity != null) {
                mActivity.changPotrait();
            }
            if (mNimUserInfos != null) {
                startIm();
                return;
            }
            List<String> teacherList = new ArrayList<>(mTeacherIds);

            if (teacherList.size() <= 0) {
                startIm();
                return;
            }

            NIMClient.getService(UserService.class).fetchUserInfo(teacherList).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    mNimUserInfos = new ImRoomTeacherInfo(param);
                    startIm();
                }

                @Override
                public void onFailed(int code) {
                    startIm();
                }

                @Override
                public void onException(Throwable exception) {
                    startIm();
                }
            });
        } else if (id == R.id.fl_live_integral) {
            // 展开积分dialog
            showIntegralDialog();
            if (mTvIntegralTip.getVisibility() == View.VISIBLE){
                mTvIntegralTip.setVisibility(View.GONE);
            }
        } else if (id == R.id.iv_chat_clear) {
            messageClear();
        } else if (id == R.id.new_msg_layout) {
            intNoReadBottom();
            messageListPanel.scrollToBottom();
        } else if (id == R.id.iv_marquee_close) {
            mRlMarquee.setVisibility(View.GONE);
            mIsPlayMarquee = false;
        } else if (id == R.id.tv_msg_error || id == R.id.bt_msg_error) {
            mActivity.enterRequestOk(true);
        }
    }

    public void clickSendGift() {
        Utils.handlePermission(container.activity,"当您发送特效礼物时,需要缓存到本地,因此需要申请下载权限", granted -> canSendGift(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
    public void canSendGift() {
        if (mLiveIntegralDialog != null && mLiveIntegralDialog.isShowing()){
            mLiveIntegralDialog.dismiss();
        }
        if (!myMute && !allMute) {
            if (mVGiftKeep.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mMsgId)) {
                mDoubleHitNum++;
                mLiveGiftPresenter.giftSend(mGiftId, roomId, String.valueOf(mNumber), mMsgId, mDoubleHitNum, true, false, interRoom.getClassId());
            } else {
                showGiftDialog();
                if (mLiveGiftPresenter != null){
                    mLiveGiftPresenter.giftIntegral(true);
                }
            }
        } else {
            ToastUtils.showShort("老师已开启禁言");
        }
    }

    private ImRoomTeacherInfo mNimUserInfos;

    //启动im
    private void startIm() {
        if (interRoom != null) {
            mActivity.mIsStartImDialog = true;
            mIsStartImDialog = true;
            if (mNimUserInfos == null){// 避免传入空的老师信息
                mNimUserInfos = new ImRoomTeacherInfo(new ArrayList<>());
            }
            IMDialogActivity.start(mActivity, interRoom.getRoomid(), interRoom.getGoodsId(), interRoom.getClassId(), mUnreadNum > 0, mNimUserInfos);
            rightToolLayout.setVisibility(View.GONE);
            bottomToolLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 清除
     */
    public void messageClear() {
        ToastUtils.showShort("已清空互动内容");
        messageListPanel.clearMessages();
        intNoReadBottom();
    }

    public void setIfErrorUi(boolean isError) {
        isImInitSuccess = !isError;
        if (!isAdded() || getActivity() == null) {
            return;
        }
        setErrorUi(isError);
    }

    private void setErrorUi(boolean isError) {
        if (isError) {
            mHintLayout.setVisibility(View.VISIBLE);
            bottomToolLayout.setVisibility(View.INVISIBLE);
            rightToolLayout.setVisibility(View.INVISIBLE);
            messageLayout.setVisibility(View.INVISIBLE);
        } else {
            mHintLayout.setVisibility(View.GONE);
            bottomToolLayout.setVisibility(View.VISIBLE);
            rightToolLayout.setVisibility(View.VISIBLE);
            messageLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ************************ 观察者 **********************************
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, register);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, register);
    }

    /**
     * 发送本地通知公告
     */
    public void sendLocalNotice(String title, String content) {
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
            return;
        }
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(container.account,
                new AnnouncementOnlyForLocalAttachment(title, content, 0)
        );
        messageListPanel.onMsgSend(chatRoomMessage);
    }

    public void onlyTc(boolean isOnlyTeacher) {
        SPUtils.saveConfigBoolean("only_teacher", isOnlyTeacher);
        this.isOnlyTeacher = isOnlyTeacher;
        if (!isOnlyTeacher) {//关闭只看老师的功能
            ToastUtils.showShort("关闭只看老师信息的功能!");
            if (messageListPanel != null) {
                messageListPanel.setIsOnly(true);
            }

        } else {//开启功能
            ToastUtils.showShort("开启只看老师信息的功能!");
            if (messageListPanel != null) {
                messageListPanel.setIsOnly(false);
            }
        }
    }

    /************************* 礼物***************************/
    private SendGiftDialog mSendGiftDialog;
    private LiveIntegralDialog mLiveIntegralDialog;
    private int mIntegral;

    @Override
    public void getLiveGiftSuccess(List<LiveGiftList> liveGiftLists, long totalIntegral) {
        if (mSendGiftDialog != null && mSendGiftDialog.isShowing()) {
            mSendGiftDialog.setListBeanXList(liveGiftLists, totalIntegral);
        }
    }

    @Override
    public void getLiveGiftFailed(String code, String msg) {

    }

    public void showGiftDialog() {
        mSendGiftDialog = new SendGiftDialog(mActivity, isFullScreen());
        mSendGiftDialog.setOnItemDialogClickListener(new SendGiftDialog.OnItemDialogClickListener() {
            @Override
            public void onItemActionClick(String id, int number, boolean isShowQuan) {
                mDoubleHitNum = 1;
                String uid = SPUtils.getString("uid");
                mMsgId = MD5.getStringMD5(id + System.currentTimeMillis() + uid);
                mGiftId = id;
                mNumber = number;
                if (interRoom != null){
                    mLiveGiftPresenter.giftSend(id, roomId, String.valueOf(number), mMsgId, mDoubleHitNum, isShowQuan, true, interRoom.getClassId());
                }
            }

            @Override
            public void onCountSelect(int count) {

            }

        });
        mSendGiftDialog.show();
    }

    public void setKeepGift() {
        mVGiftKeep.setVisibility(View.VISIBLE);
        mVGiftKeep.onClick(ANIM_TIME);
        mVGiftKeep.setCallBack(() -> {
            if (mTvGiftKeep.getVisibility() == View.INVISIBLE) return;
            mTvGiftKeep.setVisibility(View.INVISIBLE);
            mLiveGiftPresenter.doubleHitEnd(mGiftId, roomId, String.valueOf(mNumber), mMsgId, mDoubleHitNum, interRoom.getClassId());
        });
        mTvGiftKeep.setVisibility(View.VISIBLE);
        mTvGiftKeep.setText(mDoubleHitNum + "连击");
    }

    @Override
    public void sendSuccess(String msgId, String giftId, boolean isShowQuan, boolean isKeep) {
        if (!isShowQuan) return;
        if (isKeep) {
            setKeepGift();
        } else {
            mVGiftKeep.onClick(ANIM_TIME);
            mTvGiftKeep.setText(mDoubleHitNum + "连击");
        }
    }

    @Override
    public void getErrorIntegralLack(boolean isCanSign) {
        if (mSendGiftDialog != null && mSendGiftDialog.isShowing()) {
            mSendGiftDialog.setSendEnabled();
        }
        if (!isCanSign) return;
        showIntegralDialog();
    }

    @Override
    public void getIntegral(long totalIntegral, boolean isGetList) {
        if (isGetList){
            mLiveGiftPresenter.giftList(totalIntegral);
        }else {
            if (mLiveIntegralDialog != null && mLiveIntegralDialog.isShowing()){
                mLiveIntegralDialog.setIntegral(String.valueOf(totalIntegral));
            }
        }
    }
    @Override
    public void getLiveIntegralSuccess(List<LiveIntegralItem> mLiveIntegralItems, boolean mExist, boolean mStatus, int mIntegral) {
        if (mLiveIntegralItems == null && !mExist) return;
        if (mLiveIntegralItems != null){
            this.mLiveIntegralItems = mLiveIntegralItems;
        }
        this.mExist = mExist;
        this.mStatus = mStatus;
        this.mIntegral = mIntegral;
        mHasIntegralShow = true;
        if (mActivity.isLive()){
            countDownTimerSet();
        }
    }

    @Override
    public void everyDaySignSuccess() {
        if (mLiveIntegralDialog != null && mLiveIntegralDialog.isShowing()){
            mLiveIntegralDialog.signSuccess();
        }
        mStatus = true;
        mHandler.postDelayed(mRunnable,200);
    }

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mLiveGiftPresenter.giftIntegral(false);
        }
    };

    @Override
    public void integralReceiveSuccess(LiveIntegralItem liveIntegralItemParams) {
        boolean isReady = false;
        // 刷新列表界面
        for (int i = 0; i < mLiveIntegralItems.size(); i++) {
            LiveIntegralItem liveIntegralItem = mLiveIntegralItems.get(i);
            if (liveIntegralItemParams.getStageId() == liveIntegralItem.getStageId() && liveIntegralItemParams.getTaskId() == liveIntegralItem.getTaskId()) {
                mLiveIntegralItems.get(i).setStatus(3);
            }else {
                if (2 == liveIntegralItem.getStatus()){
                    isReady = true;
                }
            }
        }
        if (isReady){
            mIvGetIntegral.setImageResource(R.mipmap.icon_live_integral_anim);
            mTvLiveTime.setVisibility(View.GONE);
        }else {
            mIvGetIntegral.setImageResource(R.mipmap.icon_live_integral_pop);
            mTvLiveTime.setVisibility(View.VISIBLE);
        }
        if (mLiveIntegralDialog != null && mLiveIntegralDialog.isShowing()){
            mLiveIntegralDialog.setData(mLiveIntegralItems);
            mHandler.postDelayed(mRunnable,200);
        }

    }

    @Override
    public void integralCompleteSuccess() {
    }

    private CourseIntegralRuleBean mCourseIntegralRuleBean;
    public void showIntegralDialog() {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (interRoom == null) return;
        if (mLiveIntegralItems == null && !mExist) return;
        mLiveGiftPresenter.giftIntegral(false);
        mLiveIntegralDialog = new LiveIntegralDialog(mActivity, isFullScreen(),mLiveIntegralItems,mExist,mStatus,mIntegral,mBuyCourseIntegralSwitch,interRoom.getGoodsId(),interRoom.getClassroomToken(),interRoom.getRoomid(),mCourseIntegralRuleBean);
        mLiveIntegralDialog.setOnIntegralListener(new LiveIntegralDialog.OnIntegralListener() {
            @Override
            public void onIntegralSignClick() {
                mLiveGiftPresenter.integralEveryDaySign();
            }

            @Override
            public void onIntegralTipClick() {
                clickSendGift();
            }

            @Override
            public void onIntegralGetClick(LiveIntegralItem liveIntegralItem, int position) {
                mLiveGiftPresenter.integralReceiveLiveLearnTask(liveIntegralItem,roomId);
            }

        });
        mLiveIntegralDialog.setCurrentIndex(mFinalCurrentIndex);
        mLiveIntegralDialog.show();
    }

    @Override
    public void onGiftSend(JSONObject json) {
        if (mActivity == null || mActivity.isFinishing()) return;
        // 礼物动画播放中时不展示礼物
        if (mActivity.isGiftAnim()) return;
        if (mGson == null) mGson = new Gson();
        GiftMessage giftMessage = mGson.fromJson(json.toString(), GiftMessage.class);
        addRewardLayout(giftMessage);
    }

    @Override
    public void onBottomSend(int count) {
        if (count > 0) {
            mMessageCount = mMessageCount + count;
            String messageCount = mMessageCount + "条未读消息";
            if (mMessageCount > 99) {
                messageCount = "99+条未读消息";
            }
            noReadText.setText(messageCount);
            toMsgBottom.setVisibility(View.VISIBLE);

        } else {
            intNoReadBottom();
        }

    }

    @Override
    public void onRoomGiftOn(boolean isOn) {
        mRoomStatus = isOn ? 1 : 0;
        mAllowGift = getAllowGiftState();
        rl_gift.setVisibility(mAllowGift ? View.VISIBLE : View.GONE);
        if (inputPanel != null) {
            inputPanel.setAllowGift(mAllowGift);
        }
    }

    @Override
    public void onChangeOneself(Boolean isOn) {
        interRoom.setOneselfStatus(isOn);
    }

    @Override
    public void onAllChangeHai(Boolean isOn) {
        interRoom.setAllHaiStatus(isOn);
    }

    /**
     * 直播间展示淘口令
     */
    @Override
    public void onSendTao(JSONObject json) {
        mParcent_view.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(json.getString("showTime"))) {
            mHandler.removeCallbacks(getRunnable);
            mHandler.postDelayed(getRunnable, Integer.parseInt(json.getString("showTime")) * 60 * 1000);
        }
        mParcent_view.setVisibility(View.VISIBLE);

        final Animation translate = AnimationUtils.loadAnimation(getContext(),
                R.anim.live_botton_in);
        mParcent_view.startAnimation(translate);


        mTvTitleTip.setText("好货推荐，快去抢购");
        mIv_cover.setVisibility(View.GONE);
        iv_cover_tao.setVisibility(View.VISIBLE);
        mTv_price_old.setVisibility(View.GONE);
        mCourset_title.setMaxLines(2);
        if (!TextUtils.isEmpty(json.getString("title"))) {
            mCourset_title.setText(json.getString("title"));
        }

        if (!TextUtils.isEmpty(json.getString("price"))) {
            mTv_price.setText("¥:" + StringUtil.getStringPrice(json.getString("price")));
        }
        mBuy_bt.setText("去购买");

        mParcent_view.setOnClickListener(v -> {
            UIUtils.deeplinkTao(json, mActivity);
        });

        if (!TextUtils.isEmpty(json.getString("img"))) {
            String imgUrl = Utils.getImgUrl(json.getString("img"));
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(15)).placeholder(R.mipmap.load_img_banner);
            try {
                Glide.with(getActivity())
                        .load(imgUrl)
                        .apply(options)
                        .into(iv_cover_tao);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    Runnable getRunnable = new Runnable() {
        @Override
        public void run() {
            mParcent_view.setVisibility(View.GONE);
        }
    };

    private boolean isStart;
    private Timer timer;
    private List<SendGiftBean> giftList = new ArrayList<>();// 他人送的小礼物
    private List<SendGiftBean> giftBigList = new ArrayList<>();// 他人送的大礼物
    private List<SendGiftBean> myGiftList = new ArrayList<>();// 自己送的小礼物
    private List<SendGiftBean> myGiftBigList = new ArrayList<>();// 自己送的大礼物

    public void addGiftList() {
        if (!isStart) {
            if (timer == null) {
                timer = new Timer();
            }
            isStart = true;
            final TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (giftList.size() != 0 || myGiftList.size() != 0 || giftBigList.size() != 0 || myGiftBigList.size() != 0) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mActivity.startAnimationList();
                                if (mLl_gift_content.getCurrentGiftCount() < 2) {
                                    mLl_gift_content.put(sendSmallGift());
                                }
                            }
                        });
                    }
                }
            };
            timer.schedule(timerTask, 0, 800);
        }
    }

    public String setBigGift() {
        String document = "";
        if (myGiftBigList.size() > 0) {
            int index = 0;
            for (int i = 0; i < myGiftBigList.size(); i++) {
                if (myGiftBigList.get(index).getIntegral() < myGiftBigList.get(i).getIntegral()) {
                    index = i;
                }
            }
            document = myGiftBigList.get(index).getDocument();
            myGiftBigList.remove(index);
        } else if (giftBigList.size() > 0) {
            int index = 0;
            for (int i = 0; i < giftBigList.size(); i++) {
                if (giftBigList.get(index).getIntegral() < giftBigList.get(i).getIntegral()) {
                    index = i;
                }
            }
            document = giftBigList.get(index).getDocument();
            giftBigList.remove(index);
        }
        return document;
    }

    public SendGiftBean sendSmallGift() {
        SendGiftBean smallGift = null;
        if (myGiftList.size() > 0) {
            int index = 0;
            for (int i = 0; i < myGiftList.size(); i++) {
                if (myGiftList.get(index).getIntegral() < myGiftList.get(i).getIntegral()) {
                    index = i;
                }
            }
            smallGift = myGiftList.get(index);
            myGiftList.remove(index);
        } else if (giftList.size() > 0) {
            int index = 0;
            for (int i = 0; i < giftList.size(); i++) {
                if (giftList.get(index).getIntegral() < giftList.get(i).getIntegral()) {
                    index = i;
                }
            }
            smallGift = giftList.get(index);
            giftList.remove(index);
        }
        return smallGift;
    }

    public void addBeans(SendGiftBean mSendGiftBean, List<SendGiftBean> sendGiftList) {
        if (mSendGiftBean.getDoubleHitNum() > 1) {
            for (int i = 0; i < sendGiftList.size(); i++) {
                if (!TextUtils.isEmpty(mSendGiftBean.getTheGiftId()) && mSendGiftBean.getTheGiftId().equals(sendGiftList.get(i).getTheGiftId())) {
                    if (mSendGiftBean.getDoubleHitNum() < sendGiftList.get(i).getDoubleHitNum()) return;
                    sendGiftList.remove(i);
                    break;
                }
            }
            sendGiftList.add(mSendGiftBean);
        } else {
            sendGiftList.add(mSendGiftBean);
        }
    }

    public void addRewardLayout(GiftMessage message) {
        SendGiftBean mSendGiftBean = new SendGiftBean(message);
        if (1 == message.getSign() && message.getDocument().endsWith(SVGA)) {// 大礼物
            mSendGiftBean.setDocument(message.getDocument());
            mSendGiftBean.setTheGiftStay(ANIM_TIME);
            if (message.getUid().equals(SPUtils.getAccount())) {// 自己赠送
                myGiftBigList.add(mSendGiftBean);
            } else {
                giftBigList.add(mSendGiftBean);
            }
        }
        if (1 == message.isCanShow()) {
            if (mLl_gift_content.checkGift(mSendGiftBean)) {
                return;
            }
            mLl_gift_content.checkRemoveGift(mSendGiftBean);
            if (message.getUid().equals(SPUtils.getAccount())) {
                addBeans(mSendGiftBean, myGiftList);
            } else {
                addBeans(mSendGiftBean, giftList);
            }
        }
        if (!isStart){
            addGiftList();
        }
    }

    public void setGiftViewVisibility(boolean isStop) {
        if (isStop) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            isStart = false;
            giftList.clear();
            myGiftList.clear();
            giftBigList.clear();
            myGiftBigList.clear();
        }
    }

    /**
     * set class data
     */
    public void setRoomInfo(LiveRoomInfo interRoom) {
        this.interRoom = interRoom;
    }
}
