/*
 * Binds the shop header model into its layout and handles the IM button. A click when logged out
 * shows a toast and routes to login. If the model already has an imId, the click opens a team
 * session at once. Otherwise it asks the activity's view model for the organization's IM info, and
 * the session opens when that view model's imId emits.
 */
package com.edu.lkk.shop.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemShopInfoTopBinding
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.shop.view.ShopPageActivity
import com.netease.nim.uikit.api.NimUIKit
import com.tz.dazzle.Item
import com.tz.router.TzRouteApi
import com.tz.toastlib.TzToastApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class ShopInfoTopItem(private val activity: ShopPageActivity) : Item<ShopInfoTopModel>(), TzRouteApi, TzToastApi{

    /**
     * Keeps later clicks from registering duplicate observers on the view model's imId.
     */
    private var imObserverAdded = false

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context,parent,R.layout.item_shop_info_top)
    }

    override fun itemBuild(item: View?, index: Int, data: ShopInfoTopModel) {
        if (item == null) return
        // The binding may be null, so the model is then left unset.
        val vdb = item.itemNotifyDataBinding<ItemShopInfoTopBinding>()
        vdb?.model = data
        item.findViewById<RelativeLayout>(R.id.shop_change_im_rl).setOnClickListener {
            if (!UserInfoHelper.isLogin()) {
                toast("请先登录!")
                toActivity("/login/")
                return@setOnClickListener
            }
            val imId = data.imId
            if (!TextUtils.isEmpty(imId)){
                NimUIKit.startTeamSession(activity, imId)
                return@setOnClickListener
            }

            // no cached IM id: fetch it, then open the session once it arrives
            activity.mainViewModel.getImInfo(data.orgId)
            // A single observer is registered for this item and opens a session when imId
            // changes; empty values are skipped.
            if (imObserverAdded) return@setOnClickListener
            imObserverAdded = true
            activity.mainViewModel.imId.observe(activity){
                if (it.isNotEmpty())
                    NimUIKit.startTeamSession(activity, it)
            }
        }
    }

}
