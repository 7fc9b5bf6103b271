package com.edu.lkk.login.model

/**
 * 账号列表Model
 */
data class AccountListModel(
    //账号列表数据
    var userList: List<AccountModel> = emptyList()
)
