/*
 * Writes "Start Date: " and "Renew Date: " lines from a SubscriptionData into two text views and
 * drives the included toolbar binding. Setters and child-change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits, updates
 * just the views whose inputs changed, then runs the toolbar's own pending bindings. Bit 1 marks a
 * toolbar change, bit 2 a new SubscriptionData and bit 4 a full invalidate.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanvaza.app.R;
import com.lanvaza.app.models.subscription.SubscriptionData;
import com.luseen.autolinklibrary.AutoLinkTextView;

/**
 * <p>
 * Generated binding implementation for the subscription info layout.
 */
public class ActivitySubscriptionInfoBindingImpl extends ActivitySubscriptionInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: 0 is the root layout, 1 and 2 are the date text views, 3 is the
        // tool_bar include placed inside slot 0, and 4 is the cancel-subscription view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"tool_bar"},
                new int[]{3}, new int[]{R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        // The cancel view is located by its id rather than by a binding tag, and takes slot 4.
        sViewsWithIds.put(R.id.tv_cancel_subscription, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubscriptionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySubscriptionInfoBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        super(bindingComponent, root, (ToolBarBinding) bindings[3], (AutoLinkTextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill both text views even if no SubscriptionData is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone suffices because executeBindings tests mask 6 (2 or 4), so a full invalidate
            // refreshes the date texts just as a new SubscriptionData would.
            this.mDirtyFlags = 4;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately.
        this.toolbarSubscriptionInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits, or if the included toolbar still has its
            // own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarSubscriptionInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the id this binding passes to notifyPropertyChanged for subscriptionData; any
        // other id returns false so the caller knows the variable is not part of this layout, and
        // a value of the wrong type fails at the cast.
        if (19 == variableId) {
            setSubscriptionData((SubscriptionData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscriptionData(@Nullable SubscriptionData subscriptionData) {
        // The field is written before the flag, so executeBindings, which reads mSubscriptionData
        // after taking the flags, sees the new value.
        this.mSubscriptionData = subscriptionData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSubscriptionInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarSubscriptionInfo((ToolBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarSubscriptionInfo(ToolBarBinding ToolbarSubscriptionInfo, int fieldId) {
        // Only field id 0 from the toolbar counts; it sets bit 1, which mask 6 excludes, so the
        // binding is marked pending without the date texts being rebuilt.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during this pass sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String startDateGetValue = null;
        SubscriptionData subscriptionData = this.mSubscriptionData;
        String endDateGetValue = null;
        String concatStringBuild1 = null;
        String concatStringBuild = null;

        // Example: after only setSubscriptionData the snapshot is 2, and 2 & 6 is 2, so both texts
        // are rebuilt; after only a toolbar change it is 1, 1 & 6 is 0, and they are left alone.
        // With null data both getters are skipped and String.valueOf gives "null", so the views
        // read "Start Date: null" and "Renew Date: null".
        if ((dirtyFlags & 6) != 0) {

            if (subscriptionData != null) {
                // read subscriptionData.endDate
                endDateGetValue = subscriptionData.getEndDate();
                // read subscriptionData.startDate
                startDateGetValue = subscriptionData.getStartDate();
            }

            // read ("Renew Date: ") + (subscriptionData.endDate)
            concatStringBuild = ("Renew Date: ").concat(String.valueOf(endDateGetValue));
            // read ("Start Date: ") + (subscriptionData.startDate)
            concatStringBuild1 = ("Start Date: ").concat(String.valueOf(startDateGetValue));
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, concatStringBuild1);
            TextViewBindingAdapter.setText(this.mboundView2, concatStringBuild);
        }
        // Runs the toolbar binding's pending work in the same pass, whether or not this binding
        // had dirty bits.
        executeBindingsOn(toolbarSubscriptionInfo);
    }
}
