/*
 * Declares the binding base type for the item_playlet_history layout, with one bindable DPDrama
 * and no views exposed as fields. A subclass implements setItem. The static inflate and bind
 * helpers resolve R.layout.item_playlet_history, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.dp.DPDrama;
import com.kt.stardrama.R;

public abstract class ItemPlayletHistoryBinding extends ViewDataBinding {
  /**
   * Read by getItem; only the subclass setter writes it and schedules the rebind.
   */
  @Bindable
  protected DPDrama mItem;

  /**
   * The local field count is forwarded to ViewDataBinding for observable field tracking.
   */
  protected ItemPlayletHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DPDrama item);

  public DPDrama getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPlayletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayletHistoryBinding>inflateInternal(inflater, R.layout.item_playlet_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return an unattached view.
    return ViewDataBinding.<ItemPlayletHistoryBinding>inflateInternal(inflater, R.layout.item_playlet_history, null, false, component);
  }

  public static ItemPlayletHistoryBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayletHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from item_playlet_history.
    return (ItemPlayletHistoryBinding)bind(component, view, R.layout.item_playlet_history);
  }
}
