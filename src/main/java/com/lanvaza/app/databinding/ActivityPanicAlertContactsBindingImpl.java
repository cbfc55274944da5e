/*
 * Binds the panic-alert contacts screen. The constructor maps the inflated view tree into six
 * slots, two of which are included toolbar and loading-state layouts, then marks everything dirty.
 * Each setter stores its value, ORs one bit into mDirtyFlags, notifies listeners and schedules a
 * rebind. executeBindings later takes the accumulated bits and pushes only the affected values
 * into the search field, the included loading state and the RecyclerView, then runs the included
 * bindings. setLifecycleOwner and invalidateAll are forwarded to both includes so they stay in
 * step with this binding.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPanicAlertContactsBindingImpl extends ActivityPanicAlertContactsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds two included layouts that land in slots 3 and 4, and slot 5 is the
        // view found by id. Slots 1 and 2 are the search field and the list, which makes the six
        // slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar", "loading_state"},
            new int[] {3, 4},
            new int[] {com.lanvaza.app.R.layout.tool_bar, com.lanvaza.app.R.layout.loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvaza.app.R.id.view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPanicAlertContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityPanicAlertContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.lanvaza.app.databinding.LoadingStateBinding) bindings[4]
            , (com.lanvaza.app.databinding.ToolBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.edtSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvPanicResponder.setTag(null);
        setRootTag(root);
        // Runs inside the constructor so a first bind is scheduled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xd0, 0xa0, 0x90, 0x84,
                // 0xc0, 0x88), so a full invalidation refreshes every view. The includes are
                // invalidated separately because they keep their own flags.
                mDirtyFlags = 0x80L;
        }
        includeToolbar.invalidateAll();
        includeLoadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 17, 28, 30 and 45 match the ids each setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a value of the wrong type fails at the
        // cast.
        if (10 == variableId) {
            setRetryCallBack((com.lanvaza.app.interfaces.RetryCallback) variable);
        }
        else if (17 == variableId) {
            setPanicResponderAdapter((com.lanvaza.app.adapters.PanicResponderAdapter) variable);
        }
        else if (28 == variableId) {
            setIsLoadingData((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setShouldShowError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryCallBack(@Nullable com.lanvaza.app.interfaces.RetryCallback RetryCallBack) {
        this.retryCallBack = RetryCallBack;
        synchronized(this) {
            // Bit 0x4 only feeds mask 0x84, so a new callback reaches only the loading state's
            // retry callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPanicResponderAdapter(@Nullable com.lanvaza.app.adapters.PanicResponderAdapter PanicResponderAdapter) {
        this.panicResponderAdapter = PanicResponderAdapter;
        synchronized(this) {
            // Bit 0x8 only feeds mask 0x88, which rebinds the list adapter and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingData(@Nullable java.lang.Boolean IsLoadingData) {
        this.isLoadingData = IsLoadingData;
        synchronized(this) {
            // Bit 0x10 is in masks 0xd0 and 0x90, so a loading change can hide or show the search
            // field as well as update the loading state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.errorMessage = ErrorMessage;
        synchronized(this) {
            // Bit 0x20 is only in mask 0xa0, so a new message updates the loading state without
            // re-evaluating visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setShouldShowError(@Nullable java.lang.Boolean ShouldShowError) {
        this.shouldShowError = ShouldShowError;
        synchronized(this) {
            // Bit 0x40 is in 0xd0 and 0xc0, so it recomputes showError and the search field's
            // visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner so their observations follow the same lifecycle as this
        // binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar include and 1 is the loading-state include; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.lanvaza.app.databinding.ToolBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLoadingState((com.lanvaza.app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.lanvaza.app.databinding.ToolBarBinding IncludeToolbar, int fieldId) {
        // Only fieldId 0 sets the bit. Bit 0x1 is in none of the masks in executeBindings, so it
        // causes no write to this layout's own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoadingState(com.lanvaza.app.databinding.LoadingStateBinding IncludeLoadingState, int fieldId) {
        // Same rule as the toolbar: only fieldId 0 sets bit 0x2, which no view mask reads.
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
        // Taking the bits and zeroing them in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every write in this pass uses the same snapshot.
        com.lanvaza.app.interfaces.RetryCallback retryCallBack = this.retryCallBack;
        com.lanvaza.app.adapters.PanicResponderAdapter panicResponderAdapter = this.panicResponderAdapter;
        java.lang.Boolean isLoadingData = this.isLoadingData;
        java.lang.String errorMessage = this.errorMessage;
        java.lang.Boolean shouldShowError = this.shouldShowError;
        boolean safeUnboxIsLoadingData = false;
        boolean safeUnboxShouldShowError = false;
        boolean showError = false;
        boolean hideSearchField = false;
        int edtSearchVisibility = 0;

        // Mask 0xd0 means isLoadingData, shouldShowError or a full invalidation. A null
        // isLoadingData unboxes to false, which adds bit 0x400; true adds 0x800.
        if ((dirtyFlags & 0xd0L) != 0) {

                // read Boolean.safeUnbox(isLoadingData)
                safeUnboxIsLoadingData = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingData);
            if((dirtyFlags & 0xd0L) != 0) {
                if(safeUnboxIsLoadingData) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // read Boolean.safeUnbox(shouldShowError)
                safeUnboxShouldShowError = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError);
        }
        // If only isLoadingData changed (0x10), mask 0xc0 is clear and safeUnboxShouldShowError
        // stays false. In that case the 0x400 branch is what reads shouldShowError for the
        // not-loading case.
        showError = safeUnboxShouldShowError;
        if ((dirtyFlags & 0x400L) != 0) {

                // not loading: read Boolean.safeUnbox(shouldShowError)
                showError = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // the search field is hidden while loading or while an error is shown
                hideSearchField = (safeUnboxIsLoadingData) ? true : showError;
            if((dirtyFlags & 0xd0L) != 0) {
                if(hideSearchField) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read hideSearchField ? View.GONE : View.VISIBLE
                edtSearchVisibility = (hideSearchField) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0xd0L) != 0) {

            this.edtSearch.setVisibility(edtSearchVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.includeLoadingState.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The loading state receives the unboxed value, so a null isLoadingData arrives as
            // false.
            this.includeLoadingState.setIsLoadingData(safeUnboxIsLoadingData);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.includeLoadingState.setRetryCallBack(retryCallBack);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // showError equals the unboxed shouldShowError whenever this block runs, so a null
            // arrives as false.
            this.includeLoadingState.setShouldShowError(showError);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The adapter is handed to the shared binding helper whenever bit 0x8 or 0x80 is set,
            // even when it is null.
            com.lanvaza.app.utils.BindingUtilsKt.recyclerAdapter(this.rcvPanicResponder, panicResponderAdapter);
        }
        // run the pending bindings of the included layouts
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeLoadingState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): includeLoadingState
        flag 2 (0x4L): retryCallBack
        flag 3 (0x8L): panicResponderAdapter
        flag 4 (0x10L): isLoadingData
        flag 5 (0x20L): errorMessage
        flag 6 (0x40L): shouldShowError
        flag 7 (0x80L): null
        flag 8 (0x100L): hideSearchField is false
        flag 9 (0x200L): hideSearchField is true
        flag 10 (0x400L): isLoadingData is false
        flag 11 (0x800L): isLoadingData is true
    flag mapping end*/
}
