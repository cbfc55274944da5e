/*
 * Implements the edit-task dialog binding by turning one task model into a name and a visibility
 * for each of three title and send-button pairs. setTask stores the task, marks bit 0x1, notifies
 * listeners and requests a rebind. executeBindings takes and clears the mask under the lock, reads
 * the task's type and name once, and applies them to the views. The close icon is only located by
 * id and receives no values from the binding.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public class DialogEditTaskBindingImpl extends DialogEditTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close icon has no binding expression, so it is located by id into slot 8.
        sViewsWithIds.put(R.id.img_close, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogEditTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight child views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogEditTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags of the views that have expressions; the close icon is skipped
        // because it was found by id.
        this.btnSendBody.setTag(null);
        this.btnSendMind.setTag(null);
        this.btnSendSoul.setTag(null);
        this.edtxtTaskName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitleBody.setTag(null);
        this.txtTitleMind.setTag(null);
        this.txtTitleSoul.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views are filled even if setTask is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind, and bit 0x1 belongs to the task.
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
        // Id 38 is the same property number that setTask notifies; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        // 38: task
        if (38 == variableId) {
            // A value of another type throws a ClassCastException here, while null is passed
            // through.
            setTask((com.lanvaza.app.models.TaskModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTask(@Nullable com.lanvaza.app.models.TaskModel Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask under the lock lets a setTask call made during this pass set a new
            // bit and trigger its own rebind.
            mDirtyFlags = 0;
        }
        com.lanvaza.app.models.TaskModel task = mTask;
        boolean taskTaskTypeIsBody = false;
        boolean taskTaskTypeIsSoul = false;
        boolean taskTaskTypeIsMind = false;
        int bodyVisibility = 0;
        int soulVisibility = 0;
        int mindVisibility = 0;
        int taskTaskType = 0;
        java.lang.String taskTaskName = null;

        // 0x3 is the task bit or the full-rebind bit, so any change reaches this block.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null task leaves the type at 0 and the name null, so no type matches and all three
            // pairs end up invisible.
            if (task != null) {
                // read task.taskType
                taskTaskType = task.getTaskType();
                // read task.taskName
                taskTaskName = task.getTaskName();
            }


            // task type 1 shows the mind views, 2 the body views, 3 the soul views
            taskTaskTypeIsBody = 2 == taskTaskType;
            taskTaskTypeIsSoul = 3 == taskTaskType;
            taskTaskTypeIsMind = 1 == taskTaskType;
            if((dirtyFlags & 0x3L) != 0) {
                if(taskTaskTypeIsBody) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskTaskTypeIsSoul) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskTaskTypeIsMind) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // views of the other task types stay invisible but keep their space
            bodyVisibility = taskTaskTypeIsBody ? View.VISIBLE : View.INVISIBLE;
            soulVisibility = taskTaskTypeIsSoul ? View.VISIBLE : View.INVISIBLE;
            mindVisibility = taskTaskTypeIsMind ? View.VISIBLE : View.INVISIBLE;
        }

        // For example, a task of type 2 named X makes the body title and button visible, leaves
        // the mind and soul pairs invisible and puts X in the name field.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSendBody.setVisibility(bodyVisibility);
            this.btnSendMind.setVisibility(mindVisibility);
            this.btnSendSoul.setVisibility(soulVisibility);
            // Each pass that reaches here writes the task's name over whatever is in the field,
            // because the binding only runs from model to view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtxtTaskName, taskTaskName);
            this.txtTitleBody.setVisibility(bodyVisibility);
            this.txtTitleMind.setVisibility(mindVisibility);
            this.txtTitleSoul.setVisibility(soulVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The task is not observed, so there are no field changes to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
