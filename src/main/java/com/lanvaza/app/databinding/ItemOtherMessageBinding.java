/*
 * Declares the three text views of the other-user message row and the ChatData they display, and
 * leaves setChatData to a subclass that turns the model into view updates. The static inflate and
 * bind helpers turn the item_other_message layout, with or without a parent, into an instance of
 * this type. The overloads without a component pass the default one from DataBindingUtil.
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

public abstract class ItemOtherMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOtherMessage;

  @NonNull
  public final TextView tvOtherMessageTime;

  @NonNull
  public final TextView tvSenderName;

  @Bindable
  protected ChatData mChatData;

  protected ItemOtherMessageBinding(Object _bindingComponent, View _root,
      TextView tvOtherMessage, TextView tvOtherMessageTime, TextView tvSenderName) {
    // The 0 passed up means no observable local fields are registered, so the views are updated
    // only through setChatData.
    super(_bindingComponent, _root, 0);
    this.tvOtherMessage = tvOtherMessage;
    this.tvOtherMessageTime = tvOtherMessageTime;
    this.tvSenderName = tvSenderName;
  }

  public abstract void setChatData(@Nullable ChatData chatData);

  @Nullable
  public ChatData getChatData() {
    return mChatData;
  }

  @NonNull
  public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherMessageBinding>inflateInternal(inflater, R.layout.item_other_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemOtherMessageBinding>inflateInternal(inflater, R.layout.item_other_message, null, false, component);
  }

  public static ItemOtherMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view must come from item_other_message.
    return (ItemOtherMessageBinding)bind(component, view, R.layout.item_other_message);
  }
}
