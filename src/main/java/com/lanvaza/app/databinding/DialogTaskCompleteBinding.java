/*
 * Gives typed access to the two views of the task-complete dialog layout: a Lottie animation view
 * and a text view. Instances come from inflate, which builds the layout and its binding, or from
 * bind, which wraps an already inflated view. The concrete subclass assigns the final fields
 * through the protected constructor.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvaza.app.R;

public abstract class DialogTaskCompleteBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvCommitmentPoint;

  protected DialogTaskCompleteBinding(Object _bindingComponent, View _root,
      LottieAnimationView lottieView, TextView tvCommitmentPoint) {
    // The 0 means the base class observes no fields.
    super(_bindingComponent, _root, 0);
    this.lottieView = lottieView;
    this.tvCommitmentPoint = tvCommitmentPoint;
  }

  @NonNull
  public static DialogTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogTaskCompleteBinding>inflateInternal(inflater, R.layout.dialog_task_complete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root comes back detached.
    return ViewDataBinding.<DialogTaskCompleteBinding>inflateInternal(inflater, R.layout.dialog_task_complete, null, false, component);
  }

  public static DialogTaskCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by layout resource id, so the view must come from
    // dialog_task_complete.
    return (DialogTaskCompleteBinding)bind(component, view, R.layout.dialog_task_complete);
  }
}
