/*
 * Declares the binding type for the fragment_playlet_all layout. It exposes that layout's
 * MagicIndicator and ViewPager and holds the PlayletAllViewModel that a subclass binds. The static
 * inflate and bind methods resolve R.layout.fragment_playlet_all through ViewDataBinding and cast
 * the result to this type. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;

/**
 * setVm is abstract, so storing the vm and the dirty-flag handling live in a subclass. This type
 * holds only the shared fields.
 */
public abstract class FragmentPlayletAllBinding extends ViewDataBinding {

    // views
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    public final androidx.viewpager.widget.ViewPager viewpager;
    // variables
    @Bindable
    protected com.kt.stardrama.view.main.PlayletAllViewModel mVm;

    /**
     * localFieldCount is passed straight to ViewDataBinding, which sizes its observable
     * registration slots from it.
     */
    protected FragmentPlayletAllBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator indicator
        , androidx.viewpager.widget.ViewPager viewpager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.viewpager = viewpager;
    }

    /**
     * FragmentPlayletAllBindingImpl stores the vm in mVm, marks it dirty and schedules a rebind.
     */
    public abstract void setVm(@Nullable com.kt.stardrama.view.main.PlayletAllViewModel vm);

    @Nullable
    public com.kt.stardrama.view.main.PlayletAllViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPlayletAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout parameters only, and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static FragmentPlayletAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPlayletAllBinding>inflateInternal(inflater, R.layout.fragment_playlet_all, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPlayletAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static FragmentPlayletAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<FragmentPlayletAllBinding>inflateInternal(inflater, R.layout.fragment_playlet_all, null, false, component);
    }
    @NonNull
    public static FragmentPlayletAllBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static FragmentPlayletAllBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_playlet_all instead of inflating a new one.
        return (FragmentPlayletAllBinding)bind(component, view, R.layout.fragment_playlet_all);
    }
}
