/*
 * Concrete binding for the gallery preview layout. Its constructor maps eight views in one pass,
 * seven by id plus the root at slot 0, and hands them to the base class. The layout binds no
 * values, so the dirty-flag cycle has a single bit to set and clear, and executeBindings writes
 * nothing to the views.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointGalleryPreviewBindingImpl extends AccessPointGalleryPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These ids fill slots 1 to 7 of the 8-slot array mapBindings returns; slot 0 holds the root
    // LinearLayoutCompat.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.containerPreview, 1);
    sViewsWithIds.put(R.ViewIds.preview_view, 2);
    sViewsWithIds.put(R.ViewIds.view_overlay, 3);
    sViewsWithIds.put(R.ViewIds.camera_webview_player, 4);
    sViewsWithIds.put(R.ViewIds.text_view_timestamp, 5);
    sViewsWithIds.put(R.ViewIds.status_view_enduser, 6);
    sViewsWithIds.put(R.ViewIds.status_view_installer, 7);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat boundView0;

  private long mDirtyFlags = -1L;

  public AccessPointGalleryPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AccessPointGalleryPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable slots are reserved. Argument order follows the base constructor, not the id
    // table: slot 4 player, 1 container, 2 preview, 6 and 7 status frames, 5 timestamp, 3 overlay.
    super(bindingComponent, root, 0
        , (com.dorrodor.common.view.components.CameraWebViewPlayer) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5]
        , (android.widget.ImageView) bindings[3]
        );
    this.boundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. It keeps hasPendingBindings true until the first executeBindings
        // clears it.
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
    // No variables exist, so nothing is stored and the method reports true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is ever registered here, so there is no field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
