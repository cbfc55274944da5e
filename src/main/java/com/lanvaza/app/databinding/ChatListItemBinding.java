/*
 * Declares the binding for a chat list row with a sent bubble and a received bubble, day and
 * sender-name labels, and their message and time texts. Two bindable booleans, mShouldShowDay and
 * mShouldShowName, are kept here with plain getters. Their setters are abstract, so every change
 * goes through the subclass, which records it and triggers a rebind. The static inflate and bind
 * overloads connect the class to R.layout.chat_list_item, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public abstract class ChatListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cnstrReceived;

  @NonNull
  public final ConstraintLayout cnstrSent;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtReceivedMessage;

  @NonNull
  public final TextView txtReceivedTime;

  @NonNull
  public final TextView txtSenderName;

  @NonNull
  public final TextView txtSentMessage;

  @NonNull
  public final TextView txtSentTime;

  /**
   * Read by getShouldShowDay and by the subclass's executeBindings. Writing it directly would skip
   * the dirty flag, so the view would not update.
   */
  @Bindable
  protected boolean mShouldShowDay;

  @Bindable
  protected boolean mShouldShowName;

  /**
   * The 0 passed to super means no observable local fields, so only setter calls can change what
   * the row shows.
   */
  protected ChatListItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout cnstrReceived, ConstraintLayout cnstrSent, TextView txtDay,
      TextView txtReceivedMessage, TextView txtReceivedTime, TextView txtSenderName,
      TextView txtSentMessage, TextView txtSentTime) {
    super(_bindingComponent, _root, 0);
    this.cnstrReceived = cnstrReceived;
    this.cnstrSent = cnstrSent;
    this.txtDay = txtDay;
    this.txtReceivedMessage = txtReceivedMessage;
    this.txtReceivedTime = txtReceivedTime;
    this.txtSenderName = txtSenderName;
    this.txtSentMessage = txtSentMessage;
    this.txtSentTime = txtSentTime;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind; the day label's
   * visibility follows from that.
   */
  public abstract void setShouldShowDay(boolean shouldShowDay);

  public boolean getShouldShowDay() {
    return mShouldShowDay;
  }

  /**
   * Implementations follow the same contract as setShouldShowDay, but for the sender-name label.
   */
  public abstract void setShouldShowName(boolean shouldShowName);

  public boolean getShouldShowName() {
    return mShouldShowName;
  }

  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed through, so binding adapters set on DataBindingUtil apply to
    // rows inflated this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A list adapter would usually pass its parent with false here, so the row gets the parent's
    // layout params without being attached.
    return ViewDataBinding.<ChatListItemBinding>inflateInternal(inflater, R.layout.chat_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached row with no parent-derived layout params.
    return ViewDataBinding.<ChatListItemBinding>inflateInternal(inflater, R.layout.chat_list_item, null, false, component);
  }

  public static ChatListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already associated with an inflated chat_list_item view, or creates one,
    // and casts it to this type.
    return (ChatListItemBinding)bind(component, view, R.layout.chat_list_item);
  }
}
