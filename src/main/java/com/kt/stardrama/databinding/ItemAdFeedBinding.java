package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;

/**
 * Binding for item_ad_feed: a container the feed ad loads into; no variables.
 */
public abstract class ItemAdFeedBinding extends ViewDataBinding {
  /**
   * The ad container. The layout leaves it empty, and its content is added from code.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * The impl passes 0 observable fields because nothing in the layout is an expression.
   */
  protected ItemAdFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static ItemAdFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ad_feed, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAdFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdFeedBinding>inflateInternal(inflater, R.layout.item_ad_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ad_feed, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAdFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdFeedBinding>inflateInternal(inflater, R.layout.item_ad_feed, null, false, component);
  }

  public static ItemAdFeedBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_ad_feed.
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
  public static ItemAdFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdFeedBinding)bind(component, view, R.layout.item_ad_feed);
  }
}
