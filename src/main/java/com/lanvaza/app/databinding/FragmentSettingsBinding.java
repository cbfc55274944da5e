/*
 * Exposes, as public final fields, direct references to the views with ids in the
 * fragment_settings layout, plus static factories that inflate that layout or bind an existing
 * hierarchy to it. A concrete subclass finds the views and passes them in through the protected
 * constructor. Callers then read the fields instead of looking views up themselves. Each field is
 * assigned once, in the constructor, so an instance always points at the views of the one
 * hierarchy it was built for. The layout declares no bindable variables, so this type carries
 * views only and no data.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

/**
 * Abstract so the concrete class decides how the views are located; every inflate and bind factory
 * below is declared to return this abstract type.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Field types mirror the widget classes in the layout; if a widget's class changes there, the
   * matching field, the constructor parameter and the subclass cast must change together, or the
   * cast fails at run time.
   */
  @NonNull
  public final View aboutUsView;

  @NonNull
  public final View blockUserView;

  @NonNull
  public final ConstraintLayout cnstrAboutUs;

  @NonNull
  public final ConstraintLayout cnstrAdvertiseInfo;

  @NonNull
  public final ConstraintLayout cnstrBlockUser;

  @NonNull
  public final ConstraintLayout cnstrContact;

  @NonNull
  public final ConstraintLayout cnstrDashboard;

  @NonNull
  public final ConstraintLayout cnstrLogout;

  @NonNull
  public final ConstraintLayout cnstrPolicy;

  @NonNull
  public final ConstraintLayout cnstrRateUs;

  @NonNull
  public final ConstraintLayout cnstrTerms;

  @NonNull
  public final View contactView;

  @NonNull
  public final View dashboardView;

  @NonNull
  public final ImageView imgAboutUsRightPointer;

  @NonNull
  public final ImageView imgAdvertiseInfoPointer;

  @NonNull
  public final ImageView imgBlockUserRightPointer;

  @NonNull
  public final ImageView imgContactRightPointer;

  @NonNull
  public final ImageView imgDashboardRightPointer;

  @NonNull
  public final ImageView imgLogoutRightPointer;

  @NonNull
  public final ImageView imgNotificationPointer;

  @NonNull
  public final ImageView imgPolicyRightPointer;

  @NonNull
  public final ImageView imgRateUsPointer;

  @NonNull
  public final ImageView imgTermsRightPointer;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llNotificationOptions;

  @NonNull
  public final View logoutView;

  @NonNull
  public final View notificationView;

  @NonNull
  public final View policyView;

  @NonNull
  public final View rateUsView;

  @NonNull
  public final View subscriptionInfoView;

  /**
   * The four SwitchCompat fields expose the toggles directly; this binding sets no values or
   * listeners on them, so checked-state handling lies with whatever code holds the binding.
   */
  @NonNull
  public final SwitchCompat switchCommentOnPost;

  @NonNull
  public final SwitchCompat switchFollowYou;

  @NonNull
  public final SwitchCompat switchNewPost;

  @NonNull
  public final SwitchCompat switchTagsYou;

  @NonNull
  public final View termsView;

  @NonNull
  public final TextView txtAboutUs;

  @NonNull
  public final TextView txtAdvertiseInfo;

  @NonNull
  public final TextView txtBlockUser;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtDashboard;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtRateUs;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final View view;

  @NonNull
  public final View viewToolbarBacground;

  /**
   * Parameters follow alphabetical field order, not layout order. A subclass must pass views in
   * exactly this order: many share the View or ConstraintLayout type, so a swap would still
   * compile but would point fields at the wrong widgets.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root,
      View aboutUsView, View blockUserView, ConstraintLayout cnstrAboutUs,
      ConstraintLayout cnstrAdvertiseInfo, ConstraintLayout cnstrBlockUser,
      ConstraintLayout cnstrContact, ConstraintLayout cnstrDashboard, ConstraintLayout cnstrLogout,
      ConstraintLayout cnstrPolicy, ConstraintLayout cnstrRateUs, ConstraintLayout cnstrTerms,
      View contactView, View dashboardView, ImageView imgAboutUsRightPointer,
      ImageView imgAdvertiseInfoPointer, ImageView imgBlockUserRightPointer,
      ImageView imgContactRightPointer, ImageView imgDashboardRightPointer,
      ImageView imgLogoutRightPointer, ImageView imgNotificationPointer,
      ImageView imgPolicyRightPointer, ImageView imgRateUsPointer, ImageView imgTermsRightPointer,
      LinearLayout llNotification, LinearLayout llNotificationOptions, View logoutView,
      View notificationView, View policyView, View rateUsView, View subscriptionInfoView,
      SwitchCompat switchCommentOnPost, SwitchCompat switchFollowYou, SwitchCompat switchNewPost,
      SwitchCompat switchTagsYou, View termsView, TextView txtAboutUs, TextView txtAdvertiseInfo,
      TextView txtBlockUser, TextView txtContact, TextView txtDashboard, TextView txtLogout,
      TextView txtNotification, TextView txtPolicy, TextView txtRateUs, TextView txtTerms,
      View view, View viewToolbarBacground) {
    // The 0 tells the base class there are no observable local fields, which is why the subclass's
    // onFieldChange never needs to act.
    super(_bindingComponent, _root, 0);
    this.aboutUsView = aboutUsView;
    this.blockUserView = blockUserView;
    this.cnstrAboutUs = cnstrAboutUs;
    this.cnstrAdvertiseInfo = cnstrAdvertiseInfo;
    this.cnstrBlockUser = cnstrBlockUser;
    this.cnstrContact = cnstrContact;
    this.cnstrDashboard = cnstrDashboard;
    this.cnstrLogout = cnstrLogout;
    this.cnstrPolicy = cnstrPolicy;
    this.cnstrRateUs = cnstrRateUs;
    this.cnstrTerms = cnstrTerms;
    this.contactView = contactView;
    this.dashboardView = dashboardView;
    this.imgAboutUsRightPointer = imgAboutUsRightPointer;
    this.imgAdvertiseInfoPointer = imgAdvertiseInfoPointer;
    this.imgBlockUserRightPointer = imgBlockUserRightPointer;
    this.imgContactRightPointer = imgContactRightPointer;
    this.imgDashboardRightPointer = imgDashboardRightPointer;
    this.imgLogoutRightPointer = imgLogoutRightPointer;
    this.imgNotificationPointer = imgNotificationPointer;
    this.imgPolicyRightPointer = imgPolicyRightPointer;
    this.imgRateUsPointer = imgRateUsPointer;
    this.imgTermsRightPointer = imgTermsRightPointer;
    this.llNotification = llNotification;
    this.llNotificationOptions = llNotificationOptions;
    this.logoutView = logoutView;
    this.notificationView = notificationView;
    this.policyView = policyView;
    this.rateUsView = rateUsView;
    this.subscriptionInfoView = subscriptionInfoView;
    this.switchCommentOnPost = switchCommentOnPost;
    this.switchFollowYou = switchFollowYou;
    this.switchNewPost = switchNewPost;
    this.switchTagsYou = switchTagsYou;
    this.termsView = termsView;
    this.txtAboutUs = txtAboutUs;
    this.txtAdvertiseInfo = txtAdvertiseInfo;
    this.txtBlockUser = txtBlockUser;
    this.txtContact = txtContact;
    this.txtDashboard = txtDashboard;
    this.txtLogout = txtLogout;
    this.txtNotification = txtNotification;
    this.txtPolicy = txtPolicy;
    this.txtRateUs = txtRateUs;
    this.txtTerms = txtTerms;
    this.view = view;
    this.viewToolbarBacground = viewToolbarBacground;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
   * parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_settings and builds its binding through the base class, using the
   * given component instead of the default.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * left detached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * For a hierarchy already inflated from fragment_settings, such as a fragment's existing view;
   * the cast assumes the layout id resolves to this binding type.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
