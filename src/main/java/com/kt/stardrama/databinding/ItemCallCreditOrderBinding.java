/*
 * Declares the binding type for the item_call_credit_order layout. It holds one final field for
 * each view the layout gives an id, plus a bindable CallCreditOrderRecord. The static inflate and
 * bind methods are the entry points. Each hands the layout resource to ViewDataBinding, which
 * returns the binding object for that layout. The record is then supplied through setItem, whose
 * body lives in a subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kt.stardrama.R;
import com.kt.stardrama.bean.CallCreditOrderRecord;
import com.kt.stardrama.widget.countdownview.CustomCountdownView;

/**
 * Holds no binding logic of its own: setItem is abstract, and the constructor only stores the
 * views it is given.
 */
public abstract class ItemCallCreditOrderBinding extends ViewDataBinding {
  @NonNull
  public final CustomCountdownView countDownCcv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final SuperTextView ivCloseOrder;

  @NonNull
  public final SuperTextView ivPay;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final SuperTextView tvMobile;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalActual;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @Bindable
  protected CallCreditOrderRecord mItem;

  /**
   * Receives views already found in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass watches, and ItemCallCreditOrderBindingImpl passes 0.
   */
  protected ItemCallCreditOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCountdownView countDownCcv, ImageView iv1, SuperTextView ivCloseOrder,
      SuperTextView ivPay, LinearLayout timeLl, TextView tv1, TextView tv2, SuperTextView tvMobile,
      TextView tvService, TextView tvTime, TextView tvTitle, TextView tvTotalActual, View v1,
      View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownCcv = countDownCcv;
    this.iv1 = iv1;
    this.ivCloseOrder = ivCloseOrder;
    this.ivPay = ivPay;
    this.timeLl = timeLl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvMobile = tvMobile;
    this.tvService = tvService;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalActual = tvTotalActual;
    this.v1 = v1;
    this.v2 = v2;
  }

  public abstract void setItem(@Nullable CallCreditOrderRecord item);

  /**
   * Returns null until a record has been set, and again after setItem(null).
   */
  @Nullable
  public CallCreditOrderRecord getItem() {
    return mItem;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemCallCreditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemCallCreditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallCreditOrderBinding>inflateInternal(inflater, R.layout.item_call_credit_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallCreditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemCallCreditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with no attach, so the new view is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemCallCreditOrderBinding>inflateInternal(inflater, R.layout.item_call_credit_order, null, false, component);
  }

  /**
   * Wraps a view that was inflated from this same layout, using the default binding component.
   */
  public static ItemCallCreditOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ItemCallCreditOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCallCreditOrderBinding)bind(component, view, R.layout.item_call_credit_order);
  }
}
