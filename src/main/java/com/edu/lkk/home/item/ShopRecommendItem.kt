/*
 * A shop recommendation row. itemCreate only inflates the layout. itemBuild binds the
 * ShopRecommendModel, sets the icon, title and description directly, and makes the whole row open
 * the shop page.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemShopRecommendBinding
import com.tz.dazzle.Item
import com.tz.image.loadImage
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class ShopRecommendItem : Item<ShopRecommendModel>(), TzRouteApi {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding<ItemShopRecommendBinding>(
            context, parent, R.layout.item_shop_recommend
        )
    }

    override fun itemBuild(item: View?, index: Int, data: ShopRecommendModel) {
        item ?: return
        item.itemNotifyDataBinding<ItemShopRecommendBinding>()?.apply {
            model = data
            // The logo is handed to loadImage as it is, even when it is null or empty.
            shopIcon.loadImage(data.logo)
            shopTitle.text = data.name
            shopDescribe.text = data.describe

            root.setOnClickListener {
                // A tap with no shop id does nothing, whereas ShopCardItem sends 0 instead.
                data.id?.let {
                    toActivity("/shop/shopPage", mutableMapOf("orgId" to data.id))
                }
            }
        }
    }

}
