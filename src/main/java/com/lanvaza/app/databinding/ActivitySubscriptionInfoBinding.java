/*
 * Declares the typed view handles and the single bound variable for the subscription info screen,
 * along with the static factories that produce it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the activity_subscription_info layout, and the
 * result is cast to this type. The abstract setter is implemented by
 * ActivitySubscriptionInfoBindingImpl, which stores the value in mSubscriptionData, marks it dirty
 * and requests a rebind, so getSubscriptionData returns whatever was last set, or null before any
 * set.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;
import com.lanvaza.app.models.subscription.SubscriptionData;
import com.luseen.autolinklibrary.AutoLinkTextView;

/**
 * <p>
 * Data binding for the subscription info layout.
 */
public abstract class ActivitySubscriptionInfoBinding extends ViewDataBinding {

    @NonNull
    public final AutoLinkTextView tvCancelSubscription;
    @NonNull
    public final ToolBarBinding toolbarSubscriptionInfo;
    /**
     * Holds the model whose start and end dates are shown; it is written by setSubscriptionData in
     * the implementation, which also sets the dirty bit, so assigning the field directly would not
     * refresh the views.
     */
    @Bindable
    protected SubscriptionData mSubscriptionData;

    protected ActivitySubscriptionInfoBinding(Object _bindingComponent, View _root,
                                              ToolBarBinding toolbarSubscriptionInfo, AutoLinkTextView tvCancelSubscription) {
        // The 1 is the count of observed local fields: slot 0 is the included toolbar binding
        // registered just below, whose changes come back through onFieldChange with local id 0.
        super(_bindingComponent, _root, 1);
        this.toolbarSubscriptionInfo = toolbarSubscriptionInfo;
        // Registers the included toolbar binding as a child so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolbarSubscriptionInfo);
        this.tvCancelSubscription = tvCancelSubscription;
    }

    @NonNull
    public static ActivitySubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component and delegates to the deprecated overload,
        // which takes it explicitly.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself;
        // the cast relies on the layout's binding being this type.
        return (ActivitySubscriptionInfoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_subscription_info, null, false, component);
    }

    @NonNull
    public static ActivitySubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySubscriptionInfoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_subscription_info, root, attachToRoot, component);
    }

    /**
     * Binds to a view already inflated from activity_subscription_info; the layout id tells the
     * lookup which binding to build.
     */
    public static ActivitySubscriptionInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubscriptionInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySubscriptionInfoBinding) bind(component, view, R.layout.activity_subscription_info);
    }

    @Nullable
    public SubscriptionData getSubscriptionData() {
        return mSubscriptionData;
    }

    /**
     * Pass the model class to the binding object .
     */
    public abstract void setSubscriptionData(@Nullable SubscriptionData subscriptionData);
}
