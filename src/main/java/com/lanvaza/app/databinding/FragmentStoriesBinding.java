/*
 * Base binding for fragment_stories: exposes the list, its SwipeRefreshLayout, another view and an
 * included loading-state binding, plus four bindable values meant to drive them. The getters
 * return the stored values, which stay null until set. The setters are abstract so the concrete
 * class can mark which value changed and schedule a rebind. The included binding is registered as
 * the one observed field, so its changes reach this binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvaza.app.R;
import com.lanvaza.app.interfaces.RetryCallback;

public abstract class FragmentStoriesBinding extends ViewDataBinding {
  @NonNull
  public final LoadingStateBinding includeLoadingState;

  @NonNull
  public final RecyclerView rcvStories;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View view;

  @Bindable
  protected Boolean mIsCompletedListEmpty;

  @Bindable
  protected Boolean mShouldShowError;

  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected RetryCallback mRetryCallBack;

  protected FragmentStoriesBinding(Object _bindingComponent, View _root,
      LoadingStateBinding includeLoadingState, RecyclerView rcvStories,
      SwipeRefreshLayout swipeRefresh, View view) {
    // The 1 declares one observed local field, the included binding, which the subclass handles as
    // field 0 in onFieldChange.
    super(_bindingComponent, _root, 1);
    this.includeLoadingState = includeLoadingState;
    // Links the included binding to this one as its container, so the two are treated as one
    // hierarchy.
    setContainedBinding(this.includeLoadingState);
    this.rcvStories = rcvStories;
    this.swipeRefresh = swipeRefresh;
    this.view = view;
  }

  /**
   * Abstract setters let the subclass decide, per value, whether to flag it dirty and request a
   * rebind.
   */
  public abstract void setIsCompletedListEmpty(@Nullable Boolean isCompletedListEmpty);

  @Nullable
  public Boolean getIsCompletedListEmpty() {
    return mIsCompletedListEmpty;
  }

  public abstract void setShouldShowError(@Nullable Boolean shouldShowError);

  @Nullable
  public Boolean getShouldShowError() {
    return mShouldShowError;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);

  @Nullable
  public RetryCallback getRetryCallBack() {
    return mRetryCallBack;
  }

  /**
   * Inflates with the default component; the object returned is the concrete subclass.
   */
  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoriesBinding>inflateInternal(inflater, R.layout.fragment_stories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoriesBinding>inflateInternal(inflater, R.layout.fragment_stories, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_stories.
   */
  public static FragmentStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoriesBinding)bind(component, view, R.layout.fragment_stories);
  }
}
