/*
 * Gives typed access to the profile image and the two text views of the tag_suggestions_list_item
 * layout, and holds one UserShortProfileModel variable named contactModel. The setter is abstract,
 * so a subclass decides how the model reaches the views; the getter returns the last stored model.
 * The static inflate and bind factories all pass R.layout.tag_suggestions_list_item to
 * ViewDataBinding.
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

import com.lanvaza.app.R;
import com.lanvaza.app.models.profile.UserShortProfileModel;

/**
 * Each view field is final and assigned once, which ties the instance to one inflated row.
 */
public abstract class TagSuggestionsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtUserName;

  /**
   * Last model passed to setContactModel; null until one is set.
   */
  @Bindable
  protected UserShortProfileModel mContactModel;

  protected TagSuggestionsListItemBinding(Object _bindingComponent, View _root,
      ImageView imgProfile, TextView txtProfileName, TextView txtUserName) {
    // The 0 means no observable local field slots are reserved for this binding.
    super(_bindingComponent, _root, 0);
    this.imgProfile = imgProfile;
    this.txtProfileName = txtProfileName;
    this.txtUserName = txtUserName;
  }

  /**
   * Accepts null; what reaches the views is left to the subclass.
   */
  public abstract void setContactModel(@Nullable UserShortProfileModel contactModel);

  @Nullable
  public UserShortProfileModel getContactModel() {
    return mContactModel;
  }

  @NonNull
  public static TagSuggestionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TagSuggestionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.tag_suggestions_list_item against root, attaching only
    // when attachToRoot is true.
    return ViewDataBinding.<TagSuggestionsListItemBinding>inflateInternal(inflater, R.layout.tag_suggestions_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TagSuggestionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static TagSuggestionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<TagSuggestionsListItemBinding>inflateInternal(inflater, R.layout.tag_suggestions_list_item, null, false, component);
  }

  public static TagSuggestionsListItemBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static TagSuggestionsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from tag_suggestions_list_item, since bind resolves
    // the binding by that layout id.
    return (TagSuggestionsListItemBinding)bind(component, view, R.layout.tag_suggestions_list_item);
  }
}
