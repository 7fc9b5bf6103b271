/*
 * Registry shared by the multi-type adapters: per view type it stores a layout and a binder class,
 * and per type plus item key one binder instance, made on first bind by reflection. Registration
 * must come before binding. Cached binders are only added, never removed, so the map grows with
 * each new key.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * The view types of a multi-type list: each has a layout and a binder class; every item key gets
 * its own binder.
 */
final class ItemTypes<T, K extends BaseViewHolder> {

    private final SparseArray<Integer> layouts = new SparseArray<>();
    private final SparseArray<Class<? extends RecyclerViewHolder>> holderClasses = new SparseArray<>();
    /**
     * Keys are "type:key"; entries stay for the life of the adapter.
     */
    private final Map<String, RecyclerViewHolder> holders = new HashMap<>();

    void add(int type, int layoutResId, Class<? extends RecyclerViewHolder> viewHolderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, viewHolderClass);
    }

    int layout(int type) {
        // An unregistered type gives null, and unboxing it throws NullPointerException.
        return layouts.get(type);
    }

    @SuppressWarnings("unchecked")
    void convert(RecyclerView.Adapter adapter, int type, String key, K holder, T item, int position, boolean isScrolling) {
        // Type 2 with key "abc" becomes "2:abc"; the same key under another type gets a separate
        // binder.
        String holderKey = type + ":" + key;
        RecyclerViewHolder binder = holders.get(holderKey);
        if (binder == null) {
            try {
                // the holder classes may be package-private
                Constructor<?> constructor = holderClasses.get(type).getConstructors()[0];
                constructor.setAccessible(true);
                // The adapter passed here is what RecyclerViewHolder.getAdapter returns later.
                binder = (RecyclerViewHolder) constructor.newInstance(adapter);
            } catch (Exception e) {
                // Any reflection failure surfaces as one unchecked exception naming the class.
                throw new IllegalStateException("cannot create " + holderClasses.get(type), e);
            }
            // Cached only after a successful build, so a failed type is retried on the next bind.
            holders.put(holderKey, binder);
        }
        binder.convert(holder, item, position, isScrolling);
    }
}
