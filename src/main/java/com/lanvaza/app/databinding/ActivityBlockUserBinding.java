/*
 * Abstract binding for the activity_block_user layout. Final fields expose the toolbar and
 * loading-state includes, the RecyclerView, an empty-state TextView and a plain View. Five
 * bindable values hold an adapter, an error flag, error text, a retry callback and a loading flag.
 * Unlike the about-us binding, both flags are primitive booleans, so they default to false and
 * cannot be null. The subclass implements the abstract setters, and callers get an instance from
 * inflate or bind.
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

import com.lanvaza.app.R;
import com.lanvaza.app.adapters.BlockUsersAdapter;
import com.lanvaza.app.interfaces.RetryCallback;

public abstract class ActivityBlockUserBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarBinding include;

  @NonNull
  public final LoadingStateBinding includeLoadingState;

  @NonNull
  public final RecyclerView rcvBlockUser;

  /**
   * tvEmpty and view1 are only exposed to callers; this binding never writes to them.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View view1;

  @Bindable
  protected BlockUsersAdapter blockUsersAdapter;

  @Bindable
  protected boolean shouldShowError;

  @Bindable
  protected String errorMessage;

  @Bindable
  protected RetryCallback retryCallBack;

  @Bindable
  protected boolean isLoadingData;

  protected ActivityBlockUserBinding(Object _bindingComponent, View _root,
      ToolBarBinding include, LoadingStateBinding includeLoadingState, RecyclerView rcvBlockUser,
      TextView tvEmpty, View view1) {
    // The 2 counts the toolbar and loading-state includes, which are the fields the subclass
    // observes through onFieldChange.
    super(_bindingComponent, _root, 2);
    this.include = include;
    setContainedBinding(this.include);
    this.includeLoadingState = includeLoadingState;
    // A contained include routes its rebind requests through this parent binding.
    setContainedBinding(this.includeLoadingState);
    this.rcvBlockUser = rcvBlockUser;
    this.tvEmpty = tvEmpty;
    this.view1 = view1;
  }

  /**
   * The subclass stores the adapter, marks its dirty bit and schedules a rebind that attaches the
   * adapter to rcvBlockUser.
   */
  public abstract void setBlockUsersAdapter(@Nullable BlockUsersAdapter blockUsersAdapter);

  @Nullable
  public BlockUsersAdapter getBlockUsersAdapter() {
    return this.blockUsersAdapter;
  }

  public abstract void setShouldShowError(boolean shouldShowError);

  public boolean getShouldShowError() {
    return this.shouldShowError;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return this.errorMessage;
  }

  public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);

  @Nullable
  public RetryCallback getRetryCallBack() {
    return this.retryCallBack;
  }

  /**
   * The parameter is primitive, so a boxed null passed through setVariable fails on unboxing
   * before it gets here.
   */
  public abstract void setIsLoadingData(boolean isLoadingData);

  public boolean getIsLoadingData() {
    return this.isLoadingData;
  }

  @NonNull
  public static ActivityBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_block_user with the given component; the non-deprecated overloads
    // pass the default component.
    return ViewDataBinding.<ActivityBlockUserBinding>inflateInternal(inflater, R.layout.activity_block_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockUserBinding>inflateInternal(inflater, R.layout.activity_block_user, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_block_user rather than inflating a new one.
   */
  public static ActivityBlockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlockUserBinding)bind(component, view, R.layout.activity_block_user);
  }
}
