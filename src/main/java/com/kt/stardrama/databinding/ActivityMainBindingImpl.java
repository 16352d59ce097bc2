/*
 * Binds a MainViewModel to the main screen. The visibility of one layout follows
 * vm.isShowBottomVip, a text view shows a label built from vm.price, and two click listeners come
 * from the model. setVm and the two observable callbacks only set bits in mDirtyFlags.
 * executeBindings then takes and clears those bits under the lock and recomputes only the values
 * whose masks match. Each pass re-registers the two observables in local slots 0 and 1, so a new
 * model's fields replace the old ones' listeners.
 */
package com.kt.stardrama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;
import com.kt.stardrama.BR;

/**
 * Main screen binding. Bit 0x1 is isShowBottomVip, 0x2 is price, 0x4 is the vm and 0x8 is the
 * full-rebind bit.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions, so mapBindings puts them at slots 4 to 7 of
        // the 8-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_fl, 4);
        sViewsWithIds.put(R.id.countdown, 5);
        sViewsWithIds.put(R.id.cv, 6);
        sViewsWithIds.put(R.id.bottom_indicator, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Takes the vm's empty-click listener and its visibility from isShowBottomVip.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 hold the views that carry expressions, read back below as mboundView0 to
        // mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers vm.isShowBottomVip and vm.price, the slots in onFieldChange.
        super(bindingComponent, root, 2
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.kt.stardrama.widget.countdownview.CustomCountdownView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The tags are cleared before setRootTag so that only this binding stays attached to the
        // root; invalidateAll then queues the first pass with bit 0x8.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask, so a full rebind refreshes all views.
                mDirtyFlags = 0x8L;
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
        // BR.vm is the only id this layout accepts; any other id returns false and changes
        // nothing.
        if (BR.vm == variableId) {
            setVm((com.kt.stardrama.view.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.kt.stardrama.view.main.MainViewModel Vm) {
        // The field is written before the flag, so the pass requested below reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in every mask, so a new vm reloads the listeners, the bar and the price.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings: 0 for
        // isShowBottomVip and 1 for price.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowBottomVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmPrice((androidx.databinding.ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowBottomVip(androidx.databinding.ObservableBoolean VmIsShowBottomVip, int fieldId) {
        // ObservableBoolean reports a value change with BR._all, so only that id marks bit 0x1;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.databinding.ObservableDouble VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kt.stardrama.view.main.MainViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsShowBottomVip = null;
        boolean vmIsShowBottomVipGet = false;
        int vmIsShowBottomVipViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableDouble vmPrice = null;
        double vmPriceGet = 0.0;
        java.lang.String vmPriceText = null;
        android.view.View.OnClickListener vmClickEmpty = null;
        android.view.View.OnClickListener vmSubmit = null;

        // Each mask is a union of bits: 0xd = 0x8|0x4|0x1 for visibility, 0xe = 0x8|0x4|0x2 for
        // the price text and 0xc = 0x8|0x4 for the listeners. If only the price changed, the flags
        // are 0x2. 0x2 & 0xd is 0, so visibility is skipped. 0x2 & 0xe is 2, so the text is
        // rebuilt. 0x2 & 0xc is 0, so the listeners stay.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isShowBottomVip
                        vmIsShowBottomVip = vm.isShowBottomVip();
                    }
                    // This runs even when the observable is null, which drops any listener left in
                    // slot 0 by an earlier model.
                    updateRegistration(0, vmIsShowBottomVip);


                    if (vmIsShowBottomVip != null) {
                        // read vm.isShowBottomVip.get()
                        vmIsShowBottomVipGet = vmIsShowBottomVip.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    // These local bits record which branch of the visibility expression was taken:
                    // 0x20 for true and 0x10 for false.
                    if(vmIsShowBottomVipGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vm.isShowBottomVip.get() ? View.VISIBLE : View.GONE
                    vmIsShowBottomVipViewVISIBLEViewGONE = ((vmIsShowBottomVipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The label is the fixed prefix plus the double's string form without formatting, so a
            // price of 20 shows as 20.0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }
                    // Registers vm.price in slot 1 so that a later set on it reaches
                    // onChangeVmPrice.
                    updateRegistration(1, vmPrice);


                    // A null price reads as 0.0, the value shown before the VIP offer arrives.
                    if (vmPrice != null) {
                        // read vm.price.get()
                        vmPriceGet = vmPrice.get();
                    }


                    // read ("限时特惠 ￥"+vm.price.get())
                    vmPriceText = ("限时特惠 ￥") + (vmPriceGet);
            }
            // Listeners are read only when the model itself changed or on a full pass; with a null
            // vm both stay null, and the views' listeners are cleared.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.clickEmpty
                        vmClickEmpty = vm.getClickEmpty();
                        // read vm.submit
                        vmSubmit = vm.getSubmit();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The bar swallows taps so they do not reach the page below it.
            this.mboundView1.setOnClickListener(vmClickEmpty);
            this.mboundView3.setOnClickListener(vmSubmit);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // GONE rather than INVISIBLE, so the hidden layout takes no space.
            this.mboundView1.setVisibility(vmIsShowBottomVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
