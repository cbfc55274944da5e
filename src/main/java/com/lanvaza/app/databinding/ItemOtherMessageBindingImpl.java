/*
 * Fills the other-user text message row from a ChatData, sending the decoded message text, display
 * time and sender name each to its own TextView. Construction maps the four tagged views, clears
 * their tags and calls invalidateAll. After that, setChatData or invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings swaps the flags to zero under the object lock.
 * When bit 0x1 or 0x2 is set, it reads the three strings from the model and pushes them to the
 * views, so a null model gives null text in all three.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOtherMessageBindingImpl extends ItemOtherMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOtherMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the LinearLayout, 1 for the sender name, 2 for the message text
        // and 3 for the time, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOtherMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOtherMessage.setTag(null);
        this.tvOtherMessageTime.setTag(null);
        this.tvSenderName.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first bind pass finds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 7: binding id of chatData
        if (7 == variableId) {
            setChatData((com.lanvaza.app.models.ChatData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatData(@Nullable com.lanvaza.app.models.ChatData ChatData) {
        this.mChatData = ChatData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaza.app.models.ChatData chatData = mChatData;
        java.lang.String chatDataMessageDisplayTime = null;
        java.lang.String chatDataDecodedMessage = null;
        java.lang.String chatDataSenderName = null;

        // Only the two defined bits matter. For example, flags of 0x2 from invalidateAll give 0x2
        // & 0x3 = 2, so the model is re-read even when it was never replaced.
        if ((dirtyFlags & 0x3L) != 0) {



                if (chatData != null) {
                    // read chatData.messageDisplayTime
                    chatDataMessageDisplayTime = chatData.getMessageDisplayTime();
                    // read chatData.decodedMessage
                    chatDataDecodedMessage = chatData.getDecodedMessage();
                    // read chatData.senderName
                    chatDataSenderName = chatData.getSenderName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherMessage, chatDataDecodedMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherMessageTime, chatDataMessageDisplayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, chatDataSenderName);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field observers exist, so changes made inside the ChatData object are not shown until
        // setChatData or invalidateAll is called again.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatData
        flag 1 (0x2L): null
    flag mapping end*/
}
