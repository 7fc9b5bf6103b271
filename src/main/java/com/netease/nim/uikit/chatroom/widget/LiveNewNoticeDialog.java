/*
 * Shows a notice panel with a title and an optional image, docked right at full height or at the
 * bottom at full width. When an image path is given, a relative path gets a fixed host prefix,
 * Glide loads the image into the image view, tapping the image opens it in ShowImageActivity, and
 * the content text becomes visible. Tapping the content text notifies OnSaveListener and then
 * hands the current path to ChatRoomFixedFragment.downloadImage.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.activity.ShowImageActivity;
import com.netease.nim.uikit.chatroom.fragment.ChatRoomFixedFragment;

public class LiveNewNoticeDialog extends Dialog {
    private boolean isfull = false;
    private String url;
    /**
     * The context passed on to ShowImageActivity and to the download call.
     */
    private Context activity;
    private OnSaveListener onSaveListener;
    private String noticeStr;

    public LiveNewNoticeDialog(Context context, boolean isfull, String url,String str) {
        super(context);
        this.activity = context;
        this.isfull = isfull;
        this.url = url;
        this.noticeStr = str;
    }

    /**
     * Sets none of the fields: url and noticeStr stay null and isfull stays false, so onCreate
     * shows the bottom layout with no image.
     */
    public LiveNewNoticeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isfull) {
            setContentView(R.layout.item_full_new_notice_dialog);
            Display d = getWindow()
                    .getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
            WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
            p.height = d.getHeight();
            getWindow().setAttributes(p); // 设置生效
        } else {
            setContentView(R.layout.live_new_notice_dialog);
            Display d = getWindow()
                    .getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
            WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
            p.width = d.getWidth();
            getWindow().setAttributes(p); // 设置生效
        }

        this.getWindow().setDimAmount(0);

        // Full mode uses a plain color background; bottom mode uses a drawable with a top border.
        this.getWindow().setBackgroundDrawableResource(isfull ? R.color.live_set : R.drawable.white_15dp_bg_border_top);
        this.getWindow().setGravity(isfull ? Gravity.RIGHT : (Gravity.BOTTOM));
        ImageView iv_img = findViewById(R.id.iv_img);
        TextView tv_content = findViewById(R.id.tv_content);
        // With no image, the full layout keeps the image's space by making it INVISIBLE, while the
        // bottom layout collapses it with GONE. The content text is hidden in both.
        if (TextUtils.isEmpty(url)) {
            if (isfull)
                iv_img.setVisibility(View.INVISIBLE);
            else
                iv_img.setVisibility(View.GONE);
            tv_content.setVisibility(View.INVISIBLE);
        }else {
            iv_img.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.VISIBLE);
            // A path without an http prefix is treated as relative and prefixed with a fixed host;
            // an https path also passes this check unchanged.
            if(!url.startsWith("http")){
                url = "https://res.media.example/"+url;
            }
            if (!TextUtils.isEmpty(url)) {
                // fitCenter scales the bitmap to fit inside the view, and a failed load shows the
                // default image.
                RequestOptions options = new RequestOptions().fitCenter()
                        .error(R.drawable.icon_image_default);
                Glide.with(getContext().getApplicationContext())
                        .asBitmap()
                        .apply(options)
                        .load(url)
                        .into(iv_img);
            }
            iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field at click time, so it uses the prefixed path.
                    if(!TextUtils.isEmpty(url)){
                        ShowImageActivity.start(activity, url);
                    }
                }
            });
        }

        TextView tvTitle = findViewById(R.id.tv_title);
        if(!TextUtils.isEmpty(noticeStr)){
            tvTitle.setText(noticeStr);
        }

        // The listener is set even when the text is hidden. It notifies the save listener first,
        // then starts the download with the current path.
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSaveListener != null) {
                    onSaveListener.onImgSaveClick();
                }
                ChatRoomFixedFragment.downloadImage(url, activity);
            }
        });
    }

    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    public interface OnSaveListener {
        void onImgSaveClick();
    }
}
