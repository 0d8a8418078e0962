/*
 * Binds a DocumentItemViewModel to the document card: its title goes to an SCTextView, and its
 * useGenericIcon boolean chooses which of two image views is visible. Three dirty bits drive this:
 * 0x1 for a new view model or a whole-object change, 0x2 for a change to field 797, and 0x4 for
 * invalidateAll. executeBindings takes and clears the bits under the lock. It re-reads the title
 * for any bit, but reads the icon flag only for 0x1 or 0x4, and then writes to the views.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.document.view.item.DocumentItemViewModel;

public class DocumentCardBindingImpl extends DocumentCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;


  static {
    // Three views that have ids but no expressions are mapped to slots 4 to 6, so the constructor
    // can pass them to the superclass as layoutContainer, downloadButton and deleteButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutContainer, 4);
    sViewsWithIds.put(R.id.download_button, 5);
    sViewsWithIds.put(R.id.delete_button, 6);
  }

  // views
  @NonNull
  private final AppCompatImageView mboundView1;

  @NonNull
  private final AppCompatImageView mboundView2;

  @NonNull
  private final SCTextView mboundView3;

  /**
   * Starts as all ones, but the constructor's invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  public DocumentCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DocumentCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot. Slot 0 is the card, and slots 4 to 6 come from the id map above, in the
    // superclass's parameter order.
    super(bindingComponent, root, 1
        , (CardView) bindings[0]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[5]
        , (LinearLayoutCompat) bindings[4]
        );
    this.cardViewAccessPoint.setTag(null);
    // views
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (SCTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first bind with bit 0x4, which runs both the title branch and the icon branch.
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
    // 847 is the only variable id accepted; any other id returns false.
    if (847 == variableId) {
      setViewModel((DocumentItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DocumentItemViewModel ViewModel) {
    // Watches the view model in slot 0 so its notifications return through onFieldChange.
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
        return onChangeViewModel((DocumentItemViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field 0 marks everything through 0x1. Field 797 sets only 0x2, which refreshes the title and
   * leaves the icon visibility as it was. Any other field returns false, and no rebind follows.
   */
  private boolean onChangeViewModel(DocumentItemViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 797) {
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
    int viewModelUseGenericIconViewVISIBLEViewGONE = 0;
    int viewModelUseGenericIconViewGONEViewVISIBLE = 0;
    String viewModelTitle = null;
    boolean viewModelUseGenericIcon = false;
    DocumentItemViewModel viewModel = mViewModel;

    // The mask 0x7 covers all three bits, so the title is re-read for any change.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }

        // The mask 0x5 skips this for a change to field 797 alone, so the icon visibilities from
        // the last full bind stay in place.
        if((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // read viewModel.useGenericIcon
                viewModelUseGenericIcon = viewModel.getUseGenericIcon();
            }
            dirtyFlags |= viewModelUseGenericIcon ? 0x50L : 0x28L;

            // read viewModel.useGenericIcon ? View.GONE : View.VISIBLE
            viewModelUseGenericIconViewGONEViewVISIBLE = ((viewModelUseGenericIcon) ? (View.GONE) : (View.VISIBLE));
            // read viewModel.useGenericIcon ? View.VISIBLE : View.GONE
            viewModelUseGenericIconViewVISIBLEViewGONE = ((viewModelUseGenericIcon) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

        // Traced: useGenericIcon true hides mboundView1 and shows mboundView2, and false does the
        // reverse. A null view model counts as false, so mboundView1 shows.
        this.mboundView1.setVisibility(viewModelUseGenericIconViewGONEViewVISIBLE);
        this.mboundView2.setVisibility(viewModelUseGenericIconViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // With a null view model the title text is set to null.
        TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
    }
  }
}
