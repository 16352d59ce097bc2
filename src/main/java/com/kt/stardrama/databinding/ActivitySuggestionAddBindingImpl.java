/*
 * Keeps the suggestion-add screen in sync with its view model through a set of dirty bits. setVm,
 * invalidateAll and the two observable callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits under a lock, re-reads just the view-model
 * values those bits cover, and pushes them to the content field, the clickable row and the
 * red-point badge. Typing in the content field flows the other way through a listener that writes
 * into vm.content, which in turn marks the content bit.
 */
package com.kt.stardrama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;
import com.kt.stardrama.BR;

public class ActivitySuggestionAddBindingImpl extends ActivitySuggestionAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 4 to 12 of the bindings array; slots 0 to 3 are the views
        // found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cv, 5);
        sViewsWithIds.put(R.id.tv_type1, 6);
        sViewsWithIds.put(R.id.tv_type2, 7);
        sViewsWithIds.put(R.id.tv_type3, 8);
        sViewsWithIds.put(R.id.tv_content_num, 9);
        sViewsWithIds.put(R.id.comment_picture_rv, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.kt.stardrama.widget.round.RoundTextView mboundView2;

    public ActivitySuggestionAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length, one entry per slot 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestionAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of tracked observables: slot 0 holds the red-point flag and slot 1 holds
        // content. bindings[3] is the content EditText, located by tag rather than by id.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[8]
            );
        // Clearing the tags mapBindings used to find these views leaves the tags free for other
        // use.
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.kt.stardrama.widget.round.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone is inside every mask that
                // executeBindings checks.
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
        // Only BR.vm is recognised; any other id returns false and leaves the binding untouched.
        if (BR.vm == variableId) {
            setVm((com.kt.stardrama.view.suggestion.SuggestionAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.kt.stardrama.view.suggestion.SuggestionAddViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks a new view model and appears in masks 0xd, 0xe and 0xc, but not in the
            // 0x8-only check, so replacing vm does not reinstall the text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowSuggestionRedPoint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowSuggestionRedPoint(androidx.databinding.ObservableBoolean VmIsShowSuggestionRedPoint, int fieldId) {
        // BR._all means the whole observable changed; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
        // Sets 0x2, which only the 0xe content path reads, so a content change leaves the badge
        // and the click listener alone.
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
        // Bit layout: 0x1 means the red-point flag changed, 0x2 content changed, 0x4 vm replaced
        // and 0x8 full refresh. 0x10 and 0x20 record the false and true outcome of the red-point
        // test and are set only on this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, bits set by another thread
            // during this pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmContentGet = null;
        androidx.databinding.ObservableBoolean vmIsShowSuggestionRedPoint = null;
        int vmIsShowSuggestionRedPointViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmContent = null;
        android.view.View.OnClickListener vmSuggestionListClick = null;
        // mVm is read once, so every branch in this pass uses the same view model.
        com.kt.stardrama.view.suggestion.SuggestionAddViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read
                        vmIsShowSuggestionRedPoint = vm.isShowSuggestionRedPoint();
                    }
                    // Re-points slot 0 at the current observable and drops the listener on any
                    // earlier one. With a null vm the slot is cleared, the flag reads false and
                    // the badge becomes GONE.
                    updateRegistration(0, vmIsShowSuggestionRedPoint);


                    boolean vmIsShowSuggestionRedPointGet = false;
                    if (vmIsShowSuggestionRedPoint != null) {
                        // read
                        vmIsShowSuggestionRedPointGet = vmIsShowSuggestionRedPoint.get();
                    }

                // Example: after setVm the local bits are 0x4, and 0x4 & 0xd is nonzero, so this
                // branch runs; a true flag adds 0x20 and the badge is set to VISIBLE.
                if ((dirtyFlags & 0xdL) != 0) {
                    if(vmIsShowSuggestionRedPointGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read vmIsShowSuggestionRedPoint.get() ? View.VISIBLE : View.GONE
                vmIsShowSuggestionRedPointViewVISIBLEViewGONE = ((vmIsShowSuggestionRedPointGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read
                        vmContent = vm.getContent();
                    }
                    updateRegistration(1, vmContent);


                    if (vmContent != null) {
                        // read
                        vmContentGet = vmContent.get();
                    }
            }
            // The click listener is not observable, so it is refreshed only when vm is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0 && vm != null) {
                // read
                vmSuggestionListClick = vm.getSuggestionListClick();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, vmContentGet);
        }
        // Runs only when 0x8 is set, which in this class happens through invalidateAll; the
        // watcher routes edits into etContentandroidTextAttrChanged.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(vmSuggestionListClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(vmIsShowSuggestionRedPointViewVISIBLEViewGONE);
        }
    }
    /**
     * Inverse path for the content field. It reads the current text and stores it in vm.content
     * when both vm and content exist; otherwise the edit is dropped. A successful set fires
     * onChangeVmContent, which marks 0x2 and schedules a rebind that passes the text back to
     * setText.
     */
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.content.get()
            //         is vm.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = null;
            callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            com.kt.stardrama.view.suggestion.SuggestionAddViewModel vm = mVm;

            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.content
            androidx.databinding.ObservableField<java.lang.String> vmContent = null;
            // vm.content.set((java.lang.String) callbackArg_0)
            boolean vmContentJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmContent = vm.getContent();
                vmContentJavaLangObjectNull = (vmContent) != (null);
                if (vmContentJavaLangObjectNull) {


                    vmContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
