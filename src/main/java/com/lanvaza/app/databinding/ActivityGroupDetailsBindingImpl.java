/*
 * Concrete binding for the group details layout. mapBindings gathers 10 slots: the root, three
 * tagged views and six views found by id. The constructor passes them on, clears the tags and
 * calls invalidateAll. setGroupItem sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes
 * both under the lock and, if either is set, writes the title text and the two badge visibilities
 * from the current groupItem.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvaza.app.BR;
import com.lanvaza.app.R;
import com.lanvaza.app.models.home.GroupItem;

public class ActivityGroupDetailsBindingImpl extends ActivityGroupDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. The title and the two badges are bound (tags binding_1 to
        // binding_3); the other views have ids only and take slots 4 to 9.
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions need id entries; the bound ones are found by tag.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rg_tab_bar, 5);
        sViewsWithIds.put(R.id.rb_dashboard, 6);
        sViewsWithIds.put(R.id.rb_messages, 7);
        sViewsWithIds.put(R.id.rb_stories, 8);
        sViewsWithIds.put(R.id.pager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots in total, matching the highest index 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGroupDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags once the views are found leaves each tag free.
        this.ivMessageBadge.setTag(null);
        this.ivStoriesBadge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarTitle.setTag(null);
        // Records this binding on the root so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1; either bit triggers the full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the groupItem id is taken; any other id yields false.
        if (BR.groupItem == variableId) {
            setGroupItem((GroupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupItem(@Nullable GroupItem GroupItem) {
        // No equality check is made, so passing the same item again still rewrites the title and
        // badges.
        this.mGroupItem = GroupItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupItem);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupItem groupItem = mGroupItem;
        java.lang.String groupItemGroupName = null;
        java.lang.String toolbarTitleText = null;
        boolean groupItemShowMessageBadge = false;
        boolean groupItemShowStoryBadge = false;
        int groupItemShowMessageBadgeViewVisibleViewGone = 0;
        int groupItemShowStoryBadgeViewVisibleViewGone = 0;

        // 0x3 covers both bits, so every pass that follows setGroupItem or invalidateAll
        // recomputes the three values.
        if ((dirtyFlags & 0x3L) != 0) {
                // Until a group (with a name) is set, the title reads "My Group" and both badges
                // are hidden.
                if (groupItem != null) {
                    // read groupItem.groupName
                    groupItemGroupName = groupItem.getGroupName();
                    // read groupItem.isShowMessageBadge()
                    groupItemShowMessageBadge = groupItem.isShowMessageBadge();
                    // read groupItem.isShowStoryBadge()
                    groupItemShowStoryBadge = groupItem.isShowStoryBadge();
                }
                // read groupItem.groupName ?? @string/my_group
                toolbarTitleText = ((groupItemGroupName != null) ? (groupItemGroupName) : (toolbarTitle.getResources().getString(R.string.my_group)));
                // GONE removes a badge from the layout rather than just hiding it. For example, a
                // group with a null name and only the message badge on shows the my_group string,
                // a visible message badge and a gone story badge.
                groupItemShowMessageBadgeViewVisibleViewGone = ((groupItemShowMessageBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                groupItemShowStoryBadgeViewVisibleViewGone = ((groupItemShowStoryBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivMessageBadge.setVisibility(groupItemShowMessageBadgeViewVisibleViewGone);
            this.ivStoriesBadge.setVisibility(groupItemShowStoryBadgeViewVisibleViewGone);
            // Text goes through TextViewBindingAdapter rather than a direct setText call.
            TextViewBindingAdapter.setText(this.toolbarTitle, toolbarTitleText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupItem
        flag 1 (0x2L): null
    flag mapping end*/
}
