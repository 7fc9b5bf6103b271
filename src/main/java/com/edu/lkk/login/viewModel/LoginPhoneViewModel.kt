/*
 * Adds nothing to LoginViewModel, so all of its behaviour is inherited.
 */
package com.edu.lkk.login.viewModel

class LoginPhoneViewModel : LoginViewModel()
