/*
 * Shows a coupon as a dialog, filling in its value, unit, spending threshold, validity period,
 * linked course title and cover from a LiveSendQuanItem. It then runs a claim-and-use flow on a
 * single button. The isfull flag from the constructor and whether the coupon has a course id
 * together pick one of four layouts. With isfull the window is full height, right-aligned and
 * drawn on the live_set color; otherwise it is full width and centered. The button first asks the
 * listener to claim the coupon, getLiveQuan shows the outcome, and once the coupon is marked as
 * received the same button calls onGoPayClick.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.module.domain.LiveSendQuanItem;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.util.DateUtils;
import com.netease.nim.uikit.util.Utils;

public class LivingQuanDialog extends Dialog {
    BrandMiddleTextView tvQuanMoney;
    TextView tvQuanLimit;
    TextView tvQuanTimeText;
    TextView tvQuanTime;
    LinearLayout llQuanTop;
    ImageView ivCover;
    RelativeLayout rlCourseInfo;
    TextView tvQuanButton;
    View v_bg;
    TextView tv_get_quan_tip;
    TextView tv_course_title;
    ImageView ivHaveGet;
    TextView tvQuanType;
    ImageView ivDialogClose;
    private Activity activity;
    private LiveSendQuanItem dataBean;
    private boolean isfull;
    OnItemQuanClickListener mOnItemQuanClickListener;
    private String roomId;
    private String recommendCourseId;

    public LivingQuanDialog(Activity activity, LiveSendQuanItem dataBean, boolean isfull, String roomId, String recommendCourseId) {
        super(activity);
        this.activity = activity;
        this.dataBean = dataBean;
        this.isfull = isfull;
        this.roomId = roomId;
        this.recommendCourseId = recommendCourseId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty course id selects the "_no" layouts here and, later in getLiveQuan, the 领取成功
        // button text.
        boolean noneCourse = TextUtils.isEmpty(dataBean.getCourseId());

        if (isfull) {
            setContentView(noneCourse ? R.layout.living_quan_dialog_land_no : R.layout.living_quan_dialog_land);
            Display display = this.getWindow().getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
            android.view.WindowManager.LayoutParams p = this.getWindow().getAttributes(); // 获取对话框当前的参数值
            p.height = display.getHeight(); // 高度设置为屏幕
            this.getWindow().setAttributes(p); // 设置生效
        } else {
            setContentView(noneCourse ? R.layout.living_quan_dialog_no : R.layout.living_quan_dialog);
            Display display = this.getWindow().getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
            android.view.WindowManager.LayoutParams p = this.getWindow().getAttributes(); // 获取对话框当前的参数值
            p.width = display.getWidth(); // 宽度设置为屏幕
            this.getWindow().setAttributes(p); // 设置生效

        }


        getWindow().setBackgroundDrawableResource(isfull ? R.color.live_set : R.color.transparent); //设置dialog背景
        getWindow().setGravity(isfull ? Gravity.RIGHT : Gravity.CENTER);//设置dialog位置
        // Outside taps do not cancel, so only the close icon or a go-pay tap closes the dialog.
        setCanceledOnTouchOutside(false);

        initView();

    }






    private void initView() {
        tvQuanMoney = (BrandMiddleTextView) findViewById(R.id.tv_quan_money);
        tvQuanLimit = (TextView) findViewById(R.id.tv_quan_limit);
        tvQuanTimeText = (TextView) findViewById(R.id.tv_quan_time_text);
        tvQuanTime = (TextView) findViewById(R.id.tv_quan_time);
        llQuanTop = (LinearLayout) findViewById(R.id.ll_quan_top);
        ivCover = (ImageView) findViewById(R.id.iv_cover);
        rlCourseInfo = (RelativeLayout) findViewById(R.id.rl_course_info);
        tvQuanButton = (TextView) findViewById(R.id.tv_quan_button);

        v_bg = (View) findViewById(R.id.v_bg);
        tv_get_quan_tip = (TextView) findViewById(R.id.tv_get_quan_tip);
        tv_course_title = (TextView) findViewById(R.id.tv_course_title);
        ivHaveGet = (ImageView) findViewById(R.id.iv_have_get);
        tvQuanType = (TextView) findViewById(R.id.tv_quan_type);
        ivDialogClose = (ImageView) findViewById(R.id.iv_dialog_close);

        // The button and the close icon both go through onViewClicked.
        tvQuanButton.setOnClickListener(view -> onViewClicked(view));
        ivDialogClose.setOnClickListener(view -> onViewClicked(view));
        rlCourseInfo.setOnClickListener(view -> {
            if (UIUtils.isFastClick(1000)) return;
            if (dataBean != null) {
                if (!TextUtils.isEmpty(dataBean.getCourseId())) {

                }
            }
        });

        // Type "5" shows the value with the 折 unit and every other type with 元; the value text is
        // formatted the same way in both branches.
        if ("5".equals(dataBean.getType())) {
            tvQuanMoney.setText(StringUtil.getStringPrice(dataBean.getDeductionPercentage()));
            tvQuanType.setText("折");
        } else {
            tvQuanMoney.setText(StringUtil.getStringPrice(dataBean.getDeductionPercentage()));
            tvQuanType.setText("元");
        }

        // An empty deduction value ends setup here, so the threshold, close icon visibility,
        // validity period, title and cover stay as the layout defines them.
        if (TextUtils.isEmpty(dataBean.getDeductionPercentage())) return;
        // A value longer than three characters, such as "12.5", gets a smaller text size: 26 in
        // the full-screen layout and 32 otherwise.
        if (dataBean.getDeductionPercentage().length() > 3) {
            if (isfull) {
                tvQuanMoney.setTextSize(26);
            } else {
                tvQuanMoney.setTextSize(32);
            }


        }

        // A threshold that UIUtils.getDoubleFromString reads as above zero shows 满<amount>可用;
        // anything read as zero or less shows 无门槛.
        if (UIUtils.getDoubleFromString(dataBean.getUseLimitAmount()) > 0) {
            tvQuanLimit.setText("满" + StringUtil.getStringPrice(dataBean.getUseLimitAmount()) + "可用");
        } else {
            tvQuanLimit.setText("无门槛");
        }
        ivDialogClose.setVisibility(View.VISIBLE);

        // Both times must be present and must parse as longs, since Long.parseLong throws
        // NumberFormatException on anything else. Each is formatted by DateUtils and the two are
        // joined with a hyphen; if either is missing, 无期限 is shown.
        if (!TextUtils.isEmpty(dataBean.getEffectiveStartTime()) && !TextUtils.isEmpty(dataBean.getEffectiveEndTime())) {
            tvQuanTime.setText(DateUtils.formatForLiveCourse1(Long.parseLong(dataBean.getEffectiveStartTime())) + "-" + DateUtils.formatForLiveCourse1(Long.parseLong(dataBean.getEffectiveEndTime())));
        } else {
            tvQuanTime.setText("无期限");
        }

        if (!TextUtils.isEmpty(dataBean.getCourseTitle())) {
            tv_course_title.setText(dataBean.getCourseTitle());
        }

        if (!TextUtils.isEmpty(dataBean.getCover())) {
            String imgUrl = Utils.getImgUrl(dataBean.getCover());
            // Rounds the corners with a radius of 15 pixels and shows the banner placeholder while
            // loading.
            RequestOptions options = new RequestOptions().bitmapTransform(new RoundedCorners(15)).placeholder(R.mipmap.load_img_banner);
            try {
                Glide.with(activity).load(imgUrl).apply(options).into(ivCover);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Shows a claim result. A non-empty msg sets 优惠劵已领完 and a background chosen by isfull, then
     * returns without showing ivHaveGet, so the button still sends claim requests. An empty msg
     * counts as success: it sets the button text according to the course id and shows the tip and
     * ivHaveGet.
     */
    public void getLiveQuan(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            tvQuanButton.setText("优惠劵已领完");
            if (isfull) {
                tvQuanButton.setBackgroundResource(R.mipmap.bg_quan_go_buy_land);
            } else {
                tvQuanButton.setBackgroundResource(R.mipmap.bg_quan_go_buy);
            }
            return;
        }

        if (TextUtils.isEmpty(dataBean.getCourseId())) {
            tvQuanButton.setText("领取成功");
        } else {
            tvQuanButton.setText("去使用");
        }
        // A visible ivHaveGet is the state onViewClicked reads to switch the button from claiming
        // to going on to pay.
        tv_get_quan_tip.setVisibility(View.VISIBLE);
        ivHaveGet.setVisibility(View.VISIBLE);

    }

    public OnItemQuanClickListener getOnItemQuanClickListener() {
        return mOnItemQuanClickListener;
    }

    public void setOnItemQuanClickListener(OnItemQuanClickListener mOnItemQuanClickListener) {
        this.mOnItemQuanClickListener = mOnItemQuanClickListener;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_quan_button) {
            // Returns early whenever UIUtils.isFastClick(1000) reports a fast click.
            if (UIUtils.isFastClick(1000)) return;
            // After a successful claim, a coupon with no course id makes the tap do nothing and
            // leaves the dialog open; with a course id, onGoPayClick fires and the dialog closes.
            if (ivHaveGet.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(dataBean.getCourseId())) {
                    return;
                }
                if (mOnItemQuanClickListener != null) {
                    mOnItemQuanClickListener.onGoPayClick();
                }
                dismiss();
            } else {
                // Before a successful claim, the tap asks the listener to claim the coupon with
                // the room id and coupon id and leaves the dialog open for getLiveQuan to update.
                if (mOnItemQuanClickListener != null) {
                    mOnItemQuanClickListener.onItemCourseClick(roomId, dataBean.getCouponId());
                }
            }
        } else if (id == R.id.iv_dialog_close) {
            dismiss();
        }
    }


    /**
     * Callbacks for the button's two states: claiming the coupon for a room, and going on to pay
     * once the coupon is received.
     */
    public interface OnItemQuanClickListener {

        void onItemCourseClick(String roomId, String couponId);

        void onGoPayClick();
    }
}
