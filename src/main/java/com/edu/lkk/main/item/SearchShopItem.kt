/*
 * Binds one shop row of the search results and opens that shop's page on tap.
 */
package com.edu.lkk.main.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemSearchShopBinding
import com.tz.common.dp
import com.tz.dazzle.Item
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class SearchShopItem : Item<SearchShopModel>(), TzRouteApi {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context, parent, R.layout.item_search_shop)
    }

    override fun itemBuild(item: View?, index: Int, data: SearchShopModel) {
        item ?: return
        (item.itemNotifyDataBinding<ItemSearchShopBinding>())?.apply {
            // Only the first row gets a 15dp top margin; others reset to 0 so a rebound view drops
            // it.
            model = data
            (root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = if (index == 0) 15.dp else 0

            root.setOnClickListener {
                // The Int orgId is passed as a Long route argument.
                toActivity("/shop/shopPage", mutableMapOf("orgId" to data.orgId.toLong()))
            }
        }
    }
}
