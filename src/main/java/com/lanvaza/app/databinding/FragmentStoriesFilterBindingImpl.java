/*
 * Concrete binding for the stories filter layout; it has no variables or expressions, so its work
 * is to find the views and hand them to the parent constructor. The static table sViewsWithIds
 * maps each view id to a slot in the array that mapBindings fills, and the private constructor
 * casts those slots into the parent's fields. The dirty-flag methods only keep the pending-binding
 * state the base class asks about.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public class FragmentStoriesFilterBindingImpl extends FragmentStoriesFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 holds the root layout, so id-bearing views start at 1; these indexes must match
        // the casts in the private constructor.
        sViewsWithIds.put(R.id.btn_done, 1);
        sViewsWithIds.put(R.id.chkb_my_stories, 2);
        sViewsWithIds.put(R.id.chkb_subscribed_stories, 3);
        sViewsWithIds.put(R.id.chkb_all_stories, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoriesFilterBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 5 is the array size: the root plus the four views listed in the table.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentStoriesFilterBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The order follows the parent constructor, not slot order: slot 4 (all stories) comes
        // before slots 2 and 3.
        super(component, root, (TextView) bindings[1], (CheckBox) bindings[4], (CheckBox) bindings[2], (CheckBox) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit marks everything dirty; with nothing to bind, executeBindings only
                // clears it.
                mDirtyFlags = 1L;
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
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
