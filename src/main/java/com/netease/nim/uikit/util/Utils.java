/*
 * Static helpers of the live room: number parsing, question kinds, answer letters from bit masks,
 * and a permission request that explains itself in a dialog before asking.
 */
package com.netease.nim.uikit.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Helpers of the live room: image urls, answers of the in-class questions and runtime permissions.
 */
public class Utils {

    /**
     * Told once the permissions were asked for.
     */
    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    public static String getImgUrl(String url) {
        return CommonUtil.getImgUrl(url);
    }

    /**
     * The whole number in the text, 0 when it is empty or no number.
     */
    public static int getIntFromString(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Plain integers are parsed first.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            try {
                // Decimal text is truncated toward zero: "3.7" gives 3 and "1e3" gives 1000.
                // Values beyond the int range clamp to its limits.
                return (int) Double.parseDouble(value.trim());
            } catch (NumberFormatException e1) {
                return 0;
            }
        }
    }

    /**
     * Kind of a question from the server's type: 1 multiple choice, 2 true or false, else 0 single
     * choice.
     */
    public static int getTiMuType(String type) {
        int value = getIntFromString(type);
        // "2" gives 2, while "3", "abc" or null give 0.
        return value == 1 || value == 2 ? value : 0;
    }

    /**
     * Letter of one option; options are the flags 1, 2, 4, 8 ... for A, B, C, D ...
     */
    public static String optionIndex(int option) {
        for (int i = 0; i < 26; i++) {
            // Only exact single-bit values match: 4 gives "C", while 6 or 0 give "".
            if (option == 1 << i) {
                return String.valueOf((char) ('A' + i));
            }
        }
        return "";
    }

    /**
     * Letters of every option set in an answer mask: 5 gives "A,C".
     */
    public static String revertAnswerFormInt(int answer) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 26; i++) {
            // Letters are taken from the lowest bit up, so they always come out in order; 0 gives
            // "".
            if ((answer & (1 << i)) != 0) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append((char) ('A' + i));
            }
        }
        return builder.toString();
    }

    /**
     * Asks for the permissions after telling the user why; the callback learns whether all of them
     * were granted. Granted permissions are not asked for again.
     */
    public static void handlePermission(Activity activity, String rationale, PermissionCallback callback, String... permissions) {
        // When everything is already granted, the answer is true at once and no dialog appears.
        if (PermissionUtils.isGranted(permissions)) {
            callback.onResult(true);
            return;
        }
        // A missing or finishing activity cannot show the dialog, so the answer is false.
        if (activity == null || activity.isFinishing()) {
            callback.onResult(false);
            return;
        }
        // The dialog cannot be cancelled, so the user must press a button and the callback always
        // gets an answer. Cancel reports false; confirm runs the system request and reports
        // whether every permission was granted.
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> callback.onResult(false))
                .setPositiveButton("确定", (dialog, which) -> PermissionUtils.permission(permissions)
                        .callback((isAllGranted, granted, deniedForever, denied) -> callback.onResult(isAllGranted))
                        .request())
                .show();
    }
}
