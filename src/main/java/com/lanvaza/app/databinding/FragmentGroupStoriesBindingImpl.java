/*
 * Implements the group-stories binding by recording changed variables as bits and pushing them to
 * views on the next rebind. Each setter stores its value, sets its bit under a lock, notifies
 * observers and requests a rebind. executeBindings then snapshots and clears the bits and updates
 * only the views whose inputs changed. Bit 0x20 marks a full invalidation and appears in every
 * mask, so it refreshes all bound views at once. The list and swipe layout follow shouldShowError,
 * and the error state, message and callback are forwarded to the included loading-state binding,
 * which is executed last.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaza.app.R;

public class FragmentGroupStoriesBindingImpl extends FragmentGroupStoriesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. Slot 0 is the root layout, which includes loading_state
        // into slot 3, and slot 4 holds the floating button found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {3},
            new int[] {R.layout.loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fab_add_story, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGroupStoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array, which the private constructor casts slot by slot
        // into the typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGroupStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.lanvaza.app.databinding.LoadingStateBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the two tagged views. The root gets its own tag from
        // setRootTag right after.
        this.mboundView0.setTag(null);
        this.rcvStories.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the initial null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse into the single
                // full-refresh bit 0x20.
                mDirtyFlags = 0x20L;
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
        // A pending change in the included binding also counts, even when this binding's own flags
        // are clear.
        if (includeLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        if (10 == variableId) {
            setRetryCallBack((com.lanvaza.app.interfaces.RetryCallback) variable);
        }
        else if (21 == variableId) {
            setIsCompletedListEmpty((java.lang.Boolean) variable);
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
        this.mRetryCallBack = RetryCallBack;
        synchronized(this) {
            // Bit layout: 0x1 is the included binding, 0x2 the retry callback, 0x8 the error
            // message, 0x10 the show-error flag and 0x20 a full refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setIsCompletedListEmpty(@Nullable java.lang.Boolean IsCompletedListEmpty) {
        this.mIsCompletedListEmpty = IsCompletedListEmpty;
    }
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setShouldShowError(@Nullable java.lang.Boolean ShouldShowError) {
        this.mShouldShowError = ShouldShowError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding's observers follow the same lifecycle as
        // this binding.
        includeLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included loading-state binding registered by the base
                // constructor.
                return onChangeIncludeLoadingState((com.lanvaza.app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLoadingState(com.lanvaza.app.databinding.LoadingStateBinding IncludeLoadingState, int fieldId) {
        switch (fieldId) {
            // the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Returning true reports that the change was recorded.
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
        synchronized(this) {
            // The snapshot and clear happen under the same lock the setters use. A setter that
            // runs during this pass therefore sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaza.app.interfaces.RetryCallback retryCallBack = mRetryCallBack;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.Boolean shouldShowError = mShouldShowError;
        int shouldShowErrorViewGONEViewVISIBLE = 0;
        boolean safeUnboxShouldShowError = false;

        // Mask 0x30 matches a show-error change or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            // read safeUnbox(shouldShowError)
            safeUnboxShouldShowError = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError);
            if((dirtyFlags & 0x30L) != 0) {
                if(safeUnboxShouldShowError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read shouldShowError ? View.GONE : View.VISIBLE
                shouldShowErrorViewGONEViewVISIBLE = ((safeUnboxShouldShowError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.includeLoadingState.setShouldShowError(safeUnboxShouldShowError);
            this.rcvStories.setVisibility(shouldShowErrorViewGONEViewVISIBLE);
            this.swipeRefresh.setVisibility(shouldShowErrorViewGONEViewVISIBLE);
        }
        // Example: after only setErrorMessage the flags are 0x8, so this block runs and the 0x30
        // and 0x22 blocks are skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeLoadingState.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.includeLoadingState.setRetryCallBack(retryCallBack);
        }
        // batch finished
        executeBindingsOn(includeLoadingState);
    }
}
