package com.edu.lkk.config

/**
 * BASE_URL
 */
fun String.getBaseUrl(): String = TzBaseConfig.BASE_URL + this

/**
 * ARBITER_URL
 */
fun String.getArbiterUrl(): String = TzBaseConfig.ARBITER_URL + this

/**
 * UDB_URL
 */
fun String.getUdbUrl(): String = TzBaseConfig.UDB_URL + this

/**
 * WEB_URL
 */
fun String.getWebUrl(): String = TzBaseConfig.WEB_URL + this

/**
 * IM_URL
 */
fun String.getImUrl(): String = TzBaseConfig.IM_URL + this

/**
 * NIM_URL
 */
fun String.getNimUrl(): String = TzBaseConfig.NIM_URL + this

/**
 * XIAO_KA_URL
 */
fun String.getXiaoKaUrl(): String = TzBaseConfig.XIAO_KA_URL + this
