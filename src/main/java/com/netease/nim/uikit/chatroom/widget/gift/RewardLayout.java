/*
 * Keeps up to two gift rows, each tied to a timer that starts its exit animation. put first offers
 * a gift to a showing row that matches it, so that row counts up and its timer restarts. Otherwise
 * put adds a new row if fewer than two are showing. When a row's exit animation ends, the row is
 * removed and the adapter's next waiting gift is put. A row that is leaving no longer counts
 * toward the limit and no longer takes repeats, and checkRemoveGift can cut its exit short.
 */
package com.netease.nim.uikit.chatroom.widget.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The gift rows of the live room: at most two at a time, each staying a few seconds. A gift the
 * same user sends again while its row shows counts up in that row; when a row leaves, the adapter
 * is asked for the next gift to show.
 */
public class RewardLayout extends LinearLayout {

    /**
     * How the rows of gifts come and go.
     */
    public interface GiftAdapter<T> {
        View onInit(View view, T data);

        View onUpdate(View view, T oldData, T newData);

        /**
         * Whether the two are the same gift from the same user (so one row shows both).
         */
        boolean checkUnique(T oldData, T newData);

        void onComboEnd(T data);

        void onKickEnd(T data);

        T generateBean(T oldData);

        void addAnim(View view);

        /**
         * The next gift waiting to be shown, or null.
         */
        T setSmallGift();

        AnimationSet outAnim();
    }

    /**
     * Backlog bucket (see setAnimTime) the gift animations are timed for now.
     */
    public static int GIFT_SHOW_TIME = 800;

    /**
     * Counts only rows that are not leaving, so during an exit animation a third view can briefly
     * be on screen.
     */
    private static final int MAX_GIFT = 2;
    /**
     * Time in ms a row stays after its last gift before it starts leaving.
     */
    private static final long STAY_TIME = 3000;

    private final List<Row> rows = new ArrayList<>();
    private GiftAdapter adapter;

    /**
     * Ties a view to the gift it shows and to its own leave timer. leaving turns true once the
     * exit animation starts, and stays true until the row is removed.
     */
    private class Row {
        final View view;
        Object bean;
        boolean leaving;
        /**
         * One Runnable per row, so removeCallbacks can cancel exactly that row's pending leave.
         */
        final Runnable leave = () -> leave(this);

        Row(View view, Object bean) {
            this.view = view;
            this.bean = bean;
        }
    }

    public RewardLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Durations (ms) of the gift animations by backlog bucket: the more gifts wait, the faster
     * they go.
     */
    public static Map<Integer, Long> setAnimTime() {
        Map<Integer, Long> times = new HashMap<>();
        times.put(800, 500L);
        times.put(1600, 400L);
        times.put(3200, 300L);
        times.put(10000, 200L);
        return times;
    }

    public void setGiftAdapter(GiftAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Rows showing (not leaving).
     */
    public int getCurrentGiftCount() {
        int count = 0;
        for (Row row : rows) {
            if (!row.leaving) {
                count++;
            }
        }
        return count;
    }

    /**
     * Shows the gift in a new row, unless its row already shows (it then counts up) or two rows
     * show already.
     */
    @SuppressWarnings("unchecked")
    public void put(Object bean) {
        // checkGift runs before the count check, so a repeat of a showing gift counts up even when
        // both rows are full, while a new gift is dropped then and not queued here.
        if (bean == null || adapter == null || checkGift(bean) || getCurrentGiftCount() >= MAX_GIFT) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.nim_gift_reward_item, this, false);
        // Lets the adapter store its own copy of the gift; if the adapter returns null, the row
        // keeps the caller's object.
        Object copy = adapter.generateBean(bean);
        Row row = new Row(view, copy == null ? bean : copy);
        adapter.onInit(view, row.bean);
        addView(view);
        rows.add(row);
        adapter.addAnim(view);
        // Starts the row's stay; every later repeat cancels and restarts this timer.
        postDelayed(row.leave, STAY_TIME);
    }

    /**
     * When the gift's row shows, counts it up there and keeps the row longer.
     *
     * @return whether the gift went into a showing row
     */
    @SuppressWarnings("unchecked")
    public boolean checkGift(Object bean) {
        if (adapter == null) {
            return false;
        }
        for (Row row : rows) {
            // Leaving rows are skipped, so a repeat that arrives during an exit animation does not
            // revive that row.
            if (!row.leaving && adapter.checkUnique(row.bean, bean)) {
                adapter.onUpdate(row.view, row.bean, bean);
                // Cancels the pending leave before posting it again, so a gift repeated twice in
                // quick succession leaves one timer, not two.
                removeCallbacks(row.leave);
                postDelayed(row.leave, STAY_TIME);
                return true;
            }
        }
        return false;
    }

    /**
     * Takes away at once a leaving row of the same gift, so the gift can come in afresh.
     */
    @SuppressWarnings("unchecked")
    public void checkRemoveGift(Object bean) {
        if (adapter == null) {
            return;
        }
        // Iterates over a copy because removeRow takes rows out of the list during the loop.
        for (Row row : new ArrayList<>(rows)) {
            if (row.leaving && adapter.checkUnique(row.bean, bean)) {
                row.view.clearAnimation();
                // Removing the row here means the exit callback later finds it gone and puts no
                // next gift for it.
                removeRow(row);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void leave(Row row) {
        // Marked first, so the row stops counting toward the limit and stops taking repeats before
        // the adapter is told the combo ended.
        row.leaving = true;
        adapter.onComboEnd(row.bean);
        AnimationSet out = adapter.outAnim();
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted so that the view is removed after the animation callback has returned,
                // not inside it.
                post(() -> {
                    // The row may already be gone through checkRemoveGift or onDestroy; without
                    // this check the adapter would be told of its end twice and a second gift
                    // would be pulled.
                    if (rows.contains(row)) {
                        removeRow(row);
                        // A null from setSmallGift makes put return at once, so an empty backlog
                        // simply leaves the slot free.
                        put(adapter.setSmallGift());
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        row.view.startAnimation(out);
    }

    @SuppressWarnings("unchecked")
    private void removeRow(Row row) {
        rows.remove(row);
        removeView(row.view);
        // Told only after the view is gone, once per row, on every path that removes a row except
        // onDestroy.
        adapter.onKickEnd(row.bean);
    }

    public void onDestroy() {
        // Cancels every pending leave, so no exit animation starts after destruction, and stops
        // running animations.
        for (Row row : rows) {
            removeCallbacks(row.leave);
            row.view.clearAnimation();
        }
        // Cleared without calling onKickEnd, so the adapter hears of no row ends from here; an
        // exit callback already posted then finds no row and does nothing.
        rows.clear();
        removeAllViews();
    }
}
