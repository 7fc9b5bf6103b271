/*
 * Connects the fragment_schedule views to a ScheduleViewModel: tabIndex selects either the live or
 * the recorded switch, and isEmptyData shows or hides the empty view. Dirty bits record what
 * changed: 0x1 tabIndex, 0x2 isEmptyData, 0x4 model and 0x8 a full refresh. setModel and the
 * LiveData callbacks in onFieldChange set bits and request a rebind. executeBindings then copies
 * and clears the bits, reads only the values whose masks match, and writes them to the views.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

public class FragmentScheduleBindingImpl extends FragmentScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_tip, 1);
        sViewsWithIds.put(R.id.schedule_cate, 2);
        sViewsWithIds.put(R.id.schedule_empty, 3);
        sViewsWithIds.put(R.id.schedule_live_tv, 4);
        sViewsWithIds.put(R.id.schedule_rlv, 5);
        sViewsWithIds.put(R.id.schedule_smart_refresh, 6);
        // Slots 1 to 7 follow the alphabetical order of the handles, which matches the casts
        // below. Slot 0 is the root, so the array size is 8.
        sViewsWithIds.put(R.id.schedule_video_tv, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2. Slot 0 is used for the tabIndex LiveData and slot 1 for
        // isEmptyData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, and both masks 0xd and 0xe contain it, so the first pass reads
        // and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces all other bits, because a full refresh already covers them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 maps to the model. Other ids are reported as not set.
        if (2 == variableId) {
            setModel((com.edu.lkk.schedule.viewModel.ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.schedule.viewModel.ScheduleViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model makes both blocks reread and
            // re-register its LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Reports property 2 as changed to the callbacks registered on this binding.
        notifyPropertyChanged(2);
        // This schedules a pass rather than binding right away, so several setters in a row lead
        // to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelIsEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTabIndex, int fieldId) {
        // Only a whole-object change, BR._all, marks the flag. Any other field id is ignored and
        // returns false.
        if (fieldId == com.edu.lkk.BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in 0xd but not in 0xe, so a tabIndex change reruns only the
                    // switch block.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEmptyData, int fieldId) {
        if (fieldId == com.edu.lkk.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in 0xe only, so an isEmptyData change touches only the empty
                    // view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. Changes that arrive during the pass
            // set new bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, so both blocks work on the same model even if setModel runs during
        // the pass.
        com.edu.lkk.schedule.viewModel.ScheduleViewModel model = mModel;
        boolean modelTabIndexEquals0 = false;
        boolean modelTabIndexEquals1 = false;
        int scheduleEmptyVisibility = 0;

        // 0xd is tabIndex 0x1, model 0x4 and full refresh 0x8 combined. If only isEmptyData
        // changed, 0x2 & 0xd is 0 and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTabIndex = null;
            java.lang.Integer modelTabIndexGetValue = null;
            if (model != null) {
                // read model.tabIndex
                modelTabIndex = model.getTabIndex();
            }
            // Registering slot 0 sends later value changes back through onFieldChange with id 0.
            // The call is made even when the LiveData is null.
            updateLiveDataRegistration(0, modelTabIndex);
            if (modelTabIndex != null) {
                // read model.tabIndex.getValue()
                modelTabIndexGetValue = modelTabIndex.getValue();
            }
            // safeUnbox turns null into 0, so with no model or no value the live switch is
            // selected. A value of 2 selects neither switch.
            int modelTabIndexInt = androidx.databinding.ViewDataBinding.safeUnbox(modelTabIndexGetValue);
            modelTabIndexEquals0 = (modelTabIndexInt) == (0);
            modelTabIndexEquals1 = (modelTabIndexInt) == (1);
        }
        // 0xe is isEmptyData 0x2, model 0x4 and full refresh 0x8 combined.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsEmptyData = null;
            java.lang.Boolean modelIsEmptyDataGetValue = null;
            if (model != null) {
                // read model.isEmptyData
                modelIsEmptyData = model.isEmptyData();
            }
            updateLiveDataRegistration(1, modelIsEmptyData);
            if (modelIsEmptyData != null) {
                // read model.isEmptyData.getValue()
                modelIsEmptyDataGetValue = modelIsEmptyData.getValue();
            }
            // A null value becomes false, so the empty view stays GONE until isEmptyData holds
            // true. GONE also removes its layout space.
            scheduleEmptyVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(modelIsEmptyDataGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are written after all reads, under the same masks, so views whose inputs did
        // not change keep their state.
        if ((dirtyFlags & 0xdL) != 0) {
            this.scheduleLiveTv.setSelected(modelTabIndexEquals0);
            this.scheduleVideoTv.setSelected(modelTabIndexEquals1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.scheduleEmpty.setVisibility(scheduleEmptyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelTabIndex
        flag 1 (0x2L): modelIsEmptyData
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
