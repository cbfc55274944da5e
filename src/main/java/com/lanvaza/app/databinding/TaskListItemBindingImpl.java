/*
 * Fills a task row from a TaskModel and a completion flag. Each setter records its own dirty bit
 * (0x1 for the model, 0x2 for the flag), and 0x4 means full refresh. executeBindings snapshots the
 * bits under the lock, then only writes views whose inputs changed: model-only views under 0x5,
 * completion views under 0x6, and the profile visibility, which depends on both, under 0x7. The
 * higher bits 0x8 to 0x400 are ORed into the local copy only, so they never reach mDirtyFlags.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public class TaskListItemBindingImpl extends TaskListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get slots 9-13 in the mapped array. Slots
        // 0-8 hold the views found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cnstr_background, 9);
        sViewsWithIds.put(R.id.img_edit, 10);
        sViewsWithIds.put(R.id.cnstr_foreground, 11);
        sViewsWithIds.put(R.id.btn_cp, 12);
        sViewsWithIds.put(R.id.txt_cp, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.view.View mboundView8;

    private long mDirtyFlags = -1L;
    public TaskListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots in total: nine tagged views (0-8) plus five id-only views (9-13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TaskListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameters. For example,
        // slot 12 is btn_cp from the id table and is passed as btnCp.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on views found by tag. The id-only views in slots 9-13 are left
        // alone.
        this.checkbox.setTag(null);
        this.imgComplete.setTag(null);
        this.imgProfile.setTag(null);
        // The root, slot 4 and slot 8 are written in executeBindings but are not exposed by the
        // superclass, so they are kept here privately.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.txtCpValue.setTag(null);
        this.txtProfileName.setTag(null);
        this.txtTaskName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every mask tested later (0x5, 0x6, 0x7) includes
                // it, so each block runs.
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
        // Ids 34 and 20 go to the two setters. Any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (34 == variableId) {
            setTaskModel((com.lanvaza.app.models.TaskModel) variable);
        }
        else if (20 == variableId) {
            setIsCompleted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskModel(@Nullable com.lanvaza.app.models.TaskModel TaskModel) {
        this.taskModel = TaskModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setIsCompleted(@Nullable java.lang.Boolean IsCompleted) {
        this.isCompleted = IsCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied into locals once, so one pass uses one consistent pair of
        // values.
        com.lanvaza.app.models.TaskModel taskModel = this.taskModel;
        java.lang.Boolean isCompleted = this.isCompleted;
        boolean taskModelIsSelected = false;
        boolean taskModelShouldShowProfile = false;
        java.lang.String taskModelProfileName = null;
        java.lang.String taskModelCommitmentPoints = null;
        java.lang.String taskModelTaskName = null;
        android.graphics.drawable.Drawable isCompletedDrawable = null;
        int isCompletedViewVISIBLEViewGONE = 0;
        boolean notIsCompleted = false;
        int shouldShowProfileViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Model fields are read only when the model or full-refresh bit is set. If only
                // 0x2 is set they keep their defaults, which is harmless because the 0x5 write
                // block is skipped too.
                if ((dirtyFlags & 0x5L) != 0 && taskModel != null) {
                    // read taskModel.selected
                    taskModelIsSelected = taskModel.isSelected();
                    // read taskModel.profileName
                    taskModelProfileName = taskModel.getProfileName();
                    // read taskModel.commitmentPoints
                    taskModelCommitmentPoints = taskModel.getCommitmentPoints();
                    // read taskModel.taskName
                    taskModelTaskName = taskModel.getTaskName();
                }

                // Read under 0x7 even when only the flag changed, because the profile visibility
                // below combines both inputs.
                if (taskModel != null) {
                    // read taskModel.shouldShowProfile
                    taskModelShouldShowProfile = taskModel.getShouldShowProfile();
                }
                if(taskModelShouldShowProfile) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read isCompleted.booleanValue()
                boolean isCompletedValue = ViewDataBinding.safeUnbox(isCompleted);
                if(isCompletedValue) {
                        dirtyFlags |= 0x10L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x200L;
                }
                // Completed true gives the remove_task drawable, a visible slot-8 view and a
                // disabled checkbox. False or null gives ic_success, GONE and an enabled checkbox.
                isCompletedDrawable = isCompletedValue ? getDrawableFromResource(this.imgComplete, R.drawable.remove_task) : getDrawableFromResource(this.imgComplete, R.drawable.ic_success);
                isCompletedViewVISIBLEViewGONE = isCompletedValue ? View.VISIBLE : View.GONE;
                // read !isCompleted.booleanValue()
                notIsCompleted = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!isCompletedValue));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read taskModel.shouldShowProfile ? isCompleted.booleanValue() : false
                boolean shouldShowProfile = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(taskModelShouldShowProfile ? ViewDataBinding.safeUnbox(isCompleted) : false));
                if(shouldShowProfile) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                shouldShowProfileViewVISIBLEViewGONE = shouldShowProfile ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, taskModelIsSelected);
            // The same commitment-points text goes to both slot 4 and txtCpValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taskModelCommitmentPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCpValue, taskModelCommitmentPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileName, taskModelProfileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTaskName, taskModelTaskName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.checkbox.setEnabled(notIsCompleted);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgComplete, isCompletedDrawable);
            this.mboundView8.setVisibility(isCompletedViewVISIBLEViewGONE);
        }
        // Rewritten on any change, because either variable can flip this visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            this.imgProfile.setVisibility(shouldShowProfileViewVISIBLEViewGONE);
            this.txtProfileName.setVisibility(shouldShowProfileViewVISIBLEViewGONE);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
