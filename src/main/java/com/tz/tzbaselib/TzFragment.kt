/*
 * Joins TzBaseFragment with DefaultActivityProvider, typed by view model T.
 */
package com.tz.tzbaselib

import com.tz.baselib.provider.BaseViewModel
import com.tz.tzbaselib.impl.DefaultActivityProvider

abstract class TzFragment<T : BaseViewModel> : TzBaseFragment(), DefaultActivityProvider<T>
