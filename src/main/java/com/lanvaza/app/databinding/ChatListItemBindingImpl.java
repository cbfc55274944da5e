/*
 * Implements the chat row binding. It turns two booleans, shouldShowDay and shouldShowName, into
 * VISIBLE or GONE on the day label and the sender-name label. Each setter stores its value, sets
 * its own dirty bit, notifies observers and requests a rebind. executeBindings takes and clears
 * the bits under the lock and updates only the labels whose bit, or the catch-all bit, is set. The
 * constructor maps the views into slots, marks everything dirty and schedules the first pass.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public class ChatListItemBindingImpl extends ChatListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two labels with expressions, txtDay in slot 1 and txtSenderName in slot 2, are found
        // by binding tag; these six views are found by id in slots 3 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cnstr_sent, 3);
        sViewsWithIds.put(R.id.txt_sent_message, 4);
        sViewsWithIds.put(R.id.txt_sent_time, 5);
        sViewsWithIds.put(R.id.cnstr_received, 6);
        sViewsWithIds.put(R.id.txt_received_message, 7);
        sViewsWithIds.put(R.id.txt_received_time, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ChatListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 covers the root in slot 0 plus slots 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order. For example, cnstrReceived comes from
        // slot 6 and cnstrSent from slot 3.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located labels and the root have their lookup tags cleared; the id-located
        // views never had one.
        this.txtDay.setTag(null);
        this.txtSenderName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the catch-all. It falls in both masks, 0x5 and 0x6, so a full
                // invalidation reapplies both labels' visibility.
                mDirtyFlags = 0x4L;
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
        // 32 and 44: binding ids of shouldShowDay and shouldShowName
        if (32 == variableId) {
            setShouldShowDay((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setShouldShowName((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowDay(boolean ShouldShowDay) {
        this.mShouldShowDay = ShouldShowDay;
        synchronized(this) {
            // Bit 0 belongs only to the day label: 0x1 lies inside mask 0x5 but not inside 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setShouldShowName(boolean ShouldShowName) {
        this.mShouldShowName = ShouldShowName;
        synchronized(this) {
            // Bit 1 belongs only to the sender-name label: 0x2 lies inside mask 0x6 but not inside
            // 0x5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets a fresh bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shouldShowDay = mShouldShowDay;
        boolean shouldShowName = mShouldShowName;
        int txtDayVISIBLEGONE = 0;
        int txtSenderNameVISIBLEGONE = 0;

        // Example: after only setShouldShowName(false), dirtyFlags is 0x2. Then 0x2 & 0x5 is 0, so
        // the day block is skipped, while 0x2 & 0x6 is nonzero, so the name label becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    if(shouldShowDay) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // GONE rather than INVISIBLE, so a hidden day label takes up no space in the row.
                txtDayVISIBLEGONE = shouldShowDay ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if(shouldShowName) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                txtSenderNameVISIBLEGONE = shouldShowName ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each label's visibility is set only when its own mask matched; otherwise its local would
        // still hold the default 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.txtDay.setVisibility(txtDayVISIBLEGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.txtSenderName.setVisibility(txtSenderNameVISIBLEGONE);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): shouldShowDay
        flag 1 (0x2L): shouldShowName
        flag 2 (0x4L): null
        flag 3 (0x8L): shouldShowDay ? View.VISIBLE : View.GONE
        flag 4 (0x10L): shouldShowDay ? View.VISIBLE : View.GONE
        flag 5 (0x20L): shouldShowName ? View.VISIBLE : View.GONE
        flag 6 (0x40L): shouldShowName ? View.VISIBLE : View.GONE
    flag mapping end*/
}
