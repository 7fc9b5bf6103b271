/*
 * Binds a HomeCourseModel to a single course row through data binding and wires three tap targets
 * to router navigation. itemCreate only inflates the layout. itemBuild runs on every bind, sets
 * the model, and then replaces all listeners so they capture the current data.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemHomeCourseBinding
import com.tz.dazzle.Item
import com.tz.router.TzRouteApi
import com.tz.toastlib.TzToastApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class HomeCourseItem: Item<HomeCourseModel>(), TzToastApi, TzRouteApi {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_home_course)
    }

    override fun itemBuild(item: View?, index: Int, data: HomeCourseModel) {
        item?:return
        item.itemNotifyDataBinding<ItemHomeCourseBinding>()?.let { binding ->
            binding.model = data
            binding.root.setOnClickListener {
                data.apply {
                    // An isPackage of 1 opens the goods page and 2 opens the package page. A value
                    // of 0, null or anything else leaves the row tap with no effect. A null
                    // goodsId is sent as 0.
                    when(isPackage){
                        1 -> toActivity("/course/goods", mutableMapOf(
                            "goodsId" to (goodsId ?: 0L)
                        ))
                        2 -> toActivity("/course/package", mutableMapOf(
                            "goodsId" to (goodsId ?: 0L)
                        ))
                    }
                }
            }
            // The logo and the name both open the shop page for the same orgId, with null sent as
            // 0.
            binding.orgLogoIv.setOnClickListener {
                data.apply {
                    toActivity("/shop/shopPage", mutableMapOf(
                        "orgId" to (orgId ?: 0L),
                    ))
                }
            }
            binding.orgNameTv.setOnClickListener {
                data.apply {
                    toActivity("/shop/shopPage", mutableMapOf(
                        "orgId" to (orgId ?: 0L),
                    ))
                }
            }

        }
    }

}
