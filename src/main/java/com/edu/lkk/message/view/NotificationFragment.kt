/*
 * Shows a paged notification list in a RecyclerView backed by NotificationViewModel. initView
 * builds a dazzle adapter from one notification item type plus load-more, empty and end-of-list
 * items, with reload as its callback. It then observes two LiveData streams: notifyList replaces
 * the adapter data, and currentIndex refreshes a single row. Tapping the error view reruns
 * initData.
 */
package com.edu.lkk.message.view

import android.app.Application
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.edu.lkk.R
import com.edu.lkk.databinding.FragmentNotificationBinding
import com.edu.lkk.message.item.PullNotificationItem
import com.edu.lkk.message.viewModel.NotificationViewModel
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBFragment
import com.tz.tzbaselib.item.MoreDataItem
import com.tz.tzbaselib.item.NoDataItem
import com.tz.tzbaselib.item.NoMoreItem

class NotificationFragment :  TzDBFragment<NotificationViewModel, FragmentNotificationBinding>(){

    override val mainViewModel: NotificationViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(requireContext().applicationContext as Application)
        ).get(NotificationViewModel::class.java)
    }

    override fun bindLayoutId(): Int =R.layout.fragment_notification
    override fun initData() {
        mainViewModel.initData()
    }

    /**
     * Null means this page has no top bar of its own.
     */
    override val topBarView: View? = null

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.notificationRcy?.apply {
            // The item list sets which row types the adapter can render; mainViewModel::reload is
            // handed over as the adapter's reload action.
            val tzAdapter = dazzle(
                mutableListOf<Item<*>>(
                    PullNotificationItem(mainViewModel),
                    MoreDataItem(),
                    NoDataItem(),
                    NoMoreItem(),
                ),
                mainViewModel::reload
            )
            // Both observers use the fragment as lifecycle owner. Each notifyList emission
            // replaces the whole data set, and each currentIndex emission redraws just that
            // position.
            mainViewModel.notifyList.observe(this@NotificationFragment) {
                tzAdapter.notifyDataSetChanged(it)
            }
            mainViewModel.currentIndex.observe(this@NotificationFragment) {
                tzAdapter.notifyItemChanged(it)
            }
        }
    }

    /**
     * Keeps the base error view and makes a tap retry loading through initData.
     */
    override fun errorView(): View {
        val view = super.errorView()
        view.setOnClickListener {
            mainViewModel.initData()
        }
        return view

    }
}
