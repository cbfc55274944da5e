/*
 * Concrete binding for the sign-up layout: it builds an eleven-slot array of views from the
 * inflated tree and passes them to the superclass in that class's parameter order. It binds one
 * expression, the password field's visibility from isForSocialLogin. Setting the flag, through
 * setIsForSocialLogin or setVariable, stores it, raises dirty bit 0x1 and schedules a rebind;
 * invalidateAll raises bit 0x2 instead. executeBindings takes and clears the flags under the lock,
 * then sets the visibility if either bit was raised.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.BR;
import com.lanvaza.app.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ScrollView and slot 1 the password field (tag binding_1, its
        // visibility is bound). The other views have ids only and take slots 2 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 2);
        sViewsWithIds.put(R.id.edtxt_full_name, 3);
        sViewsWithIds.put(R.id.edtxt_user_name, 4);
        sViewsWithIds.put(R.id.edtxt_email, 5);
        sViewsWithIds.put(R.id.edtxt_phone_number, 6);
        sViewsWithIds.put(R.id.cb_terms_and_condition, 7);
        sViewsWithIds.put(R.id.txt_terms_and_condition, 8);
        sViewsWithIds.put(R.id.btn_register, 9);
        sViewsWithIds.put(R.id.txt_login, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must stay one above the highest slot, 10 for the login link, or mapBindings
        // has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // The password field's binding tag was only needed so mapBindings could place it at slot
        // 1; clearing it frees the tag for other uses.
        this.edtxtPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.isForSocialLogin == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null leaves the password field
            // visible.
            setIsForSocialLogin(safeUnbox((java.lang.Boolean) variable));
        }
        else {
            // An unknown id is reported with false so the caller can tell the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsForSocialLogin(boolean IsForSocialLogin) {
        this.mIsForSocialLogin = IsForSocialLogin;
        synchronized(this) {
            // Bit 0x1 marks the flag as changed; together with 0x2 from invalidateAll, either bit
            // triggers the visibility update.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.isForSocialLogin hear of the change before the requested rebind updates
        // the view.
        notifyPropertyChanged(BR.isForSocialLogin);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a setter called during this pass
            // raise a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isForSocialLogin = mIsForSocialLogin;
        int isForSocialLoginViewGoneViewVisible = 0;

        // Mask 0x3 covers both bits. For example, after the constructor's invalidateAll the flags
        // are 0x2, and with the flag still false the field becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // A social sign-up has no password: the field is hidden, and SignUpActivity then
                // skips its check (it tests edtxtPassword.isVisible).
                isForSocialLoginViewGoneViewVisible = ((isForSocialLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.edtxtPassword.setVisibility(isForSocialLoginViewGoneViewVisible);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isForSocialLogin
        flag 1 (0x2L): null
    flag mapping end*/
}
