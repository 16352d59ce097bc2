/*
 * Exposes the binding for the item_playlet_search layout: one public title TextView, a bindable
 * DPDrama item, and static inflate and bind factories. The short overloads fill in
 * DataBindingUtil's default component and defer to deprecated ones that call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_playlet_search. The concrete subclass
 * supplies the views and the logic that writes item data into them.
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

public abstract class ItemPlayletSearchBinding extends ViewDataBinding {
    /**
     * Public because the subclass passes this view in from its mapped array, unlike the row's
     * other views, which it keeps private.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    // variables
    @Bindable
    protected com.bytedance.sdk.dp.DPDrama mItem;

    protected ItemPlayletSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    public abstract void setItem(@Nullable com.bytedance.sdk.dp.DPDrama Item);

    @Nullable
    public com.bytedance.sdk.dp.DPDrama getItem() {
        return mItem;
    }
    // Bind Static Methods
    @NonNull
    public static ItemPlayletSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
         return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlayletSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPlayletSearchBinding>inflateInternal(inflater, R.layout.item_playlet_search, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlayletSearchBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlayletSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root carries no parent-derived layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemPlayletSearchBinding>inflateInternal(inflater, R.layout.item_playlet_search, null, false, component);
    }
    @NonNull
    public static ItemPlayletSearchBinding bind(@NonNull View view) {
         return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlayletSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already-inflated view, and the cast to ItemPlayletSearchBinding relies on
        // that view coming from this layout.
        return (ItemPlayletSearchBinding)bind(component, view, R.layout.item_playlet_search);
    }
}
