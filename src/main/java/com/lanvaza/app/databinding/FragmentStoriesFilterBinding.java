/*
 * Gives typed access to the views of the fragment_stories_filter layout: a done button and three
 * check boxes for all, own and subscribed stories. The inflate methods build the view tree and the
 * bind methods wrap an existing one. Each passes the layout id to the ViewDataBinding helpers and
 * casts what comes back, after which callers read the public final fields. Each overload without a
 * component argument falls back to DataBindingUtil's default component.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public abstract class FragmentStoriesFilterBinding extends ViewDataBinding {

    protected FragmentStoriesFilterBinding(Object bindingComponent, View root, TextView btnDone, CheckBox chkbAllStories, CheckBox chkbMyStories, CheckBox chkbSubscribedStories) {
        // The 0 tells the base class this layout observes no local fields, so no listeners are set
        // up for observable data.
        super(bindingComponent, root, 0);
        this.btnDone = btnDone;
        this.chkbAllStories = chkbAllStories;
        this.chkbMyStories = chkbMyStories;
        this.chkbSubscribedStories = chkbSubscribedStories;
    }

    @NonNull
    public static FragmentStoriesFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStoriesFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return (FragmentStoriesFilterBinding) inflateInternal(inflater, R.layout.fragment_stories_filter, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    final public TextView btnDone;

    @NonNull
    final public CheckBox chkbAllStories;

    @NonNull
    final public CheckBox chkbMyStories;

    @NonNull
    final public CheckBox chkbSubscribedStories;
    @NonNull
    public static FragmentStoriesFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStoriesFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (FragmentStoriesFilterBinding) inflateInternal(inflater, R.layout.fragment_stories_filter, null, false, dataBindingComponent);
    }

    public static FragmentStoriesFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStoriesFilterBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view must be the root of an inflated fragment_stories_filter layout for the lookup
        // by layout id to match.
        return (FragmentStoriesFilterBinding) bind(dataBindingComponent, view, R.layout.fragment_stories_filter);
    }
}
