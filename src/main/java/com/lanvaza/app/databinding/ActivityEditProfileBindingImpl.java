/*
 * Concrete binding for the edit-profile layout. mapBindings gathers the inflated views into a
 * 7-slot array, and the constructor hands them to the superclass and then calls invalidateAll so
 * the first pass runs. setUserInfo and toolbar changes set bits in mDirtyFlags while holding this
 * object's lock. executeBindings takes and clears those bits in one step, copies the four userInfo
 * values into the text fields and the profile image, and finally runs the toolbar binding. The
 * bits are 0x1 for the toolbar, 0x2 for userInfo and 0x4 for a full invalidate.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanvaza.app.BR;
import com.lanvaza.app.R;
import com.lanvaza.app.models.login.UserInfoModel;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: the root at 0, the four bound views at 1 to 4 (tags binding_1 to binding_4),
        // the toolbar at 5 and the done button at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout sits directly under the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {5},
            new int[] {R.layout.tool_bar});
        // Bound views are found through their binding tags, so only the done button, which has no
        // expression, needs an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_done, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.lanvaza.app.databinding.ToolBarBinding) bindings[5]
            );
        // The binding tags were only needed to locate these views; clearing them leaves each
        // view's tag free.
        this.edtxtEmail.setTag(null);
        this.edtxtFullName.setTag(null);
        this.edtxtPhoneNumber.setTag(null);
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Queues the first pass, which reads whatever userInfo is set by the time it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other bits; 0x4 alone is enough because
                // it falls inside the 0x6 mask that executeBindings checks.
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
        // Pending work in the toolbar counts as pending here too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the userInfo id is accepted; any other id returns false and changes nothing.
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoModel UserInfo) {
        // No comparison with the old value is made, so setting the same model again still
        // schedules a full text and image refresh.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so both follow one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.lanvaza.app.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.lanvaza.app.databinding.ToolBarBinding Include, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks only the toolbar bit, so the next pass skips the userInfo reads and
                    // just reruns the toolbar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set while the pass runs survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoModel userInfo = mUserInfo;
        java.lang.String userInfoName = null;
        java.lang.String userInfoEmail = null;
        java.lang.String userInfoPhoneNum = null;
        java.lang.String userInfoProfileImageURL = null;

        // 0x6 covers userInfo (0x2) and full invalidate (0x4). After setUserInfo the flags are
        // 0x2, and 0x2 & 0x6 = 2, so the values are read; a toolbar-only change (0x1) gives 0 and
        // skips them.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null userInfo every value stays null: the fields are emptied and the
                // image falls back to what loadProfileImage shows for no address.
                if (userInfo != null) {
                    // read userInfo.name
                    userInfoName = userInfo.getName();
                    // read userInfo.email
                    userInfoEmail = userInfo.getEmail();
                    // read userInfo.phoneNum
                    userInfoPhoneNum = userInfo.getPhoneNum();
                    // read userInfo.profileImageURL
                    userInfoProfileImageURL = userInfo.getProfileImageURL();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.edtxtEmail, userInfoEmail);
            TextViewBindingAdapter.setText(this.edtxtFullName, userInfoName);
            TextViewBindingAdapter.setText(this.edtxtPhoneNumber, userInfoPhoneNum);
            // The image loader receives the address as it is, including null.
            com.lanvaza.app.utils.BindingUtilsKt.loadProfileImage(this.imgProfile, userInfoProfileImageURL);
        }
        // Runs on every pass whatever the flags, so toolbar changes are applied even when userInfo
        // is unchanged.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
