/*
 * Declares the profile screen's binding. It has public final references to the views with ids, one
 * included loading-state binding, and protected @Bindable properties for the profile model, the
 * follow state and the loading and error state. The constructor stores the views and registers the
 * include as a child binding. Getters return the stored properties, while the setters are abstract
 * and left to a concrete subclass, which must store the value and schedule a rebind. Instances
 * come from the static inflate and bind factories, which all resolve R.layout.activity_profile.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.lanvaza.app.R;
import com.lanvaza.app.interfaces.RetryCallback;
import com.lanvaza.app.models.profile.ProfileDetailsResponseModel;
import com.lanvaza.app.views.custom.CircularSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final MaterialButton btnSubscribe;
    @NonNull
    public final MaterialButton btnUnsubscribe;
    @NonNull
    public final CollapsingToolbarLayout collapseToolbar;
    @NonNull
    public final CircleImageView imgProfile;
    @NonNull
    public final ImageView imgProfileBackground;
    /**
     * Typed as its own binding rather than a view, so its variables are set through it.
     */
    @NonNull
    public final LoadingStateBinding includeLoadingState;
    @Bindable
    protected Boolean shouldShowError;
    @Bindable
    protected String errorMessage;
    @Bindable
    protected Boolean isLoadingData;
    @Bindable
    protected RetryCallback retryCallBack;
    @Bindable
    protected ProfileDetailsResponseModel model;
    @Bindable
    protected Boolean isFollowing;
    @NonNull
    public final LinearLayout llCpBadge;
    @NonNull
    public final LinearLayout llDaysBadge;
    @NonNull
    public final CoordinatorLayout mainContain;
    @NonNull
    public final RecyclerView rcvStories;
    @NonNull
    public final CircularSeekBar seekbarBody;
    @NonNull
    public final CircularSeekBar seekbarMind;
    @NonNull
    public final CircularSeekBar seekbarSoul;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView txtCp;
    @NonNull
    public final TextView txtCpBadge;
    @NonNull
    public final TextView txtCpPostfix;
    @NonNull
    public final TextView txtDaysBadge;
    @NonNull
    public final TextView txtDaysPostfix;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtProgressBody;
    @NonNull
    public final TextView txtProgressMind;
    @NonNull
    public final TextView txtProgressSoul;
    @NonNull
    public final TextView txtStatistics;
    @NonNull
    public final TextView txtStoriesCount;
    @NonNull
    public final TextView txtUserName;
    /**
     * Declared apart from the other bindable properties but kept the same way: a protected field
     * read by getIsShowFollowButton and written through the abstract setter.
     */
    @Bindable
    protected Boolean isShowFollowButton;
    @NonNull
    public final View view;
    /**
     * A constraint Barrier, exposed under the view1 name like the other views.
     */
    @NonNull
    public final Barrier view1;

    protected ActivityProfileBinding(Object _bindingComponent, View _root, AppBarLayout appbar,
            MaterialButton btnSubscribe, MaterialButton btnUnsubscribe,
            CollapsingToolbarLayout collapseToolbar, CircleImageView imgProfile,
            ImageView imgProfileBackground, LoadingStateBinding includeLoadingState,
            LinearLayout llCpBadge, LinearLayout llDaysBadge, CoordinatorLayout mainContain,
            RecyclerView rcvStories, CircularSeekBar seekbarBody, CircularSeekBar seekbarMind,
            CircularSeekBar seekbarSoul, SwipeRefreshLayout swipeRefresh, Toolbar toolbar,
            TextView toolbarTitle, TextView txtCp, TextView txtCpBadge, TextView txtCpPostfix,
            TextView txtDaysBadge, TextView txtDaysPostfix, TextView txtName,
            TextView txtProgressBody, TextView txtProgressMind, TextView txtProgressSoul,
            TextView txtStatistics, TextView txtStoriesCount, TextView txtUserName, View view,
            Barrier view1) {
        // The 1 reserves one local field slot for change observation.
        super(_bindingComponent, _root, 1);
        this.appbar = appbar;
        this.btnSubscribe = btnSubscribe;
        this.btnUnsubscribe = btnUnsubscribe;
        this.collapseToolbar = collapseToolbar;
        this.imgProfile = imgProfile;
        this.imgProfileBackground = imgProfileBackground;
        this.includeLoadingState = includeLoadingState;
        // Registering the include makes this binding treat it as a child. This must follow the
        // field assignment because it passes the stored reference, which would be null before it.
        setContainedBinding(this.includeLoadingState);
        this.llCpBadge = llCpBadge;
        this.llDaysBadge = llDaysBadge;
        this.mainContain = mainContain;
        this.rcvStories = rcvStories;
        this.seekbarBody = seekbarBody;
        this.seekbarMind = seekbarMind;
        this.seekbarSoul = seekbarSoul;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtCp = txtCp;
        this.txtCpBadge = txtCpBadge;
        this.txtCpPostfix = txtCpPostfix;
        this.txtDaysBadge = txtDaysBadge;
        this.txtDaysPostfix = txtDaysPostfix;
        this.txtName = txtName;
        this.txtProgressBody = txtProgressBody;
        this.txtProgressMind = txtProgressMind;
        this.txtProgressSoul = txtProgressSoul;
        this.txtStatistics = txtStatistics;
        this.txtStoriesCount = txtStoriesCount;
        this.txtUserName = txtUserName;
        this.view = view;
        this.view1 = view1;
    }

    /**
     * The setters are abstract so the subclass can set its own dirty bits. The getters return each
     * field as stored, so the Boolean properties may be null until set.
     */
    public abstract void setErrorMessage(@Nullable String ErrorMessage);
    @Nullable
    public Boolean getShouldShowError() {
        return shouldShowError;
    }
    public abstract void setRetryCallBack(@Nullable RetryCallback RetryCallBack);
    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }
    public abstract void setModel(@Nullable ProfileDetailsResponseModel Model);
    @Nullable
    public Boolean getIsLoadingData() {
        return isLoadingData;
    }
    public abstract void setIsShowFollowButton(@Nullable Boolean IsShowFollowButton);
    @Nullable
    public RetryCallback getRetryCallBack() {
        return retryCallBack;
    }
    public abstract void setShouldShowError(@Nullable Boolean ShouldShowError);
    @Nullable
    public ProfileDetailsResponseModel getModel() {
        return model;
    }
    public abstract void setIsLoadingData(@Nullable Boolean IsLoadingData);
    @Nullable
    public Boolean getIsFollowing() {
        return isFollowing;
    }
    public abstract void setIsFollowing(@Nullable Boolean IsFollowing);
    @Nullable
    public Boolean getIsShowFollowButton() {
        return isShowFollowButton;
    }

    /**
     * Inflates with root as the parent if one is given; with attachToRoot false, the parent only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false yields a detached view tree whose root layout parameters are
        // not resolved against any parent.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
    }

    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must be the root of an activity_profile layout.
        return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
    }
}
