/*
 * Inflates list rows and finds their bindings. Every creation overload goes through inflateItem,
 * which tries data binding first and sets the screen as the binding's lifecycle owner.
 * itemNotifyDataBinding later gets that binding back from the row's root view through
 * DataBindingUtil.getBinding, cast to the caller's T.
 */
package com.tz.tzbaselib.impl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.tz.baselib.base.castContext

/**
 * Inflates a row of a dazzle list; a data-binding layout keeps its binding (tied to the screen's
 * lifecycle) on the view, for itemNotifyDataBinding to return when the row is bound.
 */
@JvmName("createItem")
fun itemCreateDataBinding(context: Context, parent: ViewGroup, @LayoutRes layoutRes: Int): View =
    inflateItem(context, parent, layoutRes)

/**
 * Java erases T, so this form would share a JVM signature with the plain one. The JVM names keep
 * them apart.
 */
@JvmName("createBindingItem")
fun <T : ViewDataBinding> itemCreateDataBinding(context: Context, parent: ViewGroup, @LayoutRes layoutRes: Int): View =
    inflateItem(context, parent, layoutRes)

fun Context.itemCreateDataBinding(parent: ViewGroup, @LayoutRes layoutRes: Int): View =
    inflateItem(this, parent, layoutRes)

@JvmName("itemCreateBinding")
fun <T : ViewDataBinding> Context.itemCreateDataBinding(parent: ViewGroup, @LayoutRes layoutRes: Int): View =
    inflateItem(this, parent, layoutRes)

/**
 * DataBindingUtil.inflate gives null for a layout without data binding, and the layout is then
 * inflated again plainly. The lifecycle owner is set only when the cast context is a
 * LifecycleOwner.
 */
private fun inflateItem(context: Context, parent: ViewGroup, layoutRes: Int): View =
    DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutRes, parent, false)
        ?.apply { lifecycleOwner = context.castContext() as? LifecycleOwner }?.root
        ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)

/**
 * The binding of a row made by itemCreateDataBinding, null for a layout without one.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding?> View.itemNotifyDataBinding(): T? = DataBindingUtil.getBinding<ViewDataBinding>(this) as T?

@JvmName("notifyItem")
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding?> itemNotifyDataBinding(item: View): T? = DataBindingUtil.getBinding<ViewDataBinding>(item) as T?
