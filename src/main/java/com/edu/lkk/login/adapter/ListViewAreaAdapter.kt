/*
 * Fills a list with one text row per AreaCode, shown as the name followed by the code in
 * parentheses. getView inflates the item layout only when no recycled view is offered. It then
 * stores a Holder with the TextView in the view's tag, and on reuse reads the Holder back, so
 * tv_area is looked up once per row view. The layout passed in must contain a TextView with id
 * tv_area.
 */
package com.edu.lkk.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.edu.lkk.R
import com.edu.lkk.login.model.AreaCode

class ListViewAreaAdapter(
    private val context: Context, data: List<AreaCode>,
    itemViewResource: Int
) :
    BaseAdapter() {
    private val listContainer: LayoutInflater
    private val itemViewResource: Int

    inner class Holder {
        var tv_area: TextView? = null
    }

    private val listItems: List<AreaCode>

    override fun getCount(): Int {
        return listItems.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val code = listItems[position]
        val holder: Holder
        var convertView = convertView
        if (convertView == null) {
            holder = Holder()
            //获取list_item布局文件的视图
            convertView = listContainer.inflate(itemViewResource, null)
            holder.tv_area = convertView.findViewById<View>(R.id.tv_area) as TextView
            //设置控件集到convertView
            convertView.tag = holder
        } else {
            // A recycled view still carries the Holder stored in its tag when it was first
            // inflated.
            holder = convertView.tag as Holder
        }

        //设置文字
        holder.tv_area?.text = code.name + "(" + code.code + ")"
        return convertView!!
    }

    /**
     * Runs after the field declarations and assigns them from the constructor arguments; data is
     * kept as the same list.
     */
    init {
        listContainer = LayoutInflater.from(context)
        this.itemViewResource = itemViewResource
        listItems = data
    }


}
