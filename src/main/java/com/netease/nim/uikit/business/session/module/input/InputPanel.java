/*
 * Wires the bar's widgets once in the constructor, then routes user actions through a few show and
 * hide helpers; each opening step hides the other two of keyboard, emoji panel and action page.
 * Text goes from the edit box through onTextMessageSendButtonPressed to
 * container.proxy.sendMessage, tagged with the question flag that the emoji button toggles.
 * Entering text input hides the surrounding live-room tools through setToolsVisible(false), and
 * collapse restores them while honouring the gift permission. The Container passed in is shared
 * with every action and can be swapped by reload.
 */
package com.netease.nim.uikit.business.session.module.input;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * The input bar of a conversation: the text box with its send button, the question switch, the
 * emoji panel and the "more" area with the actions (send a picture...). While the user types, the
 * tool buttons around the bar (gift, settings, voice link) step aside.
 */
public class InputPanel implements AitTextChangeListener {

    /**
     * Replaced by reload; createTextMessage and sendMessage read it at call time, so a reload
     * takes effect on the next send.
     */
    protected Container container;
    protected final View view;
    /**
     * Fixed at construction; each action gets the same container here and in reload, and the order
     * matters because selectPicturePermission always uses index 0.
     */
    private final List<BaseAction> actions;

    public EditText messageEditText;
    protected View sendMessageButtonInInputBar;
    protected ImageView emojiButtonInInputBar;
    /**
     * initViews never looks this up; initTouchListener wires it only when non-null, so a subclass
     * that assigns it must call initTouchListener again afterwards.
     */
    protected ImageView emojiOutButtonInInputBar1;
    /**
     * Same rule as emojiOutButtonInInputBar1; what its click does depends on isRoom, read at click
     * time.
     */
    protected View moreFuntionButtonInInputBar1;
    protected View emoticonPickerView;
    protected View scrPluginViewPage;
    /**
     * Also not looked up here; the question toggle updates its icon only when a subclass has
     * assigned it.
     */
    protected ImageView iv_stu_answer;

    /**
     * Whether the next text is a question to the teacher.
     */
    protected boolean mIsWen;
    /**
     * Set when the input was just switched, so the next hide request is ignored.
     */
    protected boolean isChangeInput;
    protected boolean isPortrait = true;

    /**
     * Read inside the more-button click, not when the listener is set, so a change takes effect on
     * the next click.
     */
    private boolean isRoom;
    /**
     * Kept apart so that setToolsVisible(true) can still leave the gift button hidden when gifts
     * are not allowed.
     */
    private boolean allowGift = true;
    /**
     * Starts empty, so setToolsVisible does nothing until setLivingGapView supplies the views.
     */
    private View[] gapViews = new View[0];
    private View giftLayout;

    /**
     * Pushes the container to every action, then finds the widgets; initViews must run before
     * initTouchListener, which attaches a focus listener to messageEditText.
     */
    public InputPanel(Container container, View view, List<BaseAction> actions) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
        initViews();
        initTouchListener();
    }

    protected void initViews() {
        messageEditText = view.findViewById(R.id.editTextMessage);
        sendMessageButtonInInputBar = view.findViewById(R.id.buttonSendMessage);
        emojiButtonInInputBar = view.findViewById(R.id.emoji_button);
        emoticonPickerView = view.findViewById(R.id.emoticon_picker_view);
        scrPluginViewPage = view.findViewById(R.id.scr_plugin_view_page);

        sendMessageButtonInInputBar.setOnClickListener(v -> onTextMessageSendButtonPressed());
        // This button flips question mode rather than opening emoji: one click sets mIsWen true
        // and swaps the icon and hint, and the next click flips them all back.
        emojiButtonInInputBar.setOnClickListener(v -> {
            mIsWen = !mIsWen;
            emojiButtonInInputBar.setImageResource(mIsWen ? R.mipmap.icon_wen_white : R.mipmap.icon_wen_normal);
            messageEditText.setHint(mIsWen ? "提问吧~" : "互动吧~");
            if (iv_stu_answer != null) {
                iv_stu_answer.setImageResource(mIsWen ? R.mipmap.icon_wen_start : R.mipmap.icon_wen_start_grey);
            }
        });
        // The keyboard shows a send key and only that action is handled; other editor actions
        // return false, so the system processes them.
        messageEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        messageEditText.setOnEditorActionListener((TextView v, int actionId, android.view.KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                onTextMessageSendButtonPressed();
                return true;
            }
            return false;
        });
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the clear in restoreText, so the send button
                // tracks whether the box is empty.
                setEditTextBg(messageEditText);
            }
        });
    }

    /**
     * Opening the text box switches to text input.
     */
    public void initTouchListener() {
        // Gaining focus hides the emoji and action panels and the room tools; it passes false, so
        // no extra showSoftInput call is made.
        messageEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                switchToTextLayout(false);
            }
        });
        if (emojiOutButtonInInputBar1 != null) {
            emojiOutButtonInInputBar1.setOnClickListener(v -> toggleEmojiLayout());
        }
        if (moreFuntionButtonInInputBar1 != null) {
            // setOnClickListener replaces any earlier listener, so repeated calls to
            // initTouchListener do not stack handlers.
            moreFuntionButtonInInputBar1.setOnClickListener(v -> {
                if (isRoom) {
                    selectPicturePermission();
                } else {
                    toggleActionLayout();
                }
            });
        }
    }

    /**
     * In the live room the "more" button picks a picture at once instead of showing the actions.
     */
    public void roomOnClick(boolean isRoom) {
        // Re-running initTouchListener picks up button fields a subclass may have assigned since
        // construction.
        this.isRoom = isRoom;
        initTouchListener();
    }

    /**
     * Shows the text box (editVisibility) and the emoji and action areas (panelVisibility).
     */
    public void initChatInput(int editVisibility, int panelVisibility) {
        // One visibility drives both panels, so passing View.GONE hides the emoji and action pages
        // together.
        messageEditText.setVisibility(editVisibility);
        emoticonPickerView.setVisibility(panelVisibility);
        scrPluginViewPage.setVisibility(panelVisibility);
        initTouchListener();
    }

    /**
     * The recipient and session type come from the current container, so after a reload messages
     * go to the new session.
     */
    protected IMMessage createTextMessage(String text) {
        return MessageBuilder.createTextMessage(container.account, container.sessionType, text);
    }

    /**
     * Follows the text: the send button shows once there is something to send.
     */
    public void setEditTextBg(EditText editText) {
        // Checks the raw text: a box holding only spaces shows the button, but
        // onTextMessageSendButtonPressed then ignores the press because it trims first.
        sendMessageButtonInInputBar.setVisibility(TextUtils.isEmpty(editText.getText()) ? View.GONE : View.VISIBLE);
    }

    public void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText().toString();
        // Whitespace-only input is dropped here; anything else is sent untrimmed, exactly as
        // typed.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        // The box is cleared only when the proxy accepts the message; on false the text stays so
        // the user can try again.
        if (container.proxy.sendMessage(createTextMessage(text), mIsWen)) {
            restoreText(true);
        }
    }

    /**
     * Answering a question from the teacher.
     */
    public void clickAnswer() {
    }

    /**
     * Picks a picture to send, with the first action of the panel.
     */
    public void selectPicturePermission() {
        // With no actions the press does nothing; otherwise the action at index 0 of the
        // constructor's list runs, whatever it is.
        if (!actions.isEmpty()) {
            actions.get(0).onClick();
        }
    }

    public void toggleEmojiLayout() {
        // Closing the emoji panel hands over to text input with the keyboard. Opening it hides the
        // keyboard but keeps focus, closes the action page and tells the screen the panel
        // expanded.
        if (emoticonPickerView.getVisibility() == View.VISIBLE) {
            hideEmojiLayout(false);
            switchToTextLayout(true);
        } else {
            isChangeInput = true;
            hideInputMethod(false);
            scrPluginViewPage.setVisibility(View.GONE);
            emoticonPickerView.setVisibility(View.VISIBLE);
            // Subclass hook, called once the emoji panel is visible and before the proxy is
            // notified.
            isEmojiLayout();
            container.proxy.onInputPanelExpand();
        }
    }

    private void toggleActionLayout() {
        // Closing only hides the page; unlike toggleEmojiLayout, it neither shows the keyboard nor
        // notifies the proxy.
        if (scrPluginViewPage.getVisibility() == View.VISIBLE) {
            scrPluginViewPage.setVisibility(View.GONE);
        } else {
            isChangeInput = true;
            hideInputMethod(false);
            hideEmojiLayout(false);
            scrPluginViewPage.setVisibility(View.VISIBLE);
            container.proxy.onInputPanelExpand();
        }
    }

    /**
     * Called when the emoji panel opens.
     */
    public void isEmojiLayout() {
    }

    public void onEmojiSelected(String key) {
        // getSelectionStart is -1 when the box has no cursor; clamping to 0 inserts the emoji at
        // the start instead of passing a negative index.
        int start = Math.max(messageEditText.getSelectionStart(), 0);
        messageEditText.getText().insert(start, key);
    }

    public void onStickerSelected(String categoryName, String stickerName, String path) {
    }

    /**
     * Goes to text input; with the keyboard when asked.
     */
    public void switchToTextLayout(boolean showKeyboard) {
        hideEmojiLayout(false);
        scrPluginViewPage.setVisibility(View.GONE);
        // The tools around the bar stay hidden while typing; only collapse brings them back.
        setToolsVisible(false);
        if (showKeyboard) {
            // The edit box takes focus first, so showSoftInput has a focused target.
            messageEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(messageEditText, 0);
        }
        // The proxy hears about the expansion whether or not the keyboard was requested.
        container.proxy.onInputPanelExpand();
    }

    public void hideInputMethod(boolean clearFocus) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        // Focus is cleared only on request, so toggleEmojiLayout can hide the keyboard and keep
        // the cursor for inserting emoji.
        if (clearFocus) {
            messageEditText.clearFocus();
        }
    }

    public void hideEmojiLayout(boolean clearFocus) {
        emoticonPickerView.setVisibility(View.GONE);
        if (clearFocus) {
            messageEditText.clearFocus();
        }
    }

    /**
     * Closes the keyboard and the panels and gives the tools their place back.
     */
    public boolean collapse(boolean immediately) {
        // Records whether the emoji or action page was open before closing; the keyboard alone
        // does not count, so true means a panel was actually closed.
        boolean open = emoticonPickerView.getVisibility() == View.VISIBLE || scrPluginViewPage.getVisibility() == View.VISIBLE;
        // immediately decides whether focus is also cleared, in both the keyboard step and the
        // emoji step.
        hideInputMethod(immediately);
        hideEmojiLayout(immediately);
        scrPluginViewPage.setVisibility(View.GONE);
        setToolsVisible(true);
        return open;
    }

    public void restoreText(boolean clearText) {
        if (clearText) {
            messageEditText.setText("");
        }
        // Runs even when the text is kept, so the send button is resynced with the current
        // content.
        setEditTextBg(messageEditText);
    }

    /**
     * Returns -1 when there is no cursor, the case onEmojiSelected clamps.
     */
    public int getEditSelectionStart() {
        return messageEditText.getSelectionStart();
    }

    /**
     * There is no voice recording in this bar.
     */
    public boolean isRecording() {
        return false;
    }

    public void onPause() {
        hideInputMethod(false);
    }

    /**
     * Every action sees every result, so each one must ignore request codes it did not start.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BaseAction action : actions) {
            action.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * customization is ignored; only the container changes, and it is pushed to every action
     * again.
     */
    public void reload(Container container, Object customization) {
        this.container = container;
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
    }

    public void addAitTextWatcher(TextWatcher watcher) {
        messageEditText.addTextChangedListener(watcher);
    }

    /**
     * The live room's tools around the bar, which step aside while the user types: three gaps
     * on the left, the right tools, the landscape gap, the gift, settings and voice-link buttons.
     * The layout parameters and anchor are those the room set up the bar with.
     */
    public void setLivingGapView(View gapLeft1, View gapLeft2, View gapLeft3, View rightToolLayout, View gapLandscapeRight,
                                 RelativeLayout.LayoutParams inputOutParams, int anchorId, LinearLayout.LayoutParams inputInnerParams,
                                 boolean allowGift, RelativeLayout giftLayout, RelativeLayout liveSetLayout, FrameLayout maiLayout) {
        // Order does not matter and null entries are allowed, because setToolsVisible skips nulls;
        // the gift layout is kept separate so allowGift can govern it.
        this.gapViews = new View[]{gapLeft1, gapLeft2, gapLeft3, rightToolLayout, gapLandscapeRight, liveSetLayout, maiLayout};
        this.giftLayout = giftLayout;
        // Applies the gift permission at once instead of waiting for the next collapse.
        setAllowGift(allowGift);
    }

    public void setAllowGift(boolean allowGift) {
        this.allowGift = allowGift;
        // Before setLivingGapView there is no gift layout, so only the flag is stored.
        if (giftLayout != null) {
            giftLayout.setVisibility(allowGift ? View.VISIBLE : View.GONE);
        }
    }

    private void setToolsVisible(boolean visible) {
        for (View gap : gapViews) {
            if (gap != null) {
                gap.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
        if (giftLayout != null) {
            // The gift shows only when the tools are shown and gifts are allowed; for example,
            // collapse with allowGift false keeps it GONE.
            giftLayout.setVisibility(visible && allowGift ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        // Both positions are clamped to the current length: with 5 characters, start 8 and content
        // of length 2, the text goes in at 5 and the cursor lands at min(10, 7) = 7.
        messageEditText.getText().insert(Math.min(start, messageEditText.length()), content);
        messageEditText.setSelection(Math.min(start + length, messageEditText.length()));
    }

    @Override
    public void onTextDelete(int start, int length) {
        // Only the end is clamped: with 5 characters, start 3 and length 4, end is min(7, 5) = 5
        // and 2 characters are deleted; start itself must lie within the text.
        int end = Math.min(start + length, messageEditText.length());
        messageEditText.getText().delete(start, end);
    }
}
