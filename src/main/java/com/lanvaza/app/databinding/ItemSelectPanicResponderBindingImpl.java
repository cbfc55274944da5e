/*
 * Shows a PanicResponder in the selection row: isSelected drives the checkbox, the profile image
 * URL loads through loadProfileImage, and the name fills the text view. All four views are mapped
 * from tags and their tags are cleared, then invalidateAll queues the first bind.
 * setPanicResponder sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and zeroes the
 * bits under the lock, and on either bit it re-reads all three values and writes them to the
 * views.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSelectPanicResponderBindingImpl extends ItemSelectPanicResponderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemSelectPanicResponderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold the LinearLayout (0), profile image (1), name (2) and checkbox (3).
        // Because sViewsWithIds is null, every one of them is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectPanicResponderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.cbSelect.setTag(null);
        this.ivProfileImage.setTag(null);
        this.llMain.setTag(null);
        this.tvProfileName.setTag(null);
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
        // 22: binding id of panicResponder
        if (22 == variableId) {
            // Any other variable id returns false, and a value that is not a PanicResponder makes
            // the cast throw.
            setPanicResponder((com.lanvaza.app.models.PanicResponder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPanicResponder(@Nullable com.lanvaza.app.models.PanicResponder PanicResponder) {
        this.mPanicResponder = PanicResponder;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a setter call between invalidateAll and the next pass
            // still ends in one full bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaza.app.models.PanicResponder panicResponder = mPanicResponder;
        // These defaults apply when the model is null: an unchecked box, a null image URL and a
        // null name.
        boolean panicResponderSelected = false;
        java.lang.String panicResponderName = null;
        java.lang.String panicResponderProfileImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (panicResponder != null) {
                    // read panicResponder.selected
                    panicResponderSelected = panicResponder.isSelected();
                    // read panicResponder.name
                    panicResponderName = panicResponder.getName();
                    // read panicResponder.profileImage
                    panicResponderProfileImage = panicResponder.getProfileImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The checkbox state is written from the model on each pass. This binding does not
            // write user taps back to the PanicResponder.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, panicResponderSelected);
            com.lanvaza.app.utils.BindingUtilsKt.loadProfileImage(this.ivProfileImage, panicResponderProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileName, panicResponderName);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): panicResponder
        flag 1 (0x2L): null
    flag mapping end*/
}
