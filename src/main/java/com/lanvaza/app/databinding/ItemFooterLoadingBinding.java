/*
 * Abstract binding for the item_footer_loading layout, which declares no bindable variables and no
 * named child views. The inflate and bind factories pass the layout id to ViewDataBinding so its
 * concrete subclass is created, and the binding then offers only the root view that the base class
 * exposes.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public abstract class ItemFooterLoadingBinding extends ViewDataBinding {
  protected ItemFooterLoadingBinding(Object _bindingComponent, View _root) {
    // Zero observed local fields, since there is no model to watch.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and LayoutInflater's attachToRoot rules: root gives
    // layout params, and the view is added to root only when the flag is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFooterLoadingBinding>inflateInternal(inflater, R.layout.item_footer_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<ItemFooterLoadingBinding>inflateInternal(inflater, R.layout.item_footer_loading, null, false, component);
  }

  public static ItemFooterLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_footer_loading.
    return (ItemFooterLoadingBinding)bind(component, view, R.layout.item_footer_loading);
  }
}
