/*
 * Concrete binding that copies a blocked user's name and profile image value into the item views
 * whenever the model is set or the binding is invalidated. Its state lives in mDirtyFlags, guarded
 * by the instance lock: setBlockUser ORs in 0x1, invalidateAll replaces the flags with 0x2, and
 * executeBindings snapshots and clears them before updating the views. Both bits fall under the
 * 0x3 mask, so either path refreshes the image and the name together.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;
import com.lanvaza.app.models.profile.UserShortProfileModel;

public class ItemBlockUserBindingImpl extends ItemBlockUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The unblock button is found by its id, into slot 3; the profile image, the name and the
        // container fill slots 1, 2 and 0, and the constructor casts them in that order.
        sViewsWithIds.put(R.id.btn_unblock, 3);
    }

    public ItemBlockUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the three child views and the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBlockUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivProfileImage.setTag(null);
        this.llMain.setTag(null);
        this.tvProfileName.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so the views are written on the first executeBindings even if
        // setBlockUser is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only this layout's blocked-user id is handled; any other id returns false, so a caller
        // can detect a variable that does not belong here.
        if (41 == variableId) {
            setBlockUser((UserShortProfileModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBlockUser(@Nullable UserShortProfileModel BlockUser) {
        this.mBlockUser = BlockUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        // The rebind is requested after observers are notified, so the view update runs later, not
        // inside this call.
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
            // Taking and clearing the flags inside the lock lets a setBlockUser that races with
            // this pass set a new bit and schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockUserProfileImage = null;
        java.lang.String blockUserName = null;
        com.lanvaza.app.models.profile.UserShortProfileModel blockUser = mBlockUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null, and loadProfileImage and setText get
                // null; with a model, both getters are read once from the same snapshot held in
                // blockUser.
                if (blockUser != null) {
                    // read blockUser.profileImage
                    blockUserProfileImage = blockUser.getProfileImage();
                    // read blockUser.name
                    blockUserName = blockUser.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanvaza.app.utils.BindingUtilsKt.loadProfileImage(this.ivProfileImage, blockUserProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileName, blockUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blockUser
        flag 1 (0x2L): null
    flag mapping end*/
}
