/*
 * Zoomable image viewer for either one image or a swipeable list of images. The two start()
 * overloads set "isList" and then either "url" or both "urlList" and a starting index. init reads
 * these extras, finds the views, and initShow shows either the single PhotoView or the
 * PhotoViewPager while hiding the other. Every image, in either mode, is resolved through
 * Utils.getImgUrl and loaded with Glide using a placeholder and an error image. Pager pages are
 * PhotoViews created per position and removed from the container when destroyed.
 */
package com.netease.nim.uikit.chatroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.widget.PhotoViewPager;
import com.netease.nim.uikit.util.Utils;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 详情图片(支持放大缩小) 支持多张图
 */

public class ShowImageNewActivity extends BaseActivity {
    PhotoViewPager mViewPager;
    PhotoView acImagecontent;
    private List<String> mImagePreLists;

    /**
     * isCurrentIndex is the page to open first; initShow ignores it when it is negative.
     */
    public static void start(Context context, ArrayList<String> urlList, int isCurrentIndex) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("urlList", urlList);
        intent.putExtra("isList", true);
        intent.putExtra("isCurrentIndex", isCurrentIndex);
        intent.setClass(context, ShowImageNewActivity.class);
        context.startActivity(intent);
    }

    /**
     * Single-image mode: only "url" is set, and init reads no list.
     */
    public static void start(Context context, String img) {
        Intent intent = new Intent();
        intent.putExtra("url", img);
        intent.putExtra("isList", false);
        intent.setClass(context, ShowImageNewActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        String imgUrl = intent.getStringExtra("url");
        // A missing "isList" extra defaults to false, which selects the single-image path.
        boolean isList = intent.getBooleanExtra("isList", false);
        // initView must run first, because initShow uses the two views it looks up.
        initView();
        initShow(intent, imgUrl, isList);
    }

    private void initView() {
        acImagecontent = (PhotoView) findViewById(R.id.photo_view);
        mViewPager = (PhotoViewPager) findViewById(R.id.viewPager);
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });
    }

    private void initShow(Intent intent, String img, boolean isList) {
        if (isList) {
            // In list mode "urlList" must be present, because the adapter's getCount reads its
            // size.
            mImagePreLists = intent.getStringArrayListExtra("urlList");
            int isCurrentIndex = intent.getIntExtra("isCurrentIndex", 0);
            // Keeps up to three pages on each side of the current one alive, so their images stay
            // loaded while swiping.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.setAdapter(new MyAdapter());
            // The index is accepted in the range 0 to size inclusive. With 3 images an index of 3
            // passes the check, and ViewPager clamps it to the last page; a negative index leaves
            // the pager on page 0.
            if (isCurrentIndex >= 0 && isCurrentIndex <= mImagePreLists.size()) {
                mViewPager.setCurrentItem(isCurrentIndex);
            }
            mViewPager.setVisibility(View.VISIBLE);
            acImagecontent.setVisibility(View.GONE);
        } else {
            mViewPager.setVisibility(View.GONE);
            acImagecontent.setVisibility(View.VISIBLE);
            loadlingImage(img, acImagecontent);
        }
    }

    private void loadlingImage(String img, ImageView view) {
        // Every image string, in both modes, is turned into its final URL here before loading.
        String imgUrl = Utils.getImgUrl(img);
        Glide.with(mContext).load(imgUrl).
                apply(new RequestOptions()
                        .placeholder(R.mipmap.load_img)
                        .error(R.mipmap.load_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)).into(view);
    }


    // PagerAdapter是Google提供的专门用于ViewPager的数据适配器
    private class MyAdapter extends PagerAdapter {

        // 返回加载到ViewPager的对象的数量
        @Override
        public int getCount() {
            // One page per string in the list.
            return mImagePreLists.size();
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the view itself, because instantiateItem returns the
            // PhotoView it added.
            return view == object;
        }

        //移除不再显示的页面
        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // The object is the PhotoView returned by instantiateItem for this position.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //创建PhotoView对象
            PhotoView iv = new PhotoView(ShowImageNewActivity.this);
            //加载图片
            String img = mImagePreLists.get(position);
            // Each page loads its image only when the pager creates that page, not all at once.
            loadlingImage(img, iv);
            //将iv对象添加到容器container中
            container.addView(iv, -1, -1);
            // The returned view is what isViewFromObject compares and what destroyItem later
            // removes.
            return iv;
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
