/*
 * Declares the binding for the item_suggestion_list layout, which shows a SuggestionDetailBean
 * through two public text views, tvTime and tvType, a bindable item field, and static inflate and
 * bind factories. Each factory without a component argument forwards DataBindingUtil's default
 * component to a deprecated overload. That overload calls ViewDataBinding.inflateInternal or bind
 * with R.layout.item_suggestion_list. setItem is abstract, so writing the bean into the views is
 * left to a subclass.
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

public abstract class ItemSuggestionListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvType;

    // variables
    @Bindable
    protected com.kt.stardrama.bean.SuggestionDetailBean mItem;

    /**
     * Both views come in through this constructor into final fields, so they stay fixed for the
     * life of the binding.
     */
    protected ItemSuggestionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTime, android.widget.TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.tvType = tvType;
    }
    public abstract void setItem(@Nullable com.kt.stardrama.bean.SuggestionDetailBean Item);

    @Nullable
    public com.kt.stardrama.bean.SuggestionDetailBean getItem() {
        return mItem;
    }
    // Bind Static Methods
    @NonNull
    public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
         // attachToRoot true adds the layout to root, while false uses root only for layout
         // parameters.
         return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSuggestionListBinding>inflateInternal(inflater, R.layout.item_suggestion_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSuggestionListBinding>inflateInternal(inflater, R.layout.item_suggestion_list, null, false, component);
    }
    @NonNull
    public static ItemSuggestionListBinding bind(@NonNull View view) {
         return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSuggestionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_suggestion_list.
        return (ItemSuggestionListBinding)bind(component, view, R.layout.item_suggestion_list);
    }
}
