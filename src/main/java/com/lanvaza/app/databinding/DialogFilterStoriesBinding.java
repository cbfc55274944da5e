/*
 * Gives typed access to the five views of the filter-stories dialog layout: a close image, three
 * checkboxes and a done text view. Callers get an instance in one of two ways. inflate builds the
 * layout and its binding together, and bind wraps a view already inflated from that layout. In
 * both cases the library picks the concrete subclass, which fills the final fields through the
 * protected constructor.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public abstract class DialogFilterStoriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final CheckBox chkbAllStories;

  @NonNull
  public final CheckBox chkbMyStories;

  @NonNull
  public final CheckBox chkbSubscribedStories;

  @NonNull
  public final ImageView imgClose;

  protected DialogFilterStoriesBinding(Object _bindingComponent, View _root,
      TextView btnDone, CheckBox chkbAllStories, CheckBox chkbMyStories,
      CheckBox chkbSubscribedStories, ImageView imgClose) {
    // The 0 tells the base class that this binding observes no fields, so no observer slots are
    // set up.
    super(_bindingComponent, _root, 0);
    this.btnDone = btnDone;
    this.chkbAllStories = chkbAllStories;
    this.chkbMyStories = chkbMyStories;
    this.chkbSubscribedStories = chkbSubscribedStories;
    this.imgClose = imgClose;
  }

  @NonNull
  public static DialogFilterStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which stays null unless the app has installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFilterStoriesBinding>inflateInternal(inflater, R.layout.dialog_filter_stories, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent. Its layout_
    // attributes are not resolved until the caller adds it to a parent.
    return ViewDataBinding.<DialogFilterStoriesBinding>inflateInternal(inflater, R.layout.dialog_filter_stories, null, false, component);
  }

  public static DialogFilterStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by layout resource id, so the view must have been inflated from
    // dialog_filter_stories.
    return (DialogFilterStoriesBinding)bind(component, view, R.layout.dialog_filter_stories);
  }
}
