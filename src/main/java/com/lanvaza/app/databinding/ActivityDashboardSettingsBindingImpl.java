/*
 * Binds a UserInfoModel's string settings to the dashboard settings switches and radio buttons and
 * also drives the included toolbar binding. mapBindings fills a 22-slot array (slot 0 the root,
 * 1–10 the views that take values, 11 the toolbar, 12–21 views found by id), and the private
 * constructor hands those slots to the superclass. setUserInfo and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then snapshots and
 * clears the flags, turns each string into booleans by exact comparison, and writes checked states
 * and one visibility only when the userInfo or full-refresh bit is set.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanvaza.app.R;
import com.lanvaza.app.models.login.UserInfoModel;

public class ActivityDashboardSettingsBindingImpl extends ActivityDashboardSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots cover the root, the ten value-bearing views, the toolbar at slot 11 and
        // the ten id-only views; tool_bar is included from the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {11},
            new int[] {R.layout.tool_bar});
        // Only views with no bound value are found by id, at slots 12–21; slots 1–10 are located
        // by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.txt_show_panic_button, 14);
        sViewsWithIds.put(R.id.txt_show_statistics, 15);
        sViewsWithIds.put(R.id.txt_who_can_see, 16);
        sViewsWithIds.put(R.id.rdg_privacy, 17);
        sViewsWithIds.put(R.id.txt_reset_commitment, 18);
        sViewsWithIds.put(R.id.txt_commitment_rest_time_value, 19);
        sViewsWithIds.put(R.id.rdg_cp_reset_options, 20);
        sViewsWithIds.put(R.id.rb_24_hours, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityDashboardSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.lanvaza.app.databinding.ToolBarBinding) bindings[11]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Each view located by tag has that tag cleared once mapped, leaving setTag free for other
        // use; rb24Hours, found by id, is skipped.
        this.btnSwitchPanicButton.setTag(null);
        this.btnSwitchStatistics.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rb30Days.setTag(null);
        this.rb7Days.setTag(null);
        this.rbEquilibrium.setTag(null);
        this.rbPic.setTag(null);
        this.rbPrivate.setTag(null);
        this.rbPublic.setTag(null);
        this.rbStatistics.setTag(null);
        this.rdgStatistics.setTag(null);
        // Records this binding on the root view, then marks everything dirty so the first pass
        // binds all ten value-bearing views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings tests 0x6, so it forces the
                // model-derived values to be recomputed even when userInfo is null. Assigning
                // drops any pending include bit because the toolbar is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than userInfo's, so a caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 2 is the binding variable id of userInfo
        if (2 == variableId) {
            setUserInfo((com.lanvaza.app.models.login.UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.lanvaza.app.models.login.UserInfoModel UserInfo) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees the
        // bit reads this model.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that userInfo changed, and requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner puts the toolbar binding on the same lifecycle as this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.lanvaza.app.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.lanvaza.app.databinding.ToolBarBinding Include, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setUserInfo arriving mid-pass sets
            // its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field into a local fixes one model for the whole pass even if setUserInfo
        // runs meanwhile.
        UserInfoModel userInfo = mUserInfo;
        java.lang.String userInfoShowStatisticFlag = null;
        java.lang.String userInfoShouldShowPanicButton = null;
        java.lang.String userInfoResetTaskScheduleString = null;
        java.lang.String userInfoDashboardPrivacyFlag = null;
        // Every flag defaults to false, so a null model or a null string leaves its switches and
        // radio buttons unchecked.
        boolean userInfoShowStatisticFlagTotal = false;
        boolean userInfoShowStatisticFlagPercentage = false;
        boolean userInfoShowStatisticFlagNo = false;
        boolean userInfoShouldShowPanicButtonYes = false;
        boolean userInfoResetTaskSchedule7Days = false;
        boolean userInfoResetTaskSchedule30Days = false;
        boolean userInfoDashboardPrivacyFlagPrivate = false;
        boolean userInfoDashboardPrivacyFlagPublic = false;
        boolean userInfoDashboardPrivacyFlagPick = false;
        boolean userInfoShowStatisticFlagNotNo = false;
        int userInfoShowStatisticFlagNoViewGoneViewVisible = 0;

        // 0x6 joins the userInfo bit 0x2 and the full-refresh bit 0x4; an include-only change
        // (0x1) gives 0x1 & 0x6 = 0 and skips straight to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {

                if (userInfo != null) {
                    // read userInfo.showStatisticFlag
                    userInfoShowStatisticFlag = userInfo.getShowStatisticFlag();
                    // read userInfo.shouldShowPanicButton
                    userInfoShouldShowPanicButton = userInfo.getShouldShowPanicButton();
                    // read userInfo.resetTaskScheduleString
                    userInfoResetTaskScheduleString = userInfo.getResetTaskScheduleString();
                    // read userInfo.dashboardPrivacyFlag
                    userInfoDashboardPrivacyFlag = userInfo.getDashboardPrivacyFlag();
                }

                // Comparisons are exact and case-sensitive: "Total" matches none of the three, so
                // the statistics switch shows checked, no statistics radio is checked and the
                // group stays visible.
                if (userInfoShowStatisticFlag != null) {
                    // read userInfo.showStatisticFlag.equals("total")
                    userInfoShowStatisticFlagTotal = userInfoShowStatisticFlag.equals("total");
                    // read userInfo.showStatisticFlag.equals("percentage")
                    userInfoShowStatisticFlagPercentage = userInfoShowStatisticFlag.equals("percentage");
                    // read userInfo.showStatisticFlag.equals("no")
                    userInfoShowStatisticFlagNo = userInfoShowStatisticFlag.equals("no");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(userInfoShowStatisticFlagNo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                if (userInfoShouldShowPanicButton != null) {
                    // read userInfo.shouldShowPanicButton.equals("yes")
                    userInfoShouldShowPanicButtonYes = userInfoShouldShowPanicButton.equals("yes");
                }
                // A schedule other than "7days" or "30days" checks neither of those two buttons.
                if (userInfoResetTaskScheduleString != null) {
                    // read userInfo.resetTaskScheduleString.equals("7days")
                    userInfoResetTaskSchedule7Days = userInfoResetTaskScheduleString.equals("7days");
                    // read userInfo.resetTaskScheduleString.equals("30days")
                    userInfoResetTaskSchedule30Days = userInfoResetTaskScheduleString.equals("30days");
                }
                // A privacy value matching none of "private", "public" or "pick" leaves all three
                // buttons unchecked.
                if (userInfoDashboardPrivacyFlag != null) {
                    // read userInfo.dashboardPrivacyFlag.equals("private")
                    userInfoDashboardPrivacyFlagPrivate = userInfoDashboardPrivacyFlag.equals("private");
                    // read userInfo.dashboardPrivacyFlag.equals("public")
                    userInfoDashboardPrivacyFlagPublic = userInfoDashboardPrivacyFlag.equals("public");
                    // read userInfo.dashboardPrivacyFlag.equals("pick")
                    userInfoDashboardPrivacyFlagPick = userInfoDashboardPrivacyFlag.equals("pick");
                }

                // read !userInfo.showStatisticFlag.equals("no")
                userInfoShowStatisticFlagNotNo = !userInfoShowStatisticFlagNo;
                // read userInfo.showStatisticFlag.equals("no") ? View.GONE : View.VISIBLE
                userInfoShowStatisticFlagNoViewGoneViewVisible = ((userInfoShowStatisticFlagNo) ? (View.GONE) : (View.VISIBLE));
        }

        // Example: showStatisticFlag "no" makes the statistics switch unchecked and rdgStatistics
        // GONE; "percentage" makes the switch checked, the group VISIBLE and rbEquilibrium
        // checked.
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter's setChecked only calls through when the state differs, so unchanged
            // buttons fire no checked-change callback.
            CompoundButtonBindingAdapter.setChecked(this.btnSwitchPanicButton, userInfoShouldShowPanicButtonYes);
            CompoundButtonBindingAdapter.setChecked(this.btnSwitchStatistics, userInfoShowStatisticFlagNotNo);
            CompoundButtonBindingAdapter.setChecked(this.rb30Days, userInfoResetTaskSchedule30Days);
            CompoundButtonBindingAdapter.setChecked(this.rb7Days, userInfoResetTaskSchedule7Days);
            CompoundButtonBindingAdapter.setChecked(this.rbEquilibrium, userInfoShowStatisticFlagPercentage);
            CompoundButtonBindingAdapter.setChecked(this.rbPic, userInfoDashboardPrivacyFlagPick);
            CompoundButtonBindingAdapter.setChecked(this.rbPrivate, userInfoDashboardPrivacyFlagPrivate);
            CompoundButtonBindingAdapter.setChecked(this.rbPublic, userInfoDashboardPrivacyFlagPublic);
            CompoundButtonBindingAdapter.setChecked(this.rbStatistics, userInfoShowStatisticFlagTotal);
            this.rdgStatistics.setVisibility(userInfoShowStatisticFlagNoViewGoneViewVisible);
        }
        // Runs outside the flag test so the toolbar binding applies its own pending changes on
        // every pass, including include-only ones.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): userInfo.showStatisticFlag.equals("no") is false
        flag 4 (0x10L): userInfo.showStatisticFlag.equals("no") is true
    flag mapping end*/
}
