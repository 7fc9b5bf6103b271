/*
 * Holds a login user's account, profile and status flags.
 */
package com.edu.lkk.login.model

/**
 * All ten properties have defaults, so User() is valid, and equality compares all of them.
 */
data class User(
        var account: String = "",
        var headImg: String = "",
        var mobile: String = "",
        var needBindPhone: Boolean = false,
        var newRegister: Boolean = false,
        var nickname: String = "",
        var openId: String = "",
        var accountMerging:Boolean = false,
        var showAccountList:Boolean = false,
        var uid: Int = 0)
