package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.stardrama.R;
import com.kt.stardrama.view.callCredit.CallCreditOrderListViewModel;

/**
 * Binding for fragment_call_credit_order: one order list page bound to its list view model.
 */
public abstract class FragmentCallCreditOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderRv;

  /**
   * Holds null until setVm stores a model.
   */
  @Bindable
  protected CallCreditOrderListViewModel mVm;

  /**
   * orderRv is slot 1 of the implementation's bindings array.
   */
  protected FragmentCallCreditOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView orderRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderRv = orderRv;
  }

  /**
   * The implementation only stores the model and does not schedule a rebind.
   */
  public abstract void setVm(@Nullable CallCreditOrderListViewModel vm);

  @Nullable
  public CallCreditOrderListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCallCreditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this goes through the same path as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_call_credit_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCallCreditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentCallCreditOrderBinding>inflateInternal(inflater, R.layout.fragment_call_credit_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallCreditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches. The caller adds the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_call_credit_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCallCreditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallCreditOrderBinding>inflateInternal(inflater, R.layout.fragment_call_credit_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_call_credit_order layout.
   */
  public static FragmentCallCreditOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCallCreditOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on fragment_call_credit_order mapping to this binding's implementation.
    return (FragmentCallCreditOrderBinding)bind(component, view, R.layout.fragment_call_credit_order);
  }
}
