/*
 * Subscribes an activity or fragment to one of the shared event channels through a coroutine in
 * its lifecycle scope, passing each new value to the callback. The returned Job can cancel the
 * subscription early.
 */
@file:JvmName("EventsKt")

package com.edu.lkk.event

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop

// Skips the value already held by the LiveData and only reacts to later changes.
fun <T> ComponentActivity.registerEvent(
    liveData: Lazy<MutableLiveData<T>>,
    change: (T) -> Unit
): Job {
    // Collection runs only while the lifecycle is at least CREATED and ends when the lifecycle
    // scope is cancelled.
    return lifecycleScope.launchWhenCreated {
        liveData.value.asFlow().drop(1).collect {
            change.invoke(it)
        }
    }
}

fun <T> Fragment.registerEvent(
    liveData: Lazy<MutableLiveData<T>>,
    change: (T) -> Unit
): Job {
    // Same behaviour as the activity overload, but it uses the fragment's own lifecycle.
    return lifecycleScope.launchWhenCreated {
        liveData.value.asFlow().drop(1).collect {
            change.invoke(it)
        }
    }
}
