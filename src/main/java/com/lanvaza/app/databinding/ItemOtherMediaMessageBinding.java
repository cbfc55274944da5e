/*
 * Declares the view handles of a received media-message row, a photo, a time text and a
 * sender-name text, plus the ChatData behind them. Static inflate and bind methods create the
 * binding from layout item_other_media_message through ViewDataBinding. setChatData is abstract,
 * so storing the model and refreshing the views fall to a concrete subclass.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;
import com.lanvaza.app.models.ChatData;

public abstract class ItemOtherMediaMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvMyMessageTime;

  @NonNull
  public final TextView tvSenderName;

  /**
   * Set by the subclass's setChatData and read back by getChatData; it is null before any value is
   * set.
   */
  @Bindable
  protected ChatData mChatData;

  protected ItemOtherMediaMessageBinding(Object _bindingComponent, View _root, ImageView ivPhoto,
      TextView tvMyMessageTime, TextView tvSenderName) {
    // No observed fields are registered, so model changes reach the views only through
    // setChatData.
    super(_bindingComponent, _root, 0);
    this.ivPhoto = ivPhoto;
    this.tvMyMessageTime = tvMyMessageTime;
    this.tvSenderName = tvSenderName;
  }

  public abstract void setChatData(@Nullable ChatData chatData);

  @Nullable
  public ChatData getChatData() {
    return mChatData;
  }

  @NonNull
  public static ItemOtherMediaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOtherMediaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherMediaMessageBinding>inflateInternal(inflater, R.layout.item_other_media_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherMediaMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOtherMediaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached view without parent layout parameters.
    return ViewDataBinding.<ItemOtherMediaMessageBinding>inflateInternal(inflater, R.layout.item_other_media_message, null, false, component);
  }

  public static ItemOtherMediaMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherMediaMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_other_media_message; a binding for another layout
    // fails the cast.
    return (ItemOtherMediaMessageBinding)bind(component, view, R.layout.item_other_media_message);
  }
}
