/*
 * Implements the comments screen binding by mapping the inflated fragment_comments tree into nine
 * slots and keeping the bindable values. On each binding pass it forwards the loading, error and
 * retry values to the included loading-state binding and attaches the tag suggestion adapter to a
 * list. Setters record a bit in mDirtyFlags, notify observers and request a rebind.
 * executeBindings snapshots and clears the bits under the lock and updates only the targets whose
 * bits are set. Boxed Boolean flags are unboxed with null treated as false, and lifecycle owners
 * and full invalidations are forwarded to the included binding.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaza.app.R;

public class FragmentCommentsBindingImpl extends FragmentCommentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include of the loading_state layout sits inside the FrameLayout at slot 1 and its
        // binding goes to slot 3, and the size 9 matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"loading_state"},
            new int[] {3},
            new int[] {com.lanvaza.app.R.layout.loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 are found by view id, while slots 0, 1 and 2 are not listed and have their
        // tags cleared in the constructor after mapping.
        sViewsWithIds.put(R.id.rcv_comment, 4);
        sViewsWithIds.put(R.id.rcv_tag_suggestions, 5);
        sViewsWithIds.put(R.id.lil_send_chat, 6);
        sViewsWithIds.put(R.id.edtxt_comment, 7);
        sViewsWithIds.put(R.id.img_send, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes rcvSuggestions and slot 5 becomes rcvTagSuggestions, and executeBindings
        // attaches the tag suggestion adapter to the slot 2 list.
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.lanvaza.app.databinding.LoadingStateBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rcvSuggestions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings contains it, so the
                // next pass updates all bound targets.
                mDirtyFlags = 0x80L;
        }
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
        // A pending change in the included binding also keeps this binding pending.
        if (includeLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id equals the one the matching setter passes to notifyPropertyChanged, and an
        // unknown id returns false.
        if (10 == variableId) {
            setRetryCallBack((com.lanvaza.app.interfaces.RetryCallback) variable);
        }
        else if (21 == variableId) {
            setIsCompletedListEmpty((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setTagSuggestionListAdapter((com.lanvaza.app.adapters.TagSuggestionListAdapter) variable);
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

    public void setRetryCallBack(@Nullable com.lanvaza.app.interfaces.RetryCallback RetryCallBack) {
        this.retryCallBack = RetryCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setIsCompletedListEmpty(@Nullable java.lang.Boolean IsCompletedListEmpty) {
        this.isCompletedListEmpty = IsCompletedListEmpty;
    }
    /**
     * Sets 0x8, so only the 0x88 test passes on the next pass unless other bits are set, and the
     * list adapter is replaced.
     */
    public void setTagSuggestionListAdapter(@Nullable com.lanvaza.app.adapters.TagSuggestionListAdapter TagSuggestionListAdapter) {
        this.tagSuggestionListAdapter = TagSuggestionListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIsLoadingData(@Nullable java.lang.Boolean IsLoadingData) {
        this.isLoadingData = IsLoadingData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * For example, after setErrorMessage alone the mask is 0x20, which matches only 0xa0, so just
     * the included binding's error message is updated.
     */
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.errorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setShouldShowError(@Nullable java.lang.Boolean ShouldShowError) {
        this.shouldShowError = ShouldShowError;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        includeLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLoadingState((com.lanvaza.app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLoadingState(com.lanvaza.app.databinding.LoadingStateBinding IncludeLoadingState, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the included binding as changed and returns true, so the base class
            // schedules a rebind. Other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask together under the lock means a setter called during this
        // pass sets bits for the next pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaza.app.interfaces.RetryCallback retryCallBack = this.retryCallBack;
        com.lanvaza.app.adapters.TagSuggestionListAdapter tagSuggestionListAdapter = this.tagSuggestionListAdapter;
        java.lang.Boolean isLoadingData = this.isLoadingData;
        java.lang.String errorMessage = this.errorMessage;
        java.lang.Boolean shouldShowError = this.shouldShowError;
        // These default to false when the matching bit is not set, and in that case they are not
        // read below either.
        boolean safeUnboxIsLoadingData = false;
        boolean safeUnboxShouldShowError = false;

        // safeUnbox returns false for a null Boolean. For example, an isLoadingData that was never
        // set still reaches the included binding as false after a full invalidation, with no
        // exception thrown.
        if ((dirtyFlags & 0x90L) != 0) {
                // read safeUnbox(isLoadingData)
                safeUnboxIsLoadingData = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingData);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // read safeUnbox(shouldShowError)
                safeUnboxShouldShowError = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.includeLoadingState.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.includeLoadingState.setIsLoadingData(safeUnboxIsLoadingData);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.includeLoadingState.setRetryCallBack(retryCallBack);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.includeLoadingState.setShouldShowError(safeUnboxShouldShowError);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Attaches the tag suggestion adapter to rcvSuggestions, and a null adapter detaches
            // the current one.
            this.rcvSuggestions.setAdapter(tagSuggestionListAdapter);
        }
        // Runs the included binding's own pass after its setters above, so it applies the values
        // just handed to it.
        executeBindingsOn(includeLoadingState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLoadingState
        flag 1 (0x2L): retryCallBack
        flag 2 (0x4L): isCompletedListEmpty
        flag 3 (0x8L): tagSuggestionListAdapter
        flag 4 (0x10L): isLoadingData
        flag 5 (0x20L): errorMessage
        flag 6 (0x40L): shouldShowError
        flag 7 (0x80L): null
    flag mapping end*/
}
