/*
 * Binds one notification row and handles a click on it: the id is passed to the view model, the
 * row is marked read locally, its index is posted, and the jump link is opened in a web view.
 */
package com.edu.lkk.message.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemPullNotificationBinding
import com.edu.lkk.h5.WebViewActivity
import com.edu.lkk.message.viewModel.NotificationViewModel
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class PullNotificationItem(val vm: NotificationViewModel) : Item<PullNotificationModel>() {

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context, parent, R.layout.item_pull_notification)
    }

    override fun itemBuild(item: View?, index: Int, data: PullNotificationModel) {
        // A null view leaves nothing to bind, so the row is skipped.
        if (item == null) return

        val binding = item.itemNotifyDataBinding<ItemPullNotificationBinding>()
        binding?.apply {
            model = data
            tvMessageContent.text = data.content
            try {
                tvMessageTime.text = data.modifyTime
            } catch (e: Exception) {
            }

            tvMessageTitle.text = data.title
            // The unread dot shows only when isRead is exactly 0; any other value hides it.
            vUnreadTip.visibility =
                if (data.isRead == 0) View.VISIBLE else View.GONE

            // Setting isRead to 1 makes a later rebind hide the dot. Posting the index lets
            // observers of currentIndex refresh just this row.
            itemLayout.setOnClickListener {
                vm.readNotify(data.id)
                data.isRead = 1
                vm.currentIndex.postValue(index)
                // The web view opens only when a context is available.
                context?.let { it1 -> WebViewActivity.start(it1, data.jumpLink) }
            }
        }
    }

}
