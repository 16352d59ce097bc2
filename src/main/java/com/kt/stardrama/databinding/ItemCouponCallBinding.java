/*
 * Declares the binding type for item_coupon_call, with final fields for the views that have ids.
 * It also holds three bindable values: a selected id string, a CouponRecordBean and a Double
 * amount. Their setters are abstract, and the getters return protected fields that this class
 * itself never assigns. The static inflate and bind methods pass R.layout.item_coupon_call to
 * ViewDataBinding, which returns the binding for that layout.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;
import com.kt.stardrama.bean.CouponRecordBean;
import com.kt.stardrama.widget.round.RoundTextView;

public abstract class ItemCouponCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final LinearLayout moneyLl;

  @NonNull
  public final TextView rmbTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RoundTextView tvType;

  @NonNull
  public final RoundTextView useStv;

  @Bindable
  protected String mSelectId;

  @Bindable
  protected CouponRecordBean mItem;

  /**
   * Boxed Double, so it can hold null, and getMoney returns null until a value is stored.
   */
  @Bindable
  protected Double mMoney;

  /**
   * Only stores the views; none of the three bindable values is set here, so each getter returns
   * null until something assigns its field.
   */
  protected ItemCouponCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, ConstraintLayout clTop, Guideline guideline, Guideline guideline1,
      Guideline guideline2, ImageView ivCoupon, LinearLayout moneyLl, TextView rmbTv,
      TextView timeTv, TextView tvTip, RoundTextView tvType, RoundTextView useStv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.clTop = clTop;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivCoupon = ivCoupon;
    this.moneyLl = moneyLl;
    this.rmbTv = rmbTv;
    this.timeTv = timeTv;
    this.tvTip = tvTip;
    this.tvType = tvType;
    this.useStv = useStv;
  }

  /**
   * Abstract: how the id is stored and when the views are refreshed is left to the subclass.
   */
  public abstract void setSelectId(@Nullable String SelectId);

  @Nullable
  public String getSelectId() {
    return mSelectId;
  }

  public abstract void setItem(@Nullable CouponRecordBean Item);

  @Nullable
  public CouponRecordBean getItem() {
    return mItem;
  }

  public abstract void setMoney(@Nullable Double Money);

  @Nullable
  public Double getMoney() {
    return mMoney;
  }

  /**
   * Inflates with the default component; attachToRoot false means root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemCouponCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemCouponCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponCallBinding>inflateInternal(inflater, R.layout.item_coupon_call, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemCouponCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attach, so the view has no parent and no parent layout parameters.
    return ViewDataBinding.<ItemCouponCallBinding>inflateInternal(inflater, R.layout.item_coupon_call, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_coupon_call.
   */
  public static ItemCouponCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ItemCouponCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponCallBinding)bind(component, view, R.layout.item_coupon_call);
  }
}
