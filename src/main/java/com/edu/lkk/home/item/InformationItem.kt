/*
 * Renders one information entry in a list. The row is inflated through data binding, and each bind
 * fills the icon, title and intro from an InformationModel. The whole row then opens a web page
 * for that entry's id.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.config.getWebUrl
import com.edu.lkk.databinding.ItemInformationBinding
import com.edu.lkk.h5.WebViewActivity
import com.tz.dazzle.Item
import com.tz.image.loadImage
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class InformationItem : Item<InformationModel>(), TzRouteApi {

    override fun itemCreate(context: Context, parent: ViewGroup): View
        = itemCreateDataBinding(context, parent, R.layout.item_information)

    override fun itemBuild(item: View?, index: Int, data: InformationModel) {
        // A null view, or a null result from itemNotifyDataBinding, skips binding entirely.
        item ?: return
        itemNotifyDataBinding<ItemInformationBinding>(item)?.apply {
            model = data
            informationIcon.loadImage(data.imageUrl)
            informationTitle.text = data.title
            informationIntro.text = data.intro
            // The click opens WebViewActivity on the information page URL with this entry's id as
            // infoId, and only when a context is present; otherwise the tap does nothing.
            root.setOnClickListener {
                context?.let {
                    WebViewActivity.start(
                        it,
                        getWebUrl("pages/Information/index?infoId=${data.id}"),
                        "小编推荐"
                    )
                }
            }
        }
    }
}
