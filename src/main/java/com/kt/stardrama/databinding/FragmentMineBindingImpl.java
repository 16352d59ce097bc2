/*
 * Connects a MineViewModel to a fixed set of views. setVm and the seven observable callbacks each
 * set one bit in mDirtyFlags and ask for a rebind. executeBindings later reads those bits to
 * decide which values to fetch and which views to refresh. Observables are registered inside
 * executeBindings with updateRegistration under slots 0 to 6, so a change in any of them returns
 * through onFieldChange under the same slot number. Bit 0x80 marks a new vm and 0x100 a full
 * refresh, and every mask tested in executeBindings contains both, so either one refreshes every
 * view.
 */
package com.kt.stardrama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.stardrama.R;
import com.kt.stardrama.BR;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because mapBindings has no included layouts to resolve for this view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a fixed index in the bindings array that mapBindings fills and the private
     * constructor reads back.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 20 to 23 hold views that the parent exposes as fields but executeBindings never
        // updates. The views that take values or listeners sit in slots 0 to 19.
        sViewsWithIds.put(R.id.iv_vip, 20);
        sViewsWithIds.put(R.id.cl_banner, 21);
        sViewsWithIds.put(R.id.banner, 22);
        sViewsWithIds.put(R.id.iv_close_ad, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the avatar: executeBindings passes the string from vm.getAvatar() to setCircleUrl
     * for this view whenever bit 0x40, a new vm or a full refresh is pending.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shown or hidden together with rvHistory. It is VISIBLE only when vm.isShowHistory() holds
     * true and GONE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shares vm.getHistoryClick() with mboundView12, so tapping either view runs the same listener
     * object.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * mboundView14 to mboundView19 each take one listener from the vm: set, open service,
     * suggestion, clear cache, call credit and coupon, in that order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Its drawable switches between ic_vip_yes and ic_vip_no following vm.getVipEnabled().
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Carries the sign listener and is VISIBLE only while vm.getHadBugOneVip() is true.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    /**
     * Shows the user id string unchanged. A null vm or a null value gives null text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the text held by vm.getVipState().
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView7;
    /**
     * Runs the vip listener and is hidden once vipEnabled is true. This is the reverse of the
     * other visibility rules in this class.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView8;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView9;

    /**
     * Public entry point: mapBindings walks root and collects 24 slots, indices 0 to 23, which the
     * private constructor then casts to their view types.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 7 reserves observer slots 0 to 6, one per observable watched in
        // executeBindings. Slots 22, 21, 23, 20, 13, 6 and 2 become the parent's public fields
        // banner, clBanner, ivCloseAd, ivVip, rvHistory, tv1 and tvName. Each cast throws
        // ClassCastException if the layout puts another view type in that slot.
        super(bindingComponent, root, 7
            , (com.youth.banner.Banner) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared right after the view is stored in its field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.coorchice.library.SuperTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.coorchice.library.SuperTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.coorchice.library.SuperTextView) bindings[9];
        this.mboundView9.setTag(null);
        // The parent constructor already stored these three views, so only their tags are cleared
        // here.
        this.rvHistory.setTag(null);
        this.tv1.setTag(null);
        this.tvName.setTag(null);
        // setRootTag ties root to this binding. invalidateAll then marks a full refresh, so the
        // first executeBindings sets every view even if no vm has been given yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, yet everything still refreshes,
                // because 0x100 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. executeBindings clears all of them in one step
     * under the lock.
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
     * Generic setter for callers that know only the BR id. It returns false for any id other than
     * BR.vm, and the cast throws if variable is not a MineViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.kt.stardrama.view.main.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the vm before taking the lock to set bit 0x80. executeBindings reads mVm only after
     * it swaps out the flags, so the next pass sees this value.
     */
    public void setVm(@Nullable com.kt.stardrama.view.main.MineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the @Bindable vm property, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isShowHistory, 1 hadBugOneVip, 2
        // vipState, 3 vipEnabled, 4 userId, 5 nickName, 6 avatar. Returning true leads
        // ViewDataBinding to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmHadBugOneVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmVipState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmVipEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Any other slot is not one this class registers and causes no rebind.
        return false;
    }
    private boolean onChangeVmIsShowHistory(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowHistory, int fieldId) {
        // BR._all means the whole observable changed. Other property ids are ignored, so they
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the isShowHistory handler. Bit 0x2 later recomputes mboundView4's visibility.
     */
    private boolean onChangeVmHadBugOneVip(androidx.databinding.ObservableBoolean VmHadBugOneVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later makes executeBindings re-read vipState and reset mboundView7's text.
     */
    private boolean onChangeVmVipState(androidx.databinding.ObservableField<java.lang.String> VmVipState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes all three outputs driven by vipEnabled: mboundView3, mboundView8 and tv1.
     */
    private boolean onChangeVmVipEnabled(androidx.databinding.ObservableBoolean VmVipEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only mboundView5's text.
     */
    private boolean onChangeVmUserId(androidx.databinding.ObservableField<java.lang.String> VmUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only tvName's text.
     */
    private boolean onChangeVmNickName(androidx.databinding.ObservableField<java.lang.String> VmNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-sends the avatar string to setCircleUrl.
     */
    private boolean onChangeVmAvatar(androidx.databinding.ObservableField<java.lang.String> VmAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The method works in two batches. The first reads from vm only the values whose bits are set,
     * and the second applies them to views under the same masks.
     */
    @Override
    protected void executeBindings() {
        // Every local starts at null, false or 0. With a null vm or a null observable, the views
        // therefore get null text, null listeners and the visibility that false selects.
        long dirtyFlags = 0;
        int vmIsShowHistoryViewVISIBLEViewGONE = 0;

        int vmHadBugOneVipViewVISIBLEViewGONE = 0;

        java.lang.String vmVipStateString = null;

        java.lang.String vmUserIdString = null;
        android.view.View.OnClickListener vmHistoryClick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowHistoryGet = false;
        int vmVipEnabledViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener vmCallCredit = null;
        java.lang.String vmVipEnabledTv1Text = null;
        android.view.View.OnClickListener vmHbClick = null;
        java.lang.String vmNickNameString = null;
        android.graphics.drawable.Drawable vmVipEnabledMboundView3AndroidDrawableIcVipYesMboundView3AndroidDrawableIcVipNo = null;
        boolean vmHadBugOneVipGet = false;
        android.view.View.OnClickListener vmSignClick = null;
        android.view.View.OnClickListener vmClearCache = null;
        java.lang.String vmAvatarString = null;
        boolean vmVipEnabledGet = false;
        android.view.View.OnClickListener vmVipClick = null;
        android.view.View.OnClickListener vmSetClick = null;
        androidx.databinding.ObservableField<java.lang.String> vmVipState = null;
        android.view.View.OnClickListener vmSuggestion = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowHistory = null;
        androidx.databinding.ObservableField<java.lang.String> vmAvatar = null;
        android.view.View.OnClickListener vmCOUPON = null;
        androidx.databinding.ObservableField<java.lang.String> vmNickName = null;
        androidx.databinding.ObservableBoolean vmHadBugOneVip = null;
        android.view.View.OnClickListener vmOpenService = null;
        androidx.databinding.ObservableBoolean vmVipEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserId = null;

        // Copying and zeroing under the lock means a change that arrives while this method runs
        // sets a fresh bit and triggers its own rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kt.stardrama.view.main.MineViewModel vm = mVm;

        // Listeners come from plain getters, not observables, so they are read again only for a
        // new vm (0x80) or a full refresh (0x100).
        if ((dirtyFlags & 0x180L) != 0) {



                if (vm != null) {
                    // read vm::getSignClick()
                    vmSignClick = vm.getSignClick();
                    // read vm::getHbClick()
                    vmHbClick = vm.getHbClick();
                    // read vm::getCallCredit()
                    vmCallCredit = vm.getCallCredit();
                    // read vm::getClearCache()
                    vmClearCache = vm.getClearCache();
                    // read vm::getHistoryClick()
                    vmHistoryClick = vm.getHistoryClick();
                    // read vm::getVipClick()
                    vmVipClick = vm.getVipClick();
                    // read vm::getSetClick()
                    vmSetClick = vm.getSetClick();
                    // read vm::getSuggestion()
                    vmSuggestion = vm.getSuggestion();
                    // read vm::getCOUPON()
                    vmCOUPON = vm.getCOUPON();
                    // read vm::getOpenService()
                    vmOpenService = vm.getOpenService();
                }
        }
        // 0x181 is the full refresh bit 0x100, the new vm bit 0x80 and isShowHistory's own bit
        // 0x1.
        if ((dirtyFlags & 0x181L) != 0) {

                if (vm != null) {
                    // read vm.isShowHistory()
                    vmIsShowHistory = vm.isShowHistory();
                }
                // updateRegistration points slot 0 at the current observable and drops the one
                // from a previous vm. Passing null leaves the slot unregistered.
                updateRegistration(0, vmIsShowHistory);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowHistory().get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowHistoryGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowHistory != null ? vmIsShowHistory.get() : null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowHistoryGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            // safeUnbox turns a null Boolean into false, so a missing or unset isShowHistory gives
            // GONE for both history views.
            vmIsShowHistoryViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsShowHistoryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (vm != null) {
                    // read vm.getHadBugOneVip()
                    vmHadBugOneVip = vm.getHadBugOneVip();
                }
                // Slot 1 must match the case in onFieldChange that routes back to
                // onChangeVmHadBugOneVip.
                updateRegistration(1, vmHadBugOneVip);


                // ObservableBoolean.get() returns a primitive, so only a null observable needs the
                // default false, which hides mboundView4.
                if (vmHadBugOneVip != null) {
                    // read vm.getHadBugOneVip().get()
                    vmHadBugOneVipGet = vmHadBugOneVip.get();
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(vmHadBugOneVipGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            vmHadBugOneVipViewVISIBLEViewGONE = ((vmHadBugOneVipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: vipState changes and onChangeVmVipState sets 0x4. Then 0x4 & 0x184 is non-zero
        // while every other mask gives zero, so only mboundView7's text is rewritten.
        if ((dirtyFlags & 0x184L) != 0) {

                if (vm != null) {
                    // read vm.getVipState()
                    vmVipState = vm.getVipState();
                }
                updateRegistration(2, vmVipState);


                if (vmVipState != null) {
                    // read vm.getVipState().get()
                    vmVipStateString = vmVipState.get();
                }
        }
        // One vipEnabled value feeds three outputs at once: mboundView3's drawable, tv1's text and
        // mboundView8's visibility.
        if ((dirtyFlags & 0x188L) != 0) {

                if (vm != null) {
                    // read vm.getVipEnabled()
                    vmVipEnabled = vm.getVipEnabled();
                }
                updateRegistration(3, vmVipEnabled);


                // With no vm or no observable, vipEnabledGet stays false. That picks ic_vip_no,
                // the second of the two fixed strings and a visible mboundView8.
                if (vmVipEnabled != null) {
                    // read vm.getVipEnabled().get()
                    vmVipEnabledGet = vmVipEnabled.get();
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(vmVipEnabledGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(vmVipEnabledGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read vm.getVipEnabled().get() ? @drawable/ic_vip_yes : @drawable/ic_vip_no
                vmVipEnabledMboundView3AndroidDrawableIcVipYesMboundView3AndroidDrawableIcVipNo = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), ((vmVipEnabledGet) ? (com.kt.stardrama.R.drawable.ic_vip_yes) : (com.kt.stardrama.R.drawable.ic_vip_no)));
                // read vm.getVipEnabled().get() ? opened text : open-membership text
                vmVipEnabledTv1Text = ((vmVipEnabledGet) ? ("\u5df2\u5f00\u901a  ") : ("\u5f00\u901a\u4f1a\u5458\u5267\u96c6\u514d\u5e7f\u544a  "));



                // Inverted compared with the other flags: true gives GONE, so mboundView8
                // disappears once vipEnabled is true. The drawable above is loaded through
                // AppCompatResources with mboundView3's context on every pass that reaches this
                // block.
                vmVipEnabledViewGONEViewVISIBLE = ((vmVipEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x190 is userId's bit 0x10 plus the new vm and full refresh bits.
        if ((dirtyFlags & 0x190L) != 0) {

                if (vm != null) {
                    // read vm.getUserId()
                    vmUserId = vm.getUserId();
                }
                // Slot 4 routes userId changes back to onChangeVmUserId.
                updateRegistration(4, vmUserId);


                if (vmUserId != null) {
                    // read vm.getUserId().get()
                    vmUserIdString = vmUserId.get();
                }
        }
        // 0x1a0 = 0x100 | 0x80 | 0x20 for nickName.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (vm != null) {
                    // read vm.getNickName()
                    vmNickName = vm.getNickName();
                }
                updateRegistration(5, vmNickName);


                if (vmNickName != null) {
                    // read vm.getNickName().get()
                    vmNickNameString = vmNickName.get();
                }
        }
        // 0x1c0 = 0x100 | 0x80 | 0x40 for avatar.
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (vm != null) {
                    // read vm.getAvatar()
                    vmAvatar = vm.getAvatar();
                }
                updateRegistration(6, vmAvatar);


                if (vmAvatar != null) {
                    // read vm.getAvatar().get()
                    vmAvatarString = vmAvatar.get();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x1c0L) != 0) {

            // The avatar string goes to the app's setCircleUrl helper. With no vm or no value, it
            // receives null.
            com.kt.stardrama.utils.DatabingUtilsKt.setCircleUrl(this.mboundView1, vmAvatarString);
        }
        // Each view block repeats the mask used to compute its value, so a view is touched only
        // when its input was recomputed in the first batch.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView10.setVisibility(vmIsShowHistoryViewVISIBLEViewGONE);
            // rvHistory follows the same value as mboundView10, so the two views always show or
            // hide together.
            this.rvHistory.setVisibility(vmIsShowHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // With a null vm every local listener is still null, so this block clears all
            // listeners.
            this.mboundView11.setOnClickListener(vmHistoryClick);
            this.mboundView12.setOnClickListener(vmHistoryClick);
            this.mboundView14.setOnClickListener(vmSetClick);
            this.mboundView15.setOnClickListener(vmOpenService);
            this.mboundView16.setOnClickListener(vmSuggestion);
            this.mboundView17.setOnClickListener(vmClearCache);
            this.mboundView18.setOnClickListener(vmCallCredit);
            this.mboundView19.setOnClickListener(vmCOUPON);
            this.mboundView4.setOnClickListener(vmSignClick);
            this.mboundView8.setOnClickListener(vmVipClick);
            this.mboundView9.setOnClickListener(vmHbClick);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The drawable, mboundView8's visibility and tv1's text change together because they
            // share mask 0x188.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, vmVipEnabledMboundView3AndroidDrawableIcVipYesMboundView3AndroidDrawableIcVipNo);
            this.mboundView8.setVisibility(vmVipEnabledViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, vmVipEnabledTv1Text);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // mboundView4 also received the sign listener above under a different mask, so
            // visibility and listener update independently.
            this.mboundView4.setVisibility(vmHadBugOneVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // TextViewBindingAdapter.setText compares old and new text and skips the update when
            // they match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmUserIdString);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmVipStateString);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // nickName goes to tvName, a parent field, rather than to a private mboundView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNickNameString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowHistory
        flag 1 (0x2L): vm.hadBugOneVip
        flag 2 (0x4L): vm.vipState
        flag 3 (0x8L): vm.vipEnabled
        flag 4 (0x10L): vm.userId
        flag 5 (0x20L): vm.nickName
        flag 6 (0x40L): vm.avatar
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): !vm.vipEnabled.get()
        flag 10 (0x400L): vm.vipEnabled.get()
        flag 11 (0x800L): !vm.vipEnabled.get()
        flag 12 (0x1000L): vm.vipEnabled.get()
        flag 13 (0x2000L): !vm.isShowHistory.get()
        flag 14 (0x4000L): vm.isShowHistory.get()
        flag 15 (0x8000L): !vm.hadBugOneVip.get()
        flag 16 (0x10000L): vm.hadBugOneVip.get()
        flag 17 (0x20000L): !vm.vipEnabled.get()
        flag 18 (0x40000L): vm.vipEnabled.get()
    flag mapping end*/
}
