/*
 * Binds the playlet search screen's views to a PlayletSearchViewModel. It copies eleven observable
 * fields and six click listeners from the view model into the views, and writes EditText edits
 * back into the view model's searchString. setVm and the field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a copy of those bits, clears them
 * under the lock, re-reads only the dirty values and pushes them to the views. Each
 * ObservableField is registered under a local id from 0 to 10, and onFieldChange maps that id back
 * to one bit; bit 0x800 marks a new view model and 0x1000 a full refresh.
 */
package com.kt.stardrama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;
import com.kt.stardrama.BR;

public class ActivityPlayletSearchBindingImpl extends ActivityPlayletSearchBinding  {

    /**
     * No layouts are pulled in through include tags, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots in the bindings array;
        // rv_all is put in slot 17, the last of the 18 slots, and the constructor passes it to the
        // base class as the second RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_all, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies the new text into vm.searchString. The
        // view model is read once into a local, so a concurrent setVm cannot change it between the
        // null check and the write.
        @Override
        public void onChange() {
            // Inverse of vm.searchString.get()
            //         is vm.searchString.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // vm
            com.kt.stardrama.view.playlet.PlayletSearchViewModel vm = mVm;
            // vm.searchString
            androidx.databinding.ObservableField<java.lang.String> vmSearchString1 = null;
            // vm.searchString != null
            boolean vmSearchStringJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // If no view model is bound, the typed text is dropped and nothing is stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The field can itself be null even when vm is set, so it is checked separately
                // below.
                vmSearchString1 = vm.getSearchString();

                vmSearchStringJavaLangObjectNull = (vmSearchString1) != (null);
                if (vmSearchStringJavaLangObjectNull) {




                    // Setting the field fires its change callback (local id 4, bit 0x10). That
                    // causes a rebind which writes the same string back to etSearch, and
                    // TextViewBindingAdapter.setText does not touch the EditText when the text is
                    // unchanged, so the loop stops there.
                    vmSearchString1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated view tree and fills an 18-slot array
     * indexed by binding tag, plus the id-mapped slot 17.
     */
    public ActivityPlayletSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPlayletSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the count of observable local fields, ids 0 to 10, matching the
        // updateRegistration calls in executeBindings. The remaining arguments pick the named
        // views out of the mapped array by slot.
        super(bindingComponent, root, 11
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags that mapBindings used to locate each view, so they are not read
        // as binding markers later.
        this.etSearch.setTag(null);
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rv.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Schedules the first full bind; before this, the field initializer has set every bit of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1000 is part of every mask tested in
                // executeBindings, so this one bit alone forces every block to re-read and every
                // view to update.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which covers the time between setVm or a field change and
     * the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is handled; for any other id the value is ignored and false is returned so the
     * caller knows the layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.kt.stardrama.view.playlet.PlayletSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mVm is written outside the lock, and only the dirty bit is guarded. Bit 0x800 is in every
     * mask that reads from vm, so a new view model, or null, refreshes every field, listener and
     * registration.
     */
    public void setVm(@Nullable com.kt.stardrama.view.playlet.PlayletSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The local ids here must match the ids given to updateRegistration in executeBindings: total2
     * is 0, tv2 1, searchType 2, iv2 3, searchString 4, tv1 5, total3 6, total1 7, tv3 8, iv3 9,
     * iv1 10. An unknown id returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotal2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTv2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSearchType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmIv2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSearchString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTv1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTotal3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmTotal1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmTv3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmIv3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmIv1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTotal2(androidx.databinding.ObservableField<java.lang.String> VmTotal2, int fieldId) {
        // BR._all means the whole field's value changed, and other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme as above: bit 0x2 selects the tv2 block and the tv2 text update.
     */
    private boolean onChangeVmTv2(androidx.databinding.ObservableField<java.lang.String> VmTv2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the searchType block, which drives the visibility of three views.
     */
    private boolean onChangeVmSearchType(androidx.databinding.ObservableField<java.lang.Integer> VmSearchType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIv2(androidx.databinding.ObservableField<java.lang.String> VmIv2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects both the etSearch text and the visibility of the clear button.
     */
    private boolean onChangeVmSearchString(androidx.databinding.ObservableField<java.lang.String> VmSearchString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTv1(androidx.databinding.ObservableField<java.lang.String> VmTv1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotal3(androidx.databinding.ObservableField<java.lang.String> VmTotal3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotal1(androidx.databinding.ObservableField<java.lang.String> VmTotal1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTv3(androidx.databinding.ObservableField<java.lang.String> VmTv3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIv3(androidx.databinding.ObservableField<java.lang.String> VmIv3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIv1(androidx.databinding.ObservableField<java.lang.String> VmIv1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after requestRebind and reads only the values whose bits are dirty.
     * Locals left null stand for an absent view model or field, and they reach the views as null
     * text, a null listener or a null URL.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives during the
        // bind sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        androidx.databinding.ObservableField<java.lang.String> vmTotal2 = null;
        java.lang.String vmTotal2Get = null;
        android.view.View.OnClickListener vmClickToDetail2 = null;
        android.view.View.OnClickListener vmClickToDetail1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmTv2 = null;
        java.lang.String vmTv2Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmIv2 = null;
        java.lang.String vmIv2Get = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmSearchType = null;
        java.lang.Integer vmSearchTypeGet = null;
        android.view.View.OnClickListener vmClickBack = null;
        androidx.databinding.ObservableField<java.lang.String> vmSearchString = null;
        java.lang.String vmSearchStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTv1 = null;
        java.lang.String vmTv1Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotal3 = null;
        java.lang.String vmTotal3Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotal1 = null;
        java.lang.String vmTotal1Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmTv3 = null;
        java.lang.String vmTv3Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmIv3 = null;
        java.lang.String vmIv3Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmIv1 = null;
        java.lang.String vmIv1Get = null;
        android.view.View.OnClickListener vmClickSearch = null;
        android.view.View.OnClickListener vmClearSearch = null;
        // A single read of mVm, so the whole pass uses one view model even if setVm runs
        // meanwhile.
        com.kt.stardrama.view.playlet.PlayletSearchViewModel vm = mVm;
        android.view.View.OnClickListener vmClickToDetail3 = null;
        boolean vmSearchTypeInt0 = false;
        int vmSearchTypeInt0ViewVISIBLEViewGONE = 0;
        boolean vmSearchTypeInt1 = false;
        int vmSearchTypeInt1ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmSearchTypeGet = 0;
        boolean vmSearchStringEmpty = false;
        int vmSearchStringEmptyViewGONEViewVISIBLE = 0;

        // 0x1fff covers bits 0x1 through 0x1000, every bit that can need a read from the view
        // model.
        if ((dirtyFlags & 0x1fffL) != 0) {


                // 0x1801 is the total2 field bit, the new-vm bit and the full-refresh bit, so
                // total2 is re-read when it changes, when vm changes or on a full refresh.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (vm != null) {
                            // read vm.total2
                            vmTotal2 = vm.getTotal2();
                        }
                        // Moves the change listener for id 0 onto the current field object.
                        // Passing null, as happens when vm is null, removes the listener from the
                        // previous field.
                        updateRegistration(0, vmTotal2);


                        if (vmTotal2 != null) {
                            // read vm.total2.get()
                            vmTotal2Get = vmTotal2.get();
                        }
                }
                // The click listeners come from plain getters that send no change events, so they
                // are re-read only for a new view model (0x800) or a full refresh (0x1000).
                if ((dirtyFlags & 0x1800L) != 0) {

                        if (vm != null) {
                            // read vm.clickToDetail2
                            vmClickToDetail2 = vm.getClickToDetail2();
                            // read vm.clickToDetail1
                            vmClickToDetail1 = vm.getClickToDetail1();
                            // read vm.clickBack
                            vmClickBack = vm.getClickBack();
                            // read vm.clearSearch
                            vmClearSearch = vm.getClearSearch();
                            // read vm.clickSearch
                            vmClickSearch = vm.getClickSearch();
                            // read vm.clickToDetail3
                            vmClickToDetail3 = vm.getClickToDetail3();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (vm != null) {
                            // read vm.tv2
                            vmTv2 = vm.getTv2();
                        }
                        updateRegistration(1, vmTv2);


                        if (vmTv2 != null) {
                            // read vm.tv2.get()
                            vmTv2Get = vmTv2.get();
                        }
                }
                // safeUnbox below turns a null searchType or a null value into 0, so with no data
                // the type-0 views are shown.
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (vm != null) {
                            // read vm.searchType
                            vmSearchType = vm.getSearchType();
                        }
                        updateRegistration(2, vmSearchType);


                        if (vmSearchType != null) {
                            // read vm.searchType.get()
                            vmSearchTypeGet = vmSearchType.get();
                        }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.searchType.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmSearchTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSearchTypeGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.searchType.get()) == 0
                    vmSearchTypeInt0 = (androidxDatabindingViewDataBindingSafeUnboxVmSearchTypeGet) == (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.searchType.get()) == 1
                    vmSearchTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxVmSearchTypeGet) == (1);
                    // These bits go only into the local copy of the flags and record which branch
                    // of the ==0 test was taken; mDirtyFlags is not changed.
                    if((dirtyFlags & 0x1804L) != 0) {
                        if(vmSearchTypeInt0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.searchType.get()) == 0 ? View.VISIBLE : View.GONE
                        vmSearchTypeInt0ViewVISIBLEViewGONE = ((vmSearchTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Same for the ==1 test. Example: searchType 1 leaves mboundView6 and
                    // mboundView7 GONE and rv VISIBLE; searchType 2 leaves all three GONE.
                    if((dirtyFlags & 0x1804L) != 0) {
                        if(vmSearchTypeInt1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.searchType.get()) == 1 ? View.VISIBLE : View.GONE
                        vmSearchTypeInt1ViewVISIBLEViewGONE = ((vmSearchTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (vm != null) {
                            // read vm.iv2
                            vmIv2 = vm.getIv2();
                        }
                        updateRegistration(3, vmIv2);


                        if (vmIv2 != null) {
                            // read vm.iv2.get()
                            vmIv2Get = vmIv2.get();
                        }
                }
                // searchString feeds two outputs: the EditText text and the visibility of
                // mboundView3, which is the view bound to clearSearch.
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (vm != null) {
                            // read vm.searchString
                            vmSearchString = vm.getSearchString();
                        }
                        updateRegistration(4, vmSearchString);


                        if (vmSearchString != null) {
                            // read vm.searchString.get()
                            vmSearchStringGet = vmSearchString.get();
                        }


                        // read vm.searchString.get().isEmpty(), a missing string counts as empty
                        vmSearchStringEmpty = vmSearchStringGet == null || vmSearchStringGet.isEmpty();
                    // Example: an empty or null string hides mboundView3; "abc" shows it.
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(vmSearchStringEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read vm.searchString.get().isEmpty() ? View.GONE : View.VISIBLE
                        vmSearchStringEmptyViewGONEViewVISIBLE = ((vmSearchStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (vm != null) {
                            // read vm.tv1
                            vmTv1 = vm.getTv1();
                        }
                        updateRegistration(5, vmTv1);


                        if (vmTv1 != null) {
                            // read vm.tv1.get()
                            vmTv1Get = vmTv1.get();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (vm != null) {
                            // read vm.total3
                            vmTotal3 = vm.getTotal3();
                        }
                        updateRegistration(6, vmTotal3);


                        if (vmTotal3 != null) {
                            // read vm.total3.get()
                            vmTotal3Get = vmTotal3.get();
                        }
                }
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (vm != null) {
                            // read vm.total1
                            vmTotal1 = vm.getTotal1();
                        }
                        updateRegistration(7, vmTotal1);


                        if (vmTotal1 != null) {
                            // read vm.total1.get()
                            vmTotal1Get = vmTotal1.get();
                        }
                }
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (vm != null) {
                            // read vm.tv3
                            vmTv3 = vm.getTv3();
                        }
                        updateRegistration(8, vmTv3);


                        if (vmTv3 != null) {
                            // read vm.tv3.get()
                            vmTv3Get = vmTv3.get();
                        }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (vm != null) {
                            // read vm.iv3
                            vmIv3 = vm.getIv3();
                        }
                        updateRegistration(9, vmIv3);


                        if (vmIv3 != null) {
                            // read vm.iv3.get()
                            vmIv3Get = vmIv3.get();
                        }
                }
                if ((dirtyFlags & 0x1c00L) != 0) {

                        if (vm != null) {
                            // read vm.iv1
                            vmIv1 = vm.getIv1();
                        }
                        updateRegistration(10, vmIv1);


                        if (vmIv1 != null) {
                            // read vm.iv1.get()
                            vmIv1Get = vmIv1.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {

            // Reached only on the bits read in the 0x1800 block above, so the listeners are never
            // null merely because their block was skipped.
            this.iv1.setOnClickListener(vmClickToDetail1);
            this.iv2.setOnClickListener(vmClickToDetail2);
            this.iv3.setOnClickListener(vmClickToDetail3);
            this.mboundView1.setOnClickListener(vmClickBack);
            this.mboundView3.setOnClickListener(vmClearSearch);
            this.mboundView4.setOnClickListener(vmClickSearch);
        }
        // The inverse-binding watcher is attached only on a full refresh, so after the
        // constructor's invalidateAll it stays in place and is not re-added on each field change.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        // Each image view is updated from its own field bit plus 0x1800, and its URL and the
        // constant 8f are passed to the project's setRoundUrl helper.
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.kt.stardrama.utils.DatabingUtilsKt.setRoundUrl(this.iv1, vmIv1Get, (float) 8);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.kt.stardrama.utils.DatabingUtilsKt.setRoundUrl(this.iv2, vmIv2Get, (float) 8);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.kt.stardrama.utils.DatabingUtilsKt.setRoundUrl(this.iv3, vmIv3Get, (float) 8);
        }
        // total1 goes to mboundView10, total2 to mboundView13 and total3 to mboundView16, matching
        // the id-to-bit mapping in onFieldChange.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmTotal1Get);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmTotal2Get);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmTotal3Get);
        }
        // The text and the clear-button visibility share one mask, so both always reflect the same
        // read of searchString.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vmSearchStringGet);
            this.mboundView3.setVisibility(vmSearchStringEmptyViewGONEViewVISIBLE);
        }
        // mboundView6 and mboundView7 share the type-0 visibility, while rv uses the type-1 value,
        // so a type outside 0 and 1 hides all three.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView6.setVisibility(vmSearchTypeInt0ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(vmSearchTypeInt0ViewVISIBLEViewGONE);
            this.rv.setVisibility(vmSearchTypeInt1ViewVISIBLEViewGONE);
        }
        // tv1, tv2 and tv3 each refresh only on their own field bit (0x20, 0x2, 0x100) or on the
        // shared 0x1800 bits.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, vmTv1Get);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, vmTv2Get);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, vmTv3Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
