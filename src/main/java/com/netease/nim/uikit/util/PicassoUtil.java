/*
 * Loads an image from a URL into an ImageView with Glide. The URL goes through
 * CommonUtil.getImgUrl first, and the load is skipped when the result is empty.
 */
package com.netease.nim.uikit.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.string.StringUtil;

public class PicassoUtil {

    public static void initIconImageNew(Context context, String url, ImageView imageViewRes) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        url = CommonUtil.getImgUrl(url);
        if (!TextUtils.isEmpty(url)) {
            // The default avatar image serves as both placeholder and error fallback.
            Glide.with(context).load(url).placeholder(R.mipmap.morentouxiang).error(R.mipmap.morentouxiang).into(imageViewRes);
        }
    }

    public static void initIconImage(Context context, String url, ImageView imageViewRes, int defaultIconRes) {
        url = CommonUtil.getImgUrl(url);
        if (!TextUtils.isEmpty(url)) {
            // Uses load_img as both placeholder and error image.
            Glide.with(context).load(url).placeholder(R.mipmap.load_img).error(R.mipmap.load_img).into(imageViewRes);
        }
    }


}
