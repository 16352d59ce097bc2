/*
 * Wraps an inflated activity_new_vip hierarchy. A subclass maps the layout and passes the views in
 * the fixed order of the constructor parameters, and this class keeps them in final fields for
 * callers. The model lives in mVm, which getVm returns; setVm is left abstract. All inflate
 * overloads end in ViewDataBinding.inflateInternal and both bind overloads in the library's bind,
 * each with the activity_new_vip layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.kt.stardrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.stardrama.R;
import com.kt.stardrama.view.vip.NewVipViewModel;
import com.kt.stardrama.widget.round.RoundConstraintLayout;
import com.kt.stardrama.widget.round.RoundLinearLayout;

/**
 * Generated base binding for activity_new_vip. It exposes the twelve views with ids as public
 * final fields and holds the vm variable; ActivityNewVipBindingImpl supplies setVm and the bind
 * logic.
 */
public abstract class ActivityNewVipBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton btnPay0;
    @NonNull
    public final RadioButton btnPay1;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final RoundConstraintLayout clConfirm;
    @NonNull
    public final ImageView iv0;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundLinearLayout llConfirm;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView tv1;

    @Bindable
    protected NewVipViewModel mVm;

    /**
     * The parameters are positional and several share a type, so swapping two ImageView or
     * RadioButton arguments would still compile but put the wrong views in the fields.
     */
    protected ActivityNewVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton btnPay0, RadioButton btnPay1, CheckBox checkbox, RoundConstraintLayout clConfirm,
        ImageView iv0, ImageView iv1, ImageView iv2, ImageView iv4, ImageView ivBack,
        RoundLinearLayout llConfirm, RadioGroup radioGroup, TextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay0 = btnPay0;
        this.btnPay1 = btnPay1;
        this.checkbox = checkbox;
        this.clConfirm = clConfirm;
        this.iv0 = iv0;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv4 = iv4;
        this.ivBack = ivBack;
        this.llConfirm = llConfirm;
        this.radioGroup = radioGroup;
        this.tv1 = tv1;
    }

    public abstract void setVm(@Nullable NewVipViewModel vm);

    @Nullable
    public NewVipViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false only takes layout params from
        // root.
        return ViewDataBinding.<ActivityNewVipBinding>inflateInternal(inflater, R.layout.activity_new_vip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the root view's layout_ attributes have no container to apply to.
        return ViewDataBinding.<ActivityNewVipBinding>inflateInternal(inflater, R.layout.activity_new_vip, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityNewVipBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewVipBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated activity_new_vip layout; the cast
        // narrows the ViewDataBinding that the library returns.
        return (ActivityNewVipBinding)bind(bindingComponent, root, R.layout.activity_new_vip);
    }
}
