package com.edu.lkk.main.viewModel

/**
 * @param userId
    （平台账号的userId）
 @param readToken
    （平台账号读取的token）
 @param  writeToken
    （平台账号写入的token）
 @param  secretKey
    （平台账号加解密的密钥）
 */
data class PolyvModel(
    val readToken: String,
    val secretKey: String,
    val userId: String,
    val writeToken: String
)
