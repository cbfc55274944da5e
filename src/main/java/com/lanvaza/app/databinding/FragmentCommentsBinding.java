/*
 * Declares the typed view handles and the bindable state for the comments screen layout, and a
 * concrete subclass supplies setters that schedule a rebind. The inflate and bind factories all
 * resolve to the fragment_comments layout and return the subclass instance that the data binding
 * runtime builds. The flags are boxed Booleans, so they can be null until set, and each getter
 * returns whatever its setter last stored.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvaza.app.R;
import com.lanvaza.app.adapters.TagSuggestionListAdapter;
import com.lanvaza.app.interfaces.RetryCallback;

public abstract class FragmentCommentsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtxtComment;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final LoadingStateBinding includeLoadingState;

  @NonNull
  public final LinearLayout lilSendChat;

  /**
   * This layout has three separate lists, and the subclass attaches the tag suggestion adapter to
   * rcvSuggestions rather than to rcvTagSuggestions.
   */
  @NonNull
  public final RecyclerView rcvComment;

  @NonNull
  public final RecyclerView rcvSuggestions;

  @NonNull
  public final RecyclerView rcvTagSuggestions;

  /**
   * These are boxed so a value can be absent, and the subclass turns null into false before it
   * passes the loading and error flags on.
   */
  @Bindable
  protected Boolean isCompletedListEmpty;

  @Bindable
  protected Boolean shouldShowError;

  @Bindable
  protected String errorMessage;

  @Bindable
  protected Boolean isLoadingData;

  @Bindable
  protected RetryCallback retryCallBack;

  @Bindable
  protected TagSuggestionListAdapter tagSuggestionListAdapter;

  protected FragmentCommentsBinding(Object _bindingComponent, View _root,
      TextInputEditText edtxtComment, ImageView imgSend, LoadingStateBinding includeLoadingState,
      LinearLayout lilSendChat, RecyclerView rcvComment, RecyclerView rcvSuggestions,
      RecyclerView rcvTagSuggestions) {
    // One locally observed field is reserved, and the subclass handles it as id 0 for the included
    // loading-state binding.
    super(_bindingComponent, _root, 1);
    this.edtxtComment = edtxtComment;
    this.imgSend = imgSend;
    this.includeLoadingState = includeLoadingState;
    // Registers the included loading-state binding as a child, so that changes inside it are
    // reported back to this binding.
    setContainedBinding(this.includeLoadingState);
    this.lilSendChat = lilSendChat;
    this.rcvComment = rcvComment;
    this.rcvSuggestions = rcvSuggestions;
    this.rcvTagSuggestions = rcvTagSuggestions;
  }

  public abstract void setIsCompletedListEmpty(@Nullable Boolean isCompletedListEmpty);

  @Nullable
  public Boolean getIsCompletedListEmpty() {
    return isCompletedListEmpty;
  }

  public abstract void setShouldShowError(@Nullable Boolean shouldShowError);

  @Nullable
  public Boolean getShouldShowError() {
    return shouldShowError;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return errorMessage;
  }

  public abstract void setIsLoadingData(@Nullable Boolean isLoadingData);

  @Nullable
  public Boolean getIsLoadingData() {
    return isLoadingData;
  }

  public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);

  @Nullable
  public RetryCallback getRetryCallBack() {
    return retryCallBack;
  }

  /**
   * Setting an adapter here schedules a rebind that attaches it to a list.
   */
  public abstract void setTagSuggestionListAdapter(
      @Nullable TagSuggestionListAdapter tagSuggestionListAdapter);

  @Nullable
  public TagSuggestionListAdapter getTagSuggestionListAdapter() {
    return tagSuggestionListAdapter;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, null, false, component);
  }

  public static FragmentCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast expects a view from the fragment_comments
    // layout.
    return (FragmentCommentsBinding)bind(component, view, R.layout.fragment_comments);
  }
}
