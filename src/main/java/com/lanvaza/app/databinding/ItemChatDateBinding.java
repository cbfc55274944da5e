/*
 * Abstract binding for the item_chat_date layout, which exposes no named child views and only a
 * bindable ChatData. Instances come from the inflate and bind factories, which pass the layout id
 * to ViewDataBinding so the concrete subclass is built. setChatData is abstract so that subclass
 * can store the data and schedule a rebind.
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

import com.lanvaza.app.R;
import com.lanvaza.app.models.ChatData;

public abstract class ItemChatDateBinding extends ViewDataBinding {
  /**
   * Read by getChatData and by the subclass when it binds; it stays null until setChatData is
   * called.
   */
  @Bindable
  protected ChatData mChatData;

  protected ItemChatDateBinding(Object _bindingComponent, View _root) {
    // Zero observed local fields: edits inside a ChatData object do not reach the view until
    // setChatData is called again.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setChatData(@Nullable ChatData chatData);

  @Nullable
  public ChatData getChatData() {
    return mChatData;
  }

  @NonNull
  public static ItemChatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatDateBinding>inflateInternal(inflater, R.layout.item_chat_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached view, without layout params from a parent.
    return ViewDataBinding.<ItemChatDateBinding>inflateInternal(inflater, R.layout.item_chat_date, null, false, component);
  }

  public static ItemChatDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from item_chat_date.
    return (ItemChatDateBinding)bind(component, view, R.layout.item_chat_date);
  }
}
