/*
 * Turns a share command copied to the clipboard into a course dialog. pasteString splits each
 * clipboard item on yen signs, looks up the second piece through CommandRepository in a
 * GlobalScope coroutine, stores the result in commandInfo and passes it to showCommandDialog. That
 * method picks the button text, the background and linkType from login state, flowType, loginType
 * and WeChat installation. showPhoneDialog then shows a CommandDialog, and confirming it posts a
 * "C1000" event that carries the command info.
 */
package com.edu.lkk.help

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.edu.lkk.R
import com.edu.lkk.event.Events
import com.edu.lkk.help.command.CommandDialog
import com.edu.lkk.help.command.CommandErrorDialog
import com.edu.lkk.help.command.CommandInfo
import com.netease.nim.uikit.chatroom.CommandRepository
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.model.EventData
import com.edu.lkk.main.view.SplashActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CommandUtils(context: Activity) {
    private val context: Activity
    private val mContext: Activity
    private var clipboard: ClipboardManager? = null
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false)
    /**
     * Read once at construction, so installing WeChat later does not change the login choice for
     * this instance.
     */
    private val isInstall: Boolean

    init {
        this.context = context
        this.mContext = context
        clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        isInstall = api.isWXAppInstalled
    }

    fun pasteString() {
        try {
            // No command check runs when the host is the splash screen.
            if (mContext is SplashActivity) {
                return
            }
            val clipData = clipboard?.primaryClip
            if (clipData != null && clipData.itemCount > 0) {
                for (i in 0 until clipData.itemCount) {
                    val cd = clipData.getItemAt(i)
                    val text = cd.text.toString()
                    Log.d("Exception", "getFromClipboard text=$text")
                    // Each item gets its own coroutine, which runs after pasteString returns, so
                    // the surrounding catch does not see its failures.
                    GlobalScope.launch {
                        var commandRepository = CommandRepository()
                        // Full-width ￥ is tried first, and ASCII-width ¥ is used unless that gives
                        // exactly three pieces. For example, "ab￥X1￥cd" gives cmd "X1", while text
                        // with no sign gives one piece and an empty cmd.
                        var temp = text.split("￥").toMutableList()
                        if (temp.size!=3){
                            temp = text.split("¥").toMutableList()
                        }
                        var cmd = ""
                        temp.indices.forEach {
                            if (it == 1) {
                                cmd = temp[it]
                            }
                        }
                        if (TextUtils.isEmpty(cmd)) {
                            return@launch
                        }

                        var commandInfo =
                            commandRepository?.getCommadInfo(cmd) ?: return@launch
                        if (TextUtils.isEmpty(commandInfo.lid)) {
                            return@launch
                        }
                        commandInfo.command = cmd
                        this@CommandUtils.commandInfo = commandInfo
                        showCommandDialog(commandInfo)
                    }
                }
            }

        } catch (e: Exception) {
            Log.e("Exception", "getFromClipboard error")
            e.printStackTrace()
        }
    }


    var commandInfo: CommandInfo? = null

    internal fun showCommandDialog(bean: CommandInfo?) {
        // This is called from the coroutine's background thread, so dialogs go through
        // runOnUiThread. An unShelve of "1411" shows only the error dialog.
        if ("1411" == bean?.unShelve) {
            mContext.runOnUiThread {
                val boolean = CommandErrorDialog(mContext)
                boolean.show()
            }
            return
        }
        var linkType = 1
        var textStr = "查看课程"

        var sureBGImageId = R.drawable.bg_button_select_blue_5

        if ("1" == bean?.flowType) {
            //引流课程
            /*
            linkType	0 微信登录
1 手机号登录
2 直接登录
             */

            if (UserInfoHelper.isLogin()) {
                linkType = 2
                // linkType is written to the commandInfo field, which pasteString sets to the same
                // object as bean just before this call.
                commandInfo?.linkType = linkType
            } else if (isInstall && ("4" == bean?.loginType)) {
                linkType = 0
                sureBGImageId = R.drawable.wx_5dp_bg_border
                commandInfo?.linkType = linkType
                textStr = "微信登录查看课程"
            } else {
                commandInfo?.linkType = linkType
                textStr = "登录查看详情"
            }
        } else {
            UserInfoHelper.getToken()
            if (UserInfoHelper.isLogin()) {
                linkType = 2
                commandInfo?.linkType = linkType
            } else {
                commandInfo?.linkType = linkType
                textStr = "登录查看详情"
            }
        }




        showPhoneDialog(textStr, sureBGImageId, bean)

    }

    private var customDialog: CommandDialog? = null

    private fun showPhoneDialog(textStr: String, color: Int, commandInfo: CommandInfo?) {

        // A finishing activity gets no dialog, and the clipboard is then left as it is.
        if (mContext is AppCompatActivity && mContext.isFinishing) {
            return
        }
        //如果dialog是显示状态要关闭
        customDialog?.dismiss()

        mContext.runOnUiThread {
            val customDialog = CommandDialog(mContext).apply {
                setSureText(textStr, color)
                commandInfo?.courseTitle?.let { setContent(it) }
                setCancelable(true)
                commandInfo?.cover?.let { setURL(it) }
                setOnPositiveListener {
                    Events.commandEvent.value.postValue(EventData("C1000", commandInfo))
                    dismiss()
                }
            }

            customDialog.show()
        }
        // Runs right after the dialog is queued, so a later pasteString finds no command to show
        // again. clipboard is non-null here because init assigns it through a non-null cast.
        clipboard!!.text = null

    }
}
