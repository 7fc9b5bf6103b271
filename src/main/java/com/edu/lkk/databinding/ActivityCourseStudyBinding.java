/*
 * Base type for the course study screen's binding. It exposes the app bar and RecyclerView from
 * activity_course_study and holds the CourseStudyViewModel variable. The static inflate and bind
 * methods build the concrete binding for that layout, and that binding implements setModel.
 */
package com.edu.lkk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;

public abstract class ActivityCourseStudyBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout studyAppbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView studyRcy;
    @Bindable
    protected com.edu.lkk.course.viewModel.CourseStudyViewModel mModel;
    protected ActivityCourseStudyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout studyAppbar
        , androidx.recyclerview.widget.RecyclerView studyRcy
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.studyAppbar = studyAppbar;
        this.studyRcy = studyRcy;
    }
    /**
     * Abstract, so the concrete binding returned by inflate or bind supplies how the model is
     * stored and the views refreshed.
     */
    public abstract void setModel(@Nullable com.edu.lkk.course.viewModel.CourseStudyViewModel Model);
    @Nullable
    public com.edu.lkk.course.viewModel.CourseStudyViewModel getModel() {
        return mModel;
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root. The non-deprecated
     * overloads use the default DataBindingComponent.
     */
    @NonNull
    public static ActivityCourseStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCourseStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCourseStudyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_study, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCourseStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCourseStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout's root element gets no parent-generated layout
        // params.
        return (ActivityCourseStudyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_study, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCourseStudyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCourseStudyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_course_study.
        return (ActivityCourseStudyBinding)bind(bindingComponent, view, R.layout.activity_course_study);
    }
}
