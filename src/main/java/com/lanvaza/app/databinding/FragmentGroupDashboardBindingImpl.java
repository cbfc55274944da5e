/*
 * Connects the inflated dashboard view tree to the base class fields and turns changes in the
 * bindable values into view updates. Each setter stores its value, ORs one bit into mDirtyFlags
 * (retry 0x2, model 0x4, error flag 0x8, adapter 0x10, message 0x20, loading 0x40, with 0x80
 * standing for a full refresh) and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views tied to them. The home model drives the three
 * circular seek bars, their progress texts and the title. Loading and error hide the swipe-refresh
 * container, and four of the values are passed down to the included loading-state binding.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public class FragmentGroupDashboardBindingImpl extends FragmentGroupDashboardBinding {

    /**
     * Tells mapBindings that the root view (slot 0) includes the loading_state layout, whose
     * binding is stored in slot 10 of the 25-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {10},
            new int[] {com.lanvaza.app.R.layout.loading_state});
        // Views reached only through their resource id, with no expressions bound to them, are
        // placed into slots 11 through 24 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvaza.app.R.id.txt_leaderboard, 11);
        sViewsWithIds.put(com.lanvaza.app.R.id.img_right_pointer, 12);
        sViewsWithIds.put(com.lanvaza.app.R.id.img_mind, 13);
        sViewsWithIds.put(com.lanvaza.app.R.id.txt_mind, 14);
        sViewsWithIds.put(com.lanvaza.app.R.id.txt_mind_cp, 15);
        sViewsWithIds.put(com.lanvaza.app.R.id.imp_mind_right_pointer, 16);
        sViewsWithIds.put(com.lanvaza.app.R.id.img_body, 17);
        sViewsWithIds.put(com.lanvaza.app.R.id.txt_body, 18);
        sViewsWithIds.put(com.lanvaza.app.R.id.txt_body_cp, 19);
        sViewsWithIds.put(com.lanvaza.app.R.id.imp_body_right_pointer, 20);
        sViewsWithIds.put(com.lanvaza.app.R.id.img_soul, 21);
        sViewsWithIds.put(com.lanvaza.app.R.id.txt_soul, 22);
        sViewsWithIds.put(com.lanvaza.app.R.id.txt_soul_cp, 23);
        sViewsWithIds.put(com.lanvaza.app.R.id.imp_soul_right_pointer, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view once and fills a 25-element array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its field.
     */
    public FragmentGroupDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the base constructor's parameter order exactly. For
     * example, slot 17 becomes imgBody, slot 10 the included binding, slot 9 the leaderboard list
     * and slot 1 the swipe-refresh layout.
     */
    private FragmentGroupDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (com.lanvaza.app.databinding.LoadingStateBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lanvaza.app.views.custom.CircularSeekBar) bindings[5]
            , (com.lanvaza.app.views.custom.CircularSeekBar) bindings[3]
            , (com.lanvaza.app.views.custom.CircularSeekBar) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout, which is kept privately here because no base class
        // field exposes it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, leaving the view tags free for
        // other uses.
        this.mboundView0.setTag(null);
        this.rcvLeaderboard.setTag(null);
        this.seekbarBody.setTag(null);
        this.seekbarMind.setTag(null);
        this.seekbarSoul.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txtProgressBody.setTag(null);
        this.txtProgressMind.setTag(null);
        this.txtProgressSoul.setTag(null);
        this.txtStatistics.setTag(null);
        // Stores this binding on the root so a later lookup of the binding from the root view can
        // return it.
        setRootTag(root);
        // Forces a complete first bind, so every view reflects the initial values before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is part of every mask tested in executeBindings (0x84, 0xc8, 0xa0, 0xc0, 0x82,
        // 0x88, 0x90), so this bit alone refreshes all views; it replaces any bits set earlier.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, because its own dirty flags are separate from this
        // binding's.
        includeLoadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Dispatches a numeric variable id to the matching typed setter and returns false for ids this
     * layout does not declare. A null passed for the two boolean ids fails when it is unboxed, and
     * a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setRetryCallBack((com.lanvaza.app.interfaces.RetryCallback) variable);
        }
        else if (40 == variableId) {
            setHomeResponseModel((com.lanvaza.app.models.home.HomeResponseModel) variable);
        }
        else if (45 == variableId) {
            setShouldShowError((boolean) variable);
        }
        else if (36 == variableId) {
            setLeaderListAdapter((com.lanvaza.app.adapters.LeaderBoardListAdapter) variable);
        }
        else if (30 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setIsLoadingData((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same sequence: store the value, set its dirty bit under the lock,
     * notify property observers with the variable id, then request a rebind. Setting the bit
     * before requesting the rebind ensures the scheduled pass sees the change.
     */
    public void setRetryCallBack(@Nullable com.lanvaza.app.interfaces.RetryCallback RetryCallBack) {
        this.mRetryCallBack = RetryCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which together with 0x80 forms the 0x84 mask controlling every model-derived
     * view.
     */
    public void setHomeResponseModel(@Nullable com.lanvaza.app.models.home.HomeResponseModel HomeResponseModel) {
        this.mHomeResponseModel = HomeResponseModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8, which feeds both the swipe-refresh visibility (mask 0xc8) and the value
     * forwarded to the child (mask 0x88).
     */
    public void setShouldShowError(boolean ShouldShowError) {
        this.mShouldShowError = ShouldShowError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Marks bit 0x10, so only the leaderboard adapter step runs again on the next pass.
     */
    public void setLeaderListAdapter(@Nullable com.lanvaza.app.adapters.LeaderBoardListAdapter LeaderListAdapter) {
        this.mLeaderListAdapter = LeaderListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Marks bit 0x20; the message only reaches the included binding and is never shown by this
     * layout's own views.
     */
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Marks bit 0x40, shared by the swipe-refresh visibility and the loading flag forwarded to the
     * child.
     */
    public void setIsLoadingData(boolean IsLoadingData) {
        this.mIsLoadingData = IsLoadingData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * The included binding gets the same lifecycle owner, so any lifecycle-aware observables it
     * uses follow this fragment's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included loading-state binding, the only observed local field; any
        // other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLoadingState((com.lanvaza.app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means any property of the child changed. This sets bit 0x1 and returns true,
     * which asks for a rebind, while other field ids return false and are ignored.
     */
    private boolean onChangeIncludeLoadingState(com.lanvaza.app.databinding.LoadingStateBinding IncludeLoadingState, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the rebind pass and turns the snapshot of dirty bits into view updates, writing only
     * views whose mask includes a set bit.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass works from one consistent set of values,
        // even if a setter changes a field midway.
        com.lanvaza.app.interfaces.RetryCallback retryCallBack = mRetryCallBack;
        com.lanvaza.app.models.home.HomeResponseModel homeResponseModel = mHomeResponseModel;
        boolean shouldShowError = mShouldShowError;
        com.lanvaza.app.adapters.LeaderBoardListAdapter leaderListAdapter = mLeaderListAdapter;
        java.lang.String errorMessage = mErrorMessage;
        boolean isLoadingData = mIsLoadingData;
        // These defaults are what a null model produces: statistics are off and nothing is hidden,
        // so the seek bars stay visible with a maximum of 100, progress 0 and "0%" texts.
        boolean homeResponseModelShouldHideStatisticsAndEquilibrium = false;
        boolean homeResponseModelShouldShowStatistics = false;
        int homeResponseModelSoulTotalCpPercentageNum = 0;
        int homeResponseModelMindTotalCpPercentageNum = 0;
        int homeResponseModelBodyTotalCpPercentageNum = 0;
        int seekbarVisibility = 0;
        int homeResponseModelShouldShowStatisticsInt3000Int100 = 0;
        java.lang.String statisticsTitle = null;
        java.lang.String homeResponseModelSoulTotalCP = null;
        java.lang.String homeResponseModelBodyTotalCP = null;
        java.lang.String homeResponseModelMindTotalCP = null;
        java.lang.String homeResponseModelSoulTotalCpPercentageNumString = null;
        java.lang.String homeResponseModelBodyTotalCpPercentageNumString = null;
        java.lang.String homeResponseModelMindTotalCpPercentageNumString = null;
        java.lang.String txtProgressSoulText = null;
        java.lang.String txtProgressBodyText = null;
        java.lang.String txtProgressMindText = null;
        boolean isLoadingDataOrShouldShowError = false;
        int swipeRefreshVisibility = 0;

        // 0x84 is the full-refresh bit 0x80 or the model bit 0x4. Inside this block,
        // shouldShowStatistics picks a seek bar maximum of 3000 with the statistics title, or 100
        // with the equilibrium title. shouldHideStatisticsAndEquilibrium picks GONE or VISIBLE.
        if ((dirtyFlags & 0x84L) != 0) {

                // With a null model none of the getters are called and the zero defaults above
                // remain in use.
                if (homeResponseModel != null) {
                    // read homeResponseModel.shouldHideStatisticsAndEquilibrium
                    homeResponseModelShouldHideStatisticsAndEquilibrium = homeResponseModel.shouldHideStatisticsAndEquilibrium();
                    // read homeResponseModel.soulTotalCpPercentageNum
                    homeResponseModelSoulTotalCpPercentageNum = homeResponseModel.getSoulTotalCpPercentageNum();
                    // read homeResponseModel.mindTotalCpPercentageNum
                    homeResponseModelMindTotalCpPercentageNum = homeResponseModel.getMindTotalCpPercentageNum();
                    // read homeResponseModel.shouldShowStatistics
                    homeResponseModelShouldShowStatistics = homeResponseModel.shouldShowStatistics();
                    // read homeResponseModel.bodyTotalCpPercentageNum
                    homeResponseModelBodyTotalCpPercentageNum = homeResponseModel.getBodyTotalCpPercentageNum();
                }
            if ((dirtyFlags & 0x84L) != 0) {
                if(homeResponseModelShouldHideStatisticsAndEquilibrium) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Extra bits added to the local snapshot decide which text getters run below.
            // Statistics mode sets 0x200, 0x8000 and 0x20000 to read the soul, body and mind CP
            // strings; otherwise 0x100, 0x4000 and 0x10000 build the percentage strings.
            if ((dirtyFlags & 0x84L) != 0) {
                if(homeResponseModelShouldShowStatistics) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }


            // read homeResponseModel.shouldHideStatisticsAndEquilibrium ? View.GONE : View.VISIBLE
            seekbarVisibility = ((homeResponseModelShouldHideStatisticsAndEquilibrium) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read homeResponseModel.shouldShowStatistics ? 3000 : 100
            homeResponseModelShouldShowStatisticsInt3000Int100 = ((homeResponseModelShouldShowStatistics) ? (3000) : (100));
            // read homeResponseModel.shouldShowStatistics ? @string/statistics : @string/equilibrium
            statisticsTitle = ((homeResponseModelShouldShowStatistics) ? (txtStatistics.getResources().getString(R.string.statistics)) : (txtStatistics.getResources().getString(R.string.equilibrium)));
        }
        // 0xc8 combines full refresh, the loading bit 0x40 and the error bit 0x08.
        if ((dirtyFlags & 0xc8L) != 0) {
            if ((dirtyFlags & 0xc8L) != 0) {
                if(isLoadingData) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Reached only in statistics mode, because bit 0x200 is set just in that branch.
        if ((dirtyFlags & 0x200L) != 0) {
                if (homeResponseModel != null) {
                    // read homeResponseModel.soulTotalCP
                    homeResponseModelSoulTotalCP = homeResponseModel.getSoulTotalCP();
                }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                if (homeResponseModel != null) {
                    // read homeResponseModel.bodyTotalCP
                    homeResponseModelBodyTotalCP = homeResponseModel.getBodyTotalCP();
                }
        }
        // Percentage mode only; a mind value of 42 becomes the text "42%", and a null model yields
        // "0%".
        if ((dirtyFlags & 0x10000L) != 0) {
                if (homeResponseModel != null) {
                    homeResponseModelMindTotalCpPercentageNum = homeResponseModel.getMindTotalCpPercentageNum();
                }
                // read homeResponseModel.mindTotalCpPercentageNum + "%"
                homeResponseModelMindTotalCpPercentageNumString = homeResponseModelMindTotalCpPercentageNum + "%";
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                if (homeResponseModel != null) {
                    // read homeResponseModel.mindTotalCP
                    homeResponseModelMindTotalCP = homeResponseModel.getMindTotalCP();
                }
        }
        // Same formatting for soul, used only when statistics are not shown.
        if ((dirtyFlags & 0x100L) != 0) {
                if (homeResponseModel != null) {
                    homeResponseModelSoulTotalCpPercentageNum = homeResponseModel.getSoulTotalCpPercentageNum();
                }
                // read homeResponseModel.soulTotalCpPercentageNum + "%"
                homeResponseModelSoulTotalCpPercentageNumString = homeResponseModelSoulTotalCpPercentageNum + "%";
        }
        // Same formatting for body, used only when statistics are not shown.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (homeResponseModel != null) {
                    homeResponseModelBodyTotalCpPercentageNum = homeResponseModel.getBodyTotalCpPercentageNum();
                }
                // read homeResponseModel.bodyTotalCpPercentageNum + "%"
                homeResponseModelBodyTotalCpPercentageNumString = homeResponseModelBodyTotalCpPercentageNum + "%";
        }

        // For each dimension this picks the raw CP string in statistics mode or the percent string
        // otherwise. For example, with a null model all three texts become "0%", since statistics
        // mode is then off.
        if ((dirtyFlags & 0x84L) != 0) {

                // read homeResponseModel.shouldShowStatistics ? homeResponseModel.soulTotalCP : soulTotalCpPercentageNum + "%"
                txtProgressSoulText = ((homeResponseModelShouldShowStatistics) ? (homeResponseModelSoulTotalCP) : (homeResponseModelSoulTotalCpPercentageNumString));
                // read homeResponseModel.shouldShowStatistics ? homeResponseModel.bodyTotalCP : bodyTotalCpPercentageNum + "%"
                txtProgressBodyText = ((homeResponseModelShouldShowStatistics) ? (homeResponseModelBodyTotalCP) : (homeResponseModelBodyTotalCpPercentageNumString));
                // read homeResponseModel.shouldShowStatistics ? homeResponseModel.mindTotalCP : mindTotalCpPercentageNum + "%"
                txtProgressMindText = ((homeResponseModelShouldShowStatistics) ? (homeResponseModelMindTotalCP) : (homeResponseModelMindTotalCpPercentageNumString));
        }
        // Loading wins over the error flag. Loading true gives GONE whatever the error flag is,
        // loading false with an error gives GONE, and both false gives VISIBLE.
        if ((dirtyFlags & 0xc8L) != 0) {

                // read isLoadingData ? true : shouldShowError
                isLoadingDataOrShouldShowError = ((isLoadingData) ? (true) : (shouldShowError));
            if ((dirtyFlags & 0xc8L) != 0) {
                if(isLoadingDataOrShouldShowError) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read (isLoadingData ? true : shouldShowError) ? View.GONE : View.VISIBLE
            swipeRefreshVisibility = ((isLoadingDataOrShouldShowError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa0 is full refresh or the message bit 0x20, so the child receives the message only
        // when it changed.
        if ((dirtyFlags & 0xa0L) != 0) {
                this.includeLoadingState.setErrorMessage(errorMessage);
        }
        // 0xc0 is full refresh or the loading bit 0x40.
        if ((dirtyFlags & 0xc0L) != 0) {
                this.includeLoadingState.setIsLoadingData(isLoadingData);
        }
        // 0x82 is full refresh or the retry bit 0x2.
        if ((dirtyFlags & 0x82L) != 0) {
                this.includeLoadingState.setRetryCallBack(retryCallBack);
        }
        // 0x88 is full refresh or the error bit 0x8.
        if ((dirtyFlags & 0x88L) != 0) {
                this.includeLoadingState.setShouldShowError(shouldShowError);
        }
        // 0x90 is full refresh or the adapter bit 0x10. The adapter, which may be null, is handed
        // to the app's horizontalRecyclerAdapter binding helper with the leaderboard list.
        if ((dirtyFlags & 0x90L) != 0) {
            com.lanvaza.app.utils.BindingUtilsKt.horizontalRecyclerAdapter(this.rcvLeaderboard, leaderListAdapter);
        }
        // Every model-derived view is written together. The seek bars, progress texts and title
        // share one visibility, so hiding statistics and equilibrium removes them all at once.
        if ((dirtyFlags & 0x84L) != 0) {
            this.seekbarBody.setVisibility(seekbarVisibility);
            this.seekbarBody.setMax(homeResponseModelShouldShowStatisticsInt3000Int100);
            this.seekbarBody.setProgress(homeResponseModelBodyTotalCpPercentageNum);
            this.seekbarMind.setVisibility(seekbarVisibility);
            this.seekbarMind.setMax(homeResponseModelShouldShowStatisticsInt3000Int100);
            this.seekbarMind.setProgress(homeResponseModelMindTotalCpPercentageNum);
            this.seekbarSoul.setVisibility(seekbarVisibility);
            this.seekbarSoul.setMax(homeResponseModelShouldShowStatisticsInt3000Int100);
            this.seekbarSoul.setProgress(homeResponseModelSoulTotalCpPercentageNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgressBody, txtProgressBodyText);
            this.txtProgressBody.setVisibility(seekbarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgressMind, txtProgressMindText);
            this.txtProgressMind.setVisibility(seekbarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgressSoul, txtProgressSoulText);
            this.txtProgressSoul.setVisibility(seekbarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatistics, statisticsTitle);
            this.txtStatistics.setVisibility(seekbarVisibility);
        }
        // Applies the visibility derived from the loading and error flags; no other view reads
        // them.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.swipeRefresh.setVisibility(swipeRefreshVisibility);
        }
        // Runs the child's pending bindings after the values above were forwarded to it, so the
        // loading-state views update in this same pass.
        executeBindingsOn(includeLoadingState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
