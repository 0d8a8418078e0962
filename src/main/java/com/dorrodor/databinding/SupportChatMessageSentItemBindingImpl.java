/*
 * Maps a sent chat message row onto its binding: three views found by id plus the root, with no
 * variables and no observed fields. invalidateAll sets 0x1 and asks for a rebind, and
 * executeBindings only clears that bit.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorrodor.R;

public class SupportChatMessageSentItemBindingImpl extends SupportChatMessageSentItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are filled by id and slot 0 is the root, four slots as passed to mapBindings.
    sViewsWithIds.put(R.id.badge_error, 1);
    sViewsWithIds.put(R.id.text_message_sent, 2);
    sViewsWithIds.put(R.id.text_details_sent, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public SupportChatMessageSentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SupportChatMessageSentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order is badge from slot 1, details from slot 3, then message from slot 2, matching
    // the parent constructor.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3]
        , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the single bit dirty so a first pass is scheduled and hasPendingBindings reports true
    // until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    boolean variableSet = true;
    // Nothing is stored; true comes back for any id.
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change event can trigger a rebind.
    return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
