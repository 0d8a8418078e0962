/*
 * Observes one AccessPointSetupParameterCardViewModel and writes its title and its current value
 * with label into spinnerView, which it also disables. The dirty bits are 0x1 for a new model, 0x2
 * for a property change with field id 188, and 0x4 for invalidateAll. executeBindings copies and
 * clears them, then applies each view update whose mask they touch.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccessPointSetupParameterStructHeaderCardViewBindingImpl extends AccessPointSetupParameterStructHeaderCardViewBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No binding slot is located by view id in this layout.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AccessPointSetupParameterStructHeaderCardViewBindingImpl(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the LinearLayout root and 1 is spinnerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AccessPointSetupParameterStructHeaderCardViewBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, holding the view model.
    super(bindingComponent, root, 1
      , (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.spinnerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is in every mask in executeBindings, so it forces the title, the value and the
        // disabled state to be written again.
        mDirtyFlags = 0x4L;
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
    if (847 == variableId) {
      setViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel ViewModel) {
    // Registers the model as observable slot 0, so its property changes reach onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(847);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 188) {
      // Bit 0x2 is only in mask 0x7. A change with field id 188 rereads and rewrites the value
      // text but leaves the title alone.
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
      mDirtyFlags = 0;
    }
    com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel viewModel = mViewModel;
    java.lang.String viewModelCurrentValueWithLabel = null;
    java.lang.String viewModelTitle = null;

    // The inner 0x7 test repeats the outer one. With a null model both strings stay null and are
    // passed on as null.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {

          if (viewModel != null) {
            // read viewModel.currentValueWithLabel
            viewModelCurrentValueWithLabel = viewModel.getCurrentValueWithLabel();
          }
      }
      if ((dirtyFlags & 0x5L) != 0) {

          if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
          }
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs only under 0x4, so spinnerView is disabled on the first pass and after each
      // invalidateAll. A new model alone does not touch its enabled state.
      this.spinnerView.setEnabled(false);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The title goes through the static HeaderView.setLabel; the value goes through
      // HeaderAndButtonView.setValue below.
      com.dorrodor.common.view.components.HeaderView.setLabel(this.spinnerView, viewModelTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      com.dorrodor.common.view.components.HeaderAndButtonView.setValue(this.spinnerView, viewModelCurrentValueWithLabel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
