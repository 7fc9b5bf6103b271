/*
 * Shows a live class: a player fragment on top and three swipeable pages below (chat, notices,
 * details), tied to a NetEase IM chat room. In onCreate a presenter loads the room settings and
 * the user's own status. Its getRecallInfoSuccess callback stores the settings, registers the
 * kick-out observer, builds the pages and then enters the chat room, logging in to IM again first
 * if the SDK is logged out. Entering the room successfully starts the stream and the chat page; a
 * failure shows the error UI but still starts the stream. Leaving either opens a floating player
 * window or exits the room, posts a sticky exit event and finishes.
 */
package com.netease.nim.uikit.chatroom.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.chatroom.LiveUserInfoHelper;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.eventBus.EventConstant;
import com.netease.nim.uikit.chatroom.eventBus.MessageEventHold;
import com.netease.nim.uikit.chatroom.fragment.ChatRoomFixedFragment;
import com.netease.nim.uikit.chatroom.fragment.ChatRoomFragmentAdapter;
import com.netease.nim.uikit.chatroom.fragment.ChatRoomMessageNewFragment;
import com.netease.nim.uikit.chatroom.fragment.ChatRoomPlayerNewFragment;
import com.netease.nim.uikit.chatroom.fragment.ChatRoomTeacherFragment;
import com.netease.nim.uikit.chatroom.module.CourseBean;
import com.netease.nim.uikit.chatroom.module.LiveRoomInfo;
import com.netease.nim.uikit.chatroom.module.RecallInfo;
import com.netease.nim.uikit.chatroom.play.api.ApiBase;
import com.netease.nim.uikit.chatroom.play.api.Constant;
import com.netease.nim.uikit.chatroom.widget.ChatRoomTopSet;
import com.netease.nim.uikit.chatroom.widget.ColorFlipPagerTitleView;
import com.netease.nim.uikit.chatroom.widget.LiveFeedbackDialog;
import com.netease.nim.uikit.chatroom.widget.LiveSetDialog;
import com.netease.nim.uikit.chatroom.widget.NoScrollViewPager;
import com.netease.nim.uikit.chatroom.widget.gift.SvgaGiftManager;
import com.netease.nim.uikit.common.ui.SelectBlueDialog;
import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache;
import com.netease.nim.uikit.util.DensityUtil;
import com.netease.nim.uikit.util.FloatWindowUtils;
import com.netease.nim.uikit.util.LiveRoute.LiveRouteApi;
import com.netease.nim.uikit.util.PermissionUtil;
import com.netease.nim.uikit.util.Utils;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.opensource.svgaplayer.SVGAParser;
import com.torteren.tzlive.common.TzLiveBitType;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the top bar's listener for share, back, notice, settings and bitrate, and as the
 * presenter's listener for room info and settings results.
 */
public class ChatRoomNewActivity extends BaseActivity implements View.OnClickListener, ChatRoomTopSet.ChatRoomTopListener, ChatRoomPresenterManager.ChatRoomPresenterListener {

    /**
     * Packs the room and course as Serializable extras under INTER_ROOM and COURS_EBEAN, and the
     * VIP flag as a boolean; init() reads them back under the same keys.
     */
    public static void start(Context context, LiveRoomInfo roomId, boolean isVip, CourseBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, ChatRoomNewActivity.class);
        intent.putExtra(VIP, isVip);
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTER_ROOM, roomId);
        bundle.putSerializable(COURS_EBEAN, bean);
        intent.putExtras(bundle);
        // With CLEAR_TOP, starting the room while an instance is already in the back stack removes
        // the activities above that instance instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The floating window goes back to the room from the application's context.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    private static final String TAG = ChatRoomNewActivity.class.getSimpleName();

    private static final String INTER_ROOM = "interRoom";

    private static final String COURS_EBEAN = "course_Bean";
    /**
     * Values of the kick-out reason that pick which toast kickOutObserver shows; any other reason
     * shows no toast but still leaves the room.
     */
    private static final int KILLOUT = 2;
    private static final int LOGINOTHER = 3;
    private static final String VIP = "VIP";
    /**
     * Intent key for the initial mute flag; start() never writes it, so isMute begins false unless
     * another caller adds it.
     */
    private static final String MUTE = "mute";


    /**
     * Pending enter-room request; onLoginDone() clears it after every success, failure or
     * exception.
     */
    private AbortableFuture<EnterChatRoomResultData> enterRequest;

    ArrayList<Fragment> fragmentList;

    public LiveRoomInfo interRoom;

    private CourseBean mCourseBean;

    private RecallInfo mInfo;

    private String roomId;

    private ChatRoomInfo roomInfo;

    private boolean isMute;

    NoScrollViewPager mViewPager;

    ChatRoomTopSet mChatRoomTopSet;

    public boolean isVip;

    private ChatRoomPlayerNewFragment fragment;

    private ChatRoomMessageNewFragment firstFragment;

    private ChatRoomFragmentAdapter mChatRoomFragmentAdapter;

    MagicIndicator mMagicIndicator;

    private List<String> mTitleStrs;

    /**
     * Whether the chat list is shown in landscape; topBarShowOrHide flips it and
     * setPortraitUi(true) resets it to true.
     */
    private boolean mIsShowMessage = true;

    /**
     * True until the first setBitInfo call, so the bitrate reported at startup shows no "switched"
     * toast.
     */
    private boolean firstTip = true;

    /**
     * 当前显示
     */
    public boolean mIsCurPortrait = true;

    /**
     * -1 means the count has not been fetched yet; changeOnlinePeople ignores joins and leaves
     * until initAnnoOnline stores a positive count.
     */
    private int onlinePeople = -1;

    private List<ChatRoomMember> allOnlineMembers = new ArrayList<ChatRoomMember>();

    public boolean mIsClickNoticeBt = false;

    FrameLayout mTopToolBarLayout;

    FrameLayout mOnlyClickLayout;

    /**
     * Set by callers just before opening an IM dialog, so the next onPause and onResume skip the
     * mute changes; onResume resets it to false.
     */
    public boolean mIsStartImDialog = false;

    public boolean mGiftAnim = false;
    private TzLiveBitType mTzLiveBitType;
    private ChatRoomPresenterManager mChatRoomPresenterManager;
    /**
     * Time of the last attendance check in milliseconds, started in onCreate and compared by
     * updateTime.
     */
    private Long mLastPersonTime;
    private ChatRoomFixedFragment mRoomFixedFragment;
    FrameLayout flGiftContent;
    private SvgaGiftManager mSvgaGiftManager;
    private ChatRoomTeacherFragment mRoomTeacherFragment;
    private boolean mVideoPlay;
    private boolean mVoicePlay;
    private boolean mOneMuted;
    /**
     * Set through setHandState; while true, bitrate changes from the settings dialog are refused
     * with a toast.
     */
    private boolean mIsHand;
    private LiveFeedbackDialog mFeedbackDialog;

    /**
     * Called by the SDK when this user is removed from the room. The toast depends on the reason
     * value, and clearChatRoom(false) then exits directly, because the floating window path needs
     * regularExit to be true.
     */
    Observer<ChatRoomKickOutEvent> kickOutObserver = event -> {
        if (LOGINOTHER == event.getReason().getValue()) {
            ToastUtils.showShort("您的账号在其他客户端登录，请注意账号安全");
        } else if (KILLOUT == event.getReason().getValue()) {
            ToastUtils.showShort("系统错误，错误码88");
        }
        clearChatRoom(false);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lines below read views and interRoom right after super.onCreate, so init() must
        // already have set them by this point or they are null.
        super.onCreate(savedInstanceState);
        UIUtils.destroyFloatWindow();
        mLastPersonTime = System.currentTimeMillis();
        mVideoPlay = SPUtils.getConfigBoolean("video_play", true);
        isVip = getIntent().getBooleanExtra(VIP, false);
        isMute = getIntent().getBooleanExtra(MUTE, false);
        mVoicePlay = SPUtils.getConfigBoolean("voice_play", true);
        mGiftAnim = SPUtils.getConfigBoolean("gift_anim", false);
        mOnlyClickLayout.setOnClickListener(this);
        mChatRoomTopSet.setChatRoomTopListener(this);
        // An RTC-enabled room starts on the auto bitrate, any other room on HD; the top bar shows
        // this choice before the player reports its own.
        mTzLiveBitType = interRoom.isEnableRtc() ? TzLiveBitType.TzLiveAuto : TzLiveBitType.TzLiveHD;
        mChatRoomTopSet.setProvider(interRoom.getProvider());
        mChatRoomTopSet.setBitSuc(mTzLiveBitType);
        mChatRoomPresenterManager = new ChatRoomPresenterManager(this, interRoom);
        mChatRoomPresenterManager.setChatRoomPresenterListener(this);
        // These two presenter calls start the flow that reaches LiveRoomInfoSuccess,
        // getOneselfStatus and getRecallInfoSuccess/getRecallInfoFailed on this activity.
        mChatRoomPresenterManager.iLiveLogin();
        mChatRoomPresenterManager.getOneselfStatus(interRoom);
        // Sets up the shared SVGA parser with this context before any gift animation is parsed.
        SVGAParser.Companion.shareParser().init(ChatRoomNewActivity.this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_room;
    }

    @Override
    public void init() {
        initView();
        // The extras written by start() are read here; a missing INTER_ROOM extra makes the next
        // roomId line throw.
        interRoom = (LiveRoomInfo) getIntent().getSerializableExtra(INTER_ROOM);
        mCourseBean = (CourseBean) getIntent().getSerializableExtra(COURS_EBEAN);

        roomId = interRoom.getRoomid();
        // A null room id becomes "", so later calls such as clearRoomCache, enterChatRoom and
        // exitChatRoom always get a non-null id.
        if (TextUtils.isEmpty(roomId)) {
            roomId = "";
        }
        // The player fragment is declared in the layout, not added to the pager, so it is looked
        // up by id and handed the toolbar it shows and hides.
        fragment = (ChatRoomPlayerNewFragment) getSupportFragmentManager().findFragmentById(R.id.chat_room_player_fragment);
        fragment.setTopLayout(mTopToolBarLayout);
        // Live type "2" is passed to the chat fragment as the live flag; any other value,
        // including null, passes false.
        boolean isLive = "2".equals(interRoom.getLiveType());
        firstFragment = ChatRoomMessageNewFragment.getInstance(roomId, isLive);
        // Only an empty list is made here; setTabFragment fills it once the room settings arrive.
        fragmentList = new ArrayList<>();
    }

    /**
     * 设置ViewPager
     */
    public void initViewPager() {
        setTabFragment();
        mSvgaGiftManager = new SvgaGiftManager(this, firstFragment, flGiftContent);
        mChatRoomFragmentAdapter = new ChatRoomFragmentAdapter(getSupportFragmentManager(), this, fragmentList);
        mViewPager.setAdapter(mChatRoomFragmentAdapter);
        // The limit equals the page count (three), so every page stays in memory while the user
        // swipes.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        mViewPager.setCurrentItem(0);
        mViewPager.setCanSwipe(true);
        // Returning false keeps the ViewPager's own swipe handling. A tap that ends in portrait at
        // or below 280dp of raw screen height only clears the notice flag; taps in landscape, or
        // higher on the screen, toggle the top bar instead. Every touch-down closes the chat
        // keyboard.
        mViewPager.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mIsCurPortrait && !(event.getRawY() < DensityUtil.dip2px(ChatRoomNewActivity.this, 280))) {
                    hideNoticeText();
                } else {
                    topBarShowOrHide();
                }
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (firstFragment != null) {
                    firstFragment.downInputMethod();
                }
            }
            return false;
        });
        initMagicIndicator(mViewPager);
    }

    /**
     * Always adds the same three pages in the order of the titles in setNullList: chat, the fixed
     * notice page, and the teacher page. The teacher page gets empty description and goods id when
     * the course has no description. It needs mCourseBean to be non-null.
     */
    public void setTabFragment() {
        mRoomFixedFragment = ChatRoomFixedFragment.newInstance(interRoom);
        fragmentList.add(firstFragment);
        fragmentList.add(mRoomFixedFragment);
        if (!TextUtils.isEmpty(mCourseBean.getDesc())) {
            mRoomTeacherFragment = ChatRoomTeacherFragment.newInstance(mCourseBean.getDesc(), mCourseBean.getGoodsId(), interRoom.getClassroomToken());
            fragmentList.add(mRoomTeacherFragment);
        } else {
            mRoomTeacherFragment = ChatRoomTeacherFragment.newInstance("", "", interRoom.getClassroomToken());
            fragmentList.add(mRoomTeacherFragment);
        }
        // Sets the pager's top margin from the current orientation now that the pages exist.
        setViewPageMagin();
    }

    private void initView() {
        mViewPager =  findViewById(R.id.chat_room_viewpager);
        mMagicIndicator =  findViewById(R.id.tl_cate);
        mChatRoomTopSet =  findViewById(R.id.chat_top_set);
        mTopToolBarLayout =  findViewById(R.id.top_toolbar_layout);
        mOnlyClickLayout =  findViewById(R.id.only_click_layout);
        flGiftContent = findViewById(R.id.fl_gift_content);
    }


    /**
     * 初始化标题导航
     */
    private void initMagicIndicator(final ViewPager vp) {
        // The titles must match fragmentList by index, because tapping title i selects page i.
        mTitleStrs = setNullList();
        final MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.tl_cate);

        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // A pivot of 0.65 makes the tab strip scroll so the selected title sits at 65% of the
        // width from the left.
        commonNavigator.setScrollPivotX((float) 0.65);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleStrs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final int padding = DensityUtil.dip2px(context, 18);
                SimplePagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mTitleStrs.get(index));
                // The first title gets 1.5 times the usual left padding, so 18dp at density 3
                // (54px) gives 81px on its left edge and 54px elsewhere.
                colorFlipPagerTitleView.setPadding((index == 0 ? (int) (padding * 1.5) : padding), 0, padding, 0);
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#A1A1A3"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(index);

                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the indicator at the fixed 15dp width set below, whatever the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DensityUtil.dip2px(context, 2));
                indicator.setLineWidth(DensityUtil.dip2px(context, 15));
                indicator.setColors(Color.parseColor("#FFFFFF"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator and pager in step both ways, for swipes and for title taps.
        ViewPagerHelper.bind(magicIndicator, vp);
    }


    private List<String> setNullList() {
        List<String> strings = new ArrayList<String>(16);
        strings.add("互动");
        strings.add("公告");
        strings.add("详情");
        return strings;
    }

    public boolean isGiftAnim() {
        return mGiftAnim;
    }


    /**
     * Reads the mute state from the chat fragment, which setRemainParams updates after entering
     * the room; it is false before the chat fragment exists.
     */
    public boolean isMute() {
        if (firstFragment != null) {
            return firstFragment.isMute();
        } else return false;
    }

    public void setPlayMaiLayout(FrameLayout maiLayout) {
        if (fragment != null) {
            fragment.setmMaiLayout(maiLayout);
        }
    }

    public void hideNoticeText() {
        mIsClickNoticeBt = false;
    }

    public void topBarShowOrHide() {
        // Taps less than 300ms apart are ignored. In landscape each accepted tap also toggles the
        // chat overlay.
        if (!UIUtils.isFastClick(300)) {
            if (fragment != null) {
                fragment.showOrHide(false);
            }
            if (!mIsCurPortrait) {
                mIsShowMessage = !mIsShowMessage;
                firstFragment.setMessageVisibility(mIsShowMessage);
            }
        }
    }

    /**
     * The same notice goes to the top bar, the chat page and the notice page; the lock keeps
     * notices arriving from several threads from interleaving.
     */
    public synchronized void updateNotice(String group, String content, boolean isNew) {
        mChatRoomTopSet.updateNotice(group, content, isNew);
        if (firstFragment != null)
            firstFragment.sendLocalNotice(group, content);
        if (mRoomFixedFragment != null)
            mRoomFixedFragment.sendLocalNotice(group, content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fragment != null) {
            fragment.onDestroy();
        }
        // Pairs with registerObservers(true) in getRecallInfoSuccess, so no kick-out callback
        // reaches a destroyed activity.
        registerObservers(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false for Back skips the default finish. In landscape Back first turns the
        // screen back to portrait; in portrait it stops the stream and goes through
        // logoutChatRoom.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment != null && !mIsCurPortrait) {
                mChatRoomTopSet.onClickSwitchScreen(this, interRoom);
                return false;
            } else {
                if (fragment != null) {
                    fragment.initStopTush();
                }
                logoutChatRoom();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void enterRoom() {
        enterRequestOk(false);
    }

    /**
     * 登录失败
     */
    private void enterRequest() {
        onLoginDone();
        roomInfo = new ChatRoomInfo();
        if (firstFragment != null) {
            firstFragment.setIfErrorUi(true);
        }
        initChatRoomFragment();//直播流播放
    }

    /**
     * 请求进入房间
     */
    public void enterRequestOk(final boolean isRetry) {
        // 云信未登录时先重新登录
        if( checkLoginState()){
            return;
        }
        final EnterChatRoomData data = setExtension();
        enterRequest = NIMClient.getService(ChatRoomService.class)
                .enterChatRoomEx(data, 1);
        // With isRetry true, a success skips restarting the stream and a failure is ignored; in
        // both cases the chat page is set up again with the current mute state.
        enterRequest.setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                onLoginDone();
                roomInfo = result.getRoomInfo();
                isMute = roomInfo.isMute();

                ChatRoomMember member = result.getMember();
                member.setRoomId(roomInfo.getRoomId());
                // The user counts as muted if either the permanent or the temporary mute is set;
                // the room-wide mute is kept apart in isMute.
                mOneMuted = member.isMuted() || member.isTempMuted();
                ChatRoomMemberCache.getInstance().saveMyMember(member);
                if (!isRetry) {
                    initChatRoomFragment();//直播流播放
                }
                if (firstFragment != null) {
                    firstFragment.setRemainParams(isMute, mOneMuted);
                    firstFragment.setIfErrorUi(false);
                }
                initMessageFragment();//初始化聊天室和点赞

            }

            @Override
            public void onFailed(int code) {
                if (isRetry) {
                    return;
                }
                onLoginDone();
                // Error 13003 leaves the screen without starting the stream; 404 shows a toast and
                // then falls through to the normal error path.
                if (code == 13003) {
                    ToastUtils.showShort("系统错误，错误码88");
                    finish();
                    return;
                } else if (code == 404) {
                    ToastUtils.showShort("聊天室不存在");//404 聊天室不存在
                }
                enterRequest();//登录失败
            }

            @Override
            public void onException(Throwable exception) {
                onLoginDone();
                enterRequest();//登录失败
            }
        });
    }

    /**
     * Only these four statuses start a new IM login and return true; any other status, including
     * connecting, lets the enter request go ahead.
     */
    public boolean checkLoginState() {
        StatusCode status = NIMClient.getStatus();
        switch (status) {
            case UNLOGIN:
            case KICKOUT:
            case KICK_BY_OTHER_CLIENT:
            case PWD_ERROR:
                initImFailed();
                return true;
            default:
                return false;
        }
    }


    private void initImFailed() {
        // Logs in again with the account, token and app key kept by LiveUserInfoHelper; success
        // retries entering the room, and failure or exception falls back to the error path.
        String account = LiveUserInfoHelper.INSTANCE.getImAccount();
        String token = LiveUserInfoHelper.INSTANCE.getImToken();
        String appKey = LiveUserInfoHelper.INSTANCE.getImAppKey();
        // 云信sdk登录
        final LoginInfo info = new LoginInfo(account, token, appKey);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        enterRequestOk(false);
                    }

                    @Override
                    public void onFailed(int code) {
                        enterRequest();   //登录失败
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtils.showLong("云信登录失败，请重新尝试App登录");
                        enterRequest();   //登录失败
                    }
                };
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);
    }

    /**
     * 设置进入房间后的额外属性
     */
    private EnterChatRoomData setExtension() {
        final EnterChatRoomData data = new EnterChatRoomData(roomId);
        data.setNick(LiveUserInfoHelper.INSTANCE.getNickName());
        Map<String, Object> ext = data.getExtension();
        Map<String, Object> notifyExt = data.getNotifyExtension();
        // Creates new maps when the SDK returns none, so the puts below never hit a null map.
        if (ext == null) {
            ext = new HashMap<>();
        }
        if (notifyExt == null) {//notifyExt:传递消息的 Extension 字段,
            notifyExt = new HashMap<>();
        }

        String headIcon = SPUtils.getIcon();
        if (!TextUtils.isEmpty(headIcon)) {
            ext.put("headIcon", Utils.getImgUrl(headIcon));
            notifyExt.put("headIcon", Utils.getImgUrl(headIcon));
        }
        //原有的notifyExt 是聊天室成员进入时通知其他聊天室成员的 Extension 字段，原有的 ext 是成员进入时写入聊天室成员为等其他成员刷新的 Extension 字段
        ext.put("classRoomFlag", interRoom.getClassId());
        ext.put("classRoomRole", interRoom.getPermission());
        notifyExt.put("classRoomFlag", interRoom.getClassId());
        notifyExt.put("classRoomRole", interRoom.getPermission());
        data.setExtension(ext);
        data.setNotifyExtension(notifyExt);
        return data;
    }

    /**
     * 注册被踢监听。
     */
    private void registerObservers(boolean registerObserve) {
        ChatRoomServiceObserver observer = NIMClient.getService(ChatRoomServiceObserver.class);
        observer.observeKickOutEvent(kickOutObserver, registerObserve);
    }


    public void exist() {
        if (fragment != null) {
            fragment.initStopTush();
        }
        logoutChatRoom();
    }

    /**
     * Any exception thrown while leaving is only printed, so the Back key and the back button
     * never crash on exit.
     */
    private void logoutChatRoom() {
        try {
            clearChatRoom(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaving goes one of two ways. A normal exit with "video_play" on and the stream playing
     * waits 300ms, then opens the floating window, asking for permission first if needed;
     * declining turns "video_play" off and exits. Every other case exits the room at once.
     */
    public void clearChatRoom(boolean regularExit) {
        ChatRoomMemberCache.getInstance().clearRoomCache(roomId);
        if (mVideoPlay && regularExit) {//小窗功能开启
            if (fragment != null && fragment.getIsPlay()) {
                new Handler().postDelayed(() -> {
                    boolean hasPermission = PermissionUtil.hasPermission(ChatRoomNewActivity.this);
                    if (!hasPermission) {
                        SelectBlueDialog dialog = new SelectBlueDialog(mContext, R.style.CustomDialog);
                        dialog.setContent("为了能够实现悬浮窗功能，实现小窗播放，青禾学苑需要用户开启悬浮窗权限!");
                        dialog.setCancleText("取消", ContextCompat.getColor(mContext, R.color.blue1));
                        dialog.setSureText("我知道了", ContextCompat.getColor(mContext, R.color.blue1));
                        dialog.setOnNegateListener(v -> {
                            dialog.dismiss();
                            SPUtils.saveConfigBoolean("video_play", false);
                            noVideoFinish(regularExit);
                        });
                        dialog.setOnPositiveListener(v -> {
                            dialog.dismiss();
                            initFloatWindow();
                        });
                        dialog.show();
                    } else {
                        initFloatWindow();
                    }

                }, 300);
                // Returns so noVideoFinish does not also run while the delayed floating window
                // step is pending.
                return;
            }
        }
        noVideoFinish(regularExit);

    }

    /**
     * Hands the room, VIP flag and course to the floating window so it can reopen the room through
     * start(). A failure while building the window removes it again. The activity finishes either
     * way, without exitChatRoom or the exit report.
     */
    private void initFloatWindow() {
        FloatWindowUtils.getInstance().setFloatWindowParam(interRoom, isVip, mCourseBean);
        try {
            if (fragment != null) {
                FloatWindowUtils.getInstance().initLiveFloatWindow(fragment.getPlayView());
            }
        } catch (Exception e) {
            UIUtils.destroyFloatWindow();
        }
        finish();
    }

    /**
     * clear Video
     */
    public void noVideoFinish(boolean regularExit) {
        // Exits the IM room, posts the exit report, lets the player leave its room and finishes;
        // kick-outs and declined floating windows also end here.
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        existLiveRoomReport();
        if (fragment != null) {
            fragment.exitRoom();
        }
        finish();
    }



    public boolean isLive() {
        return interRoom.isPush();
    }

    private void existLiveRoomReport() {
        if (interRoom != null) {
            JSONObject data = new JSONObject();
            try {
                data.put("classId", interRoom.getClassId());
                data.put("courseId", interRoom.getGoodsId());
                data.put("roomId", roomId);
                // Posted as a sticky event, so a subscriber that registers after this activity is
                // gone still gets the class, course and room ids.
                EventBus.getDefault().postSticky(new MessageEventHold(data, EventConstant.EXIST_LIVE_ROOM));
            } catch (JSONException e) {
            }
        }
    }


    public void clickSendGift() {
        firstFragment.clickSendGift();
    }

    /**
     * 初始化直播播放
     */
    private void initChatRoomFragment() {
        if (fragment != null) {
            fragment.parseData(interRoom);
        }
    }


    /**
     * 横竖屏切换
     */
    @Override
    public void onFullScreen() {
        // Each top-bar action first closes the chat keyboard, and only if the chat fragment is
        // attached.
        if (firstFragment != null && firstFragment.isAdded()) {
            firstFragment.downInputMethod();
        }
        mChatRoomTopSet.onClickSwitchScreen(this, interRoom);
    }

    /**
     * 分享
     */
    @Override
    public void onShare() {
        if (mCourseBean != null) {
            mChatRoomTopSet.clickShare(this, mCourseBean, interRoom, !mIsCurPortrait, isVip);
        }
    }


    /**
     * 左上退出
     */
    @Override
    public void onBack() {
        // Same rule as the Back key: landscape turns back to portrait, portrait stops the stream
        // and leaves.
        if (fragment != null && !mIsCurPortrait) {
            mChatRoomTopSet.onClickSwitchScreen(this, interRoom);
        } else {
            if (fragment != null) {
                fragment.initStopTush();
            }
            logoutChatRoom();
        }
    }


    @Override
    public void onNotice() {
        if (isFinishing()) return;
        mChatRoomTopSet.showNotice(mIsCurPortrait);
    }


    @Override
    public void onSet() {
        if (firstFragment != null && firstFragment.isAdded()) {
            firstFragment.downInputMethod();
        }
        initSetShow();
    }

    @Override
    public void onShowBit(boolean isShow) {
        // The isAdded checks skip bitrate calls that arrive before the player fragment is attached
        // or after it is removed.
        if (fragment != null && fragment.isAdded()) {
            fragment.showBitSet(isShow);
        }
    }


    @Override
    public void onSetBit(TzLiveBitType bit) {
        if (fragment != null && fragment.isAdded()) {
            fragment.setBit(bit);//切换码率
        }
    }

    @Override
    public void onGetZiLiao() {
        if (firstFragment != null && firstFragment.isAdded()) {
            firstFragment.downInputMethod();
        }
        mChatRoomTopSet.showZiliaoDialog(this, interRoom);
    }

    @Override
    public void LiveRoomInfoSuccess(LiveRoomInfo roomInfo) {
        // Only the function status is copied from the fresh room info; the other fields of
        // interRoom stay as passed in.
        interRoom.setFunctionStatus(roomInfo.getFunctionStatus());//禁直播间，禁网课
    }

    @Override
    public void getRecallInfoSuccess(RecallInfo info) {
        mInfo = info;
        interRoom.setNotice(info.getWordingSetting().getNotice());
        interRoom.setUrl(info.getWordingSetting().getUrl());
        interRoom.setAllHaiStatus(info.getFunctionSetting().isEnableAmuseOneself());
        // These saved preferences are written before initViewPager builds the pages, so fragments
        // created there can already read them.
        SPUtils.setBoolean(UIUtils.getContext(), "CANRAISE", info.getFunctionSetting().isAllowMic());//允许连麦
        SPUtils.setBoolean(UIUtils.getContext(), "CANSENDIMAGE", info.getFunctionSetting().isAllowSendPic());//允许发送图片
        SPUtils.setBoolean(UIUtils.getContext(), "CANSYSNOTICE", info.getFunctionSetting().isAllowDisplaySystemInfo());//是否显示以管理员身份发送的系统公告
        SPUtils.setBoolean(UIUtils.getContext(), "get_nick_without_sensitive", info.getFunctionSetting().isEnableNickWithoutSensitive());//是否显示直播间昵称
        SPUtils.put(UIUtils.getContext(), "ReportStatus", info.getFunctionSetting().isEnableAccusation());//举报
        SPUtils.put(UIUtils.getContext(), "addOneLimit", info.getTrashFilterSetting().getAddOneLimit());//加1
        SPUtils.put(UIUtils.getContext(), "flowerLimit", info.getTrashFilterSetting().getFlowerLimit());//献花
        SPUtils.put(UIUtils.getContext(), "imgFrequency", info.getTrashFilterSetting().getImgFrequency());//连麦提交截图的时间间隔
        // Order matters: the kick-out observer is registered, then the pages are built, then the
        // room is entered, because entering calls into firstFragment, which setTabFragment adds to
        // the pager.
        registerObservers(true);
        initViewPager();

        enterRoom();
    }

    @Override
    public void getRecallInfoFailed(String message) {
        // If room settings cannot be loaded the screen closes without entering the chat room.
        onLoginDone();
        finish();
    }

    @Override
    public void getOneselfStatus(boolean onLine) {
        // Stored on interRoom and pushed to the chat page, which may not exist yet; in that case
        // the chat page gets interRoom later through init.
        interRoom.setOneselfStatus(onLine);//true 正常 ,false 禁言,不允许 at 别人
        if (firstFragment != null) {
            firstFragment.setRoomInfo(interRoom);
        }
    }

    private void initMessageFragment() {
        if (firstFragment != null) {
            firstFragment.init(roomId, interRoom, mInfo, isVip);
        }
    }


    /**
     * 登录回调
     */
    private void onLoginDone() {
        enterRequest = null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are dropped before any routing, so they reach neither fragment nor
        // the feedback dialog.
        if (data == null) return;
        if (mFeedbackDialog != null && mFeedbackDialog.isShowing())
            mFeedbackDialog.onActivityResult(requestCode, resultCode, data);
        String fromChatroom = data.getStringExtra("from_chatroom");
        //1：选择图片，2：发晒单
        if ("1".equals(fromChatroom) || "2".equals(fromChatroom)) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            if (firstFragment != null) {
                firstFragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // With background playback off, resuming passes true to the player's mute call; this and
        // the pause step are skipped once after an IM dialog was opened.
        if (!mIsStartImDialog) {
            if (!mVoicePlay) {
                setLivingVoiceMute(true);
            }
            if (SPUtils.getIsLogin()) {
                NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
            }
        }
        mIsStartImDialog = false;
        NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing passes false only when background audio and the floating video setting are both
        // off, and no IM dialog is being opened.
        if (!mIsStartImDialog && !mVoicePlay && !mVideoPlay) {
            setLivingVoiceMute(false);
        }
        if (firstFragment != null) {
            firstFragment.downInputMethod();
        }
    }

    private void setLivingVoiceMute(boolean isPause) {
        if (fragment != null) {
            fragment.setLivingVoiceMute(isPause);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.only_click_layout) {
            topBarShowOrHide();
            if (firstFragment != null) {
                firstFragment.downInputMethod();
            }
        }
    }

    public void updateTime() {
        try {
            // Runs the check at most once per 5 * 60 * 1000 = 300000 ms. For example, with the
            // last check at 1,000,000 ms, a call at 1,250,000 does nothing and one at 1,300,001
            // runs. The stored time is reset before the service lookup, so a failed lookup waits
            // another five minutes too.
            if (System.currentTimeMillis() - 5 * 60 * 1000 > mLastPersonTime) {
                mLastPersonTime = System.currentTimeMillis();
                // If the attendance service is found running nothing more happens; otherwise the
                // user is warned and the player sends an attendance report.
                if (isServiceWork(mContext, "com.netease.nim.uikit.BackService")) {
                    return;
                }
                ToastUtils.showShort("考勤服务断开,连接中,建议重新进入!");
                if (fragment != null) {
                    fragment.kaoQinMqttReport();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean isServiceWork(Context mContext, String serviceName) {
        boolean isWork = false;
        ActivityManager myAM = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans at most 200 running services and returns true on the first exact class-name match;
        // an empty list returns false.
        List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(200);
        if (myList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < myList.size(); i++) {
            String mName = myList.get(i).service.getClassName().toString();
            if (mName.equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    private void initSetShow() {
        if (isFinishing()) {
            return;
        }
        // Builds the callbacks for the settings dialog, which the player fragment shows; a
        // callback saves its choice to preferences where it must outlast this screen.
        LiveSetDialog.OnSetListener onSetListener = new LiveSetDialog.OnSetListener() {
            @Override
            public void onBackClick(boolean isChecked) {
                SPUtils.saveConfigBoolean("voice_play", isChecked);
                mVoicePlay = isChecked;
                ToastUtils.showShort("后台播放" + (mVoicePlay ? "已开启" : "已关闭"));
            }

            @Override
            public void onOpenMessageClick(boolean isChecked) {
                // The switch state is not used; any click asks the server whether complaints are
                // allowed for this course before opening the page.
                complaintGoodsInfo(interRoom.getGoodsId());
            }

            @Override
            public void onOnlyTeacherClick(boolean isChecked) {
                if (firstFragment != null && firstFragment.isAdded()) {
                    firstFragment.onlyTc(isChecked);
                }
            }

            @Override
            public void onLiveGiftClick(boolean isChecked) {
                SPUtils.saveConfigBoolean("gift_anim", isChecked);
                mGiftAnim = isChecked;
                ToastUtils.showShort("礼物特效" + (mGiftAnim ? "已关闭" : "已开启"));
                if (firstFragment != null && firstFragment.isAdded()) {
                    firstFragment.setGiftViewVisibility(isChecked);
                }
            }

            @Override
            public void onReportClick() {//售后举报
                Map<String, String> map = new HashMap<>();
                map.put("URL", Constant.webUnbind + "pages/afterSale/report?orgId=" + interRoom.getOrganId());
                new LiveRouteApi(ChatRoomNewActivity.this).toActivity("/h5/web", map);
            }

            @Override
            public void onLiveReportClick() {//直播举报
                if (isFinishing()) {
                    return;
                }
                setReportDialog(0, "");
            }

            @Override
            public void onSetBitClick(TzLiveBitType bit) {
                if (mIsHand) {
                    ToastUtils.showShort(R.string.str_hand_bit);
                } else {
                    onSetBit(bit);
                }
            }
        };

        // Passes the current orientation, chat visibility and bitrate, so the dialog opens showing
        // the state the user currently sees.
        fragment.initSetShow(interRoom, mIsCurPortrait, onSetListener, mIsShowMessage, mTzLiveBitType, firstFragment.mIsShowQuan);
    }

    private void complaintGoodsInfo(String goodsId) {
        Map<String, String> params = new HashMap<>(16);
        params.put("goodsId", goodsId);
        //noinspection SpellCheckingInspection
        OkHttpUtils.get().url(Constant.complaintGoodsInfo)
                .params(params)
                .headers(ApiBase.getNormalHeader())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.optString("code");
                    JSONObject data = object.optJSONObject("data");
                    if ("0".equals(code) && data != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("URL", Constant.webUnbind + "pages/afterSale/complaint?goodsId=" + interRoom.getGoodsId());
                        new LiveRouteApi(ChatRoomNewActivity.this).toActivity("/h5/web", map);
                    } else {
                        ToastUtils.showShort(object.optString("message"));
                    }
                } catch (Exception e) {
                    LogUtil.e("### getUserType =" + e.getMessage());
                }
            }
        });
    }
    /**
     * 设置举报弹框
     */
    public void setReportDialog(int type, String id) {
        // A new dialog is made for each report and kept in mFeedbackDialog, so onActivityResult
        // can pass image picks to the one currently shown.
        mFeedbackDialog = new LiveFeedbackDialog(this, type, !mIsCurPortrait, interRoom, id);
        mFeedbackDialog.show();
    }


    public void initAnnoOnline() {
        ChatRoomService roomService = NIMClient.getService(ChatRoomService.class);
        // Fetches the room's live online count and shows it in the top bar; it also unlocks
        // changeOnlinePeople by making onlinePeople positive.
        roomService.fetchRoomInfo(roomId).setCallback(new RequestCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo roomInfo) {
                onlinePeople = roomInfo.getOnlineUserCount();
                mChatRoomTopSet.setTvOnlinePeople(onlinePeople + "人");
            }

            @Override
            public void onFailed(int i) {
                com.netease.nim.uikit.common.util.log.LogUtil.d(TAG, "fetch room info failed:" + i);
            }

            @Override
            public void onException(Throwable throwable) {
                com.netease.nim.uikit.common.util.log.LogUtil.d(TAG, "fetch room info exception:" + throwable);
            }
        });
    }

    public void changeOnlinePeople(boolean isEnterRoom) {
        // Only changes a positive count: 12 becomes 13 on a join and 11 on a leave. A count still
        // at -1, or fetched as 0, is never changed here.
        if (onlinePeople > 0) {
            if (isEnterRoom) {
                onlinePeople++;
            } else {
                onlinePeople--;
            }

            mChatRoomTopSet.setTvOnlinePeople(onlinePeople + "人");

        }
    }


    public void changPotrait() {
        // Turns the screen back to portrait only when it is currently landscape; in portrait this
        // does nothing.
        if (!mIsCurPortrait && fragment != null) {
            mChatRoomTopSet.onClickSwitchScreen(this, interRoom);
        }
    }

    public void setHandState(boolean isHand) {
        mIsHand = isHand;
        if (mChatRoomTopSet != null) {
            mChatRoomTopSet.setHandState(mIsHand);
        }

    }


    public void setPortraitUi(boolean curPortrait) {
        mIsCurPortrait = curPortrait;
        // Portrait turns swiping, the tab strip and the chat background back on and always shows
        // the chat list. Landscape locks the pager on the chat page, hides the tabs but keeps
        // their space, and makes the pager transparent over the video.
        if (mIsCurPortrait) {
            mViewPager.setCanSwipe(true);
            mMagicIndicator.setVisibility(View.VISIBLE);
            mViewPager.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_live_im));
            mIsShowMessage = true;
            firstFragment.setMessageVisibility(true);
        } else {
            mViewPager.setCanSwipe(false);
            mViewPager.setCurrentItem(0);
            mMagicIndicator.setVisibility(View.INVISIBLE);
            mViewPager.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));

        }
        if (firstFragment != null) {
            firstFragment.setPortraitUi(mIsCurPortrait);
        }
        mChatRoomTopSet.setFullScreenLayout(mIsCurPortrait);
    }

    public void setViewPageMagin() {
        int margin;
        // In portrait the margin starts as the dp202 plus dp40 dimensions, capped by the screen
        // width minus dp64, or on screens at most 1920px high by the dp240 dimension plus dp15
        // (above 1280px) or plus dp10. A width-to-window-height ratio above 0.8 then multiplies it
        // by 7/4, for example 400px becomes 700px. Landscape uses the dp50 dimension.
        if (mIsCurPortrait) {
            margin = (int) getResources().getDimension(R.dimen.dp202) + (int) getResources().getDimension(R.dimen.dp40);
            int padding = (int) getResources().getDimension(R.dimen.dp64);
            int maxHeight = DensityUtil.getScreenWidth(this) - padding;
            if (DensityUtil.getScreenHeight(this) <= 1920) {
                maxHeight = (DensityUtil.getScreenHeight(this) > 1280) ? (int) getResources().getDimension(R.dimen.dp240) + (int) getResources().getDimension(R.dimen.dp15) : (int) getResources().getDimension(R.dimen.dp240) + (int) getResources().getDimension(R.dimen.dp10);
            }
            if (margin > maxHeight) {
                margin = maxHeight;
            }
            float proportion = (float) DensityUtil.getScreenWidth(this) / DensityUtil.getWindowHeight(this);
            if (proportion > 0.8f) {
                margin = margin * 7 / 4;
            }
        } else {
            margin = (int) getResources().getDimension(R.dimen.dp50);
        }
        // Only FrameLayout params are changed; under any other parent layout the margin is left as
        // it is.
        if (mViewPager != null && mViewPager.getLayoutParams() != null) {
            if (mViewPager.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) mViewPager.getLayoutParams()).topMargin = margin;
            }

        }
    }

    public void startAnimationList() {
        mSvgaGiftManager.startAnimationList();
    }


    public void setBitInfo(TzLiveBitType bitInfo) {
        mTzLiveBitType = bitInfo;
        // The top bar is updated on the UI thread, so this may be called from a player callback
        // thread.
        runOnUiThread(() -> mChatRoomTopSet.setBitSuc(bitInfo));
        fragment.setDialogBit(bitInfo);
        // The first report only records the bitrate; each later one shows a "switched" toast with
        // the bitrate name.
        if (firstTip) {
            firstTip = false;
        } else {
            ToastUtils.showShort("切换" + ChatRoomTopSet.getBitText(bitInfo) + "成功");
        }
    }


}
