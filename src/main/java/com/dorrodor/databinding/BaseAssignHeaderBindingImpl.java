/*
 * Binds the base_assign_header layout: the root LinearLayoutCompat holds a second one that
 * includes counters_view, and the single CountersViewModel is handed to that nested binding.
 * setViewModel and the model's own change reports set bits in mDirtyFlags and request a rebind,
 * and executeBindings consumes those bits under the object's lock. Invalidation, pending checks
 * and the lifecycle owner are also passed to the nested binding.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrodor.R;
import com.dorrodor.installer.automationsystems.listview.common.CountersViewModel;

public class BaseAssignHeaderBindingImpl extends BaseAssignHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 the root, 1 the inner container, 2 the included counters binding, 3
    // view_legend; the constructor passes the same 4 to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits in the view at index 1, not the root, and its binding goes to index 2.
    sIncludes.setIncludes(1, 
        new String[] {"counters_view"},
        new int[] {2},
        new int[] {R.layout.counters_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.view_legend, 3);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

  public BaseAssignHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BaseAssignHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Count 2 gives slot 0 to the nested binding and slot 1 to the view model; index 0, the root,
    // becomes layoutHeaderContent.
    super(bindingComponent, root, 2, (com.dorrodor.databinding.CountersViewBinding) bindings[2], (androidx.appcompat.widget.LinearLayoutCompat) bindings[0], (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        );
    setContainedBinding(this.countersView);
    // Tags on the mapped views are cleared; setRootTag then ties this binding to root so it can be
    // found from that view.
    this.layoutHeaderContent.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Comes after the field initializers, so mDirtyFlags ends construction at 0x4, not all ones.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    countersView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if this binding has any bit set or the nested binding still has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (countersView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (847 == variableId) {
      setViewModel((com.dorrodor.installer.automationsystems.listview.common.CountersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CountersViewModel ViewModel) {
    // Slot 1 now listens to the new model and drops the previous one.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(847);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    countersView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeCountersView((com.dorrodor.databinding.CountersViewBinding) object, fieldId);
      case 1 :
      return onChangeViewModel((com.dorrodor.installer.automationsystems.listview.common.CountersViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCountersView(CountersViewBinding CountersView, int fieldId) {
    // fieldId 0 is the only id that marks dirty; other ids return false and skip the rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(CountersViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means bits set by a change during this pass schedule the next
      // pass instead of being wiped.
      mDirtyFlags = 0;
    }
    com.dorrodor.installer.automationsystems.listview.common.CountersViewModel viewModel = mViewModel;
    // Pushes the model on 0x2 or 0x4; e.g. flags of 0x1 give 0x1 & 0x6 = 0, so only the nested
    // binding re-runs below.
    if ((dirtyFlags & 0x6L) != 0) {
      this.countersView.setViewModel(viewModel);
    }
    executeBindingsOn(countersView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): countersView
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
  flag mapping end*/
}
