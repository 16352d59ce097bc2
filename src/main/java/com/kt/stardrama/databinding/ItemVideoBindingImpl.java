/*
 * Keeps one episode cell's text view in step with its VideoBean. setItem (or setVariable with
 * BR.item) stores the bean and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each asks the
 * base binding to schedule a rebind. executeBindings later takes and clears the bits and writes
 * the episode number as text. The three overlay views are only looked up by id and handed to the
 * base class. mDirtyFlags is shared by the setters and executeBindings, so they touch it only
 * inside synchronized(this).
 */
package com.kt.stardrama.databinding;
import com.kt.stardrama.R;
import com.kt.stardrama.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binds the episode number of one cell; the cover and the viewing and lock overlays are set by
 * VideoAdapter through iv, rlViewing and rlLock.
 */
@SuppressWarnings("unchecked")
public class ItemVideoBindingImpl extends ItemVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 of the bindings array come from these ids; slots 0 and 1 are the root and
        // the episode text view, which the constructor reads from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.rl_viewing, 3);
        sViewsWithIds.put(R.id.rl_lock, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each of indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes iv, rlLock, rlViewing in that order, so slot 4 (rl_lock) is
        // passed before slot 3 (rl_viewing); swapping them would point rlLock at the viewing
        // overlay. The 0 is the count of observed fields, since nothing here is observable.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be found from
        // the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x2 alone passes the 0x3 test in
                // executeBindings; the first pass writes the text even if setItem was never
                // called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value that is not a VideoBean fails with ClassCastException at
        // the cast.
        if (BR.item == variableId) {
            setItem((com.kt.stardrama.bean.VideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.kt.stardrama.bean.VideoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The text is not written during this call but when the scheduled executeBindings runs;
        // executePendingBindings forces it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setItem that lands while the text is
        // being written sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: an episode of 12 becomes the text "12"; with a null item the view shows "0".
        int itemEpisode = 0;
        java.lang.String itemEpisodeJavaLangString = null;
        com.kt.stardrama.bean.VideoBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the episode stays 0.
                if (item != null) {
                    // read item.episode
                    itemEpisode = item.getEpisode();
                }


                // read (item.episode) + ("")
                itemEpisodeJavaLangString = (itemEpisode) + ("");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemEpisodeJavaLangString);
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
