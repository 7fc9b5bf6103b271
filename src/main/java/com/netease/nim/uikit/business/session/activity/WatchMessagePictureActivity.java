/*
 * Opens the picture of an image message full screen through `ShowImageActivity`, passing a single
 * "url" extra taken from the message's image attachment.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.netease.nim.uikit.chatroom.activity.ShowImageActivity;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The picture of a message, full screen: the downloaded file, else its address.
 */
public class WatchMessagePictureActivity extends ShowImageActivity {

    public static void start(Context context, IMMessage message) {
        // This cast requires an image message. Any other attachment type throws
        // `ClassCastException`.
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        // The local file path wins when it is non-empty. An empty path falls back to the remote
        // URL.
        String image = TextUtils.isEmpty(attachment.getPath()) ? attachment.getUrl() : attachment.getPath();
        Intent intent = new Intent(context, WatchMessagePictureActivity.class);
        intent.putExtra("url", image);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
