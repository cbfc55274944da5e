/*
 * Binds a story row's views to a StoriesModel and a show-options flag, tracking pending work in a
 * bit mask: 0x1 for the model, 0x2 for the flag and 0x8 for a full refresh. Each setter sets its
 * bit under the object lock and queues a rebind. The model is also registered as observed field 0,
 * so a whole-model change notice sets 0x1 again. executeBindings takes and clears the mask, then
 * refreshes only the view groups whose bits were set. The position is stored but feeds no view.
 */
package com.lanvaza.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.lanvaza.app.R;
import com.lanvaza.app.models.stories.StoriesModel;
import com.lanvaza.app.models.stories.TblUser;
import com.lanvaza.app.utils.BindingUtilsKt;
import com.lanvaza.app.views.custom.PageIndicator;
import com.luseen.autolinklibrary.AutoLinkTextView;

public class StoriesListItemBindingImpl extends StoriesListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 18 are filled by view id; slots 0 to 9 hold the root and the views that
        // carry binding expressions.
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.page_indicator, 12);
        sViewsWithIds.put(R.id.img_comments, 13);
        sViewsWithIds.put(R.id.btn_mind, 14);
        sViewsWithIds.put(R.id.btn_body, 15);
        sViewsWithIds.put(R.id.btn_soul, 16);
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.tv_description, 18);
    }
    /**
     * Root layout taken from slot 0; no value is bound to it, but its tag is cleared like those of
     * the bound views.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public StoriesListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover the indices 0 to 18 that the constructor casts read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private StoriesListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[15]
            , (MaterialButton) bindings[14]
            , (MaterialButton) bindings[16]
            , (Guideline) bindings[17]
            , (ImageView) bindings[13]
            , (ImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (PageIndicator) bindings[12]
            , (AppCompatCheckBox) bindings[8]
            , (AutoLinkTextView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[10]
            , (ViewPager) bindings[11]
            );
        // Clears the mapping tags on every view filled from slots 0 to 9, now that the bindings
        // array is complete.
        this.imgMoreOptions.setTag(null);
        this.imgProfile.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbLike.setTag(null);
        this.txtCommentsCount.setTag(null);
        this.txtCommitPoints.setTag(null);
        this.txtDateTime.setTag(null);
        this.txtLikesCount.setTag(null);
        this.txtName.setTag(null);
        this.txtStoryTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views are written even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0x9 and 0xa, so a full refresh rereads the model
                // and recomputes the options flag.
                mDirtyFlags = 0x8L;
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
        // 24: shouldShowOptions, 42: position, 9: storiesModel
        if (24 == variableId) {
            setShouldShowOptions((Boolean) variable);
        }
        else if (42 == variableId) {
            setPosition((Integer) variable);
        }
        else if (9 == variableId) {
            setStoriesModel((StoriesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowOptions(boolean ShouldShowOptions) {
        this.mShouldShowOptions = ShouldShowOptions;
        synchronized(this) {
            // Bit 0x2 marks the options flag as changed; it is set under the lock that
            // executeBindings also uses.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Only the field changes: there is no dirty bit, no notifyPropertyChanged and no rebind,
        // and executeBindings never reads mPosition.
        this.mPosition = Position;
    }
    @Override
    public void setStoriesModel(@Nullable StoriesModel StoriesModel) {
        // updateRegistration points observed slot 0 at the new model, so its change notices reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, StoriesModel);
        this.mStoriesModel = StoriesModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStoriesModel((StoriesModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoriesModel(StoriesModel StoriesModel, int fieldId) {
        // 0: any property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the mask lets a setter that runs during this pass set fresh
            // bits and get its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String storiesModelLikeCount = null;
        boolean storiesModelIsLiked = false;
        boolean shouldShowOptions = mShouldShowOptions;
        boolean hideMoreOptions = false;
        String storiesModelDecodedTitle = null;
        Spanned createdByUserModelCpCountText = null;
        TblUser storiesModelCreatedByUserModel = null;
        String createdByUserModelName = null;
        String storiesModelCreatedDate = null;
        String storiesModelCommentsCount = null;
        StoriesModel storiesModel = mStoriesModel;
        String createdByUserModelProfileImage = null;

        // For example, setShouldShowOptions(true) alone leaves the mask at 0x2: 0x2 & 0xa is
        // nonzero, so hideMoreOptions becomes false, while 0x2 & 0x9 is zero, so the model reads
        // below are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                hideMoreOptions = !shouldShowOptions;
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null model every value keeps its default: null texts and an unchecked
                // like box.
                if (storiesModel != null) {
                    // read storiesModel.storiesLikeCount
                    storiesModelLikeCount = storiesModel.getStoriesLikeCount();
                    // read storiesModel.isLiked
                    storiesModelIsLiked = storiesModel.getIsLiked();
                    // read storiesModel.decodedTitle
                    storiesModelDecodedTitle = storiesModel.getDecodedTitle();
                    // read storiesModel.createdByUserModel
                    storiesModelCreatedByUserModel = storiesModel.getCreatedByUserModel();
                    // read storiesModel.createdDateFormated
                    storiesModelCreatedDate = storiesModel.getCreatedDateFormated();
                    // read storiesModel.storiesCommentsCount
                    storiesModelCommentsCount = storiesModel.getStoriesCommentsCount();
                }


                // With a null creator the name, points text and profile image stay null even when
                // the model exists.
                if (storiesModelCreatedByUserModel != null) {
                    // read storiesModel.createdByUserModel.cpCountFormattedText
                    createdByUserModelCpCountText = storiesModelCreatedByUserModel.getCpCountFormattedText();
                    // read storiesModel.createdByUserModel.name
                    createdByUserModelName = storiesModelCreatedByUserModel.getName();
                    // read storiesModel.createdByUserModel.profileImage
                    createdByUserModelProfileImage = storiesModelCreatedByUserModel.getProfileImage();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Receives the inverted flag, so shouldShowOptions false passes true here.
            BindingUtilsKt.shouldMakeVisibilityGone(this.imgMoreOptions, hideMoreOptions);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All eight writes share the 0x9 mask, so one model change refreshes the whole group
            // together.
            BindingUtilsKt.loadProfileImage(this.imgProfile, createdByUserModelProfileImage);
            CompoundButtonBindingAdapter.setChecked(this.rbLike, storiesModelIsLiked);
            TextViewBindingAdapter.setText(this.txtCommentsCount, storiesModelCommentsCount);
            TextViewBindingAdapter.setText(this.txtCommitPoints, createdByUserModelCpCountText);
            TextViewBindingAdapter.setText(this.txtDateTime, storiesModelCreatedDate);
            TextViewBindingAdapter.setText(this.txtLikesCount, storiesModelLikeCount);
            TextViewBindingAdapter.setText(this.txtName, createdByUserModelName);
            TextViewBindingAdapter.setText(this.txtStoryTitle, storiesModelDecodedTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
