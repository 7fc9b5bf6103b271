/*
 * Renders the home shop recommendation card, which has a header with a more link and a horizontal
 * list of ShopCardItem cards. itemCreate sets up the nested list, loads the background and sizes
 * it. itemBuild then assigns the model, sends the more link to the shop recommend route, and
 * pushes shopList into the nested adapter when it differs.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemHomeShopRecommendBinding
import com.edu.lkk.home.view.replaceLayoutParams
import com.tz.common.dp
import com.tz.common.getScreenWidth
import com.tz.dazzle.DazzleAdapter
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.image.GlideImageApi
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

/**
 *  首页-店铺-推荐
 */
class HomeShopRecommendItem : Item<HomeShopRecommendModel>(),TzRouteApi,GlideImageApi {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        val view = itemCreateDataBinding(context, parent, R.layout.item_home_shop_recommend)
        val rv= view.findViewById<RecyclerView>(R.id.home_shop_rv)
        // This gives the nested list its adapter, which itemBuild later casts to
        // DazzleAdapter<ShopCardModel>.
        rv.dazzle(mutableListOf(ShopCardItem())).horizontal()

        // The background drawable arrives through a callback and is applied when it comes.
        getDrawable(R.mipmap.home_shop_bg) {
            val ll_content_bg=view.findViewById<View>(R.id.ll_content_bg)
            ll_content_bg.background=it
        }
        val ll_content_bg=view.findViewById<View>(R.id.ll_content_bg)
        // The width passed is the screen width minus 32dp, and .56394f is the second argument.
        ll_content_bg.replaceLayoutParams(getScreenWidth(context) - 32.dp, .56394f)
        return view
    }

    override fun itemBuild(item: View?, index: Int, data: HomeShopRecommendModel) {
        item?.let {
            val binding = it.itemNotifyDataBinding<ItemHomeShopRecommendBinding>()
            binding?.let {
                binding.model = data
                binding.itemMore.setOnClickListener {
                    toActivity("/shopRecommend/")
                }

                var dapter= binding.homeShopRv.adapter as DazzleAdapter<ShopCardModel>
                // Kotlin != calls equals, so the nested adapter is refreshed only when the list
                // differs from the one it already shows.
                if (dapter.list != data.shopList) dapter.notifyDataSetChanged(data.shopList)
            }
        }
    }
}
