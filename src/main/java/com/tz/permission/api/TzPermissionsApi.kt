/*
 * Gives default implementations of PermissionsApi's Context and Fragment extensions on top of
 * XXPermissions, so an implementing class can inherit them. handPermission checks what is already
 * granted, may show a PermissionDialog explaining the request, and then asks the system. On denial
 * it falls back to a toast or to a settings dialog. requestPermission passes the outcome to the
 * grant, denied and never-ask-again lambdas of a PermissionCallback, while requestPermissionGrant
 * reports back through a single lambda. getPermissionDes and getStr turn permission strings into
 * the Chinese names used in these messages.
 */
package com.tz.permission.api

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tz.baselib.api.PermissionsApi

interface TzPermissionsApi : PermissionsApi {

    /**
     * 请求权限
     */
    override fun Context.handPermission(
        permissions: Array<String>,
        permissionTip: String,
        onGrant: () -> Unit
    ) {
        //当前是否已经授权
        if (XXPermissions.getDenied(this, permissions.toList()).isEmpty()) {
            // Nothing is denied, so onGrant runs at once, with no dialog and no system prompt.
            onGrant()
        } else {
            // A non-empty tip is shown first in a PermissionDialog. The system request starts only
            // when the user taps confirm, and cancel just closes the dialog without calling
            // onGrant.
            if (permissionTip.isNotEmpty()) {
                val dialog = PermissionDialog(this).apply {
                    setContent(permissionTip)
                    setCancelText("取消")
                    setSureText("确认")
                    setOnNegateListener { dismiss() }
                    setOnPositiveListener {
                        dismiss()
                        // Inside apply, this is the dialog, so the label reaches the outer Context
                        // for both the request and the toast.
                        XXPermissions.with(this@handPermission)
                            .permission(*permissions)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    // onGrant needs the whole set, so a partial grant calls
                                    // nothing here.
                                    if (all) {
                                        onGrant()
                                    }
                                }

                                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                    // An ordinary denial only shows a toast asking the user to
                                    // allow the named permissions and try again. A permanent
                                    // refusal (never) shows the settings dialog from
                                    // showPermissionTip instead.
                                    if (!never) {
                                        Toast.makeText(
                                            this@handPermission,
                                            "请允许${getPermissionDes(permissions)}后重试！",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        showPermissionTip(permissions)
                                    }
                                }
                            })
                    }
                }
                dialog.show()
            } else {
                // Without a tip, the system request starts directly and still calls onGrant only
                // when all permissions are granted.
                XXPermissions.with(this)
                    .permission(*permissions)
                    .request { _, all -> if (all) onGrant() }
            }

        }
    }

    override fun Fragment.handPermission(
        permissions: Array<String>,
        permissionTip: String,
        onGrant: () -> Unit
    ) {
        // This hands off to the host activity's Context version, so the dialogs and result
        // handling belong to the activity. requireActivity throws if the fragment is not attached.
        requireActivity().handPermission(permissions, permissionTip, onGrant)
    }

    /**
     * 请求权限
     */
    override fun Context.requestPermissionGrant(permissions: Array<String>, onGrant: () -> Unit) {
        // The result lambda ignores both its arguments, so onGrant runs whenever this callback
        // fires, even if not all permissions were granted. It also skips the already-granted check
        // and the tip dialog.
        XXPermissions.with(this)
            .permission(*permissions)
            .request { _, _ ->
                onGrant()
            }
    }

    override fun Fragment.requestPermissionGrant(permissions: Array<String>, onGrant: () -> Unit) {
        // This works like the Context version but requests through the fragment itself rather than
        // its activity.
        XXPermissions.with(this).permission(*permissions).request { _, _ ->
            onGrant()
        }
    }

    /**
     * 申请权限
     */
    override fun Context.requestPermission(
        permissions: Array<String>,
        call: (PermissionsApi.PermissionCallback.() -> Unit)
    ) {
        // apply runs the caller's block on a new PermissionCallback, which fills whichever lambdas
        // the caller sets. Unset lambdas stay null and ?.invoke() skips them.
        val p = PermissionsApi.PermissionCallback().apply(call)
        XXPermissions.with(this)
            .permission(*permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(list: MutableList<String>?, all: Boolean) {
                    // grantCall fires without checking all, so a partial grant also reaches it.
                    p.grantCall?.invoke()
                }

                override fun onDenied(list: MutableList<String>?, never: Boolean) {
                    // The never flag chooses the never-ask-again lambda over the plain denied one.
                    if (never) {
                        p.neverAskAgainCall?.invoke()
                    } else {
                        p.deniedCall?.invoke()
                    }
                }

            })
    }

    override fun Fragment.requestPermission(
        permissions: Array<String>,
        call: (PermissionsApi.PermissionCallback.() -> Unit)
    ) {
        // This mirrors the Context version but requests through the fragment.
        val p = PermissionsApi.PermissionCallback().apply(call)
        XXPermissions.with(this)
            .permission(*permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(list: MutableList<String>?, all: Boolean) {
                    p.grantCall?.invoke()
                }

                override fun onDenied(list: MutableList<String>?, never: Boolean) {
                    if (never) {
                        p.neverAskAgainCall?.invoke()
                    } else {
                        p.deniedCall?.invoke()
                    }
                }

            })
    }

    /**
     * Tells the user which permissions are off, with their names highlighted through
     * Html.fromHtml. The confirm button opens the permission settings page for that list through
     * XXPermissions.startPermissionActivity.
     */
    private fun Context.showPermissionTip(permissions: MutableList<String>) {
        val dialog = PermissionDialog(this).apply {  //前往权限设置页面
            setTitleColor(Color.parseColor("#EB4B35"))
            setTitle("权限提示")
            setContent(
                Html.fromHtml(
                    "检测到您未开启<font color='#DB3A32'> ${
                        getPermissionDes(
                            permissions
                        )
                    }</font>，请手动开启"
                )
            )
            setCancelText("取消")
            setSureText("去设置")
            setOnNegateListener {
                dismiss()
            }
            setOnPositiveListener {
                dismiss()
                XXPermissions.startPermissionActivity(this@showPermissionTip, permissions)
            }
        }
        dialog.show()
    }

    private fun getPermissionDes(str: MutableList<String>?): String {
        if (str == null) {
            return ""
        }
        if (str.isEmpty()) {
            return ""
        }
        // This works on a copy, so the removal below does not change the caller's list.
        val list = str.map {
            it
        }.toMutableList()

        // Both storage permissions map to the same name in getStr, so dropping READ when WRITE is
        // also present keeps storage from being named twice.
        if (list.contains("android.permission.READ_EXTERNAL_STORAGE") && list.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
            list.remove("android.permission.READ_EXTERNAL_STORAGE")
        }
        // Names are joined with 和 and no trailing separator, so [CAMERA, READ_EXTERNAL_STORAGE,
        // WRITE_EXTERNAL_STORAGE] gives 相机权限和存储权限. A permission with no mapping gives an empty
        // name that still gets a separator.
        val end = list.size - 1
        val sbr = StringBuilder()
        var i = 0
        while (i <= end) {
            sbr.append(getStr(list[i]))
            if (i == end) {
                break
            }
            sbr.append("和")
            i++
        }
        return sbr.toString()
    }

    private fun getStr(content: String): String {
        if (TextUtils.isEmpty(content)) {
            return ""
        }
        // Matching is by substring and the first matching branch wins. Any permission not listed
        // maps to an empty string.
        return when {
            content.contains("CAMERA") -> "相机权限"
            content.contains("READ_CONTACTS") -> "通讯录权限"
            content.contains("READ_EXTERNAL_STORAGE") || content.contains("WRITE_EXTERNAL_STORAGE") -> "存储权限"
            content.contains("RECORD_AUDIO") -> "录音权限"
            content.contains("READ_PHONE_STATE") -> "电话状态权限"
            content.contains("ACCESS_FINE_LOCATION") -> "精准位置权限"
            content.contains("ACCESS_COARSE_LOCATION") -> "粗略位置权限"
            content.contains("ACCESS_BACKGROUND_LOCATION") -> "后台位置权限"
            else -> ""
        }
    }

}
