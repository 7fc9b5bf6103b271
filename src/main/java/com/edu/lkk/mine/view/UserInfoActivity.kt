/*
 * Shows a user's profile (head image, nickname, sex, profession, birthday and a completion
 * progress bar) and lets each item be edited. initView wires the click handlers: the sex,
 * profession and birthday pickers send the chosen value to the view model, and the head and
 * nickname items open other screens for a result. initData starts the fetch and observes
 * userInfoModel, and each non-null value refills the items and the progress bar. onActivityResult
 * fetches the user info again when an edit screen returns RESULT_OK.
 */
package com.edu.lkk.mine.view

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityUserInfoBinding
import com.edu.lkk.help.dialog.TipDialog
import com.edu.lkk.help.picker.PickerHelper
import com.edu.lkk.mine.model.UserModel
import com.edu.lkk.mine.viewModel.UserInfoViewModel
import com.netease.nim.uikit.util.DateUtils
import com.tz.tzbaselib.TzDBActivity
import java.util.Calendar

/**
 * 个人信息修改
 */
class UserInfoActivity : TzDBActivity<UserInfoViewModel,ActivityUserInfoBinding>() {
    /**
     * The view model is created lazily, scoped to this activity's viewModelStore, and built by
     * AndroidViewModelFactory so it receives the application.
     */
    override val mainViewModel: UserInfoViewModel by lazy {
        ViewModelProvider(viewModelStore,ViewModelProvider.AndroidViewModelFactory(application))[UserInfoViewModel::class.java]
    }

    override val topBarView: View by lazy {
        // attachToRoot is false, so contentView only supplies layout params and the toolbar is not
        // added to it here.
        LayoutInflater.from(this).inflate(R.layout.empty_toolbar, contentView as ViewGroup, false)
    }

    override fun bindLayoutId(): Int = R.layout.activity_user_info


    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        //点击事件
        mainDataBinding?.apply {
            ivBack.setOnClickListener {
                finish()
            }
            userHead.setOnClickListener {
                //更换头像
                toActivityForResult("/mine/updateUserHead",1002)
            }
            //修改生日
            userBirthday.setOnClickListener {
                // The picker starts at the current time. A null birthday fails the !! check and a
                // non-numeric one fails toLong, and both errors are swallowed. For example, "abc"
                // leaves the picker at now.
                var birthday: Long = Calendar.getInstance().time.time
                try {
                    birthday = mainViewModel.userInfoModel.value?.userDetail?.birthday!!.toLong()
                }catch (e:Exception){}
                PickerHelper.timePicker(this@UserInfoActivity,birthday){
                    mainViewModel.updateUserBirthday(it)
                }
            }
            userProfession.setOnClickListener {
                var profession: String = ""
                try {
                    // The text currently shown in the item becomes the picker's preselected value,
                    // or an empty string if reading it fails.
                    profession = userProfession.tip
                }catch (e:Exception){}
                PickerHelper.professionPicker(this@UserInfoActivity,profession){
                    mainViewModel.updateUserProfession(it)
                }
            }
            userSex.setOnClickListener {
                var sex = ""
                try {
                    sex = userSex.tip
                } catch (e: Exception) {
                }
                PickerHelper.sexPicker(this@UserInfoActivity, sex) {
                    mainViewModel.updateUserSex(it)
                }
            }
        }


    }


    override fun initData() {
        mainViewModel.initData()
        mainViewModel.getUserInfo()
        // Registering after the fetch has started is fine, because LiveData delivers its latest
        // value to a new observer once it is active.
        mainViewModel.userInfoModel.observe(this){
            // A null value is ignored, so the screen keeps what it last showed.
            if(it != null){
                mainDataBinding?.let { binding ->
                    initItem(binding,it)
                    initProgress(binding,it)
                }
            }
        }
    }

    /**
     * 初始化进度条
     */
    private fun initProgress(binding: ActivityUserInfoBinding, data: UserModel) {
        try {
            // A non-numeric informationStatus throws here and skips all styling. Values below 30
            // use the "less" drawable and colour, 30 to 79 the normal drawable, and 80 or more the
            // "max" drawable. For example, 45 takes the middle branch.
            val progress = data.userDetail.informationStatus.toInt()
            binding.progressBar.progress = progress
            if (progress < 30) {
                binding.tvPercent.setTextColor(Color.parseColor("#ff7070"))
                binding.progressBar.progressDrawable = ContextCompat.getDrawable(this@UserInfoActivity, R.drawable.persioner_progress_less_bg)
            } else if (progress < 80) {
                binding.tvPercent.setTextColor(Color.parseColor("#38d7ad"))
                binding.progressBar.progressDrawable = resources.getDrawable(R.drawable.persioner_progress_bg)
            } else {
                binding.tvPercent.setTextColor(Color.parseColor("#38d7ad"))
                binding.progressBar.progressDrawable = ContextCompat.getDrawable(this@UserInfoActivity, R.drawable.persioner_progress_max_bg)
            }
        } catch (e: Exception) {
        }
    }

    private fun initItem(binding:ActivityUserInfoBinding,data:UserModel){
        //头像
        loadImage(binding.userHead,data.userDetail.headImg,R.mipmap.login_default_head,-1,-1)
        //昵称
        binding.userName.setTipAndColor(data.userDetail.nickname)
        //性别
        if(data.userDetail.gender == 0 || data.userDetail.gender == 1){
            // Gender 0 shows 女 and 1 shows 男. Any other value gets the placeholder through setTip
            // rather than setTipAndColor.
            binding.userSex.setTipAndColor(if(data.userDetail.gender == 0) "女" else "男")
        }else{
            binding.userSex.setTip("待完善")
        }
        //职业
        val profession = data.userDetail.profession
        // An empty profession leaves the item as it was.
        if(!TextUtils.isEmpty(profession)){
            binding.userProfession.setTipAndColor(profession)
        }
        //生日
        try {
            // The birthday string is parsed as a Long for formatting. Both a parse failure and an
            // empty formatted result show the placeholder.
            val birthday = DateUtils.formatYearMonthDay(data.userDetail.birthday.toLong())
            if(TextUtils.isEmpty(birthday)){
                binding.userBirthday.setTip("待完善")
            }else{
                binding.userBirthday.setTipAndColor(birthday)
            }
        }catch (e:Exception){
            binding.userBirthday.setTip("待完善")
        }

        //修改昵称
        binding.userName.setOnClickListener {
            // A non-empty nicknameLimit blocks editing. Its text fills a dialog whose two buttons
            // only dismiss it, and the return skips navigation.
            if(!TextUtils.isEmpty(data.userDetail.nicknameLimit)){
                val dialog = TipDialog(this)
                dialog.setSureText("知道了",Color.parseColor("#00D1FF"))
                dialog.setCancelText("取消",Color.parseColor("#303943"))
                dialog.setContent(data.userDetail.nicknameLimit)
                dialog.setTitle("你暂时不能修改昵称")
                dialog.setOnNegateListener {
                    dialog.dismiss()
                }
                dialog.setOnPositiveListener {
                    dialog.dismiss()
                }
                dialog.show()
                return@setOnClickListener
            }
            // The displayed nickname is passed as "nickName". Because this listener is set on each
            // emission, it always reads the latest data.
            toActivityForResult("/mine/userInfo/changeName",1001, mutableMapOf("nickName" to binding.userName.tip))
        }



    }

    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 1001, a missing or empty result_nick is ignored and nothing is refreshed.
        // Otherwise the new name shows at once and the data is fetched again.
        if(requestCode == 1001 && resultCode == RESULT_OK){
            if(data == null)return
            val nickName = data.getStringExtra("result_nick")
            if(!TextUtils.isEmpty(nickName)){
                mainDataBinding?.userName?.setTipAndColor(nickName!!)
                mainViewModel.getUserInfo()
            }
        }else if(requestCode == 1002 && resultCode == RESULT_OK){
            // For the head image (1002), no extras are read and the user info is simply fetched
            // again.
            mainViewModel.getUserInfo()
        }
    }

}
