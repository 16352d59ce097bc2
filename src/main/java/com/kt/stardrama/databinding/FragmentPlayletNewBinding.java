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
import com.kt.stardrama.view.main.PlayletNewViewModel;

/**
 * Binding for fragment_playlet_new: the history row above the three-column drama grid.
 */
public abstract class FragmentPlayletNewBinding extends ViewDataBinding {
  /**
   * The drama grid. It is bound by id only, so no layout expression touches it and its adapter has
   * to come from code.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The history row. The impl gives it the visibility derived from vm.isShowHistory.
   */
  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Holds the last view model passed to setVm. It stays null until one is set, and getVm returns
   * it unchanged.
   */
  @Bindable
  protected PlayletNewViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The impl passes 1.
   */
  protected FragmentPlayletNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.rvHistory = rvHistory;
  }

  public abstract void setVm(@Nullable PlayletNewViewModel vm);

  @Nullable
  public PlayletNewViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPlayletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is process-wide and stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playlet_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlayletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayletNewBinding>inflateInternal(inflater, R.layout.fragment_playlet_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayletNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playlet_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlayletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayletNewBinding>inflateInternal(inflater, R.layout.fragment_playlet_new, null, false, component);
  }

  public static FragmentPlayletNewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_playlet_new.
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
  public static FragmentPlayletNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayletNewBinding)bind(component, view, R.layout.fragment_playlet_new);
  }
}
