/*
 * Holds the four views of activity_main that code reaches by id, plus the MainViewModel for the
 * screen. The model sits in a protected field that the subclass reads when it binds. setVm is left
 * to the subclass, and getVm only returns the stored model. The inflate and bind overloads all
 * resolve to the activity_main layout id, using either the caller's component or DataBindingUtil's
 * default one.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;
import com.kt.stardrama.view.main.MainViewModel;
import com.kt.stardrama.widget.countdownview.CustomCountdownView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract binding for activity_main: the tab bar, the fragment container, the bar card behind the
 * tabs and the countdown on the bottom VIP bar. The view model is held in mVm.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator bottomIndicator;

  @NonNull
  public final FrameLayout containerFl;

  @NonNull
  public final CustomCountdownView countdown;

  @NonNull
  public final CardView cv;

  @Bindable
  protected MainViewModel mVm;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator bottomIndicator, FrameLayout containerFl, CustomCountdownView countdown,
      CardView cv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomIndicator = bottomIndicator;
    this.containerFl = containerFl;
    this.countdown = countdown;
    this.cv = cv;
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind, so views
   * change on the next binding pass, not during this call.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Works only on the root view of an inflated activity_main layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
