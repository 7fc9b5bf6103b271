/*
 * Concrete course binding that maps twelve view slots and, on each executeBindings pass, writes
 * the model's name, organisation name and logo, cover and prices into them. Bit 0x1 marks a new
 * model and bit 0x2 marks a full invalidation; 0x2 also triggers fixed images and corner radii
 * that depend on no model data. A single check, whether salesPrice unboxes to 0.0, chooses between
 * the free presentation and the priced one. In the free presentation, the price texts are hidden
 * with INVISIBLE, the fixed label is shown and main_color is used. In the priced one, the currency
 * sign and salesPrice1 are shown in color_FFEB4B35.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.edu.lkk.R;

public class ItemHomeCourseBindingImpl extends ItemHomeCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // home_course_line is id-only at slot 11, so it has no tag to clear and receives no bound
        // values.
        sViewsWithIds.put(R.id.home_course_line, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemHomeCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11, hold the root, the eleven child views and the id-only divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the superclass: 11 divider, 1 img, 9 orgLogoIv, 10 orgNameTv, 7 textView,
        // 5 textView2, 6 textView3. Slots 0, 2, 3, 4 and 8 are kept in the private mboundView
        // fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.img.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.orgLogoIv.setTag(null);
        this.orgNameTv.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which satisfies both the 0x3 model mask and the 0x2 static-resource
                // check, so every view is rewritten.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.edu.lkk.home.item.HomeCourseModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.edu.lkk.home.item.HomeCourseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only 0x1, so the static images and radii guarded by 0x2 are not reapplied on a
            // model change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by a concurrent setModel for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelOrgName = null;
        java.lang.String modelOrgLogo = null;
        java.lang.String modelSalesPrice2 = null;
        int modelSalesPriceTvVISIBLEModelSa = 0;
        java.lang.String modelSalesPrice0 = null;
        java.lang.String modelCourseCover = null;
        com.edu.lkk.home.item.HomeCourseModel model = mModel;
        java.lang.Double modelSalesPrice = null;
        java.lang.String modelSalesPriceTvJavaLangStringModelSalesPr = null;
        int colorMainColorColorFFEB4B35 = 0;
        boolean modelSalesPriceUnboxedDouble00 = false;
        java.lang.String modelTextViewTextViewJavaLangStringFree = null;
        java.lang.String modelGoodsName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model, every string stays null and salesPrice stays null.
                if (model != null) {
                    // read model.orgName
                    modelOrgName = model.getOrgName();
                    // read model.orgLogo
                    modelOrgLogo = model.getOrgLogo();
                    // read model.salesPrice2
                    modelSalesPrice2 = model.getSalesPrice2();
                    // read model.salesPrice
                    modelSalesPrice = model.getSalesPrice();
                    // read model.goodsName
                    modelGoodsName = model.getGoodsName();
                    // read model.courseCover
                    modelCourseCover = model.getCourseCover();
                }


                // read (model.salesPrice) == (0.0)
                modelSalesPriceUnboxedDouble00 = (androidx.databinding.ViewDataBinding.safeUnbox(modelSalesPrice)) == (0.0);
            // Bit 0x10 is set only for a non-zero price; it gates the salesPrice1 read below, so
            // that getter is skipped when the free label will be used.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSalesPriceUnboxedDouble00) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read (model.salesPrice) == (0.0) ? View.INVISIBLE : View.VISIBLE
                modelSalesPriceTvVISIBLEModelSa = ((modelSalesPriceUnboxedDouble00) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read (model.salesPrice) == (0.0) ? "" : "￥"
                modelSalesPriceTvJavaLangStringModelSalesPr = ((modelSalesPriceUnboxedDouble00) ? ("") : ("￥"));
                // read (model.salesPrice) == (0.0) ? R.color.main_color : R.color.color_FFEB4B35
                colorMainColorColorFFEB4B35 = ((modelSalesPriceUnboxedDouble00) ? (R.color.main_color) : (R.color.color_FFEB4B35));
        }

        // Reading salesPrice1 also requires a non-null model, so modelSalesPrice0 can stay null
        // even when the bit is set.
        if ((dirtyFlags & 0x10L) != 0) {

                if (model != null) {
                    // read model.salesPrice1
                    modelSalesPrice0 = model.getSalesPrice1();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read (model.salesPrice) == (0.0) ? "免费" : model.salesPrice1
                modelTextViewTextViewJavaLangStringFree = ((modelSalesPriceUnboxedDouble00) ? ("免费") : (modelSalesPrice0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, modelSalesPrice2);
            // mboundView8 shares textView3's visibility, so both disappear together for a zero
            // price, but INVISIBLE keeps their layout space.
            this.mboundView8.setVisibility(modelSalesPriceTvVISIBLEModelSa);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageUrl(this.img, modelCourseCover);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageUrl(this.orgLogoIv, modelOrgLogo);
            TextViewBindingAdapter.setText(this.orgNameTv, modelOrgName);
            TextViewBindingAdapter.setText(this.textView, modelTextViewTextViewJavaLangStringFree);
            // The colour resource id, not a resolved colour value, is passed to the adapter.
            com.tz.tzbaselib.impl.DefaultDBAdapter.setTextColor(this.textView, colorMainColorColorFFEB4B35);
            TextViewBindingAdapter.setText(this.textView2, modelGoodsName);
            TextViewBindingAdapter.setText(this.textView3, modelSalesPriceTvJavaLangStringModelSalesPr);
            this.textView3.setVisibility(modelSalesPriceTvVISIBLEModelSa);
        }
        // These use only fixed resources, so they run just on full invalidation: the constructor's
        // first pass or a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.img, 6, 0, 0, 0, 0);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageUrl(this.mboundView2, com.edu.lkk.R.mipmap.home_course_video_play);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.mboundView3, 10, 0, 0, 0, 0);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageUrl(this.mboundView4, com.edu.lkk.R.mipmap.home_course_playing);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.orgLogoIv, 10, 0, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
