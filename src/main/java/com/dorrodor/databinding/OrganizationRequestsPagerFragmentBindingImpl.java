/*
 * Holds the tab bar, view pager and speed-dial menu of the requests pager screen with no variables
 * and no expressions. executeBindings therefore only clears the dirty flags and never touches a
 * view.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class OrganizationRequestsPagerFragmentBindingImpl extends OrganizationRequestsPagerFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // All three children are located by id into slots 1 to 3, with the root FrameLayout at slot 0;
    // the base constructor takes them in the order speed dial, tab bar, pager, not by slot number.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.tab_layout, 1);
    sViewsWithIds.put(R.ViewIds.view_pager, 2);
    sViewsWithIds.put(R.ViewIds.speed_dial, 3);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public OrganizationRequestsPagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private OrganizationRequestsPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.leinardi.android.speeddial.SpeedDialView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Only the root's tag is cleared; the children are found by id, so their tags are left as they
    // are.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the flags makes hasPendingBindings return false until invalidateAll sets 0x1
      // again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
