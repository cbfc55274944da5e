/*
 * Declares the typed references for the notification story layout: a frame container and the
 * included toolbar binding. It also provides static factories that inflate that layout or bind an
 * existing view to it. The overloads without a component fill in the default component from
 * DataBindingUtil and delegate to the component-taking forms. Those forms call inflateInternal, or
 * bind with the layout id, and cast the result to this type.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public abstract class ActivityNotificationStoryViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ToolBarBinding include;

  protected ActivityNotificationStoryViewBinding(Object _bindingComponent, View _root,
      FrameLayout frame, ToolBarBinding include) {
    // The count 1 tells the base class that one local field is observed, and that field is the
    // included toolbar.
    super(_bindingComponent, _root, 1);
    this.frame = frame;
    this.include = include;
    // Registers the toolbar as contained, so its changes reach this binding through onFieldChange.
    setContainedBinding(this.include);
  }

  @NonNull
  public static ActivityNotificationStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationStoryViewBinding>inflateInternal(inflater, R.layout.activity_notification_story_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<ActivityNotificationStoryViewBinding>inflateInternal(inflater, R.layout.activity_notification_story_view, null, false, component);
  }

  public static ActivityNotificationStoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationStoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind for this layout id is cast to this class.
    return (ActivityNotificationStoryViewBinding)bind(component, view, R.layout.activity_notification_story_view);
  }
}
