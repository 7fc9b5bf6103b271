/*
 * Adds horizontal gaps between RecyclerView items, with a full space dp margin at the list's outer
 * ends.
 */
package com.edu.lkk.help

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.edu.lkk.ext.DP

class RcvItemDecoration(
    private val space: Float = 12f
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val childPosition = parent.getChildAdapterPosition(view)
        // With space 12, the first item gets 12/6 dp, middle items 6/6 and the last item 6/12. A
        // single item takes the last branch, and NO_POSITION (-1) takes the middle one.
        if (childPosition == state.itemCount -1){
            outRect.set((space/2).DP, 0, space.DP, 0)
        }else if (childPosition ==0){
            outRect.set(space.DP, 0, 6f.DP, 0)
        }else{
            outRect.set((space/2).DP, 0, (space/2).DP, 0)
        }
    }
}
