/*
 * Binds the profile screen's views to seven variables: a profile model, two follow flags, loading
 * and error state, an error message and a retry callback. Each setter stores its value, sets one
 * bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits
 * under the lock, then updates only the views whose inputs changed. Loading, error and retry
 * values are also passed to the included loading-state binding, whose own pending work runs at the
 * end of each pass. The constructor maps views into 32 slots and starts with a full invalidation,
 * so the first pass writes every view.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no binding expression; they fill slots
     * 24 to 31 so that mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 32 matches the slot count passed to mapBindings(...) below, covering binding slots 0 to 31.
        // The loading_state layout is included inside slot 0, the root FrameLayout, and takes slot
        // 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {23},
            new int[] {com.lanvaza.app.R.layout.loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvaza.app.R.id.appbar, 24);
        sViewsWithIds.put(com.lanvaza.app.R.id.collapse_toolbar, 25);
        sViewsWithIds.put(com.lanvaza.app.R.id.txt_cp_postfix, 26);
        sViewsWithIds.put(com.lanvaza.app.R.id.view_1, 27);
        sViewsWithIds.put(com.lanvaza.app.R.id.toolbar, 28);
        sViewsWithIds.put(com.lanvaza.app.R.id.view, 29);
        sViewsWithIds.put(com.lanvaza.app.R.id.rcv_stories, 30);
        sViewsWithIds.put(com.lanvaza.app.R.id.toolbar_title, 31);
    }
    /**
     * The root FrameLayout from slot 0 is kept here because it is not one of the views passed to
     * the superclass constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns an array of 32 slots, with each
        // view or included binding at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given to that view in the layout and the order of
        // the superclass parameters; a wrong index fails with ClassCastException when the binding
        // is created.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.lanvaza.app.databinding.LoadingStateBinding) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.lanvaza.app.views.custom.CircularSeekBar) bindings[15]
            , (com.lanvaza.app.views.custom.CircularSeekBar) bindings[13]
            , (com.lanvaza.app.views.custom.CircularSeekBar) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            );
        // Views located by their tag during mapBindings have that tag cleared once they are
        // captured.
        this.btnSubscribe.setTag(null);
        this.btnUnsubscribe.setTag(null);
        this.imgProfile.setTag(null);
        this.imgProfileBackground.setTag(null);
        this.llCpBadge.setTag(null);
        this.llDaysBadge.setTag(null);
        this.mainContain.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekbarBody.setTag(null);
        this.seekbarMind.setTag(null);
        this.seekbarSoul.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txtCp.setTag(null);
        this.txtCpBadge.setTag(null);
        this.txtDaysBadge.setTag(null);
        this.txtDaysPostfix.setTag(null);
        this.txtName.setTag(null);
        this.txtProgressBody.setTag(null);
        this.txtProgressMind.setTag(null);
        this.txtProgressSoul.setTag(null);
        this.txtStatistics.setTag(null);
        this.txtStoriesCount.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll and the first executeBindings
        // read btnSubscribe, includeLoadingState and the other views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask tested in executeBindings, so this one bit
                // forces all views to be recomputed; assigning instead of OR-ing is enough because
                // it already covers every input.
                mDirtyFlags = 0x100L;
        }
        // The included layout is invalidated too, so that it also redraws in full on the next
        // pass.
        includeLoadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or its included loading-state binding still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setRetryCallBack((com.lanvaza.app.interfaces.RetryCallback) variable);
        }
        else if (45 == variableId) {
            setShouldShowError((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setIsShowFollowButton((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setIsLoadingData((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setModel((com.lanvaza.app.models.profile.ProfileDetailsResponseModel) variable);
        }
        else if (26 == variableId) {
            setIsFollowing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows the same steps: store the value, set its own dirty bit under the
     * lock (0x2 retry, 0x4 error flag, 0x8 follow button, 0x10 message, 0x20 loading, 0x40 model,
     * 0x80 following), notify listeners, then request a rebind. Views do not change until
     * executeBindings runs.
     */
    public void setRetryCallBack(@Nullable com.lanvaza.app.interfaces.RetryCallback RetryCallBack) {
        this.retryCallBack = RetryCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setShouldShowError(@Nullable java.lang.Boolean ShouldShowError) {
        this.shouldShowError = ShouldShowError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setIsShowFollowButton(@Nullable java.lang.Boolean IsShowFollowButton) {
        this.isShowFollowButton = IsShowFollowButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.errorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setIsLoadingData(@Nullable java.lang.Boolean IsLoadingData) {
        this.isLoadingData = IsLoadingData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setModel(@Nullable com.lanvaza.app.models.profile.ProfileDetailsResponseModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setIsFollowing(@Nullable java.lang.Boolean IsFollowing) {
        this.isFollowing = IsFollowing;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLoadingState((com.lanvaza.app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLoadingState(com.lanvaza.app.databinding.LoadingStateBinding IncludeLoadingState, int fieldId) {
        // Only a change to all of the included binding's properties marks this binding dirty, with
        // bit 0x1.
        if (fieldId == com.lanvaza.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so a setter called while this pass runs
        // marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaza.app.interfaces.RetryCallback retryCallBack = this.retryCallBack;
        java.lang.Boolean shouldShowError = this.shouldShowError;
        java.lang.Boolean isShowFollowButton = this.isShowFollowButton;
        java.lang.String errorMessage = this.errorMessage;
        java.lang.Boolean isLoadingData = this.isLoadingData;
        com.lanvaza.app.models.profile.ProfileDetailsResponseModel model = this.model;
        java.lang.Boolean isFollowing = this.isFollowing;
        boolean shouldShowErrorValue = false;
        boolean isShowFollowButtonValue = false;
        boolean isLoadingDataValue = false;
        java.lang.String cpCountsText = null;
        boolean modelShouldShowStatistics = false;
        java.lang.String daysCountText = null;
        java.lang.String modelGetStoriesCountText = null;
        java.lang.String modelGetDaysPostfix = null;
        java.lang.String modelGetName = null;
        java.lang.String userNameText = null;
        java.lang.String statisticsTitle = null;
        int seekbarMax = 0;
        java.lang.String modelGetProfileImage = null;
        int daysBadgeVisibility = 0;
        int modelGetMindTotalCpPercentageNum = 0;
        int statisticsVisibility = 0;
        int cpBadgeVisibility = 0;
        int modelGetBodyTotalCpPercentageNum = 0;
        android.text.Spanned modelGetCpCountFormattedText = null;
        int modelGetSoulTotalCpPercentageNum = 0;

        // Each mask combines one or more variable bits with 0x100; for example, 0x104 is true
        // after setShouldShowError or after a full invalidation.
        if ((dirtyFlags & 0x104L) != 0) {
                // read shouldShowError
                shouldShowErrorValue = ViewDataBinding.safeUnbox(shouldShowError);
        }
        // 0x188 covers isShowFollowButton, isFollowing and full invalidation. The higher bits set
        // here and below exist only in the local copy and record which branch was taken, so later
        // steps compute only what that branch needs.
        if ((dirtyFlags & 0x188L) != 0) {
                // read isShowFollowButton
                isShowFollowButtonValue = ViewDataBinding.safeUnbox(isShowFollowButton);
                if(isShowFollowButtonValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
        }
        if ((dirtyFlags & 0x124L) != 0) {
                // read isLoadingData
                isLoadingDataValue = ViewDataBinding.safeUnbox(isLoadingData);
                if(isLoadingDataValue) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
        }
        // When model is null, every model value keeps its default. Statistics then stay visible,
        // the equilibrium title and a maximum of 100 are used, and both badges are GONE.
        if ((dirtyFlags & 0x140L) != 0) {
                boolean modelShouldHideStatisticsAndEquilibrium = false;
                java.lang.String modelGetCpCounts = null;
                java.lang.String modelGetUserName = null;
                boolean modelShouldShowCpBadge = false;
                boolean modelShouldShowDaysBadge = false;
                int modelGetDaysCount = 0;

                    if (model != null) {
                        modelGetProfileImage = model.getProfileImage();
                        modelShouldHideStatisticsAndEquilibrium = model.shouldHideStatisticsAndEquilibrium();
                        modelShouldShowStatistics = model.shouldShowStatistics();
                        modelGetCpCounts = model.getCpCounts();
                        modelGetBodyTotalCpPercentageNum = model.getBodyTotalCpPercentageNum();
                        modelGetUserName = model.getUserName();
                        modelGetMindTotalCpPercentageNum = model.getMindTotalCpPercentageNum();
                        modelGetStoriesCountText = model.getStoriesCountText();
                        modelGetCpCountFormattedText = model.getCpCountFormattedText();
                        modelGetDaysPostfix = model.getDaysPostfix();
                        modelShouldShowCpBadge = model.shouldShowCpBadge();
                        modelShouldShowDaysBadge = model.shouldShowDaysBadge();
                        modelGetSoulTotalCpPercentageNum = model.getSoulTotalCpPercentageNum();
                        modelGetDaysCount = model.getDaysCount();
                        modelGetName = model.getName();
                    }
                if(modelShouldHideStatisticsAndEquilibrium) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                if(modelShouldShowStatistics) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                }
                if(modelShouldShowCpBadge) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                if(modelShouldShowDaysBadge) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                    // GONE removes the statistics title, seek bars and progress texts from the
                    // layout, rather than leaving blank space.
                    statisticsVisibility = ((modelShouldHideStatisticsAndEquilibrium) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    statisticsTitle = ((modelShouldShowStatistics) ? (txtStatistics.getResources().getString(R.string.statistics)) : (txtStatistics.getResources().getString(R.string.equilibrium)));
                    // In statistics mode the seek bars run to 3000; in equilibrium mode they run
                    // to 100, so a value of 40 fills 40% of the bar in equilibrium mode but about
                    // 1.3% of the bar in statistics mode.
                    seekbarMax = ((modelShouldShowStatistics) ? (3000) : (100));
                    cpCountsText = String.valueOf(modelGetCpCounts);
                    userNameText = "@".concat(String.valueOf(modelGetUserName));
                    cpBadgeVisibility = ((modelShouldShowCpBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    daysBadgeVisibility = ((modelShouldShowDaysBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    daysCountText = String.valueOf(modelGetDaysCount);
        }
        java.lang.String modelGetSoulTotalCP = null;
        // Bit 0x4000 is set only in statistics mode, so the soul total is read only when it will
        // be displayed.
        if ((dirtyFlags & 0x4000L) != 0 && model != null) {
                modelGetSoulTotalCP = model.getSoulTotalCP();
        }
        // If only isLoadingData changed, the read at the top was skipped. Without this second
        // read, a pending error would be ignored once loading ends and the content would be shown.
        if ((dirtyFlags & 0x80000000L) != 0) {
                // not loading: the content is hidden when an error is shown
                shouldShowErrorValue = ViewDataBinding.safeUnbox(shouldShowError);
        }
        java.lang.String modelGetMindTotalCP = null;
        if ((dirtyFlags & 0x1000000000L) != 0 && model != null) {
                modelGetMindTotalCP = model.getMindTotalCP();
        }
        java.lang.String mindPercentageText = null;
        if ((dirtyFlags & 0x800000000L) != 0) {
                // The percentage texts are built only in equilibrium mode; a percentage of 42
                // gives "42%", and a null model gives "0%".
                mindPercentageText = ((model != null) ? model.getMindTotalCpPercentageNum() : 0) + "%";
        }
        boolean notFollowing = false;
        // Bit 0x1000 is set only when the follow button is shown, so notFollowing stays false
        // otherwise.
        if ((dirtyFlags & 0x1000L) != 0) {
                notFollowing = !ViewDataBinding.safeUnbox(isFollowing);
        }
        java.lang.String modelGetBodyTotalCP = null;
        if ((dirtyFlags & 0x400000000L) != 0 && model != null) {
                modelGetBodyTotalCP = model.getBodyTotalCP();
        }
        java.lang.String bodyPercentageText = null;
        if ((dirtyFlags & 0x200000000L) != 0) {
                bodyPercentageText = ((model != null) ? model.getBodyTotalCpPercentageNum() : 0) + "%";
        }
        java.lang.String soulPercentageText = null;
        if ((dirtyFlags & 0x2000L) != 0) {
                soulPercentageText = ((model != null) ? model.getSoulTotalCpPercentageNum() : 0) + "%";
        }
        int subscribeVisibility = 0;
        int unsubscribeVisibility = 0;
        // Subscribe is VISIBLE only when the button is shown and the user is not following, and
        // Unsubscribe only when it is shown and the user is following. Otherwise each is
        // INVISIBLE, so it still keeps its space in the layout.
        if ((dirtyFlags & 0x188L) != 0) {
                // subscribe is shown for a visible follow button when not following yet
                boolean showSubscribe = (isShowFollowButtonValue) ? (notFollowing) : (false);
                // While the follow button is shown, a null isFollowing counts as false here.
                java.lang.Boolean isFollowingIfShown = (isShowFollowButtonValue) ? (ViewDataBinding.safeUnbox(isFollowing)) : (false);
                if(showSubscribe) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                subscribeVisibility = ((showSubscribe) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                boolean showUnsubscribe = ViewDataBinding.safeUnbox(isFollowingIfShown);
                if(showUnsubscribe) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
                unsubscribeVisibility = ((showUnsubscribe) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        java.lang.String bodyProgressText = null;
        java.lang.String mindProgressText = null;
        java.lang.String soulProgressText = null;
        // Picks between the values read in the two mode branches; the values of the branch not
        // taken stay null.
        if ((dirtyFlags & 0x140L) != 0) {
                // statistics show the total CP, equilibrium shows the percentage
                bodyProgressText = ((modelShouldShowStatistics) ? (modelGetBodyTotalCP) : (bodyPercentageText));
                mindProgressText = ((modelShouldShowStatistics) ? (modelGetMindTotalCP) : (mindPercentageText));
                soulProgressText = ((modelShouldShowStatistics) ? (modelGetSoulTotalCP) : (soulPercentageText));
        }
        int contentVisibility = 0;
        if ((dirtyFlags & 0x124L) != 0) {
                // Loading wins over error: if either flag is true, mainContain and swipeRefresh
                // are GONE.
                boolean hideContent = isLoadingDataValue || shouldShowErrorValue;
                if(hideContent) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                contentVisibility = ((hideContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x188L) != 0) {
            this.btnSubscribe.setVisibility(subscribeVisibility);
            this.btnUnsubscribe.setVisibility(unsubscribeVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // The same profile image is passed both to the round avatar and to the blurred
                // background.
                com.lanvaza.app.utils.BindingUtilsKt.loadProfileImage(this.imgProfile, modelGetProfileImage);
                com.lanvaza.app.utils.BindingUtilsKt.loadBlurredImage(this.imgProfileBackground, modelGetProfileImage);
            this.llCpBadge.setVisibility(cpBadgeVisibility);
            this.llDaysBadge.setVisibility(daysBadgeVisibility);
            this.seekbarBody.setVisibility(statisticsVisibility);
            this.seekbarBody.setMax(seekbarMax);
            this.seekbarBody.setProgress(modelGetBodyTotalCpPercentageNum);
            this.seekbarMind.setVisibility(statisticsVisibility);
            this.seekbarMind.setMax(seekbarMax);
            this.seekbarMind.setProgress(modelGetMindTotalCpPercentageNum);
            this.seekbarSoul.setVisibility(statisticsVisibility);
            this.seekbarSoul.setMax(seekbarMax);
            this.seekbarSoul.setProgress(modelGetSoulTotalCpPercentageNum);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCp, modelGetCpCountFormattedText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCpBadge, cpCountsText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDaysBadge, daysCountText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDaysPostfix, modelGetDaysPostfix);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, modelGetName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgressBody, bodyProgressText);
            this.txtProgressBody.setVisibility(statisticsVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgressMind, mindProgressText);
            this.txtProgressMind.setVisibility(statisticsVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgressSoul, soulProgressText);
            this.txtProgressSoul.setVisibility(statisticsVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatistics, statisticsTitle);
            this.txtStatistics.setVisibility(statisticsVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoriesCount, modelGetStoriesCountText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, userNameText);
        }
        // The included binding is updated only for the inputs that changed; its setters schedule
        // its own rebind, which executeBindingsOn below carries out.
        if ((dirtyFlags & 0x110L) != 0) {
            this.includeLoadingState.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.includeLoadingState.setIsLoadingData(isLoadingDataValue);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.includeLoadingState.setRetryCallBack(retryCallBack);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.includeLoadingState.setShouldShowError(shouldShowErrorValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.mainContain.setVisibility(contentVisibility);
            this.swipeRefresh.setVisibility(contentVisibility);
        }
        // run the pending bindings of the included loading state layout
        executeBindingsOn(includeLoadingState);
    }
    /**
     * Bit layout: 0x1 included layout, 0x2 to 0x80 the seven variables in setter order, 0x100 full
     * invalidation. The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
