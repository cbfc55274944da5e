/*
 * Declares the typed binding for the fragment_home layout. It holds final references to the
 * layout's views, one nested loading-state binding, and six bindable variables: user info, the
 * home response, the error flag, the error message, the retry callback and a loading flag. Setters
 * are abstract for a concrete subclass to supply, and getters return the stored field as it is.
 * Instances come from the static inflate and bind factories, and callers then feed state through
 * the setters. The show-error and loading flags are primitive booleans, so unlike the
 * group-stories binding their getters return false, not null, before anything is set.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.lanvaza.app.R;
import com.lanvaza.app.interfaces.RetryCallback;
import com.lanvaza.app.models.home.HomeResponseModel;
import com.lanvaza.app.models.login.UserInfoModel;
import com.lanvaza.app.views.custom.CircularSeekBar;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final MaterialButton btnTrigger;

  @NonNull
  public final LinearLayout frmDaysBadge;

  @NonNull
  public final ImageView imgAddGroup;

  @NonNull
  public final ImageView imgBody;

  @NonNull
  public final ImageView imgMind;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final ImageView imgSoul;

  @NonNull
  public final ImageView impBodyRightPointer;

  @NonNull
  public final ImageView impMindRightPointer;

  @NonNull
  public final ImageView impSoulRightPointer;

  /**
   * This holds the binding of the included loading_state layout, not a plain view. It carries its
   * own variables, pending bindings and lifecycle owner.
   */
  @NonNull
  public final LoadingStateBinding includeLoadingState;

  @NonNull
  public final LinearLayout llCpBadge;

  @NonNull
  public final RecyclerView rcvGroups;

  /**
   * CircularSeekBar is an app view, and this class only keeps the reference. The body, mind and
   * soul bars are all typed the same way.
   */
  @NonNull
  public final CircularSeekBar seekbarBody;

  @NonNull
  public final CircularSeekBar seekbarMind;

  @NonNull
  public final CircularSeekBar seekbarSoul;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtActiveDays;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtBodyCp;

  @NonNull
  public final TextView txtCommitPoints;

  @NonNull
  public final TextView txtCpBadge;

  @NonNull
  public final TextView txtCpPostfix;

  @NonNull
  public final TextView txtDaysBadge;

  @NonNull
  public final TextView txtDaysPostfix;

  @NonNull
  public final TextView txtMind;

  @NonNull
  public final TextView txtMindCp;

  @NonNull
  public final TextView txtMyGroups;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProgressBody;

  @NonNull
  public final TextView txtProgressMind;

  @NonNull
  public final TextView txtProgressSoul;

  @NonNull
  public final TextView txtSoul;

  @NonNull
  public final TextView txtSoulCp;

  @NonNull
  public final TextView txtStatistics;

  @NonNull
  public final View view2;

  /**
   * The model-typed variables start as null, so anything that reads them must handle their absence
   * until the setters run.
   */
  @Bindable
  protected UserInfoModel mUserInfo;

  @Bindable
  protected HomeResponseModel mHomeResponseModel;

  /**
   * Being primitive, this starts as false and can never be null, which differs from the boxed flag
   * in the group-stories binding.
   */
  @Bindable
  protected boolean mShouldShowError;

  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected RetryCallback mRetryCallBack;

  /**
   * This is also primitive, so a fresh binding reports that it is not loading until told
   * otherwise.
   */
  @Bindable
  protected boolean mIsLoadingData;

  protected FragmentHomeBinding(Object _bindingComponent, View _root,
      Barrier barrier3, MaterialButton btnTrigger, LinearLayout frmDaysBadge, ImageView imgAddGroup,
      ImageView imgBody, ImageView imgMind, AppCompatImageView imgProfile, ImageView imgSoul,
      ImageView impBodyRightPointer, ImageView impMindRightPointer, ImageView impSoulRightPointer,
      LoadingStateBinding includeLoadingState, LinearLayout llCpBadge, RecyclerView rcvGroups,
      CircularSeekBar seekbarBody, CircularSeekBar seekbarMind, CircularSeekBar seekbarSoul,
      SwipeRefreshLayout swipeRefresh, TextView txtActiveDays, TextView txtBody, TextView txtBodyCp,
      TextView txtCommitPoints, TextView txtCpBadge, TextView txtCpPostfix, TextView txtDaysBadge,
      TextView txtDaysPostfix, TextView txtMind, TextView txtMindCp, TextView txtMyGroups,
      TextView txtName, TextView txtProgressBody, TextView txtProgressMind,
      TextView txtProgressSoul, TextView txtSoul, TextView txtSoulCp, TextView txtStatistics,
      View view2) {
    // The 1 declares a single local observed field, which is the included loading-state binding.
    super(_bindingComponent, _root, 1);
    this.barrier3 = barrier3;
    this.btnTrigger = btnTrigger;
    this.frmDaysBadge = frmDaysBadge;
    this.imgAddGroup = imgAddGroup;
    this.imgBody = imgBody;
    this.imgMind = imgMind;
    this.imgProfile = imgProfile;
    this.imgSoul = imgSoul;
    this.impBodyRightPointer = impBodyRightPointer;
    this.impMindRightPointer = impMindRightPointer;
    this.impSoulRightPointer = impSoulRightPointer;
    this.includeLoadingState = includeLoadingState;
    // Links the included binding as a child so its pending bindings are tied to this binding. It
    // relies on the field having been assigned just above, so moving it earlier would pass null.
    setContainedBinding(this.includeLoadingState);
    this.llCpBadge = llCpBadge;
    this.rcvGroups = rcvGroups;
    this.seekbarBody = seekbarBody;
    this.seekbarMind = seekbarMind;
    this.seekbarSoul = seekbarSoul;
    this.swipeRefresh = swipeRefresh;
    this.txtActiveDays = txtActiveDays;
    this.txtBody = txtBody;
    this.txtBodyCp = txtBodyCp;
    this.txtCommitPoints = txtCommitPoints;
    this.txtCpBadge = txtCpBadge;
    this.txtCpPostfix = txtCpPostfix;
    this.txtDaysBadge = txtDaysBadge;
    this.txtDaysPostfix = txtDaysPostfix;
    this.txtMind = txtMind;
    this.txtMindCp = txtMindCp;
    this.txtMyGroups = txtMyGroups;
    this.txtName = txtName;
    this.txtProgressBody = txtProgressBody;
    this.txtProgressMind = txtProgressMind;
    this.txtProgressSoul = txtProgressSoul;
    this.txtSoul = txtSoul;
    this.txtSoulCp = txtSoulCp;
    this.txtStatistics = txtStatistics;
    this.view2 = view2;
  }

  public abstract void setUserInfo(@Nullable UserInfoModel userInfo);

  @Nullable
  public UserInfoModel getUserInfo() {
    return mUserInfo;
  }

  public abstract void setHomeResponseModel(
      @Nullable HomeResponseModel homeResponseModel);

  @Nullable
  public HomeResponseModel getHomeResponseModel() {
    return mHomeResponseModel;
  }

  /**
   * This takes a primitive, so callers can only switch the flag between true and false, never
   * clear it to null.
   */
  public abstract void setShouldShowError(boolean shouldShowError);

  public boolean getShouldShowError() {
    return mShouldShowError;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);

  @Nullable
  public RetryCallback getRetryCallBack() {
    return mRetryCallBack;
  }

  /**
   * The loading flag is primitive too, and this getter reports exactly what the last setter call
   * stored.
   */
  public abstract void setIsLoadingData(boolean isLoadingData);

  public boolean getIsLoadingData() {
    return mIsLoadingData;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component when inflating into an optional container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which binding is built, and the generic type argument assumes that
    // layout maps to this class.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from the fragment_home layout for this cast to hold.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
