/*
 * Binds one user-profile model to a row with an image and two text views. Setting the model marks
 * a dirty bit and asks for a rebind. Later, executeBindings reads the model's image, name and user
 * name and pushes them into the views. The dirty state is a single long that is read and cleared
 * under the object lock, so a change made by a setter while a rebind pass runs is not lost. Bit
 * 0x1 marks a model change and bit 0x2 a full refresh, and both are tested together with mask 0x3.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TagSuggestionsListItemBindingImpl extends TagSuggestionsListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports work even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public TagSuggestionsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array. Slot 0 is the root LinearLayout and
        // slots 1-3 are the image and two text views handed to the superclass; no view is found by
        // id alone, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TagSuggestionsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find each view, so they are not left on
        // the views.
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtProfileName.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because the full-refresh bit alone already passes the
                // 0x3 mask.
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
        // Only id 5 is accepted. Any other id returns false so the caller can tell the variable is
        // not part of this layout. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (5 == variableId) {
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
            // Snapshot and clear happen together under the lock. A setter that runs after this
            // sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringConcatSymbolContactModelUserName = null;
        java.lang.String contactModelProfileImage = null;
        java.lang.String contactModelName = null;
        java.lang.String contactModelUserName = null;
        com.lanvaza.app.models.profile.UserShortProfileModel contactModel = this.mContactModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the three strings keep their null defaults and are still
                // written below, which clears the views of a recycled row.
                if (contactModel != null) {
                    // read contactModel.profileImage
                    contactModelProfileImage = contactModel.getProfileImage();
                    // read contactModel.name
                    contactModelName = contactModel.getName();
                    // read contactModel.userName
                    contactModelUserName = contactModel.getUserName();
                }

                // read ("@") + (contactModel.userName)
                stringConcatSymbolContactModelUserName = "@".concat(java.lang.String.valueOf(contactModelUserName));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written together under the same mask, because one dirty bit
            // covers the whole model. For example, userName "ab" shows as "@ab".
            com.lanvaza.app.utils.BindingUtilsKt.loadProfileImage(this.imgProfile, contactModelProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileName, contactModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, stringConcatSymbolContactModelUserName);
        }
    }

    /**
     * Always returns false because no observable fields are tracked. Edits inside the model object
     * do not refresh the row; only calling setContactModel again does.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
