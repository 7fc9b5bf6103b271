/*
 * Helpers for the chat UI: checking notification permission and opening the app's notification
 * settings through a confirm dialog, reading a team's server extension, and turning HTML into text
 * whose links open in-app screens. Link handling runs from getClickableHtml through
 * setLinkClickable, whose click handler uses getCourseIdNew and isNumeric to choose between a web
 * view screen and a course screen. getImgUrl puts a fixed host in front of relative image paths.
 * Every method is static and the class keeps no state.
 */
package com.netease.nim.uikit.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.SelectBlueDialog;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.regex.Pattern;

public class CommonUtil {

    //判断通知权限是否打开
    public static boolean isNotiEnabled(Context context) {
        // Any exception from the notification manager is reported as notifications being off.
        try {
            NotificationManagerCompat notification = NotificationManagerCompat.from(context);
            boolean isOpened = notification.areNotificationsEnabled();
            return isOpened;
        } catch (Exception e) {
            return false;
        }
    }

    public static void gotoNotificationSetting(Activity activity) {
        ApplicationInfo appInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        // Every branch, and the fallback, starts its screen with request code 16, so the calling
        // activity's onActivityResult sees 16 whichever screen opened.
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Intent intent = new Intent();
                // On API 21 and up the per-app notification screen is opened, with the package and
                // uid passed under several extra keys.
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                activity.startActivityForResult(intent, 16);
            } else if (Build.VERSION.SDK_INT == 19) {// android 4.4
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, 16);
            } else {
                activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 16);
            }
        } catch (Exception e) {
            // If starting a screen throws, for example when no activity handles the intent, the
            // general settings screen is started instead.
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 16);
        }
    }

    //打开通知提醒弹窗
    public static void showOpenDialog(Context context, Activity activity) {
        // Nothing is shown for a null context or activity, or for an activity that is finishing,
        // so the dialog never attaches to a closing window.
        if (context == null || activity == null || activity.isFinishing()) {
            return;
        }
        SelectBlueDialog customDialog = new SelectBlueDialog(context, R.style.CustomDialog);
        customDialog.setTitleGone();
        customDialog.setSureText("去开启", ContextCompat.getColor(context, R.color.blue_3073f4));
        customDialog.setContent("打开推送消息开关,及时了解课程最新动态");
        customDialog.setOnNegateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        // Confirm opens notification settings and then dismisses; the cancel listener above only
        // dismisses.
        customDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoNotificationSetting(activity);
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * 判断是否是微P群
     *
     * @param teamId 群id
     */
    public static boolean isMvpTeam(String teamId) {
        // True only when the team exists and its server extension parses as JSON whose type field
        // prints as "1". The value is joined with "", so both the number 1 and the string "1"
        // match, and a missing key reads as "null". Any exception from lookup or parsing gives
        // false.
        try {
            Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
            if (team != null) {
                if (!StringUtil.isEmpty(team.getExtServer())) {
                    JSONObject jsonObject = JSONObject.parseObject(team.getExtServer());
                    if ("1".equals((jsonObject.get("type") + ""))) {
                        return true;
                    }
                }
            }
        } catch (Exception ex) {

        }
        return false;
    }

    /**
     * Example: .../course/123?a=b is lowercased, the query is cut off, and the text after the last
     * slash, 123, is returned. For .../live/456/789 the part after live/ is 456/789, and the text
     * before its last slash, 456, is returned. Text with no slash comes back whole; null, empty or
     * a thrown exception gives "".
     */
    public static String getCourseIdNew(String clk_url) {
        if (StringUtil.isEmpty(clk_url)) {
            return "";
        }
        try {
            String lowerUrl = clk_url.toLowerCase();
            if (lowerUrl.indexOf("?") >= 0) {
                lowerUrl = lowerUrl.substring(0, lowerUrl.indexOf("?"));
            }
            if (lowerUrl.indexOf("/") == -1) {
                return lowerUrl;
            } else {
                // When live/ ends the link, split drops the empty tail and leaves one piece, so
                // the whole lowercased link is returned.
                if (lowerUrl.contains("live/")) {
                    String[] strings = lowerUrl.split("live/");
                    if (strings != null && strings.length >= 2) {
                        if (strings[1].indexOf("/") != -1) {
                            return strings[1].substring(0, strings[1].lastIndexOf("/"));
                        } else {
                            return strings[1];
                        }
                    } else {
                        return lowerUrl;
                    }
                } else {
                    return lowerUrl.substring(lowerUrl.lastIndexOf("/") + 1);
                }
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static String getImgUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Links starting with http, which covers https, are kept as they are. Other paths get the
        // fixed host, with a slash added only when the path lacks one, so img/a.png and /img/a.png
        // give the same result.
        if (!url.startsWith("http")) {
            if (url.startsWith("/")) {
                url = "https://res.media-host.example" + url;
            } else {
                url = "https://res.media-host.example/" + url;
            }
        }
        return url;
    }

    public static CharSequence getClickableHtml(String html, final Context context) {
        // The parsed text is copied into a SpannableStringBuilder so its URL spans can be swapped;
        // setLinkClickable rewires each span found.
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span, context);
        }
        return clickableHtmlBuilder;
    }

    public static void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan, final Context context) {
        // Start, end and flags are read before the URLSpan is removed, because a removed span no
        // longer reports a position; the new span reuses them and covers the same text.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                try {
                    String clk_url = urlSpan.getURL();
                    Log.i("URL-click:", clk_url);
                    String courseId = getCourseIdNew(clk_url);
                    // With no link or no id, nothing happens. An id with any non-digit opens the
                    // web view screen with the full link. An all-digit id opens the course screen
                    // only when the link lacks live, so numeric live links do nothing. Activities
                    // are named by explicit package and class, and any exception is swallowed.
                    if (!StringUtil.isEmpty(clk_url) && !StringUtil.isEmpty(courseId)) {
                        if (!isNumeric(courseId)) {//webview跳转
                            Intent intent = new Intent();
                            intent.setClassName("com.sgkt.phone", "com.sgkt.phone.ui.activity.WebViewActivity");
                            intent.putExtra("url", clk_url);
                            context.startActivity(intent);
                        } else {
                            if (!clk_url.contains("live")) {
                                Intent intent = new Intent();
                                intent.setClassName("com.sgkt.phone", "com.sgkt.phone.ui.activity.CourseInfoActivity");
                                intent.putExtra("course_id", courseId);
                                context.startActivity(intent);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        };
        // The original URLSpan is replaced, so only the new span remains on the text.
        clickableHtmlBuilder.removeSpan(urlSpan);
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }


    public static boolean isNumeric(String str) {
        // Only ASCII digits match, and the pattern allows zero of them, so "" counts as numeric
        // while -1 or 1.5 do not.
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        }
        return true;
    }


}
