/*
 * Names the layout a list shows while loading more items.
 */
package com.netease.nim.uikit.common.ui.recyclerview.loadmore;

/**
 * The view a list shows while it loads more items.
 */
public abstract class LoadMoreView {

    /**
     * A layout resource id to inflate.
     */
    public abstract int getLayoutId();
}
