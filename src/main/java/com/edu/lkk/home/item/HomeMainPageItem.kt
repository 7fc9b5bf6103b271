/*
 * Renders the whole home page as one list row that hosts a nested RecyclerView of home sections.
 * itemCreate inflates the data-bound layout and registers the section row types on the inner list
 * once per view. itemBuild then wires pull-to-refresh to the model's callback and starts a
 * coroutine that pushes each emitted list into the inner adapter. That coroutine runs in the scope
 * of the HomeViewModel found through the hosting HomeFragment, and contentsJobs keeps at most one
 * collector per bound view.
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
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemHomePageBinding
import com.edu.lkk.home.view.HomeFragment
import com.edu.lkk.home.viewModel.HomeViewModel
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tz.baselib.base.Ctx
import com.tz.dazzle.DazzleAdapter
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.dazzle.replaceRefrensh
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding
import com.tz.tzbaselib.item.MoreDataItem
import com.tz.tzbaselib.item.NoDataItem
import com.tz.tzbaselib.item.NoMoreItem
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//首页
class HomeMainPageItem : Item<HomeMainPageModel>() {
    // Collector started for each bound item view
    private val contentsJobs = WeakHashMap<View, Job>()
    // Shares the HomeViewModel of the hosting HomeFragment
    private val homeViewModel: HomeViewModel? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The result is computed once and cached, including null when ctx is null or is neither an
        // AppCompatActivity nor a Ctx.
        ctx?.let { context ->
            if (context is AppCompatActivity || context is Ctx) {
                // The outer check already limits context to these two types, so the else branch
                // and the !! cannot be reached.
                val activity = when (context) {
                    is AppCompatActivity -> context
                    is Ctx -> context.appCompatActivity
                    else -> null
                }!!

                // Throws NoSuchElementException if the activity holds no HomeFragment when this is
                // first accessed.
                val fragment = activity.supportFragmentManager.fragments.first { it is HomeFragment }
                val store = fragment.viewModelStore
                val application = fragment.requireContext().applicationContext as Application
                val factory = ViewModelProvider.AndroidViewModelFactory(application)
                // Keyed to the fragment's store, so this returns the HomeViewModel that store
                // already holds, or creates one with the application factory.
                return@lazy ViewModelProvider(store, factory)[HomeViewModel::class.java]
            }
            return@lazy null
        }
    }


    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_home_page).apply {
            findViewById<FrameLayout>(R.id.frame_layout_bg).apply {
                setBackgroundColor(Color.WHITE)
            }
            findViewById<RecyclerView>(R.id.home_page_rcy).apply {
                // The nested list gets the section row types and a white classic refresh header
                // that matches the white background.
                dazzle(
                    rcy = this,
                    mutableListOf(
                        HomeBannerItem(),
                        HomeActionItem(),
                        HomeAdsItem(),
                        HomeShadowItem(),
                        HomeRecommendTitleItem(),
                        HomeShopRecommendItem(),
                        HomeCourseFlowItem(),
                        HomeInformationItem(),
                        HomeNewCourseItem(),
                        MoreDataItem(),
                        NoDataItem(),
                        NoMoreItem(),
                    ),
                    loadingData = { false },
                    header = ClassicsHeader(context).apply {
                        setBackgroundColor(Color.WHITE)
                    }
                )
            }
        }
    }

    override fun itemBuild(item: View?, index: Int, data: HomeMainPageModel) {
        item ?: return
        // Does nothing unless an ItemHomePageBinding can be obtained from the view.
        item.itemNotifyDataBinding<ItemHomePageBinding>()?.let { binding ->
            binding.homePageRcy.replaceRefrensh {
                // Pulling to refresh runs the model's suspend callback.
                data.onRefrensh()
            }
            // The collection is tied to the view model scope, so it stops when the fragment's view
            // model is cleared; each itemBuild call replaces the previous collector for this view.
            contentsJobs.remove(item)?.cancel()
            // If no view model was resolved, no collector starts, and the view gets no content
            // updates.
            homeViewModel?.viewModelScope?.launch {
                // As a StateFlow, this delivers the current list at once, then each new list,
                // skipping values equal to the last one.
                data.contents.collect {
                    // Adapter updates run on the main thread; the cast assumes dazzle left a
                    // DazzleAdapter on this RecyclerView.
                    withContext(Dispatchers.Main) {
                        (binding.homePageRcy.adapter as DazzleAdapter<*>).notifyDataSetChanged(it)
                    }
                }
            }?.let { contentsJobs[item] = it }
        }
    }
}
