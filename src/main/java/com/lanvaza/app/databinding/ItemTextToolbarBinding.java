/*
 * Exposes the single AppCompatTextView of the item_text_toolbar layout as tvToolbarAction. It has
 * no bound variables, so callers set its text and listeners directly. The static inflate and bind
 * helpers create instances from a LayoutInflater or an existing view, and the shorter overloads
 * pass DataBindingUtil's default component.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public abstract class ItemTextToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvToolbarAction;

  protected ItemTextToolbarBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvToolbarAction) {
    // Zero local observable fields means nothing in this binding is observed for changes.
    super(_bindingComponent, _root, 0);
    this.tvToolbarAction = tvToolbarAction;
  }

  @NonNull
  public static ItemTextToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The row is added to root only if attachToRoot is true, and root still supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextToolbarBinding>inflateInternal(inflater, R.layout.item_text_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextToolbarBinding>inflateInternal(inflater, R.layout.item_text_toolbar, null, false, component);
  }

  public static ItemTextToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_text_toolbar.
    return (ItemTextToolbarBinding)bind(component, view, R.layout.item_text_toolbar);
  }
}
