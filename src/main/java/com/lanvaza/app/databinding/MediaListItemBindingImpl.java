/*
 * Toggles the media row's close icon. setShouldShowClose stores the flag, marks bit 0x1 and
 * schedules a rebind, and executeBindings then sets imgClose to VISIBLE or GONE. The other three
 * children take part in no binding and are located by id only so the base class can expose them.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaza.app.R;

public class MediaListItemBindingImpl extends MediaListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_media, 2);
        sViewsWithIds.put(R.id.img_media_play, 3);
        sViewsWithIds.put(R.id.txt_group_name, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MediaListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per view: the root ConstraintLayout, imgClose, imgMedia, imgMediaPlay
        // and txtGroupName, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MediaListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imgClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and the mask 0x3 in executeBindings covers it. The
                // first pass therefore sets the close icon from the default false, which makes it
                // GONE.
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
        if (1 == variableId) {
            // Only id 1 is accepted. A null value throws NullPointerException on unboxing, and a
            // non-Boolean throws ClassCastException.
            setShouldShowClose((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowClose(boolean shouldShowClose) {
        this.shouldShowClose = shouldShowClose;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Snapshot and clear under the lock, so a setter racing with this pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shouldShowClose = this.shouldShowClose;
        int imgCloseAndroidVisibilityShouldShowCloseVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // read shouldShowClose ? View.VISIBLE : View.GONE
            imgCloseAndroidVisibilityShouldShowCloseVISIBLEGONE = shouldShowClose ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            imgClose.setVisibility(imgCloseAndroidVisibilityShouldShowCloseVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shouldShowClose
        flag 1 (0x2L): null
    flag mapping end*/
}
