package com.edu.lkk.mine.viewModel

/**
 * 更换昵称ViewModel
 */
class ChangeNameViewModel : UserInfoViewModel() {

}
