/*
 * Declares the views and variables of the contact search screen. The views are a search field, a
 * contact list with a swipe-refresh container, and included loading-state and toolbar bindings.
 * Loading, error and retry variables are stored in bindable fields whose abstract setters a
 * subclass implements. The static inflate and bind overloads create an instance for the
 * activity_search_contacts layout.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvaza.app.R;
import com.lanvaza.app.interfaces.RetryCallback;

public abstract class ActivitySearchContactsBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText edtxtSearch;
    @NonNull
    public final LoadingStateBinding includeLoadingState;
    @NonNull
    public final RecyclerView rcvContactList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ToolBarBinding toolbar;
    @NonNull
    public final View view1;
    @Bindable
    protected Boolean shouldShowError;
    @Bindable
    protected String errorMessage;
    @Bindable
    protected Boolean isLoadingData;
    @Bindable
    protected RetryCallback retryCallBack;


    protected ActivitySearchContactsBinding(Object _bindingComponent, View _root, TextInputEditText edtxtSearch, LoadingStateBinding includeLoadingState, RecyclerView rcvContactList, SwipeRefreshLayout swipeRefresh, ToolBarBinding toolbar, View view1) {
        // The 2 is the base class's count of observable local fields. The included loading-state
        // and toolbar bindings are then registered as contained bindings, so that they are
        // attached to this binding.
        super(_bindingComponent, _root, 2);
        this.edtxtSearch = edtxtSearch;
        this.includeLoadingState = includeLoadingState;
        setContainedBinding(this.includeLoadingState);
        this.rcvContactList = rcvContactList;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.view1 = view1;
    }

    public abstract void setShouldShowError(@Nullable Boolean shouldShowError);

    public abstract void setErrorMessage(@Nullable String errorMessage);

    public abstract void setIsLoadingData(@Nullable Boolean isLoadingData);

    public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);

    @Nullable
    public Boolean getShouldShowError() {
        return shouldShowError;
    }

    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    @Nullable
    public Boolean getIsLoadingData() {
        return isLoadingData;
    }

    @Nullable
    public RetryCallback getRetryCallBack() {
        return retryCallBack;
    }

    @NonNull
    public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads that take a component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload passes a null parent and does not attach, so the caller must add the
        // returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_contacts, null, false, component);
    }

    public static ActivitySearchContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view tree that must have been inflated from
        // activity_search_contacts; the result is cast to this type.
        return (ActivitySearchContactsBinding) bind(component, view, R.layout.activity_search_contacts);
    }
}
