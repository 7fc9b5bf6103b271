/*
 * Shows a full-width dialog pinned to the bottom of the screen, where the user picks a gift and a
 * send count and the choice goes to a listener. onCreate picks the full or normal layout, binds
 * the views and builds the count list. setListBeanXList then fills in the points and builds the
 * GiftActionView, whose selection callback stores the chosen gift. Pressing send dismisses the
 * dialog, disables the send button and reports the gift id, count and double-hit flag; setIntegral
 * or setSendEnabled turn the button back on. Static helpers share one progress animator across
 * instances and pick show times from queue size.
 */
package com.netease.nim.uikit.chatroom.widget.gift;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.widget.gift.bean.LiveGiftList;

import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements GiftPageChanged so the GiftActionView can push category changes back to the tab
 * indicator.
 */
public class SendGiftDialog extends Dialog implements GiftPageChanged {

    ImageView ivSelectTip;
    MagicIndicator tlCate;
    TextView tvScore;
    ViewPager vpGift;
    LinearLayout layoutScrBottom;
    TextView tvSelectCount;
    LinearLayout llSelectCount;
    TextView tvFirstTip;
    TextView tvGiftSend;
    RecyclerView rlCountList;
    View rlContainer;
    private GiftActionView mGifView;
    private GiftCountAdapter mGiftCountAdapter;
    /**
     * Static, so it is shared by every dialog and every setProgressSmooth caller; it is created on
     * first use and dropped in dismiss.
     */
    private static ObjectAnimator sAnimation;
    /**
     * Set when the animator is cancelled, so the onAnimationEnd that follows a cancel leaves the
     * bar visible instead of hiding it.
     */
    private static boolean sIsCancel = false;
    ProgressBar flashSaleProgressBar;
    private long integral;
    List<LiveGiftList> mListBeanXList;
    /**
     * Layout params of tvFirstTip, captured in onCreate and changed in place whenever a gift is
     * selected.
     */
    private RelativeLayout.LayoutParams mLayoutParams;
    private LiveGiftList.ListBean mSticker;
    /**
     * Count sent with the gift; it starts at 1 and is forced back to 1 when a big gift is chosen.
     */
    private int mCurrentCount = 1;
    /**
     * True when the selected gift's sign is 1; such gifts hide the count selector.
     */
    private boolean mIsBigGift;
    private boolean isFull;
    OnItemDialogClickListener mOnItemDialogClickListener;
    View pbLoading;

    /**
     * Views are bound in onCreate, so this must run after the dialog is created; it hides the
     * loading view, shows the points and builds the gift pager.
     */
    public void setListBeanXList(List<LiveGiftList> listBeanXList, long integral) {
        this.mListBeanXList = listBeanXList;
        this.integral = integral;
        pbLoading.setVisibility(View.GONE);
        tvScore.setText(String.valueOf(integral));
        initGiftView();
    }


    public SendGiftDialog(Context context, boolean isFull) {
        super(context);
        this.isFull = isFull;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFull) {
            setContentView(R.layout.send_gift_dialog_full);
        } else {
            setContentView(R.layout.send_gift_dialog);
        }
        // Sets the window width to the display width and removes the dim behind it, so the dialog
        // shows as a bottom panel over the screen.
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        getWindow().setDimAmount(0f);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_send_gift);
        getWindow().setGravity(Gravity.BOTTOM);

        initView();
        // Must follow initView, which binds tvFirstTip; onGiftSelected later changes these params.
        mLayoutParams = (RelativeLayout.LayoutParams) tvFirstTip.getLayoutParams();
        initGiftCount();
    }

    private void initView() {
        tlCate = (MagicIndicator) findViewById(R.id.tl_cate);
        tvScore = (TextView) findViewById(R.id.tv_score);
        vpGift = (ViewPager) findViewById(R.id.vp_gift);
        layoutScrBottom = (LinearLayout) findViewById(R.id.layout_scr_bottom);
        tvSelectCount = (TextView) findViewById(R.id.tv_select_count);
        tvFirstTip = (TextView) findViewById(R.id.tv_first_tip);
        ivSelectTip = (ImageView) findViewById(R.id.iv_select_tip);
        tvGiftSend = (TextView) findViewById(R.id.tv_gift_send);
        llSelectCount = (LinearLayout) findViewById(R.id.ll_select_count);
        rlCountList = (RecyclerView) findViewById(R.id.rl_count_list);
        rlContainer = findViewById(R.id.rl_container);
        flashSaleProgressBar = (ProgressBar) findViewById(R.id.flash_sale_progress_bar);
        pbLoading = findViewById(R.id.fl_pb_loading);

        // All three clickable views go through onViewClicked, which branches on view id.
        tvGiftSend.setOnClickListener(view -> onViewClicked(view));
        llSelectCount.setOnClickListener(view -> onViewClicked(view));
        rlContainer.setOnClickListener(view -> onViewClicked(view));
    }

    /**
     * 初始化礼物选项卡
     */
    private void initGiftView() {
        GiftSelectedListener giftSelectedListener = new GiftSelectedListener() {
            @Override
            public void onGiftSelected(LiveGiftList.ListBean sticker) {
                mSticker = sticker;
                mIsBigGift = 1 == mSticker.getSign();
                if (mIsBigGift) {
                    mCurrentCount = 1;
                    tvSelectCount.setText(String.valueOf(mCurrentCount));
                }
                llSelectCount.setVisibility(mIsBigGift ? View.INVISIBLE : View.VISIBLE);
                // Moves the tip to the left of the send background when the count selector is
                // hidden, otherwise to the left of the selector.
                mLayoutParams.addRule(RelativeLayout.LEFT_OF, mIsBigGift ? R.id.fl_send_bg : R.id.ll_select_count);
            }
        };

        // This dialog is registered as the page-change callback so onCategoryChanged can sync the
        // indicator; showStickers(0) opens the first category.
        mGifView = new GiftActionView(getContext(), giftSelectedListener, vpGift, layoutScrBottom, mListBeanXList, tlCate, isFull);
        mGifView.setChangCheckedCallback(this);
        mGifView.showStickers(0);
    }

    /**
     * Chooses a duration from mMap by queue-size bucket, doubles it for double hits, and records
     * the bucket in RewardLayout.GIFT_SHOW_TIME. Example: 1200 entries falls in the under-1600
     * bucket, so with isDouble it returns mMap.get(1600) * 2 and sets GIFT_SHOW_TIME to 1600. mMap
     * must hold the keys 800, 1600, 3200 and 10000.
     */
    public static long setAnimTime(List mList, Map<Integer, Long> mMap, boolean isDouble) {
        long temp = 0;
        if (mList.size() < 800) {
            temp = isDouble ? mMap.get(800) * 2 : mMap.get(800);
            RewardLayout.GIFT_SHOW_TIME = 800;
        } else if (mList.size() < 1600) {
            temp = isDouble ? mMap.get(1600) * 2 : mMap.get(1600);
            RewardLayout.GIFT_SHOW_TIME = 1600;
        } else if (mList.size() < 3200) {
            temp = isDouble ? mMap.get(3200) * 2 : mMap.get(3200);
            RewardLayout.GIFT_SHOW_TIME = 3200;
        } else if (mList.size() < 10000) {
            temp = isDouble ? mMap.get(10000) * 2 : mMap.get(10000);
            RewardLayout.GIFT_SHOW_TIME = 10000;
        } else {
            // At 10000 or more entries it uses the 10000 duration, leaves GIFT_SHOW_TIME
            // unchanged, and removes the first 1000 entries from the caller's own list, so the
            // list must support removal.
            temp = isDouble ? mMap.get(10000) * 2 : mMap.get(10000);
            mList.subList(0, 1000).clear();
        }
        return temp;
    }

    /**
     * 批量发送数量选择
     */
    private void initGiftCount() {
        rlCountList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list items are Integer counts supplied by GiftCountAdapter.tempList().
        mGiftCountAdapter = new GiftCountAdapter(getContext(), GiftCountAdapter.tempList());
        mGiftCountAdapter.setFull(isFull);
        mGiftCountAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stores the chosen count, shows it, reports it through onCountSelect and closes
                // the popup.
                mCurrentCount = (Integer) adapter.getData().get(position);
                tvSelectCount.setText(String.valueOf(mCurrentCount));
                if (mOnItemDialogClickListener != null){
                    mOnItemDialogClickListener.onCountSelect(mCurrentCount);
                }
                hideOrShowCountPop(View.GONE);
            }
        });
        rlCountList.setAdapter(mGiftCountAdapter);
    }

    /**
     * 礼物赠送倒计时
     */
    public static void setProgressSmooth(final ProgressBar flashSaleProgressBar) {
        flashSaleProgressBar.clearAnimation();
        flashSaleProgressBar.setProgress(100);
        flashSaleProgressBar.setVisibility(View.VISIBLE);
        if (sAnimation != null) {
            sAnimation.cancel();
            sAnimation.start();
            return;
        }
        sAnimation = ObjectAnimator.ofInt(flashSaleProgressBar, "progress", 100, 0);
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // cancel() fires onAnimationCancel and then onAnimationEnd. This flag absorbs that
                // end, so a restart does not hide the bar, and resets itself for the next run.
                if (sIsCancel) {
                    sIsCancel = false;
                } else {
                    flashSaleProgressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                sIsCancel = true;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };
        sAnimation.setDuration(1000);
        sAnimation.addListener(listener);
        sAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        sAnimation.start();
    }


    @Override
    public void dismiss() {
        super.dismiss();
        if (sAnimation != null) {
            sAnimation.cancel();
            sAnimation.start();
            sAnimation = null;
        }
    }

    /**
     * Shows or hides the count list and its backdrop container together and flips the arrow icon;
     * a click on the backdrop closes them.
     */
    public void hideOrShowCountPop(int visibility) {
        ivSelectTip.setImageResource(visibility == View.VISIBLE ? R.mipmap.icon_send_gift_up : R.mipmap.icon_gift_send_down);
        rlCountList.setVisibility(visibility);
        rlContainer.setVisibility(visibility);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_gift_send) {
            // With no gift picked, it shows a toast and the dialog stays open.
            if (mSticker == null) {
                ToastUtils.showShort("请选择礼物!");
                return;
            }
            dismiss();
            // The button stays disabled until setIntegral or setSendEnabled enables it again,
            // which blocks repeat sends.
            tvGiftSend.setEnabled(false);
            // A doubleHit value of 1 marks a gift sent as a double hit.
            boolean isDouble = 1 == mSticker.getDoubleHit();
            if(mOnItemDialogClickListener != null){
                mOnItemDialogClickListener.onItemActionClick(mSticker.getId(),mCurrentCount,isDouble);
            }
        } else if (id == R.id.ll_select_count) {
            hideOrShowCountPop(View.VISIBLE);
        } else if (id == R.id.rl_container) {
            hideOrShowCountPop(View.GONE);
        }
    }

    @Override
    public void onCategoryChanged(int mCurrentCategory) {
        // Selects the page and reports a zero scroll offset, so the indicator moves straight to
        // the category.
        tlCate.onPageSelected(mCurrentCategory);
        tlCate.onPageScrolled(mCurrentCategory, 0, 0);
    }

    @Override
    public void onScrollCategoryChanged(int mCurrentCategory) {

    }

    /**
     * Updating the points also enables sending again.
     */
    public void setIntegral(long integral) {
        this.integral = integral;
        setSendEnabled();
        tvScore.setText(String.valueOf(integral));
    }

    public void setSendEnabled() {
        tvGiftSend.setEnabled(true);
    }

    public void setOnItemDialogClickListener(OnItemDialogClickListener onItemDialogClickListener) {
        mOnItemDialogClickListener = onItemDialogClickListener;
    }

    /**
     * onItemActionClick gets the gift id, count and double-hit flag on send; onCountSelect gets
     * each count picked from the list.
     */
    public interface OnItemDialogClickListener {
        void onItemActionClick(String id, int mCurrentCount, boolean isDouble);
        void onCountSelect(int count);
    }
}
