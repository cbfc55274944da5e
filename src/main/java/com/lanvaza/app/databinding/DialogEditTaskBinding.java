/*
 * Gives typed access to the edit-task dialog's views: a name field, a close icon, and three pairs
 * of title and send button. It also holds one bindable task model. Static inflate and bind methods
 * create an instance for that layout or attach one to an existing root. The subclass's setTask
 * stores the task and schedules a rebind that fills the name and shows only the pair matching the
 * task's type.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvaza.app.R;
import com.lanvaza.app.models.TaskModel;

public abstract class DialogEditTaskBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSendBody;

  @NonNull
  public final MaterialButton btnSendMind;

  @NonNull
  public final MaterialButton btnSendSoul;

  @NonNull
  public final TextInputEditText edtxtTaskName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtTitleBody;

  @NonNull
  public final TextView txtTitleMind;

  @NonNull
  public final TextView txtTitleSoul;

  /**
   * Set through setTask so that the change is flagged for rebinding; read back with getTask.
   */
  @Bindable
  protected TaskModel mTask;

  protected DialogEditTaskBinding(Object _bindingComponent, View _root,
      MaterialButton btnSendBody, MaterialButton btnSendMind, MaterialButton btnSendSoul,
      TextInputEditText edtxtTaskName, ImageView imgClose, TextView txtTitleBody,
      TextView txtTitleMind, TextView txtTitleSoul) {
    // Zero observable fields are tracked, so changes made inside the task are not observed. A new
    // setTask call is needed to refresh the views.
    super(_bindingComponent, _root, 0);
    this.btnSendBody = btnSendBody;
    this.btnSendMind = btnSendMind;
    this.btnSendSoul = btnSendSoul;
    this.edtxtTaskName = edtxtTaskName;
    this.imgClose = imgClose;
    this.txtTitleBody = txtTitleBody;
    this.txtTitleMind = txtTitleMind;
    this.txtTitleSoul = txtTitleSoul;
  }

  /**
   * Null is accepted; the views then show no name and hide all three pairs while keeping their
   * space.
   */
  public abstract void setTask(@Nullable TaskModel task);

  @Nullable
  public TaskModel getTask() {
    return mTask;
  }

  @NonNull
  public static DialogEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditTaskBinding>inflateInternal(inflater, R.layout.dialog_edit_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<DialogEditTaskBinding>inflateInternal(inflater, R.layout.dialog_edit_task, null, false, component);
  }

  public static DialogEditTaskBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated edit-task dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditTaskBinding)bind(component, view, R.layout.dialog_edit_task);
  }
}
