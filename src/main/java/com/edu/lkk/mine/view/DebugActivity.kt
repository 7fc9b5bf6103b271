/*
 * Lets the user pick one of four environment values through a radio group and stores the choice
 * under the "ENVIRONMENT" key. On open the stored value selects the matching button; each later
 * change writes the new value, clears user info and posts a "1016" login event.
 */
package com.edu.lkk.mine.view

import android.os.Bundle
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.edu.lkk.R
import com.edu.lkk.event.Events
import com.edu.lkk.event.api.TzUserEvent
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.model.EventData
import com.tz.storage.MMKVSPUtil

class DebugActivity : AppCompatActivity(), MMKVSPUtil,TzUserEvent {

    companion object{
        const val DEBUG_DEV = 0
        const val DEBUG_TEST = 1
        const val DEBUG_PRE = 2
        const val DEBUG_RELEASE = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug)

        val rg: RadioGroup = findViewById(R.id.debug_rg)
        val back = findViewById<ImageView>(R.id.iv_back)
        back.setOnClickListener {
            finish()
        }
        // The saved selection is restored before the listener is attached, so opening the screen
        // does not clear user info.
        rg.check(getCheckId())
        rg.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.dev -> putSp("ENVIRONMENT", DEBUG_DEV)
                R.id.test -> putSp("ENVIRONMENT", DEBUG_TEST)
                R.id.pre -> putSp("ENVIRONMENT", DEBUG_PRE)
                R.id.release -> putSp("ENVIRONMENT", DEBUG_RELEASE)
            }
            // Runs after every change, even for a checked id that matches no branch and so writes
            // nothing.
            UserInfoHelper.clear()
            Events.loginEvent.value.postValue(EventData("1016", ""))
        }
    }

    private fun getCheckId(): Int {
        // A missing value reads as 0, and any value outside 0 to 3 also falls back to the dev
        // button.
        return when (getSp("ENVIRONMENT", 0) as Int) {
            DEBUG_DEV -> R.id.dev
            DEBUG_TEST -> R.id.test
            DEBUG_PRE -> R.id.pre
            DEBUG_RELEASE -> R.id.release
            else -> R.id.dev
        }
    }
}
