/*
 * Holds typed references to the views of the activity_call_credit layout and the
 * CallCreditViewModel they are bound to. The static inflate and bind factories hand the layout
 * resource to ViewDataBinding, which creates the concrete binding and passes the located views up
 * through the protected constructor. Callers then attach a view model with setVm and read it back
 * with getVm.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.kt.stardrama.R;
import com.kt.stardrama.view.callCredit.CallCreditViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityCallCreditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView iv1;

  @NonNull
  public final ImageView ivCall1;

  @NonNull
  public final ImageView ivCall2;

  @NonNull
  public final ImageView ivCall3;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SuperTextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  /**
   * Current view model, returned by getVm and read by the subclass on each rebind. It is assigned
   * only in the subclass's setVm.
   */
  @Bindable
  protected CallCreditViewModel mVm;

  /**
   * Receives the views the subclass has already located and stores them in the final fields.
   * _localFieldCount tells ViewDataBinding how many observables the subclass may register.
   */
  protected ActivityCallCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, TextView iv1, ImageView ivCall1, ImageView ivCall2,
      ImageView ivCall3, ImageView ivService, TextView titleTv, Toolbar toolbar,
      SuperTextView tvConfirm, TextView tvInfo, TextView tvPrice1, TextView tvPrice2,
      TextView tvPrice3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.iv1 = iv1;
    this.ivCall1 = ivCall1;
    this.ivCall2 = ivCall2;
    this.ivCall3 = ivCall3;
    this.ivService = ivService;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
  }

  /**
   * The subclass stores the model, marks it changed and schedules a rebind. Null is accepted.
   */
  public abstract void setVm(@Nullable CallCreditViewModel vm);

  @Nullable
  public CallCreditViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityCallCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallCreditBinding>inflateInternal(inflater, R.layout.activity_call_credit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityCallCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallCreditBinding>inflateInternal(inflater, R.layout.activity_call_credit, null, false, component);
  }

  /**
   * Attaches to a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ActivityCallCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallCreditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCallCreditBinding)bind(component, view, R.layout.activity_call_credit);
  }
}
