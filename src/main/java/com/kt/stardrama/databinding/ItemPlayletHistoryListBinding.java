/*
 * Declares the public face of the item_playlet_history_list layout's binding: a bindable DPDrama
 * field plus static factories that either inflate the layout or attach to an already-inflated
 * view. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins call ViewDataBinding.inflateInternal or bind
 * with the layout resource id. The concrete subclass does the view lookup, and the views update
 * only through setItem.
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

public abstract class ItemPlayletHistoryListBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.bytedance.sdk.dp.DPDrama mItem;

    protected ItemPlayletHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.bytedance.sdk.dp.DPDrama Item);

    @Nullable
    public com.bytedance.sdk.dp.DPDrama getItem() {
        return mItem;
    }
    // Bind Static Methods
    @NonNull
    public static ItemPlayletHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
         return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlayletHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemPlayletHistoryListBinding>inflateInternal(inflater, R.layout.item_playlet_history_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlayletHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlayletHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPlayletHistoryListBinding>inflateInternal(inflater, R.layout.item_playlet_history_list, null, false, component);
    }
    @NonNull
    public static ItemPlayletHistoryListBinding bind(@NonNull View view) {
         return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlayletHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_playlet_history_list.
        return (ItemPlayletHistoryListBinding)bind(component, view, R.layout.item_playlet_history_list);
    }
}
