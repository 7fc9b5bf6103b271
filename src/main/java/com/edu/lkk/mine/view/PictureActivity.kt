/*
 * Shows the user's avatar and lets them replace it with a new photo from the camera or a picture
 * from the gallery, then uploads it. initView wires the back button and the menu button. The menu
 * button asks for storage and camera permission, then shows a bottom dialog whose two actions pass
 * the first image's path to the view model's upload. initData starts the view model and observes
 * imageHead. A non-empty URL sets the result to OK, posts a user-info update event, stores the URL
 * in UserInfoHelper and reloads the image view.
 */
package com.edu.lkk.mine.view

import android.Manifest
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityPictureBinding
import com.edu.lkk.event.Events
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.model.EventData
import com.edu.lkk.mine.viewModel.PictureViewModel
import com.edu.lkk.mine.widget.BottomMenuDialog
import com.tz.image_picker.SelectImageApi
import com.tz.permission.api.TzPermissionsApi
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.setThemeDark

class PictureActivity : TzDBActivity<PictureViewModel, ActivityPictureBinding>(), TzPermissionsApi,
    SelectImageApi {

    /**
     * Scoped to this activity's viewModelStore with the application factory, so the same instance
     * survives configuration changes.
     */
    override val mainViewModel: PictureViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[PictureViewModel::class.java]
    }

    /**
     * Created on the first menu tap and reused afterwards, so its listeners are set again on every
     * tap.
     */
    private val bottomDialog: BottomMenuDialog by lazy {
        BottomMenuDialog(this)
    }

    override val topBarView: View by lazy {
        // Inflated with contentView only for layout params; attachToRoot is false, so the view is
        // not added here.
        LayoutInflater.from(this).inflate(R.layout.empty_toolbar, contentView as ViewGroup, false)
            .apply {
                setBackgroundColor(Color.parseColor("#353535"))
            }
    }

    override fun initData() {
        mainViewModel.initData()
        // An empty URL is ignored, so only a non-empty imageHead value triggers the success steps.
        mainViewModel.imageHead.observe(this) { url ->
            if (url.isNotEmpty()) {
                // 上传头像成功
                setResult(RESULT_OK)
                Events.updateUserInfoEvent.value.postValue(EventData("0", ""))
                UserInfoHelper.userIcon = url
                mainDataBinding?.ivIcon?.loadImage(url)
            }
        }
        // Shows the stored icon straight away, before any upload result arrives.
        mainDataBinding?.ivIcon?.loadImage(UserInfoHelper.userIcon)
    }

    override fun initView(view: View) {
        setThemeDark(this, false)
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.ivBack?.setOnClickListener {
            finish()
        }
        mainDataBinding?.ivShowMenu?.setOnClickListener {
            handPermission(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                "当您浏览相册/拍照时，需要系统授权存储权限、相机权限"
            ) {
                bottomDialog.apply {
                    // A dialog still on screen is closed before its listeners are replaced and it
                    // is shown again.
                    if (isShowing) dismiss()

                    setConfirmListener {
                        dismiss()
                        // 拍照
                        shootImage {
                            // Only the first image is used. The camera flow uploads compressPath
                            // and the gallery flow uploads realPath, and a null path skips the
                            // upload.
                            if (it.isEmpty()) return@shootImage
                            val image = it[0]
                            image?.compressPath?.let {
                                mainViewModel.uploadImage(it)
                            }
                        }
                    }
                    setMiddleListener {
                        dismiss()
                        // 打开相册
                        selectImage {
                            if (it.isEmpty()) return@selectImage
                            val image = it[0]
                            image?.realPath?.let {
                                mainViewModel.uploadImage(it)
                            }
                        }
                    }
                }.show()
            }
        }
    }

    override fun bindLayoutId(): Int {
        return R.layout.activity_picture
    }

}
