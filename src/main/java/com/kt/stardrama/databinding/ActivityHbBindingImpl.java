/*
 * Binds the Hb screen to its HbViewModel. Four ObservableField<String> values fill four TextViews,
 * and two click listeners go on two more. Each observable has a registration slot from 0 to 3 and
 * its own dirty bit. A change reported through onFieldChange sets that bit, and setVm sets the vm
 * bit. executeBindings takes and clears all bits under the lock, then re-reads and re-registers
 * only the values whose own bit, the vm bit or the full-refresh bit is set.
 */
package com.kt.stardrama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.stardrama.R;
import com.kt.stardrama.BR;

/**
 * Red packet screen binding. Bits: 0x1 redChange, 0x2 cashChange, 0x4 rules, 0x8 records, 0x10 vm,
 * 0x20 full refresh.
 */
public class ActivityHbBindingImpl extends ActivityHbBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar and cash row have ids. Slots 1 to 6 are the TextViews written by
        // expressions, and slot 0 is the root, so the array holds 9.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ll_cash, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityHbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registrations, matching the slots 0 to 3 used by
        // updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first pass reads the whole model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone runs every block in executeBindings, because each mask includes it;
                // for example, 0x20 & 0x31 is nonzero.
                mDirtyFlags = 0x20L;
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
            setVm((com.kt.stardrama.view.hb.HbViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.stardrama.view.hb.HbViewModel Vm) {
        // 0x10 is part of every mask in executeBindings. After a new model, even null, the next
        // pass re-reads all four fields and both listeners.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells observers of this binding that vm changed; requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the cases 0 to 3 must stay in
        // step with the slots used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRedChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCashChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRules((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRecords((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRedChange(androidx.databinding.ObservableField<java.lang.String> VmRedChange, int fieldId) {
        // ObservableField reports its changes with BR._all. Only that id sets the bit and returns
        // true to request a rebind; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCashChange(androidx.databinding.ObservableField<java.lang.String> VmCashChange, int fieldId) {
        // Same rule for slot 1, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRules(androidx.databinding.ObservableField<java.lang.String> VmRules, int fieldId) {
        // Same rule for slot 2, with bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecords(androidx.databinding.ObservableField<java.lang.String> VmRecords, int fieldId) {
        // Same rule for slot 3, with bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock. A change reported during the pass sets
            // new bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmRedChange = null;
        java.lang.String vmRedChangeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCashChange = null;
        java.lang.String vmCashChangeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRules = null;
        java.lang.String vmRulesGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRecords = null;
        java.lang.String vmRecordsGet = null;
        android.view.View.OnClickListener vmOpenClick = null;
        android.view.View.OnClickListener vmWithdrawClick = null;
        // The model is read once into a local, so the whole pass uses one model even if setVm runs
        // meanwhile.
        com.kt.stardrama.view.hb.HbViewModel vm = mVm;

        // 0x3f covers all six bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a change to redChange alone leaves dirtyFlags at 0x1, so only this block
            // and its setText run. 0x1 & 0x32 is 0, so cashChange is not read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.redChange
                        vmRedChange = vm.getRedChange();
                    }
                    // Registration runs even when vmRedChange is null, which drops the listener
                    // from a replaced model's field so that field no longer marks this binding
                    // dirty.
                    updateRegistration(0, vmRedChange);


                    // A null model or field leaves the text null.
                    if (vmRedChange != null) {
                        // read vm.redChange.get()
                        vmRedChangeGet = vmRedChange.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.cashChange
                        vmCashChange = vm.getCashChange();
                    }
                    // Same re-registration for slot 1; a null field drops the old listener.
                    updateRegistration(1, vmCashChange);


                    if (vmCashChange != null) {
                        // read vm.cashChange.get()
                        vmCashChangeGet = vmCashChange.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.rules
                        vmRules = vm.getRules();
                    }
                    // Same re-registration for slot 2.
                    updateRegistration(2, vmRules);


                    if (vmRules != null) {
                        // read vm.rules.get()
                        vmRulesGet = vmRules.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.records
                        vmRecords = vm.getRecords();
                    }
                    // Same re-registration for slot 3.
                    updateRegistration(3, vmRecords);


                    if (vmRecords != null) {
                        // read vm.records.get()
                        vmRecordsGet = vmRecords.get();
                    }
            }
            // Listeners are not observable, so they are re-read only when the model is set or on a
            // full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.openClick
                        vmOpenClick = vm.getOpenClick();
                        // read vm.withdrawClick
                        vmWithdrawClick = vm.getWithdrawClick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so an
            // unchanged value leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmRedChangeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCashChangeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView3 takes openClick and mboundView5 takes withdrawClick; with a null model
            // both listeners are set to null.
            this.mboundView3.setOnClickListener(vmOpenClick);
            this.mboundView5.setOnClickListener(vmWithdrawClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Rules text goes to mboundView4, refreshed on bit 0x4, the vm bit or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmRulesGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Records text goes to mboundView6, refreshed on bit 0x8, the vm bit or a full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmRecordsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.redChange
        flag 1 (0x2L): vm.cashChange
        flag 2 (0x4L): vm.rules
        flag 3 (0x8L): vm.records
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
