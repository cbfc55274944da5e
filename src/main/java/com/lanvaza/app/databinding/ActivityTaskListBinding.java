/*
 * Declares the view handles and five bound variables for the task list screen: two RecyclerViews,
 * a completed-section label, an included toolbar and an included loading-state layout. The static
 * inflate and bind overloads build the binding for activity_task_list. Each abstract setter is
 * implemented in ActivityTaskListBindingImpl, which stores the value in the matching protected
 * field, sets its own dirty bit and requests a rebind, so the getters return the last value set,
 * or null before any set.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaza.app.R;
import com.lanvaza.app.interfaces.RetryCallback;

/**
 * <p>
 * Data binding for the task list layout.
 */
public abstract class ActivityTaskListBinding extends ViewDataBinding {

    /**
     * The implementation unboxes null as false, so an unset value leaves the completed list and
     * its label visible; true hides both.
     */
    @Bindable
    protected Boolean mIsCompletedListEmpty;
    /**
     * Not shown by this layout's own views; the implementation forwards it unchanged to the
     * loading-state include.
     */
    @Bindable
    protected String mErrorMessage;
    /**
     * Together with mShouldShowError, this decides the main content container's visibility: either
     * one being true hides it. It is also passed to the loading-state include.
     */
    @Bindable
    protected Boolean mIsLoadingData;

    @Bindable
    protected Boolean mShouldShowError;
    /**
     * Forwarded to the loading-state include; nothing in this binding calls it.
     */
    @Bindable
    protected RetryCallback mRetryCallBack;
    @NonNull
    public final LoadingStateBinding includeLoadingState;
    @NonNull
    public final RecyclerView rcvCompletedTasksList;
    @NonNull
    public final RecyclerView rcvNewTasksList;
    @NonNull
    public final ToolBarBinding toolbar;
    @NonNull
    public final TextView txtCompleted;

    protected ActivityTaskListBinding(Object _bindingComponent, View _root, LoadingStateBinding includeLoadingState, RecyclerView rcvCompletedTasksList, RecyclerView rcvNewTasksList, ToolBarBinding toolbar, TextView txtCompleted) {
        // 2 observed local fields: slot 0 is the toolbar include and slot 1 is the loading-state
        // include, matching the ids that onFieldChange in the implementation switches on.
        super(_bindingComponent, _root, 2);
        this.includeLoadingState = includeLoadingState;
        // Both includes are registered as children so their rebind requests are routed through
        // this binding.
        setContainedBinding(this.includeLoadingState);
        this.rcvCompletedTasksList = rcvCompletedTasksList;
        this.rcvNewTasksList = rcvNewTasksList;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.txtCompleted = txtCompleted;
    }

    @NonNull
    public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        // The non-deprecated overloads supply DataBindingUtil's default component and delegate to
        // the deprecated ones.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ActivityTaskListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_list, null, false, component);
    }

    @NonNull
    public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTaskListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_list, root, attachToRoot, component);
    }

    /**
     * Binds to a view already inflated from activity_task_list.
     */
    public static ActivityTaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTaskListBinding) bind(component, view, R.layout.activity_task_list);
    }

    @Nullable
    public Boolean getIsCompletedListEmpty() {
        return mIsCompletedListEmpty;
    }

    @Nullable
    public Boolean getShouldShowError() {
        return mShouldShowError;
    }

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Nullable
    public Boolean getIsLoadingData() {
        return mIsLoadingData;
    }

    @Nullable
    public RetryCallback getRetryCallBack() {
        return mRetryCallBack;
    }

    /**
     * The implementation's setters use dirty bits 4 for retry, 8 for completed-empty, 16 for
     * loading, 32 for error message and 64 for show-error.
     */
    public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);

    public abstract void setIsCompletedListEmpty(@Nullable Boolean isCompletedListEmpty);

    public abstract void setIsLoadingData(@Nullable Boolean isLoadingData);

    public abstract void setErrorMessage(@Nullable String errorMessage);

    public abstract void setShouldShowError(@Nullable Boolean shouldShowError);
}
