/*
 * Typed access to the coupon layout. The indicator, toolbar and pager are fixed at construction,
 * and the static helpers inflate or attach a binding for R.layout.activity_coupon. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that take
 * one. Every inflate ends in inflateInternal with this layout id.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.kt.stardrama.R;
import com.kt.stardrama.view.coupon.CouponViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract binding for activity_coupon. The final views come from the layout, and the view model
 * is held in mVm.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vp;

  /**
   * getVm reads this field; the subclass's setVm writes it.
   */
  @Bindable
  protected CouponViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the coupon implementation
   * passes 0.
   */
  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, Toolbar toolbar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  public abstract void setVm(@Nullable CouponViewModel vm);

  @Nullable
  public CouponViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only shapes its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  /**
   * Works only on the root view of an inflated activity_coupon layout.
   */
  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding chosen for the activity_coupon layout id; a view from
    // another layout gets a different binding class.
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
