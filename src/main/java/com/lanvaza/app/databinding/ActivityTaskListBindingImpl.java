/*
 * Turns the five task-list variables into view visibility and forwards four of them to the
 * included loading-state binding. Setters store the value, OR a dirty bit into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, recomputes only the values whose
 * masks overlap them, applies those values, then runs both included bindings. Bits 1 and 2 record
 * toolbar and loading-state changes, bits 4 to 64 the five variables and 128 a full invalidate;
 * bits 256 to 8192 are set only in the local copy, to record which branch a condition took.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaza.app.R;
import com.lanvaza.app.interfaces.RetryCallback;

/**
 * <p>
 * Generated binding implementation for the task list layout.
 */
public class ActivityTaskListBindingImpl extends ActivityTaskListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 and 1 are the two constraint layouts, 2 is the completed label, 3 is the
        // completed list, 4 and 5 are the toolbar and loading-state includes inside slot 0, and 6
        // is the new-tasks list located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"tool_bar", "loading_state"}, new int[]{4, 5}, new int[]{R.layout.tool_bar, R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_new_tasks_list, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LoadingStateBinding) bindings[5], (RecyclerView) bindings[3], (RecyclerView) bindings[6], (ToolBarBinding) bindings[4], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only views with bound expressions have their binding tag cleared here.
        this.rcvCompletedTasksList.setTag(null);
        this.txtCompleted.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is part of every mask executeBindings tests (136, 208, 192, 160, 144, 132), so a
            // full invalidate recomputes and applies every value.
            this.mDirtyFlags = 128;
        }
        this.toolbar.invalidateAll();
        this.includeLoadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Each include keeps its own flags, so its pending state is checked after this binding's.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (includeLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged;
        // unknown ids return false, and a value of the wrong type fails at the cast.
        if (10 == variableId) {
            setRetryCallBack((RetryCallback) variable);
        } else if (21 == variableId) {
            setIsCompletedListEmpty((Boolean) variable);
        } else if (28 == variableId) {
            setIsLoadingData((Boolean) variable);
        } else if (30 == variableId) {
            setErrorMessage((String) variable);
        } else if (45 == variableId) {
            setShouldShowError((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRetryCallBack(@Nullable RetryCallback RetryCallBack) {
        this.mRetryCallBack = RetryCallBack;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setIsCompletedListEmpty(@Nullable Boolean isCompletedListEmpty) {
        this.mIsCompletedListEmpty = isCompletedListEmpty;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setIsLoadingData(@Nullable Boolean isLoadingData) {
        this.mIsLoadingData = isLoadingData;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(@Nullable String message) {
        this.mErrorMessage = message;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setShouldShowError(@Nullable Boolean shouldShowError) {
        this.mShouldShowError = shouldShowError;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        includeLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolBarBinding) object, fieldId);
            case 1:
                return onChangeIncludeLoadingState((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 from the toolbar sets bit 1, which no mask in executeBindings includes, so it
     * only keeps the binding marked pending.
     */
    private boolean onChangeToolbar(ToolBarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as for the toolbar, using bit 2, which also appears in no mask.
     */
    private boolean onChangeIncludeLoadingState(LoadingStateBinding IncludeLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called mid-pass sets bits for the
            // next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RetryCallback retryCallBack = this.mRetryCallBack;
        Boolean isCompletedListEmpty = this.mIsCompletedListEmpty;
        Boolean isLoadingData = this.mIsLoadingData;
        String errorMessage = this.mErrorMessage;
        Boolean shouldShowError = this.mShouldShowError;

        int isCompletedListEmptyViewGONEViewVISIBLE = 0;
        int isLoadingDataViewGONEViewVISIBLE = 0;
        boolean isCompletedListEmptyBoolean = false;
        boolean isLoadingDataBoolean = false;
        boolean shouldShowErrorBoolean = false;
        boolean isLoadingDataOrShouldShowError = false;

        // 136 is 8 (completed-empty) or 128 (invalidate); safeUnbox maps null to false, so an
        // unset flag gives View.VISIBLE and true gives View.GONE.
        if ((dirtyFlags & 136) != 0) {
            // read IsCompletedListEmpty ? View.GONE : View.VISIBLE
            isCompletedListEmptyBoolean = ViewDataBinding.safeUnbox(isCompletedListEmpty);
            if ((dirtyFlags & 136) != 0) {
                if (isCompletedListEmptyBoolean) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            isCompletedListEmptyViewGONEViewVISIBLE = ((isCompletedListEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // 208 is 16 (loading), 64 (show-error) or 128; loading is unboxed whenever either input
        // changes, because the container's visibility depends on both.
        if ((dirtyFlags & 208) != 0) {
            isLoadingDataBoolean = ViewDataBinding.safeUnbox(isLoadingData);
            if ((dirtyFlags & 208) != 0) {
                // Bit 4096 marks loading as false in the local copy; the test two steps below
                // reads it.
                if (isLoadingDataBoolean) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
        }
        // Example: only setIsLoadingData(false) gives 16, and 16 & 192 is 0, but bit 4096 was just
        // set, so shouldShowError is still read, because with loading false it alone decides the
        // container.
        if ((dirtyFlags & 192) != 0) {
            shouldShowErrorBoolean = ViewDataBinding.safeUnbox(shouldShowError);
        }
        if ((dirtyFlags & 4096) != 0) {
            shouldShowErrorBoolean = ViewDataBinding.safeUnbox(shouldShowError);
        }
        if ((dirtyFlags & 208) != 0) {
            // read IsLoadingData || ShouldShowError ? View.GONE : View.VISIBLE
            isLoadingDataOrShouldShowError = isLoadingDataBoolean ? true : shouldShowErrorBoolean;
            if ((dirtyFlags & 208) != 0) {
                if (isLoadingDataOrShouldShowError) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            // Only GONE is ever assigned; the starting value 0 equals View.VISIBLE.
            if (isLoadingDataOrShouldShowError) {
                isLoadingDataViewGONEViewVISIBLE = View.GONE;
            }
        }
        // Each forward to the include tests that variable's own bit plus 128, so unchanged values
        // are not pushed again: 160 for error message, 144 for loading, 132 for retry and 192 for
        // show-error.
        if ((dirtyFlags & 160) != 0) {
            this.includeLoadingState.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 144) != 0) {
            // The unboxed value is passed, so a null isLoadingData reaches the include as false.
            this.includeLoadingState.setIsLoadingData(isLoadingDataBoolean);
        }
        if ((dirtyFlags & 132) != 0) {
            this.includeLoadingState.setRetryCallBack(retryCallBack);
        }
        if ((dirtyFlags & 192) != 0) {
            this.includeLoadingState.setShouldShowError(shouldShowErrorBoolean);
        }
        if ((dirtyFlags & 208) != 0) {
            // Example: setShouldShowError(true) with loading false gives 64, and 64 & 208 is
            // nonzero, so the container is hidden; the include gets shouldShowError true but not
            // isLoadingData, because 64 & 144 is 0.
            this.mboundView1.setVisibility(isLoadingDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 136) != 0) {
            // The list and the completed label share one visibility value, so the label hides
            // together with an empty list.
            this.rcvCompletedTasksList.setVisibility(isCompletedListEmptyViewGONEViewVISIBLE);
            this.txtCompleted.setVisibility(isCompletedListEmptyViewGONEViewVISIBLE);
        }
        // The includes run after their variables were set above, so they bind the new values in
        // this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(includeLoadingState);
    }
}
