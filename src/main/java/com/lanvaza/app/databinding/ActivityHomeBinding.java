/*
 * Holds the ad banner, the bottom navigation bar and the included toolbar's binding for the home
 * layout. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each inflate and bind overload without a component forwards to the one
 * that takes DataBindingUtil's default component. That overload hands the layout id to
 * ViewDataBinding to build the concrete binding.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvaza.app.R;

/**
 * Abstract holder for the views of R.layout.activity_home. The pager (R.id.pager) is found by id
 * in HomeActivity.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ToolBarBinding toolbar;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, AdView adView,
      BottomNavigationView bottomNav, ToolBarBinding toolbar) {
    // The count 1 is the number of observed local fields; the included toolbar binding takes that
    // one slot, which the subclass handles as case 0 in onFieldChange.
    super(_bindingComponent, _root, 1);
    this.adView = adView;
    this.bottomNav = bottomNav;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained in this one, so a rebind it requests is routed
    // through this binding's own pass.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, but the returned binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
