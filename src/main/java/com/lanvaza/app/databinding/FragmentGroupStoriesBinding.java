/*
 * Declares the typed binding for the fragment_group_stories layout. It holds final references to
 * four views, one of which is a nested loading-state binding, and four bindable variables whose
 * setters are abstract for a concrete subclass to supply. Callers get an instance from the static
 * inflate or bind factories and then push state through the setters. The getters return whatever
 * value was last stored.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvaza.app.R;
import com.lanvaza.app.interfaces.RetryCallback;

public abstract class FragmentGroupStoriesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddStory;

  @NonNull
  public final LoadingStateBinding includeLoadingState;

  @NonNull
  public final RecyclerView rcvStories;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This and the other Boolean are boxed, so each can be null until its setter runs; null is an
   * accepted value for all four variables.
   */
  @Bindable
  protected Boolean mShouldShowError;

  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected RetryCallback mRetryCallBack;

  @Bindable
  protected Boolean mIsCompletedListEmpty;

  protected FragmentGroupStoriesBinding(Object _bindingComponent, View _root,
      FloatingActionButton fabAddStory, LoadingStateBinding includeLoadingState,
      RecyclerView rcvStories, SwipeRefreshLayout swipeRefresh) {
    // The 1 tells the base class how many local observed fields to track. Here that one field is
    // the included loading-state binding, watched as local field 0.
    super(_bindingComponent, _root, 1);
    this.fabAddStory = fabAddStory;
    this.includeLoadingState = includeLoadingState;
    // Registers the included binding as a child of this one, so its pending work is tied to this
    // binding's rebinds. It must come after the field assignment because it uses the stored
    // reference.
    setContainedBinding(this.includeLoadingState);
    this.rcvStories = rcvStories;
    this.swipeRefresh = swipeRefresh;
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

  public abstract void setIsCompletedListEmpty(@Nullable Boolean isCompletedListEmpty);

  @Nullable
  public Boolean getIsCompletedListEmpty() {
    return mIsCompletedListEmpty;
  }

  @NonNull
  public static FragmentGroupStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component. When attachToRoot is false, the root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentGroupStoriesBinding>inflateInternal(inflater, R.layout.fragment_group_stories, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGroupStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the inflated view stays detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentGroupStoriesBinding>inflateInternal(inflater, R.layout.fragment_group_stories, null, false, bindingComponent);
  }

  public static FragmentGroupStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupStoriesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of an inflated fragment_group_stories layout; the
    // layout id decides which binding class is built.
    return (FragmentGroupStoriesBinding)bind(bindingComponent, view, R.layout.fragment_group_stories);
  }
}
