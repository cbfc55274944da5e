/*
 * Typed access to the fragment_subscription_benefits layout: a title, a content image and a
 * description. It declares no variables, so callers fill the three views themselves after inflate
 * or bind. Each overload without a component passes DataBindingUtil's default one to the overload
 * that takes it, which hands the layout id to the ViewDataBinding helpers and casts the result.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public abstract class FragmentSubscriptionBenefitsBinding extends ViewDataBinding {

    protected FragmentSubscriptionBenefitsBinding(Object bindingComponent, View root, ImageView ivContentImage, TextView tvDescription, TextView tvTitle) {
        // Zero observed local fields, since this layout binds no data.
        super(bindingComponent, root, 0);
        this.ivContentImage = ivContentImage;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return (FragmentSubscriptionBenefitsBinding) inflateInternal(inflater, R.layout.fragment_subscription_benefits, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    final public ImageView ivContentImage;

    @NonNull
    final public TextView tvDescription;

    @NonNull
    final public TextView tvTitle;
    @NonNull
    public static FragmentSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // No parent and not attached: the returned root view still has to be added to a container.
        return (FragmentSubscriptionBenefitsBinding) inflateInternal(inflater, R.layout.fragment_subscription_benefits, null, false, dataBindingComponent);
    }

    public static FragmentSubscriptionBenefitsBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated fragment_subscription_benefits layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubscriptionBenefitsBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The layout id tells the base bind which binding class to build around the view.
        return (FragmentSubscriptionBenefitsBinding) bind(dataBindingComponent, view, R.layout.fragment_subscription_benefits);
    }
}
