/*
 * Pushes a suggestion's details from its view model into a one-way layout. Type, phone, content,
 * update time and reply text go to text views, while two observable booleans toggle the image
 * section and the reply card. Each of the seven observable fields owns one dirty bit, the view
 * model owns 0x80 and a full refresh owns 0x100. Change callbacks and setVm set bits and request a
 * rebind; executeBindings later re-reads and re-applies only the groups whose bits are set, and
 * nothing is written back from the views.
 */
package com.kt.stardrama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;
import com.kt.stardrama.BR;

public class ActivitySuggestionDetailBindingImpl extends ActivitySuggestionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // toolbar and tvType take slots 9 and 10; slots 0 to 8 are found through their binding
        // tags, and slot 5 is the comment-image list.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivitySuggestionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array length, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observables are tracked, registered in slots 0 to 6 in the order onFieldChange
        // handles them.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag mapBindings used to find a view leaves that tag free for other use.
        this.commentImagesRv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets 0x100, which every mask in executeBindings contains, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x100 alone already selects every group.
                mDirtyFlags = 0x100L;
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
        // Any id other than BR.vm returns false without touching the binding.
        if (BR.vm == variableId) {
            setVm((com.kt.stardrama.view.suggestion.SuggestionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.kt.stardrama.view.suggestion.SuggestionDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is in every group mask, so a new view model refreshes all seven values.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 is reply visibility, 1 content, 2 image
        // visibility, 3 update time, 4 reply text, 5 mobile and 6 type string. Returning true
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsReContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsShowImg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmUpdateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmReContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTypeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsReContentVisible(androidx.databinding.ObservableBoolean VmIsReContentVisible, int fieldId) {
        // Here and in the six callbacks below, only BR._all counts as a change; any other id
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowImg(androidx.databinding.ObservableBoolean VmIsShowImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUpdateTime(androidx.databinding.ObservableField<java.lang.String> VmUpdateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReContent(androidx.databinding.ObservableField<java.lang.String> VmReContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobile(androidx.databinding.ObservableField<java.lang.String> VmMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeString(androidx.databinding.ObservableField<java.lang.String> VmTypeString, int fieldId) {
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
        // Bits 0x1 to 0x40 follow the registration slots, 0x80 is a new vm and 0x100 is a full
        // refresh. 0x200/0x400 and 0x800/0x1000 record the false/true outcome for image and reply
        // visibility, on the local copy only.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps any bits set during this pass for
            // the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String vmContentGet = null;
        java.lang.String vmTypeStringGet = null;
        java.lang.String vmUpdateTimeGet = null;
        java.lang.String vmReContentGet = null;
        int vmIsReContentVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmIsReContentVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmContent = null;
        androidx.databinding.ObservableBoolean vmIsShowImg = null;
        androidx.databinding.ObservableField<java.lang.String> vmUpdateTime = null;
        int vmIsShowImgViewVISIBLEViewGONE = 0;
        java.lang.String vmMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmReContent = null;
        androidx.databinding.ObservableField<java.lang.String> vmMobile = null;
        androidx.databinding.ObservableField<java.lang.String> vmTypeString = null;
        // mVm is read once, so the whole pass sees one view model even if setVm runs meanwhile.
        com.kt.stardrama.view.suggestion.SuggestionDetailViewModel vm = mVm;

        // 0x1ff is the union of all nine input bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the reply-visibility bit with the vm and full-refresh bits; each
            // later group mask follows the same pattern with its own slot bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read
                        vmIsReContentVisible = vm.isReContentVisible();
                    }
                    // Re-targets slot 0 at the current observable. With a null vm the slot is
                    // cleared, the flag reads false and the reply card becomes GONE.
                    updateRegistration(0, vmIsReContentVisible);


                    boolean vmIsReContentVisibleGet = false;
                    if (vmIsReContentVisible != null) {
                        // read
                        vmIsReContentVisibleGet = vmIsReContentVisible.get();
                    }

                // Example: if only reply visibility fires, the local bits are 0x1; this group
                // runs, and every other group mask misses 0x1, so no text view is touched.
                if ((dirtyFlags & 0x181L) != 0) {
                    if(vmIsReContentVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read vmIsReContentVisible.get() ? View.VISIBLE : View.GONE
                vmIsReContentVisibleViewVISIBLEViewGONE = ((vmIsReContentVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {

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
            // Image visibility uses bit 0x4, and its result drives two views below.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read
                        vmIsShowImg = vm.isShowImg();
                    }
                    updateRegistration(2, vmIsShowImg);


                    boolean vmIsShowImgGet = false;
                    if (vmIsShowImg != null) {
                        // read
                        vmIsShowImgGet = vmIsShowImg.get();
                    }

                if ((dirtyFlags & 0x184L) != 0) {
                    if(vmIsShowImgGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read vmIsShowImg.get() ? View.VISIBLE : View.GONE
                vmIsShowImgViewVISIBLEViewGONE = ((vmIsShowImgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: when the update-time observable fires, only 0x8 is set; 0x8 & 0x188 is
            // nonzero while every other group mask misses it, so only mboundView7 receives new
            // text.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read
                        vmUpdateTime = vm.getUpdateTime();
                    }
                    updateRegistration(3, vmUpdateTime);


                    if (vmUpdateTime != null) {
                        // read
                        vmUpdateTimeGet = vmUpdateTime.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read
                        vmReContent = vm.getReContent();
                    }
                    updateRegistration(4, vmReContent);


                    if (vmReContent != null) {
                        // read
                        vmReContentGet = vmReContent.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read
                        vmMobile = vm.getMobile();
                    }
                    updateRegistration(5, vmMobile);


                    if (vmMobile != null) {
                        // read
                        vmMobileGet = vmMobile.get();
                    }
            }
            // The type string uses bit 0x40 under mask 0x1c0 and feeds the label in slot 1.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read
                        vmTypeString = vm.getTypeString();
                    }
                    updateRegistration(6, vmTypeString);


                    if (vmTypeString != null) {
                        // read
                        vmTypeStringGet = vmTypeString.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            this.commentImagesRv.setVisibility(vmIsShowImgViewVISIBLEViewGONE);
            // The image list and the view in slot 4 hide and show together from the one flag; GONE
            // also removes them from layout.
            this.mboundView4.setVisibility(vmIsShowImgViewVISIBLEViewGONE);
        }
        // With a null vm or an empty observable, the value stays null and null is passed to
        // setText.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTypeStringGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMobileGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmContentGet);
        }
        // Reply-card visibility uses bit 0x1 under mask 0x181.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(vmIsReContentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmUpdateTimeGet);
        }
        // The reply text is set even while its card is GONE, so it is already in place when
        // visibility flips.
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmReContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
