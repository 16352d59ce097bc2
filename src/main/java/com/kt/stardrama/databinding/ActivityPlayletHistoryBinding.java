/*
 * Abstract binding for the playlet history layout. It holds the back ImageView and the
 * RecyclerView found during binding, plus the model slot mVm, and offers static factories that
 * inflate or bind the layout. A generated subclass fills the view fields through the protected
 * constructor and implements setVm.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.kt.stardrama.R;
import com.kt.stardrama.view.playlet.PlayletHistoryViewModel;

public abstract class ActivityPlayletHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected PlayletHistoryViewModel mVm;

  protected ActivityPlayletHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
  }

  public abstract void setVm(@Nullable PlayletHistoryViewModel vm);

  @Nullable
  public PlayletHistoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPlayletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_playlet_history and maps its views. root and attachToRoot
    // follow the usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityPlayletHistoryBinding>inflateInternal(inflater, R.layout.activity_playlet_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached tree, which the caller must add to a parent.
    return ViewDataBinding.<ActivityPlayletHistoryBinding>inflateInternal(inflater, R.layout.activity_playlet_history, null, false, component);
  }

  public static ActivityPlayletHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayletHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_playlet_history for the result to be this binding type.
    return (ActivityPlayletHistoryBinding)bind(component, view, R.layout.activity_playlet_history);
  }
}
