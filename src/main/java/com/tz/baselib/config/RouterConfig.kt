/*
 * Contract whose implementer sets up routing given the Application.
 */
package com.tz.baselib.config

import android.app.Application

interface RouterConfig {
    fun initRouter(application: Application)
}
