/*
 * Fills a four-view row from one DPDrama: the cover URL goes to the image, the title to one text
 * view, and the index, wrapped in the literals "第" and "集", to the other. setItem stores the item
 * and raises bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings later takes and clears the flags under the object lock and rewrites every view
 * if either bit was set. The views therefore change only when that deferred pass runs.
 */
package com.kt.stardrama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.stardrama.BR;

public class ItemPlayletHistoryBindingImpl extends ItemPlayletHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.kt.stardrama.widget.round.RoundLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPlayletHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array that mapBindings fills, and the private constructor casts
        // indexes 0 to 3 from it, so the count and the casts must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlayletHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.kt.stardrama.widget.round.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll makes the first pass
        // fill every view even if setItem is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value collapses to 0x2,
                // which the 0x3 mask in executeBindings still catches.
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
        if (BR.item == variableId) {
            setItem((com.bytedance.sdk.dp.DPDrama) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bytedance.sdk.dp.DPDrama Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed to super is 0, so no observable fields are tracked and nothing here
        // reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setItem arriving mid-pass leaves a fresh
        // flag and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.sdk.dp.DPDrama item = mItem;
        java.lang.String episodePrefix = null;
        java.lang.String itemTitle = null;
        int itemIndex = 0;
        java.lang.String itemCoverImage = null;
        java.lang.String episodeText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults: title and cover stay null and index stays 0, so
                // the episode text becomes "第0集", while index 12 gives "第12集".
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.coverImage
                    itemCoverImage = item.coverImage;
                    // read item.index
                    itemIndex = item.index;
                }


                // read ("第") + (item.index)
                episodePrefix = ("第") + (itemIndex);
                // read (("第") + (item.index)) + ("集")
                episodeText = (episodePrefix) + ("集");


        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kt.stardrama.utils.DatabingUtilsKt.setRoundUrl(this.mboundView1, itemCoverImage, 8.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, episodeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
