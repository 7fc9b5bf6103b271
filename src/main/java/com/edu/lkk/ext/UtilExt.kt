/*
 * Groups stateless Android helpers: installed-app checks, Base64-to-bitmap decoding, soft keyboard
 * control, phone validation and masking, a truncated Base64 digest, notification checks and
 * settings navigation, and number and time formatting. None of them shares state, so they can be
 * called in any order, and the keyboard and notification helpers catch exceptions rather than
 * throw.
 */
package com.edu.lkk.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.app.NotificationManagerCompat

import com.netease.nim.uikit.util.MD5Utils

import java.text.SimpleDateFormat
import java.util.Locale

val Context.hasWechatApp: Boolean
    get() {
        val pm = this.packageManager
        // Scans every installed package and returns on the first exact name match, so the cost
        // grows with the number of installed apps.
        val info = pm.getInstalledPackages(0)
        for (i in info) {
            if ("com.tencent.mm" == i.packageName) {
                return true
            }
        }
        return false
    }

val Context.hasQQApp: Boolean
    get() {
        val pm = this.packageManager
        val info = pm.getInstalledPackages(0)
        for (i in info) {
            if ("com.tencent.mobileqq" == i.packageName) {
                return true
            }
        }
        return false
    }

fun getImgFromBase64String(photoBack: String?): Bitmap? {
    // Null and empty input both return null before decoding; malformed Base64 makes decode throw,
    // and bytes that are not an image make decodeByteArray return null.
    if (TextUtils.isEmpty(photoBack)) {
        return null
    }
    val data = android.util.Base64.decode(photoBack, android.util.Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(data, 0, data.size)
}

fun EditText.closeKeyBord() {
    // Any exception from the service lookup or cast is swallowed, so the call never fails.
    try {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (e: Exception) {
    }
}

fun EditText.openKeyBord() {
    try {
        val imm =
            context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.RESULT_SHOWN)
        imm.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    } catch (e: Exception) {
    }
}

fun showOrHideSoftKeyBoard(view: View, isShow: Boolean) {
    try {
        val imm =
            view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShow) {
            // Focus is requested first because the input method attaches to the focused view;
            // without it showSoftInput may show nothing.
            view.requestFocus()
            imm.showSoftInput(view, 0)
        } else
            imm.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
    } catch (e: Exception) {
    }
}

fun checkPhone(phone: String): Boolean {
    if (TextUtils.isEmpty(phone)) return false
    // Only length and the first character are checked: "13812345678" passes, "23812345678" and
    // "1381234567" fail, and letters are not rejected.
    return phone.length == 11 && phone.startsWith("1")
}

/**
 * 返回国际手机号
 */
fun getAreaPhone(code: String, phone: String): String =
    "${code.replace("+", "")}-$phone"

fun getPhoneSecret(phoneTitle: String, phone: String): String {
    var phoneWithTitle = "$phoneTitle $phone"
    // Masks only an 86 prefix, with or without a plus, and exactly 11 characters: "+86" with
    // "13812345678" gives "+86 138****5678", and any other pair comes back unmasked as "title
    // phone".
    if (("+86" == phoneTitle || "86" == phoneTitle) && phone.length == 11) {
        val begin = phone.substring(0, 3)
        val end = phone.substring(7, 11)
        phoneWithTitle = "$phoneTitle $begin****$end"
    }
    return phoneWithTitle
}

fun String.halfMd5AndBase64(): String {
    val md5bytes = MD5Utils.MD5(this)
    var encodestr = ""
    val byte64 = Base64.encode(md5bytes)
    try {
        encodestr = String(byte64)
        // Drops the last two characters of the encoded text; an exception here returns an empty
        // string instead of a partial value.
        encodestr = encodestr.substring(0, encodestr.length - 2)
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
    return encodestr
}

fun Context.isNotifyEnabled(): Boolean {
    try {
        val notification = NotificationManagerCompat.from(this)
        // Reports the app-level notification switch; any exception is printed and treated as
        // false.
        return notification.areNotificationsEnabled()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

fun Activity.gotoNotificationSetting() {
    val applicationInfo = this.applicationInfo
    val pkg = this.applicationContext.packageName
    val uid = applicationInfo.uid
    try {
        if (Build.VERSION.SDK_INT >= 21) {
            val intent = Intent()
            if (Build.VERSION.SDK_INT >= 26) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            }
            if (Build.VERSION.SDK_INT >= 26) {
                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg)
            }
            if (Build.VERSION.SDK_INT >= 26) {
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid)
            }
            intent.putExtra("app_package", pkg)
            intent.putExtra("app_uid", uid)
            this.startActivityForResult(intent, 0x110)
        } else {
            this.intent = Intent(Settings.ACTION_SETTINGS)
            this.startActivityForResult(this.intent, 0x110)
        }

    } catch (e: Exception) {
        // If starting the built intent throws, for example because nothing handles it, this opens
        // the general settings screen with the same request code 0x110.
        this.startActivityForResult(Intent(Settings.ACTION_SETTINGS), 0x110)
    }
}

/**
 * 转为两位小数
 */
fun Double.to2Decimal(): String {
    // Uses the default locale, so the decimal separator follows the device; 3.14159 gives "3.14"
    // and 2.0 gives "2.00".
    return String.format("%.2f", this)
}

/**
 * 0到9的整数补零
 */
fun Int.paddingZero(): String = if (this in 0..9) "0$this" else "$this"

/**
 * Pads only 0 through 9: 5 gives "05", 12 stays "12", and -3 stays "-3".
 */
fun Long.paddingZero(): String = if (this in 0..9) "0$this" else "$this"

fun Long.toSimpleTime(): String {
    val sdf2 = SimpleDateFormat("yyyy年MM月dd HH:mm:ss", Locale.CHINESE)
    // SimpleDateFormat reads the Long as epoch milliseconds in the default time zone; a new
    // formatter is built on each call.
    return sdf2.format(this)
}
