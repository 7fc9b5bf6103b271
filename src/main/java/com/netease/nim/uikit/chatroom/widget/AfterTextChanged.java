/*
 * Turns TextWatcher into a single abstract callback. The two earlier notifications are left empty,
 * so subclasses see only the text as it stands after each edit.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A text watcher told only once the text has changed.
 */
public abstract class AfterTextChanged implements TextWatcher {

    public abstract void TextChanged(Editable s);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Passes on the same Editable; a change made to it inside the callback fires the watcher
        // again.
        TextChanged(s);
    }
}
