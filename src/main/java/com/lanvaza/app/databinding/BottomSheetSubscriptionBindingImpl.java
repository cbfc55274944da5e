/*
 * Supplies the concrete binding for the subscription bottom sheet. It maps the four child views
 * into slots and casts them into the parent's fields. The layout has no bindable variables, so its
 * only state is a single dirty flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings just clears it.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public class BottomSheetSubscriptionBindingImpl extends BottomSheetSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; the four id-mapped views fill slots 1 through 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_monthly_price, 1);
        sViewsWithIds.put(R.id.btn_monthly_subscription, 2);
        sViewsWithIds.put(R.id.tv_yearly_price, 3);
        sViewsWithIds.put(R.id.btn_yearly_subscription, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, buttons first then prices, so the
        // slots appear as 2, 4, 1, 3 rather than in sequence.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit, the catch-all; nothing else can mark this binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from creation, because of the all-ones start value, until the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags is the whole job. It makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
