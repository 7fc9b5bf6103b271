/*
 * Gathers static helpers for the live room: the app context from the utility library, a
 * double-click guard, toasts, opening goods links, and building the coloured chat lines. Every
 * line builder goes through appendTag and appendColored. These append text to a
 * SpannableStringBuilder and colour only the range just added, and the builder is then handed to a
 * TextView. getTeacherType turns an account and a staff list into the type number that the
 * builders take for the staff tag and the staff colouring.
 */
package com.netease.nim.uikit.chatroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.netease.nim.uikit.chatroom.module.ManagersBean;
import com.netease.nim.uikit.util.FloatWindow.FloatWindow;

import java.util.List;

/**
 * Helpers of the live room: the app context, click guards, the floating window and the chat lines.
 */
public class UIUtils {

    /**
     * Span colours for the chat lines. STAFF_COLOR serves both as the tag background and as the
     * colour of staff nicks and text.
     */
    private static final int NAME_COLOR = Color.parseColor("#A1A1A3");
    private static final int STAFF_COLOR = Color.parseColor("#FF8A00");
    private static final int TEXT_COLOR = Color.parseColor("#303943");
    private static final int NOTICE_COLOR = Color.parseColor("#3073F4");
    private static final int FLOWER_COLOR = Color.parseColor("#FF695A");

    /**
     * One timestamp for every caller of isFastClick. A click on one button can therefore block a
     * click on another inside the window, whatever window each caller passes.
     */
    private static long lastClickTime;

    public static Context getContext() {
        return Utils.getApp();
    }

    public static boolean isFastClick() {
        // Uses a default window of 500 ms.
        return isFastClick(500);
    }

    /**
     * True when the last accepted click is less than the given milliseconds ago; otherwise this
     * click is accepted.
     */
    public static boolean isFastClick(long ms) {
        long now = System.currentTimeMillis();
        // Only accepted clicks move lastClickTime. Example with 500 ms: a click at 1000 is
        // accepted and one at 1300 is rejected. One at 1600 is accepted, since 1600 - 1000 = 600.
        if (now - lastClickTime < ms) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void destroyFloatWindow() {
        FloatWindow.destroy("live");
    }

    /**
     * Kind of staff an account is in the room: 1 teacher, 2 assistant, 3 course adviser, 4 class
     * teacher, 0 none.
     */
    public static int getTeacherType(String accid, List<ManagersBean> managers) {
        // A null account or a null list means no staff role.
        if (accid == null || managers == null) {
            return 0;
        }
        // The first entry with this account decides, and later duplicates are ignored.
        for (ManagersBean bean : managers) {
            if (accid.equals(bean.getAccid())) {
                return getTypeOfRole(bean.getRole());
            }
        }
        return 0;
    }

    private static int getTypeOfRole(String role) {
        // Role codes are compared as text. "5701" and "5703" both give type 1, and a null or
        // unknown code gives 0.
        if ("5701".equals(role) || "5703".equals(role)) {
            return 1;
        } else if ("5702".equals(role)) {
            return 2;
        } else if ("3000".equals(role)) {
            return 3;
        } else if ("5704".equals(role)) {
            return 4;
        }
        return 0;
    }

    /**
     * Type 0 or any unlisted number gives null, and appendTag then adds nothing.
     */
    private static String getTypeName(int type) {
        switch (type) {
            case 1:
                return "老师";
            case 2:
                return "助教";
            case 3:
                return "课程顾问";
            case 4:
                return "班主任";
            default:
                return null;
        }
    }

    public static double getDoubleFromString(String value) {
        // Null, empty and unparsable text all give 0, so callers can't tell a bad value from a
        // real zero. Surrounding spaces are trimmed first, so " 12.5 " gives 12.5.
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public static void showSystemErorrToast() {
        ToastUtils.showShort("系统异常，请稍后重试");
    }

    /**
     * Opens the recommended goods: its deeplink in the shop app, else its url in a browser.
     */
    public static void deeplinkTao(JSONObject json, Activity activity) {
        if (json == null || activity == null) {
            return;
        }
        // A missing key reads as null and is skipped by the empty check below.
        String deeplink = json.getString("deeplink");
        String url = json.getString("url");
        // The deeplink is tried first. The url is tried only when the deeplink is empty or no
        // installed app takes it.
        for (String link : new String[]{deeplink, url}) {
            if (TextUtils.isEmpty(link)) {
                continue;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // resolveActivity checks that some activity handles the intent; starting one with no
            // handler would throw ActivityNotFoundException.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
                return;
            }
        }
        // Reached only when neither link could be opened, which includes a JSON with neither key.
        showToast("暂时无法打开");
    }

    private static void appendTag(SpannableStringBuilder builder, int type) {
        String name = getTypeName(type);
        if (name == null) {
            return;
        }
        // The label is padded with a space on each side inside the spans, so the background
        // reaches past the text. The final space sits outside the spans to part the tag from the
        // nick. Example: type 2 on an empty builder covers " 助教 " at indices 0 to 4, then adds a
        // plain space at index 4.
        int start = builder.length();
        builder.append(" ").append(name).append(" ");
        builder.setSpan(new BackgroundColorSpan(STAFF_COLOR), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ");
    }

    private static void appendColored(SpannableStringBuilder builder, CharSequence text, int color) {
        // Null or empty text is skipped, so no empty span is ever added.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * A chat line: staff tag, nick, the @-mention and the text; questions "1" marks a question.
     */
    public static void setChatRoomNormalMsg(int personType, String ait, String nick, CharSequence text, TextView textView, Context context, String questions) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendTag(builder, personType);
        // Staff (any type above 0) get the staff colour for nick and text; everyone else gets the
        // name and text colours.
        appendColored(builder, nick, personType > 0 ? STAFF_COLOR : NAME_COLOR);
        // The separator is added only when something follows it, so a nick with no text and no
        // mention ends without one.
        if (!TextUtils.isEmpty(text) || !TextUtils.isEmpty(ait)) {
            appendColored(builder, "：", NAME_COLOR);
        }
        if ("1".equals(questions)) {
            appendColored(builder, "[提问] ", NOTICE_COLOR);
        }
        if (!TextUtils.isEmpty(ait)) {
            appendColored(builder, "@" + ait + " ", NOTICE_COLOR);
        }
        appendColored(builder, text, personType > 0 ? STAFF_COLOR : TEXT_COLOR);
        textView.setText(builder);
    }

    public static void setChatRoomSendFlowerMsg(String content, TextView textView, Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendColored(builder, content, FLOWER_COLOR);
        textView.setText(builder);
    }

    /**
     * The last private message of a teacher: tag, name and content.
     */
    public static void setChatRoomTeacherMsg(int type, String name, String content, TextView textView, Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendTag(builder, type);
        // The name always takes the staff colour, and the separator is added even when the content
        // is empty.
        appendColored(builder, name, STAFF_COLOR);
        appendColored(builder, "：", NAME_COLOR);
        appendColored(builder, content, TEXT_COLOR);
        textView.setText(builder);
    }

    public static void setLocalNoticeMsg(String notice, TextView textView, Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendColored(builder, notice, NOTICE_COLOR);
        textView.setText(builder);
    }
}
