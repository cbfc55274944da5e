/*
 * Abstract binding for the item_block_user layout, exposing the unblock button, the circular
 * profile image, the main container and the name text as final fields alongside the bindable
 * blocked-user model. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds the concrete subclass. That subclass implements setBlockUser to store the model and
 * schedule a rebind, and getBlockUser returns the stored model.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanvaza.app.R;
import com.lanvaza.app.models.profile.UserShortProfileModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBlockUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUnblock;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvProfileName;

  /**
   * Holds the model most recently given to setBlockUser; it is null until then, and while it is
   * null the bound views receive null values.
   */
  @Bindable
  protected UserShortProfileModel mBlockUser;

  protected ItemBlockUserBinding(Object _bindingComponent, View _root,
      MaterialButton btnUnblock, CircleImageView ivProfileImage, LinearLayout llMain,
      TextView tvProfileName) {
    // No observable local fields are registered, so changes made inside the model reach the views
    // only when setBlockUser is called again.
    super(_bindingComponent, _root, 0);
    this.btnUnblock = btnUnblock;
    this.ivProfileImage = ivProfileImage;
    this.llMain = llMain;
    this.tvProfileName = tvProfileName;
  }

  public abstract void setBlockUser(@Nullable UserShortProfileModel blockUser);

  @Nullable
  public UserShortProfileModel getBlockUser() {
    return mBlockUser;
  }

  @NonNull
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; under LayoutInflater rules the view is added
    // to root only when attachToRoot is true, and root still supplies layout params when it is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlockUserBinding>inflateInternal(inflater, R.layout.item_block_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and gets no layout params from a container.
    return ViewDataBinding.<ItemBlockUserBinding>inflateInternal(inflater, R.layout.item_block_user, null, false, component);
  }

  public static ItemBlockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_block_user.
    return (ItemBlockUserBinding)bind(component, view, R.layout.item_block_user);
  }
}
