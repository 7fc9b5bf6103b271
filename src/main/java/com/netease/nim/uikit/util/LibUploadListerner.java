/*
 * Callbacks that the host app implements so this library can ask it to return to a living room and
 * report page views and clicks. LibUploadUtils holds the one registered implementation.
 */
package com.netease.nim.uikit.util;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.Map;

//数据回调
public interface LibUploadListerner {
    /**
     * Receives the course id of the living room to return to.
     */
    void onToLivingFromLib(Context context, String courseId);//回到直播间

    void onUpload(JsonObject jsonObject);

    void sesstionPageUpload(boolean login, Map<String, Object> model, String timeTakenOnPage);

    void imGroupChatPageUpload(boolean login, Map<String, Object> model, String timeTakenOnPage, String carIds);

    void imPrivateChatPageUpload(boolean login, Map<String, Object> model, String timeTakenOnPage);

    void imBookingCoursePageUpload(boolean b, Map<String, Object> mSubmitPagesModelIsBooking, String booking, String carIds);

    void imClickBookingCourseUpload(boolean b, Map<String, Object> mSubmitPagesModelIsBooking, String booking, String carIds);

    void imGroupMembersPageUpload(boolean b, Map<String, Object> map, String enterForm);

    void imBookingCoursePageViewUpload(boolean b, Map<String, Object> map, String enterForm, String carIds);

    void onPageBackToFront(Map<String, Object> mSubmitPagesModelIsBooking, String booking, String carIds);
}
