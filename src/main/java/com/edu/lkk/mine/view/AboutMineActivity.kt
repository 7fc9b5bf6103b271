/*
 * Shows an about screen. The layout is bound to AboutMineViewModel, and initData hands off to its
 * initData. initView fills in the app's version name from the package manager and a footer that
 * starts with the current calendar year.
 */
package com.edu.lkk.mine.view

import android.view.View
import androidx.activity.viewModels
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityAboutMineBinding
import com.edu.lkk.mine.viewModel.AboutMineViewModel
import com.netease.nim.uikit.chatroom.UIUtils
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar
import java.util.Calendar

class AboutMineActivity : TzDBActivity<AboutMineViewModel, ActivityAboutMineBinding>() {

    override val mainViewModel: AboutMineViewModel by viewModels()

    override fun initData() {
        mainViewModel.initData()
    }

    override fun bindLayoutId(): Int {
        return R.layout.activity_about_mine
    }

    override val topBarView: View by lazy {
        DefaultAppBar(this).createAppBar(contentView).apply {
            normalBack()
            title("关于我们")
        }.build()

    }

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.aboutVersion?.text = "V " + getVersionName()

        var date= Calendar.getInstance()
        mainDataBinding?.aboutBottom?.text = date.get(Calendar.YEAR).toString()+" 羊城岸科技有限公司所有"
    }

    /**
     * Looks up the package info for the package name that UIUtils.getContext() reports. If the
     * lookup throws, the stack trace is printed and an empty string is returned, so the label
     * reads just "V ".
     */
    private fun getVersionName(): String {
        var str = ""
        try {
            val pm = packageManager
            val pi = pm.getPackageInfo(UIUtils.getContext().packageName, 0)
            str = pi.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return str
    }

}
