/*
 * Shows a full-width dialog that lists time slots for a group session, lets the user switch
 * between today's and tomorrow's slots, and sends the chosen slot to the server. mTimeList is both
 * the caller's first list and the adapter's backing list; switching days clears it in place and
 * refills it from the today or tomorrow list, so the caller's list object is changed. Tapping a
 * slot stores its time and marks it selected. The booking button does nothing until a slot is
 * chosen. A "0" status posts a booking event, shows a toast and closes the dialog.
 */
package com.netease.nim.uikit.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.business.session.adapter.BookingCourseAdapter;
import com.netease.nim.uikit.business.session.module.BookingTimeBean;
import com.netease.nim.uikit.chatroom.eventBus.MessageBookingCourseEvent;
import com.netease.nim.uikit.chatroom.play.api.Constant;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ImBookingCourseDialog extends Dialog implements View.OnClickListener{


    private Context mContext;
    private TextView tvBooking;
    private TextView tvAppointStr;
    private RecyclerView mTimeRecyclerview;
    private BookingCourseAdapter mBookingCourseAdapter;
    private List<BookingTimeBean> mTimeList;
    private List<BookingTimeBean> mTodayTimeList;
    private List<BookingTimeBean> mTomorrowTimeList;
    /**
     * Zero means no slot is chosen. onClick refuses to book while it is zero, and switching days
     * resets it to zero.
     */
    private long mSelectInviteTime = 0L;
    private Map<String, Object> uploadMap;
    /**
     * Sent to the server as the "type" parameter.
     */
    private int mCurrentDateType = 0; // 0 为今日 1为明日
    private String mGroupId = "";
    /**
     * When true, the date-toggle row is hidden, so only the initial list can ever be shown.
     */
    private boolean mIsOnlyOne;


    public ImBookingCourseDialog(Context context, String groupId, List<BookingTimeBean> timeList,List<BookingTimeBean> todayTimeList,List<BookingTimeBean> tomorrowTopList,
                                 boolean isOnlyOne) {
        super(context);
        mContext = context;
        mGroupId = groupId;
        mTimeList = timeList;
        mTodayTimeList = todayTimeList;
        mTomorrowTimeList = tomorrowTopList;
        mIsOnlyOne = isOnlyOne;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_booking_course);

        // Stretches the window to the full display width with wrapped height. The transparent
        // window background lets the layout's own background and shape show.
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        setCanceledOnTouchOutside(false);
        p.width = d.getWidth();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(p);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View flClose = findViewById(R.id.fl_close);
        tvBooking = (TextView) findViewById(R.id.tv_booking);
        tvAppointStr = findViewById(R.id.tv_appoint_str);
        RelativeLayout rlDateOption = findViewById(R.id.rl_date_option);
        mTimeRecyclerview = (RecyclerView) findViewById(R.id.time_recyclerview);
        rlDateOption.setVisibility(mIsOnlyOne ? View.GONE : View.VISIBLE);

        RelativeLayout.LayoutParams recyclerParams = (RelativeLayout.LayoutParams) mTimeRecyclerview.getLayoutParams();
        // Fixes the list height to four rows: four dp44 heights plus four dp5 gaps, each product
        // truncated to int separately. For example, if dp44 resolves to 88 px and dp5 to 10 px,
        // the height is 352 + 40 = 392 px.
        recyclerParams.height = (int) (4.0f * getContext().getResources().getDimension(R.dimen.dp44)) + (int) (4.0f * getContext().getResources().getDimension(R.dimen.dp5));
        mTimeRecyclerview.setLayoutParams(recyclerParams);


        flClose.setOnClickListener(this);
        tvBooking.setOnClickListener(this);
        rlDateOption.setOnClickListener(this);

        mBookingCourseAdapter = new BookingCourseAdapter(mTimeList);
        mTimeRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mTimeRecyclerview.setAdapter(mBookingCourseAdapter);
        mBookingCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped item as selected and clears the rest, then redraws the
                // whole list. The booking button's selected state shows that a slot is now chosen.
                mSelectInviteTime = mTimeList.get(position).getTime();
                for (int i = 0; i < mTimeList.size(); i++) {
                    BookingTimeBean bookingTimeBean = mTimeList.get(i);
                    bookingTimeBean.setSelected(position == i ? true : false);
                }
                mBookingCourseAdapter.notifyDataSetChanged();
                tvBooking.setSelected(true);
            }
        });
        uploadMap = new HashMap<String, Object>();
        uploadMap.put("sessionid",mGroupId);
        uploadMap.put("userid",StringUtil.getUserId(getContext()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_booking) {
            if (mSelectInviteTime == 0) {
                return;
            }
            createInviteUserRecord();
        } else if (v.getId() == R.id.rl_date_option) {
            // Toggling days drops the current choice because it belongs to the other day. Type 0 →
            // 1 loads tomorrow's slots and offers going back to today; type 1 → 0 loads today's
            // slots and offers tomorrow.
            mTimeList.clear();
            mSelectInviteTime = 0;
            tvBooking.setSelected(false);
            if (mCurrentDateType == 0) {
                mCurrentDateType = 1;
                mTimeList.addAll(mTomorrowTimeList);
                tvAppointStr.setText("想了想，还是预约今天吧");
            } else {
                mCurrentDateType = 0;
                mTimeList.addAll(mTodayTimeList);
                tvAppointStr.setText("预约明天");
            }
            // The slot objects are shared with the source lists and can still carry a selected
            // flag from an earlier visit to that day, so every flag is cleared before the list is
            // shown again.
            for (int i = 0; i < mTimeList.size(); i++) {
                BookingTimeBean bookingTimeBean = mTimeList.get(i);
                bookingTimeBean.setSelected(false);
            }
            mBookingCourseAdapter.setDatas(mTimeList);
        }
    }



    /**
     * Sends a GET with the token, chosen slot time, day type and group id as parameters, with
     * 30-second connect, write and read timeouts. The token is also sent as a header when it is
     * non-empty. Network errors produce no feedback. A JSON status of "0" counts as success; any
     * other status shows the server's message.
     */
    private void createInviteUserRecord() {
        try {
            Map<String, String> uploadMap = new HashMap<>();
            uploadMap.put("token", SPUtils.getToken(mContext));
            // The slot's time value and the day type go out as decimal strings. For example,
            // choosing a tomorrow slot sends type "1".
            uploadMap.put("inviteDate", mSelectInviteTime+"");
            uploadMap.put("type", mCurrentDateType+"");
            uploadMap.put("groupId", mGroupId+"");

            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("terminalType", "2");

            if (!StringUtil.isEmpty(SPUtils.getToken(mContext))) {
                headerMap.put("token", SPUtils.getToken(mContext));
            }
            String url = Constant.createInviteUserRecord;
            OkHttpUtils.get()
                    .headers(headerMap)
                    .url(url)
                    .params(uploadMap)
                    .build()
                    .connTimeOut(30000)
                    .writeTimeOut(30000)
                    .readTimeOut(30000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response1, int id) {
                            try {
                                JSONObject jsonObject = new JSONObject(response1);
                                String status = jsonObject.optString("status");
                                String message = jsonObject.optString("message");
                                if ("0".equals(status)) {
                                    // The event is posted before the dialog closes so that
                                    // listeners can refresh their booking state.
                                    EventBus.getDefault().post(new MessageBookingCourseEvent());
                                    Toast.makeText(mContext, "预约成功", Toast.LENGTH_SHORT).show();
                                    dismiss();
                                }else{
                                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();

                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
