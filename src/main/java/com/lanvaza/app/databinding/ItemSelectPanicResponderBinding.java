/*
 * Declares the panic-responder selection row (a checkbox, round profile image, container layout
 * and name text) along with the PanicResponder they present. setPanicResponder is left to a
 * subclass that stores the model and rebinds. The static inflate and bind helpers create instances
 * for item_select_panic_responder, and the shorter overloads use DataBindingUtil's default
 * component.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;
import com.lanvaza.app.models.PanicResponder;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSelectPanicResponderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvProfileName;

  @Bindable
  protected PanicResponder mPanicResponder;

  protected ItemSelectPanicResponderBinding(Object _bindingComponent, View _root,
      CheckBox cbSelect, CircleImageView ivProfileImage,
      LinearLayout llMain, TextView tvProfileName) {
    // No local observable fields are registered. A change inside the PanicResponder, such as its
    // selected state, shows only after setPanicResponder is called again.
    super(_bindingComponent, _root, 0);
    this.cbSelect = cbSelect;
    this.ivProfileImage = ivProfileImage;
    this.llMain = llMain;
    this.tvProfileName = tvProfileName;
  }

  public abstract void setPanicResponder(@Nullable PanicResponder panicResponder);

  @Nullable
  public PanicResponder getPanicResponder() {
    // Returns the last model given to setPanicResponder, or null before any.
    return mPanicResponder;
  }

  @NonNull
  public static ItemSelectPanicResponderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectPanicResponderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_select_panic_responder. Root supplies layout parameters and receives the row
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemSelectPanicResponderBinding>inflateInternal(inflater, R.layout.item_select_panic_responder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPanicResponderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectPanicResponderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must place the returned row itself.
    return ViewDataBinding.<ItemSelectPanicResponderBinding>inflateInternal(inflater, R.layout.item_select_panic_responder, null, false, component);
  }

  public static ItemSelectPanicResponderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPanicResponderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from item_select_panic_responder.
    return (ItemSelectPanicResponderBinding)bind(component, view, R.layout.item_select_panic_responder);
  }
}
