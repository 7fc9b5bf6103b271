package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.edu.lkk.mine.viewModel.PictureViewModel;
import com.edu.lkk.mine.widget.SquareImageView;

/**
 * This is the binding base for activity_picture. It exposes the back and menu buttons and ivIcon,
 * with the model held for handlers.
 */
public abstract class ActivityPictureBinding extends ViewDataBinding {

    @Bindable
    protected PictureViewModel mModel;

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SquareImageView ivIcon;
    @NonNull
    public final ImageView ivShowMenu;

    /**
     * Argument order must match the order of the casts in ActivityPictureBindingImpl; ivIcon is
     * cast as a SquareImageView.
     */
    protected ActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , SquareImageView ivIcon
        , ImageView ivShowMenu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.ivShowMenu = ivShowMenu;
    }

        public abstract void setModel(@Nullable PictureViewModel Model);
        @Nullable
        public PictureViewModel getModel() {
            return mModel;
        }


    /**
     * The default component is used when none is supplied.
     */
    @NonNull
    public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails unless activity_picture produces this binding class.
        return (ActivityPictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_picture, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is never attached.
        return (ActivityPictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_picture, null, false, component);
    }


    public static ActivityPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_picture layout.
        return (ActivityPictureBinding)bind(component, view, R.layout.activity_picture);
    }
}
