/*
 * Gives typed access to the three views of the force-update dialog layout: a button and two text
 * views. Instances come from inflate, which builds the layout and its binding, or from bind, which
 * wraps an already inflated view of that layout. The concrete subclass assigns the final fields
 * through the protected constructor.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanvaza.app.R;

public abstract class DialogForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSendMind;

  @NonNull
  public final TextView edtxtTaskName;

  @NonNull
  public final TextView txtTitleMind;

  protected DialogForceUpdateBinding(Object _bindingComponent, View _root,
      MaterialButton btnSendMind, TextView edtxtTaskName, TextView txtTitleMind) {
    // The 0 tells the base class to allocate no field observers.
    super(_bindingComponent, _root, 0);
    this.btnSendMind = btnSendMind;
    this.edtxtTaskName = edtxtTaskName;
    this.txtTitleMind = txtTitleMind;
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters; when it is true, the
    // inflated view is added to the parent.
    return ViewDataBinding.<DialogForceUpdateBinding>inflateInternal(inflater, R.layout.dialog_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogForceUpdateBinding>inflateInternal(inflater, R.layout.dialog_force_update, null, false, component);
  }

  public static DialogForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout resource id to find the binding, so the view must come from
    // dialog_force_update.
    return (DialogForceUpdateBinding)bind(component, view, R.layout.dialog_force_update);
  }
}
