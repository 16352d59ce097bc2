package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.view.setting.SetViewModel;

/**
 * Base type for the settings screen binding. Callers use it, and the generated Impl fills in setVm
 * and the view binding.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {

    @Bindable
    protected SetViewModel mVm;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;


    protected ActivitySetBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    /**
     * The implementation also marks the binding dirty and schedules a rebind, so callers should
     * set mVm through this and not by direct assignment.
     */
    public abstract void setVm(@Nullable SetViewModel vm);

    @Nullable
    public SetViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the app-wide default component, which may be null when no custom DataBindingComponent
     * is registered.
     */
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object and is used by the
     * DataBinding library to avoid compilation errors.
     * @param inflater
     * @param root
     * @param attachToRoot
     * @param bindingComponent
     * @return
     * @deprecated use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     * androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_set, root, attachToRoot, bindingComponent)}
     */
    @Deprecated
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, com.kt.stardrama.R.layout.activity_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object and is used by the
     * DataBinding library to avoid compilation errors.
     * @param inflater
     * @return
     * @deprecated use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     * androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_set, null, false, bindingComponent)}
     */
    @Deprecated
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, com.kt.stardrama.R.layout.activity_set, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from activity_set, since the layout id is used to pick the
     * binding class.
     */
    @NonNull
    public static ActivitySetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object and is used by the
     * DataBinding library to avoid compilation errors.
     * @param view
     * @param bindingComponent
     * @return
     * @deprecated use {@link androidx.databinding.DataBindingUtil#bind(View, DataBindingComponent)
     * androidx.databinding.DataBindingUtil.bind(view, bindingComponent)}
     */
    @Deprecated
    @NonNull
    public static ActivitySetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySetBinding)bind(bindingComponent, view, com.kt.stardrama.R.layout.activity_set);
    }
}
