/*
 * Base activity for the kit's screens, adding a typed view lookup so callers skip the cast.
 */
package com.netease.nim.uikit.common.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the kit's screens.
 */
public abstract class UI extends AppCompatActivity {

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        // The cast is unchecked: a wrong target type fails with ClassCastException at the caller's
        // assignment, not here; a missing id returns null.
        return (T) findViewById(resId);
    }
}
