/*
 * Shows a full-width, centered dialog that lists every course in the popup data in a vertical
 * RecyclerView, over a background image and an optional two-color gradient card. onCreate wires
 * the leave and dismiss views, sizes the window and applies the gradient. It then hands the course
 * list to LivingBackListAdapter, whose item callback reports the id of the tapped course. Each
 * action goes to the registered OnItemDialogClickListener as a numeric code and then closes the
 * dialog: code 1 carries a course id, while codes 2 and 3 carry an empty string.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.adapter.LivingBackListAdapter;
import com.netease.nim.uikit.chatroom.play.api.module.LiveDetailCoursePopItem;

public class LivingBackListDialog extends Dialog {
    private View.OnClickListener onNegateClickListener;
    private View.OnClickListener onPositiveClickListener;
    private Activity activity;
    ImageView ivCover;
    TextView tvLeaveRoom;
    RelativeLayout rlDismiss;
    RecyclerView rvCourse;
    private LiveDetailCoursePopItem.DetailCoursePopupEntity detailCoursePopup;
    OnItemDialogClickListener mOnItemDialogClickListener;
    RelativeLayout card_bg;

    public LivingBackListDialog(Activity activity, LiveDetailCoursePopItem.DetailCoursePopupEntity detailCoursePopup) {
        super(activity);
        this.activity = activity;
        this.detailCoursePopup = detailCoursePopup;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.living_back_list_dialog);

        ivCover = (ImageView) findViewById(R.id.iv_cover);
        tvLeaveRoom = (TextView) findViewById(R.id.tv_leave_room);
        rlDismiss = (RelativeLayout) findViewById(R.id.rl_dismiss);
        // A leave-room tap reports code 2 with an empty id, then dismisses; a null listener only
        // skips the report.
        tvLeaveRoom.setOnClickListener(view -> {
            if (mOnItemDialogClickListener != null) {
                mOnItemDialogClickListener.onItemActionClick(2, "");
            }
            dismiss();

        });
        // A dismiss-area tap reports code 3, the same code LivingBackDialog sends for its view
        // with this id.
        rlDismiss.setOnClickListener(view -> {
            if (mOnItemDialogClickListener != null) {
                mOnItemDialogClickListener.onItemActionClick(3, "");
            }
            dismiss();

        });
        RecyclerView courseList = (RecyclerView)findViewById(R.id.rv_course);
        card_bg = (RelativeLayout) findViewById(R.id.rl_bg);


        Display display = this.getWindow().getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = this.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = display.getWidth(); // 宽度设置为屏幕
        this.getWindow().setAttributes(p); // 设置生效
        getWindow().setBackgroundDrawableResource(R.color.transparent); //设置dialog背景透明
        getWindow().setGravity(Gravity.CENTER);//设置dialog位置

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse; the catch
        // then keeps the layout's own card background.
        try {

            if (detailCoursePopup != null) {
                String startColor = detailCoursePopup.getStartColor();
                String endColor = detailCoursePopup.getEndColor();
                // Both colors are needed; if either is missing, no gradient is set. The first
                // color fills the top and the second the bottom.
                if (!TextUtils.isEmpty(startColor) && !TextUtils.isEmpty(endColor)) {
                    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{Color.parseColor(detailCoursePopup.getStartColor()), Color.parseColor(detailCoursePopup.getEndColor())});
                    card_bg.setBackground(drawable);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        String backgroundImage = detailCoursePopup.getBackgroundImage();
        // The string goes to Glide without the emptiness check LivingBackDialog applies.
        Glide.with(activity).load(backgroundImage).into(ivCover);
        courseList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the list exactly as getCourses returns it, so the adapter decides how a
        // null or empty list is handled.
        LivingBackListAdapter livingBackListAdapter = new LivingBackListAdapter(detailCoursePopup.getCourses());
        livingBackListAdapter.setItemCallBack(new LivingBackListAdapter.ItemCallBack() {
            @Override
            public void onClickCourse(String courseId) {
                // If activity is null, a course tap is ignored and the dialog stays open;
                // otherwise the tap reports code 1 with the tapped id and closes the dialog.
                if (activity == null) {
                    return;
                }
                if (mOnItemDialogClickListener != null) {
                    mOnItemDialogClickListener.onItemActionClick(1,courseId);
                }
                dismiss();
            }
        });
        courseList.setAdapter(livingBackListAdapter);


    }

    public void setOnItemDialogClickListener(OnItemDialogClickListener mOnItemDialogClickListener) {
        this.mOnItemDialogClickListener = mOnItemDialogClickListener;
    }



    /**
     * Callback shared by all three actions: type 1 carries a course id, and types 2 and 3 come
     * with an empty string.
     */
    public interface OnItemDialogClickListener {

        void onItemActionClick(int type, String courseId);

    }
}
