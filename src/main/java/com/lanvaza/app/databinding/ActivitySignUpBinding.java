/*
 * Exposes the sign-up form's views, from the profile image and text fields to the terms checkbox,
 * register button and login link. It also holds one bindable flag, isForSocialLogin, which the
 * concrete subclass turns into the password field's visibility. Callers set the flag through the
 * abstract setter, which in the subclass marks the binding dirty and schedules a rebind; the
 * getter only reads the stored value. The static inflate and bind overloads all route through
 * ViewDataBinding with this layout's id, and the ones without a component use DataBindingUtil's
 * default.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvaza.app.R;

/**
 * Abstract holder for the views of R.layout.activity_sign_up. isForSocialLogin is a primitive
 * boolean, false until set; while it is true the password field is hidden.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final CheckBox cbTermsAndCondition;

  @NonNull
  public final TextInputEditText edtxtEmail;

  @NonNull
  public final TextInputEditText edtxtFullName;

  @NonNull
  public final TextInputEditText edtxtPassword;

  @NonNull
  public final TextInputEditText edtxtPhoneNumber;

  @NonNull
  public final TextInputEditText edtxtUserName;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtTermsAndCondition;

  /**
   * Written by the subclass's setter; assigning it directly marks nothing dirty, so the password
   * field would not change until some later rebind.
   */
  @Bindable
  protected boolean mIsForSocialLogin;

  protected ActivitySignUpBinding(Object _bindingComponent, View _root, MaterialButton btnRegister,
      CheckBox cbTermsAndCondition, TextInputEditText edtxtEmail, TextInputEditText edtxtFullName,
      TextInputEditText edtxtPassword, TextInputEditText edtxtPhoneNumber,
      TextInputEditText edtxtUserName, ImageView imgProfile, TextView txtLogin,
      TextView txtTermsAndCondition) {
    // No observed local fields: the flag is a plain value, not an observable, so changes arrive
    // only through the setter.
    super(_bindingComponent, _root, 0);
    this.btnRegister = btnRegister;
    this.cbTermsAndCondition = cbTermsAndCondition;
    this.edtxtEmail = edtxtEmail;
    this.edtxtFullName = edtxtFullName;
    this.edtxtPassword = edtxtPassword;
    this.edtxtPhoneNumber = edtxtPhoneNumber;
    this.edtxtUserName = edtxtUserName;
    this.imgProfile = imgProfile;
    this.txtLogin = txtLogin;
    this.txtTermsAndCondition = txtTermsAndCondition;
  }

  /**
   * The subclass stores the value, raises a dirty bit, notifies listeners of BR.isForSocialLogin
   * and requests a rebind.
   */
  public abstract void setIsForSocialLogin(boolean isForSocialLogin);

  public boolean getIsForSocialLogin() {
    // Returns the last value set, which the view may not show yet while a rebind is still pending.
    return mIsForSocialLogin;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
