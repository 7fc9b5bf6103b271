/*
 * A broadcast receiver that can be built with no arguments or with a result callback and an error
 * callback.
 */
package com.edu.onekey_login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LoginReceiver() : BroadcastReceiver() {

    constructor(callback:(String)->Unit, onError:()->Unit) : this()

    override fun onReceive(context: Context?, intent: Intent?) {

    }
}
