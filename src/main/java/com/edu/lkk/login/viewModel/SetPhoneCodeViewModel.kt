/*
 * Maps an origin code to the verification-code type: 1003→3, 1004→2, 1005→5.
 */
package com.edu.lkk.login.viewModel

import com.edu.lkk.login.repository.SetPhoneCodeRepository

class SetPhoneCodeViewModel : LoginViewModel() {
    val setPhoneCodeRepository by lazy { SetPhoneCodeRepository() }

    /**
     * 获取验证码 type
     */
    fun getCodeParamType(origin: Int): Int {
        return when (origin) {
            1003 -> 3
            1004 -> 2
            1005 -> 5
            else -> {
                // Every other origin, including zero or negative values, gets type 1.
                1
            }
        }
    }

}
