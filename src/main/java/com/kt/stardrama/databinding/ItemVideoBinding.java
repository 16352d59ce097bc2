package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;
import com.kt.stardrama.bean.VideoBean;

/**
 * Binding for item_video: one episode cell with its viewing and lock overlays.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned. The fields hold the cover image, the lock
   * overlay and the "viewing" overlay of this cell.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final RelativeLayout rlViewing;

  /**
   * Holds the last value passed to setItem and may be null. getItem returns it, and the subclass
   * reads it when it binds.
   */
  @Bindable
  protected VideoBean mItem;

  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, RelativeLayout rlLock, RelativeLayout rlViewing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rlLock = rlLock;
    this.rlViewing = rlViewing;
  }

  /**
   * Stores the item and schedules a rebind, so the view does not change until executeBindings
   * runs.
   */
  public abstract void setItem(@Nullable VideoBean item);

  @Nullable
  public VideoBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_video. When attachToRoot is false, root supplies only the layout
    // params and the view is left unattached.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root, the cell gets no parent layout params until it is added somewhere.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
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
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_video layout, because the result is cast to this type.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
