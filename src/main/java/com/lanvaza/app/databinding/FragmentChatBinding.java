/*
 * Declares the typed view handles and the bindable state for the chat screen layout, and leaves
 * the setters to a concrete subclass that schedules a rebind. The static inflate and bind
 * factories all resolve to the fragment_chat layout and return the subclass instance that the data
 * binding runtime builds for it. Callers push error, loading, retry and adapter values through the
 * abstract setters and read back the last stored value through the getters.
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
import com.lanvaza.app.adapters.ChatListAdapter;
import com.lanvaza.app.interfaces.RetryCallback;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtMessage;

  @NonNull
  public final LoadingStateBinding includeLoadingState;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout lilSendChat;

  @NonNull
  public final RecyclerView rcvChat;

  /**
   * Each getter below returns the value that the matching setter last stored.
   */
  @Bindable
  protected boolean shouldShowError;

  @Bindable
  protected String errorMessage;

  @Bindable
  protected RetryCallback retryCallBack;

  @Bindable
  protected boolean isLoadingData;

  @Bindable
  protected ChatListAdapter chatAdapter;

  protected FragmentChatBinding(Object _bindingComponent, View _root,
      TextInputEditText edtMessage, LoadingStateBinding includeLoadingState, ImageView ivCamera,
      ImageView ivSend, LinearLayout lilSendChat, RecyclerView rcvChat) {
    // The count of 1 reserves one locally observed field, which the subclass handles as id 0 for
    // the included loading-state binding.
    super(_bindingComponent, _root, 1);
    this.edtMessage = edtMessage;
    this.includeLoadingState = includeLoadingState;
    // Registers the included loading-state binding as a child of this one, so that changes inside
    // it are reported back here.
    setContainedBinding(this.includeLoadingState);
    this.ivCamera = ivCamera;
    this.ivSend = ivSend;
    this.lilSendChat = lilSendChat;
    this.rcvChat = rcvChat;
  }

  public abstract void setShouldShowError(boolean shouldShowError);

  public boolean getShouldShowError() {
    return shouldShowError;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return errorMessage;
  }

  public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);

  @Nullable
  public RetryCallback getRetryCallBack() {
    return retryCallBack;
  }

  public abstract void setIsLoadingData(boolean isLoadingData);

  public boolean getIsLoadingData() {
    return isLoadingData;
  }

  public abstract void setChatAdapter(@Nullable ChatListAdapter chatAdapter);

  @Nullable
  public ChatListAdapter getChatAdapter() {
    return chatAdapter;
  }

  /**
   * Uses the default binding component, and root and attachToRoot keep their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast expects a view from the fragment_chat layout.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
