/*
 * Declares the binding base type for the item_playlet layout. It exposes the iv image and tv text
 * views as public fields and holds one bindable DPDrama. The subclass supplies the views through
 * the constructor and implements setItem. The static inflate and bind helpers resolve the layout
 * id, and the shorter overloads use DataBindingUtil's default component.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.dp.DPDrama;
import com.kt.stardrama.R;

public abstract class ItemPlayletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @Bindable
  protected DPDrama mItem;

  /**
   * The subclass passes iv and tv in this order, taken from binding slots 1 and 2.
   */
  protected ItemPlayletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  public abstract void setItem(@Nullable DPDrama item);

  public DPDrama getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPlayletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayletBinding>inflateInternal(inflater, R.layout.item_playlet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned unattached.
    return ViewDataBinding.<ItemPlayletBinding>inflateInternal(inflater, R.layout.item_playlet, null, false, component);
  }

  public static ItemPlayletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from item_playlet.
    return (ItemPlayletBinding)bind(component, view, R.layout.item_playlet);
  }
}
