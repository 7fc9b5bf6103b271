/*
 * Sets a price string on a TextView with AbsoluteSizeSpans so that its parts render at different
 * sizes, usually a smaller leading symbol, larger integer digits and a smaller decimal part. Each
 * method splits the text by position: index 0 is the first character, and the first '.' marks
 * where the decimal part starts. Sizes are passed with dip set to true, so they are
 * density-independent pixels, not sp. Empty input clears the view, except in
 * setTextPriceDetailForJiFen, which has no such check.
 */
package com.netease.nim.uikit.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

public class PriceTextView {

    /**
     * @param originalPrice 首字符14sp，整数部分16sp，小数部分14sp
     */
    public static void setTextPrice(String originalPrice, TextView textView) {
        if (TextUtils.isEmpty(originalPrice)) {
            textView.setText("");
            return;
        }
        int startIndex = 0;
        SpannableStringBuilder builder = new SpannableStringBuilder(originalPrice);
        // Example '¥12.50': the '.' is at index 3, so 0..1 ('¥') gets 14, 1..3 ('12') gets 16 and
        // 3..6 ('.50') gets 14. The first character is sized as a symbol whether or not it is one.
        if (originalPrice.indexOf(".") >= 0) {
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(14, true);
            // The inclusive flags only matter if text is later inserted at a span edge; here the
            // builder is set on the view once and not edited.
            builder.setSpan(span1, startIndex, startIndex + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(16, true);
            builder.setSpan(span2, startIndex + 1, originalPrice.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(14, true);
            builder.setSpan(span3, originalPrice.indexOf("."), originalPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(builder);
        } else {
            // Without a dot, as in '¥12', the first character gets 14 and the rest 16.
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(14, true);
            builder.setSpan(span1, startIndex, startIndex + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(16, true);
            builder.setSpan(span2, startIndex + 1, originalPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(builder);
        }
    }


    /**
     * 课程详情 ，整数部分24sp，小数部分18sp
     *
     * @param originalPrice
     * @param textView
     */
    public static void setTextPriceDetailPage(String originalPrice, TextView textView) {
        if (TextUtils.isEmpty(originalPrice)) {
            textView.setText("");
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(originalPrice);
        if (originalPrice.indexOf(".") >= 0) {
            // The symbol test searches the whole string, but the small span always covers index 0.
            // With a symbol, '¥99.00' gives 0..1 at 18, 1..3 at 24 and 3..6 at 18. Without one,
            // '99.00' gives 0..2 at 24 and 2..5 at 18.
            if (originalPrice.contains("￥") || originalPrice.contains("¥")) {
                AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(18, true);
                builder.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(24, true);
                builder.setSpan(span2, 1, originalPrice.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(18, true);
                builder.setSpan(span3, originalPrice.indexOf("."), originalPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(24, true);
                builder.setSpan(span2, 0, originalPrice.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(18, true);
                builder.setSpan(span3, originalPrice.indexOf("."), originalPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            textView.setText(builder);
        } else {
            // With no dot, the first character gets 18 and the rest 24, whether or not there is a
            // symbol, so in '99' the first '9' is smaller.
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(18, true);
            builder.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(24, true);
            builder.setSpan(span2, 1, originalPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(builder);
        }
    }


    /**
     * 课程详情 ，整数部分16sp，小数部分14sp
     *
     * @param originalPrice
     * @param textView
     */
    public static void setTextPriceLittlePage(String originalPrice, TextView textView) {
        if (TextUtils.isEmpty(originalPrice)) {
            textView.setText("");
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(originalPrice);
        if (originalPrice.indexOf(".") >= 0) {
            // Same layout as the detail page at smaller sizes: symbol 12, integer 16, decimals 14.
            // For example, '¥8.80' gives 0..1 at 12, 1..2 at 16 and 2..5 at 14.
            if (originalPrice.contains("￥") || originalPrice.contains("¥")) {
                AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(12, true);
                builder.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(16, true);
                builder.setSpan(span2, 1, originalPrice.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(14, true);
                builder.setSpan(span3, originalPrice.indexOf("."), originalPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(16, true);
                builder.setSpan(span2, 0, originalPrice.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(14, true);
                builder.setSpan(span3, originalPrice.indexOf("."), originalPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            textView.setText(builder);
        } else {
            // The no-dot branch uses 14 for the first character, not the 12 of the symbol case.
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(14, true);
            builder.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(16, true);
            builder.setSpan(span2, 1, originalPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(builder);
        }

    }

    /**
     * 整数部分16sp，小数部分14sp
     *
     * @param originalPrice
     * @param textView
     */
    public static void setTextMiddlePrice(String originalPrice, TextView textView) {
        if (TextUtils.isEmpty(originalPrice)) {
            textView.setText("");
            return;
        }
        int startIndex = 0;
        SpannableStringBuilder builder = new SpannableStringBuilder(originalPrice);
        // Same spans and sizes as setTextPrice: 14 for the first character and the decimals, 16
        // for the integer digits.
        if (originalPrice.indexOf(".") >= 0) {
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(14, true);
            builder.setSpan(span1, startIndex, startIndex + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(16, true);
            builder.setSpan(span2, startIndex + 1, originalPrice.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(14, true);
            builder.setSpan(span3, originalPrice.indexOf("."), originalPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(builder);
        } else {
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(14, true);
            builder.setSpan(span1, startIndex, startIndex + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(16, true);
            builder.setSpan(span2, startIndex + 1, originalPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(builder);
        }
    }

    /**
     * 课程详情 ，学点部分18sp，序号部分24sp
     *
     * @param originalPrice
     * @param textView
     */
    public static void setTextPriceDetailForJiFen(String originalPrice, String priceDes, TextView textView) {
        // The two parts are joined by one space, so '100' and 'pts' give '100 pts'. Then 0..3 gets
        // 24, and 3..7, which includes the space, gets 18. When priceDes is empty, only the number
        // is sized and the trailing space keeps the view's own size.
        String priceShow = originalPrice + " " + priceDes;
        SpannableStringBuilder builder = new SpannableStringBuilder(priceShow);
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(24, true);
        builder.setSpan(span2, 0, originalPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        if (!TextUtils.isEmpty(priceDes)) {
            AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(18, true);
            builder.setSpan(span3, originalPrice.length(), priceShow.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        textView.setText(builder);

    }

    /**
     * 首字符12sp，整数部分14sp，小数部分12sp
     *
     * @param originalPrice
     * @param textView
     */
    public static void setTextPriceSmall(String originalPrice, TextView textView) {
        if (TextUtils.isEmpty(originalPrice)) {
            textView.setText("");
            return;
        }
        int startIndex = 0;
        SpannableStringBuilder builder = new SpannableStringBuilder(originalPrice);
        // As in setTextPrice but at 12/14/12: '¥3.5' gives 0..1 at 12, 1..2 at 14 and 2..4 at 12.
        if (originalPrice.indexOf(".") >= 0) {
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(12, true);
            builder.setSpan(span1, startIndex, startIndex + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(14, true);
            builder.setSpan(span2, startIndex + 1, originalPrice.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(12, true);
            builder.setSpan(span3, originalPrice.indexOf("."), originalPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(builder);
        } else {
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(12, true);
            builder.setSpan(span1, startIndex, startIndex + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(14, true);
            builder.setSpan(span2, startIndex + 1, originalPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(builder);
        }
    }

    /**
     * Any dot is ignored: the first character gets 16 and everything after it 20, so '¥9.9' shows
     * '9.9' at 20. A one-character string gets an empty second span.
     */
    public static void setTextPriceTwo(String originalPrice, TextView textView) {
        if (TextUtils.isEmpty(originalPrice)) {
            textView.setText("");
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(originalPrice);
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(16, true);
        builder.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(20, true);
        builder.setSpan(span2, 1, originalPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(builder);
    }
}
