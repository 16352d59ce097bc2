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
import com.kt.stardrama.view.main.PlayletTypeViewModel;

/**
 * Binding for fragment_playlet_type: the drama list of one category.
 */
public abstract class FragmentPlayletTypeBinding extends ViewDataBinding {
  /**
   * The category list. It is bound by id only, so it is filled from code rather than by an
   * expression.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the last view model passed to setVm and is null until one is set. The impl only stores
   * it.
   */
  @Bindable
  protected PlayletTypeViewModel mVm;

  /**
   * _localFieldCount is the number of watched observable fields. The impl passes 0.
   */
  protected FragmentPlayletTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setVm(@Nullable PlayletTypeViewModel vm);

  @Nullable
  public PlayletTypeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPlayletTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playlet_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlayletTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayletTypeBinding>inflateInternal(inflater, R.layout.fragment_playlet_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayletTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playlet_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlayletTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayletTypeBinding>inflateInternal(inflater, R.layout.fragment_playlet_type, null, false, component);
  }

  public static FragmentPlayletTypeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_playlet_type.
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
  public static FragmentPlayletTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayletTypeBinding)bind(component, view, R.layout.fragment_playlet_type);
  }
}
