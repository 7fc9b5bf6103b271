/*
 * Loads the user's notifications into notifyList and marks single notices as read, both through
 * the notification repository inside network blocks, sending the stored user token each time.
 */
package com.edu.lkk.message.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.message.repository.NotificationRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network
import com.tz.tzbaselib.item.NoDataModel

class NotificationViewModel : TzViewModel() {

    internal val notificationRepository: NotificationRepository by lazy {
        NotificationRepository()
    }


    val notifyList = MutableLiveData<List<Any?>>()
    val currentIndex = MutableLiveData<Int>()

    fun initData() {
        network {
            reload()
            complete()
        }
    }

    /**
     * Uses postValue so the list can be published from a background thread; a null response leaves
     * notifyList unchanged, yet true is still returned.
     */
    suspend fun reload(): Boolean {
        val map = mutableMapOf<String, String>()
        map["token"] = UserInfoHelper.token
        val response = notificationRepository.requestUserNotify(map)
        response?.let {
            val navList = mutableListOf<Any?>()
            // Empty result shows a placeholder item
            if (response.isEmpty()) {
                navList.add(NoDataModel())
            }
            // With zero notices the posted list holds only the placeholder; with three notices it
            // holds just those three.
            navList.addAll(response)
            notifyList.postValue(navList)
        }

        return true
    }

    fun readNotify(notifyId:Int) {
        network {
            val map = mutableMapOf<String, String>()
            map["token"] = UserInfoHelper.token
            map["noticeId"] = notifyId.toString()
            notificationRepository.requestReadNotify(map)
        }
    }
}
