/*
 * Renders a selectable interest tag whose selected state lives in an InterestSelectViewModel, not
 * in the item. The view model is resolved once per item from ctx. Each bind reads selectList to
 * restore the highlight, and clicks add or remove the model through addSelect and removeSelect.
 */
package com.edu.lkk.home.item

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemInterestBinding
import com.edu.lkk.home.viewModel.InterestSelectViewModel
import com.edu.onekey_login.showToast
import com.tz.baselib.base.BaseApp
import com.tz.baselib.base.Ctx
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class InterestItem : Item<InterestModel>() {

    val mainViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Activity-backed contexts take the view model from that activity's store, so items on one
        // screen share one selection list. The Application branches call create directly and so
        // get a separate instance. A null result makes every view-model call below a no-op.
        when (val activity = ctx) {
            is ComponentActivity -> ViewModelProvider(
                activity.viewModelStore,
                ViewModelProvider.AndroidViewModelFactory(activity.applicationContext as Application)
            ).get(InterestSelectViewModel::class.java)

            is Ctx -> {
                val store = activity.appCompatActivity?.viewModelStore ?: return@lazy null
                ViewModelProvider(
                    store,
                    ViewModelProvider.AndroidViewModelFactory(activity.applicationContext as Application)
                ).get(InterestSelectViewModel::class.java)
            }

            is Application -> ViewModelProvider.AndroidViewModelFactory(activity).create(
                InterestSelectViewModel::class.java
            )

            else -> {
                val app = BaseApp.app
                if (app == null || app !is Application) return@lazy null
                ViewModelProvider.AndroidViewModelFactory(app).create(
                    InterestSelectViewModel::class.java
                )
            }
        }
    }

    override fun itemCreate(context: Context, parent: ViewGroup): View
        = itemCreateDataBinding(context, parent, R.layout.item_interest)

    override fun itemBuild(item: View?, index: Int, data: InterestModel) {
        item ?: return
        itemNotifyDataBinding<ItemInterestBinding>(item)?.apply {
            model = data
            text.text = data.categoryName
            // The match relies on InterestModel's value equality, so a freshly built model with
            // the same fields still shows as selected.
            text.isSelected = mainViewModel?.selectList?.contains(data) ?: false
            text.setOnClickListener {
                val size = mainViewModel?.selectList?.size ?: 0
                // Only new selections are capped. With six already selected, tapping a seventh
                // shows a toast and leaves it unselected, while tapping a selected tag still
                // deselects it.
                if (!it.isSelected && size >= 6) {
                    context?.showToast("最多只能选择6个标签")
                    return@setOnClickListener
                }
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    mainViewModel?.addSelect(data)
                } else {
                    mainViewModel?.removeSelect(data)
                }
            }
        }
    }

    override val crossCount: Int = 3
}
