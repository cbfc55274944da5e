/*
 * Abstract binding for the item_group_member layout, holding final references to the profile
 * image, the remove container and its label, the SwipeRevealLayout wrapper, the admin label and
 * the name text, alongside the bindable members model. The static inflate and bind factories pass
 * the layout id to ViewDataBinding, which builds the concrete subclass. setMembers is abstract so
 * that subclass can store the model and schedule a rebind, and getMembers returns whatever was
 * last stored.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;
import com.lanvaza.app.models.profile.UserShortProfileModel;
import com.lanvaza.app.views.custom.SwipeRevealLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final SwipeRevealLayout swipeToRevealLayout;

  @NonNull
  public final TextView tvGroupAdmin;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvRemove;

  /**
   * Holds one UserShortProfileModel, not a collection; it is null until setMembers is called.
   */
  @Bindable
  protected UserShortProfileModel mMembers;

  protected ItemGroupMemberBinding(Object _bindingComponent, View _root,
      CircleImageView ivProfileImage, LinearLayout llRemove, SwipeRevealLayout swipeToRevealLayout,
      TextView tvGroupAdmin, TextView tvProfileName, TextView tvRemove) {
    // No observed local fields, so changes inside the model reach the views only through a new
    // setMembers call.
    super(_bindingComponent, _root, 0);
    this.ivProfileImage = ivProfileImage;
    this.llRemove = llRemove;
    this.swipeToRevealLayout = swipeToRevealLayout;
    this.tvGroupAdmin = tvGroupAdmin;
    this.tvProfileName = tvProfileName;
    this.tvRemove = tvRemove;
  }

  /**
   * Implementations must store the model and request a rebind; the views change on the next
   * binding pass, not inside this call.
   */
  public abstract void setMembers(@Nullable UserShortProfileModel members);

  @Nullable
  public UserShortProfileModel getMembers() {
    return mMembers;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the ViewGroup supplies layout params, and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, R.layout.item_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached view, with no layout params from a parent.
    return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, R.layout.item_group_member, null, false, component);
  }

  public static ItemGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views that were inflated from item_group_member.
    return (ItemGroupMemberBinding)bind(component, view, R.layout.item_group_member);
  }
}
