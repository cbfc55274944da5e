/*
 * Declares the view handles for the video play screen (a close image, a zoomable image, a
 * PlayerView, a progress bar and a VideoView), plus one bound loading flag and the static inflate
 * and bind overloads for activity_video_play. No included layouts are registered, so there are no
 * observed child bindings. setIsLoadingData is abstract and left to a subclass.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jsibbold.zoomage.ZoomageView;
import com.lanvaza.app.R;

/**
 * <p>
 * Data binding for the video play layout.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ZoomageView imgZoom;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final VideoView videoView;
    /**
     * A primitive boolean, so it reads false until setIsLoadingData assigns it, and unlike the
     * other bindings' Boolean flags it can never be null.
     */
    @Bindable
    protected boolean mIsLoadingData;
    protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, ImageView imgClose, ZoomageView imgZoom, PlayerView playerView, ProgressBar progressBar, VideoView videoView) {
        // 0 observed local fields, since this binding registers no included bindings.
        super(_bindingComponent, _root, 0);
        this.imgClose = imgClose;
        this.imgZoom = imgZoom;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }

    public boolean getIsLoadingData() {
        return mIsLoadingData;
    }

    public abstract void setIsLoadingData(boolean isLoadingData);

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component and delegates to the deprecated overload,
        // which takes it explicitly.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the cast relies on activity_video_play's
        // binding being this type.
        return (ActivityVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
    }

    /**
     * Binds to a view already inflated from activity_video_play.
     */
    public static ActivityVideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoPlayBinding) bind(component, view, R.layout.activity_video_play);
    }
}
