/*
 * Fetches the times still open for booking a course and, when any exist, opens
 * ImBookingCourseDialog for the given session. The request is an asynchronous GET that carries the
 * saved token as a parameter and as a header. The response callback splits the server's today and
 * tomorrow lists into BookingTimeBean entries, decides which day to show first, and hands all
 * three lists plus that choice to the dialog. Empty or failing outcomes end in a toast or in
 * silence, never in an exception reaching the caller.
 */
package com.netease.nim.uikit.util;

import android.content.Context;
import android.widget.Toast;

import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.business.session.module.BookingTimeBean;
import com.netease.nim.uikit.chatroom.play.api.Constant;
import com.netease.nim.uikit.common.ui.ImBookingCourseDialog;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MvpBookingCourseUtil {

    /**
     * 查询可以排课的时间
     */
    public static void queryInviteCourseAll(final Context context, final String sessionId) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("token", SPUtils.getToken(context));
            Map<String, String> headers = new HashMap<String, String>();
            // terminalType is always sent with the value "2"; the token header is added only when
            // the saved token is non-empty, while the query parameter is sent either way.
            headers.put("terminalType", "2");
            if (!StringUtil.isEmpty(SPUtils.getToken(context))) {
                headers.put("token", SPUtils.getToken(context));
            }
            String url = Constant.queryInviteCourseAll;
            GetBuilder builder = OkHttpUtils.get().headers(headers).url(url);
            // All three timeouts are 30000 ms; the result arrives later in the callback, so this
            // method returns before any dialog or toast appears.
            builder.params(params).build().connTimeOut(30000).writeTimeOut(30000).readTimeOut(30000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // optString returns an empty string for a missing key, so a response
                        // without status falls to the else branch and toasts the message field,
                        // which may itself be empty.
                        String status = jsonObject.optString("status");
                        String message = jsonObject.optString("message");
                        JSONObject data = jsonObject.optJSONObject("data");
                        final List<BookingTimeBean> allTimes = new ArrayList<>();
                        final List<BookingTimeBean> todayTimes = new ArrayList<>();
                        final List<BookingTimeBean> tomorrowTimes = new ArrayList<>();
                        if ("0".equals(status)) {
                            if (data == null) {
                                Toast.makeText(context, "老师正在排课哦", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            try {
                                // getJSONArray throws when a key is missing or is not an array,
                                // and the catch below turns that into the same no-schedule toast.
                                JSONArray todayArray = data.getJSONArray("today");//今天
                                JSONArray tomorrowArray = data.getJSONArray("tomorrow");//明天
                                if (todayArray != null) {
                                    for (int i = 0; i < todayArray.length(); i++) {
                                        BookingTimeBean bean = new BookingTimeBean();
                                        bean.setSelected(false);
                                        // Type 0 marks today's entries and 1 marks tomorrow's;
                                        // each time is read as a long, and every entry starts
                                        // unselected.
                                        bean.setType(0);
                                        bean.setTime(todayArray.getLong(i));
                                        todayTimes.add(bean);
                                    }
                                }
                                if (tomorrowArray != null) {
                                    for (int i = 0; i < tomorrowArray.length(); i++) {
                                        BookingTimeBean bean = new BookingTimeBean();
                                        bean.setSelected(false);
                                        bean.setType(1);
                                        bean.setTime(tomorrowArray.getLong(i));
                                        tomorrowTimes.add(bean);
                                    }
                                }
                                boolean chooseToday = true;//true只有一天有可排时间，false两天都有
                                // Example: today [t1, t2] with tomorrow [] puts t1 and t2 in
                                // allTimes with chooseToday true; today [] with tomorrow [t3] puts
                                // t3 there, also true; when both are non-empty, allTimes starts
                                // with today's times and chooseToday is false.
                                if (todayTimes.size() == 0 && tomorrowTimes.size() == 0) {
                                    Toast.makeText(context, "老师正在排课哦", Toast.LENGTH_SHORT).show();
                                    return;
                                } else if (todayTimes.size() > 0 && tomorrowTimes.size() == 0) {//今天有明天没有，显示今天
                                    allTimes.addAll(todayTimes);
                                    chooseToday = true;
                                } else if (todayTimes.size() == 0 && tomorrowTimes.size() >= 0) {//有明天
                                    allTimes.addAll(tomorrowTimes);
                                    chooseToday = true;
                                } else {//两个都有
                                    allTimes.addAll(todayTimes);
                                    chooseToday = false;
                                }
                                // All three lists are handed over together with chooseToday; the
                                // lists are created fresh for each response, so nothing is shared
                                // between calls.
                                ImBookingCourseDialog courseDialog = new ImBookingCourseDialog(context,
                                        sessionId, allTimes, todayTimes, tomorrowTimes, chooseToday);
                                courseDialog.show();
                            } catch (JSONException e) {
                                Toast.makeText(context, "老师正在排课哦", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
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
