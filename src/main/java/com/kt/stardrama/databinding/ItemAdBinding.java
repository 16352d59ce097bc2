package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;
import com.youth.banner.Banner;

/**
 * Binding for item_ad: the banner row of the home list; the layout declares no variables.
 */
public abstract class ItemAdBinding extends ViewDataBinding {
  /**
   * The banner view. Nothing in the layout binds it, so its adapter and data are set from code.
   */
  @NonNull
  public final Banner banner;

  /**
   * The close icon. No click listener is set on it here.
   */
  @NonNull
  public final ImageView ivCloseAd;

  /**
   * The impl passes 0 observable fields because the layout has no expressions.
   */
  protected ItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner,
      ImageView ivCloseAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivCloseAd = ivCloseAd;
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ad, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdBinding>inflateInternal(inflater, R.layout.item_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ad, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdBinding>inflateInternal(inflater, R.layout.item_ad, null, false, component);
  }

  public static ItemAdBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_ad.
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
  public static ItemAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdBinding)bind(component, view, R.layout.item_ad);
  }
}
