/*
 * Holds the checkbox, round profile image, container layout and name text of the contact-selection
 * row, plus the UserShortProfileModel shown in it. A subclass supplies setContactModel. The static
 * inflate and bind methods produce instances for the item_select_contact layout, and the shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;
import com.lanvaza.app.models.profile.UserShortProfileModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSelectContactBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvProfileName;

  @Bindable
  protected UserShortProfileModel mContactModel;

  protected ItemSelectContactBinding(Object _bindingComponent, View _root,
      CheckBox cbSelect, CircleImageView ivProfileImage, LinearLayout llMain, TextView tvProfileName) {
    // Zero local observable fields means the row changes only when setContactModel is called.
    super(_bindingComponent, _root, 0);
    this.cbSelect = cbSelect;
    this.ivProfileImage = ivProfileImage;
    this.llMain = llMain;
    this.tvProfileName = tvProfileName;
  }

  /**
   * The implementation stores the model in mContactModel and schedules a rebind, so
   * getContactModel returns the last value set, or null before any.
   */
  public abstract void setContactModel(@Nullable UserShortProfileModel contactModel);

  @Nullable
  public UserShortProfileModel getContactModel() {
    return mContactModel;
  }

  @NonNull
  public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters, but the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectContactBinding>inflateInternal(inflater, R.layout.item_select_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectContactBinding>inflateInternal(inflater, R.layout.item_select_contact, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_select_contact, using the default component.
   */
  public static ItemSelectContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_select_contact.
    return (ItemSelectContactBinding)bind(component, view, R.layout.item_select_contact);
  }
}
