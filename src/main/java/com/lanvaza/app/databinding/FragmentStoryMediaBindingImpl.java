/*
 * Concrete binding for the story media layout, where the isLoadingData flag drives only the
 * progress bar. setVariable or setIsLoadingData stores the flag, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the flags under the object lock and, if a
 * relevant bit is set, passes the negated flag to BindingUtilsKt.shouldMakeVisibilityGone. The
 * progress bar sits in slot 1 with no entry in the id table, and its tag is cleared in the
 * constructor like the root's.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jsibbold.zoomage.ZoomageView;
import com.lanvaza.app.R;
import com.lanvaza.app.utils.BindingUtilsKt;

public class FragmentStoryMediaBindingImpl extends FragmentStoryMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 5 come from view ids; slot 0 is the root and slot 1 the progress bar.
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.player_view, 3);
        sViewsWithIds.put(R.id.img_zoom, 4);
        sViewsWithIds.put(R.id.img_close, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentStoryMediaBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Six slots: the root, the progress bar and the four views listed in sViewsWithIds.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentStoryMediaBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 goes to progressBar and slot 5 to imgClose; these casts must stay in step with
        // the table.
        super(component, root, (ImageView) bindings[5], (ZoomageView) bindings[4], (PlayerView) bindings[3], (ProgressBar) bindings[1], (VideoView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the invalidate-all bit, separate from 0x1 for isLoadingData;
                // executeBindings tests the mask 0x3, so either one triggers the update.
                mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // isLoadingData
            case 28: {
                // Unboxing means a null variable throws NullPointerException here.
                setIsLoadingData(
                    (Boolean) variable);
                break;
            }
            default: {
                // Unknown ids return false so the caller can tell the variable was not taken.
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setIsLoadingData(boolean IsLoadingData) {
        this.isLoadingData = IsLoadingData;
        synchronized(this) {
            // Or-ing keeps a pending invalidate-all bit: flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding; the progress bar itself changes only when
        // executeBindings runs.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a set made during this pass
            // leaves a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean isLoadingData = this.isLoadingData;
        boolean isLoadingDataNot = false;
        if ((dirtyFlags & 0x3L) != 0) {

                // The helper gets the inverse of the flag: isLoadingData false passes true, and
                // true passes false.
                isLoadingDataNot = !isLoadingData;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtilsKt.shouldMakeVisibilityGone(this.progressBar, isLoadingDataNot);
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
