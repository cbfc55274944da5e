/*
 * Declares the typed view holder for the new-group screen: one final field per view in the layout,
 * a nested toolbar binding, and four bindable variables whose setters are left abstract for a
 * subclass to implement. Every static inflate and bind overload ends up at the activity_new_group
 * layout, either through ViewDataBinding.inflateInternal or the base bind. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The getters only read the protected fields
 * that the subclass setters write.
 */
package com.lanvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanvaza.app.R;
import com.lanvaza.app.adapters.GroupMemberAdapter;
import com.lanvaza.app.models.home.GroupItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityNewGroupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateGroup;

  @NonNull
  public final EditText edtxtSubject;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgRightPointer;

  @NonNull
  public final ToolBarBinding include;

  @NonNull
  public final RecyclerView rcvGroupMembers;

  @NonNull
  public final TextView txtMembersCount;

  @NonNull
  public final View view;

  /**
   * Read by getMembersCount and written by the subclass setter; it feeds the members-count text.
   */
  @Bindable
  protected int mMembersCount;

  @Bindable
  protected GroupMemberAdapter mGroupMemberAdapter;

  @Bindable
  protected int mGroupId;

  @Bindable
  protected GroupItem mGroupItem;

  /**
   * The view arguments arrive already cast from the subclass's slot array, in the same order as
   * the fields.
   */
  protected ActivityNewGroupBinding(Object _bindingComponent, View _root,
      MaterialButton btnCreateGroup, EditText edtxtSubject, CircleImageView imgProfile,
      ImageView imgRightPointer, ToolBarBinding include, RecyclerView rcvGroupMembers,
      TextView txtMembersCount, View view) {
    // The 1 is the number of local field ids this binding can observe; the subclass's
    // onFieldChange uses id 0 for the toolbar include.
    super(_bindingComponent, _root, 1);
    this.btnCreateGroup = btnCreateGroup;
    this.edtxtSubject = edtxtSubject;
    this.imgProfile = imgProfile;
    this.imgRightPointer = imgRightPointer;
    this.include = include;
    // Registers the toolbar binding as a child of this one, so it must run after the include field
    // is assigned.
    setContainedBinding(this.include);
    this.rcvGroupMembers = rcvGroupMembers;
    this.txtMembersCount = txtMembersCount;
    this.view = view;
  }

  /**
   * Abstract so the subclass decides whether a new value marks the view dirty and schedules a
   * rebind.
   */
  public abstract void setMembersCount(int membersCount);

  public int getMembersCount() {
    return mMembersCount;
  }

  public abstract void setGroupMemberAdapter(@Nullable GroupMemberAdapter groupMemberAdapter);

  @Nullable
  public GroupMemberAdapter getGroupMemberAdapter() {
    return mGroupMemberAdapter;
  }

  public abstract void setGroupId(int groupId);

  public int getGroupId() {
    return mGroupId;
  }

  public abstract void setGroupItem(@Nullable GroupItem groupItem);

  @Nullable
  public GroupItem getGroupItem() {
    return mGroupItem;
  }

  @NonNull
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<ActivityNewGroupBinding>inflateInternal(inflater, R.layout.activity_new_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot inflate the layout detached, with no parent for layout
    // params.
    return ViewDataBinding.<ActivityNewGroupBinding>inflateInternal(inflater, R.layout.activity_new_group, null, false, component);
  }

  public static ActivityNewGroupBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type.
    return (ActivityNewGroupBinding)bind(component, view, R.layout.activity_new_group);
  }
}
