/*
 * Holds typed references to the contact-us screen's views (the name, email and message fields with
 * their input layouts, the send button and the toolbar's own binding) and offers static factories
 * that inflate R.layout.activity_contact_us or bind an existing view tree. Each inflate and bind
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart, which hands the work to ViewDataBinding. Subclasses supply the located
 * views through the protected constructor.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaza.app.R;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText edtxtEmail;

  @NonNull
  public final TextInputEditText edtxtMessage;

  @NonNull
  public final TextInputEditText edtxtName;

  @NonNull
  public final ToolBarBinding include;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextInputLayout tilName;

  protected ActivityContactUsBinding(Object _bindingComponent, View _root,
      MaterialButton btnSend, TextInputEditText edtxtEmail, TextInputEditText edtxtMessage,
      TextInputEditText edtxtName, ToolBarBinding include, TextInputLayout tilEmail,
      TextInputLayout tilMessage, TextInputLayout tilName) {
    // The count 1 reserves one observed local field, and the toolbar binding registered just below
    // takes slot 0, which onFieldChange in the subclass handles.
    super(_bindingComponent, _root, 1);
    this.btnSend = btnSend;
    this.edtxtEmail = edtxtEmail;
    this.edtxtMessage = edtxtMessage;
    this.edtxtName = edtxtName;
    this.include = include;
    // Registering the toolbar binding as a child routes its rebind requests through this binding
    // instead of scheduling them on its own; it reads this.include, so it must follow the
    // assignment.
    setContainedBinding(this.include);
    this.tilEmail = tilEmail;
    this.tilMessage = tilMessage;
    this.tilName = tilName;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back unattached, and its
    // root layout params are not resolved against any parent.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
