/*
 * A horizontal LinearLayout that builds its own title TextView and weighted EditText in code.
 * setInputModule picks the keyboard type and the rule getConform checks. Every text edit, and
 * every setTitle, runs changed(), which pushes the conform result and, for non-empty text, a
 * strength level to the listeners. Set the module early, since text entered before then is judged
 * by the default ACCOUNT rule.
 */
package com.edu.lkk.login.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edu.lkk.ext.UtilExtKt;
import com.edu.lkk.ext.ViewExtKt;

/**
 * Input row of the login screens: an optional title in front (the area code of a phone number) and the
 * field. The input module decides what the field accepts and when its content conforms; each change is
 * reported to the conform listener and, for passwords, the strength level (1 low, 2 middle, 3 high).
 */
public class ExpandEdittext extends LinearLayout {

    public enum EditEnum { PHONE, ACCOUNT, PASSWORD, ACCOUNT_PASSWORD }

    public interface InputConformListener {
        void isConform(boolean isConform);
    }

    public interface PasswordLevelListener {
        void onLevel(int level);
    }

    private final TextView titleView;
    private final EditText editText;
    /**
     * Stays ACCOUNT until setInputModule runs, so the default rule is at least 6 characters.
     */
    private EditEnum module = EditEnum.ACCOUNT;
    private InputConformListener conformListener;
    private PasswordLevelListener levelListener;

    public ExpandEdittext(Context context) {
        this(context, null);
    }

    public ExpandEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        titleView = new TextView(context);
        titleView.setVisibility(GONE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        // Width 0 with weight 1 makes the field fill whatever space the title leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                changed();
            }
        });
    }

    public void setInputModule(EditEnum module) {
        this.module = module;
        boolean password = module == EditEnum.PASSWORD || module == EditEnum.ACCOUNT_PASSWORD;
        editText.setInputType(module == EditEnum.PHONE ? InputType.TYPE_CLASS_PHONE
                : password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
        if (password) ViewExtKt.setEditTextInputPwdChat(editText);
    }

    public boolean getConform() {
        String text = getText();
        switch (module) {
            case PHONE:
                String title = getTitle();
                // Only a title of +86 or 86 sends the number through checkPhone. Any other area
                // code, or an empty title, accepts any non-empty text.
                return "+86".equals(title) || "86".equals(title) ? UtilExtKt.checkPhone(text) : !text.isEmpty();
            case PASSWORD:
                // For example, "abc123456" (9 characters, with a letter and a digit) conforms;
                // "abcdefghi" does not.
                return text.length() >= 9 && text.matches(".*[a-zA-Z].*") && text.matches(".*[0-9].*");
            case ACCOUNT_PASSWORD:
                // Account passwords need 6 to 15 characters of any kind.
                return text.length() >= 6 && text.length() <= 15;
            default:
                // ACCOUNT needs at least 6 characters, with no upper limit.
                return text.length() >= 6;
        }
    }

    private void changed() {
        if (conformListener != null) conformListener.isConform(getConform());
        String text = getText();
        // Empty text reports no level, so a listener keeps its last level after the field is
        // cleared.
        if (levelListener != null && !text.isEmpty()) {
            // The level counts which character kinds are present: letters, digits, anything else.
            // For example, "abc123" gives 2 and "abc12!" gives 3.
            int kinds = (text.matches(".*[a-zA-Z].*") ? 1 : 0) + (text.matches(".*[0-9].*") ? 1 : 0)
                    + (text.matches(".*[^a-zA-Z0-9].*") ? 1 : 0);
            levelListener.onLevel(kinds);
        }
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
        // Moves the cursor to the end of the new text.
        editText.setSelection(editText.length());
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? GONE : VISIBLE);
        // Re-runs the checks, since PHONE validity depends on the title.
        changed();
    }

    public String getHint() {
        CharSequence hint = editText.getHint();
        return hint == null ? "" : hint.toString();
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public EditText getEditContainer() {
        return editText;
    }

    public void setInputConformListener(InputConformListener listener) {
        conformListener = listener;
    }

    public void setPasswordLevelLister(PasswordLevelListener listener) {
        levelListener = listener;
    }

    public void setOnTitleClick(Runnable onClick) {
        // A null onClick fails only when the title is tapped.
        titleView.setOnClickListener(v -> onClick.run());
    }
}
