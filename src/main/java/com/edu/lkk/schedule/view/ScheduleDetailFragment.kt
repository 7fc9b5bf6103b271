/*
 * Lists the schedule entries for one status code. initData asks the view model to load that
 * status. initView gives the recycler a decoration, its item types and reloadList as the reload
 * callback, then pushes every contentList update into the adapter. Login events are forwarded to
 * showStatus, and the error view turns into a login prompt.
 */
package com.edu.lkk.schedule.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.edu.lkk.R
import com.edu.lkk.databinding.FragmentScheduleDetailBinding
import com.edu.lkk.event.api.TzUserEvent
import com.edu.lkk.schedule.item.ScheduleDetailItem
import com.edu.lkk.schedule.view.decoration.LiveItemDecoration
import com.edu.lkk.schedule.viewModel.ScheduleDetailViewModel
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBFragment
import com.tz.tzbaselib.item.MoreDataItem
import com.tz.tzbaselib.item.NoDataItem
import com.tz.tzbaselib.item.NoMoreItem

/**
 * Shows one schedule list filtered by the status code passed in. The status is kept in the
 * arguments, so a fragment that the system re-creates keeps it.
 */
class ScheduleDetailFragment() :
    TzDBFragment<ScheduleDetailViewModel, FragmentScheduleDetailBinding>(), TzUserEvent{

    constructor(status: Int) : this() {
        arguments = Bundle().apply { putInt("status", status) }
    }

    /**
     * requireArguments throws when no arguments are set, and getInt returns 0 when the key is
     * missing.
     */
    private val status get() = requireArguments().getInt("status")

    override val mainViewModel: ScheduleDetailViewModel by viewModels()

    override fun initData() {
        mainViewModel.initData(status)
    }

    override fun initView(view: View) {
        mainDataBinding?.let {
            it.model = mainViewModel
            it.scheduleRlv.addItemDecoration(LiveItemDecoration())
            // The detail item gets its course type from the status, so the status must be readable
            // by the time the view is built.
            it.scheduleRlv.dazzle(
                mutableListOf(
                    ScheduleDetailItem(getCourseType()),
                    MoreDataItem(),
                    NoMoreItem(),
                    NoDataItem()
                ), mainViewModel::reloadList
            ).apply {
                // Observing with viewLifecycleOwner removes the observer when the view is
                // destroyed, so a rebuilt view does not gain a second observer.
                mainViewModel.contentList.observe(viewLifecycleOwner) {
                    notifyRangeData2(it)
                }
            }

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each login event value is handed to showStatus.
        registerLoginEvent(this){
            mainViewModel.showStatus(it)
        }
    }

    override val topBarView get(): View? {
        return null
    }

    override fun bindLayoutId(): Int {
        return R.layout.fragment_schedule_detail
    }

    private fun getCourseType(): String {
        // For example, status 203 or 204 gives "2", while any other value, including 0 from
        // missing arguments, gives "1".
        return when (status) {
            203 -> "2"
            204 -> "2"
            else -> "1"
        }
    }

    override fun errorView(): View {
        return super.errorView().apply {
            // The base error view's tip text is replaced, and a click on it opens the login route
            // with request code 111.
            findViewById<TextView>(R.id.empty_tip).text = "去登录"
            setOnClickListener {
                toActivityForResult("/login/",111)
            }
        }
    }

}
