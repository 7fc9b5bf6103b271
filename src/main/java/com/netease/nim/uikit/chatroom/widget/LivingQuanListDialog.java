/*
 * Shows recommended courses from a live room in a dialog that switches between a loading state, an
 * error state and a list state. The constructor only stores flags. onCreate sizes the window for
 * the full-screen or normal layout, binds views, sets isInited, and then picks a state from
 * whatever setData or setError already stored. Every view method returns early until isInited is
 * true, so callers may call setData or setError before or after the dialog is shown and the right
 * state still appears. Taps on eligible course items are forwarded to the registered
 * OnItemQuanClickListener with the coupon and course ids.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.adapter.LivingQuanCourseLandListAdapter;
import com.netease.nim.uikit.chatroom.adapter.LivingQuanCourseListAdapter;
import com.netease.nim.uikit.chatroom.play.api.module.LivingQuanItemBean;
import com.netease.nim.uikit.chatroom.play.api.module.LivingTiMiItemBean;
import com.netease.nim.uikit.util.DensityUtil;

import java.util.List;
import java.util.Objects;

public class LivingQuanListDialog extends Dialog {
    private String TAG = "LivingTiMuListDialog";
    private Activity activity;
    private RecyclerView recyclerView;
    private List<LivingQuanItemBean.ListEntity> listBeans;
    private BaseQuickAdapter adapter;
    private TextView mTv_title;
    /**
     * Set only at the end of onCreate; setAdapter, setProgress and setErrorView do nothing while
     * it is false because the views they touch are still null.
     */
    private boolean isInited = false;
    private boolean isfull=false;
    private RelativeLayout loadingLayout;
    private LinearLayout errorLayout;
    /**
     * Last value passed to setError; 0 means none, and onCreate shows it only when it is greater
     * than 0 and no list has been stored.
     */
    private int errorType = 0;
    private TextView errorHint;
    private String roomId;
    private String recommendCourseId;

    public LivingQuanListDialog(Activity activity, LivingTiMiItemBean dataBean,boolean isfull, String roomId, String recommendCourseId) {
        super(activity);
        this.activity = activity;
        this.isfull=isfull;
        this.roomId = roomId;
        this.recommendCourseId = recommendCourseId;
    }

    /**
     * On the first call isInited is still false, so setProgress does nothing and onCreate, run
     * during super.show, chooses the state; on later calls it resets the dialog to loading, hiding
     * any list or error already shown.
     */
    @Override
    public void show(){
        LogUtil.d(TAG,"##### show");
        setProgress();
        super.show();
    }

    /**
     * A null argument keeps the previously stored list, so the adapter is rebuilt from the old
     * data; with nothing stored at all, setAdapter shows error type 3 once the views exist.
     */
    public void setData(List<LivingQuanItemBean.ListEntity> listBeans) {
        if(listBeans != null) {
            this.listBeans = listBeans;
        }
        setAdapter();
    }

    /**
     * Before onCreate the value is only stored and applied there; afterwards the error view is
     * shown at once.
     */
    public void setError(int errorType) {
        this.errorType = errorType;
        if(!isInited) {
            return;
        }

        setErrorView(errorType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isfull){
            setContentView(R.layout.layout_quan_list_dialog_land);
            // Full-screen mode stretches the window to the display height and keeps its default
            // width; the gravity set below pins it to the right edge.
            Display d = Objects.requireNonNull(getWindow()).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            WindowManager.LayoutParams p = getWindow().getAttributes();  // 获取对话框当前的参数值
            p.height = d.getHeight(); // 高度设置为屏幕高度
            getWindow().setAttributes(p); // 设置生效
        }else {
            setContentView(R.layout.layout_quan_list_dialog);
            Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            WindowManager.LayoutParams p = getWindow().getAttributes();  // 获取对话框当前的参数值
            p.width = d.getWidth(); // 宽度设置为屏幕效果
            // Normal mode spans the display width and leaves a gap of the dp250 dimension; for
            // example, a 2000 px screen with that dimension at 750 px gives a 1250 px tall dialog
            // anchored to the bottom.
            p.height = DensityUtil.getScreenHeight(activity) - ((int) activity.getResources().getDimension(R.dimen.dp250));
            getWindow().setAttributes(p); // 设置生效
        }

        //背景不变暗
        getWindow().setDimAmount(0f);

        getWindow().setBackgroundDrawableResource(isfull ? R.color.live_set:R.drawable.white_15dp_bg_border_top);

        getWindow().setGravity(isfull ? Gravity.RIGHT : Gravity.BOTTOM);
        loadingLayout = findViewById(R.id.progress_layout);

        findViewById(R.id.iv_quan_list_close).setOnClickListener(v -> {
            dismiss();
        });
        mTv_title = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.timu_recycle);
        errorHint = findViewById(R.id.tv_system_hint);
        errorLayout = findViewById(R.id.error_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        isInited = true;
        // State priority: a stored list wins over a stored error, and loading is shown only when
        // neither has arrived yet.
        if(listBeans != null) {
            setAdapter();
        } else if(errorType > 0) {
            setErrorView(errorType);
        } else {
            setProgress();
        }
    }

    private void setAdapter() {
        if(!isInited) {
            return;
        }
        // The adapter is recreated on each call, so a later setData replaces the list rather than
        // appending to it; an empty or missing list falls through to error type 3.
        loadingLayout.setVisibility(View.GONE);
        if (listBeans != null && listBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            // 推荐课程数量
            mTv_title.setText("课程推荐(" + listBeans.size() + ")");
            // Both branches attach the same tap logic; only the adapter class differs between
            // full-screen and normal mode.
            if (isfull){
                adapter = new LivingQuanCourseLandListAdapter(listBeans);
                ((LivingQuanCourseLandListAdapter)adapter).setItemCallBack(new LivingQuanCourseLandListAdapter.ItemCallBack() {
                    @Override
                    public void onShowTiMuDetail(LivingQuanItemBean.ListEntity entity) {
                        // Taps that UIUtils.isFastClick reports as coming within 1000 ms of a
                        // previous one are ignored.
                        if(UIUtils.isFastClick(1000)){
                            return;
                        }
                        // Only items whose receive status is "0" and whose price type is not "2"
                        // reach the listener; taps on other items, and all taps while no listener
                        // is registered, end here.
                        if("0".equals(entity.getReceiveStatus())&&!"2".equals(entity.getShowPriceType())) {
                            if (mOnItemQuanClickListener != null){
                                mOnItemQuanClickListener.onItemCourseClick(entity.getCouponId(),entity.getCourseId());
                            }
                        }
                    }

                    @Override
                    public void onShowCourseDetail(LivingQuanItemBean.ListEntity entity) {
                    }
                });
            }else{
                adapter = new LivingQuanCourseListAdapter(listBeans);
                ((LivingQuanCourseListAdapter)adapter).setItemCallBack(new LivingQuanCourseLandListAdapter.ItemCallBack() {
                    @Override
                    public void onShowTiMuDetail(LivingQuanItemBean.ListEntity entity) {
                        if(UIUtils.isFastClick(1000)){
                            return;
                        }
                        if("0".equals(entity.getReceiveStatus())&&!"2".equals(entity.getShowPriceType())) {
                            if (mOnItemQuanClickListener != null){
                                mOnItemQuanClickListener.onItemCourseClick(entity.getCouponId(),entity.getCourseId());
                            }
                        }
                    }

                    @Override
                    public void onShowCourseDetail(LivingQuanItemBean.ListEntity entity) {
                    }
                });
            }



            recyclerView.setAdapter(adapter);
        } else {
            // Type 3 shows the hint that the teacher has not published courses yet.
            setErrorView(3);
        }
    }

    private void setProgress() {
        if(!isInited) {
            return;
        }

        loadingLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    private void setErrorView(int errorType) {
        if(!isInited) {
            return;
        }

        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // Types other than 1, 2 and 3 still show the error layout but leave whatever hint text it
        // held before.
        switch (errorType) {
            case 1:
                errorHint.setText("网络异常");
                break;
            case 2:
                errorHint.setText("系统异常");
                break;
            case 3:
                errorHint.setText("老师暂未发布课程,请稍后查看");
                break;
            default:
                break;
        }
    }

    public interface OnItemQuanClickListener{
        /**
         * 优惠券点击监听
         * @param couponId 优惠券id
         * @param courseId 课程id
         */
        void onItemCourseClick(String couponId,String courseId);
    }

    public OnItemQuanClickListener getOnItemQuanClickListener(){
        return mOnItemQuanClickListener;
    }
    public void setOnItemQuanClickListener(OnItemQuanClickListener mOnPostedListener){
        this.mOnItemQuanClickListener=mOnPostedListener;
    }
    /**
     * Package-private and may be null; it is read at tap time, so a listener set after the list is
     * built still receives clicks.
     */
    OnItemQuanClickListener mOnItemQuanClickListener;
}
