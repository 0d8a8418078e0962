/*
 * Concrete binding for a layout with no variables and no expressions; it only locates the root
 * LinearLayout and the confirmation text view. The dirty-flag methods keep the usual rebind cycle,
 * but executeBindings just clears the flags, so a bind changes nothing on screen.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class RemoveInstallerDialogBindingImpl extends RemoveInstallerDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The text view sits in slot 1 of the 2-slot array built in the public constructor, and slot 0
    // is the root.
    sViewsWithIds.put(R.id.confirm_remove_installer_text, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  // -----------------------------------------------------------------
  // Binding Internal Logic
  // ----------------------------------------------------------------- 

  public RemoveInstallerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RemoveInstallerDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero observed field slots, which matches the empty switch in onFieldChange.
    super(bindingComponent, root, 0
        , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing anything, since there are no variables to set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
       // There is nothing to bind; clearing the flags makes hasPendingBindings return false.
       mDirtyFlags = 0x0L;
    }
  }
}
