/*
 * Shows a coupon detail dialog filled from a fastjson object supplied at construction. The JSON
 * and room id are kept until onCreate runs on first show. onCreate then sizes the window to the
 * full display width and reads the coupon fields. It formats the usage threshold, the validity
 * dates and the discount text into the views. It also wires two buttons that both only dismiss the
 * dialog.
 */
package com.netease.nim.uikit.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ImQuanUseDialog extends Dialog {
    private Context mContext;
    private JSONObject jsonObject;

    private String courseId;

    private TextView tv_price, tv_use_limit, time_limit, desc;

    private ImageView mainBg, bottomBg, toByBottom;

    private String mLivingRoomId;

    public ImQuanUseDialog(Context context, JSONObject model, String livingRoomId) {
        super(context);
        this.mContext = context;
        this.jsonObject = model;
        this.mLivingRoomId = livingRoomId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quan_get_dialog);

        Window dialogWindow = getWindow();
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        // Only taps outside the dialog are ignored; the dialog stays cancelable in other ways,
        // such as the back key.
        setCanceledOnTouchOutside(false);
        p.width = d.getWidth();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p); // 设置生效

        // A transparent window background lets the layout's own images define the visible shape.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tv_price = findViewById(R.id.tv_price);
        tv_use_limit = findViewById(R.id.tv_use_limit);
        time_limit = findViewById(R.id.time_limit);
        desc = findViewById(R.id.desc);
        bottomBg = findViewById(R.id.bottom_bg);
        mainBg = findViewById(R.id.img_bg);
        toByBottom = findViewById(R.id.iv_use);

        // The extra padding applies only when density equals exactly 2.5; every other density
        // keeps the layout's padding.
        if (getContext().getResources().getDisplayMetrics().density == 2.5) {
            int bottomPadding = (int) this.getContext().getResources().getDimension(R.dimen.dp15);
            int mainPadding = (int) this.getContext().getResources().getDimension(R.dimen.dp20);
            int useBtn = (int) this.getContext().getResources().getDimension(R.dimen.dp25);
            bottomBg.setPadding(0, 0, 0, bottomPadding);
            toByBottom.setPadding(0, 0, 0, useBtn);
            mainBg.setPadding(0, mainPadding, 0, 0);
        }
        // Any exception in this block ends the filling at that step and leaves the remaining views
        // with their layout text. One example is a null from getInteger unboxed into an int.
        try {
            // String concatenation turns a missing value into the text "null" instead of throwing.
            courseId = jsonObject.get("courseId") + "";
            String percent = jsonObject.get("deductionPercentage") + "";
            int durnum = jsonObject.getInteger("useLimitAmount");
            Long start_time = jsonObject.getLong("effectiveStartTime");
            Long end_time = jsonObject.getLong("effectiveEndTime");
            String courseTitle = jsonObject.getString("courseTitle");

            if (durnum == 0) {
                tv_use_limit.setText("无门槛");
            } else {
                tv_use_limit.setText("满" + durnum + "可用");
            }

            // Times are epoch milliseconds, formatted in the device time zone. Both present gives
            // start-end and only an end gives -end; a start without an end, or neither, falls
            // through to 无期限.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            if (start_time != null && end_time != null) {
                String start_date = sdf.format(new Date(start_time));
                String end_date = sdf.format(new Date(end_time));
                time_limit.setText(start_date + "-" + end_date);
            } else if (start_time == null && end_time != null) {
                String end_date = sdf.format(new Date(end_time));
                time_limit.setText("-" + end_date);
            } else {
                time_limit.setText("无期限");
            }
            tv_price.setText(percent);
            // Longer discount text gets a smaller font, in sp (unit 2). "123.45" has six chars and
            // gets 15, "12.50" has five and gets 20, and "8.5" keeps the layout size. A missing
            // value reads "null", four chars, so it gets 20.
            if (!TextUtils.isEmpty(percent) && percent.length() >= 6) {
                tv_price.setTextSize(2, 15);
            } else if (!TextUtils.isEmpty(percent) && percent.length() >= 4) {
                tv_price.setTextSize(2, 20);
            }

            desc.setText("仅限购买《" + courseTitle + "》使用");
        } catch (Exception e) {

        }

        //use
        findViewById(R.id.iv_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the use and exit buttons only dismiss; the click itself does nothing with
                // the coupon.
                dismiss();
            }
        });

        //exit
        findViewById(R.id.iv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
