package com.netease.nim.uikit.chatroom

import com.tz.storage.MMKVSPUtil

/**
 * Stores the session token, IM credentials and profile fields of the user under fixed keys through
 * getSp and putSp. Every getter reads storage on each access, so the backing field a setter
 * assigns is never read back. Login state comes from the token, and the phone getter falls back to
 * the certified phone.
 */
object LiveUserInfoHelper : MMKVSPUtil {
    private const val USER_TOKEN = "token"
    private const val IM_APP_KEY = "im_appKey"
    private const val IM_ACCOUNT = "im_account"
    private const val IM_TOKEN = "im_token"
    private const val NICK_NAME = "nick_name"
    private const val USER_ICON = "user_icon"
    private const val USER_UID = "user_uid"
    private const val USER_ACCOUNT = "user_account"
    private const val USER_PHONE = "user_phone"
    private const val USER_CERT_PHONE = "cert_phone"

    /**
     * Becomes false again once token is set to an empty string.
     */
    val isLogin get() = token.isNotEmpty()

    var token: String = getSp(USER_TOKEN, "")
        get() = getSp(USER_TOKEN, "")
        set(value) {
            field = value
            putSp(USER_TOKEN, value)
        }
    var imAppKey: String = getSp(IM_APP_KEY, "")
        get() = getSp(IM_APP_KEY, "")
        set(value) {
            field = value
            putSp(IM_APP_KEY, value)
        }
    var nickName: String = getSp(NICK_NAME, "")
        get() = getSp(NICK_NAME, "")
        set(value) {
            field = value
            putSp(NICK_NAME, value)
        }
    var userIcon: String = getSp(USER_ICON, "")
        get() = getSp(USER_ICON, "")
        set(value) {
            field = value
            putSp(USER_ICON, value)
        }
    var userUID: String = getSp(USER_UID, "")
        get() = getSp(USER_UID, "")
        set(value) {
            field = value
            putSp(USER_UID, value)
        }
    var userAccount: String = getSp(USER_ACCOUNT, "")
        get() = getSp(USER_ACCOUNT, "")
        set(value) {
            field = value
            putSp(USER_ACCOUNT, value)
        }
    var imAccount: String = getSp(IM_ACCOUNT, "")
        get() = getSp(IM_ACCOUNT, "")
        set(value) {
            field = value
            putSp(IM_ACCOUNT, value)
        }
    /**
     * The IM token is kept under its own key, separate from the session token that isLogin checks.
     */
    var imToken: String = getSp(IM_TOKEN, "")
        get() = getSp(IM_TOKEN, "")
        set(value) {
            field = value
            putSp(IM_TOKEN, value)
        }
    // Falls back to the certified phone when no phone was stored
    var userPhone: String = getSp(USER_PHONE, "")
        get() = getSp(USER_PHONE, "").ifEmpty { userCertPhone }
        set(value) {
            field = value
            putSp(USER_PHONE, value)
        }
    /**
     * userPhone's getter falls back to this value. For example, if USER_PHONE holds "" and this
     * key holds "X", reading userPhone returns "X".
     */
    var userCertPhone: String = getSp(USER_CERT_PHONE, "")
        get() = getSp(USER_CERT_PHONE, "")
        set(value) {
            field = value
            putSp(USER_CERT_PHONE, value)
        }
}
