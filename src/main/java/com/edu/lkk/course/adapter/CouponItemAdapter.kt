/*
 * Shows each string of a list as a single-line, coupon-styled row in a RecyclerView. The row views
 * are built in code rather than inflated from a layout.
 */
package com.edu.lkk.course.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.edu.lkk.R
import com.tz.common.getDp

class CouponItemAdapter(val list: List<String>) :
    RecyclerView.Adapter<CouponItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The TextView itself is the whole row, with 12dp text, the coupon background and a 10dp
        // end margin that spaces it from the next item.
        val view = TextView(parent.context).apply {
            background = resources.getDrawable(R.drawable.coupon_view_bg, null)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setTextColor(Color.parseColor("#FF725E"))
            val layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setLayoutParams(layoutParams.apply {
                marginEnd = getDp(10)
            })
            maxLines = 1
            gravity = Gravity.CENTER_VERTICAL
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions index list directly, and getItemCount reads list.size. Any change to list
        // shows only after the adapter is notified.
        holder.view.text = list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)


}
