/*
 * Declares the binding for a story comment row: a profile image, a more-options icon, two layouts,
 * a link-aware comment text and the profile name. It holds one bindable StoryCommentsModel, which
 * may be null, read through getCommentModel and set only through the abstract setter the subclass
 * implements. The static inflate and bind overloads tie it to R.layout.comment_list_item, and
 * DataBindingUtil's default component is used unless one is given.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;
import com.lanvaza.app.models.stories.StoryCommentsModel;
import com.luseen.autolinklibrary.AutoLinkTextView;

public abstract class CommentListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final AutoLinkTextView txtComment;

  @NonNull
  public final TextView txtProfileName;

  /**
   * May be null; the subclass then falls back to hiding ivMore and clearing the profile name.
   */
  @Bindable
  protected StoryCommentsModel mCommentModel;

  /**
   * The 0 passed to super means no observable fields are tracked, so changes made inside the model
   * object are not picked up until setCommentModel is called again.
   */
  protected CommentListItemBinding(Object _bindingComponent, View _root,
      ImageView imgProfile, ImageView ivMore, LinearLayout llComment, LinearLayout mainContent,
      AutoLinkTextView txtComment, TextView txtProfileName) {
    super(_bindingComponent, _root, 0);
    this.imgProfile = imgProfile;
    this.ivMore = ivMore;
    this.llComment = llComment;
    this.mainContent = mainContent;
    this.txtComment = txtComment;
    this.txtProfileName = txtProfileName;
  }

  /**
   * Implementations store the model, mark it dirty, notify observers and request a rebind.
   */
  public abstract void setCommentModel(@Nullable StoryCommentsModel commentModel);

  @Nullable
  public StoryCommentsModel getCommentModel() {
    return mCommentModel;
  }

  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the row is added to root
    // right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates comment_list_item and returns its binding, typed through the generic argument.
    return ViewDataBinding.<CommentListItemBinding>inflateInternal(inflater, R.layout.comment_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached row with no parent-derived layout params.
    return ViewDataBinding.<CommentListItemBinding>inflateInternal(inflater, R.layout.comment_list_item, null, false, component);
  }

  public static CommentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing comment_list_item view, cast to this type.
    return (CommentListItemBinding)bind(component, view, R.layout.comment_list_item);
  }
}
