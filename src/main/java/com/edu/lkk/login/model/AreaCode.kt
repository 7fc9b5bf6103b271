/*
 * Immutable value holding an area's name, code and pinyin name, plus a flag; every field defaults
 * to empty or false.
 */
package com.edu.lkk.login.model

data class AreaCode(
    val name: String = "",
    val code: String = "",
    val namePinyin: String = "",
    val mIsTop: Boolean = false
)
