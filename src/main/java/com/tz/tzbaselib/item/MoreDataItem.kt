/*
 * Pairs a footer model that holds the next-page loader with the row that runs it. The flag lives
 * on the model, so each model loads at most once across rebinds.
 */
package com.tz.tzbaselib.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.tz.baselib.base.castContext
import com.tz.dazzle.Item
import com.tz.tzbaselib.R
import kotlinx.coroutines.launch

/**
 * The footer of a list with more pages; [call] loads the next one.
 */
class MoreDataModel(val call: suspend () -> Unit) {
    internal var started = false
}

/**
 * Shows "loading" and, the first time its footer is shown, loads the next page.
 */
class MoreDataItem : Item<MoreDataModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(R.layout.tz_item_more_data, parent, false)

    override fun itemBuild(item: View?, index: Int, data: MoreDataModel) {
        if (data.started) return
        // Returns before the flag is set, so a bind without a LifecycleOwner leaves a later bind
        // free to try. The launched load is cancelled together with the owner.
        val owner = ctx?.castContext() as? LifecycleOwner ?: return
        data.started = true
        owner.lifecycleScope.launch { data.call() }
    }
}
