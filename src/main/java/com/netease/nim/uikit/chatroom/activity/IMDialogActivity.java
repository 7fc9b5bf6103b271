/*
 * Shows an IM panel as a bottom-anchored, full-width window with no dimming, holding two ViewPager
 * pages: an online-people list at index 0 and a one-to-one chat at index 1. Launch data travels as
 * intent extras written by start() and read in init(), which builds both fragments. Picking a
 * person in the list calls onItemClick, which stores the peer's id, nick and role and switches to
 * page 1. The page listener then passes these values to the chat fragment. Activity results are
 * forwarded to the chat fragment.
 */
package com.netease.nim.uikit.chatroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.fragment.OnlinePeopleDialogFragment;
import com.netease.nim.uikit.chatroom.fragment.P2PDialogFragment;
import com.netease.nim.uikit.chatroom.module.ImRoomTeacherInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;

public class IMDialogActivity extends BaseActivity implements View.OnClickListener, OnlinePeopleDialogFragment.ImDialogCallBack {
    private ViewPager mPager;
    private ArrayList<Fragment> fragmentList;
    private RelativeLayout trasLayout;
    private OnlinePeopleDialogFragment sessionFragment;
    private P2PDialogFragment messageFragment;
    private String mClassId;
    private String mGoodsId;
    private ImRoomTeacherInfo imRoomTeacherInfo;
    private String roomId;
    private String mToImId;
    private String mFromNick;
    private String role;

    /**
     * The flag is stored under the key "mIsGoSiLiao", and the teacher info is put in a Bundle as a
     * Serializable under "nimUserInfos"; init reads back the same keys.
     */
    public static void start(Activity context, String roomId, String goodsId, String classId, boolean isGosiLiao, ImRoomTeacherInfo imRoomTeacherInfo) {
        Intent intent = new Intent();
        intent.putExtra("roomId", roomId);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("classId", classId);
        intent.putExtra("mIsGoSiLiao", isGosiLiao);
        intent.setClass(context, IMDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("nimUserInfos", imRoomTeacherInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width makes the window a full-width sheet at the foot
        // of the screen, and a dim amount of 0 leaves whatever is behind it undimmed.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setDimAmount(0f);
        fixedOrientation(this);
    }

    //除 API 26/27 外固定为竖屏
    public static void fixedOrientation(Activity activity) {
        // On API 26 and 27 the requested orientation is left unchanged; on every other level the
        // activity is forced to portrait.
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void init() {
        roomId = getIntent().getStringExtra("roomId");
        mClassId = getIntent().getStringExtra("classId");
        mGoodsId = getIntent().getStringExtra("goodsId");
        imRoomTeacherInfo = (ImRoomTeacherInfo) getIntent().getSerializableExtra("nimUserInfos");
        // Defaults to false when the extra is absent.
        boolean mIsGosiLiao = getIntent().getBooleanExtra("mIsGoSiLiao", false);
        mPager = (ViewPager) findViewById(R.id.view_page);
        trasLayout = ((RelativeLayout) findViewById(R.id.tras_layout));
        mPager.setVisibility(View.VISIBLE);
        fragmentList = new ArrayList<Fragment>();
        // sessionFragment is null on the first init, so the fragment manager's list is cleared
        // only if init runs again on the same instance.
        if (sessionFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.getFragments() != null) {
                fragmentManager.getFragments().clear();
            }
        }
        // Tapping the transparent area outside the panel closes the whole activity.
        trasLayout.setOnClickListener(v -> {
            finish();
        });
        sessionFragment = OnlinePeopleDialogFragment.start(roomId, mGoodsId, mClassId, mIsGosiLiao, imRoomTeacherInfo);
        sessionFragment.setImDialogCallBack(this);
        // The chat fragment gets only the room id here; the peer details arrive later through
        // onPageSelected.
        messageFragment = P2PDialogFragment.start(roomId);

        fragmentList.add(sessionFragment);
        fragmentList.add(messageFragment);
        // The order in fragmentList fixes the page indices that onItemClick, the img_back handler
        // and onPageSelected depend on: 0 is the list and 1 is the chat.
        mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        mPager.setCurrentItem(0);
        mPager.addOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_im;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the in_living2 view and the transparent layout close the panel.
        if (id == R.id.in_living2 || id == R.id.tras_layout) {
            finish();
        } else if (id == R.id.img_back) {
            // Sets the SDK's current chatting account to none before returning to the list page.
            NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
            mPager.setCurrentItem(0);
        }
    }

    @Override
    public void onItemClick(String mToImId, String mFromNick, String role) {
        // The values are stored before the page switch, so onPageSelected reads the new peer
        // rather than the previous one.
        this.mToImId = mToImId;
        this.mFromNick = mFromNick;
        this.role = role;
        mPager.setCurrentItem(1);
    }

    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        ArrayList<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager supportFragmentManager, ArrayList<Fragment> list) {
            super(supportFragmentManager);
            this.list = list;
        }

        @Override
        public int getCount() {
            // The count comes from the list handed in by init, which is always two fragments.
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Example: swiping to page 1 before any person is picked leaves mToImId empty, so the
            // chat fragment is not reconfigured.
            if (position == 1 && !TextUtils.isEmpty(mToImId)) {
                messageFragment.setFragment(mToImId, mFromNick, role,roomId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the chat fragment once it exists; before init builds it,
        // nothing is forwarded.
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
