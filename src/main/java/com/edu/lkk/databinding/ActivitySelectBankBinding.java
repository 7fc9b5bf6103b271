/*
 * Declares the select-bank screen binding: public fields for a RecyclerView, an EditText, a
 * LinearLayout and a TextView, plus a protected SelectBankViewModel that subclasses fill through
 * setModel and getModel returns. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with the activity_select_bank layout, and the overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.edu.lkk.R;
import com.edu.lkk.order.viewModel.SelectBankViewModel;

public abstract class ActivitySelectBankBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bankRcy;
    @NonNull
    public final EditText inputBankName;
    @NonNull
    public final LinearLayout linearLayout9;
    @NonNull
    public final TextView textView27;
    /**
     * Null until a subclass's setModel stores a model; getModel returns it unchanged.
     */
    @Bindable
    protected SelectBankViewModel mModel;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the views arrive
     * already cast from the subclass's mapped view array, in this parameter order.
     */
    protected ActivitySelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView bankRcy, EditText inputBankName, LinearLayout linearLayout9
        , TextView textView27
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankRcy = bankRcy;
        this.inputBankName = inputBankName;
        this.linearLayout9 = linearLayout9;
        this.textView27 = textView27;
    }
    public abstract void setModel(@Nullable SelectBankViewModel Model);
    @Nullable
    public SelectBankViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectBankBinding>inflateInternal(inflater, R.layout.activity_select_bank, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated without any parent.
        return ViewDataBinding.<ActivitySelectBankBinding>inflateInternal(inflater, R.layout.activity_select_bank, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating one; the cast below holds only
     * for a binding made from activity_select_bank.
     */
    public static ActivitySelectBankBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectBankBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectBankBinding)bind(component, view, R.layout.activity_select_bank);
    }
}
