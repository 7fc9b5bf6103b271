/*
 * Binds each schedule or live course entry to a row of the live_schedule_item layout in a list
 * with load-more and up-fetch support. For each row, convert fills in the title and cover, and
 * shows the tutoring link only for entries that have a service and teaching method 1. It then
 * resets the action button and picks its label, colours and visibility from the entry's status and
 * teaching method. changeColor holds the two button colour schemes, because the button's custom
 * border has to be coloured by hand.
 */
package com.edu.lkk.schedule.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.edu.lkk.R
import com.edu.lkk.config.getWebUrl
import com.edu.lkk.h5.WebViewActivity
import com.edu.lkk.schedule.viewModel.ScheduleCourseData
import com.google.android.material.button.MaterialButton
import com.tz.image.GlideImageApi

/**
 * 日程、直播中的子项
 */
class ScheduleItemAdapter(items: MutableList<ScheduleCourseData>) :
    BaseQuickAdapter<ScheduleCourseData, BaseViewHolder>(R.layout.live_schedule_item, items),
    LoadMoreModule, GlideImageApi, UpFetchModule {

    /**
     * Exposes the adapter's own context as the ctx member that GlideImageApi requires.
     */
    override val ctx: Context
        get() = context

    //由于自定义了边框，需要自己设置
    private fun changeColor(helper: BaseViewHolder, isEnabled: Int = 0) {
        if (isEnabled == 1) {
            helper.getView<MaterialButton>(R.id.live_course_start_btn)
                .setStrokeColorResource(R.color.color_FF00D1FF)
            helper.setTextColor(R.id.live_course_start_btn, context.resources.getColor(R.color.color_FF00D1FF))
        } else {
            helper.getView<MaterialButton>(R.id.live_course_start_btn)
                .setStrokeColorResource(R.color.color_FFE9EFF4)
            helper.setTextColor(R.id.live_course_start_btn, context.resources.getColor(R.color.color_FFA8A9AA))
        }
    }

    override fun convert(helper: BaseViewHolder, item: ScheduleCourseData) {
        helper.setText(R.id.live_course_title, item.goodsName)
        loadImage(helper.getView<ImageView>(R.id.live_course_img), item.goodsCover,
            R.mipmap.ic_launcher, R.mipmap.ic_launcher, 18)

        // The service link and its icon are shown or hidden together, so an entry with hasService
        // true but another teaching method gets neither.
        if (item.hasService && item.teachingMethod == 1) {
            //显示名师辅导
            helper.getView<View>(R.id.live_course_server).visibility = View.VISIBLE
            helper.getView<View>(R.id.live_course_server_img).visibility = View.VISIBLE
            helper.getView<View>(R.id.live_course_server).setOnClickListener {
                // The page URL carries the entry's goodsId and subOrderId as query parameters.
                WebViewActivity.start(context, getWebUrl("pages/service/scheduleIndex?goodsId=${item.goodsId}&subOrderId=${item.subOrderId}"))
            }
        } else {
            helper.getView<View>(R.id.live_course_server_img).visibility = View.GONE
            helper.getView<View>(R.id.live_course_server).visibility = View.GONE
        }


        // Rows are reused, so the enabled state and both visibilities are reset before the status
        // switch; without this, a row that last showed status 30 would stay disabled, or one that
        // showed status 3 would keep its button hidden.
        helper.setEnabled(R.id.live_course_start_btn, true)
        helper.getView<View>(R.id.live_course_start_time).visibility = View.GONE
        helper.getView<View>(R.id.live_course_start_btn).visibility = View.VISIBLE

        // In status 1, teaching method 2 gets the cyan scheme and any other method gets the grey
        // one.
        when (item.status) {
            0 -> {
                if (item.teachingMethod == 2) {
                    helper.setText(R.id.live_course_start_btn,  "开始学习")
                } else {
                    helper.setText(R.id.live_course_start_btn,  "继续学习")
                }
                changeColor(helper,1)
            }
            1 -> {
                if (item.teachingMethod == 2){
                    helper.setText(R.id.live_course_start_btn,  "开始学习")
                    changeColor(helper,1)
                }else{
                    helper.setText(R.id.live_course_start_btn,  "待分班")
                    changeColor(helper,0)
                }
            }
            2 -> {
                helper.setText(R.id.live_course_start_btn,"进入教室")
                changeColor(helper,1)
            }
            // Status 3 swaps the button for the open-time text and skips changeColor, since the
            // button is hidden.
            3 -> {   //显示开课时间
                helper.setText(R.id.live_course_start_time, item.openTime)
                helper.getView<View>(R.id.live_course_start_time).visibility = View.VISIBLE
                helper.getView<View>(R.id.live_course_start_btn).visibility = View.GONE
            }

            4 -> {
                helper.setText(R.id.live_course_start_btn,"敬请期待")
                changeColor(helper,1)
            }

            30 -> {  //已过期
                helper.setText(R.id.live_course_start_btn, "已过期")
                helper.setEnabled(R.id.live_course_start_btn, false)
                changeColor(helper,0)
            }
        }
    }
}
