/*
 * Implements the new-group binding by mapping the inflated layout into nine slots: slot 0 is the
 * root, 1 and 2 are the members text and recycler, 3 is the included toolbar, and 4 to 8 are views
 * found by id. The setters for membersCount and groupMemberAdapter set a bit in mDirtyFlags,
 * notify observers and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose bits are set, then runs the toolbar's pending bindings. groupId and
 * groupItem are only stored and never reach a view.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;
import com.lanvaza.app.adapters.GroupMemberAdapter;
import com.lanvaza.app.models.home.GroupItem;

public class ActivityNewGroupBindingImpl extends ActivityNewGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 is the size of the slot array and matches the count passed to mapBindings and the
        // bindings[0..8] reads below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The tool_bar include sits inside the view at slot 0 and is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {3},
            new int[] {R.layout.tool_bar});
        // Maps each view id to its slot; the bound views in slots 1 and 2 are found by tag rather
        // than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 4);
        sViewsWithIds.put(R.id.edtxt_subject, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.img_right_pointer, 7);
        sViewsWithIds.put(R.id.btn_create_group, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-entry array, indexed by slot, with
        // views and the include binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.lanvaza.app.databinding.ToolBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // The root has no public field, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The bound views are found through layout tags during mapping; the tags are cleared
        // afterwards. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.rcvGroupMembers.setTag(null);
        this.txtMembersCount.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so that the first executeBindings writes all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is the all-bindings bit, and both checks in
                // executeBindings include it.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the toolbar as well, so its first pass also writes everything.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if the toolbar has any, even when this binding's own flags
        // are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR variable ids: 8 groupId, 25 membersCount, 27 groupItem, 16 groupMemberAdapter
        if (8 == variableId) {
            // The cast unboxes, so a null value throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setGroupId((int) variable);
        }
        else if (25 == variableId) {
            setMembersCount((int) variable);
        }
        else if (27 == variableId) {
            setGroupItem((com.lanvaza.app.models.home.GroupItem) variable);
        }
        else if (16 == variableId) {
            setGroupMemberAdapter((com.lanvaza.app.adapters.GroupMemberAdapter) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupId(int GroupId) {
        // No dirty bit, notify or rebind: changing the group id updates no view.
        this.mGroupId = GroupId;
    }
    @Override
    public void setMembersCount(int MembersCount) {
        this.mMembersCount = MembersCount;
        synchronized(this) {
            // Bit 0x4 is read by the 0x24 checks in executeBindings, which update the members
            // text.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of property id 25, which setVariable maps to membersCount.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setGroupItem(@Nullable GroupItem GroupItem) {
        this.mGroupItem = GroupItem;
    }
    @Override
    public void setGroupMemberAdapter(@Nullable GroupMemberAdapter GroupMemberAdapter) {
        this.mGroupMemberAdapter = GroupMemberAdapter;
        synchronized(this) {
            // Bit 0x10 is read by the 0x30 check, which sets the recycler adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar binding so it follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the toolbar include.
                return onChangeInclude((com.lanvaza.app.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.lanvaza.app.databinding.ToolBarBinding Include, int fieldId) {
        // For field id 0, sets bit 0x1 and returns true, which reports that the change was
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the same lock the setters use, so a setter that
        // runs during binding leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int membersCount = mMembersCount;
        java.lang.String txtMembers = null;
        com.lanvaza.app.adapters.GroupMemberAdapter groupMemberAdapter = mGroupMemberAdapter;

        // Example: setMembersCount(3) sets 0x4; since 0x4 & 0x24 is not 0, the text becomes
        // "Members (3)".
        if ((dirtyFlags & 0x24L) != 0) {



                // read String.valueOf(membersCount)
                txtMembers = ("Members (")+(java.lang.String.valueOf(membersCount));
                // read ("Members (")+(java.lang.String.valueOf(membersCount))
                txtMembers = txtMembers + (")");
        }
        // Runs for an adapter change (0x10) or a full invalidate (0x20); a null adapter is passed
        // as it is.
        if ((dirtyFlags & 0x30L) != 0) {

                com.lanvaza.app.utils.BindingUtilsKt.recyclerAdapter(this.rcvGroupMembers, groupMemberAdapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // txtMembers is non-null here because the same 0x24 check built it above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMembersCount, txtMembers);
        }
        // The toolbar's pending bindings run last, after this binding's own views.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
