/*
 * Typed access to the fragment_story_media layout, which holds a close button, a zoomable image, a
 * player view, a video view and a progress bar, plus one bindable boolean, isLoadingData. Callers
 * create it through inflate or wrap an existing root through bind; both pass the layout id to
 * ViewDataBinding and cast the result. Changing isLoadingData goes through the abstract setter,
 * which the subclass uses to schedule a rebind of the views that depend on it; the getter just
 * returns the stored value.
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

public abstract class FragmentStoryMediaBinding extends ViewDataBinding {

    protected FragmentStoryMediaBinding(Object bindingComponent, View root, ImageView imgClose, ZoomageView imgZoom, PlayerView playerView, ProgressBar progressBar, VideoView videoView) {
        // Zero observed local fields: isLoadingData is a plain boolean, so changes reach the views
        // only through the setter.
        super(bindingComponent, root, 0);
        this.imgClose = imgClose;
        this.imgZoom = imgZoom;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }

    @NonNull
    public static FragmentStoryMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStoryMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The layout id is what lets the base helper pick the concrete class that is cast here.
        return (FragmentStoryMediaBinding) inflateInternal(inflater, R.layout.fragment_story_media, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    final public ImageView imgClose;

    @NonNull
    final public ZoomageView imgZoom;

    @NonNull
    final public PlayerView playerView;

    @NonNull
    final public ProgressBar progressBar;

    @NonNull
    final public VideoView videoView;

    /**
     * Bindable
     */
    @Bindable
    protected boolean isLoadingData;
    @NonNull
    public static FragmentStoryMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStoryMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates detached and with no parent, so the caller adds the root view to a container.
        return (FragmentStoryMediaBinding) inflateInternal(inflater, R.layout.fragment_story_media, null, false, dataBindingComponent);
    }

    public static FragmentStoryMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStoryMediaBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (FragmentStoryMediaBinding) bind(dataBindingComponent, view, R.layout.fragment_story_media);
    }

    /**
     * Returns the value last stored by the setter, false until one is set.
     */
    public boolean getIsLoadingData() {
        return isLoadingData;
    }

    /**
     * Implementations must store the value and mark their bindings dirty; writing the field alone
     * does not update the views.
     */
    public abstract void setIsLoadingData(boolean isLoadingData);

}
