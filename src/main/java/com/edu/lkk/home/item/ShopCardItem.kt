/*
 * A shop card sized so three fit across the screen. itemCreate inflates the data-bound layout and
 * fixes its width once. itemBuild binds a ShopCardModel and makes both the logo and the goto view
 * open the same shop page.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemShopCardBinding
import com.edu.lkk.home.view.replaceLayoutParams
import com.tz.common.getDp
import com.tz.common.getScreenWidth
import com.tz.dazzle.Item
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding
import kotlin.math.roundToInt

class ShopCardItem : Item<ShopCardModel>(), TzRouteApi {

    /**
     * Six dp of horizontal spacing on each side, none above or below.
     */
    override val padding get() = Rect(getDp(6), 0, getDp(6), 0)

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        val view = itemCreateDataBinding<ItemShopCardBinding>(
            context, parent, R.layout.item_shop_card
        )
        // With a 1080 screen, getDp(78) at 234 and getDp(11.5) at 34.5, the width is (1080 - 234)
        // / 3 + 35 = 317.
        view.replaceLayoutParams(
            width = (context.getScreenWidth() - getDp(78)) / 3 + getDp(11.5).roundToInt(),
            ratio = 1.3469f
        )
        return view
    }

    override fun itemBuild(item: View?, index: Int, data: ShopCardModel) {
        item ?: return
        item.itemNotifyDataBinding<ItemShopCardBinding>()?.apply {
            model = data

            // Both targets pass the shop id as orgId, falling back to 0 when it is null.
            itemShopLogo.setOnClickListener {
                toActivity("/shop/shopPage", mutableMapOf("orgId" to (data.id ?: 0L)))
            }
            itemShopGoto.setOnClickListener {
                toActivity("/shop/shopPage", mutableMapOf("orgId" to (data.id ?: 0L)))
            }
        }
    }
}
