/*
 * Exposes the binding for the item_playlet_type layout: a public tvTitle view, a bindable DPDrama
 * item, and static inflate and bind factories. Overloads without a component use DataBindingUtil's
 * default and hand off to the deprecated ones, which call ViewDataBinding.inflateInternal or bind
 * with R.layout.item_playlet_type. The subclass maps the views and writes item fields into them
 * once setItem triggers a rebind.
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

public abstract class ItemPlayletTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    // variables
    @Bindable
    protected com.bytedance.sdk.dp.DPDrama mItem;

    protected ItemPlayletTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static ItemPlayletTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
         // With attachToRoot true the inflated layout is added to root; with false, root only
         // provides layout parameters.
         return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlayletTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPlayletTypeBinding>inflateInternal(inflater, R.layout.item_playlet_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlayletTypeBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlayletTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPlayletTypeBinding>inflateInternal(inflater, R.layout.item_playlet_type, null, false, component);
    }
    @NonNull
    public static ItemPlayletTypeBinding bind(@NonNull View view) {
         return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlayletTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that already exists and casts the shared result to this type.
        return (ItemPlayletTypeBinding)bind(component, view, R.layout.item_playlet_type);
    }
}
