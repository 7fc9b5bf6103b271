/*
 * Builds floating overlay windows and registers them by tag. A caller configures a B from with();
 * build() replaces any window under the same tag, and get(tag).show() attaches it. Ratios become
 * pixels once, at construction. The layout params are shared with DragLayout, which turns drags
 * into moveTo calls and, on release, animates x to the nearer edge.
 */
package com.netease.nim.uikit.util.FloatWindow;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A window floating over the app (and the desktop when allowed), kept under a tag. Sizes and
 * positions are given as a part of the screen width (0) or height (1). The user drags it; on release
 * it slides to the nearer side edge.
 */
public class FloatWindow {

    public static final int WIDTH = 0;
    public static final int HEIGHT = 1;

    /**
     * One window per tag; building under an existing tag first destroys the old one.
     */
    private static final Map<String, FloatWindow> WINDOWS = new HashMap<>();

    private final B builder;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final FrameLayout root;
    /**
     * Tracks whether root is attached, so show and hide never add or remove it twice.
     */
    private boolean showing;

    public static B with(Context context) {
        return new B(context.getApplicationContext());
    }

    public static FloatWindow get(String tag) {
        return WINDOWS.get(tag);
    }

    public static void destroy(String tag) {
        FloatWindow window = WINDOWS.remove(tag);
        if (window != null) {
            window.dismiss();
        }
    }

    private FloatWindow(B builder) {
        this.builder = builder;
        windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = builder.context.getResources().getDisplayMetrics();
        // Fixed at construction: a width ratio of 0.5 on a 1080-pixel-wide display gives 540, and
        // later rotations do not resize the window.
        params.width = size(dm, builder.widthType, builder.widthRatio);
        params.height = size(dm, builder.heightType, builder.heightRatio);
        params.x = size(dm, builder.xType, builder.xRatio);
        params.y = size(dm, builder.yType, builder.yRatio);
        // Top-start gravity makes x and y plain offsets from the top-left corner.
        params.gravity = Gravity.START | Gravity.TOP;
        params.format = PixelFormat.RGBA_8888;
        // Not focusable, so keys stay with the app behind; no layout limits lets the window pass
        // the screen edges.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // Overlay windows need the draw-over-other-apps permission; from Android O only
        // TYPE_APPLICATION_OVERLAY may be used for them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        root = new DragLayout(builder.context);
        // A view may have only one parent, so the content is detached from any old one before root
        // adopts it.
        if (builder.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) builder.view.getParent()).removeView(builder.view);
        }
        root.addView(builder.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static int size(DisplayMetrics dm, int type, float ratio) {
        return (int) ((type == HEIGHT ? dm.heightPixels : dm.widthPixels) * ratio);
    }

    public void show() {
        if (showing) {
            return;
        }
        windowManager.addView(root, params);
        showing = true;
    }

    private void hide() {
        if (showing) {
            windowManager.removeViewImmediate(root);
            showing = false;
        }
    }






    private void dismiss() {
        hide();
        // Detaching the content lets the same view be placed in another window.
        root.removeAllViews();
    }

    private void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        if (showing) {
            // While the window is hidden only params change; show applies them later.
            windowManager.updateViewLayout(root, params);
        }
    }

    /**
     * Passes taps to the content and turns drags into moves of the window.
     */
    private class DragLayout extends FrameLayout {
        private final int touchSlop;
        /**
         * Gesture state: the raw pointer and window position at the down event, and whether the
         * gesture has become a drag.
         */
        private float downX, downY;
        private int startX, startY;
        private boolean dragging;

        DragLayout(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // The down event only records state and is never intercepted, so the child still
            // receives taps.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                downX = ev.getRawX();
                downY = ev.getRawY();
                startX = params.x;
                startY = params.y;
                dragging = false;
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE && builder.moveType != 1) {
                // Raw coordinates are used because the window itself moves under the finger, which
                // would skew view-relative ones. A fixed window (moveType 1) never starts a drag.
                dragging = Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop;
            }
            // Once this is true, the rest of the gesture comes to onTouchEvent and the child gets
            // a cancel.
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (builder.moveType == 1) {
                return super.onTouchEvent(ev);
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // The window follows the pointer's offset from the down point: started at x
                    // 100 with the finger down at raw x 300, a move to 350 puts it at 150.
                    moveTo(startX + (int) (ev.getRawX() - downX), startY + (int) (ev.getRawY() - downY));
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    slideToEdge();
                    return true;
                default:
                    return true;
            }
        }

        private void slideToEdge() {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            // Compares the window's centre with the screen's. On a 1080-pixel screen a 300-pixel
            // window at x 500 has its centre at 650, past 540, so it goes to 780; at x 100 the
            // centre is 250, so it goes to 0. Only x slides.
            int endX = params.x + getWidth() / 2 > screenWidth / 2 ? screenWidth - getWidth() : 0;
            ValueAnimator animator = ValueAnimator.ofInt(params.x, endX);
            animator.setDuration(builder.moveDuration);
            if (builder.interpolator != null) {
                animator.setInterpolator(builder.interpolator);
            }
            // Each frame moves the window through moveTo, which updates the layout only while it
            // is showing.
            animator.addUpdateListener(a -> moveTo((int) a.getAnimatedValue(), params.y));
            animator.start();
        }
    }

    /**
     * Fluent settings for one window. By default it is half the screen width wide and 0.3 of the
     * width high (the height type defaults to WIDTH), placed top-left, draggable, and slides over
     * 300 ms.
     */
    public static class B {
        private final Context context;
        private View view;
        private String tag = "default";
        private int widthType, heightType, xType, yType;
        private float widthRatio = 0.5f, heightRatio = 0.3f, xRatio, yRatio;
        private boolean desktopShow;
        private int moveType = 2;
        private long moveDuration = 300;
        private TimeInterpolator interpolator;
        private String room, classId, courseId;

        private B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public B setWidth(int screenType, float ratio) {
            widthType = screenType;
            widthRatio = ratio;
            return this;
        }

        public B setHeight(int screenType, float ratio) {
            heightType = screenType;
            heightRatio = ratio;
            return this;
        }

        public B setX(int screenType, float ratio) {
            xType = screenType;
            xRatio = ratio;
            return this;
        }

        public B setY(int screenType, float ratio) {
            yType = screenType;
            yRatio = ratio;
            return this;
        }

        public B setDesktopShow(boolean show) {
            desktopShow = show;
            return this;
        }

        /**
         * 1 fixed, 2 dragged freely.
         */
        public B setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            moveDuration = duration;
            this.interpolator = interpolator;
            return this;
        }

        public B setRoom(String room) {
            this.room = room;
            return this;
        }

        public B setClassId(String classId) {
            this.classId = classId;
            return this;
        }

        public B setCourseId(String courseId) {
            this.courseId = courseId;
            return this;
        }

        /**
         * Needs a view. Any window already under this tag is removed first, and the new one is not
         * shown until show() is called on get(tag).
         */
        public void build() {
            if (view == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            destroy(tag);
            WINDOWS.put(tag, new FloatWindow(this));
        }
    }
}
