/*
 * Shows a bottom share sheet for a course. The window spans the display width with no dimming, and
 * the layout depends on full-screen mode. showShareDialog builds one web link whose target depends
 * on whether the course is VIP, fills the header with the cover image and title, and gives a
 * single click listener to every platform row and the close button. Each click either sends the
 * link through the Umeng ShareAction to the matching platform or does nothing for close, then
 * dismisses the dialog.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.play.api.Constant;
import com.netease.nim.uikit.util.ImageLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class LiveShareDialog extends Dialog {

    private FragmentActivity activity;
    private boolean isFull;
    private String cover;
    private String coursesId;
    private boolean isVip;
    private String classId;
    private String title;

    /**
     * state decides full-screen mode, which only chooses the layout. cover supplies both the
     * header image and the share thumbnail.
     */
    public LiveShareDialog(FragmentActivity context, boolean state, String cover, String coursesId, String classId,
                           String title, boolean isVip) {
        super(context);
        this.activity = context;
        this.isFull = state;
        this.cover = cover;
        this.coursesId = coursesId;
        this.isVip = isVip;
        this.classId = classId;
        this.title = title;
    }

    public LiveShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout differs. Width, background, bottom gravity and no dimming apply to both
        // modes.
        if (isFull) {
            setContentView(R.layout.live_share_dialog_full);
        } else
            setContentView(R.layout.live_share_dialog);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = d.getWidth();
        getWindow().setBackgroundDrawableResource(R.drawable.white_15dp_bg_border_top);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0);
        showShareDialog();
    }

    private void showShareDialog() {
        // VIP courses link to the goods detail page on webUnbind, and others to the live page on
        // webLive. For example, a non-VIP coursesId "42" gives webLive + "live/42".
        String path = isVip ? Constant.webUnbind + "pages/detail/index?goodsId=" + coursesId :
                Constant.webLive + "live/" + coursesId;
        UMWeb web = new UMWeb(path);
        // Title and description are fixed text; only the thumbnail and link vary with the course.
        web.setTitle("星光学堂");//标题
        web.setThumb(new UMImage(getContext(), cover));  //缩略图
        web.setDescription("老师正在星光学堂分享干货，快来教室和同学一起交流涨知识~");

        // One listener handles all rows by view id. Share calls are started and the dialog closes
        // right after, without waiting for the share result.
        View.OnClickListener listener = v -> {
            int i = v.getId();
            if (i == R.id.ll_wx) {
                new ShareAction(activity).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .share();

            } else if (i == R.id.ll_wx_ring) {
                new ShareAction(activity).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .share();

            } else if (i == R.id.ll_qq) {
                new ShareAction(activity).withMedia(web)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .share();

            } else if (i == R.id.ll_qzone) {
                new ShareAction(activity).withMedia(web)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .share();

            } else if (i == R.id.ll_wb) {
                new ShareAction(activity).withMedia(web)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .share();
            } else if (i == R.id.iv_close) {
            }
            // Reached for every click, so the close button needs no branch body of its own.
            dismiss();
        };
        ImageView iv_close = findViewById(R.id.iv_close);
        LinearLayout ll_wx = findViewById(R.id.ll_wx);
        LinearLayout ll_wx_ring = findViewById(R.id.ll_wx_ring);
        LinearLayout ll_qq = findViewById(R.id.ll_qq);
        LinearLayout ll_qzone = findViewById(R.id.ll_qzone);
        LinearLayout ll_wb = findViewById(R.id.ll_wb);
        ImageView iv_course_img = findViewById(R.id.iv_course_img);
        TextView tv_title = findViewById(R.id.tv_title);
        // The same cover URL drives both the header image and the share thumbnail.
        ImageLoader.loadImage(activity, cover, iv_course_img);
        tv_title.setText(title);
        ll_wx.setOnClickListener(listener);
        iv_close.setOnClickListener(listener);
        ll_wx_ring.setOnClickListener(listener);
        ll_qq.setOnClickListener(listener);
        ll_qzone.setOnClickListener(listener);
        ll_wb.setOnClickListener(listener);
    }

}
