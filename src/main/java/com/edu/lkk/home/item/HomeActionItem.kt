/*
 * Shows one home-page action entry: itemCreate inflates item_home_action through data binding, and
 * itemBuild binds a HomeActionModel, colors its label from positionFontColor and sets a click
 * handler that dispatches on jumpType, either to WebViewActivity or through toActivity with a
 * route path and string parameters.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemHomeActionBinding
import com.edu.lkk.h5.WebViewActivity
import com.tz.dazzle.Item
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class HomeActionItem: Item<HomeActionModel>(), TzRouteApi {
    override val crossCount: Int
        get() = 5
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(
            context,
            parent,
            R.layout.item_home_action
        )
    }

    override fun itemBuild(item: View?, index: Int, data: HomeActionModel) {
        if (item == null) return
        (itemNotifyDataBinding(item) as? ItemHomeActionBinding)?.let { bind->
            bind.model = data
            // An unparseable color string makes parseColor throw; the exception is only printed,
            // so the text color stays unchanged.
            try {
                bind.tvActionText.setTextColor(Color.parseColor(data.positionFontColor))
            }catch (e: Exception) {
                e.printStackTrace()
            }
            bind.root.setOnClickListener {
                // 1: open the link in a web view, 2: open the in-app action page
                when(data.jumpType) {
                    // Any other jumpType, including null or the default 0, makes the click do
                    // nothing; a null context also does nothing.
                    1 -> {
                        context?.let { context ->
                            WebViewActivity.start(context, data.jumpLink?:"", "链课课")
                        }
                    }
                    2 -> {
                        // Nulls become empty strings, and every "app#" is removed from the id, so
                        // "app#42" is sent as "42".
                        toActivity(
                            "/main/action", mutableMapOf(
                                "title" to (data.positionName?: ""),
                                "id" to (data.jumpLink?.replace("app#", "") ?: "")
                            )
                        )
                    }
                }
            }
        }
    }
}
