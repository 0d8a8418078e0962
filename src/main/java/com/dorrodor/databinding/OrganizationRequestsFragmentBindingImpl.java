/*
 * Binds the organization requests list screen, which has no variables. The constructor maps the
 * root layout, the empty-collection view and the recycler, then invalidateAll sets bit 0x1 so that
 * executeBindings configures the empty-collection view. Nothing else sets the flags, so that
 * configuration happens only after invalidateAll.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class OrganizationRequestsFragmentBindingImpl extends OrganizationRequestsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the recycler is found by its id, in slot 2; the empty-collection view in slot 1 and the
    // root in slot 0 are found without an id, which is why only those two get their tags cleared.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.recycler_view, 2);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public OrganizationRequestsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private OrganizationRequestsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorrodor.common.view.components.EmptyCollectionView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.emptyCollection.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only after invalidateAll: sets the no-items title and the users image, and links the
    // empty view to the recycler by its id through showEmptyHolder.
    if ((dirtyFlags & 0x1L) != 0) {
        com.dorrodor.common.view.components.EmptyCollectionView.setEmptyTitle(this.emptyCollection, R.string.organization_requests_noItems);
        com.dorrodor.common.view.components.EmptyCollectionView.setImage(this.emptyCollection, R.drawable.ic_mn_users);
        com.dorrodor.common.view.components.EmptyCollectionView.showEmptyHolder(this.emptyCollection, 0, R.ViewIds.recycler_view);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
