package com.tz.tzbaselib

import com.tz.baselib.provider.BaseViewModel
import com.tz.tzbaselib.impl.DefaultActivityProvider

/**
 * Screen base whose UI channels come from its view model [T].
 */
abstract class TzActivity<T : BaseViewModel> : TzBaseActivity(), DefaultActivityProvider<T>
