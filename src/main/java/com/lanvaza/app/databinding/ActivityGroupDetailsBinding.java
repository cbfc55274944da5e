/*
 * Declares the typed view holder for the group details screen: two badge views, a view pager, a
 * radio tab bar, three radio buttons, the toolbar and its title text, plus a bindable GroupItem.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_group_details, and uses DataBindingUtil's default component when none is
 * passed. The subclass implements setGroupItem.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvaza.app.R;
import com.lanvaza.app.models.home.GroupItem;

/**
 * Abstract holder for the views of R.layout.activity_group_details. groupItem gives the toolbar
 * title (the group name) and the two tab badges.
 */
public abstract class ActivityGroupDetailsBinding extends ViewDataBinding {
  /**
   * A plain View; only its visibility is bound.
   */
  @NonNull
  public final View ivMessageBadge;

  @NonNull
  public final View ivStoriesBadge;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RadioButton rbDashboard;

  @NonNull
  public final RadioButton rbMessages;

  @NonNull
  public final RadioButton rbStories;

  @NonNull
  public final RadioGroup rgTabBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Set only through setGroupItem; nothing observes the object itself.
   */
  @Bindable
  protected GroupItem mGroupItem;

  protected ActivityGroupDetailsBinding(Object _bindingComponent, View _root, View ivMessageBadge,
      View ivStoriesBadge, ViewPager pager, RadioButton rbDashboard, RadioButton rbMessages,
      RadioButton rbStories, RadioGroup rgTabBar, Toolbar toolbar, TextView toolbarTitle) {
    // Passes 0 observed fields, so later changes inside a GroupItem are not noticed, and
    // setGroupItem must be called again to refresh the title and badges.
    super(_bindingComponent, _root, 0);
    this.ivMessageBadge = ivMessageBadge;
    this.ivStoriesBadge = ivStoriesBadge;
    this.pager = pager;
    this.rbDashboard = rbDashboard;
    this.rbMessages = rbMessages;
    this.rbStories = rbStories;
    this.rgTabBar = rgTabBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store the item, set its dirty bit and schedule a rebind.
   */
  public abstract void setGroupItem(@Nullable GroupItem groupItem);

  @Nullable
  public GroupItem getGroupItem() {
    return mGroupItem;
  }

  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent, attaching only if attachToRoot is true.
    return ViewDataBinding.<ActivityGroupDetailsBinding>inflateInternal(inflater, R.layout.activity_group_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityGroupDetailsBinding>inflateInternal(inflater, R.layout.activity_group_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ActivityGroupDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupDetailsBinding)bind(component, view, R.layout.activity_group_details);
  }
}
