/*
 * Declares the views that a binding of the activity_web layout exposes: a separator line, a title
 * TextView, a Toolbar and a WebView. Static factories either inflate that layout or bind a view
 * that is already inflated. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its companion overload, which hands
 * R.layout.activity_web to the ViewDataBinding library.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;

public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final View line;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webview;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the four views are
     * stored once and never reassigned.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, TextView title, Toolbar toolbar, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.title = title;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated root is returned without
        // being attached anywhere.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Looks up the binding for root under R.layout.activity_web and casts it to this type, so
        // root must come from that layout.
        return (ActivityWebBinding)bind(bindingComponent, root, R.layout.activity_web);
    }
}
