/*
 * Concrete binding for fragment_stories that maps the inflated views and stores the bindable
 * values. On each pass it pushes the error state into the included loading-state binding and
 * toggles the list's visibility. Each setter records one bit in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock, then updates only the views whose bits are set, with 0x20
 * standing for a full refresh. The included binding follows this one through invalidation, pending
 * checks, lifecycle owner and its own binding pass.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public class FragmentStoriesBindingImpl extends FragmentStoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the include inside root slot 0 tagged loading_state becomes a
        // LoadingStateBinding in slot 3. rcvStories and swipeRefresh (slots 2 and 1) have no id
        // entry; they are found through tags on views that carry expressions, which the
        // constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {3},
            new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.lanvaza.app.databinding.LoadingStateBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvStories.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings includes it, so all
                // three view updates run.
                mDirtyFlags = 0x20L;
        }
        // Also invalidates the included binding so it redraws even when none of its inputs change.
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
        // Pending work in the included binding also counts as pending here.
        if (includeLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unlisted ids return false, so callers can tell this layout has no such variable.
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

    @Override
    public void setRetryCallBack(@Nullable com.lanvaza.app.interfaces.RetryCallback RetryCallBack) {
        // The setters share one pattern: store, set their own bit (0x2 here), notify observers of
        // the property, then request a rebind.
        this.mRetryCallBack = RetryCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsCompletedListEmpty(@Nullable java.lang.Boolean IsCompletedListEmpty) {
        // Only stores the value; executeBindings never reads it, so no bit is set and no rebind is
        // requested.
        this.mIsCompletedListEmpty = IsCompletedListEmpty;
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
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
        // The included binding gets the same owner for any LiveData it observes.
        includeLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included binding, the one field declared by the base constructor's count
        // of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLoadingState((com.lanvaza.app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLoadingState(com.lanvaza.app.databinding.LoadingStateBinding IncludeLoadingState, int fieldId) {
        // Only id 0, the change reported for the whole object, sets bit 0x1; returning true asks
        // for a rebind. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorMessage = mErrorMessage;
        com.lanvaza.app.interfaces.RetryCallback retryCallBack = mRetryCallBack;
        java.lang.Boolean shouldShowError = mShouldShowError;

        boolean androidxDatabindingViewDataBindingSafeUnboxShouldShowError = false;
        int shouldShowErrorViewGONEViewVISIBLE = 0;
        // Example: after setShouldShowError(true) the flags are 0x10, which meets mask 0x30.
        // safeUnbox gives true, so the list and SwipeRefreshLayout become GONE and the included
        // binding is told to show its error. A null value unboxes to false and keeps them VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxShouldShowError = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError);
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxShouldShowError ? 0x80L : 0x40L;
            }
                // the list is hidden while the error state is shown
                shouldShowErrorViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxShouldShowError) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeLoadingState.setShouldShowError(androidxDatabindingViewDataBindingSafeUnboxShouldShowError);
            this.rcvStories.setVisibility(shouldShowErrorViewGONEViewVISIBLE);
            this.swipeRefresh.setVisibility(shouldShowErrorViewGONEViewVISIBLE);
        }
        // After only setErrorMessage the flags are 0x8: 0x8 & 0x30 is zero, so visibility is left
        // as it was, while 0x8 & 0x28 is nonzero and pushes the new message.
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeLoadingState.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.includeLoadingState.setRetryCallBack(retryCallBack);
        }
        // Runs the included binding's pending pass now, so its views reflect the values just
        // handed to it in the same pass.
        executeBindingsOn(includeLoadingState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
