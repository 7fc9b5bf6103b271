/*
 * Renders a shop course row through data binding and makes the whole row clickable. On a click,
 * isPackage picks the route: 1 opens the goods page, 2 opens the package page, and any other value
 * does nothing.
 */
package com.edu.lkk.shop.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.databinding.ItemShopCourseBinding
import com.edu.lkk.R
import com.tz.dazzle.Item
import com.tz.router.TzRouteApi
import com.tz.toastlib.TzToastApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class ShopCourseItem : Item<ShopCourseModel>(), TzToastApi,TzRouteApi {

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context, parent, R.layout.item_shop_course)
    }

    override fun itemBuild(itemT: View?, index: Int, data: ShopCourseModel) {
        // Without a view nothing is bound and no click listener is attached.
        if (itemT == null) return
        itemNotifyDataBinding<ItemShopCourseBinding>(itemT)?.run {
            model = data
            // Each bind replaces the previous listener, so a click uses the data from the latest
            // bind.
            root.setOnClickListener {
                when(data.isPackage){
                    1 ->{
                        // A null goodsId is sent as 0L, so the route's goodsId is never null.
                        toActivity("/course/goods", mutableMapOf("goodsId" to (data.goodsId?:0L)))
                    }
                    2 ->{
                        toActivity("/course/package", mutableMapOf("goodsId" to (data.goodsId?:0L)))
                    }
                }
            }
        }
    }
}
