/*
 * Shows a home-page ad row with two images: itemBuild binds a HomeAdsModel, pads the first image
 * by how many details exist and makes each image open its matching detail's jumpLink in
 * WebViewActivity.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemHomeAdsBinding
import com.edu.lkk.h5.WebViewActivity
import com.tz.common.getDp
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class HomeAdsItem: Item<HomeAdsModel>() {

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(
            context,
            parent,
            R.layout.item_home_ads
        )
    }

    override fun itemBuild(item: View?, index: Int, data: HomeAdsModel) {
        if (item == null) return
        (itemNotifyDataBinding(item) as? ItemHomeAdsBinding)?.let { bind->
            bind.model = data
            // Right padding is 5 when the list holds more than one detail, else 15; a null list
            // counts as zero, so two details give 15, 23, 5, 20 before getDp.
            bind.homeAds1Img.setPadding(
                15.getDp(), 23.getDp(),
                (if ((data.detailList?.size ?: 0) > 1) 5 else 15).getDp(), 20.getDp()
            )
            bind.homeAds1Img.setOnClickListener {
                context?.let { context ->
                    WebViewActivity.start(context, data.detailList?.firstOrNull()?.jumpLink?:"")
                }
            }
            // Index 1 is read with getOrNull, so a missing second detail opens an empty link
            // instead of throwing.
            bind.homeAds2Img.setOnClickListener {
                context?.let { context ->
                    WebViewActivity.start(context, data.detailList?.getOrNull(1)?.jumpLink?:"")
                }
            }
        }
    }
}
