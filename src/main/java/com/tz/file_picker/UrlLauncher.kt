/*
 * Builds an ACTION_VIEW intent for a URL, checks whether any activity resolves it, and starts it
 * from the activity, reporting a missing handler as a status.
 */
package com.tz.file_picker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Opens a URL (web page, file or content URI) in the app that handles it.
 */
class UrlLauncher(private val appContext: Context?, private val activity: Activity) {

    enum class LaunchStatus { OK, ACTIVITY_NOT_FOUND }

    /**
     * The read grant lets the receiving app open a content URI given as the URL.
     */
    private fun intentOf(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    fun canLaunch(url: String): Boolean {
        val pm = (appContext ?: activity).packageManager
        return intentOf(url).resolveActivity(pm) != null
    }

    /**
     * extras are put onto the intent; only ActivityNotFoundException becomes a status, other
     * exceptions reach the caller.
     */
    fun launch(url: String, extras: Bundle): LaunchStatus = try {
        activity.startActivity(intentOf(url).putExtras(extras))
        LaunchStatus.OK
    } catch (e: ActivityNotFoundException) {
        LaunchStatus.ACTIVITY_NOT_FOUND
    }
}
