/*
 * Declares the typed references for the panic alert contacts layout: a search field, the included
 * loading-state and toolbar bindings, a recycler and a plain view. It also declares five bindable
 * variables: an error flag, an error message, a loading flag, a retry callback and the responder
 * adapter. The getters return the protected fields, and the setters are abstract, so a subclass
 * decides which views change and when. Static factories inflate the layout or bind an existing
 * view, and the forms without a component use the default from DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvaza.app.R;
import com.lanvaza.app.adapters.PanicResponderAdapter;
import com.lanvaza.app.interfaces.RetryCallback;

public abstract class ActivityPanicAlertContactsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final LoadingStateBinding includeLoadingState;

  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final RecyclerView rcvPanicResponder;

  @NonNull
  public final View view;

  /**
   * These fields are written by the subclass setters and stay null until a setter runs.
   */
  @Bindable
  protected Boolean shouldShowError;

  @Bindable
  protected String errorMessage;

  @Bindable
  protected Boolean isLoadingData;

  @Bindable
  protected RetryCallback retryCallBack;

  @Bindable
  protected PanicResponderAdapter panicResponderAdapter;

  protected ActivityPanicAlertContactsBinding(Object _bindingComponent, View _root,
      TextInputEditText edtSearch, LoadingStateBinding includeLoadingState,
      ToolBarBinding includeToolbar, RecyclerView rcvPanicResponder, View view) {
    // The count 2 reserves local observed fields for the two included bindings, which are both
    // registered as contained below.
    super(_bindingComponent, _root, 2);
    this.edtSearch = edtSearch;
    this.includeLoadingState = includeLoadingState;
    // Registering the loading-state binding as contained lets changes in it reach this binding.
    setContainedBinding(this.includeLoadingState);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.rcvPanicResponder = rcvPanicResponder;
    this.view = view;
  }

  /**
   * Abstract so that the subclass can mark its dirty bits and request a rebind after storing the
   * value.
   */
  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public Boolean getShouldShowError() {
    // Returns the value as last set, which may be null; no unboxing happens here.
    return this.shouldShowError;
  }

  public abstract void setShouldShowError(@Nullable Boolean shouldShowError);

  public abstract void setIsLoadingData(@Nullable Boolean isLoadingData);

  @Nullable
  public String getErrorMessage() {
    return this.errorMessage;
  }

  @Nullable
  public Boolean getIsLoadingData() {
    return this.isLoadingData;
  }

  public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);

  @Nullable
  public RetryCallback getRetryCallBack() {
    return this.retryCallBack;
  }

  /**
   * The adapter can be supplied through data binding instead of being assigned to the recycler
   * directly.
   */
  public abstract void setPanicResponderAdapter(@Nullable PanicResponderAdapter panicResponderAdapter);

  @Nullable
  public PanicResponderAdapter getPanicResponderAdapter() {
    return this.panicResponderAdapter;
  }

  @NonNull
  public static ActivityPanicAlertContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPanicAlertContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding cast to this type. The parent and
    // attach flag behave as in LayoutInflater.
    return ViewDataBinding.<ActivityPanicAlertContactsBinding>inflateInternal(inflater, R.layout.activity_panic_alert_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPanicAlertContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPanicAlertContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root view detached.
    return ViewDataBinding.<ActivityPanicAlertContactsBinding>inflateInternal(inflater, R.layout.activity_panic_alert_contacts, null, false, component);
  }

  public static ActivityPanicAlertContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPanicAlertContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for the given view under this layout's id.
    return (ActivityPanicAlertContactsBinding)bind(component, view, R.layout.activity_panic_alert_contacts);
  }
}
