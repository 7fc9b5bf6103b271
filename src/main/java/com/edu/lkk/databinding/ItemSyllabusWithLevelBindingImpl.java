/*
 * Keeps one syllabus row in step with its SyllabusWithLevelModel by gathering changes into the bit
 * mask mDirtyFlags and redrawing only the views whose inputs changed. setModel, invalidateAll and
 * the hasExpand LiveData callback set bits under the object's lock and request a rebind.
 * executeBindings later takes and clears the mask, reads nodeSortName, showExpand and hasExpand
 * from the model (a null model gives null, 0 and false), and writes them to the TextView, the
 * icon's visibility and the icon's image. The hasExpand LiveData is registered again on each pass,
 * so the row follows whichever LiveData the current model returns.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class ItemSyllabusWithLevelBindingImpl extends ItemSyllabusWithLevelBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings finds the three bound views by
     * their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSyllabusWithLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into the array: 0 is the LinearLayout root, 1 the TextView
        // and 2 the expand ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSyllabusWithLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        // Binding tags are cleared once the views are found, so the views carry no leftover
        // markers.
        this.courseItemExpand.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag the mapping below lists as null, meaning a full refresh. Because
                // 0x4 falls in both the 0x7 and 0x6 masks, every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including those set by setModel or a LiveData change, counts as a
            // pending rebind until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setModel reports. A false result tells the
        // caller this binding has no such variable, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setModel((com.edu.lkk.course.item.SyllabusWithLevelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.course.item.SyllabusWithLevelModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 makes the next pass recompute everything: 0x2 & 0x7 updates the icon image, and
            // 0x2 & 0x6 updates text and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the hasExpand LiveData that executeBindings registers; there are no
        // other watched fields.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasExpand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHasExpand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasExpand, int fieldId) {
        // Only fieldId 0 marks the row dirty. Setting bit 0x1 redraws just the icon image, because
        // 0x1 & 0x6 is 0, so the text and visibility are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelShowExpand = 0;
        java.lang.String modelNodeSortName = null;
        com.edu.lkk.course.item.SyllabusWithLevelModel Model = mModel;
        boolean modelHasExpand = false;
        java.lang.Boolean modelHasExpandGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasExpand1 = null;
        int modelHasExpandModelExpandCourseComIcon = 0;

        // Runs for any of the three bits. For example, a hasExpand change alone gives 0x1, which
        // passes this test but not the 0x6 test below.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read Model != null
                    boolean modelJavaLangObjectNull = false;
                    // read Model.hasExpand
                    modelHasExpand1 = null;
                    // read Model != null
                    boolean modelJavaLangObjectNull1 = false;
                    // read Model.nodeSortName
                    java.lang.String modelNodeSortName1 = null;
                    // read Model.showExpand
                    int modelShowExpand1 = 0;


                    // read Model != null
                    modelJavaLangObjectNull = (Model) != (null);
                    // read Model != null ? Model.hasExpand : null
                    modelHasExpand1 = ((modelJavaLangObjectNull) ? ((Model).getHasExpand()) : (null));

                    // Re-registering slot 0 drops the observer on the previous model's LiveData
                    // and watches the current one, or none when the model is null.
                    updateLiveDataRegistration(0, modelHasExpand1);


                    // read Model != null
                    modelJavaLangObjectNull1 = (Model) != (null);
                // The model itself is re-read only when the model or a full refresh is dirty; a
                // bare hasExpand change keeps modelShowExpand at 0 and nodeSortName at null, but
                // those values are only applied under the same 0x6 test.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read Model.nodeSortName
                    modelNodeSortName1 = ((modelJavaLangObjectNull)?(Model.getNodeSortName()):null);
                    // read Model.showExpand
                    modelShowExpand1 = ((modelJavaLangObjectNull1)?(Model.getShowExpand()):0);
                }
                    // read Model.hasExpand.getValue()
                    modelHasExpandGetValue = ((modelHasExpand1 != null) ? (modelHasExpand1.getValue()) : null);
                    // read safeUnbox(Model.hasExpand.getValue())
                    modelHasExpand = androidx.databinding.ViewDataBinding.safeUnbox(modelHasExpandGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    // Bits 0x10 and 0x8 record which branch of the icon choice was taken, as the
                    // flag mapping lists.
                    if(modelHasExpand) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read Model.showExpand
                    modelShowExpand = modelShowExpand1;
                    // read Model.nodeSortName
                    modelNodeSortName = modelNodeSortName1;
                // read safeUnbox(Model.hasExpand.getValue()) ? @mipmap/course_collect : @mipmap/course_expand
                modelHasExpandModelExpandCourseComIcon = ((modelHasExpand) ? (R.mipmap.course_collect) : (R.mipmap.course_expand));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageSrc(this.courseItemExpand, modelHasExpandModelExpandCourseComIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // showExpand is passed straight to setVisibility, so the model must return one of
            // View's visibility constants.
            this.courseItemExpand.setVisibility(modelShowExpand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNodeSortName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.hasExpand
        flag 1 (0x2L): Model
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(Model.hasExpand.getValue()) ? @mipmap/course_collect : @mipmap/course_expand
        flag 4 (0x10L): safeUnbox(Model.hasExpand.getValue()) ? @mipmap/course_collect : @mipmap/course_expand
    flag mapping end*/
}
