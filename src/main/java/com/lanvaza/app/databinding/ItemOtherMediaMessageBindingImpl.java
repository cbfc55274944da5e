/*
 * Binds a ChatData message to a media-message row: a LinearLayout with an image view and two text
 * views. The public constructor maps the four tagged views into an array, passes them to the
 * superclass, clears their tags and marks everything dirty. setChatData sets dirty bit 0x1 and
 * invalidateAll replaces the flags with 0x2, and both request a rebind. executeBindings takes the
 * flags, resets them under the lock, and on either bit reloads the photo URL, display time and
 * sender name together. A null model binds null to all three views.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOtherMediaMessageBindingImpl extends ItemOtherMediaMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOtherMediaMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root's view tags: slot 0 is the
        // LinearLayout, 1 the sender name, 2 the photo and 3 the time text, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOtherMediaMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMyMessageTime.setTag(null);
        this.tvSenderName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here, rather than OR-ing, drops a pending 0x1 bit. The 0x2 bit alone
                // still passes the 0x3 mask in executeBindings, so a full rebind still follows.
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
            // Flags are copied and reset inside the lock. A setter call that races with this pass
            // sets a fresh bit and schedules another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaza.app.models.ChatData chatData = mChatData;
        java.lang.String chatDataMessageDisplayTime = null;
        java.lang.String chatDataAWSMediaUrl = null;
        java.lang.String chatDataSenderName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (chatData != null) {
                    // read chatData.messageDisplayTime
                    chatDataMessageDisplayTime = chatData.getMessageDisplayTime();
                    // read chatData.AWSMediaUrl
                    chatDataAWSMediaUrl = chatData.getAWSMediaUrl();
                    // read chatData.senderName
                    chatDataSenderName = chatData.getSenderName();
                }
        }
        // Mask 0x3 covers both flags. After setChatData alone the flags are 0x1, and 0x1 & 0x3 =
        // 1, so all three views update even though only the model changed.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanvaza.app.utils.BindingUtilsKt.loadImage(this.ivPhoto, chatDataAWSMediaUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyMessageTime, chatDataMessageDisplayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, chatDataSenderName);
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
