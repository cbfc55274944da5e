/*
 * Implements the comment row binding. Two values are read from the StoryCommentsModel:
 * shouldShowMenu sets ivMore to VISIBLE or GONE, and tblUser's name becomes txtProfileName's text.
 * setCommentModel stores the model, sets dirty bit 0 and requests a rebind. executeBindings takes
 * and clears the flags under the lock, derives both values, with null checks on the model and the
 * user, and applies them together. The constructor maps the views into slots, clears their lookup
 * tags and schedules the first pass through invalidateAll.
 */
package com.lanvaza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.R;
import com.lanvaza.app.models.stories.StoryCommentsModel;

public class CommentListItemBindingImpl extends CommentListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // txtProfileName in slot 1 and ivMore in slot 2 are found by binding tag; these four are
        // found by id in slots 3 through 6, with the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainContent, 3);
        sViewsWithIds.put(R.id.img_profile, 4);
        sViewsWithIds.put(R.id.ll_comment, 5);
        sViewsWithIds.put(R.id.txt_comment, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CommentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.luseen.autolinklibrary.AutoLinkTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on the two expression-bound views and the root after mapBindings
        // has used them.
        this.ivMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtProfileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit 1 lies inside the 0x3 mask, so a full invalidation reapplies
                // both ivMore and the profile name.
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
        // 29: binding id of commentModel
        if (29 == variableId) {
            setCommentModel((com.lanvaza.app.models.stories.StoryCommentsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentModel(@Nullable StoryCommentsModel CommentModel) {
        this.mCommentModel = CommentModel;
        synchronized(this) {
            // Bit 0 is set under the lock shared with executeBindings, so a model set during a
            // rebind triggers another one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaza.app.models.stories.StoryCommentsModel commentModel = mCommentModel;
        java.lang.String commentModelTblUserName = null;
        boolean commentModelShouldShowMenu = false;
        int ivMoreVISIBLEGONE = 0;
        com.lanvaza.app.models.stories.TblUser commentModelTblUser = null;

        // Example: after setCommentModel(m), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero. If
        // m.shouldShowMenu() is true, ivMore becomes VISIBLE and the name comes from
        // m.getTblUser().getName().
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the defaults stay: showMenu is false, so ivMore becomes GONE,
                // and tblUser is null, so the name is null.
                if (commentModel != null) {
                    // read commentModel.shouldShowMenu
                    commentModelShouldShowMenu = commentModel.shouldShowMenu();
                    // read commentModel.tblUser
                    commentModelTblUser = commentModel.getTblUser();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(commentModelShouldShowMenu) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read commentModel.shouldShowMenu ? View.VISIBLE : View.GONE
                ivMoreVISIBLEGONE = commentModelShouldShowMenu ? android.view.View.VISIBLE : android.view.View.GONE;
        // read commentModel.tblUser.name
        commentModelTblUserName = commentModelTblUser == null ? null : commentModelTblUser.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivMore.setVisibility(ivMoreVISIBLEGONE);
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // repeated rebinds with the same name do not reset the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileName, commentModelTblUserName);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentModel
        flag 1 (0x2L): null
        flag 2 (0x4L): commentModel.shouldShowMenu ? View.VISIBLE : View.GONE
        flag 3 (0x8L): commentModel.shouldShowMenu ? View.VISIBLE : View.GONE
    flag mapping end*/
}
