/*
 * Lazily binds the base activity's content view with this activity as lifecycle owner and serves
 * the bound root as the content view; createDataBinding binds other layouts the same way.
 */
package com.tz.tzbaselib

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tz.baselib.provider.BaseViewModel

/**
 * 带DataBinding的BaseActivity
 */
abstract class TzDBActivity<T : BaseViewModel, P : ViewDataBinding> : TzActivity<T>() {

    open val mainDataBinding: P? by lazy {
        (DataBindingUtil.bind<P>(super.contentView))
            ?.apply {
                lifecycleOwner = this@TzDBActivity
            }
    }

    override val contentView: View by lazy {
        mainDataBinding?.root ?: super.contentView
    }

    fun <I : ViewDataBinding> createDataBinding(resId: Int): I? {
        // The container only supplies layout params; the inflated view is not attached, so the
        // caller must add it.
        return DataBindingUtil.bind<I>(
            layoutInflater.inflate(
                resId, contentView as ViewGroup?,
                false
            )
        )
            ?.apply {
                lifecycleOwner = this@TzDBActivity
            }
    }
}
