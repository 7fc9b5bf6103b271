/*
 * Lazily binds the base fragment's content view with this fragment as lifecycle owner, and its
 * root replaces contentView; createDataBinding binds further layouts.
 */
package com.tz.tzbaselib

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tz.baselib.provider.BaseViewModel

/**
 * 带DataBinding的BaseFragment
 */
abstract class TzDBFragment<T : BaseViewModel, P : ViewDataBinding> : TzFragment<T>() {

    open val mainDataBinding: P? by lazy {
        DataBindingUtil.bind<P>(super.contentView)?.apply {
            lifecycleOwner = this@TzDBFragment
        }
    }

    override val contentView: View by lazy {
        mainDataBinding?.root ?: super.contentView
    }

    fun <I : ViewDataBinding> createDataBinding(resId: Int): I? {
        return DataBindingUtil.bind<I>(
            layoutInflater.inflate(
                resId,
                null
            )
        )?.apply {
            // Reads viewLifecycleOwner, so call this only while the fragment's view exists.
            lifecycleOwner = viewLifecycleOwner
        }
    }
}
