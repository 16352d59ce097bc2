/*
 * Declares the binding base type for the item_playlet_all layout. It holds a DPDrama and an
 * Integer rank as bindable variables that subclasses implement setters for. The static inflate and
 * bind helpers all route to ViewDataBinding with the layout id, and the overloads without a
 * component fill in DataBindingUtil's default component.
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

public abstract class ItemPlayletAllBinding extends ViewDataBinding {
  /**
   * Read through getItem; written only by the subclass setter, which also schedules the rebind.
   */
  @Bindable
  protected DPDrama mItem;

  /**
   * Boxed, so it can be null; the implementation then shows it as the text "null".
   */
  @Bindable
  protected Integer mRank;

  /**
   * The local field count is passed straight to ViewDataBinding for tracking observable fields.
   */
  protected ItemPlayletAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DPDrama item);

  public DPDrama getItem() {
    return mItem;
  }

  public abstract void setRank(@Nullable Integer rank);

  public Integer getRank() {
    return mRank;
  }

  @NonNull
  public static ItemPlayletAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayletAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayletAllBinding>inflateInternal(inflater, R.layout.item_playlet_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayletAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayletAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the view is returned unattached, with no parent layout
    // params.
    return ViewDataBinding.<ItemPlayletAllBinding>inflateInternal(inflater, R.layout.item_playlet_all, null, false, component);
  }

  public static ItemPlayletAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayletAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from item_playlet_all.
    return (ItemPlayletAllBinding)bind(component, view, R.layout.item_playlet_all);
  }
}
