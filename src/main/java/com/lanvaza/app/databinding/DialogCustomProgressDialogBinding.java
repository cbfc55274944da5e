/*
 * Gives typed access to the cancel button, progress bar and message text of the custom progress
 * dialog layout. Static factories either inflate that layout or attach to an already inflated
 * root. The binding declares no bindable variables, so callers set the message and handle the
 * button directly through the view fields.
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
import com.lanvaza.app.views.custom.CircularProgressBar;

public abstract class DialogCustomProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView txtMessage;

  protected DialogCustomProgressDialogBinding(Object _bindingComponent, View _root,
      MaterialButton btnCancel, CircularProgressBar progressBar,
      TextView txtMessage) {
    // Zero observable fields are tracked, so nothing in this binding reacts to data changes.
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.progressBar = progressBar;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static DialogCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomProgressDialogBinding>inflateInternal(inflater, R.layout.dialog_custom_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<DialogCustomProgressDialogBinding>inflateInternal(inflater, R.layout.dialog_custom_progress_dialog, null, false, component);
  }

  public static DialogCustomProgressDialogBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated progress dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomProgressDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCustomProgressDialogBinding)bind(component, view, R.layout.dialog_custom_progress_dialog);
  }
}
