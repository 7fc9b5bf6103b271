/*
 * openAuthority starts a network coroutine that calls afterOpenAuthority, which launches an async
 * network block and suspends until it completes.
 */
package com.netease.nim.uikit.chatroom

import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network
import com.tz.tzbaselib.impl.networkAsync

class CommandUpdate : TzViewModel() {

     fun openAuthority(loginCommand: String,uid:Long) {
         network {
             afterOpenAuthority(loginCommand,uid)
         }
    }

    private suspend fun afterOpenAuthority(loginCommand: String,uid:Long) {
        networkAsync {

        }.await()
    }


}
