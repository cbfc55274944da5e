/*
 * Fills a leaderboard row from a UserShortProfileModel: the name text, "Group CP: " followed by
 * the earned points, and the profile image loaded through loadImage. setLeader, or setVariable
 * with id 3, marks the leader bit and schedules a rebind. executeBindings snapshots and clears the
 * flags under the lock, reads the model once and writes all three views. Because the model is read
 * only during a pass, later changes inside the same object appear only after another setLeader or
 * invalidateAll.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaza.app.models.profile.UserShortProfileModel;

public class LeaderBoardListItemBindingImpl extends LeaderBoardListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LeaderBoardListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout in slot 0 and the three tagged children in slots 1 to
        // 3, cast in that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LeaderBoardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate the views during mapping. setRootTag then links this
        // binding to the root view.
        this.imgProfile.setTag(null);
        this.llMain.setTag(null);
        this.txtCpValue.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. executeBindings tests 0x3, so a full
                // invalidation rewrites every view just as a leader change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setLeader((UserShortProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeader(@Nullable UserShortProfileModel Leader) {
        this.leader = Leader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupCpLeaderEarnedPoints = null;
        // The field is read once here, so every view in this pass is filled from the same model.
        UserShortProfileModel leader = this.leader;
        java.lang.String leaderEarnedPoints = null;
        java.lang.String leaderName = null;
        java.lang.String leaderProfileImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (leader != null) {
                    // read leader.earnedPoints
                    leaderEarnedPoints = leader.getEarnedPoints();
                    // read leader.name
                    leaderName = leader.getName();
                    // read leader.profileImage
                    leaderProfileImage = leader.getProfileImage();
                }
            // read ("Group CP: ") + (leader.earnedPoints)
            groupCpLeaderEarnedPoints = ("Group CP: ").concat(java.lang.String.valueOf(leaderEarnedPoints));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanvaza.app.utils.BindingUtilsKt.loadImage(this.imgProfile, leaderProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCpValue, groupCpLeaderEarnedPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, leaderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leader
        flag 1 (0x2L): null
    flag mapping end*/
}
