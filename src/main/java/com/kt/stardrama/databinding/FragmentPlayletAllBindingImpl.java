/*
 * Binds PlayletAllViewModel to the fragment_playlet_all views by setting one click listener from
 * the vm on mboundView1. The layout watches no observables, so onFieldChange never requests a
 * rebind. Only setVm (bit 0x1) and invalidateAll (bit 0x2) mark the binding dirty, and
 * executeBindings applies the listener when either bit is set. Every method reads and writes
 * mDirtyFlags while holding the object's lock.
 */
package com.kt.stardrama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.stardrama.R;
import com.kt.stardrama.BR;

public class FragmentPlayletAllBindingImpl extends FragmentPlayletAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only indicator and viewpager are looked up by id, in slots 2 and 3. Slots 0 and 1 are
        // the two views this class keeps privately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.kt.stardrama.widget.round.RoundLinearLayout mboundView1;

    public FragmentPlayletAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPlayletAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0, because this layout registers no observables.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.kt.stardrama.widget.round.RoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // A full refresh is marked first, so even without a vm the listener on mboundView1 is set,
        // to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because the only mask tested in executeBindings, 0x3,
                // contains it.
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
        if (BR.vm == variableId) {
            setVm((com.kt.stardrama.view.main.PlayletAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The vm is stored before the flag is set, so the next executeBindings reads the new value.
     */
    public void setVm(@Nullable com.kt.stardrama.view.main.PlayletAllViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is registered, so no field change is ever expected.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.view.View.OnClickListener vmClickToSearch = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kt.stardrama.view.main.PlayletAllViewModel vm = mVm;



        // 0x3 covers a new vm (0x1) and a full refresh (0x2). With a null vm, vmClickToSearch
        // stays null and the listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm::getClickToSearch()
                    vmClickToSearch = vm.getClickToSearch();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Clicking mboundView1 runs whatever vm.getClickToSearch() returned on the last pass.
            this.mboundView1.setOnClickListener(vmClickToSearch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
