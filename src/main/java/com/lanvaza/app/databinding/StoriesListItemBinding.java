/*
 * Gives typed access to the eighteen views of the stories_list_item layout and to three bindable
 * variables: a StoriesModel, a position and a flag for showing options. The setters are abstract,
 * so the concrete subclass decides which variables reach the views and when; each getter returns
 * the last stored value. The static inflate and bind factories all pass R.layout.stories_list_item
 * to ViewDataBinding. Overloads without a component use the default one.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.lanvaza.app.R;
import com.lanvaza.app.models.stories.StoriesModel;
import com.lanvaza.app.views.custom.PageIndicator;
import com.luseen.autolinklibrary.AutoLinkTextView;

/**
 * Every view field is assigned once in the constructor and never changes, so it stays bound to the
 * one inflated layout.
 */
public abstract class StoriesListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBody;

  @NonNull
  public final MaterialButton btnMind;

  @NonNull
  public final MaterialButton btnSoul;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgComments;

  @NonNull
  public final ImageView imgMoreOptions;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final AppCompatCheckBox rbLike;

  @NonNull
  public final AutoLinkTextView tvDescription;

  @NonNull
  public final TextView txtCommentsCount;

  @NonNull
  public final TextView txtCommitPoints;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtLikesCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStoryTitle;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Last model passed to setStoriesModel; null until one is set.
   */
  @Bindable
  protected StoriesModel mStoriesModel;

  /**
   * Holds the value given to setPosition; it is 0 until then.
   */
  @Bindable
  protected int mPosition;

  /**
   * Starts false, so on the first bind the subclass computes hideMoreOptions as true for the
   * more-options image.
   */
  @Bindable
  protected boolean mShouldShowOptions;

  protected StoriesListItemBinding(Object _bindingComponent, View _root,
      MaterialButton btnBody, MaterialButton btnMind, MaterialButton btnSoul, Guideline guideline,
      ImageView imgComments, ImageView imgMoreOptions, AppCompatImageView imgProfile,
      PageIndicator pageIndicator, AppCompatCheckBox rbLike, AutoLinkTextView tvDescription,
      TextView txtCommentsCount, TextView txtCommitPoints, TextView txtDateTime,
      TextView txtLikesCount, TextView txtName, TextView txtStoryTitle, View view,
      ViewPager viewPager) {
    // The 1 reserves one observable local field slot, which the subclass fills with the
    // StoriesModel so changes to it can trigger a rebind.
    super(_bindingComponent, _root, 1);
    this.btnBody = btnBody;
    this.btnMind = btnMind;
    this.btnSoul = btnSoul;
    this.guideline = guideline;
    this.imgComments = imgComments;
    this.imgMoreOptions = imgMoreOptions;
    this.imgProfile = imgProfile;
    this.pageIndicator = pageIndicator;
    this.rbLike = rbLike;
    this.tvDescription = tvDescription;
    this.txtCommentsCount = txtCommentsCount;
    this.txtCommitPoints = txtCommitPoints;
    this.txtDateTime = txtDateTime;
    this.txtLikesCount = txtLikesCount;
    this.txtName = txtName;
    this.txtStoryTitle = txtStoryTitle;
    this.view = view;
    this.viewPager = viewPager;
  }

  /**
   * The subclass in this document accepts null and then writes null texts, clears the profile
   * image value and unchecks the like box on the next bind.
   */
  public abstract void setStoriesModel(@Nullable StoriesModel storiesModel);

  @Nullable
  public StoriesModel getStoriesModel() {
    return mStoriesModel;
  }

  /**
   * The subclass in this document only stores the value: it sets no dirty bit and queues no
   * rebind.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * A change marks the options bit, and the next bind updates only the more-options image.
   */
  public abstract void setShouldShowOptions(boolean shouldShowOptions);

  public boolean getShouldShowOptions() {
    return mShouldShowOptions;
  }

  @NonNull
  public static StoriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, like the other component-free factories.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static StoriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.stories_list_item against root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<StoriesListItemBinding>inflateInternal(inflater, R.layout.stories_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoriesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static StoriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container itself.
    return ViewDataBinding.<StoriesListItemBinding>inflateInternal(inflater, R.layout.stories_list_item, null, false, component);
  }

  public static StoriesListItemBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static StoriesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from stories_list_item, since bind resolves the
    // binding by that layout id.
    return (StoriesListItemBinding)bind(component, view, R.layout.stories_list_item);
  }
}
