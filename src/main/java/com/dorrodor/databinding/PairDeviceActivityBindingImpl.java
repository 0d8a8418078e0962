/*
 * Gives the pairing screen typed access to its toolbar, shadow, frame container, error block,
 * error text and cancel button, with no bound variables or expressions. The constructor maps the
 * views, clears the root's tag and calls invalidateAll, but executeBindings only clears the flags,
 * so this binding never changes a view.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class PairDeviceActivityBindingImpl extends PairDeviceActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Six children are found by id into slots 1 to 6; slot 0 is the root RelativeLayout, exposed
    // as the field main.
    sViewsWithIds.put(R.ViewIds.toolbar, 1);
    sViewsWithIds.put(R.ViewIds.toolbar_shadow, 2);
    sViewsWithIds.put(R.ViewIds.frame_container, 3);
    sViewsWithIds.put(R.ViewIds.layout_error, 4);
    sViewsWithIds.put(R.ViewIds.text_view_error, 5);
    sViewsWithIds.put(R.ViewIds.button_cancel, 6);
  }

  public PairDeviceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, the root plus the six ids above; the base constructor receives them in field
    // order, starting with slot 6 as the cancel button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PairDeviceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorrodor.common.view.components.RaisedButton) bindings[6]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.main.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 only makes hasPendingBindings report true until the next pass, which writes
        // nothing.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
