/*
 * Declares the typed view holder for the edit-profile screen: final references to the done button,
 * the three text fields, the profile image and the nested toolbar binding, plus a bindable
 * UserInfoModel slot. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_edit_profile, and uses DataBindingUtil's default component when none
 * is given. The concrete subclass supplies setUserInfo and the pass that pushes userInfo into the
 * views.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvaza.app.R;
import com.lanvaza.app.models.login.UserInfoModel;

/**
 * Abstract holder for the views of R.layout.activity_edit_profile. userInfo fills the name, email
 * and phone fields and the profile image.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final TextInputEditText edtxtEmail;

  @NonNull
  public final TextInputEditText edtxtFullName;

  @NonNull
  public final TextInputEditText edtxtPhoneNumber;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Binding of the included toolbar layout; the constructor registers it as a contained binding so
   * its changes reach this binding.
   */
  @NonNull
  public final ToolBarBinding include;

  /**
   * Only setUserInfo in the subclass writes it; getUserInfo and the rebind pass read it.
   */
  @Bindable
  protected UserInfoModel mUserInfo;

  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, MaterialButton btnDone,
      TextInputEditText edtxtEmail, TextInputEditText edtxtFullName,
      TextInputEditText edtxtPhoneNumber, ImageView imgProfile, ToolBarBinding include) {
    // The 1 is the number of locally observed fields, and the toolbar binding takes local id 0.
    super(_bindingComponent, _root, 1);
    this.btnDone = btnDone;
    this.edtxtEmail = edtxtEmail;
    this.edtxtFullName = edtxtFullName;
    this.edtxtPhoneNumber = edtxtPhoneNumber;
    this.imgProfile = imgProfile;
    this.include = include;
    setContainedBinding(this.include);
  }

  /**
   * Implementations store the model and schedule a rebind rather than touching the views at once.
   */
  public abstract void setUserInfo(@Nullable UserInfoModel userInfo);

  @Nullable
  public UserInfoModel getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated detached.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
