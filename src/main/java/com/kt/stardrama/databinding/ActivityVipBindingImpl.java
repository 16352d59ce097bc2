/*
 * Binds a payment screen's views to a VipViewModel. Each of the model's ten observables owns one
 * bit in mDirtyFlags, and onFieldChange, setVm and invalidateAll set bits that executeBindings
 * later reads and clears. The constructor maps 24 views from the layout, clears their binding tags
 * and marks everything dirty, so the first pass refreshes every view. executeBindings first reads
 * the model for each dirty group, re-registering each observable in its slot. It then pushes the
 * values to the views: user id, nickname and avatar, two payment rows (icon, label, check mark,
 * click handler and visibility), the confirm text built from the price, and the agreement
 * checkbox. Calls that only mark bits request a rebind; the views change only when executeBindings
 * runs.
 */
package com.kt.stardrama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.stardrama.R;
import com.kt.stardrama.BR;

/**
 * Fourteen views are handed to the superclass constructor and ten more are held in private fields
 * here; together they fill the 24 slots that mapBindings returns.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding  {

    /**
     * No layouts are included, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slot indexes 15 to 23. The views in slots 0 to 14 are found by
        // their binding tags instead, which is why only those get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.tv_bg, 16);
        sViewsWithIds.put(R.id.iv_vip, 17);
        sViewsWithIds.put(R.id.tv1, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.indicator, 20);
        sViewsWithIds.put(R.id.radioGroup, 21);
        sViewsWithIds.put(R.id.v1, 22);
        sViewsWithIds.put(R.id.iv, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Shows vm.userId as text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * First payment row: a click runs vm.clickPay0 and its visibility follows hasPay0.
     * mboundView5, mboundView6 and mboundView7 show this row's icon, its label (pay0) and its
     * check mark (mPayType == 0).
     */
    @Nullable
    private final com.kt.stardrama.widget.round.RoundLinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Second payment row, mirroring mboundView4 with clickPay1 and hasPay1. mboundView9,
     * mboundView10 and mboundView11 show its icon, its label (pay1) and its check mark (mPayType
     * == 1).
     */
    @Nullable
    private final com.kt.stardrama.widget.round.RoundLinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: indexes 0 to 23 cover both the tagged views and those listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, one for each localFieldId from 0 to 9 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 10
            , (android.widget.CheckBox) bindings[13]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[22]
            );
        // Each tagged view has its tag cleared once mapBindings has located it, leaving the tag
        // free for other uses.
        this.checkbox.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.kt.stardrama.widget.round.RoundLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.kt.stardrama.widget.round.RoundLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvName.setTag(null);
        this.tvXy.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view and also
        // makes the breathAnim call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit. It is part of every group mask tested in
                // executeBindings, so it stands for all twelve low bits at once and can overwrite
                // the field instead of being ORed in.
                mDirtyFlags = 0x800L;
        }
        // Only schedules the rebind; the views change when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x800 left by the constructor, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is recognised; for any other id the value is ignored and false is returned.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.kt.stardrama.view.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.stardrama.view.vip.VipViewModel Vm) {
        // Stored before the flag is raised so the scheduled pass reads this model; null is allowed
        // and makes the pass show default values.
        this.mVm = Vm;
        synchronized(this) {
            // 0x400 is part of every group mask, so a new model re-reads all ten observables and
            // the three listeners. breathAnim, which needs 0x800, is not rerun.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Each localFieldId marks one bit: 0 hasPay1 0x1, 1 mPayType 0x2, 2 userId 0x4, 3 pay0 0x8, 4
     * nickName 0x10, 5 avatar 0x20, 6 price 0x40, 7 hasPay0 0x80, 8 pay1 0x100, 9 isAgree 0x200.
     * An id outside 0 to 9 returns false with no bit set. The case numbers must stay aligned with
     * the updateRegistration slots in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasPay1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmMPayType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPay0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPrice((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeVmHasPay0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmPay1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasPay1(androidx.databinding.ObservableBoolean VmHasPay1, int fieldId) {
        // BR._all means the whole observable value changed. Other property ids are ignored, and
        // false reports that nothing was marked dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMPayType(androidx.databinding.ObservableInt VmMPayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserId(androidx.databinding.ObservableField<java.lang.String> VmUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPay0(androidx.databinding.ObservableField<java.lang.String> VmPay0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickName(androidx.databinding.ObservableField<java.lang.String> VmNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvatar(androidx.databinding.ObservableField<java.lang.String> VmAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.databinding.ObservableField<java.lang.Double> VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPay0(androidx.databinding.ObservableBoolean VmHasPay0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPay1(androidx.databinding.ObservableField<java.lang.String> VmPay1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAgree(androidx.databinding.ObservableBoolean VmIsAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double vmPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAvatar = null;
        java.lang.String vmAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.Double> vmPrice = null;
        androidx.databinding.ObservableBoolean vmHasPay0 = null;
        boolean vmHasPay0Get = false;
        androidx.databinding.ObservableBoolean vmHasPay1 = null;
        boolean vmHasPay1Get = false;
        androidx.databinding.ObservableField<java.lang.String> vmPay0 = null;
        java.lang.String vmPay0Get = null;
        boolean vmPay0IsZfb = false;
        android.graphics.drawable.Drawable mboundView5AndroidDrawableIcZfbMboundView5AndroidDrawableIcWxPay = null;
        java.lang.String vmUserIdGet = null;
        androidx.databinding.ObservableInt vmMPayType = null;
        int vmMPayTypeGet = 0;
        boolean vmMPayTypeIs0 = false;
        boolean vmMPayTypeIs1 = false;
        androidx.databinding.ObservableBoolean vmIsAgree = null;
        android.view.View.OnClickListener vmXy1 = null;
        android.view.View.OnClickListener vmClickPay1 = null;
        java.lang.String vmPriceConfirmText = null;
        java.lang.String vmPriceConfirmPrefix = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserId = null;
        androidx.databinding.ObservableField<java.lang.String> vmNickName = null;
        java.lang.String vmNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPay1 = null;
        java.lang.String vmPay1Get = null;
        boolean vmPay1IsZfb = false;
        boolean vmIsAgreeGet = false;
        int vmHasPay0ViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener vmClickPay0 = null;
        // Read once. When it is null, every model read below is skipped and the locals keep their
        // defaults. For example, both rows are GONE, mPayType counts as 0 so mboundView7 gets
        // ic_check_yes, and both icons are ic_wx_pay.
        com.kt.stardrama.view.vip.VipViewModel vm = mVm;
        android.graphics.drawable.Drawable vmMPayTypeIs1MboundView11AndroidDrawableIcCheckYesMboundView11AndroidDrawableIcCheckNo = null;
        int vmHasPay1ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable mboundView9AndroidDrawableIcZfbMboundView9AndroidDrawableIcWxPay = null;
        android.graphics.drawable.Drawable vmMPayTypeIs0MboundView7AndroidDrawableIcCheckYesMboundView7AndroidDrawableIcCheckNo = null;

        // Read phase: each group below runs when its own bit, 0x400 (new model) or 0x800 (full
        // refresh) is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 = 0x800 | 0x400 | 0x1 (hasPay1).
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.hasPay1
                        vmHasPay1 = vm.getHasPay1();
                    }
                    // Registers the current hasPay1 observable in slot 0, so its later changes
                    // reach onFieldChange as localFieldId 0; a new model's observable takes the
                    // slot over.
                    updateRegistration(0, vmHasPay1);


                    if (vmHasPay1 != null) {
                        // read vm.hasPay1.get()
                        vmHasPay1Get = vmHasPay1.get();
                    }
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(vmHasPay1Get) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // read vm.hasPay1.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    vmHasPay1ViewVISIBLEViewGONE = ((vmHasPay1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // mPayType selects the check marks. A value of 0 gives ic_check_yes on mboundView7 and
            // ic_check_no on mboundView11, and 1 gives the reverse. Any other value, for example
            // 2, gives ic_check_no on both.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read vm.mPayType
                        vmMPayType = vm.getMPayType();
                    }
                    updateRegistration(1, vmMPayType);


                    if (vmMPayType != null) {
                        // read vm.mPayType.get()
                        vmMPayTypeGet = vmMPayType.get();
                    }

                    // read vm.mPayType.get() == 0
                    vmMPayTypeIs0 = (vmMPayTypeGet) == (0);
                    // read vm.mPayType.get() == 1
                    vmMPayTypeIs1 = (vmMPayTypeGet) == (1);
                if((dirtyFlags & 0xc02L) != 0) {
                    if(vmMPayTypeIs0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(vmMPayTypeIs1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            // read vm.mPayType.get() == 0 ? @drawable/ic_check_yes : @drawable/ic_check_no
            vmMPayTypeIs0MboundView7AndroidDrawableIcCheckYesMboundView7AndroidDrawableIcCheckNo = ((vmMPayTypeIs0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_check_yes)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_check_no)));
            // read vm.mPayType.get() == 1 ? @drawable/ic_check_yes : @drawable/ic_check_no
            vmMPayTypeIs1MboundView11AndroidDrawableIcCheckYesMboundView11AndroidDrawableIcCheckNo = ((vmMPayTypeIs1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.ic_check_yes)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.ic_check_no)));
            }
            // The three listeners are plain getters, not observables, so they are re-read only on
            // a new model (0x400) or a full refresh (0x800). A listener swapped on the same model
            // is not picked up until then.
            if ((dirtyFlags & 0xc00L) != 0) {



                if (vm != null) {
                    // read vm.clickPay0
                    vmClickPay0 = vm.getClickPay0();
                    // read vm.clickPay1
                    vmClickPay1 = vm.getClickPay1();
                    // read vm.xy1
                    vmXy1 = vm.getXy1();
                }
            }
            // userId feeds mboundView3 as text; a null observable or a null value leaves the text
            // null.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.userId
                        vmUserId = vm.getUserId();
                    }
                    updateRegistration(2, vmUserId);


                    if (vmUserId != null) {
                        // read vm.userId.get()
                        vmUserIdGet = vmUserId.get();
                    }
            }
            // pay0 is compared with a fixed string by Objects.equals, so a null value simply
            // compares false. True selects ic_zfb for mboundView5; anything else selects
            // ic_wx_pay.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read vm.pay0
                        vmPay0 = vm.getPay0();
                    }
                    updateRegistration(3, vmPay0);


                    if (vmPay0 != null) {
                        // read vm.pay0.get()
                        vmPay0Get = vmPay0.get();
                    }


                    // read vm.pay0.get() == "支付宝"
                    vmPay0IsZfb = java.util.Objects.equals(vmPay0Get, "支付宝");

            if((dirtyFlags & 0xc08L) != 0) {
                if(vmPay0IsZfb) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // read vm.pay0.get() == "支付宝" ? @drawable/ic_zfb : @drawable/ic_wx_pay
            mboundView5AndroidDrawableIcZfbMboundView5AndroidDrawableIcWxPay = ((vmPay0IsZfb) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_zfb)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_wx_pay)));
            }
            // nickName feeds tvName as text.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vm != null) {
                        // read vm.nickName
                        vmNickName = vm.getNickName();
                    }
                    updateRegistration(4, vmNickName);


                    if (vmNickName != null) {
                        // read vm.nickName.get()
                        vmNickNameGet = vmNickName.get();
                    }
            }
            // avatar is passed on to setCircleUrl in the apply phase.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.avatar
                        vmAvatar = vm.getAvatar();
                    }
                    updateRegistration(5, vmAvatar);


                    if (vmAvatar != null) {
                        // read vm.avatar.get()
                        vmAvatarGet = vmAvatar.get();
                    }
            }
            // The confirm text is the fixed prefix, then the price, then a fixed suffix, joined by
            // Java string concatenation. A price of 29.9 yields "确认协议并支付29.9元", 30.0 yields
            // "确认协议并支付30.0元", and a null price inserts "null".
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }
                    updateRegistration(6, vmPrice);


                    if (vmPrice != null) {
                        // read vm.price.get()
                        vmPriceGet = vmPrice.get();
                    }


                    // read ("确认协议并支付"+vm.price.get())
                    vmPriceConfirmPrefix = ("确认协议并支付"+vmPriceGet);


                    // read ("确认协议并支付"+vm.price.get())+"元"
                    vmPriceConfirmText = (vmPriceConfirmPrefix)+("元");
            }
            // hasPay0 controls the first row's visibility: true gives VISIBLE, and false or a
            // missing observable gives GONE.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.hasPay0
                        vmHasPay0 = vm.getHasPay0();
                    }
                    updateRegistration(7, vmHasPay0);


                    if (vmHasPay0 != null) {
                        // read vm.hasPay0.get()
                        vmHasPay0Get = vmHasPay0.get();
                    }
                    if((dirtyFlags & 0xc80L) != 0) {
                        if(vmHasPay0Get) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read vm.hasPay0.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    vmHasPay0ViewVISIBLEViewGONE = ((vmHasPay0Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd00 = 0x800 | 0x400 | 0x100 (pay1). It uses the same comparison as pay0, applied
            // to mboundView9.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.pay1
                        vmPay1 = vm.getPay1();
                    }
                    updateRegistration(8, vmPay1);


                    if (vmPay1 != null) {
                        // read vm.pay1.get()
                        vmPay1Get = vmPay1.get();
                    }


                    // read vm.pay1.get() == "支付宝"
                    vmPay1IsZfb = java.util.Objects.equals(vmPay1Get, "支付宝");

            if((dirtyFlags & 0xd00L) != 0) {
                if(vmPay1IsZfb) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // read vm.pay1.get() == "支付宝" ? @drawable/ic_zfb : @drawable/ic_wx_pay
            mboundView9AndroidDrawableIcZfbMboundView9AndroidDrawableIcWxPay = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), (vmPay1IsZfb) ? (R.drawable.ic_zfb) : (R.drawable.ic_wx_pay));
            }
            // 0xe00 = 0x800 | 0x400 | 0x200 (isAgree).
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vm != null) {
                        // read vm.isAgree
                        vmIsAgree = vm.isAgree();
                    }
                    updateRegistration(9, vmIsAgree);


                    if (vmIsAgree != null) {
                        // read vm.isAgree.get()
                        vmIsAgreeGet = vmIsAgree.get();
                    }
            }
        }
            // Apply phase: views are touched only for groups whose bits were set, using the values
            // read above. Groups that were not dirty keep their current view state.
            if ((dirtyFlags & 0xd00L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmPay1Get);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, mboundView9AndroidDrawableIcZfbMboundView9AndroidDrawableIcWxPay);
            }
            // A listener read as null clears the click handler on its view.
            if ((dirtyFlags & 0xc00L) != 0) {

                this.mboundView4.setOnClickListener(vmClickPay0);
                this.mboundView8.setOnClickListener(vmClickPay1);
                this.tvXy.setOnClickListener(vmXy1);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, vmMPayTypeIs1MboundView11AndroidDrawableIcCheckYesMboundView11AndroidDrawableIcCheckNo);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, vmMPayTypeIs0MboundView7AndroidDrawableIcCheckYesMboundView7AndroidDrawableIcCheckNo);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                // ivHead receives the avatar string as read, which may be null.
                com.kt.stardrama.utils.DatabingUtilsKt.setCircleUrl(this.ivHead, vmAvatarGet);
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                this.mboundView8.setVisibility(vmHasPay1ViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, vmPriceConfirmText);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNickNameGet);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserIdGet);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                this.mboundView4.setVisibility(vmHasPay0ViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5AndroidDrawableIcZfbMboundView5AndroidDrawableIcWxPay);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmPay0Get);
            }
            // breathAnim runs only on a full refresh (0x800), that is, on the first pass and on
            // later invalidateAll calls, never for a model or field change alone.
            if ((dirtyFlags & 0x800L) != 0) {

                com.kt.stardrama.utils.DatabingUtilsKt.breathAnim(this.tvConfirm, true);
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                // The checkbox's checked state follows isAgree; with no model it is set unchecked.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, vmIsAgreeGet);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
