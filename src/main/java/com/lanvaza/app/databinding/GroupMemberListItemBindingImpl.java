/*
 * Concrete binding that copies a UserShortProfileModel into the member item: the model's name goes
 * to the text view and its profile image value goes to loadProfileImage with the image view.
 * Setting the model or invalidating sets a bit in mDirtyFlags under the instance lock and requests
 * a rebind. executeBindings later copies and clears those flags, reads the model once and pushes
 * both values to the views. Bit 0x1 marks a model change and bit 0x2 a full invalidation; both sit
 * under the 0x3 mask, so either one refreshes both views.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;
import com.lanvaza.app.models.profile.UserShortProfileModel;

public class GroupMemberListItemBindingImpl extends GroupMemberListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the close icon is looked up by id, into slot 3; the profile image, the name and the
        // root fill slots 1, 2 and 0, and the constructor casts them in that order.
        sViewsWithIds.put(R.id.img_close, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GroupMemberListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots mapBindings fills: three child views plus the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupMemberListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to find the bound views are cleared once the views are captured.
        this.imgProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtProfileName.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first executeBindings writes both views even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidation replaces any pending model bit,
                // since 0x2 alone already passes the 0x3 mask in executeBindings.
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
        // Only this layout's contact-model id is accepted; any other id returns false and leaves
        // the binding unchanged, so a caller can tell the variable does not belong here.
        if (5 == variableId) {
            setContactModel((UserShortProfileModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContactModel(@Nullable UserShortProfileModel ContactModel) {
        this.mContactModel = ContactModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Observers are notified of the new model first; the rebind is then only scheduled, so the
        // view update runs later.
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
            // Copying and then zeroing the flags under the lock means a setContactModel that
            // arrives during the view updates sets a fresh bit and triggers another pass, so its
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactModelName = null;
        java.lang.String contactModelProfileImage = null;
        com.lanvaza.app.models.profile.UserShortProfileModel contactModel = mContactModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null, so setText and loadProfileImage receive
                // null rather than values from an earlier model.
                if (contactModel != null) {
                    // read contactModel.name
                    contactModelName = contactModel.getName();
                    // read contactModel.profileImage
                    contactModelProfileImage = contactModel.getProfileImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanvaza.app.utils.BindingUtilsKt.loadProfileImage(this.imgProfile, contactModelProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileName, contactModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactModel
        flag 1 (0x2L): null
    flag mapping end*/
}
