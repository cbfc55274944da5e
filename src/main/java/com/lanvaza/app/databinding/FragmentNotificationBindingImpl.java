/*
 * Connects the notification screen's views to four values: a retry callback, a list adapter, an
 * error message and a show-error flag. Each setter stores its value, sets one bit in mDirtyFlags
 * under a lock and requests a rebind. executeBindings later takes a snapshot of those bits, pushes
 * only the changed values into the included loading-state binding and the RecyclerView, and then
 * runs the included binding's own pending work. invalidateAll sets a bit that every mask tests, so
 * every value is applied on the next pass.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding  {

    /**
     * Places the loading_state layout inside the view in slot 0 (the root) and keeps its binding
     * in slot 2 of the six-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {2},
            new int[] {com.lanvaza.app.R.layout.loading_state});
        // Views found by id land in slots 3 to 5. The RecyclerView in slot 1 is not listed here,
        // so it is located by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvaza.app.R.id.view, 3);
        sViewsWithIds.put(com.lanvaza.app.R.id.swipe_to_refresh_notification, 4);
        sViewsWithIds.put(com.lanvaza.app.R.id.tv_no_notification, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns six slots. The private constructor then
        // casts each slot into the field it belongs to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parameter order of the superclass constructor, or views
        // end up in the wrong fields.
        super(bindingComponent, root
            , (com.lanvaza.app.databinding.LoadingStateBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the tag-located views once they are captured in fields.
        this.rootLayout.setTag(null);
        this.rcvNotifications.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than OR-ing it in, which also replaces the initial all-ones
                // value. Bit 0x20 is in every mask tested in executeBindings, so the next pass
                // reapplies everything.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well so that its own views refresh in the same
        // cycle.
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
        // Pending work inside the included layout also counts as pending for this binding.
        if (includeLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to its typed setter. Any other id returns false and stores nothing.
        if (10 == variableId) {
            setRetryCallBack((com.lanvaza.app.interfaces.RetryCallback) variable);
        }
        else if (6 == variableId) {
            setNotificationListAdapter((com.lanvaza.app.adapters.NotificationListAdapter) variable);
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
        this.mRetryCallBack = RetryCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setNotificationListAdapter(@Nullable com.lanvaza.app.adapters.NotificationListAdapter notificationListAdapter) {
        this.mNotificationListAdapter = notificationListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String errorMessage) {
        this.mErrorMessage = errorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setShouldShowError(@Nullable java.lang.Boolean shouldShowError) {
        this.mShouldShowError = shouldShowError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included layout observes the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The included binding is the only observed field, at local id 0. Any other local id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLoadingState((com.lanvaza.app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLoadingState(com.lanvaza.app.databinding.LoadingStateBinding IncludeLoadingState, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. Other field ids are ignored.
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
            // The flags are read and cleared together under the lock. A setter that runs during
            // this pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanvaza.app.adapters.NotificationListAdapter notificationListAdapter = this.mNotificationListAdapter;
        com.lanvaza.app.interfaces.RetryCallback retryCallback = this.mRetryCallBack;
        java.lang.String errorMessage = this.mErrorMessage;
        java.lang.Boolean shouldShowError = this.mShouldShowError;
        // safeUnbox turns a null Boolean into false, so the included layout always receives a
        // primitive.
        boolean safeUnboxShouldShowError = false;
        // 0x30 is the show-error bit 0x10 plus the full-invalidate bit 0x20. For example, after
        // only setShouldShowError the flags are 0x10, and 0x10 & 0x30 is nonzero.
        if ((dirtyFlags & 0x30L) != 0) {
            safeUnboxShouldShowError = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError);
        }
        // After only setErrorMessage the flags are 0x8. 0x8 & 0x28 is nonzero, so this branch
        // runs, while 0x8 & 0x30 is zero and the show-error branch is skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeLoadingState.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.includeLoadingState.setRetryCallBack(retryCallback);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeLoadingState.setShouldShowError(safeUnboxShouldShowError);
        }
        // Bit 0x4 or 0x20 hands the adapter to the RecyclerView through the app's binding helper.
        if ((dirtyFlags & 0x24L) != 0) {
            com.lanvaza.app.utils.BindingUtilsKt.recyclerAdapter(this.rcvNotifications, notificationListAdapter);
        }
        // run the pending bindings of the included layout
        executeBindingsOn(includeLoadingState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLoadingState
        flag 1 (0x2L): retryCallback
        flag 2 (0x4L): notificationListAdapter
        flag 3 (0x8L): errorMessage
        flag 4 (0x10L): shouldShowError
        flag 5 (0x20L): null
    flag mapping end*/
}
