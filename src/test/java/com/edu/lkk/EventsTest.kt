/*
 * Checks that a value posted to the login event from a background thread reaches an observer once
 * the main looper runs.
 */
package com.edu.lkk

import android.os.Looper
import androidx.lifecycle.Observer
import com.edu.lkk.event.Events
import com.edu.lkk.login.model.EventData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventsTest {
    @Test
    fun loginEventReachesObserverOnMainThread() {
        val seen = mutableListOf<String?>()
        val observer = Observer<EventData<Any>?> { seen.add(it?.code) }
        Events.loginEvent.value.observeForever(observer)
        // join makes sure postValue has run before the looper is idled, so the delivery is already
        // queued.
        Thread { Events.loginEvent.value.postValue(EventData<Any>("1012", Unit)) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        Events.loginEvent.value.removeObserver(observer)
        // The leading null is delivered on registration, from the value the live data already
        // held.
        assertEquals(listOf(null, "1012"), seen)
    }
}
