/*
 * Fills the profile binding's views from one user-info value. mapBindings sorts nineteen views
 * into slots, which the private constructor casts into the base class fields. setUserInfo stores
 * the model, sets bit 0x1 and requests a rebind. executeBindings then reads the user's name,
 * username, email and image URL from the model and writes them into three text views and two image
 * views. setShowCheckBoxes only stores its value, and executeBindings never reads it.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout embeds no included bindings.
        sIncludes = null;
        // Views found by id fill slots 6 to 18. Slots 0 to 5 are views located by their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvaza.app.R.id.appbar, 6);
        sViewsWithIds.put(com.lanvaza.app.R.id.collapse_toolbar, 7);
        sViewsWithIds.put(com.lanvaza.app.R.id.img_edit_profile, 8);
        sViewsWithIds.put(com.lanvaza.app.R.id.toolbar_event, 9);
        sViewsWithIds.put(com.lanvaza.app.R.id.txt_panic_responder, 10);
        sViewsWithIds.put(com.lanvaza.app.R.id.btn_switch, 11);
        sViewsWithIds.put(com.lanvaza.app.R.id.view1, 12);
        sViewsWithIds.put(com.lanvaza.app.R.id.txt_set_contacts, 13);
        sViewsWithIds.put(com.lanvaza.app.R.id.img_right_pointer, 14);
        sViewsWithIds.put(com.lanvaza.app.R.id.view2, 15);
        sViewsWithIds.put(com.lanvaza.app.R.id.txt_my_groups, 16);
        sViewsWithIds.put(com.lanvaza.app.R.id.img_add_group, 17);
        sViewsWithIds.put(com.lanvaza.app.R.id.rcv_groups, 18);
    }

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover the six tagged views plus the thirteen id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by position. For example, slot 2 becomes imgProfile and slot 0
        // becomes mainContain, the root.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            );
        // Clears the tags on the six tag-located views once they are captured.
        this.imgProfile.setTag(null);
        this.imgProfileBackground.setTag(null);
        this.mainContain.setTag(null);
        this.txtEmail.setTag(null);
        this.txtName.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit. It sits inside the mask 0x5 in
                // executeBindings, so every view is refilled.
                mDirtyFlags = 0x4L;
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
        // Id 2 routes to setUserInfo and id 33 to setShowCheckBoxes. Any other id returns false.
        if (2 == variableId) {
            setUserInfo((com.lanvaza.app.models.login.UserInfoModel) variable);
        }
        else if (33 == variableId) {
            setShowCheckBoxes((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.lanvaza.app.models.login.UserInfoModel UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 marks the user info as changed for the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setShowCheckBoxes(@Nullable java.lang.Boolean showCheckBoxes) {
        // Stores the value only. No bit is set and no rebind is requested, so this setter changes
        // no view.
        this.showCheckBoxes = showCheckBoxes;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor tracks no observed fields, so there is never a field change to
        // report.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshot and cleared under the lock so that a concurrent setUserInfo
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Every text and URL local starts as null and keeps that value when userInfo is null.
        java.lang.String userInfoUserName = null;
        java.lang.String userInfoProfileImageURL = null;
        java.lang.String stringFormatUserInfoUserName = null;
        java.lang.String userInfoEmail = null;
        com.lanvaza.app.models.login.UserInfoModel userInfo = this.userInfo;
        java.lang.String userInfoName = null;

        // 0x5 is the user-info bit 0x1 plus the invalidate bit 0x4. After only setUserInfo the
        // flags are 0x1, and 0x1 & 0x5 is nonzero.
        if ((dirtyFlags & 0x5L) != 0) {


                // Reading all four getters from the local copy keeps this pass consistent even if
                // the field is replaced meanwhile.
                if (userInfo != null) {
                    // read userInfo.userName
                    userInfoUserName = userInfo.getUserName();
                    // read userInfo.profileImageURL
                    userInfoProfileImageURL = userInfo.getProfileImageURL();
                    // read userInfo.email
                    userInfoEmail = userInfo.getEmail();
                    // read userInfo.name
                    userInfoName = userInfo.getName();
                }


                // Prefixes the username with "@". For example, a username of "guest" is shown as
                // "@guest".
                stringFormatUserInfoUserName = "@"+userInfoUserName;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same image URL feeds both the profile image and its blurred background.
            com.lanvaza.app.utils.BindingUtilsKt.loadProfileImage(this.imgProfile, userInfoProfileImageURL);
            com.lanvaza.app.utils.BindingUtilsKt.loadBlurredImage(this.imgProfileBackground, userInfoProfileImageURL);
            // Each text view receives the value read above, or null when no user info is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, userInfoEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, userInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, stringFormatUserInfoUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
