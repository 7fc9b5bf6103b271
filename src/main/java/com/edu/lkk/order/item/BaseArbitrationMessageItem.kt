/*
 * Renders one arbitration message as a list item: a shared frame that holds the avatar and the
 * bound model, with a subclass content view inside it. itemCreate inflates the shared layout and
 * adds the view returned by createContent to its content frame. itemBuild then binds the model,
 * picks the avatar from roleId, and passes the frame's first child to buildContent. Subclasses
 * call wrapFlowLayout from buildContent to show attachments as tappable thumbnails.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemBaseArbitrationMessageBinding
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.tz.common.getDp
import com.tz.dazzle.Item
import com.tz.image.loadImage
import com.tz.image_picker.ImageInfo
import com.tz.image_picker.SelectImageApi
import com.tz.tzbaselib.impl.FlowLayout
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

abstract class BaseArbitrationMessageItem<T : BaseArbitrationMessageModel> : Item<T>(),
    SelectImageApi {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        val itemView = context.itemCreateDataBinding(parent, R.layout.item_base_arbitration_message)
        // The content view is added only once, here. itemBuild finds it again as child 0 of this
        // frame, so nothing should be added in front of it.
        itemView.findViewById<FrameLayout>(R.id.item_base_msg_content).addView(createContent(context, parent))
        return itemView
    }

    override fun itemBuild(item: View?, index: Int, data: T) {
        if (item == null) return
        val viewBind = item.itemNotifyDataBinding<ItemBaseArbitrationMessageBinding>()
        viewBind?.apply {
            model = data
            if (itemBaseMsgContent.childCount > 0) {
                buildContent(itemBaseMsgContent.getChildAt(0), index, data)
            }
            // A null or unrecognised roleId falls back to the same icon as roleId 0.
            avatarIv.loadImage(when(data.roleId) {
                0 -> R.mipmap.refund_system_icon
                1 -> R.mipmap.refund_mine_icon
                2 -> R.mipmap.refund_org_icon
                3 -> R.mipmap.refund_platform_icon
                else -> {R.mipmap.refund_system_icon
                }
            })
        }
    }

    fun wrapFlowLayout(flowLayout: FlowLayout, data: T) {
        // Clears tiles left by an earlier call, so rebinding does not add duplicate thumbnails.
        flowLayout.removeAllViews()
        data.attachmentList?.forEachIndexed { index, attachment ->
            val context = context ?: return
            flowLayout.addView(FrameLayout(context).apply {
                // Square tile, a third of the width left after getDp(122). For example, a 1080
                // screen width with getDp(122) = 366 gives (1080 - 366) / 3 = 238, minus 1 = 237.
                layoutParams = ViewGroup.LayoutParams(((ScreenUtil.screenWidth - getDp(122)) / 3f).toInt() - 1, ((ScreenUtil.screenWidth - getDp(122)) / 3f).toInt() - 1)
                addView(ImageView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(-1, -1)
                    // 0 = image, 1 = video (OSS snapshot as thumbnail), 2 = audio
                    when (attachment.type) {
                        0 -> loadImage(attachment.url)
                        1 -> loadImage("${attachment.url}?x-oss-process=video/snapshot,t_1000,m_fast")
                        2 -> loadImage(R.mipmap.arbitrate_audio_bg)
                    }
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setOnClickListener {
                        when (attachment.type) {
                            // The list holds every attachment, not only images, so index matches
                            // the tapped tile's position in attachmentList.
                            0 -> previewImage(index, data.attachmentList.orEmpty().map { ImageInfo(it.url) }.toList())
                            1, 2 -> previewVideo(attachment.url)
                        }
                    }
                })
                if (attachment.type == 1) {
                    addView(ImageView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(getDp(28), getDp(28)).apply { gravity = Gravity.CENTER }
                        loadImage(R.mipmap.arbitrate_video_play)
                        isEnabled = false
                    })
                }
            })
        }
    }

    abstract fun createContent(context: Context, parent: ViewGroup): View
    abstract fun buildContent(item: View?, index: Int, data: T)
}
