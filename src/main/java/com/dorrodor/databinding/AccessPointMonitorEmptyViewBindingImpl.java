/*
 * Implements the empty-state binding. It maps a linear layout root and two text views, turns the
 * title and details resource ids into strings through JWLocalizer, and shows or hides the whole
 * layout from the visible flag. Each setter stores its value, sets one dirty bit under the lock,
 * notifies observers of the property and requests a rebind. executeBindings then takes the bits
 * and updates only the views whose inputs changed. It observes no model fields itself, so only its
 * setters and invalidateAll start work.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.common.view.components.SCTextView;

public class AccessPointMonitorEmptyViewBindingImpl extends AccessPointMonitorEmptyViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final SCTextView mboundView1;
  @NonNull
  private final SCTextView mboundView2;

  public AccessPointMonitorEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AccessPointMonitorEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means this binding registers no observables, so onFieldChange has nothing
    // to handle.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (SCTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (SCTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks a full refresh so the first pass sets both texts and the visibility even if no setter
    // has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // 213: detailsResId, 801: titleResId, 849: visible
    if (213 == variableId) {
      // The Object-to-int cast unboxes an Integer. A null value throws NullPointerException and
      // any other type throws ClassCastException.
      setDetailsResId((int) variable);
    }
    else if (801 == variableId) {
      setTitleResId((int) variable);
    }
    else if (849 == variableId) {
      setVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetailsResId(int DetailsResId) {
    this.mDetailsResId = DetailsResId;
    synchronized(this) {
      // Bit 0x1 is tested through mask 0x9, so only the details text is reloaded.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(213);
    super.requestRebind();
  }

  @Override
  public void setTitleResId(int TitleResId) {
    this.mTitleResId = TitleResId;
    synchronized(this) {
      // Bit 0x2 pairs with mask 0xa, which reloads the title.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(801);
    super.requestRebind();
  }

  @Override
  public void setVisible(@Nullable Boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
      // Bit 0x4 pairs with mask 0xc, which recomputes the root visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(849);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copies and clears the bits under the lock, so setters that run during the pass mark a new
      // pass instead of being dropped.
      mDirtyFlags = 0;
    }
        int detailsResId = mDetailsResId;
        String viewModelResMonitorLabelBus2easyNotAvailableDetailsMD =  null;
        int titleResId = mTitleResId;
        String viewModelResMonitorLabelBus2easyNotAvailableTitleMD =  null;
        // The defaults are never applied when their bits are clear, because each view write below
        // is guarded by the same mask as its computation.
        int visible = 0;
        boolean visible_ = false;
        Boolean visible1 = mVisible;

        // Example: after setTitleResId alone, the dirty bits are 0x2. 0x2 & 0x9 is 0, so the
        // details lookup and write are skipped, while 0x2 & 0xa is nonzero, so the title is looked
        // up and written.
        if ((dirtyFlags & 0x9L) != 0) {
            // read JWLocalizer.get(detailsResId, getRoot().getContext())
            viewModelResMonitorLabelBus2easyNotAvailableDetailsMD = JWLocalizer.get(detailsResId, getRoot().getContext());
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read JWLocalizer.get(titleResId, getRoot().getContext())
            viewModelResMonitorLabelBus2easyNotAvailableTitleMD = JWLocalizer.get(titleResId, getRoot().getContext());
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read visible
            visible_ = ViewDataBinding.safeUnbox(visible1);
            if((dirtyFlags & 0xcL) != 0) {
                if(visible_) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read visible ? View.VISIBLE : View.GONE
            visible = ((visible_) ? (View.VISIBLE) : (View.GONE));
        }
    if ((dirtyFlags & 0xcL) != 0) {
        // Uses GONE rather than INVISIBLE, so a hidden empty view takes no space in its parent.
        this.mboundView0.setVisibility(visible);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // The title goes to the first text view and the details to the second.
        TextViewBindingAdapter.setText(this.mboundView1, viewModelResMonitorLabelBus2easyNotAvailableTitleMD);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, viewModelResMonitorLabelBus2easyNotAvailableDetailsMD);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        0x1L: detailsResId
        0x2L: titleResId
        0x4L: visible
        0x8L: invalidate all
        0x10L: visible ? View.VISIBLE : View.GONE (false)
        0x20L: visible ? View.VISIBLE : View.GONE (true)
  */
}
