/*
 * Concrete binding for the call-credit order row: it finds the views once, then turns a
 * CallCreditOrderRecord into text, colours, visibility and an icon. setItem stores the record,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2 and does the same.
 * executeBindings takes and clears the bits under a lock, reads the record only when 0x1 or 0x2 is
 * set, and walks a chain of status-string comparisons to pick the status text colour. All view
 * writes sit in one final block, so a pass with no dirty bits writes nothing.
 */
package com.kt.stardrama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;
import com.kt.stardrama.BR;

public class ItemCallCreditOrderBindingImpl extends ItemCallCreditOrderBinding {

    /**
     * No included layouts carry bindings, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 12 to 17 for views that have an id but no expression;
     * slots 0 to 11 are views the layout marks for binding by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.v1, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.count_down_ccv, 15);
        sViewsWithIds.put(R.id.iv_close_order, 16);
        sViewsWithIds.put(R.id.iv_pay, 17);
    }
    // views
    @NonNull
    private final com.kt.stardrama.widget.round.RoundConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts with every bit set, so a pending rebind is reported even before the constructor's
     * invalidateAll narrows it to 0x2; bit 0x1 means the record changed and 0x2 means a full
     * refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCallCreditOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 covers slots 0 to 17, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it in the parent constructor's parameter order,
     * e.g. slot 15 becomes countDownCcv and slot 4 becomes iv1.
     */
    private ItemCallCreditOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kt.stardrama.widget.countdownview.CustomCountdownView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            );
        // mapBindings located these views by their binding tags, and each tag is cleared once the
        // lookup is done.
        this.iv1.setTag(null);
        this.mboundView0 = (com.kt.stardrama.widget.round.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.timeLl.setTag(null);
        this.tvMobile.setTag(null);
        this.tvService.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalActual.setTag(null);
        this.v2.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Makes the first pass fill every bound view, even if setItem is never called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than adding to them, which still satisfies the 0x3 mask
     * in executeBindings and refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between setItem or invalidateAll and the next
     * executeBindings.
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
     * Lets generic code set the record by BR id; any other id is left alone and reported with
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.kt.stardrama.bean.CallCreditOrderRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is raised, so the pass that requestRebind schedules
     * reads the new record; notifyPropertyChanged tells listeners on BR.item.
     */
    @Override
    public void setItem(@Nullable com.kt.stardrama.bean.CallCreditOrderRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The constructor registers 0 local fields, so no observable change arrives here and none
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a setItem that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kt.stardrama.bean.CallCreditOrderRecord item = mItem;
        java.lang.String stateStr = null;
        java.lang.String itemDiscount = null;
        java.lang.String itemTotalActualStr = null;
        java.lang.String itemTitle = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemId = null;
        java.lang.String mobileText = null;
        android.graphics.drawable.Drawable refTypeDrawable = null;
        boolean stateWaitPay = false;
        boolean stateRecharging = false;
        boolean stateFinished = false;
        boolean stateRefunded = false;
        int serviceVisibility = 0;
        int idleVisibility = 0;
        int stateColor = 0;
        int stateTextColor = 0;
        // Runs on bit 0x1 or 0x2. With a null record the locals keep their defaults: refType 0
        // gives the credit icon, state 0 counts as idle so the time row shows, and the phone line
        // becomes the label followed by the text null.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemMobile = null;
            boolean itemIsShowService = false;
            int itemRefType = 0;
            int itemState = 0;

                if (item != null) {
                    // read item.stateStr
                    stateStr = item.getStateStr();
                    // read item.discount
                    itemDiscount = item.getDiscount();
                    // read item.totalActualStr
                    itemTotalActualStr = item.getTotalActualStr();
                    // read item.isShowService
                    itemIsShowService = item.isShowService();
                    // read item.refType
                    itemRefType = item.getRefType();
                    // read item.mobile
                    itemMobile = item.getMobile();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.id
                    itemId = item.getId();
                    // read item.state
                    itemState = item.getState();
                }
            // Branch bits record which side each test took; among the bits set in this method,
            // only 0x40, 0x10, 0x100 and 0x4000 are read by later blocks.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsShowService) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read item.stateStr == "待支付"
                stateWaitPay = java.util.Objects.equals(stateStr, "待支付");
            // read item.isShowService ? View.VISIBLE : View.GONE
            serviceVisibility = itemIsShowService ? View.VISIBLE : View.GONE;
            // read item.refType == 1
            boolean itemIsCoupon = itemRefType == 1;
            // read ("手机号："+item.mobile)
            mobileText = ("手机号：")
            + (itemMobile);
            // read item.state == 0
            boolean itemStateIdle = itemState == 0;
            // 0x40 is set only when stateWaitPay is false, and it starts the next comparison in
            // the chain.
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateWaitPay) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // refType 1 selects the coupon icon; every other value, including 0 from a null
            // record, selects the credit icon.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsCoupon) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // state 0 makes both timeLl and v2 visible; any other state hides them with GONE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemStateIdle) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read AppCompatResources.getDrawable(iv1.getContext(), itemIsCoupon ? R.drawable.ic_call_coupon
                // : R.drawable.ic_call_credit)
                refTypeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iv1.getContext(), itemIsCoupon ? R.drawable.ic_call_coupon
                    : R.drawable.ic_call_credit);

            idleVisibility = itemStateIdle ? View.VISIBLE : View.GONE;
        }
        // Second link of the chain, reached only when the stateWaitPay test failed; stateStr is
        // read again from the record, which gives the same value unless the getter changes between
        // calls.
        if ((dirtyFlags & 0x40L) != 0) {

                if (item != null) {
                    // read item.stateStr
                    stateStr = item.getStateStr();
                }

                // read item.stateStr == "充值中"
                stateRecharging = java.util.Objects.equals(stateStr, "充值中");
            if((dirtyFlags & 0x40L) != 0) {
                if(stateRecharging) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Reached when the stateRecharging test failed; a miss on the stateFinished comparison
        // sets 0x100.
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.stateStr
                    stateStr = item.getStateStr();
                }

                // read item.stateStr == "已完成"
                stateFinished = java.util.Objects.equals(stateStr, "已完成");
            if((dirtyFlags & 0x10L) != 0) {
                if(stateFinished) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Reached when the stateFinished test failed; a miss on the stateRefunded comparison sets
        // 0x4000 for the last link.
        if ((dirtyFlags & 0x100L) != 0) {

                if (item != null) {
                    // read item.stateStr
                    stateStr = item.getStateStr();
                }

                // read item.stateStr == "退款成功"
                stateRefunded = java.util.Objects.equals(stateStr, "退款成功");
            if((dirtyFlags & 0x100L) != 0) {
                if(stateRefunded) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Last link: stateStr is not re-read here, because 0x4000 is only set inside the 0x100
        // block, which just loaded it.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read item.stateStr == "充值失败"
                boolean stateRechargeFailed = java.util.Objects.equals(stateStr, "充值失败");
            if((dirtyFlags & 0x4000L) != 0) {
                if(stateRechargeFailed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Innermost colour: color_FF0033 when stateRechargeFailed holds, otherwise
            // color_CCCCCC, which is also what a null record or an unmatched status ends with.
            stateColor = getColorFromResource(this.mboundView2, stateRechargeFailed ? R.color.color_FF0033 : R.color.color_CCCCCC);
        }
        // status text colour, resolved from the innermost state check outwards
        if ((dirtyFlags & 0x100L) != 0) {
            if (stateRefunded) {
                stateColor = getColorFromResource(this.mboundView2, R.color.color_FF0033);
            }
        }
        else {
            // When the chain stopped before this level, stateColor is reset to 0, and an outer
            // block or the stateWaitPay choice then decides the colour.
            stateColor = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (stateFinished) {
                stateColor = getColorFromResource(this.mboundView2, R.color.color_00AAE8);
            }
        }
        else {
            stateColor = 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (stateRecharging) {
                stateColor = getColorFromResource(this.mboundView2, R.color.FF8839);
            }
        }
        else {
            stateColor = 0;
        }
        // Example: a status that matches stateFinished sets 0x40 and 0x10 but not 0x100, so
        // stateColor is zeroed, then set to color_00AAE8, and this line passes it on because
        // stateWaitPay is false.
        if ((dirtyFlags & 0x3L) != 0) {
            stateTextColor = stateWaitPay ? getColorFromResource(this.mboundView2, R.color.color_F92525) : stateColor;
        }

        // Every view write sits behind the same 0x3 test, so the views change only after setItem
        // or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv1, refTypeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateStr);
            this.mboundView2.setTextColor(stateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemDiscount);
            // timeLl and v2 share idleVisibility, so they appear and disappear together.
            this.timeLl.setVisibility(idleVisibility);
            // mobileText is a fixed label plus the mobile value, and Java string concatenation
            // turns a null mobile into the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, mobileText);
            this.tvService.setVisibility(serviceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalActual, itemTotalActualStr);
            this.v2.setVisibility(idleVisibility);
        }
    }
}
