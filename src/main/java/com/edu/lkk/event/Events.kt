/*
 * Holds shared app-wide event channels as MutableLiveData values that are each built once, under a
 * lock, on first access and start at null. Callers pass the Lazy wrapper itself to registerEvent.
 */
package com.edu.lkk.event

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.help.command.CommandInfo
import com.edu.lkk.login.model.EventData

object Events {
    //用户更新和登陆
    val loginEvent = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableLiveData<EventData<Any>>(null)
    }

    val updateUserInfoEvent = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableLiveData<EventData<Any>>(null)
    }

    val commandEvent = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableLiveData<EventData<CommandInfo?>>(null)
    }

    /**
     * Carries a plain String rather than an EventData wrapper.
     */
    val couponEvent = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableLiveData<String>(null)
    }
}
