/*
 * Implements the contact list item binding by tracking which inputs changed in a bit mask and
 * applying only the matching view updates when the binding runs. Each setter stores its value,
 * sets its bit, notifies property listeners and requests a rebind. executeBindings takes and
 * clears the mask under the lock, reads the model once, and writes text, checkbox state,
 * visibility and image through binding adapters. An inverse listener on the checkbox writes its
 * checked state back into the model, so the selected flag is bound in both directions.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public class ContactListItemBindingImpl extends ContactListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the barrier is looked up by id, into slot 8; the other views carry binding tags
        // that decide their slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContactListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8: the root layout plus the eight child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags from the mapped views; the barrier is skipped because it was
        // found by id rather than by tag.
        this.btnSubscribe.setTag(null);
        this.btnUnsubscribe.setTag(null);
        this.checkbox.setTag(null);
        this.imgProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtProfileDetail.setTag(null);
        this.txtProfileName.setTag(null);
        this.txtUserName.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules one full pass so the views are filled even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind; bits 0x1 and 0x2 belong to the contact model and
                // the selection flag. This also replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check uses the same lock as the setters, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the property numbers the setters pass to notifyPropertyChanged; any other
        // id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 5: contactModel
        if (5 == variableId) {
            setContactModel((com.lanvaza.app.models.profile.UserShortProfileModel) variable);
        }
        // 11: isContactSelectionRequired
        else if (11 == variableId) {
            // The cast unboxes the value, so a null or non-Boolean argument throws here.
            setIsContactSelectionRequired((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactModel(@Nullable com.lanvaza.app.models.profile.UserShortProfileModel ContactModel) {
        // The field is written before the dirty bit is set, so the pass that picks up the bit
        // reads the new model.
        this.mContactModel = ContactModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row lead to a single pass.
        super.requestRebind();
    }
    public void setIsContactSelectionRequired(boolean IsContactSelectionRequired) {
        this.mIsContactSelectionRequired = IsContactSelectionRequired;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Taking and zeroing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaza.app.models.profile.UserShortProfileModel contactModel = mContactModel;
        boolean isContactSelectionRequired = mIsContactSelectionRequired;
        boolean isContactModelSelected = false;
        java.lang.String contactModelName = null;
        boolean isBtnUnsubscribeGone = false;
        java.lang.String contactModelEmail = null;
        boolean isCheckboxGone = false;
        boolean contactModelFollowing = false;
        java.lang.String contactModelProfileImage = null;
        java.lang.String javaLangStringContactModelUserName = null;

        // 0x5 is the model bit or the full-rebind bit. For example, after only
        // setIsContactSelectionRequired the mask is 0x2, so this block and the model view updates
        // are skipped and only the checkbox visibility is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String contactModelUserName = null;

                // With a null model every derived value keeps its default, so following and
                // selected both stay false.
                if (contactModel != null) {
                    // read contactModel.selected
                    isContactModelSelected = contactModel.isSelected();
                    // read contactModel.name
                    contactModelName = contactModel.getName();
                    // read contactModel.email
                    contactModelEmail = contactModel.getEmail();
                    // read contactModel.following
                    contactModelFollowing = contactModel.isFollowing();
                    // read contactModel.profileImage
                    contactModelProfileImage = contactModel.getProfileImage();
                    // read contactModel.userName
                    contactModelUserName = contactModel.getUserName();
                }


                // read !contactModel.following
                isBtnUnsubscribeGone = !contactModelFollowing;

                // read ("@") + (contactModel.userName)
                javaLangStringContactModelUserName = ("@").concat(java.lang.String.valueOf(contactModelUserName));
        }

        // 0x6 covers the selection flag bit or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
                // read !isContactSelectionRequired
                isCheckboxGone = !isContactSelectionRequired;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The subscribe button gets the following flag and the unsubscribe button gets its
            // negation, so exactly one of the two buttons receives true.
            com.lanvaza.app.utils.BindingUtilsKt.shouldMakeVisibilityGone(this.btnSubscribe, contactModelFollowing);
            com.lanvaza.app.utils.BindingUtilsKt.shouldMakeVisibilityGone(this.btnUnsubscribe, isBtnUnsubscribeGone);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, isContactModelSelected);
            com.lanvaza.app.utils.BindingUtilsKt.loadProfileImage(this.imgProfile, contactModelProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileDetail, contactModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileName, contactModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, javaLangStringContactModelUserName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.lanvaza.app.utils.BindingUtilsKt.shouldMakeVisibilityGone(this.checkbox, isCheckboxGone);
        }
        // The listener object never changes, so it is installed only on a full rebind. Installing
        // it replaces any checked-change listener set on the checkbox elsewhere.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to handle.
        return false;
    }

    /**
     * Created with the instance, before the constructor's first rebind installs it on the
     * checkbox. Each user toggle copies the checked state into the model, and a null model drops
     * the change.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactModel.selected
            boolean contactModelSelected = checkbox.isChecked();
            com.lanvaza.app.models.profile.UserShortProfileModel contactModel = mContactModel;
            boolean contactModelJavaLangObjectNull = false;
            // ((localVar) != (null))
            contactModelJavaLangObjectNull = (contactModel) != (null);
            if (contactModelJavaLangObjectNull) {
                contactModel.setSelected(contactModelSelected);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
