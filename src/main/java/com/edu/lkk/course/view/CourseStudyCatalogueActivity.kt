/*
 * Shows a clickable list of catalogue entries that arrive in the intent as the string list
 * "catalogueList", wrapping each one in a DetailCatalogueModel. A single backing list, rcyList,
 * holds every row. Every change (initial load, inserting children, removing children) mutates that
 * list and then hands the whole list to the dazzle adapter. Tapping a top-level row closes the
 * screen with RESULT_OK and returns that row's index under "position".
 */
package com.edu.lkk.course.view

import android.view.View
import androidx.activity.viewModels
import com.edu.lkk.R
import com.edu.lkk.course.item.DetailCatalogueItem
import com.edu.lkk.course.item.DetailCatalogueModel
import com.edu.lkk.course.item.DetailSubCatalogueItem
import com.edu.lkk.course.viewModel.CourseStudyCatalogueViewModel
import com.edu.lkk.databinding.ActivityCourseStudyCatalogueBinding
import com.tz.dazzle.DazzleAdapter
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar

class CourseStudyCatalogueActivity :
    TzDBActivity<CourseStudyCatalogueViewModel, ActivityCourseStudyCatalogueBinding>() {
    override val mainViewModel: CourseStudyCatalogueViewModel by viewModels()

    override fun initData() {
        mainViewModel.initData()
    }

    override fun bindLayoutId(): Int {
        return R.layout.activity_course_study_catalogue
    }

    override val topBarView: View by lazy {
        DefaultAppBar(this).createAppBar(contentView)
            .normalBack()
            .title("课程目录")
            .build()
    }

    /**
     * Set only when dazzle returns a non-null adapter; while it is null, every refresh below is
     * skipped by the safe calls.
     */
    private var adapter: DazzleAdapter<*>? = null
    private val rcyList: ArrayList<Any> by lazy { ArrayList() }
    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.studyCatalogueRcy?.let {
            // The click lambda's second argument is the tapped row's index, and it is returned as
            // the "position" result.
            dazzle(
                it, mutableListOf(
                    DetailCatalogueItem { _, i, _ ->
                        popActivityForResult(
                            mutableMapOf("position" to i),
                            RESULT_OK
                        )
                    },
                    DetailSubCatalogueItem()
                )
            )?.apply {
                adapter = this
            }

        }
        reloadData()
    }

    private fun reloadData() {
        // A missing extra adds nothing. Rows are appended without clearing, so a second call
        // duplicates every entry.
        intent.getStringArrayListExtra("catalogueList")?.forEach {
            rcyList.add(DetailCatalogueModel(nodeName = it))
        }
        adapter?.notifyDataSetChanged(rcyList)
    }

    fun addSubCourse(detailCatalogueModel: DetailCatalogueModel, position: Int) {
        // Children go directly after the parent row. For example, a parent at 2 with three
        // children fills rows 3 to 5, and later rows shift down by three. Nothing is inserted when
        // subCatalogues is null.
        detailCatalogueModel.subCatalogues?.let { rcyList.addAll(position + 1, it) }
        adapter?.notifyDataSetChanged(rcyList)
    }

    fun removeSubCourse(detailCatalogueModel: DetailCatalogueModel, position: Int) {
        val subList = detailCatalogueModel.subCatalogues ?: mutableListOf()
        // Removes by equality rather than by index, so every row equal to any child is dropped
        // wherever it sits.
        rcyList.removeAll(subList.toSet())
        adapter?.notifyDataSetChanged(rcyList)
    }
}
