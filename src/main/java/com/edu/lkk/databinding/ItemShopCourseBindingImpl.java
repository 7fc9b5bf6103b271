/*
 * Fills a course card of item_shop_course from a ShopCourseModel: a cover image, the goods name,
 * two price texts, a currency sign and a price colour. Every price-related choice depends on
 * whether salesPrice is zero. setModel marks bit 0x1 and invalidateAll marks bit 0x2;
 * executeBindings recomputes every model-dependent value when either bit is set. During a pass,
 * bits 0x4 to 0x200 record which side of the zero test was taken, and bit 0x10 decides whether
 * salesPrice1 is read. Fixed radii and play icons are applied only on a full invalidation.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.R;
import com.tz.tzbaselib.impl.DefaultDBAdapter;

public class ItemShopCourseBindingImpl extends ItemShopCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is located by id alone; all slots come from binding tags.
        sViewsWithIds = null;
    }

    // views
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

    public ItemShopCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8: five are private fields here and four are passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShopCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: textView comes from slot 7, textView2 from slot 5
        // and textView3 from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each mapped view's binding tag is cleared once mapping has used it.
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
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // A first full pass applies the fixed radii and icons plus any model already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which still passes the 0x3 test, so model values
                // are recomputed as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setModel or invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2: model
        if (2 == variableId) {
            // Casting anything other than a ShopCourseModel throws ClassCastException; ids other
            // than 2 return false.
            setModel((com.edu.lkk.shop.item.ShopCourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.edu.lkk.shop.item.ShopCourseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a set that lands during a pass
            // triggers another one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared together; later changes set new bits and schedule a
            // new pass.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSalesPriceDoubleZero = false;
        int textViewAndroidColorColorMainColorTextViewAndroi = 0;
        java.lang.String modelCourseCover = null;
        java.lang.String modelSalesPrice2 = null;
        java.lang.Double modelSalesPrice = null;
        int modelFreeVisibility2FreeViewINVISIBLEViewVISIBLE = 0;
        com.edu.lkk.shop.item.ShopCourseModel model = mModel;
        java.lang.String modelFreeTextView3AndroidStringEmpty = null;
        java.lang.String modelSalesPrice1 = null;
        java.lang.String modelGoodsName = null;
        int modelFreeVisibility6FreeViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value null, and the zero test below treats it as a
                // price of zero because safeUnbox turns a null Double into 0.0.
                if (model != null) {
                    // read model.salesPrice2
                    modelSalesPrice2 = model.getSalesPrice2();
                    // read model.salesPrice
                    modelSalesPrice = model.getSalesPrice();
                    // read model.goodsName
                    modelGoodsName = model.getGoodsName();
                    // read model.courseCover
                    modelCourseCover = model.getCourseCover();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.salesPrice) == 0.0
                androidxDatabindingViewDataBindingSafeUnboxModelSalesPriceDoubleZero = androidx.databinding.ViewDataBinding.safeUnbox(modelSalesPrice) == 0.0;
            // These bits go into the local copy only. A salesPrice of null or 0.0 sets 0x8, 0x20,
            // 0x80 and 0x200, while 19.9 sets 0x4, 0x10, 0x40 and 0x100.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelSalesPriceDoubleZero) {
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


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.salesPrice) == 0.0 ? View.INVISIBLE : View.VISIBLE
                modelFreeVisibility2FreeViewINVISIBLEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxModelSalesPriceDoubleZero) ? View.INVISIBLE : View.VISIBLE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.salesPrice) == 0.0 ? "" : "￥"
                modelFreeTextView3AndroidStringEmpty = (androidxDatabindingViewDataBindingSafeUnboxModelSalesPriceDoubleZero) ? "" : "￥";
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.salesPrice) == 0.0 ? R.color.main_color : R.color.color_FFEB4B35
                textViewAndroidColorColorMainColorTextViewAndroi = (androidxDatabindingViewDataBindingSafeUnboxModelSalesPriceDoubleZero) ? R.color.main_color : R.color.color_FFEB4B35;
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.salesPrice) == 0.0 ? View.INVISIBLE : View.VISIBLE
                modelFreeVisibility6FreeViewINVISIBLEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxModelSalesPriceDoubleZero) ? View.INVISIBLE : View.VISIBLE;
        }
        // Bit 0x10 is set only in the non-zero branch, so salesPrice1 is fetched from the model
        // only when salesPrice is not zero.
        if ((dirtyFlags & 0x10L) != 0) {

                if (model != null) {
                    // read model.salesPrice1
                    modelSalesPrice1 = model.getSalesPrice1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: at price 0.0, textView shows the fixed label literal in main_color,
                // textView3 is empty and INVISIBLE, and mboundView8 is INVISIBLE. At 19.9,
                // textView shows salesPrice1 in color_FFEB4B35, textView3 shows the currency sign,
                // and mboundView8 shows salesPrice2.
                if(androidxDatabindingViewDataBindingSafeUnboxModelSalesPriceDoubleZero) {
                    modelSalesPrice1 = "免费";
                }
            DefaultDBAdapter.setImageUrl(this.img, modelCourseCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelSalesPrice2);
            // INVISIBLE rather than GONE, so the hidden price view keeps its space.
            this.mboundView8.setVisibility(modelFreeVisibility6FreeViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelSalesPrice1);
            // Passes the colour resource id picked above, not a resolved colour value.
            DefaultDBAdapter.setTextColor(this.textView, textViewAndroidColorColorMainColorTextViewAndroi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, modelGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, modelFreeTextView3AndroidStringEmpty);
            this.textView3.setVisibility(modelFreeVisibility2FreeViewINVISIBLEViewVISIBLE);
        }
        // Only a full invalidation applies the fixed radius arguments and the mipmap icons
        // home_course_video_play and home_course_playing; a model change alone leaves them as they
        // are.
        if ((dirtyFlags & 0x2L) != 0) {

            DefaultDBAdapter.setViewRadius(this.img, 6, 0, 0, 0, 0);
            DefaultDBAdapter.setImageUrl(this.mboundView2, R.mipmap.home_course_video_play);
            DefaultDBAdapter.setViewRadius(this.mboundView3, 10, 0, 0, 0, 0);
            DefaultDBAdapter.setImageUrl(this.mboundView4, R.mipmap.home_course_playing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.salesPrice
        flag 3 (0x8L): model.salesPrice
        flag 4 (0x10L): model.salesPrice
        flag 5 (0x20L): model.salesPrice
        flag 6 (0x40L): model.salesPrice
        flag 7 (0x80L): model.salesPrice
        flag 8 (0x100L): model.salesPrice
        flag 9 (0x200L): model.salesPrice
    flag mapping end*/
}
