/*
 * Implements the assign-view binding: it maps eight view slots, observes the
 * AccessPointForAssignViewModel, and on each pass copies the model's name, place, text color,
 * icons, border and statuses onto the views. setViewModel registers the model as local field 0,
 * stores it and sets dirty bit 0x1. Change callbacks set 0x1 for field 0 or 0x2 for field 502, and
 * invalidateAll sets 0x4. executeBindings takes the mask under the lock and splits the work: most
 * views refresh only under mask 0x5, while the owner image's visibility refreshes on any of the
 * three bits.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class AccessPointForAssignViewBindingImpl extends AccessPointForAssignViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the labels container is found by id, at slot 7. The other seven slots are filled
    // through binding tags.
    sViewsWithIds.put(R.id.container_labels, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final com.dorrodor.common.view.components.SCTextView mboundView2;

  @NonNull
  private final android.widget.LinearLayout mboundView3;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView4;

  @NonNull
  private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView5;

  /**
   * All bits set until the constructor's invalidateAll replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public AccessPointForAssignViewBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot layout: 0 root, 1 status view, 2 to 5 the id-less bound views, 6 owner image, 7 labels
    // container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AccessPointForAssignViewBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the view model, which setViewModel registers at index 0.
    super(bindingComponent, root, 1,
        (com.dorrodor.common.view.components.AccessPointStatusView) bindings[1], (android.widget.LinearLayout) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
    this.accessPointStatusView.setTag(null);
    this.imageViewOwner.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside both the 0x5 and 0x7 masks, so every view is rewritten on the next pass.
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
    // 847 is the only variable id accepted. Any other id returns false without touching state.
    if (847 == variableId) {
      setViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AccessPointForAssignViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AccessPointForAssignViewModel ViewModel) {
    // Moves the change listener from any previous model to this one, so its notifications arrive
    // in onFieldChange as local field 0.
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
    // Only local field 0 exists; any other id reports no change, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AccessPointForAssignViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AccessPointForAssignViewModel ViewModel, int fieldId) {
    // Field 0 sets the same bit as replacing the model, so every getter is read again.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 502) {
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
      // Copying and clearing under the lock keeps bits set during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass works on one model even if setViewModel runs
    // meanwhile.
    com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AccessPointForAssignViewModel viewModel = mViewModel;
    android.graphics.drawable.Drawable viewModelGetPlaceIconDrawable = null;
    int managerIconVisibility = 0;
    int viewModelGetManagerIcon = 0;
    android.graphics.drawable.Drawable viewModelGetManagerIconDrawable = null;
    android.graphics.drawable.Drawable viewModelGetDrawableBorder = null;
    com.dorrodor.utils.SCColor viewModelGetTextColor = null;
    int viewModelGetTextColorGet = 0;
    java.lang.String viewModelGetAccessPointName = null;
    java.lang.String viewModelGetNamePlace = null;
    int namePlaceVisibility = 0;
    com.dorrodor.business.model.accesspoint.AccessPoint.RealTimeStatus viewModelGetRealTimeStatus = null;
    boolean viewModelIsManagerIconVisible = false;
    com.dorrodor.business.model.accesspoint.AccessPoint viewModelGetAccessPoint = null;
    com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO.InstallationStatus viewModelGetInstallationStatus = null;
    boolean viewModelIsNamePlaceVisible = false;

    if ((dirtyFlags & 0x7L) != 0) {
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model every value keeps its default. The texts and drawables then
                // get null, the text color is 0, and the place row is GONE.
                if (viewModel != null) {
                    // read viewModel.placeIconDrawable
                    viewModelGetPlaceIconDrawable = viewModel.getPlaceIconDrawable(getRoot().getContext());
                    // read viewModel.managerIcon
                    viewModelGetManagerIcon = viewModel.getManagerIcon();
                    // read viewModel.textColor
                    viewModelGetTextColor = viewModel.getTextColor();
                    // read viewModel.accessPointName
                    viewModelGetAccessPointName = viewModel.getAccessPointName();
                    // read viewModel.realTimeStatus
                    viewModelGetRealTimeStatus = viewModel.getRealTimeStatus();
                    // read viewModel.drawableBorder
                    viewModelGetDrawableBorder = viewModel.getDrawableBorder(getRoot().getContext());
                    // read viewModel.installationStatus
                    viewModelGetInstallationStatus = viewModel.getInstallationStatus();
                    // read viewModel.namePlace
                    viewModelGetNamePlace = viewModel.getNamePlace();
                    // read viewModel.isNamePlaceVisible()
                    viewModelIsNamePlaceVisible = viewModel.isNamePlaceVisible();
                    // read viewModel.accessPoint
                    viewModelGetAccessPoint = viewModel.getAccessPoint();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= viewModelIsNamePlaceVisible ? 0x40L : 0x20L;
            }
            // A zero resource id means no manager icon. The drawable stays null and the owner
            // image is cleared, instead of passing 0 to getDrawable.
            viewModelGetManagerIconDrawable = (viewModelGetManagerIcon != 0) ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelGetManagerIcon) : null;
            // Example: isNamePlaceVisible false gives GONE, so the place row in mboundView3 takes
            // no space.
            namePlaceVisibility = viewModelIsNamePlaceVisible ? View.VISIBLE : View.GONE;
            // A null color object leaves 0, a fully transparent color, which both the name and the
            // place text receive.
            if(viewModelGetTextColor != null) {
                // read viewModel.textColor.get()
                viewModelGetTextColorGet = viewModelGetTextColor.get();
            }
        }
        // Reached on every pass that enters this block, including field-502 changes, because this
        // getter feeds the one view outside the 0x5 group.
        if (viewModel != null) {
            // read viewModel.managerIconVisible
            viewModelIsManagerIconVisible = viewModel.isManagerIconVisible();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= viewModelIsManagerIconVisible ? 0x10L : 0x8L;
        }
        managerIconVisibility = viewModelIsManagerIconVisible ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The status view gets the model's access point, real-time status and installation status
        // in one call. With a null model all three are null.
        com.dorrodor.common.view.components.AccessPointStatusView.setTypeAndStatus(this.accessPointStatusView, viewModelGetAccessPoint, viewModelGetRealTimeStatus, viewModelGetInstallationStatus);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewOwner, viewModelGetManagerIconDrawable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetAccessPointName);
        // The name and the place text (mboundView5 below) share this one color.
        this.mboundView2.setTextColor(viewModelGetTextColorGet);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelGetDrawableBorder);
        this.mboundView3.setVisibility(namePlaceVisibility);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelGetPlaceIconDrawable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGetNamePlace);
        this.mboundView5.setTextColor(viewModelGetTextColorGet);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Outside the 0x5 group, so a field-502 change alone still shows or hides the owner image.
        this.imageViewOwner.setVisibility(managerIconVisibility);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel field 502
      flag 2 (0x4L): null
    flag mapping end*/
}
