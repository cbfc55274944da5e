/*
 * Declares the loading-state block's views (error text, progress bar and retry button) and four
 * bindable values: whether data is loading, whether to show an error, the error text and the retry
 * callback. LoadingStateBindingImpl implements every setter so that each write marks its own dirty
 * bit and schedules a rebind. The getters return the last stored value, which is false or null
 * before any set. The static inflate and bind methods tie this type to the loading_state layout,
 * and the non-deprecated ones supply the default binding component.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanvaza.app.R;
import com.lanvaza.app.interfaces.RetryCallback;

/**
 * This class holds all {@link View}s, which allow access to the fields and ids for accessing them
 */
public abstract class LoadingStateBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView errorMsg;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final MaterialButton retry;
  /**
   * Drives the visibility of the error text and the retry button. Together with isLoadingData it
   * also decides whether the container shows.
   */
  @Bindable
  protected boolean shouldShowError;
  @Bindable
  protected String errorMessage;
  /**
   * Read at click time by the subclass's click handler, so replacing it takes effect without a
   * rebind.
   */
  @Bindable
  protected RetryCallback retryCallBack;
  @Bindable
  protected boolean isLoadingData;

  protected LoadingStateBinding(Object _bindingComponent, View _root,
      TextView errorMsg, ProgressBar progressBar, MaterialButton retry) {
    // No local observable fields are registered; the values are plain fields that change only
    // through the setters.
    super(_bindingComponent, _root, 0);
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.retry = retry;
  }

  public boolean getShouldShowError() {
    return shouldShowError;
  }

  public abstract void setShouldShowError(boolean shouldShowError);

  @Nullable
  public String getErrorMessage() {
    return errorMessage;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public RetryCallback getRetryCallBack() {
    return retryCallBack;
  }

  public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);

  public boolean getIsLoadingData() {
    return isLoadingData;
  }

  public abstract void setIsLoadingData(boolean isLoadingData);

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once.
    return ViewDataBinding.<LoadingStateBinding>inflateInternal(inflater, R.layout.loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingStateBinding>inflateInternal(inflater, R.layout.loading_state, null, false, component);
  }

  public static LoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must come from the loading_state layout.
    return (LoadingStateBinding) bind(component, view, R.layout.loading_state);
  }
}
