/*
 * Keeps the signed-in user's session and profile as string entries in the key-value store reached
 * through getSp and putSp. This covers the token, names, ids, phone numbers and IM credentials.
 * Each property reads the store on every get and writes through on every set, so values survive
 * restarts and every reader sees the latest write. save fills the core fields from a login
 * response, saveImInfo stores the IM credentials, isLogin checks for a token, and clear empties
 * every field except imAppKey.
 */
package com.edu.lkk.help.user

import com.edu.lkk.MyApp
import com.edu.lkk.login.model.LoginModel
import com.netease.nim.uikit.api.SPUtils
import com.tz.storage.MMKVSPUtil

/**
 * Implementing MMKVSPUtil supplies getSp and putSp. Every key is a fixed literal, so renaming one
 * leaves values already stored under the old key unread.
 */
object UserInfoHelper : MMKVSPUtil {
    // Getters always read the stored value; the backing fields only cache the last written one.
    var token: String = getSp("token", "")
        get() = getSp("token", "")
        set(value) {
            field = value
            // Writing an empty token here makes isLogin return false.
            putSp("token", value)
            // The IM and live kit reads its own copy.
            SPUtils.setToken(MyApp.app, value)
        }
    var nickName: String = getSp("nick_name", "")
        get() = getSp("nick_name", "")
        set(value) {
            field = value
            putSp("nick_name", value)
        }
    var userIcon: String = getSp("user_icon", "")
        get() = getSp("user_icon", "")
        set(value) {
            field = value
            putSp("user_icon", value)
        }
    var userUID: String = getSp("user_uid", "")
        get() = getSp("user_uid", "")
        set(value) {
            field = value
            putSp("user_uid", value)
        }
    var userAccount: String = getSp("user_account", "")
        get() = getSp("user_account", "")
        set(value) {
            field = value
            putSp("user_account", value)
        }
    var imAccount: String = getSp("im_account", "")
        get() = getSp("im_account", "")
        set(value) {
            field = value
            putSp("im_account", value)
        }
    var imToken: String = getSp("im_token", "")
        get() = getSp("im_token", "")
        set(value) {
            field = value
            putSp("im_token", value)
        }
    var imAppKey: String = getSp("im_appKey", "")
        get() = getSp("im_appKey", "")
        set(value) {
            field = value
            putSp("im_appKey", value)
        }
    /**
     * On read, falls back to userCertPhone when no phone is stored. For example, user_phone ""
     * with cert_phone "X" reads as "X", so setting userPhone to "" alone does not make it read
     * empty.
     */
    var userPhone: String = getSp("user_phone", "")
        get() = getSp("user_phone","").ifEmpty { userCertPhone }
        set(value) {
            field = value
            putSp("user_phone",value)
        }
    var userCertPhone: String = getSp("cert_phone", "")
        get() = getSp("cert_phone", "")
        set(value) {
            field = value
            putSp("cert_phone", value)
        }


    /**
     * Only the token is checked, so a user counts as logged in even when uid or the IM fields are
     * blank.
     */
    fun isLogin(): Boolean = token.isNotEmpty()

    // Callers read and write some fields in accessor form as well.
    @JvmName("tokenValue") fun getToken() = token
    /**
     * JvmName gives these methods different JVM names, because each property already compiles to
     * getters and setters with the same signatures, and without the renames the declarations would
     * clash.
     */
    @JvmName("nickNameValue") fun getNickName() = nickName
    @JvmName("userIconValue") fun getUserIcon() = userIcon
    @JvmName("userUIDValue") fun getUserUID() = userUID
    @JvmName("userAccountValue") fun getUserAccount() = userAccount
    @JvmName("imAccountValue") fun getImAccount() = imAccount
    @JvmName("putNickName") fun setNickName(value: String) { nickName = value }
    @JvmName("putUserAccount") fun setUserAccount(value: String) { userAccount = value }
    @JvmName("putUserPhone") fun setUserPhone(value: String) { userPhone = value }
    @JvmName("putUserCertPhone") fun setUserCertPhone(value: String) { userCertPhone = value }

    /**
     * Each field is cleared through its setter, so clearing token also clears the IM kit's copy of
     * the token. imAppKey is not cleared.
     */
    fun clear() {
        userUID = ""
        userAccount = ""
        userPhone = ""
        userIcon = ""
        nickName = ""
        token = ""
        userCertPhone = ""
        imAccount = ""
        imToken = ""
    }

    /**
     * Copies only uid (converted with toString), token, head image and nickname from the login
     * response. The account, phone and IM fields keep their earlier values.
     */
    fun save(model: LoginModel) {
        userUID = model.user.uid.toString()
        token = model.token
        userIcon = model.user.headImg
        nickName = model.user.nickname
    }

    fun saveImInfo(mImAccount: String, mImToken: String, mImAppKey: String) {
        imAccount = mImAccount
        imToken = mImToken
        imAppKey = mImAppKey
    }
}
