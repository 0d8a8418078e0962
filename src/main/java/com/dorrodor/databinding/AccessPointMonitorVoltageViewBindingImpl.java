/*
 * Binds a voltage row: a root LinearLayout and two text views, one for the title and one for the
 * value. Each setter stores its input, sets its own dirty bit, fires a property change and
 * requests a rebind. executeBindings takes and clears the dirty mask under the lock, then updates
 * only the views whose inputs changed. The title text comes from the title string when it is set;
 * otherwise it comes from localizing the title resource id.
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

public class AccessPointMonitorVoltageViewBindingImpl extends AccessPointMonitorVoltageViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final SCTextView mboundView1;
  @NonNull
  private final SCTextView mboundView2;

  public AccessPointMonitorVoltageViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are mapped: index 0 is the root and indexes 1 and 2 are the title and value text
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AccessPointMonitorVoltageViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots are declared, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (SCTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (SCTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-all bit; it passes all three masks in executeBindings, so every
        // view is refreshed.
        mDirtyFlags = 0x10L;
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
    // variable ids: 801 titleResId, 797 title, 836 value, 848 visibility
    if (801 == variableId) {
      setTitleResId((int) variable);
    }
    else if (797 == variableId) {
      setTitle((String) variable);
    }
    else if (836 == variableId) {
      setValue((String) variable);
    }
    else if (848 == variableId) {
      setVisibility((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleResId(int titleResId) {
    this.mTitleResId = titleResId;
    synchronized(this) {
      // Every setter follows this order: store the field, set its bit, notify observers, then
      // request a rebind; the bits are 0x1, 0x2, 0x4 and 0x8 for resource id, title, value and
      // visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(801);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(797);
    super.requestRebind();
  }
  @Override
  public void setValue(@Nullable String value) {
    this.mValue = value;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(836);
    super.requestRebind();
  }
  @Override
  public void setVisibility(int visibility) {
    this.mVisibility = visibility;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(848);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int titleResId = 0;
    java.lang.String title = null;
    java.lang.String value = null;
    int visibility = 0;
    java.lang.String titleJavaLangStringNullTitle = null;

    synchronized(this) {
      // The mask is copied and zeroed inside the lock, so setters that run during binding set
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    titleResId = mTitleResId;
    title = mTitle;
    value = mValue;
    visibility = mVisibility;

    // Mask 0x13 covers the resource id, the title and invalidate-all. For example, setTitleResId
    // gives 0x1, and 0x1 & 0x13 is nonzero, so the title is recomputed.
    if ((dirtyFlags & 0x13L) != 0) {
                    // A non-null title wins, even an empty one; the resource id is localized with
                    // the root's context only when the title is null.
                    if (title != null) {
                        // read title
                        titleJavaLangStringNullTitle = title;
                    }
                    else {
                        // no title given: localize the title resource
                        titleJavaLangStringNullTitle = JWLocalizer.get(titleResId, getRoot().getContext(), new Object[]{});
                    }
    }
    // Mask 0x18 covers visibility and invalidate-all. A call to setVisibility alone gives 0x8,
    // which updates only the root, because 0x8 & 0x13 and 0x8 & 0x14 are both zero.
    if ((dirtyFlags & 0x18L) != 0) {
        this.mboundView0.setVisibility(visibility);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleJavaLangStringNullTitle);
    }
    // Mask 0x14 covers the value and invalidate-all, so the value text view is updated only on
    // those changes.
    if ((dirtyFlags & 0x14L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleResId
      flag 1 (0x2L): title
      flag 2 (0x4L): value
      flag 3 (0x8L): visibility
      flag 4 (0x10L): null
    flag mapping end*/
}
