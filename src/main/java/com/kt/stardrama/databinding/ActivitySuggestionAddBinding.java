/*
 * Typed handle for the suggestion-add screen layout. It holds final references to ten views that
 * carry ids in the layout, plus the view model being shown. Static inflate and bind entry points
 * all resolve to the same layout resource. Callers get an instance from inflate or bind and then
 * pass a view model to setVm; the concrete subclass decides how that value reaches the views, and
 * getVm only reads back the stored field.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kt.stardrama.R;
import com.kt.stardrama.view.suggestion.SuggestionAddViewModel;

public abstract class ActivitySuggestionAddBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentPictureRv;

  @NonNull
  public final CardView cv;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SuperTextView tvConfirm;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final SuperTextView tvType1;

  @NonNull
  public final SuperTextView tvType2;

  @NonNull
  public final SuperTextView tvType3;

  /**
   * Stays null until setVm assigns it; the subclass announces each replacement under the BR.vm
   * property id.
   */
  @Bindable
  protected SuggestionAddViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observables may be registered for change
   * tracking; the view arguments are stored once and never reassigned.
   */
  protected ActivitySuggestionAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentPictureRv, CardView cv, EditText etContent, EditText etPhone,
      Toolbar toolbar, SuperTextView tvConfirm, TextView tvContentNum, SuperTextView tvType1,
      SuperTextView tvType2, SuperTextView tvType3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentPictureRv = commentPictureRv;
    this.cv = cv;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvContentNum = tvContentNum;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
  }

  /**
   * The subclass stores vm, marks it dirty and schedules a rebind rather than touching views
   * during the call.
   */
  public abstract void setVm(@Nullable SuggestionAddViewModel vm);

  @Nullable
  public SuggestionAddViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated tree to root, while
   * false uses root only for layout parameters.
   */
  @NonNull
  public static ActivitySuggestionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component and inflates the suggestion-add layout
   * directly.
   */
  @NonNull
  @Deprecated
  public static ActivitySuggestionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestionAddBinding>inflateInternal(inflater, R.layout.activity_suggestion_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container until
   * it is attached somewhere.
   */
  @NonNull
  public static ActivitySuggestionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestionAddBinding>inflateInternal(inflater, R.layout.activity_suggestion_add, null, false, component);
  }

  /**
   * view must be the root of an already inflated suggestion-add layout; the base bind result is
   * cast to this type.
   */
  public static ActivitySuggestionAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySuggestionAddBinding)bind(component, view, R.layout.activity_suggestion_add);
  }
}
