/*
 * Fills a categorised drama row from one DPDrama: the cover URL goes to the image, and four text
 * views get the title, type, description and an "N集·全" total line. One of those text views is the
 * public tvTitle and one is a SuperTextView. setItem stores the item, sets bit 0x1 in mDirtyFlags
 * and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings reads and zeroes the
 * flags under the object lock, derives every string from one read of mItem, then writes all five
 * views together.
 */
package com.kt.stardrama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.stardrama.BR;

public class ItemPlayletTypeBindingImpl extends ItemPlayletTypeBinding  {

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
    private final com.coorchice.library.SuperTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemPlayletTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots, indexes 0 to 5, and index 2 is passed up as tvTitle, so changing
        // the layout means updating this count, the super call and the casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPlayletTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.kt.stardrama.widget.round.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // tvTitle only exists after super returns, so its tag is cleared last.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called once all fields are set, so the first pass can write to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, from setItem or invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; other ids return false and leave the binding unchanged.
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
        // This only schedules the pass, so code that needs the views current at once must call
        // executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setItem racing this pass re-sets its bit after the clear and gets its own later
            // pass.
            mDirtyFlags = 0;
        }
        com.bytedance.sdk.dp.DPDrama item = mItem;
        java.lang.String itemDesc = null;
        java.lang.String itemCoverImage = null;
        java.lang.String itemTitle = null;
        java.lang.String itemTotalString = null;
        java.lang.String itemType = null;
        java.lang.String itemTotalText = null;
        int itemTotal = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, type, title, description and cover stay null and total stays
                // 0, giving "0集·全", while a total of 80 gives "80集·全".
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.desc
                    itemDesc = item.desc;
                    // read item.coverImage
                    itemCoverImage = item.coverImage;
                    // read item.total
                    itemTotal = item.total;
                    // read item.type
                    itemType = item.type;
                }


                // read (item.total).(java.lang.Integer.toString())
                itemTotalString = java.lang.Integer.toString(itemTotal);
                // read ((item.total).(java.lang.Integer.toString())) + ("集·全")
                itemTotalText = ((itemTotalString) + ("集·全"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover URL and 8.0F go to setRoundUrl, then the total line, type and description
            // land in the three other text views and the title in tvTitle.
            com.kt.stardrama.utils.DatabingUtilsKt.setRoundUrl(this.mboundView1, itemCoverImage, 8.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
