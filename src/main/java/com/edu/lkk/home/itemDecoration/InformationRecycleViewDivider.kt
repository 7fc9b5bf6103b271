/*
 * Draws a one-pixel divider below each row except the last. getItemOffsets reserves that pixel and
 * onDraw paints into it, so both must use the same last-row test.
 */
package com.edu.lkk.home.itemDecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tz.common.dp

/**
 * A thin grey line under every row but the last, inset 16dp on both sides.
 */
class InformationRecycleViewDivider : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = Color.parseColor("#FFEEEEEE") }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position itemCount - 1 is the last row and gets no gap. For example, with 5 items, rows
        // 0 to 3 get a 1px bottom offset.
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) outRect.bottom = 1
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= state.itemCount - 1) continue
            // The line fills child.bottom to child.bottom + 1, the pixel reserved in
            // getItemOffsets. It stops 16dp short of the parent's right edge.
            c.drawRect(16f.dp, child.bottom.toFloat(), parent.width - 16f.dp, child.bottom + 1f, paint)
        }
    }
}
