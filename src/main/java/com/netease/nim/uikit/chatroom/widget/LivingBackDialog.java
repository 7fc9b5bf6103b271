/*
 * Shows a full-width, centered dialog with a background image and the cover of the first course in
 * the popup data, and turns taps on three views into numeric action codes for a listener. The
 * constructor stores the activity and the popup entity. onCreate inflates the layout, sizes the
 * window and loads both images with Glide. onViewClicked maps the tapped view id to a code,
 * reports it and closes the dialog. The listener uses the interface declared by
 * LivingBackListDialog, so both dialogs report the same codes to the same kind of callback; if no
 * listener is set, taps only dismiss.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.play.api.module.LiveDetailCoursePopItem;
import com.netease.nim.uikit.util.Utils;

import java.util.List;

public class LivingBackDialog extends Dialog {
    private View.OnClickListener onNegateClickListener;
    private View.OnClickListener onPositiveClickListener;
    private Activity activity;
    ImageView ivCover;
    TextView tvLeaveRoom;
    RelativeLayout rlDismiss;
    /**
     * Popup data from the constructor; onCreate reads it without a null check, so it must be
     * non-null by the time the dialog is shown.
     */
    LiveDetailCoursePopItem.DetailCoursePopupEntity detailCoursePopup;
    ImageView ivCoverCourse;
    /**
     * Typed with LivingBackListDialog's two-argument callback, a code plus a course id, so this
     * dialog and the list dialog report actions the same way.
     */
    LivingBackListDialog.OnItemDialogClickListener mOnItemDialogClickListener;

    public LivingBackDialog(Activity activity, LiveDetailCoursePopItem.DetailCoursePopupEntity detailCoursePopup) {
        super(activity);
        this.activity = activity;
        this.detailCoursePopup = detailCoursePopup;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.living_back_dialog);
        Display display = this.getWindow().getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = this.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = display.getWidth(); // 宽度设置为屏幕
        this.getWindow().setAttributes(p); // 设置生效
        getWindow().setBackgroundDrawableResource(R.color.transparent); //设置dialog背景透明
        getWindow().setGravity(Gravity.CENTER);//设置dialog位置

        ivCover = (ImageView) findViewById(R.id.iv_cover);
        ivCoverCourse = (ImageView) findViewById(R.id.iv_cover_course);
        tvLeaveRoom = (TextView) findViewById(R.id.tv_leave_room);
        rlDismiss = (RelativeLayout) findViewById(R.id.rl_dismiss);

        // All three views go through onViewClicked, which picks the action by view id.
        tvLeaveRoom.setOnClickListener(view -> onViewClicked(view));
        rlDismiss.setOnClickListener(view -> onViewClicked(view));
        ivCover.setOnClickListener(view -> onViewClicked(view));


        String backgroundImage = detailCoursePopup.getBackgroundImage();
        // Only a non-empty URL is loaded; otherwise ivCover keeps whatever the layout defines.
        if (!TextUtils.isEmpty(backgroundImage)){
            Glide.with(activity).load(backgroundImage).into(ivCover);
        }
        LiveDetailCoursePopItem.DetailCoursePopupEntity.CoursesEntity coursesEntity;
        // Only the first course is shown, even when the list holds several; a null or empty list
        // leaves ivCoverCourse as the layout defines it.
        if (detailCoursePopup.getCourses() != null && detailCoursePopup.getCourses().size() != 0) {
             coursesEntity = detailCoursePopup.getCourses().get(0);
            String cover = coursesEntity.getCover();
            if (!TextUtils.isEmpty(cover)){
                String imgUrl = Utils.getImgUrl(cover);
                // Rounds the corners with a radius of 15 pixels and shows the banner placeholder
                // while the image loads.
                RequestOptions options = new RequestOptions().bitmapTransform(new RoundedCorners(15)).placeholder(R.mipmap.load_img_banner);
                try {
                    Glide.with(activity).load(imgUrl).apply(options).into(ivCoverCourse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public void setOnItemDialogClickListener(LivingBackListDialog.OnItemDialogClickListener mOnItemDialogClickListener) {
        this.mOnItemDialogClickListener = mOnItemDialogClickListener;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // A cover tap sends code 1 with the first course's id, but only when a listener is set,
        // the course list is non-empty and its first entry is non-null; the dialog closes in every
        // case.
        if (id == R.id.iv_cover) {
            if (mOnItemDialogClickListener != null) {
                List<LiveDetailCoursePopItem.DetailCoursePopupEntity.CoursesEntity> courses = detailCoursePopup.getCourses();
                if (courses != null && !courses.isEmpty()) {
                    LiveDetailCoursePopItem.DetailCoursePopupEntity.CoursesEntity entity = courses.get(0);
                    if (entity != null){
                        mOnItemDialogClickListener.onItemActionClick(1,entity.getId());
                    }
                }

            }
            dismiss();
        } else if (id == R.id.tv_leave_room) {
            if (mOnItemDialogClickListener != null) {
                // A leave-room tap sends code 2 with an empty course id.
                mOnItemDialogClickListener.onItemActionClick(2,"");
            }
            dismiss();
        } else if (id == R.id.rl_dismiss) {
            if (mOnItemDialogClickListener != null) {
                // A tap on the dismiss area sends code 3 with an empty course id; any other view
                // id does nothing and leaves the dialog open.
                mOnItemDialogClickListener.onItemActionClick(3,"");
            }
            dismiss();
        }
    }


    public interface OnItemDialogClickListener {

        void onItemActionClick(int type);

    }
}
