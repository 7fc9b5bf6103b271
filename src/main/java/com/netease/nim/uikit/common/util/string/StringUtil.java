/*
 * Stateless text helpers: blank checks, percent and price formatting, the signed-in user's id from
 * LiveUserInfoHelper, and a question label built as a styled span.
 */
package com.netease.nim.uikit.common.util.string;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.netease.nim.uikit.chatroom.LiveUserInfoHelper;

import java.math.BigDecimal;

/**
 * String helpers of the kit: emptiness, percentages, prices, the user id and question titles.
 */
public class StringUtil {

    public static boolean isEmpty(String input) {
        // Null, empty and whitespace-only input all count as empty.
        return TextUtils.isEmpty(input) || TextUtils.isEmpty(input.trim());
    }

    /**
     * 0.5f gives "50%".
     */
    public static String getPercentString(float percent) {
        // The cast truncates instead of rounding, so 0.999f gives "99%"; the US locale keeps plain
        // ASCII digits.
        return String.format(java.util.Locale.US, "%d%%", (int) (percent * 100));
    }

    /**
     * A price without trailing zeros: "12.50" gives "12.5", "12.00" gives "12". Text that is not a
     * number comes back as it is ("" for null).
     */
    public static String getStringPrice(String price) {
        if (isEmpty(price)) {
            return "";
        }
        try {
            // toPlainString avoids exponent form, so "100" stays "100" even though stripping zeros
            // alone gives 1E+2.
            return new BigDecimal(price.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // The untrimmed original is returned.
            return price;
        }
    }

    /**
     * Id of the signed-in user.
     */
    public static String getUserId(Context context) {
        return LiveUserInfoHelper.INSTANCE.getUserUID();
    }

    /**
     * The question text behind a coloured tag with its kind: 0 single choice, 1 multiple choice,
     * 2 true or false.
     */
    public static CharSequence setLivingTiMuTagText(Context context, int type, String content, TextView textView) {
        // Any type other than 1 or 2 gets the single-choice tag.
        String tag = type == 1 ? "多选" : type == 2 ? "判断" : "单选";
        SpannableStringBuilder builder = new SpannableStringBuilder(" " + tag + " ");
        // Taken before the content is appended, so both spans cover only the padded tag; the
        // padding spaces widen the blue background past the characters.
        int end = builder.length();
        builder.setSpan(new BackgroundColorSpan(Color.parseColor("#3073F4")), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.WHITE), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A null content leaves just the tag and one space.
        builder.append(" ").append(content == null ? "" : content);
        return builder;
    }
}
