/*
 * Pushes a ChatData into the sent text-message row: getDecodedMessage fills the message text and
 * getMessageDisplayTime fills the time text. setChatData records the model, sets dirty bit 0x1,
 * announces id 7 and asks for a rebind. executeBindings then takes and clears the bits, reads both
 * strings and sets them through TextViewBindingAdapter. The FrameLayout root is kept as
 * mboundView0, and the shown code uses it only to clear its tag.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyMessageBindingImpl extends ItemMyMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root frame at 0, the message text at 1 and the time text at 2. They are
        // located through binding tags because no id map exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMyMessage.setTag(null);
        this.tvMyMessageTime.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a bind runs even if setChatData is never called. With no
        // model, both texts are set from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them; 0x2 alone still passes the 0x3 mask in
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 matches; any other id returns false without touching mChatData.
        if (7 == variableId) {
            setChatData((com.lanvaza.app.models.ChatData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatData(@Nullable com.lanvaza.app.models.ChatData ChatData) {
        this.mChatData = ChatData;
        // The constructor leaves the flags at 0x2, and this OR makes them 0x3. If a bind has
        // already cleared the flags, they become just 0x1. In every case the mask in
        // executeBindings fires.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so bits set during the bind survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageDisplayTime = null;
        java.lang.String chatDataDecodedMessage = null;
        com.lanvaza.app.models.ChatData chatData = mChatData;

        if ((dirtyFlags & 0x3L) != 0) {

                if (chatData != null) {
                    // read chatData.getMessageDisplayTime()
                    messageDisplayTime = chatData.getMessageDisplayTime();
                    // read chatData.getDecodedMessage()
                    chatDataDecodedMessage = chatData.getDecodedMessage();
                }
        }
        // Both checks use the same mask, so reading the model and setting the text always happen
        // together. A null chatData leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyMessage, chatDataDecodedMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyMessageTime, messageDisplayTime);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatData
        flag 1 (0x2L): null
    flag mapping end*/
}
