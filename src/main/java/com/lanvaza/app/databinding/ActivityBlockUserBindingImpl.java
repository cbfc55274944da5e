/*
 * Concrete binding for activity_block_user that pushes five bindable values to their targets
 * without deriving any state. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the bits, forwards the error text,
 * loading flag, retry callback and error flag to the loading-state include, and hands the adapter
 * to rcvBlockUser through the app's recyclerAdapter helper. It then runs the bindings of both
 * includes, which are also checked for pending work, given the lifecycle owner and observed as
 * local fields.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanvaza.app.BR;
import com.lanvaza.app.adapters.BlockUsersAdapter;
import com.lanvaza.app.interfaces.RetryCallback;

public class ActivityBlockUserBindingImpl extends ActivityBlockUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the ConstraintLayout root, 1 rcvBlockUser, 2 the toolbar include, 3 the
        // loading-state include, 4 view1 and 5 tvEmpty. Both includes sit directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar", "loading_state"},
            new int[] {2, 3},
            new int[] {com.lanvaza.app.R.layout.tool_bar, com.lanvaza.app.R.layout.loading_state});
        // view1 and tv_empty carry no binding tag, so mapBindings finds them by resource id and
        // stores them at slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanvaza.app.R.id.view1, 4);
        sViewsWithIds.put(com.lanvaza.app.R.id.tv_empty, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBlockUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBlockUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.lanvaza.app.databinding.ToolBarBinding) bindings[2]
            , (com.lanvaza.app.databinding.LoadingStateBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Only the root and rcvBlockUser had binding tags to clear.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvBlockUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 (flag 7) is part of every mask in executeBindings, so the first pass writes
                // every value.
                mDirtyFlags = 0x80L;
        }
        include.invalidateAll();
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
        // Unknown ids return false. For isLoadingData and shouldShowError the value is cast to
        // boolean, so it must be a non-null Boolean.
        boolean variableSet = true;
        if (BR.retryCallBack == variableId) {
            setRetryCallBack((RetryCallback) variable);
        }
        else if (BR.blockUsersAdapter == variableId) {
            setBlockUsersAdapter((BlockUsersAdapter) variable);
        }
        else if (BR.isLoadingData == variableId) {
            setIsLoadingData((boolean) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((String) variable);
        }
        else if (BR.shouldShowError == variableId) {
            setShouldShowError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR in its bit under the lock, notify,
     * then request a rebind. The bits are 0x4 retryCallBack, 0x8 blockUsersAdapter, 0x10
     * isLoadingData, 0x20 errorMessage and 0x40 shouldShowError.
     */
    @Override
    public void setRetryCallBack(@Nullable RetryCallback RetryCallBack) {
        this.retryCallBack = RetryCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retryCallBack);
        super.requestRebind();
    }

    @Override
    public void setBlockUsersAdapter(@Nullable BlockUsersAdapter BlockUsersAdapter) {
        this.blockUsersAdapter = BlockUsersAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.blockUsersAdapter);
        super.requestRebind();
    }

    @Override
    public void setIsLoadingData(boolean IsLoadingData) {
        this.isLoadingData = IsLoadingData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLoadingData);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.errorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }

    @Override
    public void setShouldShowError(boolean ShouldShowError) {
        this.shouldShowError = ShouldShowError;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.shouldShowError);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local field 0 is the loading-state include and 1 is the toolbar, the reverse of the
        // about-us binding, so these ids have meaning only within this class.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLoadingState((com.lanvaza.app.databinding.LoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.lanvaza.app.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLoadingState(com.lanvaza.app.databinding.LoadingStateBinding IncludeLoadingState, int fieldId) {
        // Only BR._all marks the include dirty; other property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.lanvaza.app.databinding.ToolBarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copying and clearing under the lock keeps any bits set by setters during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaza.app.interfaces.RetryCallback retryCallBack = this.retryCallBack;
        com.lanvaza.app.adapters.BlockUsersAdapter blockUsersAdapter = this.blockUsersAdapter;
        boolean isLoadingData = this.isLoadingData;
        java.lang.String errorMessage = this.errorMessage;
        boolean shouldShowError = this.shouldShowError;

        // Each mask is 0x80 plus one value's bit: 0xa0 error text, 0x90 loading flag, 0x84 retry
        // callback and 0xc0 error flag.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.includeLoadingState.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.includeLoadingState.setIsLoadingData(isLoadingData);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.includeLoadingState.setRetryCallBack(retryCallBack);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.includeLoadingState.setShouldShowError(shouldShowError);
        }
        // Example: calling only setBlockUsersAdapter leaves dirtyFlags at 0x08, so this is the
        // only test that passes and only the adapter is rebound.
        if ((dirtyFlags & 0x88L) != 0) {

                com.lanvaza.app.utils.BindingUtilsKt.recyclerAdapter(this.rcvBlockUser, blockUsersAdapter);
        }
        // Both includes then execute their own pending bindings, including the values just set on
        // the loading-state include.
        executeBindingsOn(include);
        executeBindingsOn(includeLoadingState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLoadingState
        flag 1 (0x2L): include
        flag 2 (0x4L): retryCallBack
        flag 3 (0x8L): blockUsersAdapter
        flag 4 (0x10L): isLoadingData
        flag 5 (0x20L): errorMessage
        flag 6 (0x40L): shouldShowError
        flag 7 (0x80L): null
    flag mapping end*/
}
