/*
 * Adds left, right and top spacing around each RecyclerView item, given in dp and turned into
 * pixels; the item at layout position 0 uses headTop for its top instead of space, and no bottom
 * offset is set.
 */
package com.edu.lkk.schedule.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tz.common.DensityUtil

class LiveItemDecoration(private val space: Int=15,private val headTop:Int=15) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left= DensityUtil.dp2px(space)
        outRect.right=DensityUtil.dp2px(space)
        outRect.top= DensityUtil.dp2px(space)

        if (parent.getChildLayoutPosition(view)==0 ){
            outRect.top=DensityUtil.dp2px(headTop)
        }

    }
}
