/*
 * Fills a five-view history row from one DPDrama: the cover URL goes to the image, and three text
 * views get the title, a "观看到第N集" line built from index and an "N集全" line built from total.
 * setItem stores the item, sets bit 0x1 in mDirtyFlags and schedules a rebind, and invalidateAll
 * does the same with bit 0x2. executeBindings takes and clears the flags under the object lock,
 * derives all strings from one item snapshot, then writes every view. Adding a view means touching
 * the count passed to mapBindings, the constructor casts and the final write block.
 */
package com.kt.stardrama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.stardrama.BR;

public class ItemPlayletHistoryListBindingImpl extends ItemPlayletHistoryListBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemPlayletHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 matches the indexes 0 to 4 cast below, and with sIncludes and sViewsWithIds
        // null, views are located only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPlayletHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Run last so that the first pass covers all views once every field is assigned.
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
            // Stays true from any setItem or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item is refused with false, and a non-DPDrama value for BR.item
        // throws ClassCastException at the cast.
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
        // Property listeners are told first, while the views wait for the scheduled rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero local fields were registered with the superclass, so no
        // observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.sdk.dp.DPDrama item = mItem;
        java.lang.String itemTotalString = null;
        java.lang.String watchedPrefix = null;
        java.lang.String watchedText = null;
        java.lang.String itemCoverImage = null;
        int itemTotal = 0;
        int itemIndex = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemTotalText = null;
        java.lang.String itemIndexString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default, so the row shows no title or
                // cover plus "观看到第0集" and "0集全". For example, total 30 and index 7 give "30集全" and
                // "观看到第7集".
                if (item != null) {
                    // read item.coverImage
                    itemCoverImage = item.coverImage;
                    // read item.total
                    itemTotal = item.total;
                    // read item.title
                    itemTitle = item.title;
                    // read item.index
                    itemIndex = item.index;
                }


                // read (item.total).(java.lang.Integer.toString())
                itemTotalString = java.lang.Integer.toString(itemTotal);
                // read (item.index).(java.lang.Integer.toString())
                itemIndexString = java.lang.Integer.toString(itemIndex);
                // read ((item.total).(java.lang.Integer.toString())) + ("集全")
                itemTotalText = (itemTotalString) + ("集全");

                // read (("观看到第") + ((item.index).(java.lang.Integer.toString())))
                watchedPrefix = (("观看到第") + (itemIndexString));
                // read ((("观看到第") + ((item.index).(java.lang.Integer.toString()))) + ("集"))
                watchedText = ((watchedPrefix) + ("集"));


        }
        // Uses the same 0x3 mask as the computing block, so the strings written here are always
        // the ones just built.
        if ((dirtyFlags & 0x3L) != 0) {

            com.kt.stardrama.utils.DatabingUtilsKt.setRoundUrl(this.mboundView1, itemCoverImage, 8.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, watchedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTotalText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
