/*
 * Shows the home page's loading panel as a list row, using the loading view supplied by
 * DefaultPageStateView.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.DefaultPageStateView

class HomeLoadingItem : Item<HomeLoadingModel>(), DefaultPageStateView {
    override fun onRetry() {

    }

    override fun itemCreate(context: Context, parent: ViewGroup): View = loadingView()

    /**
     * Nothing to bind, since HomeLoadingModel carries no data.
     */
    override fun itemBuild(item: View?, index: Int, data: HomeLoadingModel) {
    }
}
