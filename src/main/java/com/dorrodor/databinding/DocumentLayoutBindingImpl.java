/*
 * Concrete binding for document_layout with no variables and no observed objects. It captures the
 * views by id and keeps the dirty-flag bookkeeping that ViewDataBinding calls into. invalidateAll
 * sets a single bit, and executeBindings only clears it, writing nothing to any view.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.SCOfflineWarningView;

public class DocumentLayoutBindingImpl extends DocumentLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;


  static {
    // All three public views are found by id and stored in slots 1 to 3; slot 0 is the
    // LinearLayoutCompat root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_message_offline, 1);
    sViewsWithIds.put(R.id.folder_group_layout, 2);
    sViewsWithIds.put(R.id.folder_items_list_layout, 3);
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;
  public DocumentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DocumentLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, so nothing is watched and onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[3]
        , (SCOfflineWarningView) bindings[1]
        );
    // views
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings clears it.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
    }
    return false;
  }

  /**
   * Clearing the flags under the lock is the whole bind, since there are no values to apply.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
