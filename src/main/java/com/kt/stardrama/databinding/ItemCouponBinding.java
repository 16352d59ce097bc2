/*
 * Declares the binding type for the item_coupon layout, with a final field for each view that has
 * an id. It has no bindable variables, so these public fields are how callers reach the views. The
 * static inflate and bind methods pass R.layout.item_coupon to ViewDataBinding, which returns the
 * binding object for that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kt.stardrama.R;

/**
 * Has no data setters or getters, only view references and factory methods.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView contentTv;

  /**
   * Guideline is an invisible ConstraintLayout helper; it is exposed like any other view with an
   * id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivCouponUsed;

  @NonNull
  public final LinearLayout moneyLl;

  @NonNull
  public final TextView rmbTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final SuperTextView useStv;

  /**
   * Stores the views found by the subclass; ItemCouponBindingImpl forwards a local field count of
   * 0.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, ConstraintLayout clTop, TextView contentTv, Guideline guideline,
      Guideline guideline1, Guideline guideline2, ImageView ivCoupon, ImageView ivCouponUsed,
      LinearLayout moneyLl, TextView rmbTv, TextView timeTv, SuperTextView useStv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.clTop = clTop;
    this.contentTv = contentTv;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivCoupon = ivCoupon;
    this.ivCouponUsed = ivCouponUsed;
    this.moneyLl = moneyLl;
    this.rmbTv = rmbTv;
    this.timeTv = timeTv;
    this.useStv = useStv;
  }

  /**
   * Inflates with the default component; with attachToRoot false, root only lends its layout
   * parameters.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the returned view is standalone and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from item_coupon.
   */
  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
