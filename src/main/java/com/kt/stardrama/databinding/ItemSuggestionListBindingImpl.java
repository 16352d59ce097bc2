/*
 * Copies four strings from a SuggestionDetailBean onto four TextViews. setItem stores the bean,
 * sets a dirty bit and requests a rebind. executeBindings then reads content, time, state and type
 * with plain getters and writes them through TextViewBindingAdapter.setText. Nothing in the bean
 * is observed, so a later change inside the same bean reaches the views only after another setItem
 * or invalidateAll.
 */
package com.kt.stardrama.databinding;
import com.kt.stardrama.R;
import com.kt.stardrama.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binds one feedback record: its type label, handling state, content and submit time.
 */
@SuppressWarnings("unchecked")
public class ItemSuggestionListBindingImpl extends ItemSuggestionListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: each view after the root shows a bound expression, so mapBindings
        // finds all of them by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSuggestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, tvType 1, state text 2, content text 3 and tvTime 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSuggestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the bean's getters are read directly and nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only let mapBindings find each view; clearing them leaves View.setTag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; it falls inside the 0x3 mask, so the next pass
                // rewrites all four texts.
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
        // Only BR.item is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.kt.stardrama.bean.SuggestionDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.kt.stardrama.bean.SuggestionDetailBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks a new item; it also falls in 0x3, so every text is refreshed even if only
            // one getter's value changed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so an item set during this pass
            // schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        java.lang.String itemTime = null;
        java.lang.String itemStateString = null;
        java.lang.String itemTypeString = null;
        com.kt.stardrama.bean.SuggestionDetailBean item = mItem;

        // Every flag is inside 0x3, so any pending change re-reads all four getters.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null, and each TextView is set to null
                // text, which clears what it showed before.
                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.stateString
                    itemStateString = item.getStateString();
                    // read item.typeString
                    itemTypeString = item.getTypeString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStateString);
            // TextViewBindingAdapter.setText skips the TextView call when the new text equals the
            // current text, so rebinding the same item does not reset unchanged views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemTypeString);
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
