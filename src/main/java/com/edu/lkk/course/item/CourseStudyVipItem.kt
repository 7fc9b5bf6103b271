/*
 * Binds one member-course row to a VIPCourseContentModel: it inflates item_course_study_vip, sets
 * the bound model, numbers the lesson and wires the study button. When chapterStatus is 2, a tap
 * opens the live room for the row's goods and class ids. Any other status plays the first entry of
 * playbackInfoList, shows a toast when that list is null or empty, and shows another toast if
 * building or starting playback throws.
 */
package com.edu.lkk.course.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.edu.lkk.R
import com.edu.lkk.course.viewModel.model.GoodsDetailModel
import com.edu.lkk.databinding.ItemCourseStudyVipBinding
import com.edu.onekey_login.showToast
import com.netease.nim.uikit.chatroom.activity.ToLivingUtils
import com.netease.nim.uikit.common.bean.VideoPlayBean
import com.netease.nim.uikit.video.PolyvPlayerActivity
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

//会员课栏目
class CourseStudyVipItem(val goodsDetailModel: MutableLiveData<GoodsDetailModel>) :
    Item<VIPCourseContentModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_course_study_vip)
    }

    override fun itemBuild(item: View?, index: Int, data: VIPCourseContentModel) {
        if (item == null) return
        item.itemNotifyDataBinding<ItemCourseStudyVipBinding?>()?.model = data
        item.findViewById<TextView>(R.id.course_study_vip_chapter).text = "第${index + 1}课"
        item.findViewById<View>(R.id.study_btn).setOnClickListener {
            // Any value other than 2, such as 0 or 1, takes the playback path.
            if (data.chapterStatus != 2) {
                if (data.playbackInfoList.isNullOrEmpty()) {
                    context?.showToast("视频为空，请确认后再试")
                } else {
                    // An exception thrown while filling the bean or starting the player is caught,
                    // reported by toast and printed, instead of propagating out of the click
                    // handler.
                    try {
                        var info = VideoPlayBean()
                        info.goodsId = data.goodsId.toString()
                        info.classId = data.classId.toString()
                        info.chapterId = data.chapterId.toString()
                        info.vid = data.playbackInfoList!!.get(0).videoId
                        info.videoId = data.playbackInfoList!!.get(0).shishuoVideoId.toString()
                        info.courseType = goodsDetailModel.value?.course?.courseType.toString()
                        info.organId = goodsDetailModel.value?.orgId.toString()
                        // Unlike the public-course items, this passes the whole VideoPlayBean,
                        // with goods, class, chapter and course data, to the player.
                        PolyvPlayerActivity.start(context, info)
                    } catch (exception: Exception) {
                        context?.showToast("视频异常，请确认后再试")
                        exception.printStackTrace()
                    }
                }
            } else {
                ToLivingUtils(context).toLivingRoom(
                    data.goodsId.toString(),
                    data.classId.toString(),
                    "2"
                )
            }
        }
    }
}
