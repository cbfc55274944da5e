/*
 * Abstract binding for the activity_about_us layout. Its final fields expose the layout's views
 * and its two included layouts, and it holds four bindable values: a nullable error flag, error
 * text, a nullable loading flag and a retry callback. The concrete subclass implements the
 * abstract setters and turns these values into view state. Callers get an instance through the
 * static inflate or bind methods, each of which hands the layout id to the library.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;
import com.lanvaza.app.interfaces.RetryCallback;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cnstrRoot;

  @NonNull
  public final ToolBarBinding include;

  @NonNull
  public final LoadingStateBinding includeLoadingState;

  @NonNull
  public final WebView webview;

  /**
   * Boxed Boolean, so it can be null; the implementation treats null as false.
   */
  @Bindable
  protected Boolean shouldShowError;

  @Bindable
  protected String errorMessage;

  @Bindable
  protected Boolean isLoadingData;

  @Bindable
  protected RetryCallback retryCallBack;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root,
      ConstraintLayout cnstrRoot, ToolBarBinding include, LoadingStateBinding includeLoadingState,
      WebView webview) {
    // The 2 is the count of locally observed fields: the toolbar and loading-state includes, which
    // the subclass's onFieldChange tells apart as ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.cnstrRoot = cnstrRoot;
    this.include = include;
    // Registering each include as a contained binding routes any rebind request from the include
    // through this parent binding.
    setContainedBinding(this.include);
    this.includeLoadingState = includeLoadingState;
    setContainedBinding(this.includeLoadingState);
    this.webview = webview;
  }

  /**
   * The subclass implements this setter and also marks its dirty bit and schedules a rebind; the
   * getter below only reads the stored field.
   */
  public abstract void setShouldShowError(@Nullable Boolean shouldShowError);

  @Nullable
  public Boolean getShouldShowError() {
    return this.shouldShowError;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return this.errorMessage;
  }

  public abstract void setIsLoadingData(@Nullable Boolean isLoadingData);

  @Nullable
  public Boolean getIsLoadingData() {
    return this.isLoadingData;
  }

  public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);

  @Nullable
  public RetryCallback getRetryCallBack() {
    return this.retryCallBack;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot false, the caller must add
    // the root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the view must come from
   * activity_about_us.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
