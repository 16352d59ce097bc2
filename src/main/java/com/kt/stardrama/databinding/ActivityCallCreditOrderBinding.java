/*
 * Holds typed references to the views of the activity_call_credit_order layout, namely a
 * MagicIndicator, a title, a toolbar and a ViewPager, together with the CallCreditOrderViewModel
 * bound to them. Its factories pass that layout to ViewDataBinding, which builds the concrete
 * binding, and callers attach the model with setVm.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.kt.stardrama.R;
import com.kt.stardrama.view.callCredit.CallCreditOrderViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public abstract class ActivityCallCreditOrderBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vp;

  /**
   * Assigned by the concrete binding's setVm and returned by getVm; null until set.
   */
  @Bindable
  protected CallCreditOrderViewModel mVm;

  /**
   * Stores the views the concrete binding found. _localFieldCount is the number of observables it
   * may register.
   */
  protected ActivityCallCreditOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, TextView titleTv, Toolbar toolbar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  /**
   * Implemented by the concrete binding; the parameter may be null.
   */
  public abstract void setVm(@Nullable CallCreditOrderViewModel vm);

  @Nullable
  public CallCreditOrderViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates under root with the default binding component; attachToRoot behaves as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityCallCreditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallCreditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallCreditOrderBinding>inflateInternal(inflater, R.layout.activity_call_credit_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallCreditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to add the root view.
   */
  @NonNull
  @Deprecated
  public static ActivityCallCreditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallCreditOrderBinding>inflateInternal(inflater, R.layout.activity_call_credit_order, null, false, component);
  }

  /**
   * Attaches to a view of this layout that is already inflated, using the default component.
   */
  public static ActivityCallCreditOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallCreditOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCallCreditOrderBinding)bind(component, view, R.layout.activity_call_credit_order);
  }
}
