/*
 * Concrete binding for the business_format_price layout, which declares no variables and no
 * observed fields. The constructor maps two view slots, the root LinearLayout and the price text,
 * marks itself dirty and requests a pass. executeBindings then only clears the flag, so the views
 * keep whatever the layout itself sets.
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

public class BusinessFormatPriceBindingImpl extends BusinessFormatPriceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the mapped array is the price text, found by its id; slot 0 is the root.
    sViewsWithIds.put(R.id.business_format_price_text, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Only bit 0x1 is used, meaning a full rebind is owed.
   */
  private long mDirtyFlags = -1L;

  public BusinessFormatPriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BusinessFormatPriceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed object slots, which is why onFieldChange has no cases.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // With no variables declared, nothing is stored, and the initial true is returned for any
      // id.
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
      // Clearing the flag is the whole pass; hasPendingBindings reports false afterwards until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
