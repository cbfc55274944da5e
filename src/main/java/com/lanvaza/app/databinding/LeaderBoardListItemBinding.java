/*
 * Declares the leaderboard row's views and its bindable leader model, plus static factories that
 * inflate or bind the leader_board_list_item layout. LeaderBoardListItemBindingImpl fills the view
 * fields through the protected constructor and implements setLeader. getLeader returns whatever
 * was last set, and null before that. The non-deprecated inflate overloads pass the default
 * component on to the deprecated ones, which hand the layout id to the library's inflate routine.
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

/**
 * This class holds all {@link View}s, which allow access to the fields and ids for accessing them
 */
public abstract class LeaderBoardListItemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imgProfile;
  @NonNull
  public final LinearLayout llMain;
  @NonNull
  public final TextView txtCpValue;
  @NonNull
  public final TextView txtName;
  /**
   * Read by the subclass on each binding pass. Writes must go through setLeader so the change is
   * marked dirty and rebound.
   */
  @Bindable
  protected UserShortProfileModel leader;

  protected LeaderBoardListItemBinding(Object _bindingComponent, View _root,
      de.hdodenhof.circleimageview.CircleImageView imgProfile, LinearLayout llMain,
      TextView txtCpValue, TextView txtName) {
    // No local observable fields are registered, so changes inside the model are not watched. Only
    // replacing it through setLeader triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.imgProfile = imgProfile;
    this.llMain = llMain;
    this.txtCpValue = txtCpValue;
    this.txtName = txtName;
  }

  @Nullable
  public UserShortProfileModel getLeader() {
    return leader;
  }

  public abstract void setLeader(@Nullable UserShortProfileModel leader);

  @NonNull
  public static LeaderBoardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderBoardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaderBoardListItemBinding>inflateInternal(inflater, R.layout.leader_board_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LeaderBoardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderBoardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<LeaderBoardListItemBinding>inflateInternal(inflater, R.layout.leader_board_list_item, null, false, component);
  }

  public static LeaderBoardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderBoardListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (LeaderBoardListItemBinding) bind(component, view, R.layout.leader_board_list_item);
  }
}
