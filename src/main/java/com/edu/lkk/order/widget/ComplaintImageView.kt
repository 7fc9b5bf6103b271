/*
 * A square grid tile that switches between an add placeholder, an image, a video with a play badge
 * and a count label. The integer type passed to setData picks the look. setType resets every
 * overlay before the path is applied, so a reused tile keeps nothing from its earlier type. The
 * delete icon's click handler comes from the caller.
 */
package com.edu.lkk.order.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.edu.lkk.R
import com.tz.image.loadImage

class ComplaintImageView @JvmOverloads constructor(
    mContext: Context,
    attributeSet: AttributeSet? = null
) :
    FrameLayout(mContext, attributeSet) {
    private lateinit var srcImage: ImageView
    private lateinit var icDel: ImageView
    private lateinit var icVideo: ImageView
    private lateinit var imageLayout: FrameLayout
    private lateinit var itemNum: TextView
    /**
     * Updated only when a non-TEXT type arrives with a non-empty path; an empty path keeps the old
     * value.
     */
    private var imagePath: String

    companion object {
        const val NORMAL = 0
        const val VIDEO = 1
        const val TEXT = 2
        const val IMAGE = 3
    }

    init {
        initView(mContext)
        imagePath = ""
    }

    private fun initView(context: Context) {
        val v = inflate(context, R.layout.widget_complaint_image, this)
        srcImage = v.findViewById(R.id.src_image)
        icDel = v.findViewById(R.id.ic_del)
        icVideo = v.findViewById(R.id.ic_video)
        imageLayout = v.findViewById(R.id.image_layout)
        itemNum = v.findViewById(R.id.item_num)
    }

    fun addRemoveListener(removeListener: OnClickListener) {
        icDel.setOnClickListener(removeListener)
    }

    fun setData(path: String, type: Int) {
        setType(type)
        // For TEXT the path is shown as a count out of nine, so "3" becomes "3/9", and no image is
        // loaded.
        if (type == TEXT) {
            itemNum.text = "$path/9"
            return
        }
        // NORMAL tiles arrive with an empty path and keep the add icon that setType just set.
        if (path.isEmpty()) {
            return
        }
        imagePath = path
        srcImage.loadImage(path)
    }

    private fun setType(type: Int) {
        // Everything is hidden first, so only the branch below decides what shows.
        itemNum.visibility = View.GONE
        icVideo.visibility = View.GONE
        icDel.visibility = View.GONE
        imageLayout.visibility = View.GONE
        when (type) {
            NORMAL -> {
                imageLayout.visibility = View.VISIBLE
                srcImage.setImageResource(R.mipmap.complaint_ic_add)
            }
            VIDEO -> {
                icVideo.visibility = View.VISIBLE
                imageLayout.visibility = View.VISIBLE
                icDel.visibility = View.VISIBLE
            }
            IMAGE -> {
                imageLayout.visibility = View.VISIBLE
                icDel.visibility = View.VISIBLE
            }
            else -> {
                // Reached for TEXT and for any value outside the four constants.
                itemNum.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Because the height spec is discarded, the MATCH_PARENT height that the grid adapter sets
     * never stretches the tile.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //要宽高一个比例所以使用宽设置高
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
