/*
 * Keeps the manage-item layout in step with an AccessPointManageItemViewModel. setViewModel and
 * onChangeViewModel turn a new model, or a change to one of its properties, into bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, re-reads
 * from the model only the values whose bits are set, and writes only those values into the views.
 * Bit 0x1 (new model or fieldId 0) and bit 0x200 (invalidateAll) are part of every mask, so either
 * one refreshes every view. Every update of mDirtyFlags inside a method takes the binding's own
 * lock.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public class AccessPointForManageViewBindingImpl extends AccessPointForManageViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The two ids here are the views executeBindings never updates. They go to slots 11 and 12 of
    // the 13-slot array that mapBindings fills, and the bound views fill slots 0 to 10 through
    // their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.access_point_container, 11);
    sViewsWithIds.put(R.ViewIds.container_labels, 12);
  }

  @NonNull
  private final ConstraintLayout boundView0;

  @NonNull
  private final SCTextViewNoLineSpacing boundView10;

  @NonNull
  private final SCTextViewNoLineSpacing boundView2;

  @NonNull
  private final LinearLayout boundView3;

  @NonNull
  private final AppCompatImageView boundView4;

  @NonNull
  private final SCTextViewNoLineSpacing boundView5;

  @NonNull
  private final SCTextViewNoLineSpacing boundView9;

  /**
   * Pending-update bits: 0x1 for the whole model, 0x2 to 0x100 for one model property each, 0x200
   * for a full refresh. The initial -1 marks everything until the constructor's invalidateAll
   * replaces it with 0x200.
   */
  private long mDirtyFlags = -1L;

  public AccessPointForManageViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 13 views indexed as described
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private AccessPointForManageViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 1 reserves observable slot 0 for the view model. Slot mapping: 11 container, 1
    // status view, 8 card view, 12 labels, 6 owner image, 7 access-rights text.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.dorrodor.common.view.components.AccessPointStatusView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[7]
        );
    // The binding tags are not needed after mapping, so each bound view's tag is reset to null.
    this.accessPointStatusView.setTag(null);
    this.cardView.setTag(null);
    this.imageViewOwner.setTag(null);
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.boundView10 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[10];
    this.boundView10.setTag(null);
    this.boundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
    this.boundView2.setTag(null);
    this.boundView3 = (android.widget.LinearLayout) bindings[3];
    this.boundView3.setTag(null);
    this.boundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.boundView4.setTag(null);
    this.boundView5 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5];
    this.boundView5.setTag(null);
    this.boundView9 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[9];
    this.boundView9.setTag(null);
    this.textViewAccessRights.setTag(null);
    // Stores this binding on the root view so later lookups on that view find this instance.
    setRootTag(root);
    // Schedules the first full pass; hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing because 0x200 is in every mask executeBindings checks, so any
        // bits dropped here would add nothing.
        mDirtyFlags = 0x200L;
    }
    // requestRebind schedules executeBindings for later instead of calling it here. Bits set by
    // several changes before that pass are therefore handled together.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, counts as pending.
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
      setViewModel((com.dorrodor.digitalservices.viewmodel.activeservices.enduser.AccessPointManageItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.activeservices.enduser.AccessPointManageItemViewModel ViewModel) {
    // Moves the slot-0 listener from the previous model to this one, so the new model's property
    // changes reach onFieldChange with localFieldId 0. A null model only removes the listener.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1 is in every mask, so a new model, or null, redraws every view from it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(847);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Slot 0 is the only one, so any other
    // value returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.activeservices.enduser.AccessPointManageItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.activeservices.enduser.AccessPointManageItemViewModel ViewModel, int fieldId) {
    // fieldId 0 is the data-binding id for "all properties changed". It sets 0x1 and so refreshes
    // every view.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 2) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 396) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 653) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 550) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 549) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 502) {
      // fieldId 502 (0x40) drives imageViewOwner's visibility under 0x241. fieldId 290 (0x80)
      // drives cardView's visibility under 0x281, and fieldId 291 (0x100) drives boundView9's
      // colour under 0x301.
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 290) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 291) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    // Unknown field ids set no bit, and returning false keeps the base class from scheduling a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. A change that arrives while the views are being
    // updated sets fresh bits and gets its own later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so every step below uses the same model.
    com.dorrodor.digitalservices.viewmodel.activeservices.enduser.AccessPointManageItemViewModel viewModel = mViewModel;
    // When the model is null, the steps below keep these defaults. Texts and drawables are
    // cleared, the icon id and colour stay 0, and each visibility flag stays false, which becomes
    // GONE.
    int viewModelGetManagerIcon = 0;
    android.graphics.drawable.Drawable viewModelGetDrawableBorder = null;
    android.graphics.drawable.Drawable viewModelGetPlaceIconDrawable = null;
    android.text.SpannableString viewModelGetExpirationMessageLabel = null;
    boolean viewModelIsExpirationCardVisible = false;
    int expirationCardVisibility = 0;
    boolean viewModelIsManagerIconVisible = false;
    int managerIconVisibility = 0;
    android.graphics.drawable.Drawable managerIconDrawable = null;
    com.dorrodor.utils.SCColor viewModelGetExpirationLabelTextColor = null;
    int expirationLabelTextColorValue = 0;
    com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO.InstallationStatus viewModelInstallationStatus = null;
    com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;
    java.lang.String viewModelGetAccessPointName = null;
    java.lang.String viewModelGetExpirationLabel = null;
    java.lang.String viewModelGetNamePlace = null;
    android.text.SpannableString viewModelGetAccessRightLinkedLabel = null;
    com.dorrodor.business.model.accesspoint.AccessPoint.RealTimeStatus viewModelRealTimeStatus = null;
    boolean viewModelIsNamePlaceVisible = false;
    int namePlaceVisibility = 0;

    // 0x3ff covers bits 0x1 through 0x200, every bit that the listeners and invalidateAll can set.
    // With none of them set, nothing is read from the model.
    if ((dirtyFlags & 0x3ffL) != 0) {


      // Mask 0x201: texts, drawables and the manager icon id are read only for a new model,
      // fieldId 0, or a full refresh. No single-property bit reaches them.
      if ((dirtyFlags & 0x201L) != 0) {

        // An icon id of 0, including the null-model default, produces a null drawable without
        // calling ContextCompat.getDrawable. For example, getManagerIcon() returning 0 clears
        // imageViewOwner's image.
        if (viewModel != null) {
          // read viewModel.getPlaceIconDrawable(getRoot().getContext())
          viewModelGetPlaceIconDrawable = viewModel.getPlaceIconDrawable(getRoot().getContext());
          // read viewModel.getAccessRightLinkedLabel(getRoot().getContext())
          viewModelGetAccessRightLinkedLabel = viewModel.getAccessRightLinkedLabel(getRoot().getContext());
          // read viewModel.getManagerIcon()
          viewModelGetManagerIcon = viewModel.getManagerIcon();
          // read viewModel.getAccessPointName(getRoot().getContext())
          viewModelGetAccessPointName = viewModel.getAccessPointName(getRoot().getContext());
          // read viewModel.getExpirationMessageLabel(getRoot().getContext())
          viewModelGetExpirationMessageLabel = viewModel.getExpirationMessageLabel(getRoot().getContext());
          // read viewModel.getDrawableBorder(getRoot().getContext())
          viewModelGetDrawableBorder = viewModel.getDrawableBorder(getRoot().getContext());
          // read viewModel.getExpirationLabel(getRoot().getContext())
          viewModelGetExpirationLabel = viewModel.getExpirationLabel(getRoot().getContext());
        }
        // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelGetManagerIcon)
        managerIconDrawable = (viewModelGetManagerIcon != 0) ? ContextCompat.getDrawable(getRoot().getContext(), viewModelGetManagerIcon) : null;
      }
      // The three status values are always re-read together because setTypeAndStatus takes all
      // three in one call.
      if ((dirtyFlags & 0x20fL) != 0) {

        if (viewModel != null) {
          // read viewModel.getRealTimeStatus()
          viewModelRealTimeStatus = viewModel.getRealTimeStatus();
          // read viewModel.getInstallationStatus()
          viewModelInstallationStatus = viewModel.getInstallationStatus();
          // read viewModel.getAccessPoint()
          viewModelAccessPoint = viewModel.getAccessPoint();
        }
      }
      if ((dirtyFlags & 0x301L) != 0) {

        if (viewModel != null) {
          // read viewModel.getExpirationLabelTextColor()
          viewModelGetExpirationLabelTextColor = viewModel.getExpirationLabelTextColor();
        }


        // If the model or its getExpirationLabelTextColor() is null, the value stays 0 and is
        // passed to setTextColor as is.
        if (viewModelGetExpirationLabelTextColor != null) {
          // read viewModel.getExpirationLabelTextColor().get()
          expirationLabelTextColorValue = viewModelGetExpirationLabelTextColor.get();
        }
      }
      // Example: fieldId 502 sets 0x40. 0x40 & 0x241 is non-zero while 0x40 & 0x201 is zero, so
      // imageViewOwner's visibility is updated but its image is not re-set.
      if ((dirtyFlags & 0x241L) != 0) {

        if (viewModel != null) {
          // read viewModel.isManagerIconVisible()
          viewModelIsManagerIconVisible = viewModel.isManagerIconVisible();
        }
        if((dirtyFlags & 0x241L) != 0) {
          if(viewModelIsManagerIconVisible) {
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x400L;
          }
        }


        // read viewModel.isManagerIconVisible() ? View.VISIBLE : View.GONE
        managerIconVisibility = ((viewModelIsManagerIconVisible) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x221L) != 0) {

        if (viewModel != null) {
          // read viewModel.getNamePlace()
          viewModelGetNamePlace = viewModel.getNamePlace();
        }
      }
      // Example: fieldId 550 sets 0x10. Only 0x211 shares that bit, so the pass reads
      // isNamePlaceVisible and changes nothing but boundView3's visibility.
      if ((dirtyFlags & 0x211L) != 0) {

        if (viewModel != null) {
          // read viewModel.isNamePlaceVisible()
          viewModelIsNamePlaceVisible = viewModel.isNamePlaceVisible();
        }
        if((dirtyFlags & 0x211L) != 0) {
          if(viewModelIsNamePlaceVisible) {
                dirtyFlags |= 0x8000L;
          }
          else {
                dirtyFlags |= 0x4000L;
          }
        }


        // read viewModel.isNamePlaceVisible() ? View.VISIBLE : View.GONE
        namePlaceVisibility = ((viewModelIsNamePlaceVisible) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x281L) != 0) {

        if (viewModel != null) {
          // read viewModel.isExpirationCardVisible()
          viewModelIsExpirationCardVisible = viewModel.isExpirationCardVisible();
        }
        if((dirtyFlags & 0x281L) != 0) {
          if(viewModelIsExpirationCardVisible) {
                dirtyFlags |= 0x2000L;
          }
          else {
                dirtyFlags |= 0x1000L;
          }
        }


        // read viewModel.isExpirationCardVisible() ? View.VISIBLE : View.GONE
        expirationCardVisibility = ((viewModelIsExpirationCardVisible) ? (View.VISIBLE) : (View.GONE));
      }
    }
    // Each view write below uses the same mask as the read that produced its value, so a view is
    // touched only when its input was re-read.
    if ((dirtyFlags & 0x20fL) != 0) {

      com.dorrodor.common.view.components.AccessPointStatusView.setTypeAndStatus(this.accessPointStatusView, viewModelAccessPoint, viewModelRealTimeStatus, viewModelInstallationStatus);
    }
    if ((dirtyFlags & 0x281L) != 0) {

      this.cardView.setVisibility(expirationCardVisibility);
    }
    if ((dirtyFlags & 0x241L) != 0) {

      this.imageViewOwner.setVisibility(managerIconVisibility);
    }
    // On a full refresh, boundView9 gets its text here and its colour in the 0x301 step. A
    // colour-only change (0x100) re-runs just the colour step.
    if ((dirtyFlags & 0x201L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewOwner, managerIconDrawable);
      this.boundView10.setText(viewModelGetExpirationMessageLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, viewModelGetAccessPointName);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView3, viewModelGetDrawableBorder);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.boundView4, viewModelGetPlaceIconDrawable);
      this.boundView9.setText(viewModelGetExpirationLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAccessRights, viewModelGetAccessRightLinkedLabel);
    }
    if ((dirtyFlags & 0x211L) != 0) {

      // boundView3 gets its border background in the 0x201 step and its visibility here from
      // isNamePlaceVisible.
      this.boundView3.setVisibility(namePlaceVisibility);
    }
    if ((dirtyFlags & 0x221L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, viewModelGetNamePlace);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      this.boundView9.setTextColor(expirationLabelTextColorValue);
    }
  }
}
