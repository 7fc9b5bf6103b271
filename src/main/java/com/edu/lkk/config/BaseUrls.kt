/*
 * Each function hands its path to the String extension of the same name and returns that result as
 * is, adding no logic of its own.
 */
package com.edu.lkk.config

/* The URL helpers of TzBaseConfigKt with the path passed in. */

fun getBaseUrl(path: String): String = path.getBaseUrl()

fun getArbiterUrl(path: String): String = path.getArbiterUrl()

fun getUdbUrl(path: String): String = path.getUdbUrl()

fun getWebUrl(path: String): String = path.getWebUrl()

fun getImUrl(path: String): String = path.getImUrl()

fun getNimUrl(path: String): String = path.getNimUrl()

fun getXiaoKaUrl(path: String): String = path.getXiaoKaUrl()
