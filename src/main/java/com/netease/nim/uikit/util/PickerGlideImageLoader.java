/*
 * Glide-backed ImageLoader for the image picker, which passes it local file paths. Each path is
 * wrapped as a file URI and loaded into the given view, with disk caching of both source data and
 * transformed results.
 */
package com.netease.nim.uikit.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;
import com.netease.nim.uikit.R;

import java.io.File;

public class PickerGlideImageLoader implements ImageLoader {

    @Override
    public void clearMemoryCache() {

    }

    @Override
    public void displayImage(Activity activity, String path, final ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .apply(new RequestOptions() //创建请求配置对象
                        .placeholder(R.drawable.ic_default_image) //占位图
                        .error(R.drawable.ic_default_image) //错误占位图
                        .diskCacheStrategy(DiskCacheStrategy.ALL))//磁盘缓存
                .into(imageView);//设置图片要显示到哪个控件
    }


    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {

         // Preview loads the same way, but with no placeholder or error drawable.
         Glide.with(activity)
                    .load(Uri.fromFile(new File(path)))
                    .apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imageView);

    }
}
