/*
 * Builds a paged gift picker from three parts: a category tab strip, a ViewPager whose pages are
 * grids of gifts, and a row of page-dot views. All categories are laid end to end as one flat run
 * of pager pages, and each category takes at least one page. getPagerInfo maps a flat page index
 * back to a category and a page within that category. It writes the result into the shared
 * pagerIndexInfo array, which the click, page-change and dot code then read. Until showStickers is
 * first called the pager shows one placeholder page; that call loads the data, rebuilds every page
 * and jumps to the chosen category. Tapping a gift marks it selected across all grids and reports
 * it through GiftSelectedListener.
 */
package com.netease.nim.uikit.chatroom.widget.gift;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.widget.ColorFlipPagerTitleView;
import com.netease.nim.uikit.chatroom.widget.gift.bean.LiveGiftList;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 贴图选择
 */
public class GiftActionView {

    private Context context;

    /**
     * 礼物选择监听
     */
    private GiftSelectedListener listener;

    /**
     * 切换类别回调
     */
    private GiftPageChanged changedCallback;

    private ViewPager emotPager; // 表情选择ViewPager
    private LinearLayout pageNumberLayout; // 显示页签的View

    /**
     * Category list supplied by the caller; initData makes categoryDataList refer to this same
     * list and computes page counts from its contents at that moment.
     */
    private List<LiveGiftList> mListBeanXList;

    private List<LiveGiftList> categoryDataList; // 贴图的类别列表

    /**
     * 总共的页数
     */
    private int pageCount;

    /**
     * 当前页签id
     */
    private int categoryIndex;

    /**
     * 用一个list记录每组贴图有多少页, position是组号，value为页数
     */
    private List<Integer> categoryPageNumberList;

    /**
     * Set once initData has run; from then on initData returns at once, so later changes to the
     * gift list do not change the page counts.
     */
    private boolean isDataInitialized = false;

    /**
     * Shared output of getPagerInfo: slot 0 is the category and slot 1 is the page within that
     * category. Callers read it right after calling getPagerInfo, and the listeners read whatever
     * the last call left in it.
     */
    private int[] pagerIndexInfo = new int[2];

    /**
     * Created with the field so it already exists when the constructor attaches it to the pager.
     */
    private EmoticonViewPaperAdapter pagerAdapter = new EmoticonViewPaperAdapter();

    /**
     * 贴图选择回调
     */
    private AdapterView.OnItemClickListener stickerListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Relies on pagerIndexInfo having just been set for the pager's current item by the
            // grid listener that forwards here. The gift index is the grid position plus page
            // times GIFT_PER_PAGE, so position 3 on page 1 gives 11.
            int category = pagerIndexInfo[0];
            int size = pagerIndexInfo[1];
            int index = position + size * GIFT_PER_PAGE;
            if (categoryDataList == null) {
                return;
            }
            LiveGiftList liveGiftList = categoryDataList.get(category);
            // Tapping a blank cell past the category's last gift only logs and returns.
            if (index >= liveGiftList.getList().size()) {
                LogUtil.i("sticker", "index " + index + " larger than size " + liveGiftList.getList().size());
                return;
            }
            if (listener != null) {
                LiveGiftList.ListBean listBean = liveGiftList.getList().get(index);
                if (listBean == null) {
                    return;
                }
                listener.onGiftSelected(listBean);
            }

        }
    };


    private MagicIndicator tlCate;
    private boolean isFull;

    public GiftActionView(Context context,
                          GiftSelectedListener listener,
                          ViewPager emotPager,
                          LinearLayout pageNumberLayout,
                          List<LiveGiftList> mListBeanXList,
                          MagicIndicator tlCate,
                          boolean isFull) {
        this.context = context;
        this.listener = listener;
        this.pageNumberLayout = pageNumberLayout;
        this.emotPager = emotPager;
        this.mListBeanXList = mListBeanXList;
        this.tlCate = tlCate;
        this.isFull = isFull;

        // Builds the tab strip from the list passed in; tapping tab n calls showStickers(n).
        initMagicIndicator(mListBeanXList);

        this.emotPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Reports the category from whatever the last getPagerInfo call left; it is not
                // recomputed while a drag is in progress.
                if (changedCallback != null) {
                    int category = pagerIndexInfo[0];
                    changedCallback.onScrollCategoryChanged(category);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Before initData has run there are no page counts to map the position against.
                if (categoryDataList == null) {
                    return;
                }
                // Recomputes pagerIndexInfo for the new page and redraws the dots for its category
                // before the callback reads the category.
                setCurStickerPage(position);
                if (changedCallback != null) {
                    int category = pagerIndexInfo[0];
                    changedCallback.onCategoryChanged(category);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Attached last; before showStickers runs, pageCount is 0, so the adapter offers one page
        // of placeholder cells.
        this.emotPager.setAdapter(pagerAdapter);
    }

    /**
     * Gifts per pager page, and the step that turns a page number into a start index in the
     * category's gift list.
     */
    public static final int GIFT_PER_PAGE = 8;
    /**
     * Grid column count outside full mode; full mode uses GIFT_PER_PAGE columns.
     */
    public static final int MIX_SIZE = 4;

    public void setChangCheckedCallback(GiftPageChanged value) {
        this.changedCallback = value;
    }

    /**
     * 显示贴图
     */
    public void showStickers(int category) {
        // The getPagerInfo call refreshes pagerIndexInfo from the pager's current item. If that
        // item is already the first page of the requested category, nothing is rebuilt.
        if (isDataInitialized
                && (getPagerInfo(emotPager.getCurrentItem()) != null)
                && (pagerIndexInfo[0] == category)
                && (pagerIndexInfo[1] == 0)) {
            return;
        }
        // Remembered so showStickerGridView can find the category's first page; getPagerInfo also
        // uses it as its fallback category.
        this.categoryIndex = category;
        showStickerGridView();
    }

    private void initMagicIndicator(List<LiveGiftList> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null list yields no tabs; getTitleView reads the same list by index.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(titles.get(index).getName());
                titleView.setSelectedColor(Color.WHITE);
                titleView.setNormalColor(Color.parseColor("#AAAAAA"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the pager to the first page of the tapped category.
                        showStickers(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DensityUtil.dip2px(context, 2));
                indicator.setLineWidth(DensityUtil.dip2px(context, 15));
                indicator.setColors(Color.WHITE);
                return indicator;
            }
        });
        tlCate.setNavigator(commonNavigator);
    }

    /***
     * 创建贴图分类页
     */
    private void showStickerGridView() {
        // initData only does work on its first call. notifyDataSetChanged then makes the pager
        // rebuild every page, because getItemPosition answers POSITION_NONE.
        initData();
        pagerAdapter.notifyDataSetChanged();
        int pagerIndex = 0;
        // Adds up the page counts of the categories before categoryIndex to find that category's
        // first flat page; with counts [2, 1, 3] and categoryIndex 2 this gives 3.
        for (int i = 0; i < categoryPageNumberList.size(); ++i) {
            if (i == categoryIndex) {
                break;
            }
            pagerIndex += categoryPageNumberList.get(i);
        }
        setCurStickerPage(pagerIndex);
        // Keeps every page alive, so switching categories does not recreate grids.
        emotPager.setOffscreenPageLimit(pageCount);
        // Jumps without animation; the dots were already set for the target page above.
        emotPager.setCurrentItem(pagerIndex, false);
    }

    /**
     * 显示贴图之前，初始化贴图信息
     */
    @SuppressWarnings("unchecked")
    private void initData() {
        if (isDataInitialized) {
            return;
        }
        if (categoryDataList == null) {
            categoryDataList = new ArrayList<LiveGiftList>();
        }
        if (categoryPageNumberList == null) {
            categoryPageNumberList = new ArrayList<>();
        }

        // Empties the lists before categoryDataList is pointed at the caller's list.
        // categoryPageNumberList is then refilled with one count per category, in category order.
        categoryDataList.clear();
        categoryPageNumberList.clear();

        categoryDataList = mListBeanXList;
        for (LiveGiftList gifts : categoryDataList) {
            categoryPageNumberList.add(getCategoryPageCount(gifts));
        }

        pageCount = 0;
        // The loop variable shadows the field, so the running total is kept in this.pageCount;
        // counts [2, 1, 3] give 6.
        for (int pageCount : categoryPageNumberList) {
            this.pageCount = this.pageCount + pageCount;
        }

        isDataInitialized = true;
    }

    /**
     * 计算贴图某一类别的总页数
     */
    private int getCategoryPageCount(LiveGiftList gifts) {
        // An empty or null gift list still gets one page, so every tab has a page to jump to. 10
        // gifts give ceil(10 / 8.0) = 2 pages.
        if (gifts.getList() != null && gifts.getList().size() > 0) {
            return (int) Math.ceil(gifts.getList().size() / (float) GIFT_PER_PAGE);
        } else {
            return 1;
        }
    }

    /**
     * 当切换某页贴图时，底部页码部分切换到对应的贴图种类
     *
     * @param index 贴图页下标
     */
    private void setCurStickerPage(int index) {
        getPagerInfo(index);
        int category = pagerIndexInfo[0];
        int page = pagerIndexInfo[1];
        // The dots count the pages of the current category only, not the whole pager.
        setCurPage(page, categoryPageNumberList.get(category));
    }

    private void setCurPage(int page, int pageCount) {
        // Reuses existing dot views. If the category has fewer pages than dots, the extra dots are
        // hidden; if it has more, new dots are added with the selector background and the dp20 by
        // dp2 size. With 3 dots and 2 pages the third dot is hidden; with 1 dot and 3 pages two
        // dots are added.
        int childCount = pageNumberLayout.getChildCount();
        int maxCount = Math.max(childCount, pageCount);
        for (int i = 0; i < maxCount; ++i) {
            View view = null;
            if (pageCount <= childCount) {
                if (i < pageCount) {
                    view = pageNumberLayout.getChildAt(i);
                } else {
                    pageNumberLayout.getChildAt(i).setVisibility(View.GONE);
                    continue;
                }
            } else {
                if (i < childCount) {
                    view = pageNumberLayout.getChildAt(i);
                } else {
                    view = new View(context);
                    view.setBackgroundResource(R.drawable.gift_pager_indicator_selector);
                    view.setLayoutParams(new ViewGroup.LayoutParams((int) context.getResources().getDimension(R.dimen.dp20), (int) context.getResources().getDimension(R.dimen.dp2)));
                    pageNumberLayout.addView(view);
                }
            }

            view.setId(i);
            // Only the dot for the current page is selected. Every dot in range is made visible
            // again, since an earlier call with fewer pages may have hidden it.
            view.setSelected(i == page);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Column count for each gift grid: 8 in full mode, 4 otherwise, so a full page of 8 gifts
     * fills two rows of 4.
     */
    private int getCurrentSize() {
        return isFull ? GIFT_PER_PAGE : MIX_SIZE;
    }

    /**
     * 获取某一下标对应的贴图类别以及贴图的本类别的页数
     *
     * @param index 贴图下标
     * @return 类别以及页码
     */
    private int[] getPagerInfo(int index) {
        // Before initData has run, pagerIndexInfo is returned unchanged.
        if (categoryDataList == null || categoryPageNumberList == null) {
            return pagerIndexInfo;
        }

        int category = categoryIndex;
        int size = 0;
        // Walks the running page totals until the index falls inside a category. With counts [2,
        // 1, 3], index 3 passes totals 2 and 3 and stops in category 2, giving {2, 0}. An index
        // past the last page keeps categoryIndex as the category, and size ends at the total.
        for (int i = 0; i < categoryPageNumberList.size(); ++i) {
            int tmp = size + categoryPageNumberList.get(i);
            if (index >= tmp) {
                size = tmp;
            } else {
                category = i;
                break;
            }
        }

        pagerIndexInfo[0] = category;
        pagerIndexInfo[1] = (index - size);

        return pagerIndexInfo;
    }

    /**
     * Pager adapter that makes one GridView per flat page and keeps every grid adapter it creates,
     * so a selection can be pushed to all of them.
     */
    private class EmoticonViewPaperAdapter extends PagerAdapter {
        List<GridGiftAdapter> mAdapters = new ArrayList<>(16);

        @Override
        public int getCount() {
            // Offers one page even with no data, so the pager is never empty.
            return pageCount == 0 ? 1 : pageCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int subPosition = position;
            LiveGiftList category = null;
            // Without category data, the page gets a null category and subPosition stays the raw
            // position; GridGiftAdapter then draws placeholder cells.
            if (categoryDataList != null && categoryDataList.size() > 0 && categoryPageNumberList != null && categoryPageNumberList.size() > 0) {
                getPagerInfo(position);
                int c = pagerIndexInfo[0];
                category = categoryDataList.get(c);
                subPosition = pagerIndexInfo[1];
            }
            pageNumberLayout.setVisibility(View.VISIBLE);
            final GridView gridView = new GridView(context);
            // Each grid starts at its page's offset within the category, so page 1 starts at gift
            // 8.
            final GridGiftAdapter gAdapter = new GridGiftAdapter(context, category, subPosition * GIFT_PER_PAGE);
            // GridGiftAdapter keeps the selected id in a static field, so building any page clears
            // the selection in every grid.
            gAdapter.setSelectId("");
            mAdapters.add(gAdapter);
            gridView.setAdapter(gAdapter);
            final LiveGiftList finalCategory = category;
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Uses the pager's current item rather than the page this grid was built for,
                    // and refreshes pagerIndexInfo before stickerListener reads it.
                    int pos = emotPager.getCurrentItem();
                    getPagerInfo(pos);
                    int category = pagerIndexInfo[0];
                    int size = pagerIndexInfo[1];
                    int index = position + size * GIFT_PER_PAGE;
                    if (categoryDataList == null) {
                        return;
                    }
                    LiveGiftList liveGiftList = categoryDataList.get(category);
                    if (index >= liveGiftList.getList().size()) {
                        LogUtil.i("sticker", "index " + index + " larger than size " + liveGiftList.getList().size());
                        return;
                    }

                    // All grid adapters share one selected id; notifying each of them redraws
                    // every live grid so that only the tapped gift shows as selected.
                    for (GridGiftAdapter mAdapter : mAdapters) {
                        mAdapter.setSelectId(finalCategory.getList().get(index).getId());
                        mAdapter.notifyDataSetChanged();
                    }


                    if (stickerListener != null) {
                        stickerListener.onItemClick(parent, view, position, id);
                    }
                }
            });
            gridView.setNumColumns(getCurrentSize());
            gridView.setHorizontalSpacing(5);
            gridView.setGravity(Gravity.CENTER);
            gridView.setSelector(R.drawable.gift_item_selector);
            container.addView(gridView);

            return gridView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Takes the page's grid out of the pager when the pager drops that page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes notifyDataSetChanged drop and recreate every page; this is how
            // showStickerGridView replaces the placeholder page with real grids.
            return POSITION_NONE;
        }
    }
}
