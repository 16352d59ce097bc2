/*
 * Binds the call-credit screen to a CallCreditViewModel: the price texts, the phone number field
 * in both directions, the recharge-type images and colours, the discount texts and their
 * visibility, and the click listeners. Setting a model, invalidating, or any of six registered
 * observables firing sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object lock and refreshes only the views whose mask matches.
 * Bits 0x1 to 0x20 stand for price1, price3, mobile, rechargeType, price2 and discount, 0x40 for a
 * new model and 0x80 for full invalidation. Every mask includes 0xc0, and edits in the phone field
 * flow back to vm.mobile through an inverse binding listener.
 */
package com.kt.stardrama.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.stardrama.R;
import com.kt.stardrama.BR;
import com.kt.stardrama.utils.NoDoubleClickListener;
import com.kt.stardrama.view.callCredit.CallCreditViewModel;

public class ActivityCallCreditBindingImpl extends ActivityCallCreditBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array. These four take slots 18 to 21, after the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 18);
        sViewsWithIds.put(R.id.tv_info, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.title_tv, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Phone number field, bound both ways to vm.mobile.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Both this layout and mboundView13 open the coupon dialog through vm.showCouponDialog.
     */
    @NonNull
    private final com.kt.stardrama.widget.round.RoundLinearLayout mboundView10;
    /**
     * Visible only when the discount is exactly 0.0.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the discount amount text and is hidden when the discount is 0.0.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.kt.stardrama.widget.round.RoundLinearLayout mboundView13;
    /**
     * Shows the discount label text, under the same visibility rule as mboundView12.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Its text colour depends on whether rechargeType equals 2.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Its text colour depends on whether rechargeType equals 3.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    // writes the edited text of mboundView1 back into vm.mobile
    @Nullable
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into vm.mobile, and does nothing if there is no model or
        // no mobile field. That set fires onChangeVmMobile, which schedules writing the same text
        // back. TextViewBindingAdapter.setText leaves a view alone when its text already matches,
        // which keeps this from looping.
        @Override
        public void onChange() {
            String mobileText = TextViewBindingAdapter.getTextString(ActivityCallCreditBindingImpl.this.mboundView1);
            CallCreditViewModel vm = ActivityCallCreditBindingImpl.this.mVm;
            if (vm != null) {
                ObservableField<String> vmMobile = vm.getMobile();
                if (vmMobile != null) {
                    vmMobile.set(mobileText);
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    /**
     * Locates all 22 views of the inflated tree in one pass. The ids table supplies the slots for
     * the views found by id.
     */
    public ActivityCallCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCallCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observables registered through updateRegistration, local ids 0 to 5
        // in onFieldChange. Each array index is the slot mapBindings filled for that view, so
        // ivCall1 comes from slot 2 and the app bar from slot 18.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the lookup tags the bound views carried, so they no longer hold binding markers.
        this.iv1.setTag(null);
        this.ivCall1.setTag(null);
        this.ivCall2.setTag(null);
        this.ivCall3.setTag(null);
        this.ivService.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.kt.stardrama.widget.round.RoundLinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.kt.stardrama.widget.round.RoundLinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvPrice1.setTag(null);
        this.tvPrice2.setTag(null);
        this.tvPrice3.setTag(null);
        // Tags the root so that a later bind on the same view can find this binding.
        setRootTag(root);
        // Schedules the first full bind. Only bit 0x80 installs the phone field's text watcher, so
        // this call is what sets it up.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of ORing it in. Every mask in executeBindings contains 0x80, so this
     * bit alone refreshes every view and any narrower bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the vm variable id to setVm. Any other id is reported as not set and changes nothing.
     * A value of the wrong type for vm throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.kt.stardrama.view.callCredit.CallCreditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x40, which matches every group mask. The next
     * executeBindings therefore re-reads everything from the new model and re-registers its
     * observables. With null it binds defaults: empty texts, all three unselected images, the
     * zero-discount layout and no listeners.
     */
    public void setVm(@Nullable com.kt.stardrama.view.callCredit.CallCreditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Dispatches on the local id given to updateRegistration; ids 0 to 5 match the registrations
     * in executeBindings. Returning true requests a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPrice1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPrice3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRechargeType((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmPrice2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDiscount((androidx.databinding.ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPrice1(androidx.databinding.ObservableField<java.lang.String> VmPrice1, int fieldId) {
        // BR._all means the observable's whole value changed. Any other id is ignored and
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * price3 owns bit 0x2, which is why tvPrice3 refreshes under mask 0xc2.
     */
    private boolean onChangeVmPrice3(androidx.databinding.ObservableField<java.lang.String> VmPrice3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobile(androidx.databinding.ObservableField<java.lang.String> VmMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * rechargeType owns bit 0x8. That single bit refreshes all three call images and five text
     * colours.
     */
    private boolean onChangeVmRechargeType(androidx.databinding.ObservableInt VmRechargeType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice2(androidx.databinding.ObservableField<java.lang.String> VmPrice2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * discount owns bit 0x20, which refreshes the three discount views.
     */
    private boolean onChangeVmDiscount(androidx.databinding.ObservableDouble VmDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the flags together under the lock means a change that arrives while
     * views are being updated sets fresh bits and triggers another pass, so it is not lost. Every
     * local starts at a default, so a null model or observable yields null text, 0, 0.0 or a null
     * listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallCreditViewModel vm = mVm;
        ObservableField<String> vmPrice1 = null;
        String vmPrice1Get = null;
        ObservableField<String> vmPrice2 = null;
        String vmPrice2Get = null;
        ObservableField<String> vmPrice3 = null;
        String vmPrice3Get = null;
        ObservableField<String> vmMobile = null;
        String vmMobileGet = null;
        ObservableInt vmRechargeType = null;
        int vmRechargeTypeGet = 0;
        boolean vmRechargeTypeIs1 = false;
        boolean vmRechargeTypeIs2 = false;
        boolean vmRechargeTypeIs3 = false;
        Drawable ivCall1Drawable = null;
        Drawable ivCall2Drawable = null;
        Drawable ivCall3Drawable = null;
        int tvPrice1Color = 0;
        int mboundView6Color = 0;
        int tvPrice2Color = 0;
        int tvPrice3Color = 0;
        int mboundView9Color = 0;
        NoDoubleClickListener vmCall1Click = null;
        NoDoubleClickListener vmCall2Click = null;
        NoDoubleClickListener vmCall3Click = null;
        NoDoubleClickListener vmShowCouponDialog = null;
        NoDoubleClickListener vmPayClick = null;
        View.OnClickListener vmToOrderList = null;
        View.OnClickListener vmServiceClick = null;
        ObservableDouble vmDiscount = null;
        double vmDiscountGet = 0.0;
        boolean vmDiscountIsZero = false;
        String vmDiscountAmountText = null;
        String vmDiscountLabelText = null;
        int vmDiscountZeroVisibility = 0;
        int vmDiscountNonZeroVisibility = 0;

        // 0xff covers every source bit; when none is set, no model value is read.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                if (vm != null) {
                    // read vm.price1
                    vmPrice1 = vm.getPrice1();
                }
                // Registers price1 at local id 0 so its changes reach onFieldChange case 0. With a
                // null observable the previous registration is dropped, so a replaced model's
                // field stops triggering rebinds.
                updateRegistration(0, vmPrice1);
                if (vmPrice1 != null) {
                    // read vm.price1.get()
                    vmPrice1Get = vmPrice1.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (vm != null) {
                    // read vm.price3
                    vmPrice3 = vm.getPrice3();
                }
                updateRegistration(1, vmPrice3);
                if (vmPrice3 != null) {
                    // read vm.price3.get()
                    vmPrice3Get = vmPrice3.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (vm != null) {
                    // read vm.mobile
                    vmMobile = vm.getMobile();
                }
                updateRegistration(2, vmMobile);
                if (vmMobile != null) {
                    // read vm.mobile.get()
                    vmMobileGet = vmMobile.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (vm != null) {
                    // read vm.rechargeType
                    vmRechargeType = vm.getRechargeType();
                }
                updateRegistration(3, vmRechargeType);
                if (vmRechargeType != null) {
                    // read vm.rechargeType.get()
                    vmRechargeTypeGet = vmRechargeType.get();
                }

                    // read vm.rechargeType == 1
                    vmRechargeTypeIs1 = (vmRechargeTypeGet) == (1);
                    // read vm.rechargeType == 2
                    vmRechargeTypeIs2 = (vmRechargeTypeGet) == (2);
                    // read vm.rechargeType == 3
                    vmRechargeTypeIs3 = (vmRechargeTypeGet) == (3);
                // Bits above 0xff are written only into the local copy, to record which side of
                // each comparison was taken. mDirtyFlags is not touched here.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(vmRechargeTypeIs1) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(vmRechargeTypeIs2) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(vmRechargeTypeIs3) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // Example: rechargeType 2 gives the selected image for call 2 and unselected
                    // images for calls 1 and 3, white text on mboundView6 and tvPrice2, black1 on
                    // tvPrice1 and the other colour resource on tvPrice3 and mboundView9. Any
                    // value outside 1 to 3, including the default 0 for a null model, leaves all
                    // three unselected.
                    ivCall1Drawable = ((vmRechargeTypeIs1) ? (AppCompatResources.getDrawable(ivCall1.getContext(), R.drawable.ic_call1_select)) : (AppCompatResources.getDrawable(ivCall1.getContext(), R.drawable.ic_call1_unselect)));
                    tvPrice1Color = ((vmRechargeTypeIs1) ? (getColorFromResource(tvPrice1, R.color.color_FF8839)) : (getColorFromResource(tvPrice1, R.color.black1)));
                    ivCall2Drawable = ((vmRechargeTypeIs2) ? (AppCompatResources.getDrawable(ivCall2.getContext(), R.drawable.ic_call2_select)) : (AppCompatResources.getDrawable(ivCall2.getContext(), R.drawable.ic_call2_unselect)));
                    mboundView6Color = ((vmRechargeTypeIs2) ? (getColorFromResource(mboundView6, R.color.white)) : (getColorFromResource(mboundView6, R.color.color_FF5D3A)));
                    tvPrice2Color = ((vmRechargeTypeIs2) ? (getColorFromResource(tvPrice2, R.color.white)) : (getColorFromResource(tvPrice2, R.color.color_FF5D3A)));
                    ivCall3Drawable = ((vmRechargeTypeIs3) ? (AppCompatResources.getDrawable(ivCall3.getContext(), R.drawable.ic_call3_select)) : (AppCompatResources.getDrawable(ivCall3.getContext(), R.drawable.ic_call3_unselect)));
                    tvPrice3Color = ((vmRechargeTypeIs3) ? (getColorFromResource(tvPrice3, R.color.white)) : (getColorFromResource(tvPrice3, R.color.color_FF5D3A)));
                    mboundView9Color = ((vmRechargeTypeIs3) ? (getColorFromResource(mboundView9, R.color.white)) : (getColorFromResource(mboundView9, R.color.color_FF5D3A)));
            }
            // Listeners are plain properties, not observables, and have no change bit of their
            // own. They are re-read only for a new model or a full invalidation, so replacing a
            // listener inside the same model is not picked up.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (vm != null) {
                    // read vm.call2Click
                    vmCall2Click = vm.getCall2Click();
                    // read vm.payClick
                    vmPayClick = vm.getPayClick();
                    // read vm.showCouponDialog
                    vmShowCouponDialog = vm.getShowCouponDialog();
                    // read vm.toOrderList
                    vmToOrderList = vm.getToOrderList();
                    // read vm.call1Click
                    vmCall1Click = vm.getCall1Click();
                    // read vm.call3Click
                    vmCall3Click = vm.getCall3Click();
                    // read vm.serviceClick
                    vmServiceClick = vm.getServiceClick();
                }
            }
            // price2 owns bit 0x10, so its mask is 0xd0.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (vm != null) {
                    // read vm.price2
                    vmPrice2 = vm.getPrice2();
                }
                updateRegistration(4, vmPrice2);
                if (vmPrice2 != null) {
                    // read vm.price2.get()
                    vmPrice2Get = vmPrice2.get();
                }
            }
            // The discount is compared exactly with 0.0, so even 0.01 shows the amount. Example:
            // 5.0 produces "-￥5.0" and "立减5.0元", hides mboundView11 and shows mboundView12 and
            // mboundView17.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (vm != null) {
                    // read vm.discount
                    vmDiscount = vm.getDiscount();
                }
                updateRegistration(5, vmDiscount);
                    if (vmDiscount != null) {
                        // read vm.discount.get()
                        vmDiscountGet = vmDiscount.get();
                    }


                    // read vm.discount.get() == 0.0
                    vmDiscountIsZero = (vmDiscountGet) == (0.0);
                    // read ("-￥"+vm.discount.get())
                    vmDiscountAmountText = ("-￥" + vmDiscountGet);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(vmDiscountIsZero) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read ("立减"+vm.discount.get()+"元")
                    vmDiscountLabelText = ("立减" + vmDiscountGet + "元");
                    // read vm.discount.get() == 0.0 ? View.GONE : View.VISIBLE
                    vmDiscountNonZeroVisibility = ((vmDiscountIsZero) ? (View.GONE) : (View.VISIBLE));
                    // read vm.discount.get() == 0.0 ? View.VISIBLE : View.GONE
                    vmDiscountZeroVisibility = ((vmDiscountIsZero) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Applied only after all reads are done. iv1 gets vm.toOrderList, and a null model
            // clears every listener.
            this.iv1.setOnClickListener(vmToOrderList);
            this.ivCall1.setOnClickListener(vmCall1Click);
            this.ivCall2.setOnClickListener(vmCall2Click);
            this.ivCall3.setOnClickListener(vmCall3Click);
            this.ivService.setOnClickListener(vmServiceClick);
            this.mboundView10.setOnClickListener(vmShowCouponDialog);
            this.mboundView13.setOnClickListener(vmShowCouponDialog);
            this.tvConfirm.setOnClickListener(vmPayClick);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivCall1, ivCall1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivCall2, ivCall2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivCall3, ivCall3Drawable);
            this.mboundView6.setTextColor(mboundView6Color);
            this.mboundView9.setTextColor(mboundView9Color);
            this.tvPrice1.setTextColor(tvPrice1Color);
            this.tvPrice2.setTextColor(tvPrice2Color);
            this.tvPrice3.setTextColor(tvPrice3Color);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Writes vm.mobile into the field. When the field's own edit caused this rebind, the
            // text already matches and stays as it is.
            TextViewBindingAdapter.setText(this.mboundView1, vmMobileGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Installed only on full invalidation because the listener object never changes. A new
            // model reuses it, since the listener reads mVm at each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // With a zero discount the hidden views still receive their texts, "-￥0.0" and the
            // matching label.
            this.mboundView11.setVisibility(vmDiscountZeroVisibility);
            this.mboundView12.setVisibility(vmDiscountNonZeroVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, vmDiscountAmountText);
            this.mboundView17.setVisibility(vmDiscountNonZeroVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, vmDiscountLabelText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Each price text refreshes on its own bit or on a model change. A null model or
            // observable clears the text.
            TextViewBindingAdapter.setText(this.tvPrice1, vmPrice1Get);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice2, vmPrice2Get);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice3, vmPrice3Get);
        }
    }
}
