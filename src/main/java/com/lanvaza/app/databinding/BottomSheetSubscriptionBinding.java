/*
 * Declares the binding for the subscription bottom sheet layout. It holds four final view
 * references: the monthly and yearly buttons and their price texts. The static inflate and bind
 * overloads all end in ViewDataBinding helpers tied to R.layout.bottom_sheet_subscription, and the
 * overloads without a component argument pass DataBindingUtil's default component. The concrete
 * subclass supplies the view references through the protected constructor.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanvaza.app.R;

public abstract class BottomSheetSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMonthlySubscription;

  @NonNull
  public final MaterialButton btnYearlySubscription;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvYearlyPrice;

  /**
   * The 0 passed to super is the number of observed local fields; this layout observes none, so
   * onFieldChange is never expected to matter.
   */
  protected BottomSheetSubscriptionBinding(Object _bindingComponent, View _root,
      MaterialButton btnMonthlySubscription,
      MaterialButton btnYearlySubscription, TextView tvMonthlyPrice, TextView tvYearlyPrice) {
    super(_bindingComponent, _root, 0);
    this.btnMonthlySubscription = btnMonthlySubscription;
    this.btnYearlySubscription = btnYearlySubscription;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvYearlyPrice = tvYearlyPrice;
  }

  @NonNull
  public static BottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // true, inflateInternal adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns the binding built for it, cast
    // to this type by the generic argument.
    return ViewDataBinding.<BottomSheetSubscriptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a detached view. Layout params that depend on a
    // parent are not resolved here.
    return ViewDataBinding.<BottomSheetSubscriptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_subscription, null, false, component);
  }

  public static BottomSheetSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already-inflated view of this layout and casts it. A view from
    // another layout would give another binding type, and the cast would fail.
    return (BottomSheetSubscriptionBinding)bind(component, view, R.layout.bottom_sheet_subscription);
  }
}
