/*
 * Concrete ads binding that maps the root LinearLayout and the two ImageViews out of the inflated
 * view, then fills them from the model's detail list whenever bindings execute. Bit 0x1 in
 * mDirtyFlags marks a new model and bit 0x2 marks a full invalidation. setModel and invalidateAll
 * set these bits and request a rebind, and executeBindings consumes them under the instance lock.
 * Up to two entries of the list are shown: a slot with no entry gets an empty URL, and the second
 * image is set to GONE when fewer than two entries exist.
 */
package com.edu.lkk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeAdsBindingImpl extends ItemHomeAdsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings locates all three views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 yields slot 0 for the root LinearLayout and slots 1 and 2 for the two
        // ImageViews passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views once the references have
        // been captured.
        this.homeAds1Img.setTag(null);
        this.homeAds2Img.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x2 falls inside the 0x3
                // mask, so every model-driven view is rewritten.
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
        // Only id 2 maps to the model; any other id returns false so the caller knows the variable
        // was not accepted.
        if (2 == variableId) {
            setModel((com.edu.lkk.home.item.HomeAdsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.edu.lkk.home.item.HomeAdsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The dirty bit must be set before requestRebind, or the scheduled pass would find
            // nothing to update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setModel that runs during
        // this pass sets fresh bits for the next rebind instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.edu.lkk.home.item.HomeAdsModel model = mModel;
        java.lang.String modelAdsDetailListGet0ImageUrl = null;
        java.lang.String modelAdsDetailListGet1ImageUrl = null;
        java.lang.String modelAdsDetailListGet1ImageUrlViewVISIBLEViewGONE = null;
        com.edu.lkk.home.item.HomeAdsDetail modelAdsDetailListGet0 = null;
        java.lang.String modelAdsDetailListGet0ImageUrlViewVISIBLEViewGONE = null;
        java.util.List<com.edu.lkk.home.item.HomeAdsDetail> modelAdsDetailList = null;
        boolean modelSize2 = false;
        int modelSize = 0;
        com.edu.lkk.home.item.HomeAdsDetail modelAdsDetailListGet1 = null;
        int modelSize2ViewVISIBLEViewGONE1 = 0;
        boolean modelSize0ViewGONEViewVISIBLE = false;

        // The 0x3 mask means either a new model or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.detailList
                    modelAdsDetailList = model.getDetailList();
                }


                if (modelAdsDetailList != null) {
                    // read model.detailList.size()
                    modelSize = modelAdsDetailList.size();
                }


                // read model.detailList.size() > 0
                modelSize0ViewGONEViewVISIBLE = (modelSize) > (0);
                // read model.detailList.size() > 1
                modelSize2 = (modelSize) > (1);
            // Derives extra bits from the size: 0x80 when the list has an entry, and 0x8 when it
            // has more than one. These two bits gate the get(0) and get(1) reads below.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSize0ViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSize2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read model.detailList.size() > 1 ? View.VISIBLE : View.GONE
                modelSize2ViewVISIBLEViewGONE1 = ((modelSize2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // get(0) runs only when the size is at least 1, so an empty list is never indexed.
        if ((dirtyFlags & 0x80L) != 0) {

                if (modelAdsDetailList != null) {
                    // read model.detailList.get(0)
                    modelAdsDetailListGet0 = modelAdsDetailList.get(0);
                }


                if (modelAdsDetailListGet0 != null) {
                    // read model.detailList.get(0).imageUrl
                    modelAdsDetailListGet0ImageUrl = modelAdsDetailListGet0.getImageUrl();
                }
        }

        // Example: a list with one entry sets 0x80 but not 0x8, so only the first URL is read; the
        // second slot then gets "" and homeAds2Img becomes GONE.
        if ((dirtyFlags & 0x8L) != 0) {

                if (modelAdsDetailList != null) {
                    // read model.detailList.get(1)
                    modelAdsDetailListGet1 = modelAdsDetailList.get(1);
                }


                if (modelAdsDetailListGet1 != null) {
                    // read model.detailList.get(1).imageUrl
                    modelAdsDetailListGet1ImageUrl = modelAdsDetailListGet1.getImageUrl();
                }
        }
        // A missing entry becomes an empty string rather than null before it reaches the image
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.detailList.size() > 0 ? model.detailList.get(0).imageUrl : ""
                modelAdsDetailListGet0ImageUrlViewVISIBLEViewGONE = ((modelSize0ViewGONEViewVISIBLE) ? (modelAdsDetailListGet0ImageUrl) : (""));
                // read model.detailList.size() > 1 ? model.detailList.get(1).imageUrl : ""
                modelAdsDetailListGet1ImageUrlViewVISIBLEViewGONE = ((modelSize2) ? (modelAdsDetailListGet1ImageUrl) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageUrl(this.homeAds1Img, modelAdsDetailListGet0ImageUrlViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The second image's visibility follows the size check, while homeAds1Img is never
            // hidden, only given an empty URL.
            this.homeAds2Img.setVisibility(modelSize2ViewVISIBLEViewGONE1);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageUrl(this.homeAds2Img, modelAdsDetailListGet1ImageUrlViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
