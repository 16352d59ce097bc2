/*
 * Declares the binding type for the fragment_playlet layout. It holds references to its two
 * RecyclerViews, rv and rvHistory, and the PlayletViewModel that a subclass binds. The static
 * inflate and bind methods resolve R.layout.fragment_playlet through ViewDataBinding and cast the
 * result to this type. They use DataBindingUtil's default component when no component is given.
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
import com.kt.stardrama.view.main.PlayletViewModel;

public abstract class FragmentPlayletBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView rv;
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    // variables
    @Bindable
    protected PlayletViewModel mVm;

    /**
     * The views arrive already resolved from the subclass. This constructor only stores them after
     * ViewDataBinding has set up localFieldCount observer slots.
     */
    protected FragmentPlayletBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        , androidx.recyclerview.widget.RecyclerView rvHistory
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rv = rv;
        this.rvHistory = rvHistory;
    }

    /**
     * The concrete binding decides how storing the vm marks it dirty and triggers a rebind.
     */
    public abstract void setVm(@Nullable PlayletViewModel vm);

    @Nullable
    public PlayletViewModel getVm() {
        // Returns the last vm stored in mVm, or null before one is set.
        return mVm;
    }

    @NonNull
    public static FragmentPlayletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout parameters only and does not receive the
        // new view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static FragmentPlayletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPlayletBinding>inflateInternal(inflater, R.layout.fragment_playlet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPlayletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static FragmentPlayletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<FragmentPlayletBinding>inflateInternal(inflater, R.layout.fragment_playlet, null, false, component);
    }
    @NonNull
    public static FragmentPlayletBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static FragmentPlayletBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from fragment_playlet rather than inflating a new one.
        return (FragmentPlayletBinding)bind(component, view, R.layout.fragment_playlet);
    }
}
