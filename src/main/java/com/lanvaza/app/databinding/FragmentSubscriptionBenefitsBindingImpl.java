/*
 * Concrete binding for the subscription benefits layout, whose root is a LinearLayout and which
 * binds no data. mapBindings fills a four-slot array from the id table, and the private
 * constructor passes the image, description and title from it to the parent. The remaining
 * overrides only track whether a bind is pending.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public class FragmentSubscriptionBenefitsBindingImpl extends FragmentSubscriptionBenefitsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the indexes used in the private constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_content_image, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSubscriptionBenefitsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Four slots: the root plus the three views in the table.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSubscriptionBenefitsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The parent takes image, description, title, so the slots go 2, 3, 1.
        super(component, root, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it; setRootTag then links the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit marks all bindings dirty; there is no variable with a bit of its
                // own.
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
        // Nothing to bind, so this only resets the flags and hasPendingBindings turns false.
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
