/*
 * Declares the binding surface for the profile layout: nineteen views, each held in a final field,
 * plus two bindable variables, the user info and a show-checkboxes flag. The constructor only
 * stores views handed in by a subclass, and the variable setters are abstract, so a subclass
 * supplies the rebinding logic. The static inflate and bind methods all resolve the
 * fragment_profile layout through ViewDataBinding and cast the result to this type.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanvaza.app.R;
import com.lanvaza.app.models.login.UserInfoModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is declared non-null.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ImageView imgAddGroup;

  @NonNull
  public final AppCompatImageView imgEditProfile;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final ImageView imgProfileBackground;

  @NonNull
  public final ImageView imgRightPointer;

  @NonNull
  public final CoordinatorLayout mainContain;

  @NonNull
  public final RecyclerView rcvGroups;

  @NonNull
  public final Toolbar toolbarEvent;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMyGroups;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPanicResponder;

  @NonNull
  public final TextView txtSetContacts;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * These fields are protected so that the subclass's setters can write them. The getters below
   * return whatever was last stored there.
   */
  @Bindable
  protected Boolean showCheckBoxes;

  @Bindable
  protected UserInfoModel userInfo;

  /**
   * The arguments arrive already cast by the subclass. This constructor only stores them, in the
   * same order as the parameters.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, AppBarLayout appbar,
      SwitchCompat btnSwitch, CollapsingToolbarLayout collapseToolbar, ImageView imgAddGroup,
      AppCompatImageView imgEditProfile, AppCompatImageView imgProfile,
      ImageView imgProfileBackground, ImageView imgRightPointer, CoordinatorLayout mainContain,
      RecyclerView rcvGroups, Toolbar toolbarEvent, TextView txtEmail, TextView txtMyGroups,
      TextView txtName, TextView txtPanicResponder, TextView txtSetContacts, TextView txtUserName,
      View view1, View view2) {
    // Passes zero as the count of observed local fields, so no field changes are tracked through
    // this base.
    super(_bindingComponent, _root, 0);
    this.appbar = appbar;
    this.btnSwitch = btnSwitch;
    this.collapseToolbar = collapseToolbar;
    this.imgAddGroup = imgAddGroup;
    this.imgEditProfile = imgEditProfile;
    this.imgProfile = imgProfile;
    this.imgProfileBackground = imgProfileBackground;
    this.imgRightPointer = imgRightPointer;
    this.mainContain = mainContain;
    this.rcvGroups = rcvGroups;
    this.toolbarEvent = toolbarEvent;
    this.txtEmail = txtEmail;
    this.txtMyGroups = txtMyGroups;
    this.txtName = txtName;
    this.txtPanicResponder = txtPanicResponder;
    this.txtSetContacts = txtSetContacts;
    this.txtUserName = txtUserName;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implemented by the subclass, which decides whether a change triggers a rebind.
   */
  public abstract void setShowCheckBoxes(@Nullable Boolean showCheckBoxes);

  @Nullable
  public Boolean getShowCheckBoxes() {
    return showCheckBoxes;
  }

  public abstract void setUserInfo(@Nullable UserInfoModel userInfo);

  @Nullable
  public UserInfoModel getUserInfo() {
    return userInfo;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, then inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the layout is inflated using the parent's
    // layout parameters but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_profile and returns its binding, which is cast to this
    // abstract type.
    return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view has no parent and no parent layout parameters.
    return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Binds an already-inflated fragment_profile view instead of inflating a new one.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id for the given view and casts it to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
