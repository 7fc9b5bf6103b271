/*
 * Provides lazy ViewModel lookups for an Application, an activity, a fragment or an Item. Each
 * delegate does its work on first access, using an AndroidViewModelFactory built from the
 * application. Lookups backed by an owner's viewModelStore return the instance shared by that
 * owner. Lookups on an Application call create directly, so they build a new, unshared instance.
 */
package com.tz.tzbaselib.impl

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tz.baselib.base.BaseApp
import com.tz.baselib.base.Ctx
import com.tz.dazzle.Item

/**
 * The result is never put in a store, so each delegate holds its own instance.
 */
inline fun <reified T : ViewModel> Application.viewModels(): Lazy<T> = lazy {
    ViewModelProvider.AndroidViewModelFactory(this).create(T::class.java)
}

inline fun <reified T : ViewModel> ComponentActivity.viewModels(): Lazy<T> = lazy {
    ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory(application))[T::class.java]
}

/**
 * Checks ctx in this order: ComponentActivity, Ctx, Application, then the global BaseApp.app. It
 * yields null when nothing matches.
 */
inline fun <reified T : ViewModel> Item<*>.viewModels(): Lazy<T?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    when {
        ctx is ComponentActivity -> {
            val activity = ctx as ComponentActivity
            ViewModelProvider(activity.viewModelStore, ViewModelProvider.AndroidViewModelFactory(ctx?.applicationContext as Application))[T::class.java]
        }

        ctx is Ctx -> {
            val baseCtx = ctx as Ctx
            // A Ctx with no activity gives null instead of a ViewModel.
            ViewModelProvider(baseCtx.appCompatActivity?.viewModelStore ?: return@lazy null, ViewModelProvider.AndroidViewModelFactory(ctx?.applicationContext as Application))[T::class.java]
        }

        ctx is Application -> ViewModelProvider.AndroidViewModelFactory(ctx as Application).create(T::class.java)
        BaseApp.app != null && BaseApp.app is Application -> {
            val app = BaseApp.app as Application
            ViewModelProvider.AndroidViewModelFactory(app).create(T::class.java)
        }
        else -> null
    }
}

inline fun <reified T : ViewModel> Fragment.viewModels(): Lazy<T> = lazy {
    ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory(requireContext().applicationContext as Application))[T::class.java]
}

/**
 * fragment作用域的ViewModel对象
 */
inline fun <reified V : Fragment, reified T : ViewModel> Item<*>.fragmentViewModels(): Lazy<T?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Only an AppCompatActivity ctx, or a Ctx that holds one, can reach a fragment. Any other ctx
    // gives null.
    val act: AppCompatActivity? = when {
        ctx is AppCompatActivity -> ctx as AppCompatActivity
        ctx is Ctx -> (ctx as Ctx).appCompatActivity
        else -> return@lazy null
    }
    (act ?: return@lazy null).supportFragmentManager.fragments.first { it is V }.run {
        // Scoped to the first attached fragment of type V. The call to first throws
        // NoSuchElementException if no such fragment exists.
        ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory(requireContext().applicationContext as Application))[T::class.java]
    }
}
