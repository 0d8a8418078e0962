/*
 * Concrete binding for the network stats card. It maps the root LinearLayoutCompat and the text
 * view, found by its id, and keeps a view model reference. No view reads the view model, so
 * executeBindings only clears the dirty bits, and setViewModel just stores the reference.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel;

public class NetworkStatsCardBindingImpl extends NetworkStatsCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Unlike the setup screen binding, the text view here is located by R.id.text_message_stats and
   * lands at index 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_message_stats, 1);
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public NetworkStatsCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 2 covers the root at index 0 and the text view at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private NetworkStatsCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed local field, slot 0, which onFieldChange treats as the view
    // model.
    super(bindingComponent, root, 1
        , (SCTextViewNoLineSpacing) bindings[1]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 1 alone, so hasPendingBindings reports true until the next executeBindings.
   */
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

  /**
   * Same variable id 847 as the setup binding; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (847 == variableId) {
      setViewModel((NetworkSetupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference: it sets no dirty bit, requests no rebind and does not register the
   * object as local field 0.
   */
  @Override
  public void setViewModel(@Nullable NetworkSetupViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((NetworkSetupViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets a bit (0x1); any other id returns false, so no rebind is requested.
   */
  private boolean onChangeViewModel(NetworkSetupViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * With nothing to push into the views, binding only resets the flags, which makes
   * hasPendingBindings return false afterward.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
