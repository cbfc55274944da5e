/*
 * Binds the search-contacts screen. It maps the inflated view tree into typed fields, stores four
 * bindable values (retry callback, loading flag, error message and error flag), and pushes them
 * into the views and the included loading-state layout. Each setter sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the object lock and
 * recomputes only the outputs whose input bits are set. The search field, contact list and swipe
 * container are hidden while loading or while an error is shown. Changes inside the two included
 * bindings come back through onFieldChange, and the lifecycle owner and invalidation are forwarded
 * to them.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaza.app.R;

public class ActivitySearchContactsBindingImpl extends ActivitySearchContactsBinding  {

    /**
     * Describes the two layouts included in the root view (index 0): tool_bar fills binding slot 4
     * and loading_state fills slot 5, out of 7 slots in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar", "loading_state"},
            new int[] {4, 5},
            new int[] {com.lanvaza.app.R.layout.tool_bar,
                com.lanvaza.app.R.layout.loading_state});
        // Views found by resource id rather than by binding tag; view1 lands in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps root into a 7-element array using the include and id tables above, then passes that
     * array to the private constructor, which reads it by index.
     */
    public ActivitySearchContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the mapping: 1 search field, 2 swipe container, 3 list, 4 and 5
        // the included bindings, 6 the plain view. A mismatch fails these casts with
        // ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.lanvaza.app.databinding.LoadingStateBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.lanvaza.app.databinding.ToolBarBinding) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Drops the tag each bound view carried for mapping, now that the view is held in a field.
        this.edtxtSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvContactList.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all current values, nulls
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass because every mask tested in
                // executeBindings (0x68, 0x60, 0x50, 0x48, 0x44) contains it. Assigning rather
                // than OR-ing also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        // Included layouts keep their own dirty state, so each is invalidated separately.
        toolbar.invalidateAll();
        includeLoadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the same lock the setters use; only when they are clear do
        // the included bindings decide the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (includeLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a value by numeric id to the typed setter; the same ids are reported through
        // notifyPropertyChanged. An unknown id returns false so the caller can tell nothing was
        // set. The casts are unchecked, so a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setRetryCallBack((com.lanvaza.app.interfaces.RetryCallback) variable);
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

    /**
     * Each setter follows one order: store the value, set its dirty bit under the lock, notify
     * observers of the property id, then schedule a rebind. Bit 0x4 reaches only the callback
     * handed to the loading-state layout (mask 0x44).
     */
    public void setRetryCallBack(@Nullable com.lanvaza.app.interfaces.RetryCallback RetryCallBack) {
        this.retryCallBack = RetryCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x8 triggers both the visibility computation (mask 0x68) and the loading flag sent to
     * the included layout (mask 0x48).
     */
    public void setIsLoadingData(@Nullable java.lang.Boolean IsLoadingData) {
        this.isLoadingData = IsLoadingData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only the included layout's error message (mask 0x50); it changes no
     * visibility here.
     */
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.errorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x20 affects the visibility result and the included layout's error flag (masks 0x68 and
     * 0x60).
     */
    public void setShouldShowError(@Nullable java.lang.Boolean ShouldShowError) {
        this.shouldShowError = ShouldShowError;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the included layouts observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        includeLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the two observed included bindings; any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lanvaza.app.databinding.ToolBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLoadingState((com.lanvaza.app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lanvaza.app.databinding.ToolBarBinding Toolbar, int fieldId) {
        // Bit 0x1 is in no mask tested by executeBindings. It only makes hasPendingBindings report
        // work until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoadingState(com.lanvaza.app.databinding.LoadingStateBinding IncludeLoadingState, int fieldId) {
        // Same handling for the loading-state binding, using bit 0x2, which also feeds no output
        // mask.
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
        // Copies and clears the flags under the lock. A setter called during this pass then sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies fields to locals so one pass works from one consistent set of values.
        com.lanvaza.app.interfaces.RetryCallback retryCallBack = this.retryCallBack;
        java.lang.Boolean isLoadingData = this.isLoadingData;
        java.lang.String errorMessage = this.errorMessage;
        java.lang.Boolean shouldShowError = this.shouldShowError;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShouldShowError = false;
        boolean isLoadingDataBooleanTrueShouldShowError = false;
        int isLoadingDataBooleanTrueShouldShowErrorViewGONEViewVISIBLE = 0;

        // The loading flag is read when it changed, when the error flag changed, or on a full
        // pass. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x68L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isLoadingData)
                    androidxDatabindingViewDataBindingSafeUnboxIsLoadingData = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingData);
            if((dirtyFlags & 0x68L) != 0) {
                // Local bits 0x400 and 0x200 record which branch of loading ? true :
                // shouldShowError is taken. 0x200 (not loading) means shouldShowError must also be
                // read below.
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoadingData) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError)
                    androidxDatabindingViewDataBindingSafeUnboxShouldShowError = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError);
        }
        // Covers the case where only isLoadingData changed to false: bit 0x20 is absent so the
        // block above was skipped, but the error flag now decides the result.
        if ((dirtyFlags & 0x200L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError)
                    androidxDatabindingViewDataBindingSafeUnboxShouldShowError = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError);
        }
        // Example: isLoadingData null and shouldShowError TRUE gives false ? true : true, so true
        // and View.GONE. Both false or null gives View.VISIBLE.
        if ((dirtyFlags & 0x68L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoadingData) ? true : androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError)
                isLoadingDataBooleanTrueShouldShowError = ((androidxDatabindingViewDataBindingSafeUnboxIsLoadingData) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxShouldShowError));
            if((dirtyFlags & 0x68L) != 0) {
                if(isLoadingDataBooleanTrueShouldShowError) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read (androidx.databinding.ViewDataBinding.safeUnbox(isLoadingData) ? true : androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError)) ? View.GONE : View.VISIBLE
                isLoadingDataBooleanTrueShouldShowErrorViewGONEViewVISIBLE = ((isLoadingDataBooleanTrueShouldShowError) ? (View.GONE) : (View.VISIBLE));
        }
        // The three content views share one visibility value, so they hide together while loading
        // or while an error is shown.
        if ((dirtyFlags & 0x68L) != 0) {

            this.edtxtSearch.setVisibility(isLoadingDataBooleanTrueShouldShowErrorViewGONEViewVISIBLE);
            this.rcvContactList.setVisibility(isLoadingDataBooleanTrueShouldShowErrorViewGONEViewVISIBLE);
            this.swipeRefresh.setVisibility(isLoadingDataBooleanTrueShouldShowErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.includeLoadingState.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The included layout receives the unboxed primitive, so a null loading flag arrives
            // there as false.
            this.includeLoadingState.setIsLoadingData(androidxDatabindingViewDataBindingSafeUnboxIsLoadingData);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.includeLoadingState.setRetryCallBack(retryCallBack);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null error flag reaches the included layout as false; the 0x60 block above unboxed
            // it whenever this mask matches.
            this.includeLoadingState.setShouldShowError(androidxDatabindingViewDataBindingSafeUnboxShouldShowError);
        }
        // run the pending bindings of the included layouts
        executeBindingsOn(toolbar);
        // Included layouts run last so they apply the values just set on them in this pass.
        executeBindingsOn(includeLoadingState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): includeLoadingState
        flag 2 (0x4L): retryCallBack
        flag 3 (0x8L): isLoadingData
        flag 4 (0x10L): errorMessage
        flag 5 (0x20L): shouldShowError
        flag 6 (0x40L): null
        flag 7 (0x80L): (isLoadingData ? true : shouldShowError) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (isLoadingData ? true : shouldShowError) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): isLoadingData ? true : shouldShowError
        flag 10 (0x400L): isLoadingData ? true : shouldShowError
    flag mapping end*/
}
