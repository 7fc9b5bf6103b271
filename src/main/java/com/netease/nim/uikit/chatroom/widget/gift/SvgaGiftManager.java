/*
 * Plays queued gift SVGA animations one at a time inside a frame layout, and separately plays a
 * one-shot button animation from assets. loadAnimation takes a gift code or asks the fragment for
 * the next one through setBigGift. It then decodes a cached file from DownOneloadUtils.getFile, or
 * downloads the file, or decodes straight from the URL. isLoading and mDocument are shared across
 * these paths: a load sets them, and the player callbacks or onError clear them.
 * startAnimationList is the polling entry point; if the manager stays busy for ten calls in a row,
 * it resets the player and starts over.
 */
package com.netease.nim.uikit.chatroom.widget.gift;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.chatroom.fragment.ChatRoomMessageNewFragment;
import com.netease.nim.uikit.chatroom.widget.DownOneloadUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class SvgaGiftManager {
    /**
     * Shared parser, fetched on the first load.
     */
    private SVGAParser mSvgaParser;
    private Map<String, SVGAVideoEntity> mSVGAVideoEntityMap;
    private SVGAImageView mSVGAImageView;
    private Context context;
    private ChatRoomMessageNewFragment firstFragment;
    private FrameLayout flGiftContent;
    /**
     * Gift code currently loading or playing, empty when idle; it is both the cache-file key and
     * the URL string for playUrl.
     */
    private String mDocument;
    private DownOneloadUtils mDownloadUtils;
    /**
     * Last gift whose corrupt cache file was deleted and retried, so the same gift is not retried
     * twice in a row.
     */
    private String mRetriedDocument;


    public SvgaGiftManager(Context context, ChatRoomMessageNewFragment firstFragment,
                           FrameLayout flGiftContent) {
        this.firstFragment = firstFragment;
        this.flGiftContent = flGiftContent;
        this.context = context;
    }

    /**
     * True from the start of a load until playback finishes, pauses or errors; while set,
     * loadAnimation returns at once.
     */
    boolean isLoading = false;
    int refreshCount = 0;

    /**
     * When idle, it starts the next gift. While busy, it counts calls; on the tenth busy call
     * (count 10 > 9) it discards the view, hides the container and reloads the pending gift, or
     * asks for the next one if none is pending.
     */
    public void startAnimationList() {
        if (!isLoading) {
            refreshCount = 0;
            loadAnimation("");
        } else {
            refreshCount++;
            if (refreshCount > 9) {
                refreshCount = 0;
                if (mSVGAImageView != null) {
                    mSVGAImageView.clear();
                    mSVGAImageView = null;
                }
                isLoading = false;
                flGiftContent.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(mDocument)) {
                    loadAnimation(mDocument);
                    mDocument = "";
                } else {
                    loadAnimation("");
                }
            }
        }
    }

    /**
     * An empty giftCode pulls the next gift from the fragment; if that also comes back empty, the
     * manager stays idle.
     */
    public void loadAnimation(String giftCode) {
        //动画异常判空
        if (firstFragment == null) {
            return;
        }
        if (isLoading) {//有动画在播放
            return;
        }
        mDocument = "";
        if (TextUtils.isEmpty(giftCode)) {
            mDocument = firstFragment.setBigGift();
        } else {
            mDocument = giftCode;
        }
        if (TextUtils.isEmpty(mDocument)) {//礼品列表空
            isLoading = false;
            return;
        }
        isLoading = true;
        // The view is built once and reused. It is set to null after errors or a stall reset, so
        // the next load builds a new one and replaces the container's children.
        if (mSVGAImageView == null) {
            SVGAParser.Companion.shareParser().init(context);
            mSVGAImageView = new SVGAImageView(context);
            // A single loop lets onFinished fire and return the manager to idle.
            mSVGAImageView.setLoops(1);
            flGiftContent.removeAllViews();
            flGiftContent.addView(mSVGAImageView);
        }
        flGiftContent.setVisibility(View.VISIBLE);
        try {
            if (mSvgaParser == null) {
                mSvgaParser = SVGAParser.Companion.shareParser();
            }
            // setParseCompletion also installs the playback callback on mSVGAImageView, so it must
            // run after the view exists.
            SVGAParser.ParseCompletion parseCompletion = setParseCompletion();
            File file = DownOneloadUtils.getFile(mDocument);
            if (file.exists()) {
                FileInputStream fileInputStream = new FileInputStream(file);
                mSvgaParser.decodeFromInputStream(fileInputStream, "", parseCompletion, true);
            } else {
                downSvgaPic(mDocument, parseCompletion);
            }
        } catch (Exception e) {
            flGiftContent.setVisibility(View.INVISIBLE);
            e.printStackTrace();
        }
    }

    /**
     * Builds the decode callback and also sets the finish and pause callback on the current view;
     * each path ends by clearing isLoading and hiding the container.
     */
    public SVGAParser.ParseCompletion setParseCompletion() {
        SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                //设置参数 并开启动画
                if (mSVGAImageView != null) {
                    mSVGAImageView.setVideoItem(svgaVideoEntity);
                    mSVGAImageView.startAnimation();
                }
            }

            @Override
            public void onError() {
                // A decode error discards the view so the next load rebuilds it.
                if (mSVGAImageView != null) {
                    mSVGAImageView.clear();
                    mSVGAImageView = null;
                }
                isLoading = false;
                flGiftContent.setVisibility(View.INVISIBLE);
                //出错时删除本地文件并重新加载
                try {
                    File file = DownOneloadUtils.getFile(mDocument);
                    if (file.exists()) {
                        // A local file that fails to decode is deleted and the load retried, which
                        // then downloads it again. The retry happens only when a file existed and
                        // only once per gift, so one corrupt file causes at most one extra attempt.
                        file.delete();
                        if (!TextUtils.equals(mDocument, mRetriedDocument)) {
                            mRetriedDocument = mDocument;
                            loadAnimation(mDocument);
                        } else {
                            ToastUtils.showShort("show error");
                        }
                    } else {
                        ToastUtils.showShort("show error");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        mSVGAImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
                mDocument = "";
                isLoading = false;
                flGiftContent.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFinished() {
                mDocument = "";
                isLoading = false;
                flGiftContent.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double per) {
            }
        });
        return parseCompletion;
    }

    /**
     * Without write-storage permission, it skips the cache and decodes from the URL. Otherwise it
     * downloads into the cache through one reused DownOneloadUtils, whose listener keeps the first
     * parseCompletion. Each completion only reads the manager's fields, so every completion built
     * here behaves the same.
     */
    private void downSvgaPic(String url, SVGAParser.ParseCompletion parseCompletion) {
        String task = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int permission = ActivityCompat.checkSelfPermission(context, task);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            playUrl(parseCompletion);
            return;
        }
        //复用已有的下载工具
        if (mDownloadUtils != null) {
            mDownloadUtils.startDownload(url);
            return;
        }
        mDownloadUtils = new DownOneloadUtils(new DownOneloadUtils.DownloadStateListener() {

            @Override
            public void onFinish(File file) {
                //文件存在则解码，否则直接播放url
                if (file.exists()) {
                    try {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        mSvgaParser.decodeFromInputStream(fileInputStream, "", parseCompletion, true);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    playUrl(parseCompletion);
                }

            }

            @Override
            public void onFailed() {
                playUrl(parseCompletion);
                //直接播放url
            }
        });

        mDownloadUtils.startDownload(url);
    }

    /**
     * Treats mDocument as a URL and decodes from it directly; a malformed value is only logged.
     */
    public void playUrl(SVGAParser.ParseCompletion parseCompletion) {
        try {
            URL url = new URL(mDocument);
            mSvgaParser.decodeFromURL(url, parseCompletion);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static and separate from the gift queue. It shows the container, adds a single-loop view and
     * plays the asset animation; when the animation finishes, the container is hidden and ivGift
     * is shown again.
     */
    public static void showGiftBtAnim(final FrameLayout mMSvga, Context context, ImageView ivGift) {
        mMSvga.setVisibility(View.VISIBLE);
        SVGAImageView animationView = new SVGAImageView(context);
        animationView.setLoops(1);
        mMSvga.removeAllViews();
        loadAnimation(animationView, ivGift);
        mMSvga.addView(animationView);
        animationView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                mMSvga.setVisibility(View.GONE);
                ivGift.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
    }

    /**
     * stepToFrame(0, true) plays from the first frame. The gift icon is hidden 500 ms later, and
     * shown again if decoding fails.
     */
    private static void loadAnimation(SVGAImageView animationView, ImageView ivGift) {
        SVGAParser.Companion.shareParser().decodeFromAssets("gift.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                animationView.setVideoItem(videoItem);
                animationView.stepToFrame(0, true);
                ivGift.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ivGift.setVisibility(View.INVISIBLE);
                    }
                }, 500);
            }

            @Override
            public void onError() {
                ivGift.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Clears the view and empties the container; the view reference and isLoading are left
     * unchanged.
     */
    public void onDestroy() {
        if (mSVGAImageView != null) {
            mSVGAImageView.clear();
            flGiftContent.removeAllViews();
        }
    }


}
