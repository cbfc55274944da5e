/*
 * Concrete binding that shows a ChatData's message date in the layout's root TextView. setChatData
 * and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings snapshots and clears those bits, reads the date once, and writes it to the text
 * view when either bit under the 0x3 mask is set.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.models.ChatData;

public class ItemChatDateBindingImpl extends ItemChatDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the single bound view is the root itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemChatDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is enough, for the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemChatDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the text is written on the first pass, even before any
        // ChatData is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: 0x2 alone passes the 0x3 mask, so any pending model bit adds
                // nothing to the next pass.
                mDirtyFlags = 0x2L;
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
        // Only this layout's chat-data id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (7 == variableId) {
            setChatData((ChatData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatData(@Nullable ChatData ChatData) {
        this.mChatData = ChatData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Observers hear of the change first; the view update is only scheduled here and runs on a
        // later pass.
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
            // Snapshot and clear under the lock, so a concurrent setChatData sets a new bit and
            // its change is bound on the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatDataMessageDate = null;
        com.lanvaza.app.models.ChatData chatData = mChatData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null ChatData sends null to setText, which replaces any date shown before.
                if (chatData != null) {
                    // read chatData.messageDate
                    chatDataMessageDate = chatData.getMessageDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, chatDataMessageDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatData
        flag 1 (0x2L): null
    flag mapping end*/
}
