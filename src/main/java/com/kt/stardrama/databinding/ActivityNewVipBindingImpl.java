/*
 * Keeps the views of a VIP screen in step with a NewVipViewModel. Each of the model's seven
 * observables owns one bit in mDirtyFlags: two pay-option flags, the selected pay type, two
 * pay-option labels, an agreement flag and a price. The model itself owns 0x80, and a full refresh
 * owns 0x100. setVm, invalidateAll and onFieldChange only set bits under the object lock and ask
 * for a rebind. executeBindings later takes and clears those bits, re-reads just the values whose
 * masks match, re-registers listeners on the observables it read and writes the results to the
 * views.
 */
package com.kt.stardrama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.stardrama.R;
import com.kt.stardrama.BR;

public class ActivityNewVipBindingImpl extends ActivityNewVipBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression. Each entry maps the view's resource id to
     * the slot (11 to 16) where mapBindings stores it, so the constructor can hand those views to
     * the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv0, 11);
        sViewsWithIds.put(R.id.iv1, 12);
        sViewsWithIds.put(R.id.iv2, 13);
        sViewsWithIds.put(R.id.iv4, 14);
        sViewsWithIds.put(R.id.radioGroup, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView priceUnitView;
    @NonNull
    private final android.widget.TextView xy1View;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.TextView originalPriceView;

    /**
     * Bit set of pending work. The starting value -1L marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x100, and every mask tested in executeBindings
     * includes 0x100.
     */
    private long mDirtyFlags = -1L;
    public ActivityNewVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: slots 0 to 10 hold the views with bound
        // expressions and slots 11 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching local field ids 0 to 6 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            , (com.kt.stardrama.widget.round.RoundConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (com.kt.stardrama.widget.round.RoundLinearLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag is reset once the view has been mapped into the bindings array.
        this.btnPay0.setTag(null);
        this.btnPay1.setTag(null);
        this.checkbox.setTag(null);
        this.clConfirm.setTag(null);
        this.llConfirm.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceUnitView = (android.widget.TextView) bindings[1];
        this.priceUnitView.setTag(null);
        this.xy1View = (android.widget.TextView) bindings[10];
        this.xy1View.setTag(null);
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
        this.originalPriceView = (android.widget.TextView) bindings[8];
        this.originalPriceView.setTag(null);
        this.tv1.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass; until executeBindings runs, no view shows anything from
        // the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is enough. Every mask in
                // executeBindings contains it, so the next pass recomputes every view and also
                // runs the animation and strike-through block that only this bit triggers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x100 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.vm == variableId) {
            setVm((com.kt.stardrama.view.vip.NewVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.stardrama.view.vip.NewVipViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is part of every per-value mask, so a new model makes the next pass re-read all
            // its observables and move the listener registrations to them. The 0x100-only block is
            // not rerun.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's vm property before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 hasPay1, 1
        // hasPay0, 2 mPayType, 3 pay1, 4 pay0, 5 isAgree, 6 price. Each handler only sets its own
        // bit; for example, slot 6 sets 0x40. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasPay1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmHasPay0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmMPayType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmPay1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPay0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmPrice((androidx.databinding.ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasPay1(androidx.databinding.ObservableBoolean VmHasPay1, int fieldId) {
        // BR._all means the observable's own value changed. Other property ids are ignored, and
        // false means no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the hasPay1 handler, with bit 0x2.
     */
    private boolean onChangeVmHasPay0(androidx.databinding.ObservableBoolean VmHasPay0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMPayType(androidx.databinding.ObservableInt VmMPayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPay1(androidx.databinding.ObservableField<java.lang.String> VmPay1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPay0(androidx.databinding.ObservableField<java.lang.String> VmPay0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAgree(androidx.databinding.ObservableBoolean VmIsAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.databinding.ObservableDouble VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being written then sets fresh bits and gets its own pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when vm or an observable is null: flags read false, pay type 0,
        // price 0.0 and strings null.
        java.lang.String vmPay1GetValue = null;
        java.lang.String vmPay0GetValue = null;
        androidx.databinding.ObservableBoolean vmIsAgree = null;
        java.lang.String priceWithUnit = null;
        java.lang.String payNowText = null;
        java.lang.String priceText = null;
        com.kt.stardrama.view.vip.NewVipViewModel vm = mVm;
        boolean vmIsAgreeGet = false;
        double vmPriceGet = 0.0;
        androidx.databinding.ObservableInt vmMPayType = null;
        boolean vmHasPay1Get = false;
        boolean vmHasPay0Get = false;
        androidx.databinding.ObservableBoolean vmHasPay1 = null;
        androidx.databinding.ObservableBoolean vmHasPay0 = null;
        androidx.databinding.ObservableDouble vmPrice = null;
        androidx.databinding.ObservableField<java.lang.String> vmPay1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmPay0 = null;
        android.view.View.OnClickListener vmXy1 = null;
        boolean btnPay0Checked = false;
        boolean btnPay1Checked = false;
        int btnPay1Visibility = 0;
        int btnPay0Visibility = 0;
        int vmMPayTypeGet = 0;

        // 0x1ff is the union of all nine bits. Each section below tests its own bit plus 0x180,
        // which covers a new model or a full refresh.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                if (vm != null) {
                    // read vm.hasPay1
                    vmHasPay1 = vm.getHasPay1();
                }
                // Points slot 0 at the observable just read, so its later changes come back
                // through onFieldChange as bit 0x1.
                updateRegistration(0, vmHasPay1);


                if (vmHasPay1 != null) {
                    // read vm.hasPay1.get()
                    vmHasPay1Get = vmHasPay1.get();
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(vmHasPay1Get) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read !vm.hasPay1.get() ? View.GONE : View.VISIBLE
                btnPay1Visibility = ((!vmHasPay1Get) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (vm != null) {
                    // read vm.hasPay0
                    vmHasPay0 = vm.getHasPay0();
                }
                updateRegistration(1, vmHasPay0);


                if (vmHasPay0 != null) {
                    // read vm.hasPay0.get()
                    vmHasPay0Get = vmHasPay0.get();
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(vmHasPay0Get) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read !vm.hasPay0.get() ? View.GONE : View.VISIBLE
                btnPay0Visibility = ((!vmHasPay0Get) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // If mPayType is 1, btnPay1 is checked and btnPay0 unchecked, and 0 does the reverse.
            // Any other value, such as 2, unchecks both. With vm null the value stays 0, so
            // btnPay0 ends up checked.
            if ((dirtyFlags & 0x184L) != 0) {
                if (vm != null) {
                    // read vm.mPayType
                    vmMPayType = vm.getMPayType();
                }
                updateRegistration(2, vmMPayType);


                if (vmMPayType != null) {
                    // read vm.mPayType.get()
                    vmMPayTypeGet = vmMPayType.get();
                }


                // read vm.mPayType.get() == 1
                btnPay1Checked = (vmMPayTypeGet) == (1);


                // read vm.mPayType.get() == 0
                btnPay0Checked = (vmMPayTypeGet) == (0);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (vm != null) {
                    // read vm.pay1
                    vmPay1 = vm.getPay1();
                }
                updateRegistration(3, vmPay1);


                if (vmPay1 != null) {
                    // read vm.pay1.get()
                    vmPay1GetValue = vmPay1.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (vm != null) {
                    // read vm.pay0
                    vmPay0 = vm.getPay0();
                }
                updateRegistration(4, vmPay0);


                if (vmPay0 != null) {
                    // read vm.pay0.get()
                    vmPay0GetValue = vmPay0.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (vm != null) {
                    // read vm.isAgree
                    vmIsAgree = vm.isAgree();
                }
                updateRegistration(5, vmIsAgree);


                if (vmIsAgree != null) {
                    // read vm.isAgree.get()
                    vmIsAgreeGet = vmIsAgree.get();
                }
            }
            // Example: a price of 30.0 gives priceText "30.0", priceWithUnit "30.0" plus the unit
            // suffix, and payNowText the prefix plus "30.0", since Java prints a double with at
            // least one decimal. With vm null all three texts use 0.0.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }
                    updateRegistration(6, vmPrice);


                    if (vmPrice != null) {
                        // read vm.price.get()
                        vmPriceGet = vmPrice.get();
                    }


                    // read ((vm.price) + "元")
                    priceWithUnit = (vmPriceGet) + ("元");


                    // read ("立即开通￥" + (vm.price))
                    payNowText = ("立即开通￥" + (vmPriceGet));


                    // read ("" + (vm.price))
                    priceText = ("" + (vmPriceGet));
            }
            // xy1 is read as a plain listener, not an observable, so it is refreshed only on a new
            // model or a full refresh.
            if (((dirtyFlags & 0x180L) != 0)) {
                if (vm != null) {
                    // read vm.xy1
                    vmXy1 = vm.getXy1();
                }
            }
        }
        // The write phase repeats each mask from the read phase, so a view is touched only when
        // one of its inputs changed. Values skipped in the read phase keep their defaults, but
        // they are not written either.
        if ((dirtyFlags & 0x190L) != 0) {

            com.kt.stardrama.utils.DatabingUtilsKt.setPayTypeView(this.btnPay0, vmPay0GetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.btnPay0.setVisibility(btnPay0Visibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnPay0, btnPay0Checked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnPay1, btnPay1Checked);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.kt.stardrama.utils.DatabingUtilsKt.setPayTypeView(this.btnPay1, vmPay1GetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.btnPay1.setVisibility(btnPay1Visibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, vmIsAgreeGet);
        }
        // Runs only when 0x100 is set, that is after invalidateAll, and not on setVm or observable
        // changes. These fixed settings are therefore applied once per full refresh.
        if ((dirtyFlags & 0x100L) != 0) {

            com.kt.stardrama.utils.DatabingUtilsKt.breathAnim(this.clConfirm, true);
            com.kt.stardrama.utils.DatabingUtilsKt.breathAnim(this.llConfirm, true);
            com.kt.stardrama.utils.DatabingUtilsKt.setDeleteLine(this.originalPriceView, true);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceUnitView, priceWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, payNowText);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // With vm null this sets a null listener, which removes any earlier one.
            this.xy1View.setOnClickListener(vmXy1);
        }
    }
}
