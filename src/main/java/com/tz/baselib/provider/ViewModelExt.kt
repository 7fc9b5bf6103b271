/*
 * Obtains ViewModels from an Application, activity or fragment through an AndroidViewModelFactory
 * built on the application; the reified forms take the class from the type argument, the others
 * from a Class parameter.
 */
package com.tz.baselib.provider

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes a new instance on each call, and nothing stores it.
 */
inline fun <reified VM : ViewModel> Application.createViewModel(): VM =
    ViewModelProvider.AndroidViewModelFactory(this).create(VM::class.java)

/**
 * The instance is kept in the activity's store, so repeat calls for one class return the same
 * instance.
 */
inline fun <reified VM : ViewModel> AppCompatActivity.createViewModel(): VM =
    ViewModelProvider(
        viewModelStore,
        ViewModelProvider.AndroidViewModelFactory(application)
    )[VM::class.java]

/**
 * Scoped to the fragment rather than its activity; requireContext throws when the fragment is
 * detached.
 */
inline fun <reified VM : ViewModel> Fragment.createViewModel(): VM =
    ViewModelProvider(
        viewModelStore,
        ViewModelProvider.AndroidViewModelFactory(requireContext().applicationContext as Application)
    )[VM::class.java]

fun <VM : ViewModel> Application.createViewModel(clz: Class<VM>): VM =
    ViewModelProvider.AndroidViewModelFactory(this).create(clz)

fun <VM : ViewModel> AppCompatActivity.createViewModel(clz: Class<VM>): VM =
    ViewModelProvider(
        viewModelStore,
        ViewModelProvider.AndroidViewModelFactory(application)
    )[clz]

fun <VM : ViewModel> Fragment.createViewModel(clz: Class<VM>): VM =
    ViewModelProvider(
        viewModelStore,
        ViewModelProvider.AndroidViewModelFactory(requireContext().applicationContext as Application)
    )[clz]
