/*
 * Binds one trial-lesson row to a Syllabus: it inflates item_course_study_public_video through
 * data binding, sets the bound model, numbers the lesson and wires the study button. A tap plays
 * the first entry of courseVideoList by its polyvVid. A null or empty list, a null first entry, or
 * a null or empty vid all show the same toast through TzToastApi.
 */
package com.edu.lkk.course.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.edu.lkk.R
import com.edu.lkk.course.viewModel.model.GoodsDetailModel
import com.edu.lkk.databinding.ItemCourseStudyPublicVideoBinding
import com.netease.nim.uikit.common.bean.VideoPlayBean
import com.netease.nim.uikit.video.PolyvPlayerActivity
import com.tz.dazzle.Item
import com.tz.toastlib.TzToastApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

//试听课栏目
class CourseStudyPublicVideoItem(val goodsDetailModel: MutableLiveData<GoodsDetailModel>) :
    Item<Syllabus>(), TzToastApi {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_course_study_public_video)
    }

    override fun itemBuild(item: View?, index: Int, data: Syllabus) {
        if (item == null) return
        item.itemNotifyDataBinding<ItemCourseStudyPublicVideoBinding?>()?.model = data
        // The index is zero-based, so index 2 is shown as 第3课.
        item.findViewById<TextView>(R.id.course_study_public_video_chapter).text = "第${index + 1}课"
        item.findViewById<View>(R.id.study_btn).setOnClickListener {
            // isNullOrEmpty covers both a null list and a list with no videos.
            if (data.courseVideoList.isNullOrEmpty()) {
                toast("视频ID为空")
            } else {
                // Only the first video is used. A null first element or a null vid shows the toast.
                if (data.courseVideoList?.get(0)?.polyvVid?.isNotEmpty() == true) {
                    var info = VideoPlayBean()
                    info.goodsId = goodsDetailModel.value?.goodsId?.toString()
                    info.vid = data.courseVideoList?.get(0)?.polyvVid
                    info.courseType = goodsDetailModel.value?.course?.courseType.toString()
                    info.organId = goodsDetailModel.value?.orgId.toString()
                    // The !! operators rely on the check above, which passes only when the list,
                    // its first entry and that entry's polyvVid are all non-null.
                    PolyvPlayerActivity.start(
                        context,
                        data.courseVideoList!!.get(0)!!.polyvVid
                    )
                } else {
                    toast("视频ID为空")
                }
            }
        }
    }
}
