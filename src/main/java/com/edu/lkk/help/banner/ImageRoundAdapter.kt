/*
 * Binds each string in the list to the img view of an item_round_image row by passing it to
 * loadImage, using the constructor's context as ctx.
 */
package com.edu.lkk.help.banner

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.edu.lkk.R
import com.tz.image.GlideImageApi

class ImageRoundAdapter(override val ctx: Context?,items: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_round_image,items),
    GlideImageApi {


   override fun convert(helper: BaseViewHolder, item: String) {

       loadImage(helper.getView(R.id.img),item)
    }
}
