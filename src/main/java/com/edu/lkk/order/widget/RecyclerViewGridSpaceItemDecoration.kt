/*
 * Gives grid cells side offsets that make every column gap horizontalSpace wide and narrow every
 * cell by the same amount, and puts verticalSpace above every row but the first; a layout that
 * isn't a GridLayoutManager counts as one column.
 */
package com.edu.lkk.order.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cells of a grid: horizontalSpace between columns, verticalSpace between rows.
 */
class RecyclerViewGridSpaceItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        // For example, with spanCount 3 and horizontalSpace 30, columns 0, 1 and 2 get left/right
        // 0/20, 10/10 and 20/0, so each gap is 20+10=30 and each cell gives up 20.
        outRect.left = column * horizontalSpace / spanCount
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        if (position >= spanCount) outRect.top = verticalSpace
    }
}
