/*
 * Drives a loading and error block from four values. The progress bar follows isLoadingData, the
 * error text and retry button follow shouldShowError, the root LinearLayout shows if either is
 * true, and errorMsg displays errorMessage. Each setter ORs its own bit into mDirtyFlags and
 * schedules a rebind. executeBindings snapshots and clears the flags under the lock, then touches
 * only the views whose inputs changed. A click on retry goes through mCallback1 into
 * _internalCallbackOnClick.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoadingStateBindingImpl extends LoadingStateBinding implements com.lanvaza.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LoadingStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0, the progress bar in 1, retry in 2 and the error text in 3,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.errorMsg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.retry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanvaza.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh flag. Every mask in executeBindings includes it,
                // and it alone installs the retry click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setRetryCallBack((com.lanvaza.app.interfaces.RetryCallback) variable);
        }
        else if (28 == variableId) {
            // Boolean values are unboxed for the setter, so null for id 28 or 45 throws
            // NullPointerException. A value of the wrong type throws ClassCastException.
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
    public void setRetryCallBack(@Nullable com.lanvaza.app.interfaces.RetryCallback retryCallBack) {
        this.retryCallBack = retryCallBack;
        synchronized(this) {
            // Bit 0x1 appears in no mask of executeBindings, so this only stores the field and
            // schedules a pass that rewrites nothing. The click handler reads the new callback
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingData(boolean isLoadingData) {
        this.isLoadingData = isLoadingData;
        synchronized(this) {
            // For example, setIsLoadingData(true) sets flag 0x2, which matches masks 0x12 and
            // 0x1a. The progress bar and container are rewritten, while the error text and retry
            // keep their state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String errorMessage) {
        this.errorMessage = errorMessage;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x14, so a new message rewrites the text but not its
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setShouldShowError(boolean shouldShowError) {
        this.shouldShowError = shouldShowError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during the pass either
            // lands in this snapshot or leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoadingData = this.isLoadingData;
        java.lang.String errorMessage = this.errorMessage;
        boolean shouldShowError = this.shouldShowError;
        // These start at 0, which equals View.VISIBLE, but each is applied only under the same
        // mask that computed it.
        int progressBarAndroidVisibilityShouldShowViewLoading = 0;
        int errorMsgAndroidVisibilityShouldShowErrorVISIBLEGONE = 0;
        int retryAndroidVisibilityShouldShowErrorVISIBLEGONE = 0;
        int mboundView0AndroidVisibilityIsLoadingDataVISIBLEGONE = 0;

        if ((dirtyFlags & 0x12L) != 0) {
            // read isLoadingData ? View.VISIBLE : View.GONE
            progressBarAndroidVisibilityShouldShowViewLoading = isLoadingData ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read shouldShowError ? View.VISIBLE : View.GONE
            errorMsgAndroidVisibilityShouldShowErrorVISIBLEGONE = shouldShowError ? View.VISIBLE : View.GONE;
            retryAndroidVisibilityShouldShowErrorVISIBLEGONE = shouldShowError ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // the container stays visible while loading or while an error is shown
            mboundView0AndroidVisibilityIsLoadingDataVISIBLEGONE = (isLoadingData || shouldShowError) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMsg, errorMessage);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            errorMsg.setVisibility(errorMsgAndroidVisibilityShouldShowErrorVISIBLEGONE);
            retry.setVisibility(retryAndroidVisibilityShouldShowErrorVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            mboundView0.setVisibility(mboundView0AndroidVisibilityIsLoadingDataVISIBLEGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            progressBar.setVisibility(progressBarAndroidVisibilityShouldShowViewLoading);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full invalidation sets bit 0x10, so the listener is attached on the first
            // pass and again after later full invalidations.
            this.retry.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // retryCallBack != null
        boolean retryCallBackJavaLangObjectNull = false;
        // retryCallBack
        com.lanvaza.app.interfaces.RetryCallback retryCallBack = this.retryCallBack;


        // The local copy means a callback cleared between the check and the call cannot cause a
        // NullPointerException. With no callback set, a click does nothing.
        retryCallBackJavaLangObjectNull = (retryCallBack) != (null);
        if (retryCallBackJavaLangObjectNull) {




            retryCallBack.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retryCallBack
        flag 1 (0x2L): isLoadingData
        flag 2 (0x4L): errorMessage
        flag 3 (0x8L): shouldShowError
        flag 4 (0x10L): null
    flag mapping end*/
}
