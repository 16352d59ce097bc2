/*
 * Binds the activity_suggestion_list layout to typed view references and a SuggestionListViewModel
 * variable. Every static factory ends in inflateInternal or the base bind with
 * R.layout.activity_suggestion_list, using DataBindingUtil's default component when the caller
 * passes none. A concrete subclass supplies setVm and locates the views it passes to the
 * constructor.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.stardrama.R;
import com.kt.stardrama.view.suggestion.SuggestionListViewModel;

public abstract class ActivitySuggestionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Assigned by the subclass's setVm and read by getVm; stays null until a view model is set.
   */
  @Bindable
  protected SuggestionListViewModel mVm;

  /**
   * Views arrive already located by the subclass and are stored into the same-named final fields,
   * so the argument order recyclerView, toolbar, tvEmpty must match what the subclass passes.
   */
  protected ActivitySuggestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setVm(@Nullable SuggestionListViewModel vm);

  @Nullable
  public SuggestionListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated root
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestionListBinding>inflateInternal(inflater, R.layout.activity_suggestion_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestionListBinding>inflateInternal(inflater, R.layout.activity_suggestion_list, null, false, component);
  }

  public static ActivitySuggestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the activity_suggestion_list layout.
    return (ActivitySuggestionListBinding)bind(component, view, R.layout.activity_suggestion_list);
  }
}
