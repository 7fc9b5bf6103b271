/*
 * Binds a horizontal strip of question attachments. Audio items appear as a tappable voice button
 * with a Lottie animation, and other typed items appear as an image that opens a viewer. The image
 * preview list is built only from the list passed to the constructor. Audio rows register their
 * animation and idle icon by adapter position in two maps. startPlay, hideAllAnim and the playback
 * completion listener switch those views between playing and idle. Playback goes through the
 * static MediaManager, which is paused before each tap is handled. CallBack lets a parent reset
 * sibling strips, and distory releases the player.
 */
package com.netease.nim.uikit.chatroom.adapter;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.activity.ShowImageNewActivity;
import com.netease.nim.uikit.chatroom.play.api.module.ContentEnclosureBean;
import com.netease.nim.uikit.util.MediaManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LivingTiMuFuJianAdapter extends BaseQuickAdapter<ContentEnclosureBean, BaseViewHolder> {
    /**
     * Animation and idle icon per adapter position of audio rows. Entries are only added or
     * replaced, and hideAllAnim acts only on positions that have both.
     */
    private Map<Integer, LottieAnimationView> indexAnimMap = new HashMap<>();
    private Map<Integer, ImageView> indexVoiceMap = new HashMap<>();
    private CallBack mCallBack;
    /**
     * Image paths in data order; imageIndexOf maps a row position to an index in this list.
     */
    private ArrayList<String> mImagePreLists = new ArrayList<>();

    public LivingTiMuFuJianAdapter(List<ContentEnclosureBean> data) {
        super(R.layout.item_living_ti_mu_fujian, data);
        if (data != null && data.size() > 0) {
            for (ContentEnclosureBean item : data) {
                if ("img".equals(item.getType())) {
                    mImagePreLists.add(item.getPath());
                }
            }
        }
    }

    public CallBack getmCallBack() {
        return mCallBack;
    }

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentEnclosureBean item) {
        ImageView mImageView = helper.getView(R.id.iv_img_fujian);
        // 语音部分ui
        View mLlayoutVoice = helper.getView(R.id.ll_voice_fujian);
        // An item with no type returns early, so no visibility is changed and no listener is set.
        if (TextUtils.isEmpty(item.getType())) {
            return;
        } else if ("audio".equalsIgnoreCase(item.getType())) {
            mLlayoutVoice.setVisibility(View.VISIBLE);
            mImageView.setVisibility(View.GONE);
            LottieAnimationView mAnim = helper.getView(R.id.voice_play_animation);
            ImageView mVoiceImg = helper.getView(R.id.iv_voice_normal);
            mAnim.setImageAssetsFolder("images1");
            mAnim.setAnimation("lf30_editor_TekI7L.json");
            mAnim.setRepeatMode(LottieDrawable.REVERSE);
            mAnim.setRepeatCount(LottieDrawable.INFINITE);
            // Keyed by adapter position so startPlay and hideAllAnim can find this row's views
            // later.
            indexAnimMap.put(helper.getAdapterPosition(), mAnim);
            indexVoiceMap.put(helper.getAdapterPosition(), mVoiceImg);
            if (!TextUtils.isEmpty(item.getPath())) {
                // With an empty path no listener is set here. Each tap first resets animations (in
                // every sibling strip through the callback, or only this strip without one) and
                // pauses the player. Tapping the item marked as playing then only clears its flag,
                // so that tap acts as stop; any other tap starts playback.
                mLlayoutVoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallBack != null) {
                            mCallBack.onVoiceClick();
                        } else {
                            hideAllAnim(false);
                        }
                        MediaManager.pause();
                        if (item.isPlayAudio()) {
                            item.setPlayAudio(false);
                        } else {
                            startPlay(item.getPath(), helper, item);
                        }
                    }
                });
            }
        } else {
            mLlayoutVoice.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A single image opens on its own; otherwise the list opens at this item's
                    // index among the image items.
                    if (mImagePreLists.size() == 1) {
                        ShowImageNewActivity.start(getContext(), mImagePreLists.get(0));
                    } else {
                        ShowImageNewActivity.start(getContext(), mImagePreLists, imageIndexOf(helper.getAdapterPosition()));
                    }
                }
            });
        }
    }

    /**
     * Counts "img" items before position, which gives that row's index in mImagePreLists. For
     * example, data [audio, img, img] at position 2 gives 1. The size bound stops the loop at the
     * end of the data.
     */
    private int imageIndexOf(int position) {
        int index = 0;
        for (int i = 0; i < position && i < getData().size(); i++) {
            if ("img".equals(getData().get(i).getType())) {
                index++;
            }
        }
        return index;
    }

    /**
     * Resets every registered audio row to idle: the animation is cancelled and hidden and the
     * static icon is shown. Items' playing flags are not changed here.
     */
    public void hideAllAnim(boolean isDestory) {
        for (int i = 0; i < getData().size(); i++) {
            if (indexAnimMap.get(i) != null && indexVoiceMap.get(i) != null) {
                indexAnimMap.get(i).cancelAnimation();
                indexAnimMap.get(i).setVisibility(View.GONE);
                indexVoiceMap.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Marks the item playing and swaps this row to the animation. It then resolves the path and
     * hands it to MediaManager; on completion the flag is cleared and every row is reset.
     */
    private void startPlay(String path, BaseViewHolder holder, ContentEnclosureBean item) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        item.setPlayAudio(true);
        int adapterPosition = holder.getAdapterPosition();
        if (indexAnimMap.get(adapterPosition) != null && indexVoiceMap.get(adapterPosition) != null) {
            indexAnimMap.get(adapterPosition).setVisibility(View.VISIBLE);
            indexAnimMap.get(adapterPosition).playAnimation();
            indexVoiceMap.get(adapterPosition).setVisibility(View.GONE);
        }
        // relative paths are resolved against the resource host
        if (!path.startsWith("http")) {
            if (path.startsWith("/")) {
                path = "https://res.media.example" + path;
            } else {
                path = "https://res.media.example" + "/" + path;
            }
        }
        MediaManager.playSound(path, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                item.setPlayAudio(false);
                hideAllAnim(false);
            }
        });
    }

    /**
     * Resets every audio row to idle, then releases the player through MediaManager.
     */
    public void distory() {
        hideAllAnim(true);
        MediaManager.release();
    }

    public interface CallBack {
        void onVoiceClick();
    }
}
