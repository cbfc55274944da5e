/*
 * Declares the binding for the notification layout: the views it exposes, four bindable variables
 * (list adapter, error flag, error message, retry callback) and static factories that inflate or
 * bind fragment_notification. Subclasses implement the abstract setters, and each getter returns
 * the protected field its setter fills, which is null until set.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvaza.app.R;
import com.lanvaza.app.adapters.NotificationListAdapter;
import com.lanvaza.app.interfaces.RetryCallback;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LoadingStateBinding includeLoadingState;

  @NonNull
  public final RecyclerView rcvNotifications;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshNotification;

  @NonNull
  public final TextView tvNoNotification;

  @NonNull
  public final View view;

  @Bindable
  protected NotificationListAdapter mNotificationListAdapter;

  @Bindable
  protected Boolean mShouldShowError;

  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected RetryCallback mRetryCallBack;

  protected FragmentNotificationBinding(Object _bindingComponent, View _root,
      LoadingStateBinding includeLoadingState, RecyclerView rcvNotifications,
      SwipeRefreshLayout swipeToRefreshNotification, TextView tvNoNotification, View view) {
    // The count 1 reserves one locally observed field, the slot used for the included
    // loading-state binding.
    super(_bindingComponent, _root, 1);
    this.includeLoadingState = includeLoadingState;
    // Registers the include as a child of this binding, so its rebinds are coordinated through
    // this binding.
    setContainedBinding(this.includeLoadingState);
    this.rcvNotifications = rcvNotifications;
    this.swipeToRefreshNotification = swipeToRefreshNotification;
    this.tvNoNotification = tvNoNotification;
    this.view = view;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setNotificationListAdapter(
      @Nullable NotificationListAdapter notificationListAdapter);

  @Nullable
  public NotificationListAdapter getNotificationListAdapter() {
    return mNotificationListAdapter;
  }

  public abstract void setShouldShowError(@Nullable Boolean shouldShowError);

  @Nullable
  public Boolean getShouldShowError() {
    return mShouldShowError;
  }

  public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);

  @Nullable
  public RetryCallback getRetryCallBack() {
    return mRetryCallBack;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_notification into the parent as LayoutInflater would,
    // honouring attachToRoot, and returns the binding created for it.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view that is already inflated; the cast holds because the lookup is
    // tied to the fragment_notification layout id.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
