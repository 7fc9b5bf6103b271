/*
 * Keeps the search-results views in step with a SearchResultViewModel and sends their clicks back
 * to it. setModel and the two LiveData observers set bits in mDirtyFlags. executeBindings reads
 * the model's selectIndex and showMenuIndex, then sets tab and menu selection and the visibility
 * of the filter bar and the mask, redoing only the groups whose bits are set. Six click listeners,
 * each tagged with a source id, funnel into _internalCallbackOnClick, which calls the current
 * model. All flag access synchronizes on this.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edu.lkk.R;

/**
 * Implementing Listener lets each OnClickListener call back into _internalCallbackOnClick with its
 * own source id.
 */
public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding implements com.edu.lkk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view. These slot numbers must match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_content, 1);
        sViewsWithIds.put(R.id.search_filter_bar, 2);
        sViewsWithIds.put(R.id.search_menu_category, 3);
        sViewsWithIds.put(R.id.search_menu_filter, 4);
        sViewsWithIds.put(R.id.search_menu_mask, 5);
        sViewsWithIds.put(R.id.search_menu_price, 6);
        sViewsWithIds.put(R.id.search_result_rcy, 7);
        sViewsWithIds.put(R.id.search_tab_course, 8);
        sViewsWithIds.put(R.id.search_tab_shop, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: selectIndex uses slot 0 and showMenuIndex uses slot 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.edu.lkk.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.edu.lkk.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.edu.lkk.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.edu.lkk.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.edu.lkk.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.edu.lkk.generated.callback.OnClickListener(this, 6);
        // Runs last, after the listeners exist, because the first pass attaches them. It sets only
        // 0x8, but both 0xd and 0xe include that bit, so the first pass also runs every
        // model-dependent block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is also the id setModel passes to notifyPropertyChanged.
        if (2 == variableId) {
            setModel((com.edu.lkk.main.viewModel.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.main.viewModel.SearchResultViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe. A new model therefore refreshes both tabs and
            // menus and re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. A true result tells
        // the base class the binding needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelShowMenuIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelSelectIndex, int fieldId) {
        // Only BR._all is acted on, which is the id a LiveData value change arrives with. Any
        // other id leaves the flags alone.
        if (fieldId == com.edu.lkk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowMenuIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelShowMenuIndex, int fieldId) {
        // 0x2 lies only in 0xe, so a menu change leaves the tab views and the filter bar
        // untouched.
        if (fieldId == com.edu.lkk.BR._all) {
            synchronized(this) {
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
            // Reading and clearing the flags in one locked step means a change that arrives
            // mid-pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;
        int modelSelectIndexInt = 0;
        int modelShowMenuIndexInt = 0;
        int searchFilterBarVisibility = 0;
        int searchMenuMaskVisibility = 0;

        // 0xd is 0x1 | 0x4 | 0x8: a selectIndex change, a new model, or the full pass.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> modelSelectIndex = null;
            java.lang.Integer modelSelectIndexGetValue = null;
            if (model != null) {
                // read model.selectIndex
                modelSelectIndex = model.getSelectIndex();
            }
            // Points slot 0 at the current model's LiveData, or at nothing when there is none. A
            // replaced model's old LiveData then stops triggering this binding.
            updateLiveDataRegistration(0, modelSelectIndex);
            if (modelSelectIndex != null) {
                // read model.selectIndex.getValue()
                modelSelectIndexGetValue = modelSelectIndex.getValue();
            }
            // safeUnbox turns a missing value into 0. For example, with no model the index is 0:
            // neither tab is selected and the filter bar is GONE.
            modelSelectIndexInt = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectIndexGetValue);
            // the filters belong to the course tab (1)
            searchFilterBarVisibility = ((modelSelectIndexInt) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0xe is 0x2 | 0x4 | 0x8: a showMenuIndex change, a new model, or the full pass.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> modelShowMenuIndex = null;
            java.lang.Integer modelShowMenuIndexGetValue = null;
            if (model != null) {
                // read model.showMenuIndex
                modelShowMenuIndex = model.getShowMenuIndex();
            }
            updateLiveDataRegistration(1, modelShowMenuIndex);
            if (modelShowMenuIndex != null) {
                // read model.showMenuIndex.getValue()
                modelShowMenuIndexGetValue = modelShowMenuIndex.getValue();
            }
            // Example: showMenuIndex 2 selects the filter menu and shows the mask; 3 selects
            // price.
            modelShowMenuIndexInt = androidx.databinding.ViewDataBinding.safeUnbox(modelShowMenuIndexGetValue);
            // 0 means no menu is open
            searchMenuMaskVisibility = ((modelShowMenuIndexInt) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Guarded by the same mask as the read block above, so the ints written here were computed
        // in this pass rather than left at their 0 defaults.
        if ((dirtyFlags & 0xdL) != 0) {
            this.searchTabCourse.setSelected((modelSelectIndexInt) == (1));
            this.searchTabShop.setSelected((modelSelectIndexInt) == (2));
            this.searchFilterBar.setVisibility(searchFilterBarVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.searchMenuCategory.setSelected((modelShowMenuIndexInt) == (1));
            this.searchMenuFilter.setSelected((modelShowMenuIndexInt) == (2));
            this.searchMenuPrice.setSelected((modelShowMenuIndexInt) == (3));
            this.searchMenuMask.setVisibility(searchMenuMaskVisibility);
        }
        // The listeners never change, so they are attached only on the full pass that
        // invalidateAll requests.
        if ((dirtyFlags & 0x8L) != 0) {
            this.searchTabCourse.setOnClickListener(mCallback1);
            this.searchTabShop.setOnClickListener(mCallback2);
            this.searchMenuCategory.setOnClickListener(mCallback3);
            this.searchMenuFilter.setOnClickListener(mCallback4);
            this.searchMenuPrice.setOnClickListener(mCallback5);
            this.searchMenuMask.setOnClickListener(mCallback6);
        }
    }
    /**
     * sourceId is the number given to the clicked view's OnClickListener in the constructor.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The model is read at click time. A click before setModel, or after the model is
                // set to null, does nothing.
                com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // 1 and 2 are the values executeBindings compares selectIndex against when
                    // selecting the course or shop tab.
                    model.toChangeIndex(1);
                }
                break;
            }
            case 2: {
                com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.toChangeIndex(2);
                }
                break;
            }
            case 3: {
                com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // 1 to 3 in these cases match the showMenuIndex values that select category,
                    // filter and price in executeBindings.
                    model.showMenuIndex(1);
                }
                break;
            }
            case 4: {
                com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.showMenuIndex(2);
                }
                break;
            }
            case 5: {
                com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.showMenuIndex(3);
                }
                break;
            }
            case 6: {
                com.edu.lkk.main.viewModel.SearchResultViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // The mask is shown only while showMenuIndex is non-zero, so this case only
                    // fires while a menu is open.
                    model.hideMenu();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelSelectIndex
        flag 1 (0x2L): modelShowMenuIndex
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
