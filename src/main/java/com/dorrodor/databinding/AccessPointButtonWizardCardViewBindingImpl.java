/*
 * Implements the wizard card binding. It looks up the layout's views once at construction and
 * keeps pending work as bits in mDirtyFlags, then copies the view model's localized label into
 * textView when bindings run. Setting a model, or a change notification from it, sets bit 0x1, and
 * invalidateAll sets bit 0x2; each of these schedules a rebind. executeBindings later snapshots
 * and clears the flags under the object's lock, and it writes the text view only when either bit
 * is set. The label is the only value read from the model.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.common.view.components.ImagePickerView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.wizard.viewModel.AccessPointButtonWizardCardViewModel;

public class AccessPointButtonWizardCardViewBindingImpl extends AccessPointButtonWizardCardViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only views that carry no binding expression need an id entry here. Slots 0 and 1 (the root
    // and textView) are found by tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.card_view, 2);
    sViewsWithIds.put(R.ViewIds.image_view, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AccessPointButtonWizardCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count: the root LinearLayout, textView, cardView and imageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AccessPointButtonWizardCardViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 1 reserves slot 0, which setViewModel uses to observe the model.
    super(bindingComponent, root, 1
      , (CardView) bindings[2]
      , (ImagePickerView) bindings[3]
      , (SCTextViewNoLineSpacing) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags used by mapBindings to locate bound views are cleared once the lookup is done.
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // The first pass runs even when no model is set, and in that case it sets the text to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits are replaced by 0x2. executeBindings still
        // updates the text because its mask 0x3 covers that bit.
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
    // 847 is the binding id of the viewModel variable
    if (847 == variableId) {
      setViewModel((AccessPointButtonWizardCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AccessPointButtonWizardCardViewModel ViewModel) {
    // Registers the model as observed field 0 so its change notifications reach onFieldChange.
    // Passing null drops the listener on the previous model.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding itself that the viewModel property changed; the rebind is
    // requested separately on the next line.
    notifyPropertyChanged(847);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((AccessPointButtonWizardCardViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(AccessPointButtonWizardCardViewModel ViewModel, int fieldId) {
    // Only fieldId 0 marks the model dirty. Any other field id returns false and leaves the flags
    // alone, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting under the lock means a change that arrives during binding sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelLocalizedLabel = null;
    AccessPointButtonWizardCardViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the label stays null, so after setViewModel(null) the text
                // view is cleared.
                if (viewModel != null) {
                    // read viewModel.localizedLabel
                    viewModelLocalizedLabel = viewModel.getLocalizedLabel();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.textView, viewModelLocalizedLabel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
