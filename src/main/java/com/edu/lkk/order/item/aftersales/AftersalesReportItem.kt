/*
 * Provides the report variant of an after-sales row. createContent supplies the inner view that
 * the base item embeds, and buildContent receives that same view from the base bind and sets the
 * report model on its binding when one exists.
 */
package com.edu.lkk.order.item.aftersales

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemAftersalesReportBinding
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class AftersalesReportItem : BaseAfatersalesItem<AftersalesReportModel>() {
    override fun createContent(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding<ItemAftersalesReportBinding>(
            parent,
            R.layout.item_aftersales_report
        )
    }

    override fun buildContent(item: View?, index: Int, data: AftersalesReportModel) {
        if (item == null) return
        item.itemNotifyDataBinding<ItemAftersalesReportBinding>()?.apply {
            this.model = data
        }
    }

}
