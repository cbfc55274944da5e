/*
 * Implements the select-contact binding. It maps the inflated view tree into the fields declared
 * by its parent, tracks which of six bindable values changed in a bit mask, and on executeBindings
 * pushes only the affected outputs. Those outputs are the members-count label, the contact list
 * adapter, the visibility of the select button, search field, group-members list and count label,
 * and four values forwarded to the included loading-state layout. Setters and included-binding
 * changes only set bits and request a rebind. The work happens when executeBindings copies and
 * clears the mask under the object lock.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaza.app.R;

public class ActivitySelectContactBindingImpl extends ActivitySelectContactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: the root (slot 0) holds tool_bar at slot 6 and loading_state at slot
        // 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar", "loading_state"},
            new int[] {6, 7},
            new int[] {com.lanvaza.app.R.layout.tool_bar,
                com.lanvaza.app.R.layout.loading_state});
        // view and view2 are found by resource id and placed in slots 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.view2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps root into a 10-element array using the tables above, then hands the array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelectContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: button 5, search 2,
        // toolbar 6, loading state 7, contact list 4, group members 1, count text 3, then views 8
        // and 9.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.lanvaza.app.databinding.ToolBarBinding) bindings[6]
            , (com.lanvaza.app.databinding.LoadingStateBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.btnSelect.setTag(null);
        this.edtSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvContactList.setTag(null);
        this.rcvGroupMembers.setTag(null);
        this.txtMembersCount.setTag(null);
        setRootTag(root);
        // Starts with a full pass pending so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone forces every output, because each mask tested in executeBindings
                // (0x108, 0x1c0, 0x180, 0x110, 0x140, 0x104, 0x120) includes it.
                mDirtyFlags = 0x100L;
        }
        include.invalidateAll();
        includeLoadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first under the lock, then each included binding in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric ids to the typed setters; an unknown id returns false. For id 25 the Object
        // is cast to int through Integer unboxing, so null throws NullPointerException and any
        // non-Integer throws ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setRetryCallBack((com.lanvaza.app.interfaces.RetryCallback) variable);
        }
        else if (25 == variableId) {
            setMembersCount((int) variable);
        }
        else if (30 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setSelectContactAdapter((com.lanvaza.app.adapters.SelectContactAdapter) variable);
        }
        else if (28 == variableId) {
            setIsLoadingData((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setShouldShowError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its bit under the lock, notifies listeners with the id
     * also used in setVariable, then requests a rebind. The bit decides which blocks
     * executeBindings reruns.
     */
    public void setRetryCallBack(@Nullable com.lanvaza.app.interfaces.RetryCallback RetryCallBack) {
        this.mRetryCallBack = RetryCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only rebuilds the count label text (mask 0x108).
     */
    public void setMembersCount(int MembersCount) {
        this.mMembersCount = MembersCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only re-applies the contact list adapter (mask 0x120).
     */
    public void setSelectContactAdapter(@Nullable com.lanvaza.app.adapters.SelectContactAdapter SelectContactAdapter) {
        this.mSelectContactAdapter = SelectContactAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds the visibility result (mask 0x1c0) and the loading flag of the included
     * layout (mask 0x140).
     */
    public void setIsLoadingData(@Nullable java.lang.Boolean IsLoadingData) {
        this.mIsLoadingData = IsLoadingData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x80 feeds the visibility result and the included layout's error flag (mask 0x180).
     */
    public void setShouldShowError(@Nullable java.lang.Boolean ShouldShowError) {
        this.mShouldShowError = ShouldShowError;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the included toolbar and loading-state bindings; anything else is
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.lanvaza.app.databinding.ToolBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLoadingState((com.lanvaza.app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.lanvaza.app.databinding.ToolBarBinding Include, int fieldId) {
        // Bits 0x1 and 0x2 appear in no mask tested by executeBindings. They only make
        // hasPendingBindings report pending work until the next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoadingState(com.lanvaza.app.databinding.LoadingStateBinding IncludeLoadingState, int fieldId) {
        // Same handling for the loading-state binding, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setter running during this pass marks
        // bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals give this pass one fixed set of values even if setters run meanwhile.
        com.lanvaza.app.interfaces.RetryCallback retryCallBack = mRetryCallBack;
        int membersCount = mMembersCount;
        java.lang.String errorMessage = mErrorMessage;
        com.lanvaza.app.adapters.SelectContactAdapter selectContactAdapter = mSelectContactAdapter;
        java.lang.Boolean isLoadingData = mIsLoadingData;
        java.lang.Boolean shouldShowError = mShouldShowError;

        java.lang.String javaLangStringMembersMembersCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShouldShowError = false;
        boolean isLoadingDataBooleanTrueShouldShowError = false;
        int isLoadingDataBooleanTrueShouldShowErrorViewGONEViewVISIBLE = 0;

        // Example: membersCount 3 yields "Members (3)"; a count never set stays 0 and yields
        // "Members (0)".
        if ((dirtyFlags & 0x108L) != 0) {
            // read ("Members (" + membersCount) + ")"
            javaLangStringMembersMembersCount = ("Members (" + (membersCount)) + (")");
        }
        // Unboxed when the loading flag, the error flag or a full pass is dirty; a null Boolean
        // becomes false.
        if ((dirtyFlags & 0x1c0L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isLoadingData)
                    androidxDatabindingViewDataBindingSafeUnboxIsLoadingData = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingData);
            if((dirtyFlags & 0x1c0L) != 0) {
                // Local bit 0x800 means not loading. In that case the error flag decides
                // visibility and must be read even if only isLoadingData changed.
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoadingData) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError)
                    androidxDatabindingViewDataBindingSafeUnboxShouldShowError = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError);
        }
        // Example: only setIsLoadingData(false) was called, so the bits are 0x40. The 0x180 block
        // above was skipped, but 0x800 is now set, so the error flag is read here.
        if ((dirtyFlags & 0x800L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError)
                    androidxDatabindingViewDataBindingSafeUnboxShouldShowError = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError);
        }
        // Loading wins over the error flag: loading TRUE gives GONE whatever the error flag holds,
        // and both false or null gives VISIBLE.
        if ((dirtyFlags & 0x1c0L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoadingData) ? true : androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError)
                isLoadingDataBooleanTrueShouldShowError = ((androidxDatabindingViewDataBindingSafeUnboxIsLoadingData) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxShouldShowError));
            if((dirtyFlags & 0x1c0L) != 0) {
                if(isLoadingDataBooleanTrueShouldShowError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read (androidx.databinding.ViewDataBinding.safeUnbox(isLoadingData) ? true : androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError)) ? View.GONE : View.VISIBLE
                isLoadingDataBooleanTrueShouldShowErrorViewGONEViewVISIBLE = ((isLoadingDataBooleanTrueShouldShowError) ? (View.GONE) : (View.VISIBLE));
        }
        // Only these four views share the computed visibility; rcvContactList is not toggled here.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.btnSelect.setVisibility(isLoadingDataBooleanTrueShouldShowErrorViewGONEViewVISIBLE);
            this.edtSearch.setVisibility(isLoadingDataBooleanTrueShouldShowErrorViewGONEViewVISIBLE);
            this.rcvGroupMembers.setVisibility(isLoadingDataBooleanTrueShouldShowErrorViewGONEViewVISIBLE);
            this.txtMembersCount.setVisibility(isLoadingDataBooleanTrueShouldShowErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.includeLoadingState.setErrorMessage(errorMessage);
        }
        // The loading-state layout receives primitives, so a null loading or error flag arrives as
        // false.
        if ((dirtyFlags & 0x140L) != 0) {

            this.includeLoadingState.setIsLoadingData(androidxDatabindingViewDataBindingSafeUnboxIsLoadingData);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.includeLoadingState.setRetryCallBack(retryCallBack);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.includeLoadingState.setShouldShowError(androidxDatabindingViewDataBindingSafeUnboxShouldShowError);
        }
        // Passes the adapter to the app's recyclerAdapter helper for rcvContactList, null included
        // when no adapter is set.
        if ((dirtyFlags & 0x120L) != 0) {

            com.lanvaza.app.utils.BindingUtilsKt.recyclerAdapter(this.rcvContactList, selectContactAdapter);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Uses the library adapter rather than calling setText directly; that adapter skips
            // the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMembersCount, javaLangStringMembersMembersCount);
        }
        // run the pending bindings of the included layouts
        executeBindingsOn(include);
        // Included layouts run last so they apply the values just set on them.
        executeBindingsOn(includeLoadingState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): includeLoadingState
        flag 2 (0x4L): retryCallBack
        flag 3 (0x8L): membersCount
        flag 4 (0x10L): errorMessage
        flag 5 (0x20L): selectContactAdapter
        flag 6 (0x40L): isLoadingData
        flag 7 (0x80L): shouldShowError
        flag 8 (0x100L): null
        flag 9 (0x200L): (isLoadingData ? true : shouldShowError) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): (isLoadingData ? true : shouldShowError) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): isLoadingData ? true : shouldShowError
        flag 12 (0x1000L): isLoadingData ? true : shouldShowError
    flag mapping end*/
}
