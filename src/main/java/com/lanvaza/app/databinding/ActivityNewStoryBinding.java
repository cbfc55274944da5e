/*
 * Declares the typed view holder for the new-story screen: title and description inputs, three
 * radio options inside a radio group, two recyclers, a video view, plain divider views, and two
 * nested bindings, one for the toolbar and one for a loading state. Five bindable variables carry
 * error display, error text, loading state, a retry callback and group mode; their setters are
 * abstract for a subclass to implement. The static inflate and bind overloads all resolve to the
 * activity_new_story layout. The ones without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaza.app.R;
import com.lanvaza.app.interfaces.RetryCallback;

public abstract class ActivityNewStoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final AppCompatRadioButton chkbPrivate;

  @NonNull
  public final AppCompatRadioButton chkbPublic;

  @NonNull
  public final AppCompatRadioButton chkbSubscribersLy;

  @NonNull
  public final ConstraintLayout cnstrRoot;

  @NonNull
  public final TextInputEditText edtxtDescription;

  @NonNull
  public final TextInputEditText edtxtTitle;

  @NonNull
  public final ToolBarBinding include;

  @NonNull
  public final LoadingStateBinding includeLoadingState;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rcvMedia;

  @NonNull
  public final RecyclerView rcvSuggestions;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextView txtAddPhotoes;

  @NonNull
  public final TextView txtWhoCanSee;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Boxed Booleans let null stand apart from false; the getters return whatever the subclass
   * stored, null included.
   */
  @Bindable
  protected Boolean mShouldShowError;

  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected Boolean mIsLoadingData;

  /**
   * Holds the callback the layout can invoke for a retry; it is only stored here, and the subclass
   * setter decides how it reaches the views.
   */
  @Bindable
  protected RetryCallback mRetryCallBack;

  @Bindable
  protected Boolean mIsForGroup;

  /**
   * Views are passed in field order, and the two include bindings arrive already built.
   */
  protected ActivityNewStoryBinding(Object _bindingComponent, View _root,
      MaterialButton btnDone, AppCompatRadioButton chkbPrivate, AppCompatRadioButton chkbPublic,
      AppCompatRadioButton chkbSubscribersLy, ConstraintLayout cnstrRoot,
      TextInputEditText edtxtDescription, TextInputEditText edtxtTitle, ToolBarBinding include,
      LoadingStateBinding includeLoadingState, RadioGroup radioGroup, RecyclerView rcvMedia,
      RecyclerView rcvSuggestions, TextInputLayout tilDescription, TextInputLayout tilTitle,
      TextView txtAddPhotoes, TextView txtWhoCanSee, VideoView videoView, View view, View view1,
      View view2) {
    // The 2 is the number of local field ids this binding can observe, where
    // ActivityNewGroupBinding passes 1 for its single include.
    super(_bindingComponent, _root, 2);
    this.btnDone = btnDone;
    this.chkbPrivate = chkbPrivate;
    this.chkbPublic = chkbPublic;
    this.chkbSubscribersLy = chkbSubscribersLy;
    this.cnstrRoot = cnstrRoot;
    this.edtxtDescription = edtxtDescription;
    this.edtxtTitle = edtxtTitle;
    this.include = include;
    // Both included bindings are registered as children, and each call must follow the assignment
    // of its field.
    setContainedBinding(this.include);
    this.includeLoadingState = includeLoadingState;
    setContainedBinding(this.includeLoadingState);
    this.radioGroup = radioGroup;
    this.rcvMedia = rcvMedia;
    this.rcvSuggestions = rcvSuggestions;
    this.tilDescription = tilDescription;
    this.tilTitle = tilTitle;
    this.txtAddPhotoes = txtAddPhotoes;
    this.txtWhoCanSee = txtWhoCanSee;
    this.videoView = videoView;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implemented in a subclass, which decides whether the change schedules a rebind.
   */
  public abstract void setShouldShowError(@Nullable Boolean shouldShowError);

  @Nullable
  public Boolean getShouldShowError() {
    return mShouldShowError;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setIsLoadingData(@Nullable Boolean isLoadingData);

  @Nullable
  public Boolean getIsLoadingData() {
    return mIsLoadingData;
  }

  public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);

  @Nullable
  public RetryCallback getRetryCallBack() {
    return mRetryCallBack;
  }

  /**
   * Implemented in a subclass; null, true and false are all accepted values.
   */
  public abstract void setIsForGroup(@Nullable Boolean isForGroup);

  @Nullable
  public Boolean getIsForGroup() {
    return mIsForGroup;
  }

  @NonNull
  public static ActivityNewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_new_story; when attachToRoot is true the new view is added to root.
    return ViewDataBinding.<ActivityNewStoryBinding>inflateInternal(inflater, R.layout.activity_new_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attachment.
    return ViewDataBinding.<ActivityNewStoryBinding>inflateInternal(inflater, R.layout.activity_new_story, null, false, component);
  }

  public static ActivityNewStoryBinding bind(@NonNull View view) {
    // Binds an already inflated activity_new_story view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (ActivityNewStoryBinding)bind(component, view, R.layout.activity_new_story);
  }
}
