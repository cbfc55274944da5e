/*
 * Gives typed access to the views of the contact list item layout and holds its two bindable
 * values, a contact model and a selection flag. Static inflate and bind methods create an instance
 * for that layout or attach one to an already inflated root. The concrete subclass implements the
 * two setters, which store a value and schedule a rebind that pushes it into the views.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanvaza.app.R;
import com.lanvaza.app.models.profile.UserShortProfileModel;

public abstract class ContactListItemBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor from the views the subclass looks up in the layout, so it never
   * changes after construction.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnSubscribe;

  @NonNull
  public final MaterialButton btnUnsubscribe;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView txtProfileDetail;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtUserName;

  /**
   * Set only through setContactModel, which also flags the views for rebinding; writing this field
   * directly would leave the views showing old values.
   */
  @Bindable
  protected UserShortProfileModel mContactModel;

  /**
   * When false, the bound layout passes true to the checkbox's visibility helper; when true it
   * passes false.
   */
  @Bindable
  protected boolean mIsContactSelectionRequired;

  protected ContactListItemBinding(Object _bindingComponent, View _root,
      Barrier barrier, MaterialButton btnSubscribe, MaterialButton btnUnsubscribe,
      CheckBox checkbox, ImageView imgProfile, TextView txtProfileDetail, TextView txtProfileName,
      TextView txtUserName) {
    // The zero tells the base class that this binding tracks no observable fields, so no field
    // change callbacks are registered.
    super(_bindingComponent, _root, 0);
    this.barrier = barrier;
    this.btnSubscribe = btnSubscribe;
    this.btnUnsubscribe = btnUnsubscribe;
    this.checkbox = checkbox;
    this.imgProfile = imgProfile;
    this.txtProfileDetail = txtProfileDetail;
    this.txtProfileName = txtProfileName;
    this.txtUserName = txtUserName;
  }

  /**
   * Null is accepted; every model-derived value then falls back to false or null during the next
   * rebind.
   */
  public abstract void setContactModel(@Nullable UserShortProfileModel contactModel);

  @Nullable
  public UserShortProfileModel getContactModel() {
    return mContactModel;
  }

  public abstract void setIsContactSelectionRequired(boolean isContactSelectionRequired);

  public boolean getIsContactSelectionRequired() {
    return mIsContactSelectionRequired;
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactListItemBinding>inflateInternal(inflater, R.layout.contact_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ContactListItemBinding>inflateInternal(inflater, R.layout.contact_list_item, null, false, component);
  }

  public static ContactListItemBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated contact list item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactListItemBinding)bind(component, view, R.layout.contact_list_item);
  }
}
