/*
 * Reads a PlayletDetailViewModel and pushes its values into the views of the playlet detail
 * layout: episode labels, titles, countdown and unlock texts, two visibilities and six click
 * listeners. Setting the model, or a change in one of its seven observables, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, recomputes
 * only the texts whose inputs are dirty, re-registers each observable it reads, and writes only
 * the views those bits touch. Bits 0x1 to 0x40 stand for the observables, 0x80 for the model and
 * 0x100 for a full refresh.
 */
package com.kt.stardrama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;
import com.kt.stardrama.BR;

public class ActivityPlayletDetailBindingImpl extends ActivityPlayletDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 15 to 26. Slots 0
        // to 14 hold the views that do have expressions, so mapBindings needs 27 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.fl_content1, 17);
        sViewsWithIds.put(R.id.v_banner_ad_close, 18);
        sViewsWithIds.put(R.id.pause_view, 19);
        sViewsWithIds.put(R.id.fl_content0, 20);
        sViewsWithIds.put(R.id.iv_continue, 21);
        sViewsWithIds.put(R.id.block_view, 22);
        sViewsWithIds.put(R.id.unlock, 23);
        sViewsWithIds.put(R.id.fl_content, 24);
        sViewsWithIds.put(R.id.rv_tag, 25);
        sViewsWithIds.put(R.id.rv, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActivityPlayletDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 27 views. Tagged
        // expression views go in by their tag index, and id-only views go in at the slots given in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPlayletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local fields, ids 0 to 6, that onFieldChange dispatches on.
        // Each cast takes a view from bindings by index, so every index must match the layout.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.kt.stardrama.widget.round.RoundLinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.kt.stardrama.widget.round.RoundLinearLayout) bindings[23]
            , (android.view.View) bindings[18]
            );
        // Each bound view's layout tag is cleared once the view has been found, since lookup needs
        // the tag only during mapBindings.
        this.leave.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlBottom.setTag(null);
        this.rlVip.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x100 alone makes every
                // mask in executeBindings match, since each mask includes 0x100, and it also drops
                // the all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, whether from setVm, an observable change or a full refresh, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the vm variable is known here; any other id leaves the binding unchanged and
            // returns false.
            if (BR.vm == variableId) {
                setVm((com.kt.stardrama.view.playlet.PlayletDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The model's observables are not read here. Bit 0x80 makes the next executeBindings read and
     * re-register all of them, and requestRebind schedules that pass.
     */
    public void setVm(@Nullable com.kt.stardrama.view.playlet.PlayletDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 index, 1 total,
        // 2 isShowSelect, 3 isVip1, 4 countDownTime, 5 title, 6 status. Returning true makes the
        // library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmTotal((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmIsShowSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsVip1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmCountDownTime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIndex(androidx.databinding.ObservableField<java.lang.Integer> VmIndex, int fieldId) {
        // BR._all means the whole observable value changed; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as onChangeVmIndex with bit 0x2; each handler below owns the next
     * power of two, up to 0x40 for status.
     */
    private boolean onChangeVmTotal(androidx.databinding.ObservableField<java.lang.Integer> VmTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowSelect(androidx.databinding.ObservableBoolean VmIsShowSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVip1(androidx.databinding.ObservableBoolean VmIsVip1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountDownTime(androidx.databinding.ObservableField<java.lang.Integer> VmCountDownTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableField<java.lang.Integer> VmStatus, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kt.stardrama.view.playlet.PlayletDetailViewModel vm = mVm;
        java.lang.Integer vmIndexGet = null;
        java.lang.Integer vmTotalGet = null;
        java.lang.String vmEpisodeText = null;
        java.lang.String vmUnlockPrefix = null;
        java.lang.String vmEpisodeStatusText = null;
        java.lang.String vmFinishedSuffix = null;
        java.lang.String vmCountDownText = null;
        java.lang.String vmTitleGet = null;
        java.lang.String vmTitleText = null;
        java.lang.String vmNextEpisodeText = null;
        java.lang.String vmUnlockText = null;
        boolean vmIsLastEpisode = false;
        int vmIsShowSelectVisibility = 0;
        int vmIsVip1Visibility = 0;
        android.view.View.OnClickListener vmClickLeave = null;
        android.view.View.OnClickListener vmShowVipClick1 = null;
        android.view.View.OnClickListener vmShowVipClick = null;
        android.view.View.OnClickListener vmClickShowSelect = null;
        android.view.View.OnClickListener vmClickCloseSelect = null;

        // 0x1ff covers bits 0x1 to 0x100, so the model is read only when something is dirty. The
        // higher bits are set locally further down.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x1c3 covers index, total, status, model and full refresh, which is every input of
            // the texts that use the index value.
            if ((dirtyFlags & 0x1c3L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> vmIndex = null;
                if (vm != null) {
                    // read vm.index
                    vmIndex = vm.getIndex();
                }
                // Registering with id 0 routes later changes of this field to onChangeVmIndex.
                // With a null field, any earlier listener for id 0 is dropped.
                updateRegistration(0, vmIndex);

                if (vmIndex != null) {
                    // read vm.index.get()
                    vmIndexGet = vmIndex.get();
                }
                if ((dirtyFlags & 0x1c1L) != 0) {
                    // Java string concatenation turns a null index into the text null.
                    vmEpisodeText = ("第") + (vmIndexGet) + ("集");
                }
                if ((dirtyFlags & 0x183L) != 0) {
                    vmUnlockPrefix = ("看视频解锁第") + (vmIndexGet);
                }
            }
            // Listeners are not observable, so they are fetched again only when the model itself
            // changes or on a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {
                if (vm != null) {
                    vmClickLeave = vm.getLeaveBtnClick();
                    vmShowVipClick1 = vm.getVipClick1();
                    vmShowVipClick = vm.getVipClick();
                    vmClickShowSelect = vm.getClickShowSelect();
                    vmClickCloseSelect = vm.getClickCloseSelect();
                }
            }
            if ((dirtyFlags & 0x1e3L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> vmTotal = null;
                androidx.databinding.ObservableField<java.lang.Integer> vmStatus = null;
                if (vm != null) {
                    // read vm.total
                    vmTotal = vm.getTotal();
                    // read vm.status
                    vmStatus = vm.getStatus();
                }
                updateRegistration(1, vmTotal);
                updateRegistration(6, vmStatus);

                if (vmTotal != null) {
                    vmTotalGet = vmTotal.get();
                }
                java.lang.Integer vmStatusGet = null;
                if (vmStatus != null) {
                    vmStatusGet = vmStatus.get();
                }
                if ((dirtyFlags & 0x183L) != 0) {
                    // Objects.equals compares the values, so an index of 10 and a total of 10
                    // count as the last episode even as distinct Integer objects; two nulls count
                    // as last too. Bit 0x800 records the not-last branch for the next-episode text
                    // below.
                    vmIsLastEpisode = java.util.Objects.equals(vmIndexGet, vmTotalGet);
                    if (vmIsLastEpisode) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // a status of 0 marks the series as finished
                boolean vmIsFinished = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusGet) == 0;
                if ((dirtyFlags & 0x1c1L) != 0) {
                    dirtyFlags |= vmIsFinished ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x1e2L) != 0) {
                    dirtyFlags |= vmIsFinished ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x1c1L) != 0) {
                    // safeUnbox above turns a null status into 0, so an unset status also appends
                    // the finished marker.
                    vmEpisodeStatusText = (vmEpisodeText) + (vmIsFinished ? " | 已完结" : "");
                }
                if ((dirtyFlags & 0x1e2L) != 0) {
                    vmFinishedSuffix = vmIsFinished ? " · 已完结" : "";
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.ObservableBoolean vmIsShowSelect = null;
                if (vm != null) {
                    // read vm.isShowSelect
                    vmIsShowSelect = vm.isShowSelect();
                }
                updateRegistration(2, vmIsShowSelect);

                boolean vmIsShowSelectGet = false;
                if (vmIsShowSelect != null) {
                    vmIsShowSelectGet = vmIsShowSelect.get();
                }
                dirtyFlags |= vmIsShowSelectGet ? 0x400L : 0x200L;

                // read vm.isShowSelect.get() ? View.VISIBLE : View.GONE
                vmIsShowSelectVisibility = vmIsShowSelectGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.ObservableBoolean vmIsVip1 = null;
                if (vm != null) {
                    // read vm.isVip1
                    vmIsVip1 = vm.isVip1();
                }
                updateRegistration(3, vmIsVip1);

                boolean vmIsVip1Get = false;
                if (vmIsVip1 != null) {
                    vmIsVip1Get = vmIsVip1.get();
                }
                dirtyFlags |= vmIsVip1Get ? 0x4000L : 0x2000L;

                // read vm.isVip1.get() ? View.GONE : View.VISIBLE
                vmIsVip1Visibility = vmIsVip1Get ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> vmCountDownTime = null;
                if (vm != null) {
                    // read vm.countDownTime
                    vmCountDownTime = vm.getCountDownTime();
                }
                updateRegistration(4, vmCountDownTime);

                java.lang.Integer vmCountDownTimeGet = null;
                if (vmCountDownTime != null) {
                    vmCountDownTimeGet = vmCountDownTime.get();
                }
                // Rebuilt on every countdown change; a null countdown shows as the text null
                // inside the fixed prefix and suffix.
                vmCountDownText = ("看广告解锁2集(") + (vmCountDownTimeGet) + ("秒)");
            }
            if ((dirtyFlags & 0x1e2L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                updateRegistration(5, vmTitle);

                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
                // vmFinishedSuffix was computed above under the same 0x1e2 mask, inside the 0x1e3
                // block, so it is ready here. For example, a finished title with a total of 20
                // yields the title, the finished suffix, then the total count 20.
                vmTitleText = (vmTitleGet) + (vmFinishedSuffix) + (" · 共") + (vmTotalGet) + ("集");
            }
        }
        // 0x800 is set only when index and total differ. safeUnbox counts a null index as 0, so
        // index 3 gives "-4" and a null index gives "-1".
        if ((dirtyFlags & 0x800L) != 0) {
            vmNextEpisodeText = ("-") + ((androidx.databinding.ViewDataBinding.safeUnbox(vmIndexGet)) + (1));
        }
        if ((dirtyFlags & 0x183L) != 0) {
            // With index 3 and total 10, the text is the prefix ending in 3, then "-4", then the
            // fixed suffix. With index 10 of 10 the range part is empty. vmIsLastEpisode is always
            // computed here, because this mask matches the one that sets it.
            vmUnlockText = (vmUnlockPrefix) + ((vmIsLastEpisode) ? ("") : (vmNextEpisodeText)) + ("集并获得奖励");
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The two close-select views share one listener. When the model is null, every
            // listener is set to null, which removes the earlier handlers.
            this.leave.setOnClickListener(vmClickLeave);
            this.mboundView12.setOnClickListener(vmClickCloseSelect);
            this.mboundView14.setOnClickListener(vmClickCloseSelect);
            this.mboundView4.setOnClickListener(vmClickShowSelect);
            this.mboundView9.setOnClickListener(vmShowVipClick);
            this.rlVip.setOnClickListener(vmShowVipClick1);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmEpisodeText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmCountDownText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // A null isShowSelect field reads as false, which makes mboundView11 GONE.
            this.mboundView11.setVisibility(vmIsShowSelectVisibility);
        }
        if ((dirtyFlags & 0x1e2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmTitleText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // 0x1a0 covers only title, model and full refresh, so mboundView2 shows the raw title
            // without the total or finished suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitleGet);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmEpisodeStatusText);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmUnlockText);
        }
            if ((dirtyFlags & 0x100L) != 0) {
                // Runs only on a full refresh, after construction or invalidateAll, and not on
                // model or field changes.
                com.kt.stardrama.utils.DatabingUtilsKt.breathAnim(this.mboundView9, true);
            }
        if ((dirtyFlags & 0x188L) != 0) {
            // The visibility is inverted: a true isVip1 hides rlBottom, while false or a null
            // field shows it.
            this.rlBottom.setVisibility(vmIsVip1Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
