/*
 * Binds a removable tag chip: the label fills the text view and also controls whether the root
 * card is visible, and the click listener goes on the image view. Both values are plain fields
 * with no observers, so only their setters mark them dirty. executeBindings applies each value
 * only when its own bit, or the full-refresh bit 0x4, is set.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TagItemBindingImpl extends TagItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.dorrodor.common.view.components.SCTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView2;

  public TagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observer slots. The root card in slot 0 becomes the public viewSelectedItem.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        );
    this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.viewSelectedItem.setTag(null);
    setRootTag(root);
    // Ends with a full refresh, so the label and listener are applied once even if they are never
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 456 sets the label and 593 sets the remove listener. Any other id returns false.
    if (456 == variableId) {
      setLabel((java.lang.String) variable);
    }
    else if (593 == variableId) {
      setOnRemoveClickedListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable java.lang.String Label) {
    // No observer is registered because a String cannot report changes, so a new label must come
    // through this setter.
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(456);
    super.requestRebind();
  }
  @Override
  public void setOnRemoveClickedListener(@Nullable android.view.View.OnClickListener OnRemoveClickedListener) {
    this.mOnRemoveClickedListener = OnRemoveClickedListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(593);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since this binding registers no observable values.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = mLabel;
    android.view.View.OnClickListener onRemoveClickedListener = mOnRemoveClickedListener;
    int labelViewGONEViewVISIBLE = 0;

    // Mask 0x5 means the label bit 0x1 or the full refresh 0x4. A null label hides the whole card
    // with GONE. Any non-null label, even an empty one, makes it VISIBLE.
    if ((dirtyFlags & 0x5L) != 0) {



                // read (label) == null
                boolean labelNull = (label) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(labelNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (label) == null ? View.GONE : View.VISIBLE
                labelViewGONEViewVISIBLE = ((labelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label);
        this.viewSelectedItem.setVisibility(labelViewGONEViewVISIBLE);
    }
    // Mask 0x6 means the listener bit 0x2 or the full refresh 0x4. A null listener removes the
    // click handler from the image view.
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView2.setOnClickListener(onRemoveClickedListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): label
      flag 1 (0x2L): onRemoveClickedListener
      flag 2 (0x4L): null
      flag 3 (0x8L): label == null ? View.GONE : View.VISIBLE
      flag 4 (0x10L): label == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
