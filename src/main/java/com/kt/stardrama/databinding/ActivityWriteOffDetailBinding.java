/*
 * Declares the typed binding for the activity_write_off_detail layout: five public view
 * references, set once in the constructor, and a @Bindable view model slot. Callers get an
 * instance through inflate, which builds the view tree from the layout, or through bind, which
 * attaches to a root that is already inflated. Each overload pair falls back to DataBindingUtil's
 * default component and ends in ViewDataBinding's layout-keyed factory, which returns the concrete
 * subclass. The view model is written through the abstract setVm and read back with getVm.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;
import com.kt.stardrama.view.writeOff.WriteOffDetailViewModel;

/**
 * Abstract binding for activity_write_off_detail. The final views come from the layout, and the
 * view model is held in mVm.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityWriteOffDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivWriteOffNo;

  @NonNull
  public final ImageView ivWriteOffYes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  @Bindable
  protected WriteOffDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the concrete
   * subclass passes 0 because it watches none.
   */
  protected ActivityWriteOffDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, ImageView ivWriteOffNo, ImageView ivWriteOffYes,
      Toolbar toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivWriteOffNo = ivWriteOffNo;
    this.ivWriteOffYes = ivWriteOffYes;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  /**
   * Abstract so the concrete subclass decides whether storing vm also schedules a rebind.
   */
  public abstract void setVm(@Nullable WriteOffDetailViewModel vm);

  @Nullable
  public WriteOffDetailViewModel getVm() {
    // Null until a view model has been stored through setVm or setVariable.
    return mVm;
  }

  @NonNull
  public static ActivityWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root, in the same way as
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteOffDetailBinding>inflateInternal(inflater, R.layout.activity_write_off_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityWriteOffDetailBinding>inflateInternal(inflater, R.layout.activity_write_off_detail, null, false, component);
  }

  /**
   * Works only on the root view of an inflated activity_write_off_detail layout.
   */
  public static ActivityWriteOffDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteOffDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWriteOffDetailBinding)bind(component, view, R.layout.activity_write_off_detail);
  }
}
