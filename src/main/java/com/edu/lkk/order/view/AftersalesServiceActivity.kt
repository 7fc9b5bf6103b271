/*
 * Shows the after-sales service screen for one order. The activity builds its view model, passes
 * it the order number from the launching intent, and binds it to the layout.
 */
package com.edu.lkk.order.view

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityAftersalesServiceBinding
import com.edu.lkk.order.viewModel.AftersalesServiceViewModel
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar

/**
 * @Description 售后服务页面
 * @ClassPath com.edu.lkk.order.view.AftersalesServiceActivity
 */
class AftersalesServiceActivity : TzDBActivity<AftersalesServiceViewModel, ActivityAftersalesServiceBinding>() {
    /**
     * Created lazily through the activity's ViewModelStore with the Android factory, so it is kept
     * across configuration changes.
     */
    override val mainViewModel: AftersalesServiceViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[AftersalesServiceViewModel::class.java]
    }

    override fun bindLayoutId(): Int = R.layout.activity_aftersales_service

    override fun initData() {
        // A missing orderNo extra is passed on as an empty string rather than null.
        mainViewModel.initData(intent.getStringExtra("orderNo") ?: "")
    }

    override fun initView(view: View) {
        // With ?. nothing is bound while the binding is null.
        mainDataBinding?.model = mainViewModel
    }

    override val topBarView: View by lazy {
        // The top bar is built lazily on the content view, with back navigation and a fixed title.
        DefaultAppBar(this).createAppBar(contentView as ViewGroup).apply {
            normalBack()
            title("售后服务")
        }.build()
    }
}
