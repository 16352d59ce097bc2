/*
 * Abstract binding for the playlet search layout. It exposes the search field, three image views,
 * three text views, two RecyclerViews and the model slot mVm, and provides static factories that
 * inflate or bind the layout. A generated subclass supplies the views through the protected
 * constructor and implements setVm, which fills mVm for getVm.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.stardrama.R;
import com.kt.stardrama.view.playlet.PlayletSearchViewModel;

public abstract class ActivityPlayletSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Written by the subclass's setVm; getVm returns null until a model is set.
   */
  @Bindable
  protected PlayletSearchViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass tracks, and it is passed straight
   * to ViewDataBinding. The view arguments are stored as public final fields in the order given.
   */
  protected ActivityPlayletSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView iv1, ImageView iv2, ImageView iv3,
      RecyclerView rv, RecyclerView rvAll, TextView tv1, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.rv = rv;
    this.rvAll = rvAll;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  public abstract void setVm(@Nullable PlayletSearchViewModel vm);

  @Nullable
  public PlayletSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPlayletSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayletSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_playlet_history's sibling layout activity_playlet_search and maps its
    // views. root and attachToRoot follow the usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityPlayletSearchBinding>inflateInternal(inflater, R.layout.activity_playlet_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayletSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayletSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached tree, which the caller must add to a parent.
    return ViewDataBinding.<ActivityPlayletSearchBinding>inflateInternal(inflater, R.layout.activity_playlet_search, null, false, component);
  }

  public static ActivityPlayletSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayletSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_playlet_search for the cast to this binding type to hold.
    return (ActivityPlayletSearchBinding)bind(component, view, R.layout.activity_playlet_search);
  }
}
