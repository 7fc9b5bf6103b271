package com.tz.router

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts ARouter and registers the screens of [routes] (path -> activity class name) as ARouter
 * route groups, one group per first path segment. Names of classes this build lacks are left out.
 */
fun initTzRouter(application: Application, routes: Map<String, String>) {
    // ARouter's own services (the interceptor service every navigation goes through) sit in its
    // generated group "arouter", which ARouter.init only finds by scanning installed dex files.
    LogisticsCenter.addRouteGroupDynamic(
        "arouter",
        Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$arouter")
            .newInstance() as IRouteGroup
    )
    ARouter.init(application)
    routes.mapNotNull { (path, className) ->
        runCatching { Class.forName(className) }.getOrNull()?.let { path to it }
    }.groupBy { it.first.split("/")[1] }.forEach { (group, screens) ->
        ARouter.getInstance().addRouteGroup { metas ->
            screens.forEach { (path, screen) ->
                metas[path] = RouteMeta.build(RouteType.ACTIVITY, screen, path, group, -1, Int.MIN_VALUE)
            }
        }
    }
}
