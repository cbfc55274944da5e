/*
 * Holds typed references to the dashboard settings screen's views (the panic-button and statistics
 * switches, the privacy, statistics and reset-option radio groups with their buttons, labels, two
 * plain views and the toolbar's binding) plus the UserInfoModel those views display. setUserInfo
 * is abstract so a subclass can store the model and schedule a rebind, while getUserInfo just
 * returns the stored field. Static factories inflate R.layout.activity_dashboard_settings or bind
 * an existing tree, and the overloads without a component pass DataBindingUtil's default one to
 * their deprecated counterparts.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;
import com.lanvaza.app.models.login.UserInfoModel;

public abstract class ActivityDashboardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat btnSwitchPanicButton;

  @NonNull
  public final SwitchCompat btnSwitchStatistics;

  @NonNull
  public final ToolBarBinding include;

  @NonNull
  public final RadioButton rb24Hours;

  @NonNull
  public final RadioButton rb30Days;

  @NonNull
  public final RadioButton rb7Days;

  @NonNull
  public final RadioButton rbEquilibrium;

  @NonNull
  public final RadioButton rbPic;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final RadioButton rbStatistics;

  @NonNull
  public final RadioGroup rdgCpResetOptions;

  @NonNull
  public final RadioGroup rdgPrivacy;

  @NonNull
  public final RadioGroup rdgStatistics;

  @NonNull
  public final TextView txtCommitmentRestTimeValue;

  @NonNull
  public final TextView txtResetCommitment;

  @NonNull
  public final TextView txtShowPanicButton;

  @NonNull
  public final TextView txtShowStatistics;

  @NonNull
  public final TextView txtWhoCanSee;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @Bindable
  protected UserInfoModel mUserInfo;

  protected ActivityDashboardSettingsBinding(Object _bindingComponent, View _root,
      SwitchCompat btnSwitchPanicButton, SwitchCompat btnSwitchStatistics,
      ToolBarBinding include, RadioButton rb24Hours, RadioButton rb30Days, RadioButton rb7Days,
      RadioButton rbEquilibrium, RadioButton rbPic, RadioButton rbPrivate, RadioButton rbPublic,
      RadioButton rbStatistics, RadioGroup rdgCpResetOptions, RadioGroup rdgPrivacy,
      RadioGroup rdgStatistics, TextView txtCommitmentRestTimeValue, TextView txtResetCommitment,
      TextView txtShowPanicButton, TextView txtShowStatistics, TextView txtWhoCanSee, View view1,
      View view2) {
    // One observed local field is reserved, which the toolbar binding below occupies as field 0.
    super(_bindingComponent, _root, 1);
    this.btnSwitchPanicButton = btnSwitchPanicButton;
    this.btnSwitchStatistics = btnSwitchStatistics;
    this.include = include;
    // The toolbar's binding becomes a child of this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.include);
    this.rb24Hours = rb24Hours;
    this.rb30Days = rb30Days;
    this.rb7Days = rb7Days;
    this.rbEquilibrium = rbEquilibrium;
    this.rbPic = rbPic;
    this.rbPrivate = rbPrivate;
    this.rbPublic = rbPublic;
    this.rbStatistics = rbStatistics;
    this.rdgCpResetOptions = rdgCpResetOptions;
    this.rdgPrivacy = rdgPrivacy;
    this.rdgStatistics = rdgStatistics;
    this.txtCommitmentRestTimeValue = txtCommitmentRestTimeValue;
    this.txtResetCommitment = txtResetCommitment;
    this.txtShowPanicButton = txtShowPanicButton;
    this.txtShowStatistics = txtShowStatistics;
    this.txtWhoCanSee = txtWhoCanSee;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * The subclass stores the model and requests a rebind; null is accepted and, on the next pass,
   * leaves every bound switch and radio button unchecked.
   */
  public abstract void setUserInfo(@Nullable UserInfoModel userInfo);

  @Nullable
  public UserInfoModel getUserInfo() {
    // Returns whatever setUserInfo last stored, or null before any call.
    return mUserInfo;
  }

  @NonNull
  public static ActivityDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardSettingsBinding>inflateInternal(inflater, R.layout.activity_dashboard_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree comes back unattached.
    return ViewDataBinding.<ActivityDashboardSettingsBinding>inflateInternal(inflater, R.layout.activity_dashboard_settings, null, false, component);
  }

  public static ActivityDashboardSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (ActivityDashboardSettingsBinding)bind(component, view, R.layout.activity_dashboard_settings);
  }
}
