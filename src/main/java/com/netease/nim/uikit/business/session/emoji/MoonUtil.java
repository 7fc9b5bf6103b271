/*
 * Wraps the given text in a `SpannableString`, marks web URLs as links and sets the result on the
 * view if it is a `TextView`. The `context` and `align` parameters are not read.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

/**
 * Shows message text with its web addresses as links. The app ships no emoji pictures, so emoji
 * tags stay as text.
 */
public class MoonUtil {

    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        // Null becomes empty text, so Linkify never receives null.
        SpannableString text = new SpannableString(value == null ? "" : value);
        Linkify.addLinks(text, Linkify.WEB_URLS);
        // Views that are not `TextView`s are left unchanged.
        if (textView instanceof TextView) {
            ((TextView) textView).setText(text);
        }
    }
}
