/*
 * Declares the binding type for the select-contact layout. It holds typed, non-null references to
 * the layout's views and its two included layouts, plus six bindable values read through getters
 * and written through abstract setters that a subclass implements. The static inflate and bind
 * factories resolve R.layout.activity_select_contact through ViewDataBinding and cast the result
 * to this type. The overloads without a component use DataBindingUtil's default component. The
 * constructor stores the views and registers both included bindings so they are tied to this one.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvaza.app.R;
import com.lanvaza.app.adapters.SelectContactAdapter;
import com.lanvaza.app.interfaces.RetryCallback;

public abstract class ActivitySelectContactBinding extends ViewDataBinding {
  /**
   * Bindable values are protected so the subclass setters can write them directly. Getters return
   * whatever was last set, null included.
   */
  @Bindable
  protected Boolean mShouldShowError;

  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected Boolean mIsLoadingData;

  @Bindable
  protected RetryCallback mRetryCallBack;

  /**
   * Primitive int, so a count that was never set reads as 0.
   */
  @Bindable
  protected int mMembersCount;

  @Bindable
  protected SelectContactAdapter mSelectContactAdapter;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final ToolBarBinding include;

  @NonNull
  public final LoadingStateBinding includeLoadingState;

  @NonNull
  public final RecyclerView rcvContactList;

  @NonNull
  public final RecyclerView rcvGroupMembers;

  @NonNull
  public final TextView txtMembersCount;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  protected ActivitySelectContactBinding(Object _bindingComponent, View _root,
      MaterialButton btnSelect, TextInputEditText edtSearch, ToolBarBinding include,
      LoadingStateBinding includeLoadingState, RecyclerView rcvContactList,
      RecyclerView rcvGroupMembers, TextView txtMembersCount, View view, View view2) {
    // The 2 is the number of locally observed fields, matching the two included bindings
    // registered below.
    super(_bindingComponent, _root, 2);
    this.btnSelect = btnSelect;
    this.edtSearch = edtSearch;
    this.include = include;
    // Registers the included binding as contained by this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.include);
    this.includeLoadingState = includeLoadingState;
    setContainedBinding(this.includeLoadingState);
    this.rcvContactList = rcvContactList;
    this.rcvGroupMembers = rcvGroupMembers;
    this.txtMembersCount = txtMembersCount;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * In the shown implementation, each setter stores the value, marks its dirty bit and requests a
   * rebind.
   */
  public abstract void setShouldShowError(@Nullable Boolean ShouldShowError);

  @Nullable
  public Boolean getShouldShowError() {
    return mShouldShowError;
  }

  public abstract void setErrorMessage(@Nullable String ErrorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setIsLoadingData(@Nullable Boolean IsLoadingData);

  @Nullable
  public Boolean getIsLoadingData() {
    return mIsLoadingData;
  }

  public abstract void setRetryCallBack(@Nullable RetryCallback RetryCallBack);

  @Nullable
  public RetryCallback getRetryCallBack() {
    return mRetryCallBack;
  }

  public abstract void setMembersCount(int MembersCount);

  public int getMembersCount() {
    return mMembersCount;
  }

  public abstract void setSelectContactAdapter(
      @Nullable SelectContactAdapter SelectContactAdapter);

  @Nullable
  public SelectContactAdapter getSelectContactAdapter() {
    return mSelectContactAdapter;
  }

  /**
   * Inflates with the default component. root supplies layout parameters, and attachToRoot decides
   * whether the inflated view is added to it.
   */
  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivitySelectContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_contact, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivitySelectContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_contact, null, false, _bindingComponent);
  }

  /**
   * Binds an already inflated view tree of this layout using the default component, instead of
   * inflating a new one.
   */
  public static ActivitySelectContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectContactBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivitySelectContactBinding)bind(_bindingComponent, view, R.layout.activity_select_contact);
  }
}
