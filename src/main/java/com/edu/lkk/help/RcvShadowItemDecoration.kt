/*
 * Pads every RecyclerView item by the same dp amount on all four sides.
 */
package com.edu.lkk.help

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.edu.lkk.ext.DP

/**
 * Leaves [space] dp round every row, so the shadows of card rows are not cut off.
 */
class RcvShadowItemDecoration(private val space: Float) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // DP converts the dp value to pixels. Each neighbour adds its own offset, so two rows end
        // up twice space apart.
        outRect.set(space.DP, space.DP, space.DP, space.DP)
    }
}
