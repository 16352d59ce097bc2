/*
 * Keeps the history header and rvHistory in step with the view model's history flag and click
 * handler. Setting vm, or a change inside vm.isShowHistory, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later snapshots those bits, reads only the vm values they call for,
 * and writes the click listener and visibility to the views. The constructor ends with
 * invalidateAll, so the first pass binds everything. mDirtyFlags is touched by setters, field
 * callbacks and the binding pass, so each read and write of it sits inside synchronized(this).
 */
package com.kt.stardrama.databinding;
import com.kt.stardrama.R;
import com.kt.stardrama.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * The history header and rvHistory share the visibility of vm.isShowHistory; the header opens the
 * history screen through vm.historyClick. rv is an id-only view filled by the fragment.
 */
@SuppressWarnings("unchecked")
public class FragmentPlayletNewBindingImpl extends FragmentPlayletNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rv has an id but no expression, so it is listed here to get slot 3; the tagged views
        // fill slots 0 to 2.
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPlayletNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root, header row, rvHistory and rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPlayletNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: vm.isShowHistory in local slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only let mapBindings find each view; clearing them leaves View.setTag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvHistory.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means "rebind everything" and lies inside both the 0x6 and 0x7 masks, so the
                // next pass sets the listener and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value, so a fresh binding
            // reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((com.kt.stardrama.view.main.PlayletNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.kt.stardrama.view.main.PlayletNewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks vm itself as replaced and is inside both masks, because a new vm can bring
            // a new click handler and a new flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules executeBindings instead of running it, so several changes in a
        // row are handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowHistory(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowHistory, int fieldId) {
        // Only BR._all, meaning the field's whole value changed, counts here; returning true tells
        // the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in the 0x7 mask but not in 0x6, so toggling the flag recomputes
                    // visibility and leaves the click listener alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a change arriving during this pass sets new bits and
            // triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmHistoryClick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowHistoryGet = false;
        int vmIsShowHistoryViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmIsShowHistoryGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowHistory = null;
        com.kt.stardrama.view.main.PlayletNewViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


            // The listener is read only when vm changed or a full rebind was asked for, never on a
            // plain flag toggle.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.historyClick
                        vmHistoryClick = vm.getHistoryClick();
                    }
            }

                if (vm != null) {
                    // read vm.isShowHistory
                    vmIsShowHistory = vm.isShowHistory();
                }
                // This moves the slot-0 observer to the current field, or drops it when vm or its
                // field is null, so an old vm's flag stops causing rebinds.
                updateRegistration(0, vmIsShowHistory);


                if (vmIsShowHistory != null) {
                    // read vm.isShowHistory.get()
                    vmIsShowHistoryGet = vmIsShowHistory.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowHistory.get())
                androidxDatabindingViewDataBindingSafeUnboxVmIsShowHistoryGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowHistoryGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowHistoryGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowHistory.get()) ? View.VISIBLE : View.GONE
                vmIsShowHistoryViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsShowHistoryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(vmHistoryClick);
        }
        // Example: flipping isShowHistory to true sets only 0x1; 0x1 & 0x6 is 0, so the listener
        // is skipped, while 0x1 & 0x7 is not, so both views become VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(vmIsShowHistoryViewVISIBLEViewGONE);
            this.rvHistory.setVisibility(vmIsShowHistoryViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowHistory
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowHistory.get()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowHistory.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
