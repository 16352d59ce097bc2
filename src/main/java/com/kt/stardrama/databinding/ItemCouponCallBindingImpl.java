/*
 * Binds a CouponRecordBean, a selected id and a Double balance onto one coupon row. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * a copy of the bits, clears them under the lock, and redoes only the view groups whose inputs
 * changed. The text depends on item alone (mask 0x9), the selection icon on item and selectId
 * (0xb), and the colours, coupon background and two visibilities on item and money (0xd). Bit 0x8,
 * set by invalidateAll, matches all three masks, so every group is filled on the first pass.
 */
package com.kt.stardrama.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.stardrama.R;
import com.kt.stardrama.BR;
import com.kt.stardrama.bean.CouponRecordBean;
import com.kt.stardrama.widget.round.RoundTextView;

public class ItemCouponCallBindingImpl extends ItemCouponCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression get fixed slots 9 to 12, after the bound views
     * in slots 0 to 8, so mapBindings can pass them to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.money_ll, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.guideline1, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
    }
    // views
    @NonNull
    private final ImageView mboundView7;

    public ItemCouponCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 must cover the highest slot index used in sViewsWithIds and in the
        // bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCouponCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The local field
        // count is 0 because no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (RoundTextView) bindings[5]
            , (RoundTextView) bindings[8]
            );
        // Tags are cleared only after mapBindings has used them to find the views, so they do not
        // remain on the live views.
        this.amountTv.setTag(null);
        this.clTop.setTag(null);
        this.ivCoupon.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rmbTv.setTag(null);
        this.timeTv.setTag(null);
        this.tvTip.setTag(null);
        this.tvType.setTag(null);
        this.useStv.setTag(null);
        setRootTag(root);
        // Marking everything dirty here lets the first executeBindings fill every view, even if no
        // variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 alone matches masks 0x9, 0xb and 0xd, which
                // forces a full refresh.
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
        // Returns false for any id other than item, selectId or money. A value of the wrong type
        // fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CouponRecordBean) variable);
        }
        else if (BR.selectId == variableId) {
            setSelectId((String) variable);
        }
        else if (BR.money == variableId) {
            setMoney((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CouponRecordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of all three masks, so a new item refreshes text, icon and colours.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelectId(@Nullable String SelectId) {
        this.mSelectId = SelectId;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xb, so changing the selection redraws only the selection
            // icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectId);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable Double Money) {
        this.mMoney = Money;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xd, so a new balance changes colours, background and
            // visibilities but not text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponRecordBean item = mItem;
        String selectId = mSelectId;
        Double money = mMoney;
        String itemFullPriceStr = null;
        String itemFullPriceStrUsable = null;
        String itemAmountStr = null;
        String itemEndTimeStr = null;
        String itemId = null;
        double itemFullPrice = 0.0;
        boolean itemIdSelected = false;
        boolean moneyNotEnough = false;
        Drawable selectDrawable = null;
        Drawable couponDrawable = null;
        int amountTvColor = 0;
        int rmbTvColor = 0;
        int tvTypeColor = 0;
        int mboundView7Visibility = 0;
        int useStvVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null item the three strings stay null, so the concatenation below
                    // produces the text "null" followed by the fixed suffix.
                    if (item != null) {
                        // read item.fullPriceStr
                        itemFullPriceStr = item.getFullPriceStr();
                        // read item.amountStr
                        itemAmountStr = item.getAmountStr();
                        // read item.endTimeStr
                        itemEndTimeStr = item.getEndTimeStr();
                    }


                    // read (item.fullPriceStr) + ("\u53ef\u7528\n\u9002\u7528\u4e8e\u5145\u503c\u8bdd\u8d39")
                    itemFullPriceStrUsable = (itemFullPriceStr) + ("\u53ef\u7528\n\u9002\u7528\u4e8e\u5145\u503c\u8bdd\u8d39");
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    // With a null item, itemFullPrice stays 0.0. Because money is unboxed to at
                    // least 0.0 unless it is negative, the comparison below then counts as enough.
                    if (item != null) {
                        // read item.fullPrice
                        itemFullPrice = item.getFullPrice();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {


                    if (item != null) {
                        // read item.id
                        itemId = item.getId();
                    }
            }
        }
        // Objects.equals is true when both sides are null, so a null item id with a null selectId
        // shows the selected icon.
        if ((dirtyFlags & 0xbL) != 0) {

                // read item.id == selectId
                itemIdSelected = java.util.Objects.equals(itemId, selectId);
            if((dirtyFlags & 0xbL) != 0) {
                if(itemIdSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read item.id == selectId ? @drawable/ic_coupon_call_select : @drawable/ic_coupon_call_unselect
                selectDrawable = ((itemIdSelected) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_coupon_call_select)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_coupon_call_unselect)));
        }
        // safeUnbox turns a null money into 0.0. For example, money 5.0 and fullPrice 10.0 give
        // true: grey text, bg_coupon_used, the select icon GONE and useStv VISIBLE. Money 10.0
        // gives false, because being equal counts as enough: red amounts, bg_coupon2, the icon
        // visible and useStv GONE.
        if ((dirtyFlags & 0xdL) != 0) {

                // read ViewDataBinding.safeUnbox(money) < item.fullPrice
                moneyNotEnough = ViewDataBinding.safeUnbox(money) < itemFullPrice;
            if((dirtyFlags & 0xdL) != 0) {
                if(moneyNotEnough) {
                        // These branch bits are added only to the local copy and are never written
                        // back to mDirtyFlags.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read ViewDataBinding.safeUnbox(money) < item.fullPrice ? View.GONE : View.VISIBLE
                mboundView7Visibility = ((moneyNotEnough) ? (View.GONE) : (View.VISIBLE));
                // read ViewDataBinding.safeUnbox(money) < item.fullPrice ? @color/color_999999 : @color/color_E02E24
                amountTvColor = ((moneyNotEnough) ? (getColorFromResource(amountTv, R.color.color_999999)) : (getColorFromResource(amountTv, R.color.color_E02E24)));
                // read ViewDataBinding.safeUnbox(money) < item.fullPrice ? View.VISIBLE : View.GONE
                useStvVisibility = ((moneyNotEnough) ? (View.VISIBLE) : (View.GONE));
                // read ViewDataBinding.safeUnbox(money) < item.fullPrice ? @color/color_999999 : @color/color_E02E24
                rmbTvColor = ((moneyNotEnough) ? (getColorFromResource(rmbTv, R.color.color_999999)) : (getColorFromResource(rmbTv, R.color.color_E02E24)));
            // read ViewDataBinding.safeUnbox(money) < item.fullPrice ? @drawable/bg_coupon_used : @drawable/bg_coupon2
            couponDrawable = ((moneyNotEnough) ? (AppCompatResources.getDrawable(ivCoupon.getContext(), R.drawable.bg_coupon_used)) : (AppCompatResources.getDrawable(ivCoupon.getContext(), R.drawable.bg_coupon2)));
                // read ViewDataBinding.safeUnbox(money) < item.fullPrice ? @color/color_999999 : @color/black
                tvTypeColor = ((moneyNotEnough) ? (getColorFromResource(tvType, R.color.color_999999)) : (getColorFromResource(tvType, R.color.black)));
        }
        // Views are written only for groups whose mask matched, so views that do not depend on the
        // changed variable keep their current state.
        if ((dirtyFlags & 0xdL) != 0) {

            this.amountTv.setTextColor(amountTvColor);
            ImageViewBindingAdapter.setImageDrawable(this.ivCoupon, couponDrawable);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.rmbTv.setTextColor(rmbTvColor);
            this.tvType.setTextColor(tvTypeColor);
            this.useStv.setVisibility(useStvVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // tvTip shows the raw full-price string, while tvType shows it with the suffix.
            // tvType's colour is set separately in the 0xd group.
            TextViewBindingAdapter.setText(this.amountTv, itemAmountStr);
            TextViewBindingAdapter.setText(this.timeTv, itemEndTimeStr);
            TextViewBindingAdapter.setText(this.tvTip, itemFullPriceStr);
            TextViewBindingAdapter.setText(this.tvType, itemFullPriceStrUsable);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The drawable is only computed under the same 0xb mask, so it is never applied while
            // still null from an unevaluated branch.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, selectDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change callbacks never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selectId
        flag 2 (0x4L): money
        flag 3 (0x8L): null
    flag mapping end*/
}
