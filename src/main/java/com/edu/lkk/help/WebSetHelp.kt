/*
 * On Android 9 and later, one WebView data directory cannot be shared by several processes, so
 * each non-main app process gets its own. The current process name is found by matching its pid.
 */
package com.edu.lkk.help

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView

object WebSetHelp {

    /**
     * Must run before any WebView is created in the process, because setDataDirectorySuffix throws
     * once WebView is in use.
     */
    fun initWebView(application: Application){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            initWebViewDataDirectory(application)
        }
    }

    /**
     * 初始化 webView 的 data 路径
     * @param context 上下文
     */
    fun initWebViewDataDirectory(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(context)
            val packageName = context.packageName
            // The main process, whose name equals the package name, keeps the default directory,
            // and a null name also leaves it unchanged.
            if (packageName != processName && processName != null) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    /**
     * 获取当前进程名称
     * @param context 上下文
     * @return 进程名, 或 null 如果出现错误
     */
    private fun getProcessName(context: Context?): String? {
        if (context == null) {
            return null
        }
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (processInfo in am.runningAppProcesses) {
                if (processInfo.pid == Process.myPid()) {
                    return processInfo.processName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
