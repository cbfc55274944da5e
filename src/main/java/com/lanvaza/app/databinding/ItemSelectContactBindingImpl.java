/*
 * Shows a UserShortProfileModel in the contact-selection row, loading the profile image URL
 * through loadProfileImage and putting the name into the text view. The checkbox is registered by
 * its view id rather than by a binding tag. It is mapped into the view array but receives no data
 * from the model. setContactModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * swaps these bits to zero, and any set bit refreshes both bound views.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaza.app.R;

public class ItemSelectContactBindingImpl extends ItemSelectContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 3 of the binding array is filled by looking up R.id.cb_select, the only view here
        // found by id.
        sViewsWithIds.put(R.id.cb_select, 3);
    }

    public ItemSelectContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivProfileImage.setTag(null);
        this.llMain.setTag(null);
        this.tvProfileName.setTag(null);
        setRootTag(root);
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
        // 5: binding id of contactModel
        if (5 == variableId) {
            // A value of another type makes this cast throw ClassCastException. Any id other than
            // 5 is ignored, and the method returns false.
            setContactModel((com.lanvaza.app.models.profile.UserShortProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactModel(@Nullable com.lanvaza.app.models.profile.UserShortProfileModel ContactModel) {
        this.mContactModel = ContactModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaza.app.models.profile.UserShortProfileModel contactModel = mContactModel;
        java.lang.String contactModelProfileImage = null;
        java.lang.String contactModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When contactModel is null both values stay null, so loadProfileImage receives
                // null and the name text is set to null.
                if (contactModel != null) {
                    // read contactModel.profileImage
                    contactModelProfileImage = contactModel.getProfileImage();
                    // read contactModel.name
                    contactModelName = contactModel.getName();
                }
        }
        // For example, setContactModel alone leaves the flags at 0x1, and 0x1 & 0x3 = 1, so the
        // image and the name are both reloaded.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanvaza.app.utils.BindingUtilsKt.loadProfileImage(this.ivProfileImage, contactModelProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileName, contactModelName);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactModel
        flag 1 (0x2L): null
    flag mapping end*/
}
