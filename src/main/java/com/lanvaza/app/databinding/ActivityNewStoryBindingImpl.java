/*
 * Binds the new-story screen to five variables (a retry callback, a group flag, an error message,
 * a loading flag and an error flag) and pushes them into its own views and into two included
 * layouts: a toolbar and a loading-state panel. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of the bits, clears
 * them under the lock, and updates only the views whose inputs changed. The two included bindings
 * are invalidated, checked for pending work and executed along with this one. invalidateAll marks
 * everything dirty through bit 0x80, and every update mask in executeBindings contains that bit.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lanvaza.app.R;

public class ActivityNewStoryBindingImpl extends ActivityNewStoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 22 slots. Slots 4 and 5 receive the toolbar and loading-state
        // layouts, which are included under the view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar", "loading_state"},
            new int[] {4, 5},
            new int[] {R.layout.tool_bar,
                R.layout.loading_state});
        // Maps the view ids to slots 6–21. Slots 0–3 (the root, the scroll view, the radio group
        // and the who-can-see text) are not listed here; the constructor clears the tags on those
        // views once mapping is done.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cnstr_root, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.til_title, 8);
        sViewsWithIds.put(R.id.edtxt_title, 9);
        sViewsWithIds.put(R.id.til_description, 10);
        sViewsWithIds.put(R.id.edtxt_description, 11);
        sViewsWithIds.put(R.id.txt_add_photoes, 12);
        sViewsWithIds.put(R.id.rcv_media, 13);
        sViewsWithIds.put(R.id.chkb_public, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.chkb_private, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.chkb_subscribers_ly, 18);
        sViewsWithIds.put(R.id.btn_done, 19);
        sViewsWithIds.put(R.id.video_view, 20);
        sViewsWithIds.put(R.id.rcv_suggestions, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    /**
     * mapBindings walks the root view and fills a 22-element array indexed by slot; the private
     * constructor then casts each slot to its field type.
     */
    public ActivityNewStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityNewStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's parameter order. A slot that
        // holds a view of another type fails its cast while the binding is being constructed.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.lanvaza.app.databinding.ToolBarBinding) bindings[4]
            , (com.lanvaza.app.databinding.LoadingStateBinding) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.VideoView) bindings[20]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags that located these views during mapping are cleared once the references are
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.radioGroup.setTag(null);
        this.txtWhoCanSee.setTag(null);
        // Associates this binding with the root view, so a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Ensures the first executeBindings pass writes every view, not just those a setter has
        // touched.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because every update mask includes 0x80. It also
                // replaces the all-ones initial value.
                mDirtyFlags = 0x80L;
        }
        // The included layouts are invalidated too, so their own views are rebuilt in the same
        // pass.
        include.invalidateAll();
        includeLoadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if either included binding still has work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the ones each setter passes to notifyPropertyChanged: 10 retry callback,
        // 31 group flag, 30 error message, 28 loading flag, 45 error flag. An unknown id changes
        // nothing and returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            // A value of the wrong type for its id throws ClassCastException here.
            setRetryCallBack((com.lanvaza.app.interfaces.RetryCallback) variable);
        }
        else if (31 == variableId) {
            setIsForGroup((Boolean) variable);
        }
        else if (30 == variableId) {
            setErrorMessage((String) variable);
        }
        else if (28 == variableId) {
            setIsLoadingData((Boolean) variable);
        }
        else if (45 == variableId) {
            setShouldShowError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryCallBack(@Nullable com.lanvaza.app.interfaces.RetryCallback RetryCallBack) {
        // The field is stored before the bit is set, so the next executeBindings pass reads the
        // new value.
        this.mRetryCallBack = RetryCallBack;
        synchronized(this) {
            // Bit 0x4 feeds only the callback handed to the loading-state layout (mask 0x84).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsForGroup(@Nullable Boolean IsForGroup) {
        this.mIsForGroup = IsForGroup;
        synchronized(this) {
            // Bit 0x8 drives the visibility of the radio group and the who-can-see text (mask
            // 0x88).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            // Bit 0x10 feeds only the error message handed to the loading-state layout (mask
            // 0x90).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingData(@Nullable Boolean IsLoadingData) {
        this.mIsLoadingData = IsLoadingData;
        synchronized(this) {
            // Bit 0x20 sends the loading flag to the included layout (mask 0xa0) and recomputes
            // content visibility (mask 0xe0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setShouldShowError(@Nullable Boolean ShouldShowError) {
        this.mShouldShowError = ShouldShowError;
        synchronized(this) {
            // Bit 0x40 sends the error flag to the included layout (mask 0xc0) and also recomputes
            // content visibility (mask 0xe0).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included layouts get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeInclude(com.lanvaza.app.databinding.ToolBarBinding Include, int fieldId) {
        // A fieldId of 0 reports a change to the whole included binding. Returning true makes the
        // framework schedule a rebind, and that pass runs executeBindingsOn on the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoadingState(com.lanvaza.app.databinding.LoadingStateBinding IncludeLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and local field 1 is the loading-state binding, matching
        // dirty bits 0x1 and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.lanvaza.app.databinding.ToolBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLoadingState((com.lanvaza.app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so every view in this pass sees the same values.
        com.lanvaza.app.interfaces.RetryCallback retryCallBack = mRetryCallBack;
        Boolean isForGroup = mIsForGroup;
        String errorMessage = mErrorMessage;
        Boolean isLoadingData = mIsLoadingData;
        Boolean shouldShowError = mShouldShowError;
        int isShowContent = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxShouldShowError = false;
        boolean androidDatabindingViewDataBindingSafeUnboxIsLoadingData = false;
        int isForGroup1 = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxIsForGroup = false;
        boolean isLoadingDataOrShouldShowError = false;

        // safeUnbox turns a null group flag into false. For example, null makes the radio group
        // and its label VISIBLE, while true makes both GONE.
        if ((dirtyFlags & 0x88L) != 0) {

                // read isForGroup
                androidDatabindingViewDataBindingSafeUnboxIsForGroup = androidx.databinding.ViewDataBinding.safeUnbox(isForGroup);
            if((dirtyFlags & 0x88L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsForGroup) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read isForGroup ? View.GONE : View.VISIBLE
                isForGroup1 = ((androidDatabindingViewDataBindingSafeUnboxIsForGroup) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When the loading flag is false, bit 0x1000 is set so that the error flag is read below
        // even if only the loading flag changed.
        if ((dirtyFlags & 0xe0L) != 0) {

                // read isLoadingData
                androidDatabindingViewDataBindingSafeUnboxIsLoadingData = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingData);
            if((dirtyFlags & 0xe0L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsLoadingData) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // read shouldShowError
                androidDatabindingViewDataBindingSafeUnboxShouldShowError = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError);
        }
        // Needed when only bit 0x20 is dirty. The OR below must still see the current error flag
        // once loading is false.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read shouldShowError
                androidDatabindingViewDataBindingSafeUnboxShouldShowError = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowError);
        }
        // The content is hidden while loading or while showing an error. For example,
        // loading=false and error=true gives GONE, while both null gives VISIBLE.
        if ((dirtyFlags & 0xe0L) != 0) {

                // read isLoadingData ? true : shouldShowError
                isLoadingDataOrShouldShowError = androidDatabindingViewDataBindingSafeUnboxIsLoadingData ? true : androidDatabindingViewDataBindingSafeUnboxShouldShowError;
            if((dirtyFlags & 0xe0L) != 0) {
                if(isLoadingDataOrShouldShowError) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (isLoadingData ? true : shouldShowError) ? View.GONE : View.VISIBLE
                isShowContent = ((isLoadingDataOrShouldShowError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Unboxed values go into the loading-state layout, so a null flag arrives there as false.
        if ((dirtyFlags & 0x90L) != 0) {

            this.includeLoadingState.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.includeLoadingState.setIsLoadingData(androidDatabindingViewDataBindingSafeUnboxIsLoadingData);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.includeLoadingState.setRetryCallBack(retryCallBack);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.includeLoadingState.setShouldShowError(androidDatabindingViewDataBindingSafeUnboxShouldShowError);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Shows or hides the scroll view that holds the form.
            this.mboundView1.setVisibility(isShowContent);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.radioGroup.setVisibility(isForGroup1);
            this.txtWhoCanSee.setVisibility(isForGroup1);
        }
        // The included bindings run at the end of every pass, even when no local bit was set, so
        // their own pending changes are flushed.
        executeBindingsOn(include);
        executeBindingsOn(includeLoadingState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): includeLoadingState
        flag 2 (0x4L): retryCallBack
        flag 3 (0x8L): isForGroup
        flag 4 (0x10L): errorMessage
        flag 5 (0x20L): isLoadingData
        flag 6 (0x40L): shouldShowError
        flag 7 (0x80L): null
        flag 8 (0x100L): (isLoadingData ? true : shouldShowError) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): (isLoadingData ? true : shouldShowError) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): isForGroup ? View.GONE : View.VISIBLE
        flag 11 (0x800L): isForGroup ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): isLoadingData ? true : shouldShowError
        flag 13 (0x2000L): isLoadingData ? true : shouldShowError
    flag mapping end*/
}
