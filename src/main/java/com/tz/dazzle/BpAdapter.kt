package com.tz.dazzle

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over [list] whose rows come from getView and are bound by onBindView.
 */
abstract class BpAdapter<T> : RecyclerView.Adapter<BpAdapter.ViewHolder>() {
    open var list: MutableList<T> = mutableListOf()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    abstract fun getView(context: Context, type: Int, parent: ViewGroup): View

    open fun onBindView(view: View, position: Int, data: T) {}

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(getView(parent.context, viewType, parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        onBindView(holder.itemView, position, list[position])
    }

    /**
     * Shows a copy of [list] in place of the current rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataSetChanged(list: Collection<T>): BpAdapter<T> {
        this.list = list.toMutableList()
        notifyDataSetChanged()
        return this
    }

    fun notifyRangeData2(list: Collection<T>): BpAdapter<T> = notifyDataSetChanged(list)
}
