/*
 * Declares the media row's views (close, media and play images, and the group name text) and one
 * bindable flag that decides whether the close icon shows. MediaListItemBindingImpl fills the view
 * fields through the protected constructor and implements setShouldShowClose. The getter returns
 * false before any set. The static methods inflate the media_list_item layout or bind an existing
 * view of it, and the short overloads supply the default binding component.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

/**
 * This class holds all {@link View}s, which allow access to the fields and ids for accessing them
 */
public abstract class MediaListItemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView imgClose;
  @NonNull
  public final ImageView imgMedia;
  @NonNull
  public final ImageView imgMediaPlay;
  @NonNull
  public final TextView txtGroupName;
  /**
   * Only imgClose depends on this flag; the other views are plain references for the caller to
   * fill.
   */
  @Bindable
  protected boolean shouldShowClose;

  protected MediaListItemBinding(Object _bindingComponent, View _root,
      ImageView imgClose, ImageView imgMedia, ImageView imgMediaPlay, TextView txtGroupName) {
    // No local observable fields are registered; the flag changes only through its setter.
    super(_bindingComponent, _root, 0);
    this.imgClose = imgClose;
    this.imgMedia = imgMedia;
    this.imgMediaPlay = imgMediaPlay;
    this.txtGroupName = txtGroupName;
  }

  public boolean getShouldShowClose() {
    return shouldShowClose;
  }

  public abstract void setShouldShowClose(boolean shouldShowClose);

  @NonNull
  public static MediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<MediaListItemBinding>inflateInternal(inflater, R.layout.media_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MediaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediaListItemBinding>inflateInternal(inflater, R.layout.media_list_item, null, false, component);
  }

  public static MediaListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view already inflated from media_list_item.
    return (MediaListItemBinding) bind(component, view, R.layout.media_list_item);
  }
}
