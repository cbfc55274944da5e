/*
 * Declares the view handles of a sent text-message row, a message TextView and a time TextView,
 * and holds the ChatData the row shows. Its static inflate and bind methods all resolve to layout
 * item_my_message through ViewDataBinding. setChatData is abstract, so turning the model into text
 * falls to the concrete subclass.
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

import com.lanvaza.app.R;
import com.lanvaza.app.models.ChatData;

public abstract class ItemMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMyMessage;

  @NonNull
  public final TextView tvMyMessageTime;

  /**
   * Null until setChatData runs; getChatData returns it as stored.
   */
  @Bindable
  protected ChatData mChatData;

  protected ItemMyMessageBinding(Object _bindingComponent, View _root, TextView tvMyMessage,
      TextView tvMyMessageTime) {
    // Zero observed fields are registered with the base class, so updates reach the views only
    // through setChatData.
    super(_bindingComponent, _root, 0);
    this.tvMyMessage = tvMyMessage;
    this.tvMyMessageTime = tvMyMessageTime;
  }

  public abstract void setChatData(@Nullable ChatData chatData);

  @Nullable
  public ChatData getChatData() {
    return mChatData;
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root supplies layout parameters, and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyMessageBinding>inflateInternal(inflater, R.layout.item_my_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and carries no parent layout parameters.
    return ViewDataBinding.<ItemMyMessageBinding>inflateInternal(inflater, R.layout.item_my_message, null, false, component);
  }

  public static ItemMyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_my_message.
    return (ItemMyMessageBinding)bind(component, view, R.layout.item_my_message);
  }
}
