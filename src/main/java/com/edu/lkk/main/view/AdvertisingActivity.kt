/*
 * Shows an advert image from the AdsModel passed in the launching intent, with a per-second
 * countdown that moves on to the "/main/" route when it runs out. initView binds the view model
 * into the layout, loads the image, and creates and starts the timer. Tapping the countdown skips
 * straight on. Tapping the advert also moves on to main, then opens a course goods page or a web
 * page depending on jumpType. Both tap handlers and onDestroy cancel the timer before leaving.
 */
package com.edu.lkk.main.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityAdvertisingBinding
import com.edu.lkk.h5.WebViewActivity
import com.edu.lkk.main.model.AdsModel
import com.edu.lkk.main.viewModel.AdvertisingViewModel
import com.tz.tzbaselib.TzDBActivity

class AdvertisingActivity : TzDBActivity<AdvertisingViewModel, ActivityAdvertisingBinding>() {
    private val mainViewModelLazy by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(AdvertisingViewModel::class.java)
    }
    val adsModel: AdsModel? by lazy {
        intent.getParcelableExtra("adsModel")
    }

    override val mainViewModel get(): AdvertisingViewModel {
        return mainViewModelLazy
    }

    override fun initData() {
        mainViewModel.initData()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out)
    }

    override var topBarView: View? = null

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.ivCover?.loadImage(adsModel?.imageUrl)

        // A missing advert or duration falls back to one second, while a duration of 0 is kept and
        // the timer finishes at once.
        val allTime: Int = adsModel?.duration ?: 1

        timer = object : CountDownTimer(allTime * 1000L, 1000) {
            override fun onTick(p0: Long) {
                // The tick gets the remaining milliseconds, and integer division plus one rounds
                // up, so 2400 ms left shows "3s跳过" rather than 2.
                mainDataBinding?.tvTimeClose?.text = (p0 / 1000 + 1).toString() + "s跳过"
            }

            override fun onFinish() {
                replaceActivity("/main/")
            }
        }
        timer.start()

    }

    fun onTimeClick(view: View) {
        // timer is lateinit and only assigned in initView, so this check keeps an early tap from
        // throwing.
        if (::timer.isInitialized) timer.cancel()
        replaceActivity("/main/")
    }

    fun onJumpClick(view: View) {
        if (::timer.isInitialized) timer.cancel()
        // The main route is opened for every jumpType, even when jumpLink is missing and the when
        // block returns early.
        replaceActivity("/main/")
        when (adsModel?.jumpType) {
            1 -> {
                try {
                    val courseId = adsModel?.jumpLink ?: return
                    // jumpLink must parse as a Long. A non-numeric link throws
                    // NumberFormatException, which is caught and only printed, so only the main
                    // route opens.
                    val params: Map<String, Any?> = mutableMapOf("goodsId" to courseId.toLong())
                    toActivity("/course/goods", params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Types 2 and 3 both open jumpLink in a web view, with an empty title when none is
            // given. Any other jumpType only goes to main.
            2, 3 -> {
                var url = adsModel?.jumpLink ?: return
                var title = adsModel?.title ?: ""
                WebViewActivity.start(this@AdvertisingActivity, url, title)
            }
        }
    }

    lateinit var timer: CountDownTimer

    override fun onDestroy() {
        super.onDestroy()
        if (::timer.isInitialized) timer.cancel()
    }

    override fun bindLayoutId(): Int = R.layout.activity_advertising
}
