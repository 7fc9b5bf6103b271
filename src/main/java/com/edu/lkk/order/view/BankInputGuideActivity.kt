/*
 * Shows a static guide screen for filling in bank account information: it supplies only an app bar
 * with a back action and title, plus the layout resource, while initData and initView do nothing.
 */
package com.edu.lkk.order.view

import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.tz.tzbaselib.TzBaseActivity
import com.tz.tzbaselib.impl.DefaultAppBar
import com.tz.tzbaselib.impl.NoneActivityProvider

class BankInputGuideActivity : TzBaseActivity(), NoneActivityProvider {

    override val topBarView: View? by lazy {
        val bar = DefaultAppBar(this).createAppBar(contentView as ViewGroup)
        bar.normalBack()
        bar.title("银行账户信息填写指南")
        bar.build()
    }

    override fun bindLayoutId(): Int {
        return R.layout.activity_bank_input_guide
    }

    override fun initData() {
    }

    override fun initView(view: View) {
    }
}
