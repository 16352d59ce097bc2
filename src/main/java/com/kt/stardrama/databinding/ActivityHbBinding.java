/*
 * Entry points for the activity_hb layout. The static inflate and bind methods create a binding
 * for R.layout.activity_hb, and overloads without a component fill in DataBindingUtil's default
 * component. The constructor keeps the cash row and toolbar found in the layout. getVm returns
 * whatever the subclass's setVm last stored.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;
import com.kt.stardrama.view.hb.HbViewModel;

/**
 * Generated base binding for activity_hb. It exposes the two views with ids as public final fields
 * and holds the vm variable; the Impl supplies setVm and the bind logic.
 */
public abstract class ActivityHbBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCash;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected HbViewModel mVm;

    /**
     * _localFieldCount is how many observable slots the subclass tracks; the Hb implementation
     * passes 4, one per ObservableField it binds.
     */
    protected ActivityHbBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCash, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCash = llCash;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable HbViewModel vm);

    @Nullable
    public HbViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityHbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityHbBinding>inflateInternal(inflater, R.layout.activity_hb, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityHbBinding>inflateInternal(inflater, R.layout.activity_hb, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityHbBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHbBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_hb, because the layout id decides
        // which binding class the cast receives.
        return (ActivityHbBinding)bind(bindingComponent, root, R.layout.activity_hb);
    }
}
