/*
 * Binds the video-play screen layout to its views and keeps one boolean, isLoadingData, in step
 * with the progress bar. A setter stores the value, raises a dirty bit under the object lock and
 * asks for a rebind. executeBindings then takes and clears the bits and passes the negated value
 * to BindingUtilsKt.shouldMakeVisibilityGone for the progress bar. The constructor locates the
 * views, marks everything dirty and requests the first rebind. Writers and executeBindings share
 * mDirtyFlags, and every access to it is synchronized.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array that mapBindings fills. Slot 0 is the
        // root layout. Slot 1, the progress bar, is not listed here, so mapBindings finds it by
        // its binding tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.player_view, 3);
        sViewsWithIds.put(R.id.img_zoom, 4);
        sViewsWithIds.put(R.id.img_close, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, so it covers slots 0 through 5; the highest
        // slot used is 5, img_close.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // img_close in slot 5 comes first as the ImageView.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (com.jsibbold.zoomage.ZoomageView) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.VideoView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the progress bar, so those
        // tag strings do not stay on the views.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the first scheduled executeBindings can
        // touch progressBar without finding it unassigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the catch-all flag 1. The 0x3 mask in
                // executeBindings includes this bit, so a full invalidation still reapplies the
                // progress bar's visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, because of the all-ones start value, until
            // executeBindings first zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28: binding id of isLoadingData
        if (28 == variableId) {
            setIsLoadingData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoadingData(boolean IsLoadingData) {
        this.mIsLoadingData = IsLoadingData;
        synchronized(this) {
            // Sets flag 0 under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsLoadingData = mIsLoadingData;
        boolean isLoadingDataNot = false;

        isLoadingDataNot = !IsLoadingData;
        // Example: setIsLoadingData(true) sets 0x1, and 0x1 & 0x3 is nonzero, so false is passed
        // for the progress bar. A call with no dirty bits, such as a second executeBindings, skips
        // the update.
        if ((dirtyFlags & 0x3L) != 0) {

                com.lanvaza.app.utils.BindingUtilsKt.shouldMakeVisibilityGone(this.progressBar, isLoadingDataNot);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoadingData
        flag 1 (0x2L): null
    flag mapping end*/
}
