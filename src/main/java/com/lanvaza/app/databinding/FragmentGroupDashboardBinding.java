/*
 * Provides typed access to the views of the group dashboard layout, plus six bindable values that
 * control what that layout shows. The subclass constructor fills the final fields, and each field
 * points at one view or at the included loading-state binding. Setters are abstract, so the
 * concrete binding can record which value changed and schedule a rebind; getters just return the
 * stored field. The static inflate and bind methods are the entry points: they either inflate
 * R.layout.fragment_group_dashboard or attach to an already inflated view, and return the binding
 * for it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvaza.app.R;
import com.lanvaza.app.adapters.LeaderBoardListAdapter;
import com.lanvaza.app.interfaces.RetryCallback;
import com.lanvaza.app.models.home.HomeResponseModel;
import com.lanvaza.app.views.custom.CircularSeekBar;

/**
 * Callers obtain instances only through inflate or bind, because the constructor is protected and
 * the class is abstract.
 */
public abstract class FragmentGroupDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBody;

  @NonNull
  public final ImageView imgMind;

  @NonNull
  public final ImageView imgRightPointer;

  @NonNull
  public final ImageView imgSoul;

  @NonNull
  public final ImageView impBodyRightPointer;

  @NonNull
  public final ImageView impMindRightPointer;

  @NonNull
  public final ImageView impSoulRightPointer;

  /**
   * Nested binding for the included loading-state layout; the constructor registers it as a
   * contained binding so its state is driven from this one.
   */
  @NonNull
  public final LoadingStateBinding includeLoadingState;

  @NonNull
  public final RecyclerView rcvLeaderboard;

  @NonNull
  public final CircularSeekBar seekbarBody;

  @NonNull
  public final CircularSeekBar seekbarMind;

  @NonNull
  public final CircularSeekBar seekbarSoul;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtBodyCp;

  @NonNull
  public final TextView txtLeaderboard;

  @NonNull
  public final TextView txtMind;

  @NonNull
  public final TextView txtMindCp;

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

  /**
   * Source of the dimension figures shown by the seek bars and progress texts; null until a model
   * is set, and the subclass treats null as all-zero values.
   */
  @Bindable
  protected HomeResponseModel mHomeResponseModel;

  /**
   * Combined with mIsLoadingData to decide whether the swipe-refresh content is hidden, and
   * forwarded to the loading-state binding.
   */
  @Bindable
  protected boolean mShouldShowError;

  @Bindable
  protected String mErrorMessage;

  /**
   * Forwarded unchanged to the included loading-state binding; this layout never invokes it
   * directly.
   */
  @Bindable
  protected RetryCallback mRetryCallBack;

  /**
   * True while data is loading; this hides the swipe-refresh content no matter what
   * mShouldShowError holds.
   */
  @Bindable
  protected boolean mIsLoadingData;

  @Bindable
  protected LeaderBoardListAdapter mLeaderListAdapter;

  protected FragmentGroupDashboardBinding(Object _bindingComponent, View _root,
      ImageView imgBody, ImageView imgMind, ImageView imgRightPointer, ImageView imgSoul,
      ImageView impBodyRightPointer, ImageView impMindRightPointer, ImageView impSoulRightPointer,
      LoadingStateBinding includeLoadingState, RecyclerView rcvLeaderboard,
      CircularSeekBar seekbarBody, CircularSeekBar seekbarMind, CircularSeekBar seekbarSoul,
      SwipeRefreshLayout swipeRefresh, TextView txtBody, TextView txtBodyCp,
      TextView txtLeaderboard, TextView txtMind, TextView txtMindCp, TextView txtProgressBody,
      TextView txtProgressMind, TextView txtProgressSoul, TextView txtSoul, TextView txtSoulCp,
      TextView txtStatistics) {
    // The last argument is the number of observed local fields; the single one is the included
    // loading-state binding, which the subclass handles as local field 0.
    super(_bindingComponent, _root, 1);
    this.imgBody = imgBody;
    this.imgMind = imgMind;
    this.imgRightPointer = imgRightPointer;
    this.imgSoul = imgSoul;
    this.impBodyRightPointer = impBodyRightPointer;
    this.impMindRightPointer = impMindRightPointer;
    this.impSoulRightPointer = impSoulRightPointer;
    this.includeLoadingState = includeLoadingState;
    // Marks this binding as the parent of the included one, so the child's updates run as part of
    // this binding's pass instead of on their own.
    setContainedBinding(this.includeLoadingState);
    this.rcvLeaderboard = rcvLeaderboard;
    this.seekbarBody = seekbarBody;
    this.seekbarMind = seekbarMind;
    this.seekbarSoul = seekbarSoul;
    this.swipeRefresh = swipeRefresh;
    this.txtBody = txtBody;
    this.txtBodyCp = txtBodyCp;
    this.txtLeaderboard = txtLeaderboard;
    this.txtMind = txtMind;
    this.txtMindCp = txtMindCp;
    this.txtProgressBody = txtProgressBody;
    this.txtProgressMind = txtProgressMind;
    this.txtProgressSoul = txtProgressSoul;
    this.txtSoul = txtSoul;
    this.txtSoulCp = txtSoulCp;
    this.txtStatistics = txtStatistics;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind; assigning
   * mHomeResponseModel directly would not refresh any view.
   */
  public abstract void setHomeResponseModel(@Nullable HomeResponseModel homeResponseModel);

  @Nullable
  public HomeResponseModel getHomeResponseModel() {
    return mHomeResponseModel;
  }

  public abstract void setShouldShowError(boolean shouldShowError);

  public boolean getShouldShowError() {
    return mShouldShowError;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setRetryCallBack(@Nullable RetryCallback retryCallback);

  @Nullable
  public RetryCallback getRetryCallBack() {
    return mRetryCallBack;
  }

  public abstract void setIsLoadingData(boolean isLoadingData);

  public boolean getIsLoadingData() {
    return mIsLoadingData;
  }

  public abstract void setLeaderListAdapter(@Nullable LeaderBoardListAdapter leaderListAdapter);

  @Nullable
  public LeaderBoardListAdapter getLeaderListAdapter() {
    return mLeaderListAdapter;
  }

  /**
   * Uses the application's default binding component; attachToRoot has the usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static FragmentGroupDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the dashboard layout with an explicit binding component; the result is cast to this
   * type because the layout id fixes the binding class.
   */
  @Deprecated
  @NonNull
  public static FragmentGroupDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupDashboardBinding>inflateInternal(inflater, R.layout.fragment_group_dashboard, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view group at hand, such as dialogs or manual attachment.
   */
  @NonNull
  public static FragmentGroupDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<FragmentGroupDashboardBinding>inflateInternal(inflater, R.layout.fragment_group_dashboard, null, false, component);
  }

  /**
   * Wraps a view already inflated from the dashboard layout; the view must come from that layout
   * for the cast to hold.
   */
  public static FragmentGroupDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup check that the view really belongs to this layout before the
    // cast.
    return (FragmentGroupDashboardBinding)bind(component, view, R.layout.fragment_group_dashboard);
  }
}
