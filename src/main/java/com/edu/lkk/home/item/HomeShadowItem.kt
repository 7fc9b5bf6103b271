/*
 * Shows a row inflated from item_home_shadow that takes no data from its model.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.tz.dazzle.Item

class HomeShadowItem: Item<HomeShadowModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        val view= LayoutInflater.from(context).inflate(R.layout.item_home_shadow,parent,false)
        return view
    }

    /**
     * HomeShadowModel has no members, so there is nothing to bind here.
     */
    override fun itemBuild(item: View?, index: Int, data: HomeShadowModel) {
    }
}
