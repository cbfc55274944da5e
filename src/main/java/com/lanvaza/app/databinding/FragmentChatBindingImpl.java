/*
 * Implements the chat screen binding by mapping the inflated fragment_chat tree into seven slots
 * and keeping the five bindable values. On each binding pass it pushes those values into the
 * included loading-state binding, the send bar and the chat list. Every setter records a bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings takes and clears the bits
 * under the lock and touches only the targets whose bits are set. Changes reported by the included
 * binding arrive through onFieldChange, and lifecycle owners and full invalidations are forwarded
 * to it.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaza.app.R;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 contains one include of the loading_state layout, whose binding goes
        // into slot 3, and the size 7 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {3},
            new int[] {com.lanvaza.app.R.layout.loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are found by view id, while slots 0, 1 and 2 are not listed here and have
        // their tags cleared in the constructor once they are mapped.
        sViewsWithIds.put(R.id.iv_camera, 4);
        sViewsWithIds.put(R.id.edt_message, 5);
        sViewsWithIds.put(R.id.iv_send, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.lanvaza.app.databinding.LoadingStateBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the layout tags of the views that were located by tag rather than by id.
        this.lilSendChat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvChat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask tested in executeBindings contains it, so the
                // next pass rewrites every bound target.
                mDirtyFlags = 0x40L;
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
        // A pending change inside the included loading-state binding also counts, even when this
        // binding's own mask is clear.
        if (includeLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id equals the one the corresponding setter passes to notifyPropertyChanged, and an
        // unknown id returns false without changing anything.
        if (10 == variableId) {
            setRetryCallBack((com.lanvaza.app.interfaces.RetryCallback) variable);
        }
        else if (39 == variableId) {
            setChatAdapter((com.lanvaza.app.adapters.ChatListAdapter) variable);
        }
        else if (28 == variableId) {
            setIsLoadingData((boolean) variable);
        }
        else if (30 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setShouldShowError((boolean) variable);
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
    public void setChatAdapter(@Nullable com.lanvaza.app.adapters.ChatListAdapter ChatAdapter) {
        this.chatAdapter = ChatAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * For example, setIsLoadingData sets 0x8, so the next pass matches masks 0x48 and 0x68 and
     * updates the loading state and the send bar visibility, while the adapter and the retry
     * callback stay untouched.
     */
    public void setIsLoadingData(boolean IsLoadingData) {
        this.isLoadingData = IsLoadingData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.errorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setShouldShowError(boolean ShouldShowError) {
        this.shouldShowError = ShouldShowError;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
        // Field id 0 marks the included binding itself as changed, and returning true asks the
        // base class to schedule a rebind. Other field ids are ignored.
        switch (fieldId) {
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
        // The mask is read and reset in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so that one pass works from a single snapshot of the
        // values.
        com.lanvaza.app.interfaces.RetryCallback retryCallBack = this.retryCallBack;
        com.lanvaza.app.adapters.ChatListAdapter chatAdapter = this.chatAdapter;
        boolean isLoadingData = this.isLoadingData;
        java.lang.String errorMessage = this.errorMessage;
        boolean shouldShowError = this.shouldShowError;
        int visibilityElseGone2 = 0;

        // 8 and 0 are View.GONE and View.VISIBLE, so the send bar hides while data is loading or
        // an error shows. For example, loading false with error true gives 8.
        if ((dirtyFlags & 0x68L) != 0) {
            // read ((isLoadingData) ? (true) : (shouldShowError)) ? (8) : (0)
            visibilityElseGone2 = ((((isLoadingData) ? (true) : (shouldShowError)))) ? (8) : (0);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.includeLoadingState.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.includeLoadingState.setIsLoadingData(isLoadingData);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.includeLoadingState.setRetryCallBack(retryCallBack);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.includeLoadingState.setShouldShowError(shouldShowError);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.lilSendChat.setVisibility(visibilityElseGone2);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Hands the adapter to a helper that binds it to the chat list, and runs only when the
            // adapter bit or the full-rebind bit is set.
            com.lanvaza.app.utils.BindingUtilsKt.chatAdapter(this.rcvChat, chatAdapter);
        }
        // Runs the included binding's own pass after its setters were called above, so it applies
        // the values just handed to it.
        executeBindingsOn(includeLoadingState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLoadingState
        flag 1 (0x2L): retryCallBack
        flag 2 (0x4L): chatAdapter
        flag 3 (0x8L): isLoadingData
        flag 4 (0x10L): errorMessage
        flag 5 (0x20L): shouldShowError
        flag 6 (0x40L): null
    flag mapping end*/
}
