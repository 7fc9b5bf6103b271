/*
 * Shows the room's pinned notice: a text and an optional image, taken from the LiveRoomInfo in the
 * arguments. sendLocalNotice picks one of three layouts: no content, text only, or text plus an
 * image loaded by Glide, and it saves the image URL in mUrl. Clicks use mUrl: tapping the image
 * opens a full-screen viewer, and tapping the content label downloads the image with OkHttp to
 * external storage, then asks the media scanner to index the file.
 */
package com.netease.nim.uikit.chatroom.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.activity.ShowImageActivity;
import com.netease.nim.uikit.chatroom.module.LiveRoomInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

/**
 * 固定消息的fragment
 */

public class ChatRoomFixedFragment extends BaseFragment {
    /**
     * Argument key shared by newInstance and onViewCreated for the serialized LiveRoomInfo.
     */
    public static final String LIVE_INFO = "LIVE_INFO";
    TextView tvContent;
    ImageView ivImg;
    TextView tvNotification;
    LinearLayout llNoInfo;
    TextView tvNoticeTitle;

    /**
     * Set only when a non-empty image URL was shown, so the click handlers do nothing until then.
     */
    private String mUrl;

    public static ChatRoomFixedFragment newInstance(LiveRoomInfo info) {
        Bundle args = new Bundle();
        args.putSerializable(LIVE_INFO, info);
        ChatRoomFixedFragment fragment = new ChatRoomFixedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_fixed_tab;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        LiveRoomInfo info = (LiveRoomInfo) getArguments().getSerializable(LIVE_INFO);
        // initView must run first, because sendLocalNotice changes the views it looks up.
        sendLocalNotice(info.getNotice(), info.getUrl());
    }


    private void initView() {
        tvNotification = view.findViewById(R.id.tv_notification);
        llNoInfo = view.findViewById(R.id.ll_no_info);
        tvNoticeTitle = view.findViewById(R.id.tv_notice_title);
        ivImg = view.findViewById(R.id.iv_img);
        tvContent = view.findViewById(R.id.tv_content);

        tvContent.setOnClickListener(view -> onViewClicked(view));
        ivImg.setOnClickListener(view -> onViewClicked(view));
    }

    /**
     * 显示固定消息
     */
    public void sendLocalNotice(String notice, String url) {
        // With both empty, every content view is GONE and only the empty-state view stays.
        if (TextUtils.isEmpty(notice) && TextUtils.isEmpty(url)) {
            tvNoticeTitle.setVisibility(View.GONE);
            tvNotification.setVisibility(View.GONE);
            ivImg.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
            llNoInfo.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the empty-state view but still keeps its space in the layout.
            llNoInfo.setVisibility(View.INVISIBLE);
            tvNoticeTitle.setVisibility(View.VISIBLE);
            tvNotification.setVisibility(View.VISIBLE);
            tvNotification.setText(notice);
            if (TextUtils.isEmpty(url)) {
                ivImg.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
            } else {
                ivImg.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.VISIBLE);
                // The URL is stored before loading, so clicks work even when Glide falls back to
                // the error drawable.
                mUrl = url;
                // fitCenter scales the bitmap to fit inside ivImg without cropping, and
                // icon_image_default shows if the load fails.
                RequestOptions options = new RequestOptions()
                        .fitCenter()
                        .error(R.drawable.icon_image_default);
                // The request is bound to the application context, not to the fragment's
                // lifecycle.
                Glide.with(getContext().getApplicationContext())
                        .asBitmap()
                        .apply(options)
                        .load(url)
                        .into(ivImg);

            }
        }
    }

    /**
     * Dispatches on the view id: tv_content saves the image, iv_img opens the viewer.
     */
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_content) {
            // Both branches check mUrl, since the views can be tapped before any image URL is set.
            if (!TextUtils.isEmpty(mUrl)) {
                downloadImage(mUrl, getActivity());
            }

        } else if (i == R.id.iv_img) {
            if (!TextUtils.isEmpty(mUrl)) {
                ShowImageActivity.start(getActivity(), mUrl);
            }
        }
    }

    /**
     * Static so that it can be called with any context; the context is used only to send the
     * scanner broadcast after the file is written.
     */
    public static void downloadImage(String url, Context context) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Paths that do not start with "http" get a fixed host prefix, so a stored relative path
        // becomes a full URL.
        if (!url.startsWith("http")) {
            url = "https://res.media-host.example/" + url;
        }
        // The suffix is taken from the last dot, with the dot included; for "pic/a.jpg" it is
        // ".jpg".
        String suffix = url.substring(url.lastIndexOf("."), url.length());
        suffix = TextUtils.isEmpty(suffix) ? ".png" : suffix;
        String finalSuffix = suffix;
        // The file is saved in the LKK_class folder on external storage and named with the current
        // millisecond time plus the suffix, for example 1700000000000.jpg, so each download gets a
        // new name.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/LKK_class",
                System.currentTimeMillis() + finalSuffix) {
            @Override
            public void inProgress(float progress, long total, int id) {
                //当前文件读取和写入进度
            }
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(File file, int id) {
                // 通知系统刷新相册，显示照片
                Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The scan broadcast needs a file URI, built from the absolute path of the file
                // that was saved.
                scannerIntent.setData(Uri.fromFile(file.getAbsoluteFile()));
                context.sendBroadcast(scannerIntent);
                ToastUtils.showShort("保存成功");
            }
        });
    }
}
