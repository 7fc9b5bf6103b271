/*
 * Shows a prompt screen asking the user to turn on push notifications before moving on to the
 * "/main/" route. Tapping open shows a confirmation dialog. That dialog's positive button launches
 * a notification settings screen with startActivityForResult. Tapping close, or the dialog's
 * negative button, calls replaceActivity("/main/") directly. When the launched screen returns with
 * requestCode_open, onActivityResult makes the same call, so declining and visiting settings both
 * end at that route.
 */
package com.edu.lkk.main.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityFirstPushOpenBinding
import com.edu.lkk.main.dialog.SelectBlueDialog
import com.edu.lkk.main.viewModel.FirstPushOpenViewModel
import com.tz.tzbaselib.TzDBActivity

class FirstPushOpenActivity : TzDBActivity<FirstPushOpenViewModel, ActivityFirstPushOpenBinding>() {
    /**
     * Built lazily with AndroidViewModelFactory, so the first read of mainViewModel creates it,
     * scoped to this activity's viewModelStore.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[FirstPushOpenViewModel::class.java]
    }

    override val mainViewModel get(): FirstPushOpenViewModel {
        return viewModel
    }

    override fun initData() {
        mainViewModel.initData()
    }

    override val topBarView get(): View? {
        return null
    }

    override fun initView(view: View) {
        // mainDataBinding is nullable; when it is null the model is never bound and no error is
        // raised.
        mainDataBinding?.apply {
            model = mainViewModel
        }
    }

    /**
     * The View argument is unused; the signature only fits a click callback.
     */
    fun onOpenNotice(view: View) {
        showOpenDialog()
    }

    fun onCloseNotice(view: View) {
        replaceActivity("/main/")
    }

    private fun showOpenDialog() {
        val selectBlueDialog = SelectBlueDialog(this, R.style.CustomDialog)
        selectBlueDialog.setTitleGone()
        selectBlueDialog.setSureText("去开启", ContextCompat.getColor(this, R.color.blue_3073f4))
        selectBlueDialog.setContent("打开推送通知开关,及时了解课程最新动态")
        // Declining dismisses the dialog and leaves at once without opening any settings screen.
        selectBlueDialog.setOnNegateListener {
            selectBlueDialog.dismiss()
            replaceActivity("/main/")
        }
        // No route change happens here; it waits until the launched screen returns to
        // onActivityResult.
        selectBlueDialog.setOnPositiveListener {
            goToNotificationSetting(this)
            selectBlueDialog.dismiss()
        }
        selectBlueDialog.show()
    }

    /**
     * 跳转到通知设置页
     */
    private fun goToNotificationSetting(context: Activity) {
        val appInfo = context.applicationInfo
        val pkg = context.applicationContext.packageName
        val uid = appInfo.uid
        try {
            // On API 21 and above the package name and uid are sent under two sets of extra keys,
            // the android.provider names and the plain "app_package"/"app_uid" names.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0以上
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg)
                intent.putExtra(
                    "android.provider.extra.CHANNEL_ID",
                    uid
                )

                intent.putExtra("app_package", pkg)
                intent.putExtra("app_uid", uid)

                context.startActivityForResult(intent, requestCode_open)
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) { //4.4
                val localIntent = Intent()
                localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                localIntent.addCategory(Intent.CATEGORY_DEFAULT)
                localIntent.data = Uri.parse("package:" + context.packageName)
                context.startActivityForResult(localIntent, requestCode_open)
            } else {
                context.startActivityForResult(Intent(Settings.ACTION_SETTINGS), requestCode_open)
            }
        } catch (e: Exception) {
            context.startActivityForResult(Intent(Settings.ACTION_SETTINGS), requestCode_open)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode and data are ignored; a matching request code alone triggers the move to the
        // main route.
        when (requestCode) {
            requestCode_open -> replaceActivity("/main/")
        }
    }

    override fun bindLayoutId() = R.layout.activity_first_push_open
    /**
     * All three launches in goToNotificationSetting use this code, and onActivityResult checks for
     * it.
     */
    private val requestCode_open = 0x110
}
