/*
 * Concrete binding for a group list row, copying a GroupItem's icon, badge flag and name into the
 * views. setGroupItem stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and, if
 * either bit is set, reads the three values, keeping defaults when the item is null, then loads
 * the icon, sets the badge visibility and writes the name. The image, badge and name text sit in
 * slots 1 to 3, which the id table does not list.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvaza.app.R;
import com.lanvaza.app.models.home.GroupItem;
import com.lanvaza.app.utils.BindingUtilsKt;
import com.lanvaza.app.views.custom.RoundRectCornerImageView;

public class GroupListItemBindingImpl extends GroupListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the close icon and name row are found by id; slots 0 to 3 hold the root and the
        // three views this binding writes to.
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.ll_name, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public GroupListItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Six slots: root, group image, badge, name text, close icon and name row.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private GroupListItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The parent's order is close, image, badge, row, text, so the slots go 4, 1, 2, 5, 3.
        super(component, root, (ImageView) bindings[4], (RoundRectCornerImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[5], (TextView) bindings[3]);
        // The views this binding fills have their tags cleared once mapBindings has located them.
        this.imgGroup.setTag(null);
        this.ivBadge.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtGroupName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the invalidate-all bit; with the item's 0x1 bit it makes up the 0x3 mask
                // that executeBindings checks.
                mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // groupItem
            case 27: {
                // A value of another type fails this cast with ClassCastException; null passes and
                // clears the item.
                setGroupItem(
                    (com.lanvaza.app.models.home.GroupItem) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setGroupItem(@Nullable GroupItem GroupItem) {
        this.groupItem = GroupItem;
        synchronized(this) {
            // Or-ing keeps a pending invalidate-all: flags 0x2 become 0x3, which the 0x3 mask
            // still matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock, so a set during this pass leaves its bit for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.lanvaza.app.models.home.GroupItem groupItem = this.groupItem;
        // Defaults used when groupItem is null: no badge, null icon and null name.
        boolean showBadge = false;
        int ivBadgeVisibility = 0;
        java.lang.String groupItemGroupIcon = null;
        java.lang.String groupItemGroupName = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the values keep their defaults, so the badge ends up GONE and
                // the icon and name receive null.
                if (groupItem != null) {
                    // read groupItem.groupIcon
                    groupItemGroupIcon = groupItem.getGroupIcon();
                    // read groupItem.showBadge
                    showBadge = groupItem.isShowBadge();
                    // read groupItem.groupName
                    groupItemGroupName = groupItem.getGroupName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(showBadge) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // read showBadge ? View.VISIBLE : View.GONE
                ivBadgeVisibility = ((showBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All three views are written together whenever either bit is set. Example: an item with
        // showBadge true gives View.VISIBLE for the badge; false or a null item gives View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtilsKt.loadImage(this.imgGroup, groupItemGroupIcon);
            this.ivBadge.setVisibility(ivBadgeVisibility);
            // The data binding adapter skips setting the text when it equals what the TextView
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGroupName, groupItemGroupName);
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
