/*
 * Shows one image full screen with pinch zoom, launched with a string in the "url" extra. onCreate
 * sets up the PhotoView and the back button, then init reads the extra, and initShow adds a
 * long-press download and loads the image with Glide. Strings that are neither http URLs nor paths
 * of existing local files get a fixed CDN base put in front.
 */
package com.netease.nim.uikit.chatroom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.fragment.ChatRoomFixedFragment;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

/**
 * 详情图片(支持放大缩小)
 */

public class ShowImageActivity extends Activity {
    Context mContext;
    PhotoView acImagecontent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        acImagecontent = (PhotoView) findViewById(R.id.photo_view);
        acImagecontent.setVisibility(View.VISIBLE);
        // The back control only closes this activity.
        findViewById(R.id.iv_back).setOnClickListener((view) -> {
            finish();
        });
        mContext = this;
        init();
    }

    public static void start(Context context, String img) {
        Intent intent = new Intent();
        intent.putExtra("url", img);
        intent.putExtra("isList", false);
        intent.setClass(context, ShowImageActivity.class);
        if (!(context instanceof Activity)) {
            //如果context不是activity，需要添加FLAG_ACTIVITY_NEW_TASK 标记
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void init() {
        Intent intent = getIntent();
        String imgUrl = intent.getStringExtra("url");
        initShow(imgUrl);
    }


    private void initShow(String img) {
        acImagecontent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press downloads the same string that was displayed, before any CDN prefix
                // is added.
                ChatRoomFixedFragment.downloadImage(img, ShowImageActivity.this);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        loadlingImage(img, acImagecontent);
    }

    private void loadlingImage(String img, ImageView view) {
        // The string must be non-null. Images whose string contains "homework" or "evaluation" are
        // always treated as remote, and no local file check is made: "homework/a.png" becomes the
        // CDN base plus "homework/a.png".
        if (img.contains("homework") || img.contains("evaluation")) {
            if (!img.startsWith("http")) {
                img = "https://res.sample-cdn.example/" + img;
            }
            Glide.with(mContext).load(img).
                    apply(new RequestOptions()
                            .placeholder(R.mipmap.load_img)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)).into(view);
            return;
        }
        // The "http" prefix check also matches "https" URLs, which are loaded unchanged.
        if (img.startsWith("http")) {
            Glide.with(mContext).load(img).
                    apply(new RequestOptions()
                            .placeholder(R.mipmap.load_img)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)).into(view);
        } else {
            // Other strings are first tried as a local path: an existing "/sdcard/x.jpg" is loaded
            // through its file Uri.
            File file = new File(img);
            if (!file.exists()) {
                // This branch is reached only for strings that do not start with "http", so a
                // missing file always gets the CDN prefix.
                if (!img.startsWith("http")) {
                    img = "https://res.sample-cdn.example/" + img;
                }
            }
            // Existence is checked again here to choose between the file Uri and the possibly
            // prefixed string.
            Glide.with(mContext).load(file.exists() ? Uri.fromFile(file) : img).
                    apply(new RequestOptions()
                            .placeholder(R.mipmap.load_img)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)).into(view);


        }
    }
}
