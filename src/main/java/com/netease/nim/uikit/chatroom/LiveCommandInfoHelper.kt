/*
 * Persists a command's class id, goods id and lid under fixed keys through getSp and putSp. Each
 * getter reads storage on every access, so storage rather than the backing field decides what
 * callers see.
 */
package com.netease.nim.uikit.chatroom

import com.tz.storage.MMKVSPUtil

object LiveCommandInfoHelper : MMKVSPUtil {
    private const val COMMAND_CLASS_ID = "command_class_id"
    private const val COMMAND_GOODS_ID = "command_goodId"
    private const val COMMAND_LID = "lId"

    var classId: String = getSp(COMMAND_CLASS_ID, "")
        get() = getSp(COMMAND_CLASS_ID, "")
        set(value) {
            field = value
            putSp(COMMAND_CLASS_ID, value)
        }
    var goodsId: String = getSp(COMMAND_GOODS_ID, "")
        get() = getSp(COMMAND_GOODS_ID, "")
        set(value) {
            field = value
            putSp(COMMAND_GOODS_ID, value)
        }
    var lid: String = getSp(COMMAND_LID, "")
        get() = getSp(COMMAND_LID, "")
        set(value) {
            field = value
            putSp(COMMAND_LID, value)
        }

    /**
     * Sets all three keys to empty strings, the same value a getter returns when its key was never
     * stored.
     */
    fun clear() {
        classId = ""
        goodsId = ""
        lid = ""
    }

    /**
     * Writes the three values one by one, each one stored as soon as it is assigned.
     */
    fun saveCommandInfo(
        mClassId: String,
        mGoodsId: String,
        mLid: String
    ) {
        classId = mClassId
        goodsId = mGoodsId
        lid = mLid
    }

}
