/*
 * Builds the message repository lazily on first access, and marks the view model complete when a
 * user is logged in, otherwise failed.
 */
package com.edu.lkk.message.viewModel

import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.message.repository.MessageRepository
import com.tz.tzbaselib.TzViewModel

class MessageViewModel : TzViewModel() {

    val messageRepository: MessageRepository by lazy {
        MessageRepository()
    }

    fun initData() {
        if (UserInfoHelper.isLogin()) {
            complete()
        } else {
            fail()
        }
    }
}
