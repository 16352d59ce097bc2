/*
 * Binds the activity_vip layout to fourteen typed view references, including MagicIndicator and
 * SuperTextView widgets, plus a VipViewModel variable. The static inflate and bind factories end
 * in inflateInternal or the base bind with R.layout.activity_vip, using DataBindingUtil's default
 * component when none is given. A concrete subclass supplies setVm and locates the views it passes
 * to the constructor.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kt.stardrama.R;
import com.kt.stardrama.view.vip.VipViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  /**
   * Typed as ConstraintLayout, not RadioGroup, so no radio-group checking API is available through
   * this field.
   */
  @NonNull
  public final ConstraintLayout radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final SuperTextView tvBg;

  @NonNull
  public final SuperTextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final View v1;

  /**
   * Null until the subclass's setVm assigns it; getVm returns it as is.
   */
  @Bindable
  protected VipViewModel mVm;

  /**
   * Views are positional and stored into the same-named final fields. Because iv, ivBack, ivHead
   * and ivVip share the ImageView type, and tvBg and tvConfirm share SuperTextView, swapping two
   * of them still compiles but binds the wrong view.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, MagicIndicator indicator, ImageView iv, ImageView ivBack, ImageView ivHead,
      ImageView ivVip, ConstraintLayout radioGroup, RecyclerView recyclerView, TextView tv1,
      SuperTextView tvBg, SuperTextView tvConfirm, TextView tvName, TextView tvXy, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.indicator = indicator;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tvBg = tvBg;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvXy = tvXy;
    this.v1 = v1;
  }

  public abstract void setVm(@Nullable VipViewModel vm);

  @Nullable
  public VipViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the parentless variant below, so
    // R.layout.activity_vip is the only layout this binding is built from.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the activity_vip layout.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
