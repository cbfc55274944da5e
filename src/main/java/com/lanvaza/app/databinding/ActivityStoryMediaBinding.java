/*
 * Exposes the close button and the view pager of the story media layout. It supplies static
 * factories that inflate that layout or bind to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component. All of them hand the layout id to
 * ViewDataBinding to obtain the concrete binding.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvaza.app.R;

/**
 * Abstract holder for the views of R.layout.activity_story_media.
 */
public abstract class ActivityStoryMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityStoryMediaBinding(Object _bindingComponent, View _root, ImageView imgClose,
      ViewPager viewPager) {
    // Zero observed local fields: nothing in the layout is an observable, so the binding never
    // reacts to field changes.
    super(_bindingComponent, _root, 0);
    this.imgClose = imgClose;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStoryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root, but the binding still wraps the
    // layout's own root, not root itself.
    return ViewDataBinding.<ActivityStoryMediaBinding>inflateInternal(inflater, R.layout.activity_story_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoryMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoryMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoryMediaBinding>inflateInternal(inflater, R.layout.activity_story_media, null, false, component);
  }

  public static ActivityStoryMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_story_media tree, or the binding found for it is
    // not of this type.
    return (ActivityStoryMediaBinding)bind(component, view, R.layout.activity_story_media);
  }
}
