/*
 * Typed handle for the suggestion-detail layout. It exposes the comment-image list, the toolbar
 * and the type label, and holds the view model set through setVm. The static inflate and bind
 * overloads all target the same layout resource, and getVm returns whatever setVm last stored, or
 * null before then.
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
import com.kt.stardrama.view.suggestion.SuggestionDetailViewModel;

public abstract class ActivitySuggestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentImagesRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvType;

  /**
   * The subclass announces replacements of this field under BR.vm.
   */
  @Bindable
  protected SuggestionDetailViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the three view references
   * are fixed for the life of the binding.
   */
  protected ActivitySuggestionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commentImagesRv, Toolbar toolbar, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentImagesRv = commentImagesRv;
    this.toolbar = toolbar;
    this.tvType = tvType;
  }

  /**
   * Implemented by the subclass, which stores vm, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable SuggestionDetailViewModel vm);

  @Nullable
  public SuggestionDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; each inflate overload ends either here or
   * in the no-parent variant below.
   */
  @NonNull
  @Deprecated
  public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestionDetailBinding>inflateInternal(inflater, R.layout.activity_suggestion_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestionDetailBinding>inflateInternal(inflater, R.layout.activity_suggestion_detail, null, false, component);
  }

  /**
   * view must be the root of an inflated suggestion-detail layout; the base bind result is cast to
   * this type.
   */
  public static ActivitySuggestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySuggestionDetailBinding)bind(component, view, R.layout.activity_suggestion_detail);
  }
}
