/*
 * Binds base_assign_header: the root LinearLayoutCompat wraps an inner one that includes
 * counters_view, and a single CountersViewModel is forwarded to that nested binding. A new model
 * or a change it reports sets a bit in mDirtyFlags and requests a rebind; executeBindings reads
 * and clears the bits, then updates the nested binding. Invalidation, pending checks and the
 * lifecycle owner reach the nested binding too.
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

public class BaseAssignHeaderBindingLandImpl extends BaseAssignHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot count 4 must equal the count passed to mapBindings: root 0, inner container 1, counters
    // binding 2, legend 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include is owned by the view at index 1, and its binding is stored at index 2.
    sIncludes.setIncludes(1, 
        new String[] {"counters_view"},
        new int[] {2},
        new int[] {R.layout.counters_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.view_legend, 3);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

  public BaseAssignHeaderBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BaseAssignHeaderBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: 0 tracks the nested binding and 1 the model, matching the cases in
    // onFieldChange. The root at index 0 is exposed as layoutHeaderContent and index 3 as
    // viewLegend.
    super(bindingComponent, root, 2, (com.dorrodor.databinding.CountersViewBinding) bindings[2], (androidx.appcompat.widget.LinearLayoutCompat) bindings[0], (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        );
    setContainedBinding(this.countersView);
    this.layoutHeaderContent.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones field initializer with 0x4, so the first executeBindings pushes the
    // current model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment: the 0x4 bit alone satisfies the 0x6 test in executeBindings.
      mDirtyFlags = 0x4L;
    }
    countersView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    // Any id other than 847 returns false with no side effects.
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
    // Re-registers local field 1 on the new model, so only its changes call onChangeViewModel;
    // earlier models no longer trigger rebinds.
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
    // Case 0 is the nested binding and case 1 the model; with a field count of 2 there are no
    // others, and unknown ids return false.
    switch (localFieldId) {
      case 0 :
      return onChangeCountersView((com.dorrodor.databinding.CountersViewBinding) object, fieldId);
      case 1 :
      return onChangeViewModel((com.dorrodor.installer.automationsystems.listview.common.CountersViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCountersView(CountersViewBinding CountersView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(CountersViewModel ViewModel, int fieldId) {
    // Any fieldId besides 0 is ignored and returns false, so no rebind is requested.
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
      // The snapshot and reset happen together under the lock, so a change racing this pass is
      // kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorrodor.installer.automationsystems.listview.common.CountersViewModel viewModel = mViewModel;
    // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 2, so the model is pushed; a
    // lone 0x1 gives 0 and is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.countersView.setViewModel(viewModel);
    }
    // Runs regardless of flags so the nested binding flushes its own pending changes.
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
