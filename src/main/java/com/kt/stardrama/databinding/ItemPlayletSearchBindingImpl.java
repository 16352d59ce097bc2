/*
 * Fills a search result row from one DPDrama: the cover URL goes to the image, the title to the
 * public tvTitle, the description to one text view, and the total followed by "集·全" to a
 * SuperTextView. setItem stores the item, raises bit 0x1 in mDirtyFlags and schedules a rebind,
 * and invalidateAll does the same with bit 0x2. executeBindings clears the flags under the object
 * lock. If either bit was set, it recomputes all values from a single read of mItem and writes all
 * four views.
 */
package com.kt.stardrama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.stardrama.BR;

public class ItemPlayletSearchBindingImpl extends ItemPlayletSearchBinding  {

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

    public ItemPlayletSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: index 2 becomes the superclass's tvTitle and indexes 0, 1, 3 and 4
        // become the private fields, so no view sits in two fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPlayletSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // tvTitle is assigned in the superclass constructor, so its tag can only be cleared here,
        // after super returns.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones starting value with 0x2.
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
        // Other ids return false and change nothing; only BR.item is cast, and a wrong type there
        // throws.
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
        // Listeners hear of the change at once, but the views wait for the scheduled
        // executeBindings.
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
            // Clearing under the same lock that setItem uses keeps a concurrent update's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.sdk.dp.DPDrama item = mItem;
        java.lang.String itemTotalString = null;
        int itemTotal = 0;
        java.lang.String itemDesc = null;
        java.lang.String itemCoverImage = null;
        java.lang.String itemTitle = null;
        java.lang.String itemTotalText = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps all defaults: the texts and cover stay null and total stays 0,
                // giving "0集·全", while total 24 gives "24集·全".
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.desc
                    itemDesc = item.desc;
                    // read item.coverImage
                    itemCoverImage = item.coverImage;
                    // read item.total
                    itemTotal = item.total;
                }


                // read (item.total).(java.lang.Integer.toString())
                itemTotalString = java.lang.Integer.toString(itemTotal);
                // read ((item.total).(java.lang.Integer.toString())) + ("集·全")
                itemTotalText = ((itemTotalString) + ("集·全"));


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setRoundUrl is handed the cover URL and 8.0F, and the text adapters set the count,
            // description and title, with null text leaving those views empty.
            com.kt.stardrama.utils.DatabingUtilsKt.setRoundUrl(this.mboundView1, itemCoverImage, 8.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDesc);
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
