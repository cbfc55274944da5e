/*
 * Declares the typed handle for the task_list_item layout. It holds public final references to
 * eleven of its views and two bindable variables, a task model and a completion flag. It also
 * provides static entry points that inflate the layout or attach to an existing view. Subclasses
 * supply setters that store a variable and schedule a rebind, and the getters here just return the
 * last value stored. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.task_list_item, and uses the default component when none is passed.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;
import com.lanvaza.app.models.TaskModel;

/**
 * The Base class for the data binding.
 */
public abstract class TaskListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnCp;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ConstraintLayout cnstrBackground;
    @NonNull
    public final ConstraintLayout cnstrForeground;
    @NonNull
    public final ImageView imgComplete;
    @NonNull
    public final ImageView imgEdit;
    @NonNull
    public final ImageView imgProfile;
    @NonNull
    public final AppCompatTextView txtCp;
    @NonNull
    public final AppCompatTextView txtCpValue;
    @NonNull
    public final TextView txtProfileName;
    @NonNull
    public final TextView txtTaskName;
    /**
     * Protected so the subclass setter can assign it directly. It stays null until a model is set.
     */
    @Bindable
    protected TaskModel taskModel;
    /**
     * Boxed so it can be null before it is set. The subclass unboxes null as false, so an unset
     * flag counts as not completed.
     */
    @Bindable
    protected Boolean isCompleted;

    protected TaskListItemBinding(Object bindingComponent, View view,
            LinearLayout btnCp, CheckBox checkbox, ConstraintLayout cnstrBackground,
            ConstraintLayout cnstrForeground, ImageView imgComplete, ImageView imgEdit,
            ImageView imgProfile, AppCompatTextView txtCp, AppCompatTextView txtCpValue,
            TextView txtProfileName, TextView txtTaskName) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch. This matches
        // the subclass's onFieldChange, which always returns false.
        super(bindingComponent, view, 0);
        this.btnCp = btnCp;
        this.checkbox = checkbox;
        this.cnstrBackground = cnstrBackground;
        this.cnstrForeground = cnstrForeground;
        this.imgComplete = imgComplete;
        this.imgEdit = imgEdit;
        this.imgProfile = imgProfile;
        this.txtCp = txtCp;
        this.txtCpValue = txtCpValue;
        this.txtProfileName = txtProfileName;
        this.txtTaskName = txtTaskName;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. The views change on the
     * next executeBindings pass, not during this call.
     */
    public abstract void setTaskModel(@Nullable TaskModel taskModel);

    @Nullable
    public TaskModel getTaskModel() {
        return taskModel;
    }

    public abstract void setIsCompleted(@Nullable Boolean isCompleted);

    @Nullable
    public Boolean getIsCompleted() {
        return isCompleted;
    }

    @NonNull
    public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        // With attachToViewGroup true, the inflated root is added to viewGroup. With false,
        // viewGroup only supplies layout params.
        return inflate(inflater, viewGroup, attachToViewGroup,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToViewGroup,
            @Nullable Object component) {
        // The cast holds as long as R.layout.task_list_item resolves to a TaskListItemBinding
        // subclass in the binding component's mapping.
        return (TaskListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.task_list_item,
                viewGroup, attachToViewGroup, component);
    }

    @NonNull
    public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false: the root gets no parent layout params, and the caller is expected
        // to attach it later.
        return (TaskListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.task_list_item,
                null, false, component);
    }

    /**
     * Wraps views that are already inflated instead of creating new ones. The view must be the
     * root of a task_list_item layout.
     */
    public static TaskListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TaskListItemBinding)bind(component, view, R.layout.task_list_item);
    }
}
