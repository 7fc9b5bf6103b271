/*
 * Shared frame for the pinned-message screens. `start` puts the JSON in the "data" extra.
 * `onCreate` reuses the conversation layout, puts a padded vertical column into its container, and
 * then calls the subclass's `show` with that JSON. Subclasses only add views to `content` inside
 * `show`.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.netease.nim.uikit.common.activity.UI;

/**
 * Base of the screens showing a pinned message in full: a plain column under a back bar; the
 * message comes as JSON in the "data" extra.
 */
abstract class MsgDetailBase extends UI {

    /**
     * Assigned in `onCreate` before `show` is called, so it is non-null inside every `show`.
     */
    protected LinearLayout content;

    static void start(Context context, Class<? extends Activity> screen, String json) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("data", json);
        // A non-Activity context has no task to launch into, so `FLAG_ACTIVITY_NEW_TASK` is
        // required.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.netease.nim.uikit.R.layout.nim_message_activity);
        findView(com.netease.nim.uikit.R.id.nim_message_back).setOnClickListener(v -> finish());
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels. For example, density 3.0 gives 48 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        ((android.view.ViewGroup) findView(com.netease.nim.uikit.R.id.nim_message_container)).addView(content);
        // Runs last so that `content` already exists. A missing extra is passed through as null.
        show(getIntent().getStringExtra("data"));
    }

    protected abstract void show(String json);
}
