/*
 * Binds a group-member row: the root SwipeRevealLayout, a circular profile image and a name
 * TextView, plus an admin label and a remove container and its label that are reached by id.
 * Calling setMembers or setVariable stores a UserShortProfileModel, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later reads the profile image and name from the model and
 * pushes them into the two bound views. All pending state lives in mDirtyFlags, which is guarded
 * by synchronized(this).
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public class ItemGroupMemberBindingImpl extends ItemGroupMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by id. Each number is the view's slot in
        // the array that mapBindings fills, so 3, 4 and 5 must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_remove, 3);
        sViewsWithIds.put(R.id.tv_remove, 4);
        sViewsWithIds.put(R.id.tv_group_admin, 5);
    }

    public ItemGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: slots 0 to 2 hold the bound views and slots 3 to 5 hold the
        // id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lanvaza.app.views.custom.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the three bound views are cleared after lookup, and setRootTag links the root to
        // this binding. invalidateAll then schedules the first bind.
        this.ivProfileImage.setTag(null);
        this.swipeToRevealLayout.setTag(null);
        this.tvProfileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any earlier bits are replaced by 0x2.
                // The 0x3 mask in executeBindings still treats 0x2 as a reason to rebind
                // everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted, the same id setMembers passes to notifyPropertyChanged. For any
        // other id nothing is stored and false is returned.
        if (13 == variableId) {
            setMembers((com.lanvaza.app.models.profile.UserShortProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMembers(@Nullable com.lanvaza.app.models.profile.UserShortProfileModel Members) {
        this.mMembers = Members;
        // ORing keeps a pending invalidate bit: after construction the flags are 0x2, and this
        // makes them 0x3.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step. A setter that runs during the bind then
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String membersProfileImage = null;
        com.lanvaza.app.models.profile.UserShortProfileModel members = mMembers;
        java.lang.String membersName = null;

        // Flags of 0x3, 0x2 or 0x1 all pass this mask. With a null member both strings stay null
        // and are still passed to loadImage and setText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (members != null) {
                    // read Members.profileImage
                    membersProfileImage = members.getProfileImage();
                    // read Members.name
                    membersName = members.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanvaza.app.utils.BindingUtilsKt.loadImage(this.ivProfileImage, membersProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileName, membersName);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): members
        flag 1 (0x2L): null
    flag mapping end*/
}
