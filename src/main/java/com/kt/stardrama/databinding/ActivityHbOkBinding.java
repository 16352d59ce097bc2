/*
 * Creates or attaches the binding for the activity_hb_ok layout, and keeps the two text views that
 * a subclass constructor hands in as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads go through the
 * library's bind with the same id. Callers therefore choose only the parent, the attach flag and
 * the binding component.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;

/**
 * Generated base binding for activity_hb_ok. It exposes the two views with ids as public final
 * fields and has no variables.
 */
public abstract class ActivityHbOkBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvPrice;

    /**
     * The subclass calls this after it has mapped the layout. The local field count goes straight
     * to ViewDataBinding, which sizes its table of observable listeners from it.
     */
    protected ActivityHbOkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOk, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOk = tvOk;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ActivityHbOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHbOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityHbOkBinding>inflateInternal(inflater, R.layout.activity_hb_ok, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHbOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHbOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityHbOkBinding>inflateInternal(inflater, R.layout.activity_hb_ok, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityHbOkBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHbOkBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ActivityHbOkBinding)bind(bindingComponent, root, R.layout.activity_hb_ok);
    }
}
