/*
 * Holds the tab for study material, built from a LiveRoomInfo passed in through the arguments.
 * onViewCreated looks up the views and then hands the info to setDataInfo, which sets mHasData.
 * Tapping the link-style row copies usrInfo to the system clipboard and shows a short toast.
 */
package com.netease.nim.uikit.chatroom.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.module.LiveRoomInfo;

/**
 * 学习资料的fragment
 */

public class ChatRoomDataFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the serialized LiveRoomInfo.
     */
    public static final String LIVE_INFO = "LIVE_INFO";

    TextView tvDataTitle;
    TextView tData;
    LinearLayout llLinkStyle;
    ImageView ivLinkStyle;
    TextView tvDialogWx;

    /**
     * These flags and strings are fields of the fragment, and only their starting values are kept
     * when it is re-created from its arguments.
     */
    private boolean mHasNotice;
    private boolean mHasData;
    LinearLayout llNoInfo;
    private String mUrl;
    /**
     * Starts as an empty string, so before it is set the clipboard copy puts in empty text, not
     * null.
     */
    private String usrInfo = "";

    public static ChatRoomDataFragment newInstance(LiveRoomInfo info) {
        Bundle args = new Bundle();
        args.putSerializable(LIVE_INFO, info);
        ChatRoomDataFragment fragment = new ChatRoomDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_data_tab;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The cast needs the argument to be a LiveRoomInfo, which newInstance makes sure of.
        LiveRoomInfo info = (LiveRoomInfo) getArguments().getSerializable(LIVE_INFO);
        setDataInfo(info);
    }


    private void initView() {
        ivLinkStyle = view.findViewById(R.id.iv_link_style);
        tvDialogWx = view.findViewById(R.id.tv_dialog_wx);
        llLinkStyle = view.findViewById(R.id.ll_link_style);
        llNoInfo = view.findViewById(R.id.ll_no_info);

        tvDataTitle = view.findViewById(R.id.tv_data_title);
        tData = view.findViewById(R.id.t_data);

        // Only the link-style row gets a listener, and onViewClicked checks the same id.
        llLinkStyle.setOnClickListener(view -> onViewClicked(view));
    }

    /**
     * Sets mHasData and leaves the views as they are.
     */
    public void setDataInfo(LiveRoomInfo detailInfo) {
        mHasData = true;
    }

    /**
     * Public so that listeners can call it; any id other than ll_link_style is ignored.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_link_style) {
            // Uses the application context from UIUtils, so the copy works even when the
            // fragment's activity is gone.
            ClipboardManager cm = (ClipboardManager) UIUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label", usrInfo));
            ToastUtils.showShort("老师的联系方式已复制到剪切板!");
        }
    }

}
