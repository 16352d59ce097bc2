package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;
import com.kt.stardrama.bean.VipBean;
import com.kt.stardrama.widget.round.RoundRelativeLayout;

/**
 * Binding for item_vip: one VIP plan card.
 */
public abstract class ItemVipBinding extends ViewDataBinding {
  /**
   * The plan badge; its image is loaded with rounded corners.
   */
  @NonNull
  public final ImageView iv;

  /**
   * The card background; the selected state is applied to it from outside the binding.
   */
  @NonNull
  public final RoundRelativeLayout rlBg;

  /**
   * The plan shown by this card, which may be null.
   */
  @Bindable
  protected VipBean mItem;

  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv,
      RoundRelativeLayout rlBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rlBg = rlBg;
  }

  /**
   * Stores the plan and schedules a rebind.
   */
  public abstract void setItem(@Nullable VipBean item);

  @Nullable
  public VipBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_vip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_vip. When attachToRoot is false, root only supplies the layout
    // params.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_vip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The card is inflated with no parent and is not attached.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  public static ItemVipBinding bind(@NonNull View view) {
    // The cast requires the view to be the root of an item_vip layout.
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
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_vip root.
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }
}
