/*
 * Declares the typed view fields and the vm property for the activity_playlet_detail layout, along
 * with the static entry points that create a binding for it. The inflate variants pass the layout
 * id to ViewDataBinding.inflateInternal, and the bind variants attach to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is given, and setVm is left abstract.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.stardrama.R;
import com.kt.stardrama.view.playlet.PlayletDetailViewModel;
import com.kt.stardrama.widget.round.RoundLinearLayout;

public abstract class ActivityPlayletDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flContent0;

  @NonNull
  public final FrameLayout flContent1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final ImageView leave;

  @NonNull
  public final LinearLayout pauseView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RoundLinearLayout rlVip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RoundLinearLayout unlock;

  @NonNull
  public final View vBannerAdClose;

  @Bindable
  protected PlayletDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to keep for change listeners.
   * The views arrive already found in the inflated layout.
   */
  protected ActivityPlayletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blockView, FrameLayout flContainer, FrameLayout flContent, FrameLayout flContent0,
      FrameLayout flContent1, ImageView ivBack, ImageView ivContinue, ImageView leave,
      LinearLayout pauseView, RelativeLayout rlBottom, RoundLinearLayout rlVip, RecyclerView rv,
      RecyclerView rvTag, RoundLinearLayout unlock, View vBannerAdClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockView = blockView;
    this.flContainer = flContainer;
    this.flContent = flContent;
    this.flContent0 = flContent0;
    this.flContent1 = flContent1;
    this.ivBack = ivBack;
    this.ivContinue = ivContinue;
    this.leave = leave;
    this.pauseView = pauseView;
    this.rlBottom = rlBottom;
    this.rlVip = rlVip;
    this.rv = rv;
    this.rvTag = rvTag;
    this.unlock = unlock;
    this.vBannerAdClose = vBannerAdClose;
  }

  public abstract void setVm(@Nullable PlayletDetailViewModel vm);

  @Nullable
  public PlayletDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPlayletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the binding's root view to the hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayletDetailBinding>inflateInternal(inflater, R.layout.activity_playlet_detail, null, false, component);
  }

  @NonNull
  public static ActivityPlayletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayletDetailBinding>inflateInternal(inflater, R.layout.activity_playlet_detail, root, attachToRoot, component);
  }

  public static ActivityPlayletDetailBinding bind(@NonNull View view) {
    // view is expected to be the root of a view inflated from activity_playlet_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayletDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id to this type.
    return (ActivityPlayletDetailBinding)bind(component, view, R.layout.activity_playlet_detail);
  }
}
