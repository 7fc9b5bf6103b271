/*
 * Builds one schedule course row for an Item list using data binding, and routes taps on the row
 * to a study page, a goods page or a live classroom. itemCreate inflates item_schedule_detail.
 * itemBuild fills the binding from a ScheduleCourseData1 and sets the button label and colours by
 * status. clickListener repeats the same status checks to choose where a tap goes. The
 * constructor's courseType is used only when entering a live room.
 */
package com.edu.lkk.schedule.item

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.config.getWebUrl
import com.edu.lkk.databinding.ItemScheduleDetailBinding
import com.edu.lkk.h5.WebViewActivity
import com.edu.lkk.schedule.viewModel.ScheduleCourseData1
import com.netease.nim.uikit.chatroom.activity.ToLivingUtils
import com.tz.dazzle.Item
import com.tz.image.loadImage
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class ScheduleDetailItem(private val courseType: String) : Item<ScheduleCourseData1>(), View.OnClickListener ,
    TzRouteApi {
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.live_course_start_time -> {
            }
        }
    }

    override fun itemCreate(context: Context, parent: ViewGroup): View =
        itemCreateDataBinding(context, parent, R.layout.item_schedule_detail)

    override fun itemBuild(item: View?, index: Int, data: ScheduleCourseData1) {
        // With a null view there is nothing to bind, so the method returns; a null binding from
        // itemNotifyDataBinding likewise skips all the work below.
        item ?: return

        val binding = itemNotifyDataBinding<ItemScheduleDetailBinding>(item)

        binding?.apply {
            model = data
            liveCourseTitle.text = data.goodsName
            liveCourseImg.loadImage(data.goodsCover,R.mipmap.ic_launcher,R.mipmap.ic_launcher,18)
            if (data.hasService && data.teachingMethod == 1) {
                //显示名师辅导
                liveCourseServer.visibility = View.VISIBLE
                liveCourseServerImg.visibility = View.VISIBLE

                // The tutoring page opens only when context is non-null; otherwise the tap does
                // nothing.
                liveCourseServer.setOnClickListener {
                    context?.let {ctx->
                        WebViewActivity.start(
                            ctx, getWebUrl("pages/service/scheduleIndex?goodsId=${data.goodsId}&subOrderId=${data.subOrderId}")
                        )
                    }

                }

            } else {
                liveCourseServer.visibility = View.GONE
                liveCourseServerImg.visibility = View.GONE
            }


            // Reset before the status switch because the view may be rebound with a different
            // entry; a row that last showed status 30 would otherwise stay disabled, and one that
            // showed status 3 would keep its button hidden.
            liveCourseStartBtn.isEnabled = true
            liveCourseStartTime.visibility = View.GONE
            liveCourseStartBtn.visibility = View.VISIBLE

            when (data.status) {
                0 -> {
                    if (data.teachingMethod == 2) {
                        liveCourseStartBtn.text = "开始学习"
                    } else {
                        liveCourseStartBtn.text = "继续学习"
                    }
                    changeColor(this,1)
                }
                1 -> {
                    if (data.teachingMethod == 2){
                        liveCourseStartBtn.text = "开始学习"
                        changeColor(this,1)
                    }else{
                        liveCourseStartBtn.text = "待分班"
                        changeColor(this,0)
                    }
                }
                2 -> {
                    liveCourseStartBtn.text = "进入教室"
                    changeColor(this,1)
                }
                3 -> {   //显示开课时间
                    liveCourseStartTime.text = data.openTime
                    liveCourseStartTime.visibility = View.VISIBLE
                    liveCourseStartBtn.visibility = View.GONE
                }
                4 -> {
                    liveCourseStartBtn.text = "敬请期待"
                    changeColor(this,1)
                }
                30 -> {  //已过期
                    liveCourseStartBtn.text= "已过期"
                    liveCourseStartBtn.isEnabled = false
                    changeColor(this,0)
                }
            }

            // The row, the open-time text and the button share one handler, so tapping anywhere on
            // the row acts like the button; for status 30 or any unlisted status the handler does
            // nothing.
            root.setOnClickListener {
                clickListener(data)
            }
            liveCourseStartTime.setOnClickListener {
                clickListener(data)
            }
            liveCourseStartBtn.setOnClickListener {
                clickListener(data)
            }

        }

    }

    /**
     * Example: status 1 with teaching method 2 goes to /course/study with goodsId, subOrderId and
     * classId, while status 1 with any other method goes to /course/goods with only goodsId;
     * statuses 0, 3 and 4 always go to /course/study.
     */
    private fun clickListener(data: ScheduleCourseData1) {
        when (data.status) {
            0,3,4 -> {
                toActivity("/course/study", mutableMapOf("goodsId" to data.goodsId, "subOrderId" to data.subOrderId,"classId" to data.classId))
            }
            1 -> {
                if (data.teachingMethod == 2) {
                    toActivity("/course/study", mutableMapOf("goodsId" to data.goodsId, "subOrderId" to data.subOrderId,"classId" to data.classId))
                } else{
                    toActivity("/course/goods", mutableMapOf("goodsId" to data.goodsId))
                }
            }
            2 -> {
                // goodsId and classId are converted to strings and passed with this item's
                // courseType; without a context the tap does nothing.
                context?.let {
                    val cloudNetTool = ToLivingUtils(it)
                    cloudNetTool.toLivingRoom(data.goodsId.toString(), data.classId.toString(),courseType)
                }
            }
        }
    }

    /**
     * A type of 1 selects the cyan border and text, and any other value selects the light grey
     * border and grey text; text colours are parsed from hex strings rather than read from
     * resources.
     */
    private fun changeColor(binding: ItemScheduleDetailBinding, type: Int) {
        binding.liveCourseStartBtn.setStrokeColorResource(R.color.color_FF00D1FF)
        if (type==1) {
            binding.liveCourseStartBtn.setStrokeColorResource( R.color.color_FF00D1FF)
            binding.liveCourseStartBtn.setTextColor(Color.parseColor("#FF00D1FF"))
        } else {
            binding.liveCourseStartBtn.setStrokeColorResource( R.color.color_FFE9EFF4)
            binding.liveCourseStartBtn.setTextColor(Color.parseColor("#FFA8A9AA"))
        }

    }


}
