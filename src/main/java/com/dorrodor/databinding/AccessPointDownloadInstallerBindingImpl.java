/*
 * Implements the download-installer binding: it maps the layout's views into a five-slot array,
 * keeps the root LinearLayout and an id-less text view, and writes the access point's
 * configuration string into that text view. Changes are tracked in a dirty bitmask. setAccessPoint
 * or invalidateAll sets a bit and requests a rebind, and executeBindings later takes and clears
 * the mask under the lock. No observable source is registered, so later changes inside the
 * AccessPoint reach the screen only when setAccessPoint or invalidateAll is called again.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class AccessPointDownloadInstallerBindingImpl extends AccessPointDownloadInstallerBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives slots 2 to 4 to the views with ids. The root at slot 0 and the text view at slot 1 are
    // found by mapBindings through their binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.card_view_download, 2);
    sViewsWithIds.put(R.id.image_view_download, 3);
    sViewsWithIds.put(R.id.text_view_link_manuals, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final com.dorrodor.common.view.components.SCTextView mboundView1;

  /**
   * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public AccessPointDownloadInstallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AccessPointDownloadInstallerBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.cardview.widget.CardView) bindings[2], (com.dorrodor.common.view.components.ReColorImageView) bindings[3], (com.dorrodor.common.view.components.SCTextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 lies inside the 0x3 mask that executeBindings tests, so the next pass rewrites the
      // text view.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the only variable id accepted here. Any other id returns false and changes nothing.
    if (2 == variableId) {
      setAccessPoint((com.dorrodor.business.model.accesspoint.AccessPoint) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccessPoint(@Nullable com.dorrodor.business.model.accesspoint.AccessPoint AccessPoint) {
    // Stored before the bit is set, so a rebind that starts right after already sees the new
    // object.
    this.mAccessPoint = AccessPoint;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together under the lock keeps any bit set during this pass for the
      // next one instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorrodor.business.model.accesspoint.AccessPoint accessPoint = mAccessPoint;
    java.lang.String accessPointConfiguration = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null access point leaves the configuration null, so the text view is given null.
      if (accessPoint != null) {
        // read accessPoint.configuration
        accessPointConfiguration = accessPoint.getConfiguration();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accessPointConfiguration);
    }
  }
  /* flag mapping
      flag 0 (0x1L): accessPoint
      flag 1 (0x2L): null
    flag mapping end*/
}
