/*
 * Binds the course detail screen to a CourseDetailViewModel. It maps the inflated view tree into
 * fields, observes the model's LiveData values, and pushes tab texts, tab selection styles,
 * toolbar colours and a cover image into the views. Each change is recorded as a bit in
 * mDirtyFlags by setModel, invalidateAll or the onChange handlers. A later executeBindings pass
 * takes those bits, recomputes only the expressions whose masks they hit, and writes the results.
 * The three included layouts share the same model and lifecycle owner, and they are rebound at the
 * end of each pass.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.edu.lkk.BR;
import com.edu.lkk.R;

/**
 * The parent type holds the public view fields passed to super and the mModel field that this
 * class reads and writes.
 */
public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding {

    /**
     * Describes the layout includes: slot 0 (the root) holds the bottom bar at slot 9, and slot 1
     * holds the introduce and store layouts at slots 10 and 11. The 15 is the total slot count, 0
     * through 14.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"item_course_bottom_bar"},
            new int[] {9},
            new int[] {R.layout.item_course_bottom_bar});
        sIncludes.setIncludes(1, 
            new String[] {"item_course_introduce_show", "item_course_store"},
            new int[] {10, 11},
            new int[] {R.layout.item_course_introduce_show,
                R.layout.item_course_store});
        // These views are found by id rather than by binding tag, and they are placed in slots 12
        // to 14 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.course_detail_appbar, 12);
        sViewsWithIds.put(R.id.course_detail_toolbar_item, 13);
        sViewsWithIds.put(R.id.course_detail_rcy, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final com.edu.lkk.databinding.ItemCourseStoreBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 15-entry array indexed by slot, which the
        // private constructor unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching the localFieldId cases 0 to 7 in
        // onFieldChange. The other arguments hand slots 5, 12, 9, 14, 13, 3, 10 and 4 to the
        // parent's fields, in its constructor order.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.edu.lkk.databinding.ItemCourseBottomBarBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.edu.lkk.databinding.ItemCourseIntroduceShowBinding) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.courseCatalogueTv.setTag(null);
        // Each include is registered as a contained binding of this one.
        setContainedBinding(this.courseDetailBottomBar);
        this.courseDetailTv.setTag(null);
        setContainedBinding(this.courseIntroduceLayout);
        this.courseServerTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.edu.lkk.databinding.ItemCourseStoreBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll calls into the included
        // bindings. It replaces the all-ones initial flag value with the single 0x200 full-refresh
        // bit. Every mask in executeBindings contains 0x200, so the first pass recomputes and
        // applies everything.
        invalidateAll();
    }

    /**
     * Dirty-bit layout: 0x1 leftTab, 0x2 rightTab, 0x4 introduce include, 0x8 tabIndex, 0x10
     * toolbarExpand, 0x20 bottom bar include, 0x40 goodsDetailModel, 0x80 midTab, 0x100 model
     * variable, 0x200 full refresh. Assigning 0x200 instead of OR-ing it is enough, because that
     * bit alone forces every block to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The includes are fully invalidated as well. requestRebind then schedules a pass rather
        // than running it at once.
        courseDetailBottomBar.invalidateAll();
        courseIntroduceLayout.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of its three includes still has unapplied changes. Its
     * own flags are read under the same lock that guards every write to mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (courseDetailBottomBar.hasPendingBindings()) {
            return true;
        }
        if (courseIntroduceLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 2, telling the caller that this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.edu.lkk.course.viewModel.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x100. The next pass therefore re-reads every LiveData
     * from the new model and re-registers its observers.
     */
    @Override
    public void setModel(@Nullable com.edu.lkk.course.viewModel.CourseDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Forwards the owner to each include so their observers follow the same lifecycle as this
     * binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        courseDetailBottomBar.setLifecycleOwner(lifecycleOwner);
        courseIntroduceLayout.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change callbacks keyed by the local id used at registration: 0 leftTab, 1 rightTab,
     * 3 tabIndex, 4 toolbarExpand, 6 goodsDetailModel, 7 midTab, and 2 and 5 for the introduce and
     * bottom-bar includes. Returning true means a bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLeftTab((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelRightTab((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCourseIntroduceLayout((com.edu.lkk.databinding.ItemCourseIntroduceShowBinding) object, fieldId);
            case 3 :
                return onChangeModelTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelToolbarExpand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCourseDetailBottomBar((com.edu.lkk.databinding.ItemCourseBottomBarBinding) object, fieldId);
            case 6 :
                return onChangeModelGoodsDetailModel((androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.GoodsDetailModel>) object, fieldId);
            case 7 :
                return onChangeModelMidTab((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets the bit; any other field id is ignored and returns
     * false. Each handler below follows the same pattern with its own bit.
     */
    private boolean onChangeModelLeftTab(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLeftTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightTab(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRightTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseIntroduceLayout(com.edu.lkk.databinding.ItemCourseIntroduceShowBinding CourseIntroduceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTabIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelToolbarExpand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelToolbarExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseDetailBottomBar(com.edu.lkk.databinding.ItemCourseBottomBarBinding CourseDetailBottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGoodsDetailModel(androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.GoodsDetailModel> ModelGoodsDetailModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMidTab(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMidTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives mid-pass then sets
        // fresh bits for the next pass instead of being lost. All view work happens outside the
        // lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from a single model reference.
        com.edu.lkk.course.viewModel.CourseDetailViewModel model = mModel;
        java.lang.String modelLeftTabGetValue = null;
        com.edu.lkk.course.viewModel.model.GoodsDetailModel modelGoodsDetailModelGetValue = null;
        java.lang.String modelGoodsDetailModelGetValueCover = null;
        android.graphics.drawable.Drawable courseCatalogueTvBackground = null;
        android.graphics.drawable.Drawable courseDetailTvBackground = null;
        android.graphics.drawable.Drawable courseServerTvBackground = null;
        int courseCatalogueTvTextColor = 0;
        int courseDetailTvTextColor = 0;
        int courseServerTvTextColor = 0;
        java.lang.String modelMidTabGetValue = null;
        int mboundView6BackgroundColor = 0;
        int mboundView8BackgroundColor = 0;
        int courseServerTvVisibility = 0;
        int backIconRes = 0;
        java.lang.Integer modelTabIndexGetValue = null;
        java.lang.String modelRightTabGetValue = null;
        java.lang.Boolean toolbarExpandGetValue = null;

        // 0x3db is the union of every bit that feeds a computed value: 0x1, 0x2, 0x8, 0x10, 0x40,
        // 0x80, 0x100 and 0x200. The include bits 0x4 and 0x20 are left out, because nothing here
        // reads them.
        if ((dirtyFlags & 0x3dbL) != 0) {


            // Each block masks its own LiveData bit with 0x300. It runs when that value changed,
            // the model was replaced, or a full refresh was asked for; for example, 0x301 = 0x1 |
            // 0x100 | 0x200.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read model.leftTab.getValue()
                    androidx.lifecycle.MutableLiveData<java.lang.String> modelLeftTab = null;
                if (model != null) {
                    // read model.leftTab
                    modelLeftTab = model.getLeftTab();
                }
                // Re-registering under local id 0 moves the observer to the current LiveData, so
                // later leftTab changes arrive through onChangeModelLeftTab as case 0.
                updateLiveDataRegistration(0, modelLeftTab);


                // A null model or LiveData leaves the text null, and that null is still applied to
                // the view.
                if (modelLeftTab != null) {
                    // read model.leftTab.getValue()
                    modelLeftTabGetValue = modelLeftTab.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    // read model.rightTab.getValue()
                    androidx.lifecycle.MutableLiveData<java.lang.String> modelRightTab = null;
                if (model != null) {
                    // read model.rightTab
                    modelRightTab = model.getRightTab();
                }
                updateLiveDataRegistration(1, modelRightTab);


                if (modelRightTab != null) {
                    // read model.rightTab.getValue()
                    modelRightTabGetValue = modelRightTab.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    // read model.tabIndex
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTabIndex = null;
                    // read safeUnbox(model.tabIndex.getValue())
                    int modelTabIndexGetValueInt = 0;
                if (model != null) {
                    // read model.tabIndex
                    modelTabIndex = model.getTabIndex();
                }
                updateLiveDataRegistration(3, modelTabIndex);


                if (modelTabIndex != null) {
                    // read model.tabIndex.getValue()
                    modelTabIndexGetValue = modelTabIndex.getValue();
                }
                // read safeUnbox(model.tabIndex.getValue())
                modelTabIndexGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(modelTabIndexGetValue);
                // safeUnbox turns a null index into 0, so with no value the courseDetailTv tab is
                // drawn as selected. For example, with index 1, equals1 is true: courseServerTv
                // gets the selector background and the first colour, while the other two tabs get
                // the bordered background and the second colour.
                boolean modelTabIndexEquals2 = modelTabIndexGetValueInt == 2;
                boolean modelTabIndexEquals1 = modelTabIndexGetValueInt == 1;
                boolean modelTabIndexEquals0 = modelTabIndexGetValueInt == 0;
                // mark the flags of the expressions that depend on the tab index
                if((dirtyFlags & 0x308L) != 0) {
                    // These extra bits record which branch each conditional took. They are set
                    // only on the local copy and never reach mDirtyFlags.
                    if(modelTabIndexEquals2) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x308L) != 0) {
                    if(modelTabIndexEquals1) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x308L) != 0) {
                    if(modelTabIndexEquals0) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Each drawable is resolved with the context of the TextView it will be set on.
                android.content.Context courseCatalogueTvContext = courseCatalogueTv.getContext();
                courseCatalogueTvBackground = modelTabIndexEquals2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(courseCatalogueTvContext, R.drawable.course_bottom_item_selector) : androidx.appcompat.content.res.AppCompatResources.getDrawable(courseCatalogueTvContext, R.drawable.white_5dp_bg_border);
                // The colour values here are R.color resource ids, not colours, and
                // DefaultDBAdapter.setTextColor receives them as ids.
                courseCatalogueTvTextColor = modelTabIndexEquals2 ? R.color.color_FF333537 : R.color.color_FFA8A9AA ;
                courseServerTvTextColor = modelTabIndexEquals1 ? R.color.color_FF333537 : R.color.color_FFA8A9AA ;
                android.content.Context courseServerTvContext = courseServerTv.getContext();
                courseServerTvBackground = modelTabIndexEquals1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(courseServerTvContext, R.drawable.course_bottom_item_selector) : androidx.appcompat.content.res.AppCompatResources.getDrawable(courseServerTvContext, R.drawable.white_5dp_bg_border);
                android.content.Context courseDetailTvContext = courseDetailTv.getContext();
                courseDetailTvBackground = modelTabIndexEquals0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(courseDetailTvContext, R.drawable.course_bottom_item_selector) : androidx.appcompat.content.res.AppCompatResources.getDrawable(courseDetailTvContext, R.drawable.white_5dp_bg_border);
                courseDetailTvTextColor = modelTabIndexEquals0 ? R.color.color_FF333537 : R.color.color_FFA8A9AA ;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    // read model.toolbarExpand
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelToolbarExpand = null;
                if (model != null) {
                    // read model.toolbarExpand
                    modelToolbarExpand = model.getToolbarExpand();
                }
                updateLiveDataRegistration(4, modelToolbarExpand);


                if (modelToolbarExpand != null) {
                    // read model.toolbarExpand.getValue()
                    toolbarExpandGetValue = modelToolbarExpand.getValue();
                }
                // read safeUnbox(model.toolbarExpand.getValue())
                boolean toolbarExpandGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(toolbarExpandGetValue);
                // A null toolbarExpand unboxes to false, which selects the white backgrounds and
                // the course_back_black icon.
                if((dirtyFlags & 0x310L) != 0) {
                    if(toolbarExpandGetValueBoolean) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read safeUnbox(model.toolbarExpand.getValue()) ? @color/color_80000000 : @color/white
                mboundView8BackgroundColor = toolbarExpandGetValueBoolean ? getColorFromResource(mboundView8, R.color.color_80000000) : getColorFromResource(mboundView8, R.color.white) ;
                // Unlike the tab colours, these are resolved into actual colour values through
                // getColorFromResource. They are later wrapped into drawables by
                // convertColorToDrawable.
                mboundView6BackgroundColor = toolbarExpandGetValueBoolean ? getColorFromResource(mboundView6, R.color.color_80000000) : getColorFromResource(mboundView6, R.color.white) ;
                // read safeUnbox(model.toolbarExpand.getValue()) ? @mipmap/course_back : @mipmap/course_back_black
                backIconRes = toolbarExpandGetValueBoolean ? R.mipmap.course_back : R.mipmap.course_back_black ;
            }
            // The cover is read as goodsDetailModel → value → cover. A null at any step leaves the
            // cover null, and setImageUrl still receives it.
            if ((dirtyFlags & 0x340L) != 0) {
                    // read model.goodsDetailModel.getValue()
                    androidx.lifecycle.MutableLiveData<com.edu.lkk.course.viewModel.model.GoodsDetailModel> modelGoodsDetailModel = null;
                if (model != null) {
                    // read model.goodsDetailModel
                    modelGoodsDetailModel = model.getGoodsDetailModel();
                }
                updateLiveDataRegistration(6, modelGoodsDetailModel);


                if (modelGoodsDetailModel != null) {
                    // read model.goodsDetailModel.getValue()
                    modelGoodsDetailModelGetValue = modelGoodsDetailModel.getValue();
                }


                if (modelGoodsDetailModelGetValue != null) {
                    // read model.goodsDetailModel.getValue().cover
                    modelGoodsDetailModelGetValueCover = modelGoodsDetailModelGetValue.getCover();
                }
            }
            // For example, midTab "" makes isEmpty true, so the tab is GONE. A null value keeps
            // isEmpty false, so the tab stays VISIBLE with null text. Any non-empty text is
            // VISIBLE.
            if ((dirtyFlags & 0x380L) != 0) {
                    // read model.midTab.getValue()
                    androidx.lifecycle.MutableLiveData<java.lang.String> modelMidTab = null;
                    // read model.midTab.getValue().isEmpty()
                    boolean modelMidTabGetValueIsEmpty = false;
                if (model != null) {
                    // read model.midTab
                    modelMidTab = model.getMidTab();
                }
                updateLiveDataRegistration(7, modelMidTab);


                if (modelMidTab != null) {
                    // read model.midTab.getValue()
                    modelMidTabGetValue = modelMidTab.getValue();
                }


                if (modelMidTabGetValue != null) {
                    // read model.midTab.getValue().isEmpty()
                    modelMidTabGetValueIsEmpty = modelMidTabGetValue.isEmpty();
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(modelMidTabGetValueIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read model.midTab.getValue().isEmpty() ? View.GONE : View.VISIBLE
                courseServerTvVisibility = modelMidTabGetValueIsEmpty ? View.GONE : View.VISIBLE ;
            }
        }

        // Each apply step repeats the mask of the block that computed its value, so a view is
        // touched only when its inputs changed. rightTab text goes to courseCatalogueTv, leftTab
        // to courseDetailTv and midTab to courseServerTv.
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseCatalogueTv, modelRightTabGetValue);
        }
        // All three tab styles update together. Index 0 selects courseDetailTv, 1 selects
        // courseServerTv and 2 selects courseCatalogueTv. Any other index, such as 3, leaves all
        // three unselected.
        if ((dirtyFlags & 0x308L) != 0) {
            com.tz.tzbaselib.impl.DefaultDBAdapter.setTextColor(this.courseCatalogueTv, courseCatalogueTvTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.courseCatalogueTv, courseCatalogueTvBackground);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setTextColor(this.courseDetailTv, courseDetailTvTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.courseDetailTv, courseDetailTvBackground);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setTextColor(this.courseServerTv, courseServerTvTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.courseServerTv, courseServerTvBackground);
        }
        // The includes receive the model only when it was replaced or a full refresh runs, not on
        // LiveData changes.
        if ((dirtyFlags & 0x300L) != 0) {
            this.courseDetailBottomBar.setModel(model);
            this.courseIntroduceLayout.setModel(model);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseDetailTv, modelLeftTabGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseServerTv, modelMidTabGetValue);
            this.courseServerTv.setVisibility(courseServerTvVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageUrl(this.mboundView2, modelGoodsDetailModelGetValueCover);
        }
        // The background colours of both layouts and the back icon all change together with
        // toolbarExpand.
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView6BackgroundColor));
            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageSrc(this.mboundView7, backIconRes);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView8BackgroundColor));
        }
        // Corner radius 15 depends on no model value, so it is set only under the full-refresh
        // bit: on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.mboundView6, 15, 0, 0, 0, 0);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.mboundView8, 15, 0, 0, 0, 0);
        }
        // The includes run their pending passes last, after the model was handed to them above, so
        // they bind against the current model.
        executeBindingsOn(courseDetailBottomBar);
        executeBindingsOn(courseIntroduceLayout);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
