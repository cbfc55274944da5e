/*
 * Declares the typed handle for the tool_bar layout, exposing its Toolbar and title TextView. It
 * declares no bindable variables, so it only gives access to views. Every inflate and bind
 * overload goes through ViewDataBinding with R.layout.tool_bar and falls back to the default
 * component when none is passed.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

/**
 * The Base class for the data binding.
 */
public abstract class ToolBarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    protected ToolBarBinding(Object bindingComponent, View view,
            Toolbar toolbar, TextView toolbarTitle) {
        // The 0 means there are no observable local fields, so nothing here triggers a rebind.
        super(bindingComponent, view, 0);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        // With attachToViewGroup true, the root is added to viewGroup. Otherwise viewGroup only
        // supplies layout params.
        return inflate(inflater, viewGroup, attachToViewGroup,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToViewGroup,
            @Nullable Object component) {
        // The cast holds as long as R.layout.tool_bar resolves to a ToolBarBinding subclass in the
        // binding component's mapping.
        return (ToolBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_bar,
                viewGroup, attachToViewGroup, component);
    }

    @NonNull
    public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false: no parent layout params are applied, and the caller attaches the
        // root itself.
        return (ToolBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_bar,
                null, false, component);
    }

    /**
     * Wraps an already inflated view, which must be the root of a tool_bar layout.
     */
    public static ToolBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolBarBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ToolBarBinding)bind(component, view, R.layout.tool_bar);
    }
}
