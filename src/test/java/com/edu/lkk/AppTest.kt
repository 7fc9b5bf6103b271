/*
 * Base class for app tests under Robolectric. It runs one Backend for each test class and gives
 * subclasses helpers to drive the main looper, wait for results computed on other threads, tap
 * views, open started screens and read the texts they show. Most helpers idle the main looper
 * first, so posted work has run before they look.
 */
package com.edu.lkk

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import backend.Backend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Runs the real application against the backend stand-in: the backend starts before the application,
 * whose setting points every host at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // One backend is shared by every test of the class and is stopped after the last one.
            backend = Backend.start()
            System.setProperty(MyApp.BACKEND, backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** Runs what the main thread has queued, letting the given time pass on its clock. */
    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        // idleFor advances the looper's clock, so messages posted with a delay of up to millis
        // also run; idle() runs only what is already due.
        if (millis > 0) looper.idleFor(Duration.ofMillis(millis)) else looper.idle()
    }

    /** Idles the main thread until [value] gives something, while the network answers on its own threads. */
    fun <T> waitFor(what: String, value: () -> T?): T {
        // A 20 s wall-clock deadline. Between tries the thread sleeps 20 ms so that network
        // threads can deliver their results.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            idle()
            value()?.let { return it }
            // On timeout, check throws IllegalStateException naming what was awaited, which fails
            // the test.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Taps [view] as a finger does (a list's row without a click of its own is its list's item click): the test fails unless it shows and has a width and a height. */
    fun tap(view: View) {
        idle()
        check(view.isShown && view.width > 0 && view.height > 0) {
            "cannot tap ${view.javaClass.simpleName} ${runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()}: " +
                "shown ${view.isShown}, ${view.width}x${view.height}"
        }
        val list = view.parent as? AdapterView<*>
        // A view with its own listener is clicked directly. A plain row inside an AdapterView has
        // its position and id looked up and sent as an item click instead.
        if (list == null || view.hasOnClickListeners()) view.performClick()
        else list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) }
        idle()
    }

    fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().get().also { show(it) }

    /** Opens the next screen that the app started, as the system would. */
    fun follow(): Activity {
        val intent = waitFor("a started screen") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun texts(view: View?): List<String> = when {
        // Hidden subtrees are skipped and blank texts dropped, and children are read depth first
        // in index order.
        view == null || !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * Only the most recently created dialog is checked, and only while it is still showing.
     */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Prints what a screen shows: its name and visible texts. */
    fun show(activity: Activity) {
        idle()
        println("[${activity.javaClass.simpleName}] " + texts(activity).joinToString(" | "))
        dialog()?.let { println("  [${it.javaClass.simpleName}] " + texts(it.window?.decorView).joinToString(" | ")) }
    }
}
