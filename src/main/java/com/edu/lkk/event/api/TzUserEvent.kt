/*
 * Lets an activity or fragment subscribe to Events.loginEvent; each time it fires, the callback
 * gets the current login state from UserInfoHelper.isLogin() rather than any event data.
 */
package com.edu.lkk.event.api

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

import com.edu.lkk.event.Events
import com.edu.lkk.event.registerEvent
import com.edu.lkk.help.user.UserInfoHelper

interface TzUserEvent {

    //注册登录事件
    fun registerLoginEvent(activity: ComponentActivity, call: (Boolean) -> Unit) =
        activity.registerEvent(Events.loginEvent) { call(UserInfoHelper.isLogin()) }

    fun registerLoginEvent(fragment: Fragment, call: (Boolean) -> Unit) =
        fragment.registerEvent(Events.loginEvent) { call(UserInfoHelper.isLogin()) }

}
