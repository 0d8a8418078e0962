/*
 * Binds a card layout whose text view shows the view model's label and which embeds an included
 * header-switch binding. Setters and change callbacks only set bits in mDirtyFlags under the
 * object's lock and then request a rebind. executeBindings later snapshots and clears those bits,
 * writes the label if its bits are set, and then runs the included binding's pending work. The
 * included binding is also invalidated, checked for pending work and given the lifecycle owner
 * along with this one.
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
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.editmodel.ModelItemViewModel;

public class SwitchViewCardBindingImpl extends SwitchViewCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four view slots in all: slot 1, the linear layout, hosts the header_switch include, and the
    // included binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"header_switch"},
        new int[] {3},
        new int[] {R.layout.header_switch});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  @NonNull
  private final SCTextView mboundView2;

  public SwitchViewCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SwitchViewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observer slots: slot 0 for the view model and slot 1 for the included switch binding,
    // matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.dorrodor.databinding.HeaderSwitchBinding) bindings[3]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (SCTextView) bindings[2];
    this.mboundView2.setTag(null);
    setContainedBinding(this.switchView);
    setRootTag(root);
    // Replaces the all-ones starting flags with only the full-refresh bit 0x8, so the first pass
    // writes the label even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    switchView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (switchView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (847 == variableId) {
      setViewModel((ModelItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ModelItemViewModel ViewModel) {
    // Moves observer slot 0 to the new view model, so that its property changes reach
    // onChangeViewModel with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(847);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.switchView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ModelItemViewModel) object, fieldId);
      case 1 :
        return onChangeSwitchView((com.dorrodor.databinding.HeaderSwitchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ModelItemViewModel ViewModel, int fieldId) {
    // Id 0 stands for every property at once, so the whole view model is marked dirty. Id 456 sets
    // only the label bit 0x4, the same id that setVariable uses elsewhere for a label.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 456) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSwitchView(com.dorrodor.databinding.HeaderSwitchBinding SwitchView, int fieldId) {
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
      // Copying and clearing the bits under the lock means any bit set by another thread during
      // this pass is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLabel = null;
    com.dorrodor.editmodel.ModelItemViewModel viewModel = mViewModel;

    // Mask 0xd is 0x1 | 0x4 | 0x8: a new view model, a label change or a full refresh. A change in
    // the included binding alone (0x2) skips the label. A null view model leaves viewModelLabel
    // null, which clears the text.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.label
          viewModelLabel = viewModel.getLabel();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLabel);
    }
    // Runs the included binding's own pending work after this layout's, whichever bits were set.
    executeBindingsOn(switchView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): switchView
      flag 2 (0x4L): viewModel.label
      flag 3 (0x8L): null
    flag mapping end*/
}
