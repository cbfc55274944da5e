/*
 * Gives typed access to the four views of the image-or-video chooser bottom sheet layout: an image
 * and a label for each choice. Instances come from inflate, which builds the layout and its
 * binding together, or from bind, which wraps a view already inflated from that layout. The
 * concrete subclass assigns the final fields through the protected constructor.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public abstract class DialogImageOrVideoChooserBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgImageUpload;

  @NonNull
  public final ImageView imgVideoUpload;

  @NonNull
  public final TextView txtSelectImage;

  @NonNull
  public final TextView txtSelectVideo;

  protected DialogImageOrVideoChooserBottomSheetBinding(Object _bindingComponent, View _root,
      ImageView imgImageUpload, ImageView imgVideoUpload,
      TextView txtSelectImage, TextView txtSelectVideo) {
    // The 0 means no observable fields are tracked, so no observer slots are set up.
    super(_bindingComponent, _root, 0);
    this.imgImageUpload = imgImageUpload;
    this.imgVideoUpload = imgVideoUpload;
    this.txtSelectImage = txtSelectImage;
    this.txtSelectVideo = txtSelectVideo;
  }

  @NonNull
  public static DialogImageOrVideoChooserBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageOrVideoChooserBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImageOrVideoChooserBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_image_or_video_chooser_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageOrVideoChooserBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageOrVideoChooserBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the root comes back detached. Its layout_
    // attributes wait until a parent adds it.
    return ViewDataBinding.<DialogImageOrVideoChooserBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_image_or_video_chooser_bottom_sheet, null, false, component);
  }

  public static DialogImageOrVideoChooserBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageOrVideoChooserBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout resource id, so the view must come from
    // dialog_image_or_video_chooser_bottom_sheet.
    return (DialogImageOrVideoChooserBottomSheetBinding)bind(component, view, R.layout.dialog_image_or_video_chooser_bottom_sheet);
  }
}
