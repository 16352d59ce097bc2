/*
 * Fills one VIP plan card from a VipBean. setItem stores the bean and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and each schedules a rebind; executeBindings then takes and clears the
 * bits under the object lock. When either bit is set it reads title, image, price and prePrice,
 * turns both prices into text with a ¥ prefix, and writes the badge image, title and both price
 * texts. The setDeleteLine call on the original price runs only when bit 0x2 is set, on
 * construction or a full invalidation, not on each setItem.
 */
package com.kt.stardrama.databinding;
import com.kt.stardrama.R;
import com.kt.stardrama.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binds one VIP plan: badge image, title, price and the struck-through original price. The card
 * background and stroke of rlBg are set by VipAdapter for the selected plan.
 */
@SuppressWarnings("unchecked")
public class ItemVipBindingImpl extends ItemVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rl_bg has an id entry, at slot 5; slots 0 to 4 are the root, the badge image and
        // the three texts, read from the same array by the constructor.
        sViewsWithIds.put(R.id.rl_bg, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each of indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes iv and slot 5 becomes rlBg in the base class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.kt.stardrama.widget.round.RoundRelativeLayout) bindings[5]
            );
        // iv's tag is cleared here because it is both a field of the base class and a view this
        // class writes to.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so a full pass writes all item views and also
                // reaches the separate 0x2 branch with setDeleteLine.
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
            setItem((com.kt.stardrama.bean.VipBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so a new bean rewrites the image and texts but does not lead to another
     * setDeleteLine call.
     */
    public void setItem(@Nullable com.kt.stardrama.bean.VipBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps a setItem made during the writes from being lost: it
        // sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemImage = null;
        // Example: price 29.9 and prePrice 59.9 give "¥29.9" and "¥59.9"; Java's double-to-string
        // keeps one decimal for whole values, so a price of 30 shows "¥30.0".
        double itemPrice = 0.0;
        double itemPrePrice = 0.0;
        java.lang.String javaLangStringItemPrice = null;
        java.lang.String javaLangStringItemPrePrice = null;
        com.kt.stardrama.bean.VipBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the texts stay null and both prices read 0.0.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.prePrice
                    itemPrePrice = item.getPrePrice();
                }


                // read ("\u00a5") + (item.price)
                javaLangStringItemPrice = ("\u00a5") + (itemPrice);
                // read ("\u00a5") + (item.prePrice)
                javaLangStringItemPrePrice = ("\u00a5") + (itemPrePrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.kt.stardrama.utils.DatabingUtilsKt.setRoundUrl(this.iv, itemImage, 4.0F);
            // mboundView2 shows the title, mboundView3 the current price and mboundView4 the
            // original price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringItemPrePrice);
        }
        // Only bit 0x2 gets here, so setDeleteLine with true runs once per full invalidation,
        // whatever the item holds.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.kt.stardrama.utils.DatabingUtilsKt.setDeleteLine(this.mboundView4, true);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
