/*
 * Abstract view binding for the group_member_list_item layout: it holds final references to the
 * close icon, the profile image and the name text, plus the bindable contact model that a subclass
 * renders. Callers get an instance through inflate or bind, which pass the layout id to
 * ViewDataBinding so the concrete subclass is built. setContactModel is left abstract so that
 * subclass can store the model, mark itself dirty and schedule a rebind.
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
import com.lanvaza.app.models.profile.UserShortProfileModel;

public abstract class GroupMemberListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView txtProfileName;

  /**
   * Holds the model last passed to setContactModel and returned by getContactModel; while it is
   * null, the subclass passes null values to the bound views.
   */
  @Bindable
  protected UserShortProfileModel mContactModel;

  protected GroupMemberListItemBinding(Object _bindingComponent, View _root,
      ImageView imgClose, ImageView imgProfile, TextView txtProfileName) {
    // The trailing 0 registers no observed local fields, which matches the subclass's
    // onFieldChange always returning false: edits inside the model reach the views only through a
    // new setContactModel call.
    super(_bindingComponent, _root, 0);
    this.imgClose = imgClose;
    this.imgProfile = imgProfile;
    this.txtProfileName = txtProfileName;
  }

  /**
   * Implementations must store the model and request a rebind; the views change only when the
   * pending binding executes, not during this call.
   */
  public abstract void setContactModel(@Nullable UserShortProfileModel contactModel);

  @Nullable
  public UserShortProfileModel getContactModel() {
    return mContactModel;
  }

  @NonNull
  public static GroupMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; under LayoutInflater rules, root supplies
    // layout params even when attachToRoot is false, and the view is added to root only when it is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupMemberListItemBinding>inflateInternal(inflater, R.layout.group_member_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<GroupMemberListItemBinding>inflateInternal(inflater, R.layout.group_member_list_item, null, false, component);
  }

  public static GroupMemberListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMemberListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from group_member_list_item.
    return (GroupMemberListItemBinding)bind(component, view, R.layout.group_member_list_item);
  }
}
