/*
 * Holds typed references to the back button and the zoomable photo of the photo-view layout, and
 * creates instances through static factories. The inflate overloads inflate
 * R.layout.activity_photo_view, optionally into a parent, and bind wraps a view that already holds
 * that layout. The short overloads pass DataBindingUtil's default component to the deprecated
 * ones.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.lanvaza.app.R;

public abstract class ActivityPhotoViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final ZoomageView ivPhoto;

    protected ActivityPhotoViewBinding(Object _bindingComponent, View _root, AppCompatImageView ivBack,
            ZoomageView ivPhoto) {
        // Zero local fields means this binding observes no fields for change callbacks.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivPhoto = ivPhoto;
    }

    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent the root is inflated detached, so the caller must attach the binding's
        // root view itself.
        return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, null, false, component);
    }

    public static ActivityPhotoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from activity_photo_view.
        return (ActivityPhotoViewBinding)bind(component, view, R.layout.activity_photo_view);
    }
}
