/*
 * Binds one row of a public-course list to its PublicCourseContentModel. itemCreate inflates
 * item_course_study_public through data binding, and itemBuild sets the bound model, writes the
 * lesson number and attaches the study button handler. A tap opens a live room when
 * liveStatusDicFk is 6101. Otherwise it opens the player with the row's polyvCataid, or shows a
 * toast when that id is null or empty.
 */
package com.edu.lkk.course.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.edu.lkk.R
import com.edu.lkk.course.viewModel.model.GoodsDetailModel
import com.edu.lkk.databinding.ItemCourseStudyPublicBinding
import com.edu.onekey_login.showToast
import com.netease.nim.uikit.chatroom.activity.ToLivingUtils
import com.netease.nim.uikit.common.bean.VideoPlayBean
import com.netease.nim.uikit.video.PolyvPlayerActivity
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

//公益课栏目
class CourseStudyPublicItem(val goodsDetailModel: MutableLiveData<GoodsDetailModel>) :
    Item<PublicCourseContentModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_course_study_public)
    }


    override fun itemBuild(item: View?, index: Int, data: PublicCourseContentModel) {
        if (item == null) return
        item.itemNotifyDataBinding<ItemCourseStudyPublicBinding?>()?.model = data
        // The index is zero-based, so the first row (index 0) reads 第1课.
        item.findViewById<TextView>(R.id.course_study_public_chapter).text = "第${index + 1}课"
        // The listener is replaced on every bind, so a recycled row acts on the data it currently
        // shows.
        item.findViewById<View>(R.id.study_btn).setOnClickListener {
            // A null status falls through to the playback branch.
            if (data.liveStatusDicFk != null && data.liveStatusDicFk == 6101) {
                //直播
                ToLivingUtils(context).toLivingRoom(
                    data.goodsId.toString(),
                    data.classId.toString(),
                    "2"
                )
            } else {
                //学习
                if (data.polyvCataid.isNullOrEmpty()) {
                    context?.showToast("视频为空，请确认后再试")
                } else {
                    var info = VideoPlayBean()
                    info.goodsId = data.goodsId.toString()
                    info.classId = data.classId.toString()
                    info.vid = data.polyvCataid.toString()
                    info.courseType = goodsDetailModel.value?.course?.courseType.toString()
                    info.organId = goodsDetailModel.value?.orgId.toString()
                    PolyvPlayerActivity.start(
                        context,
                        data.polyvCataid.toString()
                    )
                }
            }
        }

    }
}
