/*
 * Gives typed access to the views of the notification_list_item layout and to one NotificationItem
 * variable. Its static inflate and bind factories all hand that layout resource to
 * ViewDataBinding. The setter is abstract, so the concrete subclass decides how a new item reaches
 * the views. Callers set the item after inflating or binding, and read it back with the getter.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanvaza.app.R;
import com.lanvaza.app.models.notification.NotificationItem;

/**
 * Every view field is final and assigned once in the constructor, so a binding instance stays tied
 * to one inflated view tree for its whole life.
 */
public abstract class NotificationListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView impRightPointer;

  @NonNull
  public final LinearLayout llGroupInvitationButtons;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtProfileDetail;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final View view;

  /**
   * Holds the last value passed to setNotificationItem and stays null until a subclass setter
   * assigns it.
   */
  @Bindable
  protected NotificationItem mNotificationItem;

  protected NotificationListItemBinding(Object _bindingComponent, View _root,
      MaterialButton btnAccept, MaterialButton btnDecline, ImageView imgProfile,
      ImageView impRightPointer, LinearLayout llGroupInvitationButtons, LinearLayout llMain,
      TextView txtProfileDetail, TextView txtProfileName, View view) {
    // The 0 is the number of observable local fields this binding watches, so no slots for model
    // change listeners are reserved.
    super(_bindingComponent, _root, 0);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.imgProfile = imgProfile;
    this.impRightPointer = impRightPointer;
    this.llGroupInvitationButtons = llGroupInvitationButtons;
    this.llMain = llMain;
    this.txtProfileDetail = txtProfileDetail;
    this.txtProfileName = txtProfileName;
    this.view = view;
  }

  /**
   * The subclass in this document stores the item, marks it dirty and queues a rebind; null is
   * accepted and clears both bound texts on the next bind.
   */
  public abstract void setNotificationItem(@Nullable NotificationItem notificationItem);

  @Nullable
  public NotificationItem getNotificationItem() {
    return mNotificationItem;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, so this overload behaves like the deprecated
    // one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.notification_list_item against root, attaching it only
    // when attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<NotificationListItemBinding>inflateInternal(inflater, R.layout.notification_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<NotificationListItemBinding>inflateInternal(inflater, R.layout.notification_list_item, null, false, component);
  }

  public static NotificationListItemBinding bind(@NonNull View view) {
    // Uses the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static NotificationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from notification_list_item, because bind looks up
    // the binding by that layout id.
    return (NotificationListItemBinding)bind(component, view, R.layout.notification_list_item);
  }
}
