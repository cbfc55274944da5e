/*
 * Binds the home screen layout to six variables (a home response model, user info, loading and
 * error flags, an error message and a retry callback) and pushes derived text, visibility and
 * seek-bar values into its views. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and recomputes only the
 * view groups whose input bits are set. The included loading-state binding gets the error, loading
 * and retry values and is executed at the end of the same pass.
 */
package com.lanvaza.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvaza.app.R;
import com.lanvaza.app.models.home.GroupItem;

import java.util.ArrayList;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Describes the one included layout: loading_state inside root slot 0, whose binding object is
     * stored at index 21 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 slots in total: indices 0–21 hold the root, the bound views and the include, and
        // 22–37 hold views found only by their id.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {21},
            new int[] {R.layout.loading_state});
        // Views with an id but no binding expressions are found by id and placed at indices 22
        // through 37, so the superclass can still expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_cp_postfix, 22);
        sViewsWithIds.put(R.id.barrier3, 23);
        sViewsWithIds.put(R.id.img_add_group, 24);
        sViewsWithIds.put(R.id.view2, 25);
        sViewsWithIds.put(2131362089, 26);
        sViewsWithIds.put(R.id.txt_mind, 27);
        sViewsWithIds.put(R.id.txt_mind_cp, 28);
        sViewsWithIds.put(R.id.imp_mind_right_pointer, 29);
        sViewsWithIds.put(2131362076, 30);
        sViewsWithIds.put(R.id.txt_body, 31);
        sViewsWithIds.put(R.id.txt_body_cp, 32);
        sViewsWithIds.put(R.id.imp_body_right_pointer, 33);
        sViewsWithIds.put(2131362099, 34);
        sViewsWithIds.put(R.id.txt_soul, 35);
        sViewsWithIds.put(R.id.txt_soul_cp, 36);
        sViewsWithIds.put(R.id.imp_soul_right_pointer, 37);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a 38-slot array, using the include and id
     * tables above; the private constructor then reads views out of it by index.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the position the superclass constructor expects, so reordering
     * the layout's bound views means updating these indices together.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (com.lanvaza.app.databinding.LoadingStateBinding) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.lanvaza.app.views.custom.CircularSeekBar) bindings[15]
            , (com.lanvaza.app.views.custom.CircularSeekBar) bindings[13]
            , (com.lanvaza.app.views.custom.CircularSeekBar) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[25]
            );
        // Clears the tags that mapBindings used to locate the bound views, so the views no longer
        // carry those markers once they are mapped.
        this.btnTrigger.setTag(null);
        this.frmDaysBadge.setTag(null);
        this.imgProfile.setTag(null);
        this.llCpBadge.setTag(null);
        // The root LinearLayout (slot 0) is kept here because the superclass constructor has no
        // parameter for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvGroups.setTag(null);
        this.seekbarBody.setTag(null);
        this.seekbarMind.setTag(null);
        this.seekbarSoul.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txtActiveDays.setTag(null);
        this.txtCommitPoints.setTag(null);
        this.txtCpBadge.setTag(null);
        this.txtDaysBadge.setTag(null);
        this.txtDaysPostfix.setTag(null);
        this.txtMyGroups.setTag(null);
        this.txtName.setTag(null);
        this.txtProgressBody.setTag(null);
        this.txtProgressMind.setTag(null);
        this.txtProgressSoul.setTag(null);
        this.txtStatistics.setTag(null);
        // Links the root view to this binding so that later binding lookups on the root return
        // this instance.
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial values without any setter
        // being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough, because 0x80 appears in every mask that
        // executeBindings tests, so this single bit forces every block to run.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so the loading-state views are also fully
        // rebound.
        includeLoadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bit 0x1 (a change in the included binding) also counts as pending here, even though no
        // update block in executeBindings tests it.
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
        else if (40 == variableId) {
            setHomeResponseModel((com.lanvaza.app.models.home.HomeResponseModel) variable);
        }
        else if (45 == variableId) {
            setShouldShowError((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setIsLoadingData((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setUserInfo((com.lanvaza.app.models.login.UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryCallBack(@Nullable com.lanvaza.app.interfaces.RetryCallback RetryCallBack) {
        this.mRetryCallBack = RetryCallBack;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0x82, which forwards the callback to the included
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHomeResponseModel(@Nullable com.lanvaza.app.models.home.HomeResponseModel HomeResponseModel) {
        this.mHomeResponseModel = HomeResponseModel;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x84, which drives almost every view update that comes from
            // the model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setShouldShowError(boolean ShouldShowError) {
        this.mShouldShowError = ShouldShowError;
        synchronized(this) {
            // Bit 0x8 feeds mask 0xa8 (swipe-refresh visibility) and mask 0x88 (the include's
            // error flag).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            // Bit 0x10 is tested only by mask 0x90, which forwards the message to the included
            // binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingData(boolean IsLoadingData) {
        this.mIsLoadingData = IsLoadingData;
        synchronized(this) {
            // Bit 0x20 feeds mask 0xa8 (swipe-refresh visibility) and mask 0xa0 (the include's
            // loading flag).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.lanvaza.app.models.login.UserInfoModel UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x40 is tested by mask 0xc0, which updates the name text and the profile image.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included binding the same lifecycle as this one.
        includeLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included loading-state binding; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLoadingState((com.lanvaza.app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLoadingState(com.lanvaza.app.databinding.LoadingStateBinding IncludeLoadingState, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true, which tells the base class the change needs a
        // rebind. Any other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable field is read once into a local, so the whole pass works from one set of
        // values.
        com.lanvaza.app.interfaces.RetryCallback retryCallBack = mRetryCallBack;
        com.lanvaza.app.models.home.HomeResponseModel homeResponseModel = mHomeResponseModel;
        boolean shouldShowError = mShouldShowError;
        java.lang.String errorMessage = mErrorMessage;
        boolean isLoadingData = mIsLoadingData;
        com.lanvaza.app.models.login.UserInfoModel userInfo = mUserInfo;
        // These defaults are what the views receive when the model is null: numbers 0, booleans
        // false, strings and the group list null.
        java.lang.String homeResponseModelAppUsedDays = null;
        java.lang.String homeResponseModelDaysPostfix = null;
        boolean homeResponseModelIsGroupEmpty = false;
        boolean homeResponseModelShouldShowPanicButton = false;
        ArrayList<GroupItem> homeResponseModelGroup = null;
        int homeResponseModelMindTotalCpPercentageNum = 0;
        int homeResponseModelDaysCount = 0;
        boolean homeResponseModelShouldShowStatistics = false;
        java.lang.String homeResponseModelCpCounts = null;
        int homeResponseModelBodyTotalCpPercentageNum = 0;
        Spanned homeResponseModelCpCountFormattedText = null;
        boolean homeResponseModelShouldHideStatisticsAndEquilibrium = false;
        boolean homeResponseModelShouldShowDaysBadge = false;
        int homeResponseModelSoulTotalCpPercentageNum = 0;
        boolean homeResponseModelShouldShowCpBadge = false;
        boolean homeResponseModelGroupIsEmpty = false;
        java.lang.String usedDaysFormattedText = null;
        java.lang.String groupCreationTxt = null;
        int panicButtonVisibility = 0;
        java.lang.String daysCountFormattedText = null;
        int statisticsSeekBarMax = 0;
        java.lang.String statisticsEquilibrium = null;
        java.lang.String cpCountsFormattedText = null;
        int statisticsVisibility = 0;
        int daysBadgeVisibility = 0;
        int cpBadgeVisibility = 0;
        int groupsVisibility = 0;
        java.lang.String userInfoName = null;
        java.lang.String userInfoProfileImageURL = null;
        java.lang.String homeResponseModelBodyTotalCP = null;
        java.lang.String mindTotalCpPercentageText = null;
        java.lang.String homeResponseModelSoulTotalCP = null;
        java.lang.String homeResponseModelMindTotalCP = null;
        java.lang.String soulTotalCpPercentageText = null;
        java.lang.String bodyTotalCpPercentageText = null;
        java.lang.String progressBodyText = null;
        java.lang.String progressMindText = null;
        java.lang.String progressSoulText = null;
        boolean isLoadingDataOrShouldShowError = false;
        int swipeRefreshVisibility = 0;

        // Mask 0x84 (model changed, or full invalidate) recomputes every value that derives from
        // the home response model.
        if ((dirtyFlags & 0x84L) != 0) {

                // With a null model no getter runs, so the defaults above flow into the derived
                // text and visibility values.
                if (homeResponseModel != null) {
                    // read homeResponseModel.appUsedDays
                    homeResponseModelAppUsedDays = homeResponseModel.getAppUsedDays();
                    // read homeResponseModel.daysPostfix
                    homeResponseModelDaysPostfix = homeResponseModel.getDaysPostfix();
                    // read homeResponseModel.isGroupEmpty()
                    homeResponseModelIsGroupEmpty = homeResponseModel.isGroupEmpty();
                    // read homeResponseModel.shouldShowPanicButton()
                    homeResponseModelShouldShowPanicButton = homeResponseModel.shouldShowPanicButton();
                    // read homeResponseModel.group
                    homeResponseModelGroup = homeResponseModel.getGroup();
                    // read homeResponseModel.mindTotalCpPercentageNum
                    homeResponseModelMindTotalCpPercentageNum = homeResponseModel.getMindTotalCpPercentageNum();
                    // read homeResponseModel.daysCount
                    homeResponseModelDaysCount = homeResponseModel.getDaysCount();
                    // read homeResponseModel.shouldShowStatistics()
                    homeResponseModelShouldShowStatistics = homeResponseModel.shouldShowStatistics();
                    // read homeResponseModel.cpCounts
                    homeResponseModelCpCounts = homeResponseModel.getCpCounts();
                    // read homeResponseModel.bodyTotalCpPercentageNum
                    homeResponseModelBodyTotalCpPercentageNum = homeResponseModel.getBodyTotalCpPercentageNum();
                    // read homeResponseModel.cpCountFormattedText
                    homeResponseModelCpCountFormattedText = homeResponseModel.getCpCountFormattedText();
                    // read homeResponseModel.shouldHideStatisticsAndEquilibrium()
                    homeResponseModelShouldHideStatisticsAndEquilibrium = homeResponseModel.shouldHideStatisticsAndEquilibrium();
                    // read homeResponseModel.shouldShowDaysBadge()
                    homeResponseModelShouldShowDaysBadge = homeResponseModel.shouldShowDaysBadge();
                    // read homeResponseModel.soulTotalCpPercentageNum
                    homeResponseModelSoulTotalCpPercentageNum = homeResponseModel.getSoulTotalCpPercentageNum();
                    // read homeResponseModel.shouldShowCpBadge()
                    homeResponseModelShouldShowCpBadge = homeResponseModel.shouldShowCpBadge();
                }
                // These branch bits record which side of each condition was taken, so the blocks
                // further down compute only the values that side will use.
                if ((dirtyFlags & 0x84L) != 0) {
                    if (homeResponseModelIsGroupEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x84L) != 0) {
                    if (homeResponseModelShouldShowPanicButton) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // Example: when shouldShowStatistics is true, bits 0x800000, 0x2000000 and 0x200
                // cause bodyTotalCP, mindTotalCP and soulTotalCP to be read. When it is false,
                // bits 0x400000, 0x1000000 and 0x100 build the three percentage strings instead.
                if ((dirtyFlags & 0x84L) != 0) {
                    if (homeResponseModelShouldShowStatistics) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x84L) != 0) {
                    if (homeResponseModelShouldHideStatisticsAndEquilibrium) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x84L) != 0) {
                    if (homeResponseModelShouldShowDaysBadge) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x84L) != 0) {
                    if (homeResponseModelShouldShowCpBadge) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read ("Active: " + homeResponseModel.appUsedDays)
                    usedDaysFormattedText = "Active: ".concat(String.valueOf(homeResponseModelAppUsedDays));
                    // read homeResponseModel.isGroupEmpty() ? @string/create_new_group : @string/my_groups
                    groupCreationTxt = homeResponseModelIsGroupEmpty ? txtMyGroups.getResources().getString(R.string.create_new_group) : txtMyGroups.getResources().getString(R.string.my_groups);
                    // read homeResponseModel.shouldShowPanicButton() ? View.VISIBLE : View.GONE
                    panicButtonVisibility = homeResponseModelShouldShowPanicButton ? View.VISIBLE : View.GONE;
                    // read String.valueOf(homeResponseModel.daysCount)
                    daysCountFormattedText = String.valueOf(homeResponseModelDaysCount);
                    // read homeResponseModel.shouldShowStatistics() ? 3000 : 100
                    statisticsSeekBarMax = homeResponseModelShouldShowStatistics ? 3000 : 100;
                    // read homeResponseModel.shouldShowStatistics() ? @string/statistics : @string/equilibrium
                    statisticsEquilibrium = homeResponseModelShouldShowStatistics ? txtStatistics.getResources().getString(R.string.statistics) : txtStatistics.getResources().getString(R.string.equilibrium);
                    // read String.valueOf(homeResponseModel.cpCounts)
                    cpCountsFormattedText = String.valueOf(homeResponseModelCpCounts);
                    // read homeResponseModel.shouldHideStatisticsAndEquilibrium() ? View.GONE : View.VISIBLE
                    statisticsVisibility = homeResponseModelShouldHideStatisticsAndEquilibrium ? View.GONE : View.VISIBLE;
                    // read homeResponseModel.shouldShowDaysBadge() ? View.VISIBLE : View.GONE
                    daysBadgeVisibility = homeResponseModelShouldShowDaysBadge ? View.VISIBLE : View.GONE;
                    // read homeResponseModel.shouldShowCpBadge() ? View.VISIBLE : View.GONE
                    cpBadgeVisibility = homeResponseModelShouldShowCpBadge ? View.VISIBLE : View.GONE;
                    // The group list's own isEmpty decides groupsVisibility, while isGroupEmpty()
                    // above picks the header text. A null list keeps the flag false, so the list
                    // stays visible.
                    if (homeResponseModelGroup != null) {
                        // read homeResponseModel.group.isEmpty()
                        homeResponseModelGroupIsEmpty = homeResponseModelGroup.isEmpty();
                    }
                if ((dirtyFlags & 0x84L) != 0) {
                    if (homeResponseModelGroupIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read homeResponseModel.group.isEmpty() ? View.GONE : View.VISIBLE
                    groupsVisibility = homeResponseModelGroupIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Mask 0xa8 covers the loading flag, the error flag and full invalidate, the three inputs
        // to the swipe-refresh visibility.
        if ((dirtyFlags & 0xa8L) != 0) {
                if (isLoadingData) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
        }
        // A null userInfo leaves the name and URL null, and both are still pushed to the views.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (userInfo != null) {
                    // read userInfo.name
                    userInfoName = userInfo.getName();
                    // read userInfo.profileImageURL
                    userInfoProfileImageURL = userInfo.getProfileImageURL();
                }
        }
        // bodyTotalCP is fetched only when the statistics branch set 0x800000.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (homeResponseModel != null) {
                    // read homeResponseModel.bodyTotalCP
                    homeResponseModelBodyTotalCP = homeResponseModel.getBodyTotalCP();
                }
        }
        // Example: mindTotalCpPercentageNum 75 gives "75%", and a null model gives "0%".
        if ((dirtyFlags & 0x1000000L) != 0) {

                    // read (homeResponseModel.mindTotalCpPercentageNum + "%")
                    mindTotalCpPercentageText = (homeResponseModel != null ? homeResponseModel.getMindTotalCpPercentageNum() : 0) + ("%");
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (homeResponseModel != null) {
                    // read homeResponseModel.soulTotalCP
                    homeResponseModelSoulTotalCP = homeResponseModel.getSoulTotalCP();
                }
        }
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (homeResponseModel != null) {
                    // read homeResponseModel.mindTotalCP
                    homeResponseModelMindTotalCP = homeResponseModel.getMindTotalCP();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                    // read (homeResponseModel.soulTotalCpPercentageNum + "%")
                    soulTotalCpPercentageText = (homeResponseModel != null ? homeResponseModel.getSoulTotalCpPercentageNum() : 0) + ("%");
        }
        if ((dirtyFlags & 0x400000L) != 0) {

                    // read (homeResponseModel.bodyTotalCpPercentageNum + "%")
                    bodyTotalCpPercentageText = (homeResponseModel != null ? homeResponseModel.getBodyTotalCpPercentageNum() : 0) + ("%");
        }
        // In statistics mode the progress labels show the total CP strings, otherwise the
        // percentage strings. The unchosen value was never computed and stays null, but it is not
        // used.
        if ((dirtyFlags & 0x84L) != 0) {

                    // read homeResponseModel.shouldShowStatistics() ? homeResponseModel.bodyTotalCP : bodyTotalCpPercentageNum + "%"
                    progressBodyText = homeResponseModelShouldShowStatistics ? homeResponseModelBodyTotalCP : bodyTotalCpPercentageText;
                    // read homeResponseModel.shouldShowStatistics() ? homeResponseModel.mindTotalCP : mindTotalCpPercentageNum + "%"
                    progressMindText = homeResponseModelShouldShowStatistics ? homeResponseModelMindTotalCP : mindTotalCpPercentageText;
                    // read homeResponseModel.shouldShowStatistics() ? homeResponseModel.soulTotalCP : soulTotalCpPercentageNum + "%"
                    progressSoulText = homeResponseModelShouldShowStatistics ? homeResponseModelSoulTotalCP : soulTotalCpPercentageText;
        }
        // Loading or an error hides the swipe-refresh content. Example: isLoadingData false and
        // shouldShowError true still give GONE.
        if ((dirtyFlags & 0xa8L) != 0) {

                    // read (isLoadingData || shouldShowError)
                    isLoadingDataOrShouldShowError = isLoadingData || shouldShowError;
            if ((dirtyFlags & 0xa8L) != 0) {
                if (isLoadingDataOrShouldShowError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                    // read (isLoadingData || shouldShowError) ? View.GONE : View.VISIBLE
                    swipeRefreshVisibility = isLoadingDataOrShouldShowError ? View.GONE : View.VISIBLE;
        }

        // Applies all model-driven values in one block, so a model change never updates only some
        // of these views.
        if ((dirtyFlags & 0x84L) != 0) {

            this.btnTrigger.setVisibility(panicButtonVisibility);
            this.frmDaysBadge.setVisibility(daysBadgeVisibility);
            this.llCpBadge.setVisibility(cpBadgeVisibility);
            // An empty group list hides the list; a non-empty or null list shows it.
            this.rcvGroups.setVisibility(groupsVisibility);
            this.seekbarBody.setVisibility(statisticsVisibility);
            // The seek-bar maximum is 3000 in statistics mode and 100 otherwise, while progress
            // always comes from the percentage number. Example: 40 fills 40/100 in equilibrium
            // mode but only 40/3000 in statistics mode.
            this.seekbarBody.setMax(statisticsSeekBarMax);
            this.seekbarBody.setProgress(homeResponseModelBodyTotalCpPercentageNum);
            this.seekbarMind.setVisibility(statisticsVisibility);
            this.seekbarMind.setMax(statisticsSeekBarMax);
            this.seekbarMind.setProgress(homeResponseModelMindTotalCpPercentageNum);
            this.seekbarSoul.setVisibility(statisticsVisibility);
            this.seekbarSoul.setMax(statisticsSeekBarMax);
            this.seekbarSoul.setProgress(homeResponseModelSoulTotalCpPercentageNum);
            // Example: an appUsedDays of "12" shows "Active: 12". Because String.valueOf is
            // applied to a null reference, a null value shows "Active: null".
            TextViewBindingAdapter.setText(this.txtActiveDays, usedDaysFormattedText);
            TextViewBindingAdapter.setText(this.txtCommitPoints, homeResponseModelCpCountFormattedText);
            // String.valueOf turns a null cpCounts into the text "null", while the days badge
            // always shows a number, 0 by default.
            TextViewBindingAdapter.setText(this.txtCpBadge, cpCountsFormattedText);
            TextViewBindingAdapter.setText(this.txtDaysBadge, daysCountFormattedText);
            TextViewBindingAdapter.setText(this.txtDaysPostfix, homeResponseModelDaysPostfix);
            TextViewBindingAdapter.setText(this.txtMyGroups, groupCreationTxt);
            TextViewBindingAdapter.setText(this.txtProgressBody, progressBodyText);
            // The three progress labels, the three seek bars and the statistics header all share
            // statisticsVisibility, so shouldHideStatisticsAndEquilibrium hides the whole group at
            // once.
            this.txtProgressBody.setVisibility(statisticsVisibility);
            TextViewBindingAdapter.setText(this.txtProgressMind, progressMindText);
            this.txtProgressMind.setVisibility(statisticsVisibility);
            TextViewBindingAdapter.setText(this.txtProgressSoul, progressSoulText);
            this.txtProgressSoul.setVisibility(statisticsVisibility);
            TextViewBindingAdapter.setText(this.txtStatistics, statisticsEquilibrium);
            this.txtStatistics.setVisibility(statisticsVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // Passes the URL as read, including null when userInfo or its URL is absent.
                com.lanvaza.app.utils.BindingUtilsKt.loadProfileImage(this.imgProfile, userInfoProfileImageURL);
                TextViewBindingAdapter.setText(this.txtName, userInfoName);
        }
        // Each included variable is forwarded under its own bit plus 0x80, so unrelated setter
        // calls do not push unchanged values to the include.
        if ((dirtyFlags & 0x90L) != 0) {

                this.includeLoadingState.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                this.includeLoadingState.setIsLoadingData(isLoadingData);
        }
        if ((dirtyFlags & 0x82L) != 0) {

                this.includeLoadingState.setRetryCallBack(retryCallBack);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                this.includeLoadingState.setShouldShowError(shouldShowError);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                this.swipeRefresh.setVisibility(swipeRefreshVisibility);
        }
        // Runs the included binding's pending work now, after its variables were set above, so its
        // views reflect those values within this same pass.
        executeBindingsOn(includeLoadingState);
    }
}
