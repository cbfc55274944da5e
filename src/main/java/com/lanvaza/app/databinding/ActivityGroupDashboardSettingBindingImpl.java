/*
 * Concrete binding for the group dashboard settings layout. mapBindings fills a 10-slot array,
 * placing the included toolbar through sIncludes and the eight controls through their ids. The
 * constructor passes them to the superclass in its parameter order and calls invalidateAll. Having
 * no expressions, executeBindings only clears mDirtyFlags and runs the toolbar binding; bit 0x1
 * marks a toolbar change and 0x2 a full invalidate.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanvaza.app.BR;
import com.lanvaza.app.R;

public class ActivityGroupDashboardSettingBindingImpl extends ActivityGroupDashboardSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: the root at 0, the toolbar at 1 and eight id-only views at 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar layout sits directly under the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        // Slots follow these entries, and the constructor reorders them: rb24Hr takes slot 7,
        // rb30Days slot 9 and rb7Days slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_switch_statistics, 2);
        sViewsWithIds.put(R.id.rdg_statistics, 3);
        sViewsWithIds.put(R.id.rb_statistics, 4);
        sViewsWithIds.put(R.id.rb_equilibrium, 5);
        sViewsWithIds.put(R.id.rdg_reset_period, 6);
        sViewsWithIds.put(R.id.rb_24_hr, 7);
        sViewsWithIds.put(R.id.rb_7_days, 8);
        sViewsWithIds.put(R.id.rb_30_days, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupDashboardSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 10 slots as an Object array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGroupDashboardSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.lanvaza.app.databinding.ToolBarBinding) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the controls were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the toolbar binding runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too makes its next pass rerun all of its own expressions.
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
        // Pending toolbar work makes this binding pending too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, yet every id is reported as set.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the only registered field.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.lanvaza.app.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.lanvaza.app.databinding.ToolBarBinding Include, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Any toolbar change sets 0x1; the next pass discards the bits and simply
                    // reruns the toolbar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bits are dropped without being read, since every pass does the same work.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so only the toolbar binding is run.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
