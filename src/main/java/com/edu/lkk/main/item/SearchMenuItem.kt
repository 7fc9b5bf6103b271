/*
 * Binds one row of a search category menu to a SearchResultViewModel: each bind marks the row
 * selected when its id matches the view model's chosen id for its level, then hands the model to
 * the layout binding and sends taps back to the view model.
 */
package com.edu.lkk.main.item

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemSearchMenuBinding
import com.edu.lkk.main.viewModel.SearchResultViewModel
import com.tz.baselib.base.BaseApp
import com.tz.baselib.base.Ctx
import com.tz.common.dp
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class SearchMenuItem : Item<SearchMenuModel>() {
    /**
     * Resolved once per item. An activity, or a Ctx holding one, yields the instance in that
     * activity's ViewModelStore; an Application or the BaseApp fallback creates a new unstored
     * one. Null if the Ctx lacks an activity or BaseApp.app is not an Application.
     */
    val mainViewModel by lazy {
        if (ctx is ComponentActivity) ctx.run {
            ViewModelProvider(
                (ctx as ComponentActivity).viewModelStore,
                ViewModelProvider.AndroidViewModelFactory(ctx?.applicationContext as Application)
            )[SearchResultViewModel::class.java]
        } else if (ctx is Ctx) {
            (ctx as Ctx).appCompatActivity?.run {
                ViewModelProvider(
                    viewModelStore,
                    ViewModelProvider.AndroidViewModelFactory(ctx?.applicationContext as Application)
                )[SearchResultViewModel::class.java]
            }
        } else if (ctx is Application) {
            ViewModelProvider.AndroidViewModelFactory(ctx as Application).create(SearchResultViewModel::class.java)
        } else {
            (BaseApp.app as? Application)?.run {
                ViewModelProvider.AndroidViewModelFactory(this).create(SearchResultViewModel::class.java)
            }
        }
    }

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context, parent, R.layout.item_search_menu)
    }

    override fun itemBuild(item: View?, index: Int, data: SearchMenuModel) {
        item ?: return
        (item.itemNotifyDataBinding<ItemSearchMenuBinding>())?.apply {

            // Other levels keep their old isSelect. Example: level 2 with level2Id 7 and
            // categoryId 7 selects the row.
            when (data.categoryLevel) {
                1 -> {
                    data.isSelect = mainViewModel?.level1Id == data.categoryId
                }

                2 -> {
                    data.isSelect = mainViewModel?.level2Id == data.categoryId
                }

                3 -> {
                    data.isSelect = mainViewModel?.level3Id == data.categoryId
                }
            }

            model = data

            searchMenuTv.setOnClickListener {
                mainViewModel?.selectLevel1Item(data)
            }

            // Only the first row gets 10dp top padding; the explicit 0 clears it if a view is
            // bound again at another index.
            root.setPadding(0, if (index == 0) 10.dp else 0, 0, 0)
        }
    }
}
