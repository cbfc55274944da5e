/*
 * Concrete binding for activity_about_us that turns four bindable values into view state. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits, forwards the error text, error flag, loading flag and retry callback to the
 * included loading-state binding, and hides the WebView while data loads or an error shows. The
 * toolbar and loading-state includes are observed as local fields 0 and 1, are checked for pending
 * work, receive the lifecycle owner, and are flushed at the end of every executeBindings pass.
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
import com.lanvaza.app.interfaces.RetryCallback;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots match the five entries mapBindings fills: 0 the CoordinatorLayout root, 1
        // cnstrRoot, 2 the WebView, 3 the toolbar include and 4 the loading-state include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar include sits directly under the root (index 0), while the loading-state
        // include sits inside cnstrRoot (index 1).
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {3},
            new int[] {com.lanvaza.app.R.layout.tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"loading_state"},
            new int[] {4},
            new int[] {com.lanvaza.app.R.layout.loading_state});
        // No view is looked up by resource id; every bound view is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lanvaza.app.databinding.ToolBarBinding) bindings[3]
            , (com.lanvaza.app.databinding.LoadingStateBinding) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        this.cnstrRoot.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; invalidateAll narrows that to the
        // single full-refresh bit before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 (flag 6) is part of every mask that executeBindings tests, so one pass
                // after this call writes all values.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated as well, because their dirty bits are kept apart from this
        // binding's bits.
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
        // Returns false for any id this layout does not declare, so a generic caller can tell the
        // variable was ignored. The cast throws ClassCastException if the value has the wrong
        // type.
        boolean variableSet = true;
        if (BR.retryCallBack == variableId) {
            setRetryCallBack((RetryCallback) variable);
        }
        else if (BR.isLoadingData == variableId) {
            setIsLoadingData((Boolean) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((String) variable);
        }
        else if (BR.shouldShowError == variableId) {
            setShouldShowError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR in its own bit under the lock,
     * notify observers of the BR id, then schedule a rebind. The bits are 0x4 retryCallBack, 0x8
     * isLoadingData, 0x10 errorMessage and 0x20 shouldShowError.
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
    public void setIsLoadingData(@Nullable Boolean IsLoadingData) {
        this.isLoadingData = IsLoadingData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLoadingData);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.errorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }

    @Override
    public void setShouldShowError(@Nullable Boolean ShouldShowError) {
        this.shouldShowError = ShouldShowError;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.shouldShowError);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so they observe with the same lifecycle as the host.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include and 1 is the loading-state include.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.lanvaza.app.databinding.ToolBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLoadingState((com.lanvaza.app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.lanvaza.app.databinding.ToolBarBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty and returns true. Any other
        // property id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoadingState(com.lanvaza.app.databinding.LoadingStateBinding IncludeLoadingState, int fieldId) {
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
        // Copying and clearing under the lock means setters called during this pass set fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaza.app.interfaces.RetryCallback retryCallBack = this.retryCallBack;
        java.lang.Boolean isLoadingData = this.isLoadingData;
        java.lang.String errorMessage = this.errorMessage;
        java.lang.Boolean shouldShowError = this.shouldShowError;
        int webviewVisibility = 0;
        boolean isLoadingDataBoolean = false;
        boolean shouldShowErrorBoolean = false;
        boolean hideWebView = false;

        // 0x68 combines full refresh (0x40), shouldShowError (0x20) and isLoadingData (0x08),
        // which are the inputs of the WebView's visibility. A null isLoadingData stays false.
        if ((dirtyFlags & 0x68L) != 0) {


                if (isLoadingData != null) {
                    // read isLoadingData.getValue()
                    isLoadingDataBoolean = isLoadingData.booleanValue();
                }
            // When data is not loading, bit 0x200 forces shouldShowError to be read below even if
            // only isLoadingData changed. Example: shouldShowError is still TRUE and isLoadingData
            // is set to false, so dirtyFlags is 0x08. The 0x60 test fails, but the 0x200 test
            // reads true, so the WebView stays GONE.
            if((dirtyFlags & 0x68L) != 0) {
                if(isLoadingDataBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Reads the error flag whenever it changed or on a full refresh; null counts as false.
        if ((dirtyFlags & 0x60L) != 0) {

                if (shouldShowError != null) {
                    // read shouldShowError.getValue()
                    shouldShowErrorBoolean = shouldShowError.booleanValue();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (shouldShowError != null) {
                    // read shouldShowError.getValue()
                    shouldShowErrorBoolean = shouldShowError.booleanValue();
                }
        }
        // Loading wins: a true isLoadingData hides the view whatever the error flag says.
        // Otherwise the error flag decides, so false and false give VISIBLE.
        if ((dirtyFlags & 0x68L) != 0) {

                // the web view is hidden while loading or while an error is shown
                hideWebView = ((isLoadingDataBoolean) ? (true) : (shouldShowErrorBoolean));
            if((dirtyFlags & 0x68L) != 0) {
                if(hideWebView) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                webviewVisibility = ((hideWebView) ? (View.GONE) : (View.VISIBLE));
        }
        // Each forward to the loading-state include is gated on the full-refresh bit plus that
        // value's own bit. Changing only errorMessage (0x10) therefore skips the other three
        // calls.
        if ((dirtyFlags & 0x44L) != 0) {

            this.includeLoadingState.setRetryCallBack(retryCallBack);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.includeLoadingState.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Passes the unboxed value, so a null shouldShowError reaches the include as false.
            this.includeLoadingState.setShouldShowError(shouldShowErrorBoolean);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.includeLoadingState.setIsLoadingData(isLoadingDataBoolean);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                this.webview.setVisibility(webviewVisibility);
        }
        // The includes run their own bindings after receiving the new values, so they show them in
        // this same pass.
        executeBindingsOn(include);
        executeBindingsOn(includeLoadingState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): includeLoadingState
        flag 2 (0x4L): retryCallBack
        flag 3 (0x8L): isLoadingData
        flag 4 (0x10L): errorMessage
        flag 5 (0x20L): shouldShowError
        flag 6 (0x40L): null
        flag 7 (0x80L): isLoadingData ? true : shouldShowError == false
        flag 8 (0x100L): isLoadingData ? true : shouldShowError == true
        flag 9 (0x200L): isLoadingData == false
        flag 10 (0x400L): isLoadingData == true
    flag mapping end*/
}
