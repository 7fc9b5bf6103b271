/*
 * Renders one home page card whose inner pull-to-refresh list shows its HomePageModel's contents.
 * itemCreate builds the card and inner list once per view. itemBuild, on each bind, wires the
 * refresh callback and starts a coroutine that collects the model's contents flow into the inner
 * adapter. That coroutine runs in the HomeViewModel resolved lazily from the hosting HomeFragment.
 * collectJobs keeps one collector per root view, so a rebind replaces collectors rather than
 * stacking them.
 */
package com.edu.lkk.home.item

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemHomePageBinding
import com.edu.lkk.home.view.HomeFragment
import com.edu.lkk.home.viewModel.HomeViewModel
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tz.baselib.base.Ctx
import com.tz.baselib.base.castContext
import com.tz.dazzle.DazzleAdapter
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.dazzle.replaceRefrensh
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding
import com.tz.tzbaselib.item.MoreDataItem
import com.tz.tzbaselib.item.NoDataItem
import com.tz.tzbaselib.item.NoMoreItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.WeakHashMap

/**
 * 首页卡片
 * */
class HomePageItem : Item<HomePageModel>() {
    // Collector currently bound to each page view
    private val collectJobs = WeakHashMap<View, Job>()
    // View model shared with the hosting HomeFragment
    val homeViewModel: HomeViewModel? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved once per item instance. If ctx is neither an AppCompatActivity nor a Ctx at
        // first access, null is cached and no collector ever starts.
        when (val context = this.ctx) {
            is AppCompatActivity, is Ctx -> {
                val activity: AppCompatActivity? = when (context) {
                    is AppCompatActivity -> context
                    is Ctx -> context.appCompatActivity
                    else -> null
                }
                // Throws if the Ctx has no activity or no HomeFragment is attached. Passing the
                // fragment's store returns the HomeViewModel already kept there, so item and
                // fragment share one instance.
                activity!!.supportFragmentManager.fragments.first { it is HomeFragment }.run {
                    ViewModelProvider(
                        this.viewModelStore,
                        ViewModelProvider.AndroidViewModelFactory(this.requireContext().applicationContext as Application)
                    ).get(
                        HomeViewModel::class.java
                    )
                }
            }
            else -> null
        }
    }

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        val view = context.itemCreateDataBinding(
            parent,
            R.layout.item_home_page
        )
        view.findViewById<FrameLayout>(R.id.frame_layout_bg).setBackgroundColor(Color.parseColor("#6CCFD9"))
        // The inner list can show any of these item types. ClassicsHeader is the
        // SmartRefreshLayout pull-down header, with a white accent.
        view.findViewById<RecyclerView>(R.id.home_page_rcy).dazzle(
            mutableListOf(
                HomeLoadingItem(),
                HomeRecommendTitleItem(),
                HomeSubjectLabelItem(),
                HomeSubjectCourseRecommendItem(),
                MoreDataItem(),
                NoDataItem(),
                NoMoreItem()
            ),
            { false },
            ClassicsHeader(context).apply {
                this.setAccentColor(Color.WHITE)
            },
        )
        return view
    }

    override fun itemBuild(item: View?, index: Int, data: HomePageModel) {
        item?.itemNotifyDataBinding<ItemHomePageBinding>()?.let { binding ->
            binding.homePageRcy.replaceRefrensh {
                data.onRefrensh.invoke(data.categoryId, index)
            }
            // Runs in the view model's scope, so the collection outlives this view. A rebind
            // cancels the collector started by the previous bind of this view.
            collectJobs.remove(binding.root)?.cancel()
            // When homeViewModel is null, nothing is launched and no job is recorded.
            homeViewModel?.viewModelScope?.launch {
                val fistLoading = data.contents.value.firstOrNull()
                // If the current contents still begin with a HomeLoadingModel, a refresh is
                // requested once the activity is at least CREATED. Hosts that are not
                // AppCompatActivity skip it.
                if (fistLoading is HomeLoadingModel) {
                    if (ctx?.let { castContext(it) } is AppCompatActivity) {
                        (ctx?.let { castContext(it) } as AppCompatActivity).lifecycleScope.launchWhenCreated {
                            data.onRefrensh.invoke(data.categoryId, index)
                        }
                    }
                }

                // Suspends until the job is cancelled. Each emitted contents list replaces the
                // inner list on the main thread.
                data.contents.collect {
                    withContext(Dispatchers.Main) {
                        (binding.homePageRcy.adapter as DazzleAdapter<*>).notifyDataSetChanged(it)
                    }
                }
            }?.let { collectJobs[binding.root] = it }

        }
    }
}
