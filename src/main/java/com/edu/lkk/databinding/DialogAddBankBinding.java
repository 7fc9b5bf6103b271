/*
 * Gives typed access to the dialog_add_bank layout: an EditText, a TextView, cancel and confirm
 * TextViews, and two plain Views. It declares no bindable variable or setModel, so it only holds
 * view references. Instances come from the static inflate and bind methods, which all resolve
 * through R.layout.dialog_add_bank.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;

public abstract class DialogAddBankBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final View view7;

    @NonNull
    public final View view8;

    /**
     * The six views are stored in this argument order and never reassigned. _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected DialogAddBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editText, TextView textView28, TextView tvCancel, TextView tvSure, View view7,
        View view8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.textView28 = textView28;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.view7 = view7;
        this.view8 = view8;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static DialogAddBankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAddBankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAddBankBinding>inflateInternal(inflater, R.layout.dialog_add_bank, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAddBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAddBankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root view starts with no parent layout parameters.
        return ViewDataBinding.<DialogAddBankBinding>inflateInternal(inflater, R.layout.dialog_add_bank, null, false, component);
    }

    @NonNull
    public static DialogAddBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAddBankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs view to be the root of a dialog_add_bank layout.
        return (DialogAddBankBinding)bind(component, view, R.layout.dialog_add_bank);
    }
}
