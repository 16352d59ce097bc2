/*
 * Binds the settings screen's views to a SetViewModel: five click listeners go to row views, and
 * the observable appVersion string goes to a TextView. It uses the same dirty-bit scheme: bit 0x1
 * marks an appVersion change, 0x2 a new view model and 0x4 a full refresh. executeBindings copies
 * and clears those bits under the lock and updates only the views they cover.
 */
package com.kt.stardrama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;
import com.kt.stardrama.BR;

public class ActivitySetBindingImpl extends ActivitySetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no binding expression, so it is placed in slot 7, the last of
        // the 8 slots mapped by the constructor.
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView6;

    public ActivitySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, which is appVersion.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with the full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks tested in executeBindings, so it refreshes the
                // listeners and the version text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.kt.stardrama.view.setting.SetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 re-reads all five listeners and also appVersion, since 0x7 contains it; assigning
     * null clears them all.
     */
    public void setVm(@Nullable com.kt.stardrama.view.setting.SetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Only local id 0 exists; any other id returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAppVersion(androidx.databinding.ObservableField<java.lang.String> VmAppVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // field names
        androidx.databinding.ObservableField<java.lang.String> vmAppVersion = null;
        java.lang.String vmAppVersionGet = null;
        android.view.View.OnClickListener vmYhxyClick = null;
        android.view.View.OnClickListener vmCheckUpdateClick = null;
        android.view.View.OnClickListener vmYstkClick = null;
        android.view.View.OnClickListener vmLoginOutClick = null;
        com.kt.stardrama.view.setting.SetViewModel vm = mVm;
        android.view.View.OnClickListener vmWriteOffDetailClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Listeners come from plain getters with no change events, so they are re-read
                // only on a new view model or a full refresh.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (vm != null) {
                            // read vm.yhxyClick
                            vmYhxyClick = vm.getYhxyClick();
                            // read vm.checkUpdateClick
                            vmCheckUpdateClick = vm.getCheckUpdateClick();
                            // read vm.ystkClick
                            vmYstkClick = vm.getYstkClick();
                            // read vm.loginOutClick
                            vmLoginOutClick = vm.getLoginOutClick();
                            // read vm.writeOffDetailClick
                            vmWriteOffDetailClick = vm.getWriteOffDetailClick();
                        }
                }
                // 0x7 is every bit, so appVersion is re-read and re-registered on any change,
                // including a new view model that has to move the listener to its field.
                if ((dirtyFlags & 0x7L) != 0) {

                        if (vm != null) {
                            // read vm.appVersion
                            vmAppVersion = vm.getAppVersion();
                        }
                        // Registering null when vm is null removes the listener from the previous
                        // view model's field.
                        updateRegistration(0, vmAppVersion);


                        if (vmAppVersion != null) {
                            // read vm.appVersion.get()
                            vmAppVersionGet = vmAppVersion.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView4 is left out because it only shows the version text.
            this.mboundView1.setOnClickListener(vmYhxyClick);
            this.mboundView2.setOnClickListener(vmYstkClick);
            this.mboundView3.setOnClickListener(vmCheckUpdateClick);
            this.mboundView5.setOnClickListener(vmWriteOffDetailClick);
            this.mboundView6.setOnClickListener(vmLoginOutClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm or field leaves vmAppVersionGet null, which is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmAppVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
