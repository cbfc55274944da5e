/*
 * Holds the only view of a notification badge layout, the count TextView, and offers static
 * inflate and bind methods for layout item_notification_badge. No bindable variable is declared,
 * so the binding itself carries no data to display in tvBadgeCount.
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

import com.lanvaza.app.R;

public abstract class ItemNotificationBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBadgeCount;

  protected ItemNotificationBadgeBinding(Object _bindingComponent, View _root,
      TextView tvBadgeCount) {
    // No observed fields are registered, matching the absence of any variable.
    super(_bindingComponent, _root, 0);
    this.tvBadgeCount = tvBadgeCount;
  }

  @NonNull
  public static ItemNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated badge is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBadgeBinding>inflateInternal(inflater, R.layout.item_notification_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached view, with no parent to supply layout parameters.
    return ViewDataBinding.<ItemNotificationBadgeBinding>inflateInternal(inflater, R.layout.item_notification_badge, null, false, component);
  }

  public static ItemNotificationBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_notification_badge.
    return (ItemNotificationBadgeBinding)bind(component, view, R.layout.item_notification_badge);
  }
}
