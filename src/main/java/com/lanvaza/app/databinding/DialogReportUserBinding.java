/*
 * Gives typed access to the four views of the report-user dialog layout: a report button, a text
 * input field and two text views. Instances come from inflate, which builds the layout and its
 * binding, or from bind, which wraps an already inflated view of that layout. The concrete
 * subclass assigns the final fields through the protected constructor.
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
import com.google.android.material.textfield.TextInputEditText;
import com.lanvaza.app.R;

public abstract class DialogReportUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReport;

  @NonNull
  public final TextInputEditText edtTxtReport;

  @NonNull
  public final TextView edtxtTaskName;

  @NonNull
  public final TextView txtTitleMind;

  protected DialogReportUserBinding(Object _bindingComponent, View _root,
      MaterialButton btnReport, TextInputEditText edtTxtReport, TextView edtxtTaskName,
      TextView txtTitleMind) {
    // The 0 tells the base class that no fields are observed.
    super(_bindingComponent, _root, 0);
    this.btnReport = btnReport;
    this.edtTxtReport = edtTxtReport;
    this.edtxtTaskName = edtxtTaskName;
    this.txtTitleMind = txtTitleMind;
  }

  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReportUserBinding>inflateInternal(inflater, R.layout.dialog_report_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent. Without a parent, its layout_ attributes are not
    // resolved until it is attached.
    return ViewDataBinding.<DialogReportUserBinding>inflateInternal(inflater, R.layout.dialog_report_user, null, false, component);
  }

  public static DialogReportUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id selects the binding, so the view must come from dialog_report_user.
    return (DialogReportUserBinding)bind(component, view, R.layout.dialog_report_user);
  }
}
