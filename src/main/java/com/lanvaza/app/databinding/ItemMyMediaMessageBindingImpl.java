/*
 * Fills the sent media-message row from a ChatData. The photo is loaded from getAWSMediaUrl
 * through loadImage, and the time text comes from getMessageDisplayTime. setChatData or
 * setVariable stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings
 * snapshots the bits, then reads the model and updates both views. The FrameLayout root is held in
 * mboundView0, and the shown code uses it only to clear its tag.
 */
package com.lanvaza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMyMediaMessageBindingImpl extends ItemMyMediaMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set. Field initializers run before the constructor body, so
   * invalidateAll below replaces this value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemMyMediaMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the FrameLayout root at 0, the photo at 1 and the time text at 2. With no id
    // map, every view is located by its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMyMediaMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.ivPhoto.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMyMessageTime.setTag(null);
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
    // Accepts only id 7, matching the id setChatData passes to notifyPropertyChanged. Any other id
    // returns false and leaves the model untouched.
    if (7 == variableId) {
      setChatData((com.lanvaza.app.models.ChatData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChatData(@Nullable com.lanvaza.app.models.ChatData ChatData) {
    this.mChatData = ChatData;
    // ORing keeps a pending invalidate bit: 0x2 | 0x1 gives 0x3.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The bits are snapshotted and cleared under the lock, so a setter that runs during binding
    // requests a further pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String messageDisplayTime = null;
    com.lanvaza.app.models.ChatData chatData = mChatData;
    java.lang.String chatDataAWSMediaUrl = null;

    // Both bits share the 0x3 mask, so a new ChatData and a full invalidate cause the same work.
    // With a null chatData, null is passed to both loadImage and setText.
    if ((dirtyFlags & 0x3L) != 0) {

      if (chatData != null) {
        // read chatData.getMessageDisplayTime()
        messageDisplayTime = chatData.getMessageDisplayTime();
        // read chatData.getAWSMediaUrl()
        chatDataAWSMediaUrl = chatData.getAWSMediaUrl();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.lanvaza.app.utils.BindingUtilsKt.loadImage(this.ivPhoto, chatDataAWSMediaUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyMessageTime, messageDisplayTime);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): chatData
      flag 1 (0x2L): null
    flag mapping end*/
}
