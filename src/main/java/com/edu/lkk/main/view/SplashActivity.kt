/*
 * Launch screen gated by the stored "LAZY_INIT" flag. While the flag is true, the user agreement
 * dialog is shown and nothing else happens. Otherwise the view model loads data. For each ad model
 * it emits, the ad image is preloaded, and after 1.5 seconds the screen is replaced by the
 * "/home/advertising" route carrying that model. finish adds a fade transition.
 */
package com.edu.lkk.main.view

import android.view.View
import com.edu.lkk.R
import com.edu.lkk.help.dialog.UserAgreementDialog
import com.edu.lkk.main.viewModel.SplashViewModel
import com.tz.image.GlideImageApi
import com.tz.storage.MMKVSPUtil
import com.tz.tzbaselib.TzActivity
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : TzActivity<SplashViewModel>(), MMKVSPUtil, GlideImageApi {

    override val mainViewModel: SplashViewModel by lazy(SplashViewModelLoader(
        this
    ))

    override fun bindLayoutId(): Int {
        return R.layout.activity_splash
    }

    override val topBarView: View? = null

    override fun initView(view: View) {

    }

    override fun initData() {
        // The flag defaults to true, so a launch with no stored value shows the agreement dialog.
        if (getSp("LAZY_INIT", true)) {
            UserAgreementDialog(this).show()
            return
        }
        mainViewModel.initData()
        mainViewModel.adsmodel.observe(this) {
            // Preloading starts before the delay, so the image can load during the 1.5-second
            // wait.
            preloadImage(this, it.imageUrl)
            // Runs in the activity's lifecycle scope, so it is cancelled when the activity is destroyed;
            // each ad emission schedules its own switch, which runs on the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(1500)
                withContext(Dispatchers.Main) {
                    replaceActivity("/home/advertising", mutableMapOf("adsModel" to it))
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // Applies fade-in and fade-out animations to the transition away from this screen.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out)
    }


}
