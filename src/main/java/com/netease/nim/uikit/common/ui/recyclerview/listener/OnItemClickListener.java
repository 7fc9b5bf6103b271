/*
 * Touch listener that turns single taps on a RecyclerView into item clicks. It only watches
 * touches through a GestureDetector and never intercepts, so scrolling and the children's own
 * handlers keep working.
 */
package com.netease.nim.uikit.common.ui.recyclerview.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells which item of a list was tapped.
 */
public abstract class OnItemClickListener<T extends RecyclerView.Adapter> implements RecyclerView.OnItemTouchListener {

    /**
     * Built on the first touch and bound to that list; one instance serves one RecyclerView.
     */
    private GestureDetector detector;

    public abstract void onItemClick(T adapter, View view, int position);

    @Override
    @SuppressWarnings("unchecked")
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (detector == null) {
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    // Finds the row under the tap point; taps on empty space give null and are
                    // skipped.
                    View child = rv.findChildViewUnder(event.getX(), event.getY());
                    if (child != null) {
                        int position = rv.getChildAdapterPosition(child);
                        // NO_POSITION occurs for a row being removed or not yet laid out.
                        if (position != RecyclerView.NO_POSITION) {
                            onItemClick((T) rv.getAdapter(), child, position);
                        }
                    }
                    // The result is ignored; the detector is used only to notice the tap.
                    return false;
                }
            });
        }
        detector.onTouchEvent(e);
        // Always false, so every event still reaches the rows and the scrolling.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
