/*
 * Declares the typed view holder for the group dashboard settings screen: a statistics switch, two
 * radio groups, five radio buttons and the nested toolbar binding. Every inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_group_dashboard_setting,
 * and uses DataBindingUtil's default component when none is given.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

/**
 * Abstract holder for the views of R.layout.activity_group_dashboard_setting. It has no variables:
 * the activity sets the controls itself.
 */
public abstract class ActivityGroupDashboardSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat btnSwitchStatistics;

  /**
   * Binding of the included toolbar, registered as a contained binding right after it is assigned.
   */
  @NonNull
  public final ToolBarBinding include;

  @NonNull
  public final RadioButton rb24Hr;

  @NonNull
  public final RadioButton rb30Days;

  @NonNull
  public final RadioButton rb7Days;

  @NonNull
  public final RadioButton rbEquilibrium;

  @NonNull
  public final RadioButton rbStatistics;

  @NonNull
  public final RadioGroup rdgResetPeriod;

  @NonNull
  public final RadioGroup rdgStatistics;

  protected ActivityGroupDashboardSettingBinding(Object _bindingComponent, View _root,
      SwitchCompat btnSwitchStatistics, ToolBarBinding include, RadioButton rb24Hr,
      RadioButton rb30Days, RadioButton rb7Days, RadioButton rbEquilibrium,
      RadioButton rbStatistics, RadioGroup rdgResetPeriod, RadioGroup rdgStatistics) {
    // Passes 1 observed field: the toolbar binding at local id 0.
    super(_bindingComponent, _root, 1);
    this.btnSwitchStatistics = btnSwitchStatistics;
    this.include = include;
    // Links the toolbar binding to this one, so its changes reach this binding's onFieldChange.
    setContainedBinding(this.include);
    this.rb24Hr = rb24Hr;
    this.rb30Days = rb30Days;
    this.rb7Days = rb7Days;
    this.rbEquilibrium = rbEquilibrium;
    this.rbStatistics = rbStatistics;
    this.rdgResetPeriod = rdgResetPeriod;
    this.rdgStatistics = rdgStatistics;
  }

  @NonNull
  public static ActivityGroupDashboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupDashboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_group_dashboard_setting into the given parent, attaching only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityGroupDashboardSettingBinding>inflateInternal(inflater, R.layout.activity_group_dashboard_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDashboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupDashboardSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the root detached.
    return ViewDataBinding.<ActivityGroupDashboardSettingBinding>inflateInternal(inflater, R.layout.activity_group_dashboard_setting, null, false, component);
  }

  /**
   * Binds a view that already holds this layout.
   */
  public static ActivityGroupDashboardSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDashboardSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupDashboardSettingBinding)bind(component, view, R.layout.activity_group_dashboard_setting);
  }
}
