/*
 * A five-column grid where the user picks up to nine images or videos. Two lists move in step.
 * dataList has one RvData per tile: first the chosen media, then a trailing NORMAL add tile while
 * fewer than nine are chosen. selectList has one ComplaintMediaModel per chosen item, in the same
 * order. Tapping the add tile opens the picker, limited to the remaining count. Tapping a media
 * tile previews it. The delete icon removes the item from both lists and restores the add tile
 * when there is room.
 */
package com.edu.lkk.order.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.edu.lkk.order.model.ComplaintMediaModel
import com.tz.common.getDp
import com.tz.image_picker.ImageInfo
import com.tz.image_picker.SelectImageApi

class ComplaintRecycleView @JvmOverloads constructor(
    mContext: Context,
    attributeSet: AttributeSet? = null
) :
    FrameLayout(mContext, attributeSet), SelectImageApi {
    override val ctx
        get() = context

    /**
     * Starts with only the add tile; for any index i below selectList.size, dataList[i] describes
     * selectList[i].
     */
    private val dataList = mutableListOf(
        RvData("")
    )

    val selectList = mutableListOf<ComplaintMediaModel>()

    init {
        initView(mContext)
    }

    fun initView(context: Context) {
        val view = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 5)
            clipChildren = false
            clipToPadding = false
            addItemDecoration(
                RecyclerViewGridSpaceItemDecoration(
                    getDp(10),
                    getDp(10)
                )
            )
            // Runs inside apply before the adapter is assigned, because mAdapter is lateinit and
            // is set only here.
            initAdapter(context)
            adapter = mAdapter
        }
        clipChildren = false
        clipToPadding = false
        addView(view)
    }

    private lateinit var mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>

    private fun initAdapter(context: Context) {
        mAdapter = object : Adapter<ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val view = ComplaintImageView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    clipChildren = false
                    clipToPadding = false
                }
                return object : ViewHolder(view) {}.apply {
                    itemView.setOnClickListener {
                        // TEXT tiles and unknown types do nothing on tap.
                        val dataModel = dataList[bindingAdapterPosition]
                        when (dataModel.type) {
                            ComplaintImageView.NORMAL -> {
                                selectMedia()
                            }
                            ComplaintImageView.IMAGE -> {
                                previewImage(dataModel.path)
                            }
                            ComplaintImageView.VIDEO -> {
                                previewVideo(dataModel.path)
                            }
                        }
                    }
                    (itemView as ComplaintImageView).addRemoveListener {
                        // Both lists drop the same index. For example, with nine chosen there is
                        // no add tile, so deleting one leaves eight media with a media entry last,
                        // and a fresh add tile is appended.
                        selectList.removeAt(bindingAdapterPosition)
                        dataList.removeAt(bindingAdapterPosition)
                        notifyItemRemoved(bindingAdapterPosition)
                        if (dataList[dataList.size - 1].type != ComplaintImageView.NORMAL && selectList.size < 9) {
                            dataList.add(RvData(""))
                            mAdapter.notifyItemInserted(dataList.size - 1)
                        }
                        // Every tile is rebound so each shows the entry now at its index.
                        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
                    }
                }
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                with((holder.itemView as ComplaintImageView)) {
                    val data = dataList[position]
                    setData(data.path, data.type)
                }
            }

            override fun getItemCount(): Int {
                return dataList.size
            }

        }
    }

    private fun selectMedia() {
        selectImageOrVideo(getSelectCount()) {
            it.forEach { media ->
                val realPath = media?.realPath
                if (media != null && realPath != null) {
                    val data =
                        RvData(realPath)
                    if (media.mimeType == VIDEO) {
                        data.type = ComplaintImageView.VIDEO
                    } else {
                        data.type = ComplaintImageView.IMAGE
                    }
                    // The model code is 0 for an image and 2 for a video.
                    var t = 0
                    if (data.type != ComplaintImageView.IMAGE) {
                        t = 2
                    }
                    selectList.add(ComplaintMediaModel(t, data.path))
                    // Inserting at selectList.size - 1 puts the new media just before the add
                    // tile. For example, [a, b, add] with a third pick becomes [a, b, c, add].
                    dataList.add(selectList.size - 1, data)
                    mAdapter.notifyItemInserted(selectList.size - 1)
                }
            }
            // At nine, the add tile is last and is dropped, so exactly nine media remain.
            if (selectList.size == 9) {
                dataList.removeAt(dataList.size - 1)
                mAdapter.notifyItemRemoved(dataList.size - 1)
            }
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
        }
    }

    private fun getSelectCount(): Int {
        return 9 - selectList.size
    }

    /**
     * path is a media file path, or empty for the add tile; type holds a ComplaintImageView
     * constant.
     */
    data class RvData(var path: String, var type: Int = ComplaintImageView.NORMAL)

    /**
     * Resets to the single add tile; the whole data set is reported as changed.
     */
    fun clear() {
        dataList.clear()
        selectList.clear()
        dataList.add(
            RvData("")
        )
        /**
         * A full refresh is used because any number of tiles may have been removed.
         */
        mAdapter.notifyDataSetChanged()
    }
}
