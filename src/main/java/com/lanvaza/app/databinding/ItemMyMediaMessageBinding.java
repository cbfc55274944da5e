/*
 * Declares the typed view handles for a sent media-message row, a photo ImageView and a time
 * TextView, plus the ChatData the row displays. It also provides the static methods that create
 * the binding. Each inflate overload and bind resolves to layout item_my_media_message through
 * ViewDataBinding's inflateInternal or bind. The data binding library picks the concrete subclass,
 * which stores and draws the ChatData.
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

public abstract class ItemMyMediaMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvMyMessageTime;

  /**
   * Written by the subclass's setChatData; getChatData reads it back and returns null before any
   * value is set.
   */
  @Bindable
  protected ChatData mChatData;

  protected ItemMyMediaMessageBinding(Object _bindingComponent, View _root, ImageView ivPhoto,
      TextView tvMyMessageTime) {
    // 0 is the number of observed fields registered with the base class, so no field is watched
    // for changes on its own.
    super(_bindingComponent, _root, 0);
    this.ivPhoto = ivPhoto;
    this.tvMyMessageTime = tvMyMessageTime;
  }

  public abstract void setChatData(@Nullable ChatData chatData);

  @Nullable
  public ChatData getChatData() {
    return mChatData;
  }

  @NonNull
  public static ItemMyMediaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyMediaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyMediaMessageBinding>inflateInternal(inflater, R.layout.item_my_media_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyMediaMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyMediaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so no parent layout parameters are
    // applied and the caller must add the view.
    return ViewDataBinding.<ItemMyMediaMessageBinding>inflateInternal(inflater, R.layout.item_my_media_message, null, false, component);
  }

  public static ItemMyMediaMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyMediaMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_my_media_message.
    return (ItemMyMediaMessageBinding)bind(component, view, R.layout.item_my_media_message);
  }
}
