/*
 * Typed access to the group_list_item layout: a rounded group image, a badge icon, a close icon, a
 * name row and the group name text. A GroupItem is the one bindable variable; setting it through
 * the abstract setter lets the subclass fill the image, badge and name on the next binding pass.
 * Instances come from inflate, which builds the view tree, or from bind, which wraps an existing
 * root; both send the layout id to ViewDataBinding and cast the result.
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
import com.lanvaza.app.models.home.GroupItem;
import com.lanvaza.app.views.custom.RoundRectCornerImageView;

public abstract class GroupListItemBinding extends ViewDataBinding {

    protected GroupListItemBinding(Object bindingComponent, View root, ImageView imgClose, RoundRectCornerImageView imgGroup, ImageView ivBadge, LinearLayout llName, TextView txtGroupName) {
        // No observed local fields: the item is read only after the setter marks the binding
        // dirty, so changing its contents in place does not by itself refresh the views.
        super(bindingComponent, root, 0);
        this.imgClose = imgClose;
        this.imgGroup = imgGroup;
        this.ivBadge = ivBadge;
        this.llName = llName;
        this.txtGroupName = txtGroupName;
    }

    @NonNull
    public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The layout id selects the concrete class that inflateInternal builds and this method
        // casts.
        return (GroupListItemBinding) inflateInternal(inflater, R.layout.group_list_item, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    final public ImageView imgClose;

    @NonNull
    final public RoundRectCornerImageView imgGroup;

    @NonNull
    final public ImageView ivBadge;

    @NonNull
    final public LinearLayout llName;

    @NonNull
    final public TextView txtGroupName;

    /**
     * Bindable
     */
    @Bindable
    protected GroupItem groupItem;
    @NonNull
    public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // No parent and not attached, so the caller adds the root view to a container.
        return (GroupListItemBinding) inflateInternal(inflater, R.layout.group_list_item, null, false, dataBindingComponent);
    }

    public static GroupListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupListItemBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view must be the root of an inflated group_list_item layout.
        return (GroupListItemBinding) bind(dataBindingComponent, view, R.layout.group_list_item);
    }

    /**
     * Accepts null; the subclass then passes a null icon and name to the views and hides the
     * badge.
     */
    public abstract void setGroupItem(@Nullable GroupItem groupItem);


    @Nullable
    public GroupItem getGroupItem() {
        // Returns the item last set, or null if none has been set.
        return groupItem;
    }
}
