/*
 * Concrete binding for fragment_settings that finds its views once and hands them to the abstract
 * base. A static table maps each view id to a slot in a 48-entry array. mapBindings walks the
 * inflated hierarchy and fills that array, with slot 0 holding the root LinearLayout. The
 * constructor then casts each slot into the base constructor's parameters. The layout binds no
 * variables or expressions, so the dirty flag only records whether a pass is pending, and
 * executeBindings has no views to update.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique, fall in 1..47 and agree with the casts in the private
        // constructor. For example, R.id.view_toolbar_bacground goes to slot 1, and bindings[1]
        // becomes the last constructor argument, viewToolbarBacground. Adding an id here also
        // means growing the 48 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar_bacground, 1);
        sViewsWithIds.put(R.id.dashboard_view, 2);
        sViewsWithIds.put(R.id.cnstr_dashboard, 3);
        sViewsWithIds.put(R.id.txt_dashboard, 4);
        sViewsWithIds.put(R.id.img_dashboard_right_pointer, 5);
        sViewsWithIds.put(R.id.notification_view, 6);
        sViewsWithIds.put(R.id.ll_notification, 7);
        sViewsWithIds.put(R.id.txt_notification, 8);
        sViewsWithIds.put(R.id.img_notification_pointer, 9);
        sViewsWithIds.put(R.id.ll_notification_options, 10);
        sViewsWithIds.put(R.id.switch_new_post, 11);
        sViewsWithIds.put(R.id.switch_tags_you, 12);
        sViewsWithIds.put(R.id.switch_follow_you, 13);
        sViewsWithIds.put(R.id.switch_comment_on_post, 14);
        sViewsWithIds.put(R.id.subscription_info_view, 15);
        sViewsWithIds.put(R.id.cnstr_advertise_info, 16);
        sViewsWithIds.put(R.id.txt_advertise_info, 17);
        sViewsWithIds.put(R.id.img_advertise_info_pointer, 18);
        sViewsWithIds.put(R.id.about_us_view, 19);
        sViewsWithIds.put(R.id.cnstr_block_user, 20);
        sViewsWithIds.put(R.id.txt_block_user, 21);
        sViewsWithIds.put(R.id.img_block_user_right_pointer, 22);
        sViewsWithIds.put(R.id.block_user_view, 23);
        sViewsWithIds.put(R.id.cnstr_about_us, 24);
        sViewsWithIds.put(R.id.txt_about_us, 25);
        sViewsWithIds.put(R.id.img_about_us_right_pointer, 26);
        sViewsWithIds.put(R.id.terms_view, 27);
        sViewsWithIds.put(R.id.cnstr_terms, 28);
        sViewsWithIds.put(R.id.txt_terms, 29);
        sViewsWithIds.put(R.id.img_terms_right_pointer, 30);
        sViewsWithIds.put(R.id.policy_view, 31);
        sViewsWithIds.put(R.id.cnstr_policy, 32);
        sViewsWithIds.put(R.id.txt_policy, 33);
        sViewsWithIds.put(R.id.img_policy_right_pointer, 34);
        sViewsWithIds.put(R.id.contact_view, 35);
        sViewsWithIds.put(R.id.cnstr_contact, 36);
        sViewsWithIds.put(R.id.txt_contact, 37);
        sViewsWithIds.put(R.id.img_contact_right_pointer, 38);
        sViewsWithIds.put(R.id.rate_us_view, 39);
        sViewsWithIds.put(R.id.cnstr_rate_us, 40);
        sViewsWithIds.put(R.id.txt_rate_us, 41);
        sViewsWithIds.put(R.id.img_rate_us_pointer, 42);
        sViewsWithIds.put(R.id.logout_view, 43);
        sViewsWithIds.put(R.id.cnstr_logout, 44);
        sViewsWithIds.put(R.id.txt_logout, 45);
        sViewsWithIds.put(R.id.img_logout_right_pointer, 46);
        sViewsWithIds.put(R.id.view, 47);
    }
    /**
     * The root has no id entry and sits in slot 0; it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is one slot for the root plus the 47 id entries above; the count must keep matching
        // that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the widget class declared in the layout, so a mismatch throws
        // ClassCastException when the binding is created.
        super(bindingComponent, root
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root once it has been mapped; setRootTag then
        // links this binding to the root so later lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There are no layout variables, so nothing is stored; the method reports true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was told there are zero observed fields, so no change here can need a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply to views; clearing the flags is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
