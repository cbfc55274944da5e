/*
 * Exposes the email and password text fields of the login layout. It provides static factories
 * that either inflate the layout or wrap a view already inflated from it. The overloads without a
 * component parameter supply DataBindingUtil's default component. All of them end in
 * ViewDataBinding, which looks up the concrete binding for the layout id.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvaza.app.R;

/**
 * Abstract holder for the views of R.layout.activity_login. The buttons and links are found by id
 * in LoginActivity, so only the two text fields are held here.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtxtEmail;

  @NonNull
  public final TextInputEditText edtxtPassword;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, TextInputEditText edtxtEmail,
      TextInputEditText edtxtPassword) {
    // Zero observed local fields: the layout watches no observable objects, so the subclass's
    // onFieldChange returns false for every call.
    super(_bindingComponent, _root, 0);
    this.edtxtEmail = edtxtEmail;
    this.edtxtPassword = edtxtPassword;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root detached; the caller must add it,
    // for example through setContentView.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_login; the binding looked up for
    // that layout id is then cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
