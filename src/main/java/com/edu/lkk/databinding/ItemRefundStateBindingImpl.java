/*
 * Binds a RefundStateModel to a refund progress row. The integer from getState decides, step by
 * step, which labels and connecting views are painted white and which white50, and at states 2 and
 * 4 it swaps a text label for an icon. The constructor resolves views from the binding array and
 * then calls invalidateAll. setModel sets bit 0x1 and invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings derives every color and visibility from one state value, and
 * only a full invalidation also applies corner radii to the four frames.
 */
package com.edu.lkk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;

public class ItemRefundStateBindingImpl extends ItemRefundStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 14 to 16 are filled by id for views this class only hands to the base class;
        // mapBindings fills 17 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.textView16, 15);
        sViewsWithIds.put(R.id.org_name_tv, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView stateText11;
    @NonNull
    private final android.widget.TextView stateText12;
    @NonNull
    private final android.widget.TextView stateText13;
    @NonNull
    private final android.widget.TextView stateText3;
    @NonNull
    private final android.widget.ImageView stateIcon4;
    @NonNull
    private final android.widget.TextView stateText7;
    @NonNull
    private final android.widget.ImageView stateIcon8;

    public ItemRefundStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemRefundStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must follow the base constructor: orgNameTv from slot 16, the four frames from
        // slots 1, 2, 6 and 10, textView16 from 15, then view2, view3 and view4 from 14, 5 and 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateText11 = (android.widget.TextView) bindings[11];
        this.stateText11.setTag(null);
        this.stateText12 = (android.widget.TextView) bindings[12];
        this.stateText12.setTag(null);
        this.stateText13 = (android.widget.TextView) bindings[13];
        this.stateText13.setTag(null);
        this.stateText3 = (android.widget.TextView) bindings[3];
        this.stateText3.setTag(null);
        this.stateIcon4 = (android.widget.ImageView) bindings[4];
        this.stateIcon4.setTag(null);
        this.stateText7 = (android.widget.TextView) bindings[7];
        this.stateText7.setTag(null);
        this.stateIcon8 = (android.widget.ImageView) bindings[8];
        this.stateIcon8.setTag(null);
        // Base-class views that receive bound values have their tags cleared as well; orgNameTv,
        // textView16 and view2 are left alone because they were found by id.
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending model bit, which does no harm because 0x2 alone
                // triggers every update, including the radius step that 0x1 never reaches.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false, and an object of another
        // type fails the cast.
        if (2 == variableId) {
            setModel((com.edu.lkk.order.item.RefundStateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.order.item.RefundStateModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The model is stored before the bit is set and the rebind requested, so the pass this
        // causes reads the new object.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setModel that arrives during binding sets
            // new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelState = 0;
        boolean modelStateGreaterThanZero = false;
        boolean modelStateGreaterThanFour = false;
        boolean modelStateGreaterThanThree = false;
        boolean modelStateEqualsTwo = false;
        boolean modelStateGreaterThanTwo = false;
        boolean modelStateEqualsFour = false;
        int stateText11TextColor = 0;
        int stateText12TextColor = 0;
        int stateText13TextColor = 0;
        int textView13Background = 0;
        int textView14Background = 0;
        int textView15Background = 0;
        int view3Background = 0;
        int view4Background = 0;
        int stateText3Visibility = 0;
        int stateIcon4Visibility = 0;
        int stateText7Visibility = 0;
        int stateIcon8Visibility = 0;
        com.edu.lkk.order.item.RefundStateModel Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves state at 0, which renders like any state of 0 or below:
                // every step white50, both labels shown and both icons gone.
                if (Model != null) {
                    // read Model.state
                    modelState = Model.getState();
                }


                // read Model.state > 0
                modelStateGreaterThanZero = (modelState) > (0);
                // read Model.state > 4
                modelStateGreaterThanFour = (modelState) > (4);
                // read Model.state > 3
                modelStateGreaterThanThree = (modelState) > (3);
                // read Model.state == 2
                modelStateEqualsTwo = (modelState) == (2);
                // read Model.state > 2
                modelStateGreaterThanTwo = (modelState) > (2);
                // read Model.state == 4
                modelStateEqualsFour = (modelState) == (4);


                // getState is read once per pass and every comparison uses that copy, so all views
                // agree on one state even if the model changes during the pass.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelStateGreaterThanZero) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelStateGreaterThanFour) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelStateGreaterThanThree) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelStateEqualsTwo) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelStateGreaterThanTwo) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelStateEqualsFour) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                }
            // text colors are passed as resource ids, backgrounds as resolved colors
            stateText11TextColor = ((modelStateGreaterThanZero) ? (R.color.white) : (R.color.white50));
            // Backgrounds are resolved to color ints against each view, because they are later
            // wrapped by Converters.convertColorToDrawable, which takes a color value and not a
            // resource id.
            textView13Background = ((modelStateGreaterThanZero) ? (getColorFromResource(textView13, R.color.white)) : (getColorFromResource(textView13, R.color.white50)));
            view3Background = ((modelStateGreaterThanZero) ? (getColorFromResource(view3, R.color.white)) : (getColorFromResource(view3, R.color.white50)));
            // textView15 is the only step tied to a state above 4, so it turns white only from
            // state 5 upward.
            textView15Background = ((modelStateGreaterThanFour) ? (getColorFromResource(textView15, R.color.white)) : (getColorFromResource(textView15, R.color.white50)));
            // Example: state 3 makes stateText11, stateText12, textView13, textView14 and view3
            // white, while stateText13, view4 and textView15 stay white50.
            stateText13TextColor = ((modelStateGreaterThanThree) ? (R.color.white) : (R.color.white50));
            view4Background = ((modelStateGreaterThanThree) ? (getColorFromResource(view4, R.color.white)) : (getColorFromResource(view4, R.color.white50)));
            // The icon and label visibilities are exact-match tests: at state 2 icon 4 replaces
            // label 3, and at state 4 icon 8 replaces label 7. At states 3 or 5 both labels show
            // again and both icons are gone.
            stateIcon4Visibility = ((modelStateEqualsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            stateText3Visibility = ((modelStateEqualsTwo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            stateText12TextColor = ((modelStateGreaterThanTwo) ? (R.color.white) : (R.color.white50));
            textView14Background = ((modelStateGreaterThanTwo) ? (getColorFromResource(textView14, R.color.white)) : (getColorFromResource(textView14, R.color.white50)));
            stateIcon8Visibility = ((modelStateEqualsFour) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            stateText7Visibility = ((modelStateEqualsFour) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever the model changed or a full invalidation happened, so all colors and
            // visibilities are rewritten together from the same state.
            com.tz.tzbaselib.impl.DefaultDBAdapter.setTextColor(this.stateText11, stateText11TextColor);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setTextColor(this.stateText12, stateText12TextColor);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setTextColor(this.stateText13, stateText13TextColor);
            this.stateText3.setVisibility(stateText3Visibility);
            this.stateIcon4.setVisibility(stateIcon4Visibility);
            this.stateText7.setVisibility(stateText7Visibility);
            this.stateIcon8.setVisibility(stateIcon8Visibility);
            // Each background becomes a ColorDrawable built from the resolved color int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView13, androidx.databinding.adapters.Converters.convertColorToDrawable(textView13Background));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView14, androidx.databinding.adapters.Converters.convertColorToDrawable(textView14Background));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView15, androidx.databinding.adapters.Converters.convertColorToDrawable(textView15Background));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view3, androidx.databinding.adapters.Converters.convertColorToDrawable(view3Background));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view4, androidx.databinding.adapters.Converters.convertColorToDrawable(view4Background));
        }
        // Only a full invalidation reaches this block, from the constructor or invalidateAll;
        // setModel alone sets 0x1 and leaves the radii as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            // textView12 gets the same radius arguments as the other frames, but unlike them its
            // background never depends on the state.
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.textView12, 23, 0, 0, 0, 0);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.textView13, 23, 0, 0, 0, 0);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.textView14, 23, 0, 0, 0, 0);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.textView15, 23, 0, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
