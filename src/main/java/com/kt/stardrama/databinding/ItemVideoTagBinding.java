package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;
import com.kt.stardrama.widget.round.RoundFrameLayout;

/**
 * Binding for item_video_tag: one episode range tab with its underline.
 */
public abstract class ItemVideoTagBinding extends ViewDataBinding {
  /**
   * The underline under the tab label.
   */
  @NonNull
  public final RoundFrameLayout line;

  @NonNull
  public final TextView tvTag;

  /**
   * The tab label; it may be null.
   */
  @Bindable
  protected String mItem;

  protected ItemVideoTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout line, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvTag = tvTag;
  }

  /**
   * Stores the label and schedules a rebind; the text view is not changed here.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video_tag, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_video_tag. When attachToRoot is false, root only supplies the layout
    // params.
    return ViewDataBinding.<ItemVideoTagBinding>inflateInternal(inflater, R.layout.item_video_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video_tag, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is not attached.
    return ViewDataBinding.<ItemVideoTagBinding>inflateInternal(inflater, R.layout.item_video_tag, null, false, component);
  }

  public static ItemVideoTagBinding bind(@NonNull View view) {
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
  public static ItemVideoTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an item_video_tag layout.
    return (ItemVideoTagBinding)bind(component, view, R.layout.item_video_tag);
  }
}
