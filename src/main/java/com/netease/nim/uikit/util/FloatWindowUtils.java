/*
 * Shows a live video as a draggable floating window and handles its two buttons.
 * setFloatWindowParam stores the room, VIP flag and course on a lazily created singleton, and
 * initLiveFloatWindow does nothing until that has run. initLiveFloatWindow then moves the caller's
 * playing view out of its current parent into an inflated card and shows that card as the floating
 * window tagged "live". The go-play button destroys the live engine and the window, posts a sticky
 * event, then opens the living room for the stored course. The close button removes the window,
 * leaves the chat room and destroys the live engine.
 */
package com.netease.nim.uikit.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.activity.ToLivingUtils;
import com.netease.nim.uikit.chatroom.eventBus.EventConstant;
import com.netease.nim.uikit.chatroom.eventBus.MessageEvent;
import com.netease.nim.uikit.chatroom.module.CourseBean;
import com.netease.nim.uikit.chatroom.module.LiveRoomInfo;
import com.netease.nim.uikit.util.FloatWindow.FloatWindow;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.torteren.tzlive.live.TzLiveSdkEngine;
import com.tencent.trtc.TRTCCloud;

import org.greenrobot.eventbus.EventBus;

public final class FloatWindowUtils {
    /**
     * Set to true only by setFloatWindowParam; nothing in this class sets it back to false.
     */
    private boolean isInit = false;

    private LiveRoomInfo interRoom; //直播间信息

    private boolean isVip; //是否vip
    private CourseBean courseBean; //课程信息

    public LiveRoomInfo getInterRoom() {
        return interRoom;
    }

    public void setInterRoom(LiveRoomInfo interRoom) {
        this.interRoom = interRoom;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public CourseBean getCourseBean() {
        return courseBean;
    }

    public void setCourseBean(CourseBean courseBean) {
        this.courseBean = courseBean;
    }

    public static FloatWindowUtils liveInstance;
    /**
     * Time of the last accepted go-play click. It starts at 0, so the first click always passes
     * the 4-second check. As an instance field it is shared by every popup this singleton builds.
     */
    private long mLastClickPlay = 0;

    /**
     * This context is used to inflate the popup, convert dp to px and build ToLivingUtils.
     */
    private FloatWindowUtils() {
        mContext = UIUtils.getContext();
    }

    /**
     * The null check runs twice, before and inside the lock, so threads that race past the first
     * check still create only one instance.
     */
    public static FloatWindowUtils getInstance() {
        if (liveInstance == null) {
            synchronized (FloatWindowUtils.class) {
                if (liveInstance == null) {
                    liveInstance = new FloatWindowUtils();
                }
            }
        }
        return liveInstance;
    }

    /**
     * Call this before initLiveFloatWindow. showFloatWindow reads room id, class id and goods id
     * from interRoom, so interRoom must not be null by then.
     */
    public void setFloatWindowParam(LiveRoomInfo interRoom, boolean isVip, CourseBean courseBean) {
        isInit = true;
        this.interRoom = interRoom;
        this.isVip = isVip;
        this.courseBean = courseBean;
    }

    private Context mContext;

    public void initLiveFloatWindow(View baseMoverView) {
        if (!isInit) {
            return;
        }

        // A null view removes any existing floating window instead of building a new one.
        if (null == baseMoverView) {
            UIUtils.destroyFloatWindow();
            return;
        }
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mMoverView = inflater.inflate(R.layout.chat_room_fragment_pop, null);
        CardView fl_play_content = mMoverView.findViewById(R.id.fl_play_content);//播放内容的布局
        fl_play_content.setBackgroundResource(R.color.transparent);
        ImageView iv_start_live = mMoverView.findViewById(R.id.iv_start_live);//正在直播中
        // A view can have only one parent, and addView throws if it still has one, so the view is
        // detached first. A parent that is not a FrameLayout fails the cast and lands in the
        // catch, which removes the window and gives up.
        try {
            // 先将他从父容器移除，然后再加到新的父容器中
            FrameLayout parent = (FrameLayout) baseMoverView.getParent();
            if (parent != null) {
                parent.removeView(baseMoverView);
            }
        } catch (Exception e) {
            UIUtils.destroyFloatWindow();
            e.printStackTrace();
            return;
        }

        try {
            // Clips the video view to an outline with an 8dp radius so its corners are rounded
            // inside the card.
            baseMoverView.setOutlineProvider(new TextureVideoViewOutlineProvider(DensityUtil.dip2px(mContext, 8f)));
            baseMoverView.setClipToOutline(true);

            fl_play_content.addView(baseMoverView);
            baseMoverView.setEnabled(false);
        } catch (Exception e) {
            UIUtils.destroyFloatWindow();
            e.printStackTrace();
            return;
        }

        ImageView iv_close = mMoverView.findViewById(R.id.iv_close);
        ImageView iv_go_play = mMoverView.findViewById(R.id.iv_go_play);
        iv_close.setVisibility(View.VISIBLE);
        iv_go_play.setVisibility(View.VISIBLE);
        mMoverView.setEnabled(true);
        mMoverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the popup body switches the live badge's background: black when the
                // close icon is invisible, transparent otherwise.
                if (iv_close.getVisibility() == View.INVISIBLE) {
                    iv_start_live.setBackgroundResource(R.drawable.bg_pop_video_black);
                } else {
                    iv_start_live.setBackgroundResource(R.color.transparent);
                }
            }
        });
        //回到看视频界面
        iv_go_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentClick = System.currentTimeMillis();
                // For example, with an accepted click at 7,000 ms, a click at 10,000 ms differs by
                // 3,000 and is ignored. A click at 11,500 ms differs by 4,500 and is accepted. The
                // time is recorded only for accepted clicks.
                if (currentClick - mLastClickPlay > 4000) {//4秒内不响应重复点击
                    //点击播放关闭当前播放器
                    if (iv_start_live != null) {
                        iv_start_live.setBackgroundResource(R.drawable.bg_black_conner_8dp);
                    }

                    TzLiveSdkEngine tzLiveSdkEngine = TzLiveSdkEngine.getInstance(UIUtils.getContext());
                    if (null != tzLiveSdkEngine) {
                        tzLiveSdkEngine.destroy();
                    }

                    FloatWindow.destroy("live");
                    mLastClickPlay = currentClick;

                    // A sticky post means subscribers that register after this point still receive
                    // the event.
                    EventBus.getDefault().postSticky(new MessageEvent(null, EventConstant.SMALL_WINDOW_PLAY_TO_FULL));

                    // Reads the course from the static singleton, not from this instance. With no
                    // course or an empty goods id, teardown still happens but no room is opened.
                    if (null == liveInstance || null == liveInstance.getCourseBean() || TextUtils.isEmpty(liveInstance.getCourseBean().getGoodsId())) {
                        return;
                    }

                    new ToLivingUtils(mContext).toLivingRoom(liveInstance.getCourseBean().getGoodsId(), liveInstance.getCourseBean().getClassId());
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFloatWindow();
            }
        });
        showFloatWindow(mMoverView); //显示悬浮窗
    }

    //显示悬浮窗
    private void showFloatWindow(View view) {
        // Destroys any earlier "live" window first, so only one window with this tag exists before
        // the new one is built and shown.
        FloatWindow.destroy("live");
        FloatWindow
                .with(UIUtils.getContext())
                .setView(view)
                .setTag("live")
                .setWidth(0, 0.6f)      //设置控件宽高
                .setHeight(0, 0.336f)
                .setX(0, 0f)            //设置控件初始位置
                .setY(1, 0.2f)
                .setDesktopShow(true)              //桌面显示
                .setMoveType(2)       //设置拖动效果
                .setRoom(interRoom.getRoomid())    //设置房间Id
                .setClassId(interRoom.getClassId())    //设置班级Id
                .setCourseId(interRoom.getGoodsId())    //设置课程Id
                .setMoveStyle(400, new DecelerateInterpolator())
                .build();
        //显示
        FloatWindow.get("live").show();
    }

    //关闭悬浮窗
    private void closeFloatWindow() {
        //销毁悬浮窗
        FloatWindow.destroy("live");

        //退出聊天室房间
        if (null != interRoom && !TextUtils.isEmpty(interRoom.getRoomid())) {
            // Leaves the chat room only when a room id is known.
            NIMClient.getService(ChatRoomService.class).exitChatRoom(interRoom.getRoomid());//退出房间
        }

        TzLiveSdkEngine tzLiveSdkEngine = TzLiveSdkEngine.getInstance(UIUtils.getContext());
        if (null != tzLiveSdkEngine) {
            tzLiveSdkEngine.destroy();
        }
    }

    /**
     * 退出当前房间
     */
    public static void closePlayer() {
        // Static and separate from the singleton's state. It stops local audio and then exits the
        // TRTC room; any exception is printed and swallowed.
        try {
            TRTCCloud mTRTCCloud = TRTCCloud.sharedInstance(UIUtils.getContext());
            if (null != mTRTCCloud) {
                mTRTCCloud.stopLocalAudio();
                mTRTCCloud.exitRoom();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
