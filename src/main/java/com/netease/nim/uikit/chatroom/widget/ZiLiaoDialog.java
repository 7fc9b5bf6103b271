/*
 * Shows a full-width dialog anchored to the bottom of the screen over ChatRoomNewActivity, keeping
 * the activity and the LiveRoomInfo given at construction. show() can copy usrInfo to the
 * clipboard before the dialog appears. onCreate then inflates the layout and sets up the window:
 * width equal to the display width, a background with rounded top corners, bottom gravity and no
 * dimming.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.activity.ChatRoomNewActivity;
import com.netease.nim.uikit.chatroom.module.LiveRoomInfo;

public class ZiLiaoDialog extends Dialog {

    /**
     * Never changed from "", so show() leaves the clipboard untouched.
     */
    private String usrInfo = "";
    private LiveRoomInfo interRoom;
    private ChatRoomNewActivity activity;
    public ZiLiaoDialog(ChatRoomNewActivity context, LiveRoomInfo interRoom) {
        super(context);
        this.interRoom = interRoom;
        // The activity is kept so that show() can reach the clipboard service.
        this.activity = context;
    }

    @Override
    public void show() {
        // Copies usrInfo to the clipboard before the dialog appears, only when there is text to copy.
        if (!usrInfo.isEmpty()) {
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // "Label" is the clip's description. usrInfo is the text that gets pasted.
            cmb.setPrimaryClip(ClipData.newPlainText("Label", usrInfo));
        }
        // On the first call, Dialog.show() runs onCreate, so the layout and window settings below
        // apply from then on.
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_ziliao_potrait_dialog);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Widens the window to the full display width in pixels. The change takes effect only
        // through the setAttributes call that follows.
        params.width = display.getWidth();
        getWindow().setBackgroundDrawableResource(R.drawable.white_15dp_bg_border_top);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        // A dim amount of 0 leaves the activity behind the dialog undarkened.
        getWindow().setDimAmount(0f);

        TextView tv_dialog_wx = findViewById(R.id.tv_dialog_wx);
        ImageView iv_link_style = findViewById(R.id.iv_link_style);
        LinearLayout ll_link_style = findViewById(R.id.ll_link_style);

    }

}
