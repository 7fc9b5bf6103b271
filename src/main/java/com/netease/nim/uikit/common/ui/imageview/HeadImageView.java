/*
 * Image view that loads a user's avatar through Glide as a circle. The avatar address comes from
 * the kit's user info provider; when the user is unknown the default avatar drawable is used.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * A user's round avatar.
 */
public class HeadImageView extends AppCompatImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the avatar of the IM account, or the default one.
     */
    public void loadBuddyAvatar(String account) {
        // Null when the provider has no info for this account.
        NimUserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
        // A null model makes Glide show the error drawable, so an unknown user still gets the
        // default avatar. The application context ties the request to the app rather than to this
        // screen.
        Glide.with(getContext().getApplicationContext()).load(user == null ? null : user.getAvatar())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.nim_avatar_default).error(R.drawable.nim_avatar_default))
                .into(this);
    }

    /**
     * Clears the picture before the view shows another user.
     */
    public void resetImageView() {
        // Only drops the current picture; it starts no new load.
        setImageBitmap(null);
    }
}
