package com.tz.dazzle

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Rows of mixed data: each data object is built and bound by the item whose model class it is;
 * data no item shows gets an empty row.
 */
class DazzleAdapter<T>(
    private val items: List<Item<*>>,
    private val toHorizontal: () -> Unit
) : BpAdapter<Any?>() {

    /**
     * Lays the rows out side by side.
     */
    fun horizontal(): DazzleAdapter<T> {
        toHorizontal()
        return this
    }

    internal fun itemAt(position: Int): Item<*>? = items.getOrNull(getItemViewType(position))

    override fun getItemViewType(position: Int): Int {
        val data = list[position] ?: return -1
        return items.indexOfFirst { it.modelClass == data.javaClass }
            .takeIf { it >= 0 } ?: items.indexOfFirst { it.modelClass?.isInstance(data) == true }
    }

    override fun getView(context: Context, type: Int, parent: ViewGroup): View {
        val item = items.getOrNull(type) ?: return View(context)
        item.context = context
        return item.itemCreate(context, parent) ?: View(context)
    }

    override fun onBindView(view: View, position: Int, data: Any?) {
        @Suppress("UNCHECKED_CAST")
        (itemAt(position) as Item<Any?>?)?.itemBuild(view, position, data)
    }
}
