/*
 * Implements the components-screen binding, whose layout only exposes its checkbox and child
 * container by view id. No view value is bound from data. setViewModel stores the model in the
 * field and does nothing else, and executeBindings only clears the dirty bits. Construction maps
 * the three views, tags the root with this binding and marks it dirty once, which leads to a pass
 * that writes nothing.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class WarrantyComponentsFragmentBindingImpl extends WarrantyComponentsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds =new SparseIntArray();
    // The checkbox and the container are located by view id at slots 1 and 2, and the root layout
    // comes from its binding tag at slot 0.
    sViewsWithIds.put(R.id.select_all_button, 1);
    sViewsWithIds.put(R.id.child_container, 2);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  private long mDirtyFlags=-1L;

  public WarrantyComponentsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WarrantyComponentsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One observable slot is reserved. This class never registers anything into it, so
    // onFieldChange would only be reached if other code registers an observable there.
    super(bindingComponent, root, 1  , (android.widget.FrameLayout) bindings[2] , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1] 
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
    // Id 847 is routed to setViewModel, and any other id returns false.
    if (847 == variableId) {
      setViewModel((com.dorrodor.warranty.view.edit_warranty.EditWarrantyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dorrodor.warranty.view.edit_warranty.EditWarrantyViewModel ViewModel) {
    // Only the field is assigned. No dirty bit, property notification or rebind follows, and no
    // view reads the model anyway.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.dorrodor.warranty.view.edit_warranty.EditWarrantyViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.dorrodor.warranty.view.edit_warranty.EditWarrantyViewModel ViewModel,
      int fieldId) {
    // Field id 0 is the catch-all change. It marks 0x1, but executeBindings writes nothing, so the
    // mark has no visible effect.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the bits is the whole pass, which makes hasPendingBindings false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
