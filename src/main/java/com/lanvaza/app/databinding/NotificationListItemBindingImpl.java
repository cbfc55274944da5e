/*
 * Keeps the notification row's two text views in step with a NotificationItem by tracking pending
 * work in a bit mask. setNotificationItem and invalidateAll set bits and ask for a rebind.
 * executeBindings later takes and clears the mask under the object lock, and writes the item's
 * text and time into the views only when a relevant bit was set. mDirtyFlags is the state shared
 * between the setters and the bind pass.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.lanvaza.app.R;
import com.lanvaza.app.models.notification.NotificationItem;

public class NotificationListItemBindingImpl extends NotificationListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; these views fill slots 3 to 8 by
        // id, while slots 0 to 2 hold the root and the two views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 3);
        sViewsWithIds.put(R.id.ll_group_invitation_buttons, 4);
        sViewsWithIds.put(R.id.btn_accept, 5);
        sViewsWithIds.put(R.id.btn_decline, 6);
        sViewsWithIds.put(R.id.imp_right_pointer, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    public NotificationListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root llMain at 0, the two bound text views at 1 and 2, and the six
        // id-mapped views at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NotificationListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[8]
            );
        // Clears the tags the bound views carried for mapping, now that the bindings array has
        // been filled.
        this.llMain.setTag(null);
        this.txtProfileDetail.setTag(null);
        this.txtProfileName.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the text views are written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; executeBindings tests it through the same 0x3
                // mask as the item bit.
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
        // 14: notificationItem
        if (14 == variableId) {
            setNotificationItem((NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationItem(@Nullable NotificationItem NotificationItem) {
        this.mNotificationItem = NotificationItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; it is set under the lock because executeBindings
            // reads and clears the mask under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 14 changed before the rebind is queued.
        notifyPropertyChanged(14);
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the mask means a setter that runs during this pass sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String notificationItemText = null;
        NotificationItem notificationItem = mNotificationItem;
        String notificationItemTime = null;

        // After setNotificationItem alone the mask is 0x1, and 0x1 & 0x3 is nonzero, so the item
        // is read; with a null item both strings stay null and both views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (notificationItem != null) {
                    // read notificationItem.text
                    notificationItemText = notificationItem.getText();
                    // read notificationItem.notificationTime
                    notificationItemTime = notificationItem.getNotificationTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtProfileDetail, notificationItemTime);
            TextViewBindingAdapter.setText(this.txtProfileName, notificationItemText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so a field change never leads to a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
