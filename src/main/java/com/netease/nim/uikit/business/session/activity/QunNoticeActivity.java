/*
 * Shows a team notice in full. The launcher serializes the notice `JSONObject` into the shared
 * "data" extra. `show` parses it back and displays only its "content" field in a scrollable text
 * view.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.widget.ScrollView;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * The team's notice in full.
 */
public class QunNoticeActivity extends MsgDetailBase {

    /**
     * @param notice the notice as the team holds it ("content"); null shows an empty notice
     */
    public static void startForNotice(Activity activity, JSONObject notice) {
        start(activity, QunNoticeActivity.class, notice == null ? null : notice.toString());
    }

    @Override
    protected void show(String json) {
        TextView text = new TextView(this);
        text.setTextSize(16);
        try {
            // `optString` yields an empty string when "content" is absent. Malformed JSON lands in
            // the catch and also shows empty text.
            text.setText(json == null ? "" : new JSONObject(json).optString("content"));
        } catch (org.json.JSONException e) {
            text.setText("");
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        content.addView(scroll);
    }
}
