/*
 * Fills the card's views from an AccessPointCardViewModel and keeps them current. The constructor
 * locates nineteen tagged views, stores them, and marks everything dirty. setViewModel registers
 * the model as the single observed object, and each recognised property change reported for it
 * arrives through onFieldChange, which sets one bit in mDirtyFlags. When executeBindings runs, it
 * takes and clears those bits under the object lock. It then reads from the model only the
 * properties whose own bit, the whole-model bit 0x1 or the full-refresh bit 0x200000 is set, and
 * writes those values to the matching views. Every access to mDirtyFlags in the methods happens
 * inside synchronized(this).
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO;
import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.common.view.components.ReColorImageView;
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointCardViewModel;
import com.dorrodor.utils.SCColor;

/**
 * Binds eleven layout views that have no public field alongside the eight inherited ones; each
 * mboundView number is that view's index in the bindings array.
 */
public class AccessPointCardViewHorizontalInstallerBindingImpl extends AccessPointCardViewHorizontalInstallerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both are null because the layout has no included layouts and no views found by id alone;
    // every bound view is found through its binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final com.dorrodor.common.view.components.SCTextView mboundView10;
  @NonNull
  private final com.dorrodor.common.view.components.SCTextView mboundView11;
  @NonNull
  private final com.dorrodor.common.view.components.SCTextView mboundView13;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView14;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView15;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView16;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView18;
  @NonNull
  private final android.widget.RelativeLayout mboundView2;
  @NonNull
  private final android.widget.RelativeLayout mboundView7;
  @NonNull
  private final com.dorrodor.common.view.components.SCTextView mboundView9;

  public AccessPointCardViewHorizontalInstallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree from root and fills a 19-slot array, one slot per tagged
    // view, which the private constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private AccessPointCardViewHorizontalInstallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves observer slot 0 for the view model. Slots 0 to 18 of bindings
    // are cast to fixed view types, so a layout view of a different type fails here with
    // ClassCastException.
    super(bindingComponent, root, 1
        , (com.dorrodor.common.view.components.AccessPointStatusView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (com.dorrodor.common.view.components.SCTextView) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.dorrodor.common.view.components.RoundedTextView) bindings[17]
        );
    // The references are already captured, so each view's lookup tag is cleared and the tag is
    // left free for other uses.
    this.accessPointStatusView.setTag(null);
    this.cardViewAccessPoint.setTag(null);
    this.firstBadge.setTag(null);
    this.ghostViewForDimens.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (com.dorrodor.common.view.components.SCTextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (com.dorrodor.common.view.components.SCTextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView13 = (com.dorrodor.common.view.components.SCTextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView18 = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (com.dorrodor.common.view.components.SCTextView) bindings[9];
    this.mboundView9.setTag(null);
    this.peopleCount.setTag(null);
    this.secondBadge.setTag(null);
    this.thirdBadge.setTag(null);
    this.viewTag.setTag(null);
    // Associates this binding with the root view so it can later be looked up from that view;
    // invalidateAll then requests the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200000 is the full-refresh bit: it appears in every mask tested in executeBindings and
        // is the only bit tested alone, for the fixed tints. Bits 0x1 to 0x100000 are set by
        // setViewModel and onChangeViewModel. Bits above 0x200000 are set only on the local copy
        // inside executeBindings.
        mDirtyFlags = 0x200000L;
    }
    // requestRebind schedules executeBindings rather than running it now, so several invalidations
    // before the next frame collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the full-refresh bit, means the views still lag the model.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel
    if (847 == variableId) {
      setViewModel((com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointCardViewModel ViewModel) {
    // updateRegistration moves observer slot 0 from the previous model to this one, so changes on
    // the old model stop reaching this binding; with null the slot is just cleared.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is in every mask except the tint-only one, so a new model refreshes all
      // model-driven views.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that its viewModel property changed.
    notifyPropertyChanged(847);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed object, the view model registered in setViewModel; returning
    // true asks the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointCardViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps each property id reported by the model to one dirty bit, from 0x2 for backgroundColor up
   * to 0x100000 for managerIconVisible, while id 0 reports the whole model and sets 0x1. For
   * example, a checked change (143) sets 0x4, which matches only the mask 0x200005 in
   * executeBindings, so just the two checked-dependent containers are updated. Unlisted ids return
   * false and trigger nothing.
   */
  private boolean onChangeViewModel(com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointCardViewModel ViewModel, int fieldId) {
    // whole view model
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // viewModel.backgroundColor
    else if (fieldId == 73) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // viewModel.checked
    else if (fieldId == 143) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // viewModel.realTimeStatus
    else if (fieldId == 653) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // viewModel.badgeDrawableFirstBadge
    else if (fieldId == 78) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // viewModel.badgeDrawableSecondBadge
    else if (fieldId == 79) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // viewModel.badgeDrawableThirdBadge
    else if (fieldId == 80) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // viewModel.name
    else if (fieldId == 547) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    // viewModel.description
    else if (fieldId == 209) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    // viewModel.address
    else if (fieldId == 48) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    // viewModel.peopleCountVisible
    else if (fieldId == 620) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    // viewModel.labelInstallerRemovedOrComponentMissing
    else if (fieldId == 458) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    // viewModel.installerRemovedOrComponentMissingVisible
    else if (fieldId == 407) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    // viewModel.usableWithBluetooth
    else if (fieldId == 828) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    // viewModel.connectedWithBluetooth
    else if (fieldId == 165) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    // viewModel.timerProfileIconVisible
    else if (fieldId == 792) {
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    // viewModel.timerProfileIconColor
    else if (fieldId == 791) {
      synchronized(this) {
          mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    // viewModel.statusLabel
    else if (fieldId == 762) {
      synchronized(this) {
          mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    // viewModel.statusVisible
    else if (fieldId == 766) {
      synchronized(this) {
          mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    // viewModel.statusColor
    else if (fieldId == 756) {
      synchronized(this) {
          mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    // viewModel.managerIconVisible
    else if (fieldId == 502) {
      synchronized(this) {
          mDirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags in one locked step means a change that arrives while this pass
    // runs sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once into this local. With a null model, each block that runs leaves its
    // values null or 0 and its booleans false, so texts are cleared and most flag-driven views are
    // set to GONE.
    AccessPointCardViewModel viewModel = mViewModel;
    java.lang.String viewModelName = null;
    int viewModelCheckedGONEVISIBLE = 0;
    int viewModelCheckedVISIBLEGONE = 0;
    int viewModelIsInstallerRemovedOrComponentMissingVisibleVISIBLEViewModelIsInstallerRemovedOrComponentMissingVisibleGONE = 0;
    int viewModelIsUsableWithBluetoothVISIBLEViewModelIsUsableWithBluetoothGONE = 0;
    int viewModelPeopleCountVisibleVISIBLEViewModelPeopleCountVisibleGONE = 0;
    java.lang.String viewModelDescription = null;
    AccessPoint.RealTimeStatus viewModelRealTimeStatus = null;
    AccessPoint viewModelAccessPoint = null;
    AccessPointInstallationStatusDTO.InstallationStatus viewModelAccessPointInstallationStatus = null;
    java.lang.String viewModelLabelInstallerRemovedOrComponentMissing = null;
    Drawable viewModelManagerIconDrawable = null;
    int viewModelIsConnectedWithBluetoothVISIBLEViewModelIsConnectedWithBluetoothGONE = 0;
    java.lang.String viewModelPeopleCount = null;
    java.lang.String viewModelStatusLabel = null;
    SCColor viewModelStatusColor = null;
    int viewModelIsStatusVisibleVISIBLEViewModelIsStatusVisibleGONE = 0;
    Drawable viewModelBadgeDrawableThirdBadge = null;
    int viewModelIsTimerProfileIconVisibleVISIBLEViewModelIsTimerProfileIconVisibleGONE = 0;
    int viewModelIsManagerIconVisibleVISIBLEViewModelIsManagerIconVisibleGONE = 0;
    Drawable viewModelBadgeDrawableFirstBadge = null;
    Drawable viewModelBadgeDrawableSecondBadge = null;
    java.lang.String viewModelAddress = null;
    int viewModelTimerProfileIconColorInt = 0;
    SCColor viewModelBackgroundColor = null;
    int viewModelBackgroundColorInt = 0;

    // checked drives two containers in opposition: true gives mboundView2 GONE and mboundView7
    // VISIBLE, false gives the reverse, so exactly one of them shows.
    if ((dirtyFlags & 0x200005L) != 0) {
      // read viewModel.checked
      boolean viewModelChecked = false;
      if (viewModel != null) {
        // read viewModel.checked
        viewModelChecked = viewModel.isChecked();
      }
      if((dirtyFlags & 0x200005L) != 0) {
        if(viewModelChecked) {
            dirtyFlags |= 0x8800000L;
        }
        else {
            dirtyFlags |= 0x4400000L;
        }
      }


      // read viewModel.checked ? View.GONE : View.VISIBLE
      viewModelCheckedGONEVISIBLE = ((viewModelChecked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read viewModel.checked ? View.VISIBLE : View.GONE
      viewModelCheckedVISIBLEGONE = ((viewModelChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // realTimeStatus, the model's accessPoint and that access point's installationStatus are read
    // together under the realTimeStatus bit 0x8. accessPoint has no bit of its own, so a change to
    // it alone reaches the status view only with a new model or a full refresh.
    if ((dirtyFlags & 0x200009L) != 0) {
      if (viewModel != null) {
        // read viewModel.realTimeStatus
        viewModelRealTimeStatus = viewModel.getRealTimeStatus();
        // read viewModel.accessPoint
        viewModelAccessPoint = viewModel.getAccessPoint();
      }
      // A null access point leaves installationStatus null; setTypeAndStatus still receives all
      // three values.
      if (viewModelAccessPoint != null) {
        // read viewModel.accessPoint.installationStatus
        viewModelAccessPointInstallationStatus = viewModelAccessPoint.getInstallationStatus();
      }
    }
    if ((dirtyFlags & 0x204001L) != 0) {
      // read viewModel.connectedWithBluetooth
      boolean viewModelConnectedWithBluetooth = false;
      if (viewModel != null) {
        // read viewModel.connectedWithBluetooth
        viewModelConnectedWithBluetooth = viewModel.isConnectedWithBluetooth();
      }
      if((dirtyFlags & 0x204001L) != 0) {
        if(viewModelConnectedWithBluetooth) {
            dirtyFlags |= 0x20000000L;
        }
        else {
            dirtyFlags |= 0x10000000L;
        }
      }


      // read viewModel.connectedWithBluetooth ? View.VISIBLE : View.GONE
      viewModelIsConnectedWithBluetoothVISIBLEViewModelIsConnectedWithBluetoothGONE = ((viewModelConnectedWithBluetooth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The message view mboundView13 takes its label and its visibility from separate bits, 0x800
    // and 0x1000, so hiding it keeps the last label.
    if ((dirtyFlags & 0x201001L) != 0) {
      // read viewModel.installerRemovedOrComponentMissingVisible
      boolean viewModelInstallerRemovedOrComponentMissingVisible = false;
      if (viewModel != null) {
        // read viewModel.installerRemovedOrComponentMissingVisible
        viewModelInstallerRemovedOrComponentMissingVisible = viewModel.isInstallerRemovedOrComponentMissingVisible();
      }
      if((dirtyFlags & 0x201001L) != 0) {
        if(viewModelInstallerRemovedOrComponentMissingVisible) {
            dirtyFlags |= 0x200000000L;
        }
        else {
            dirtyFlags |= 0x100000000L;
        }
      }


      // read viewModel.installerRemovedOrComponentMissingVisible ? View.VISIBLE : View.GONE
      viewModelIsInstallerRemovedOrComponentMissingVisibleVISIBLEViewModelIsInstallerRemovedOrComponentMissingVisibleGONE = ((viewModelInstallerRemovedOrComponentMissingVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x200101L) != 0) {
      if (viewModel != null) {
        // read viewModel.description
        viewModelDescription = viewModel.getDescription();
      }
    }
    if ((dirtyFlags & 0x280001L) != 0) {
      if (viewModel != null) {
        // read viewModel.statusColor
        viewModelStatusColor = viewModel.getStatusColor();
      }
    }
    if ((dirtyFlags & 0x300001L) != 0) {
      // read viewModel.managerIconVisible
      boolean viewModelManagerIconVisible = false;
      if (viewModel != null) {
        // read viewModel.managerIconVisible
        viewModelManagerIconVisible = viewModel.isManagerIconVisible();
      }
      if((dirtyFlags & 0x300001L) != 0) {
        if(viewModelManagerIconVisible) {
            dirtyFlags |= 0x2000000L;
        }
        else {
            dirtyFlags |= 0x1000000L;
        }
      }


      // read viewModel.managerIconVisible ? View.VISIBLE : View.GONE
      viewModelIsManagerIconVisibleVISIBLEViewModelIsManagerIconVisibleGONE = ((viewModelManagerIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // peopleCount and managerIcon have no bits of their own, so they refresh only when bit 0x1 or
    // 0x200000 is set. The icon is a resource id turned into a Drawable with the root view's
    // context, and getPeopleCount also takes that context.
    if ((dirtyFlags & 0x200001L) != 0) {
      // read viewModel.managerIcon
      int viewModelManagerIcon = 0;
      if (viewModel != null) {
        // read viewModel.peopleCount
        viewModelPeopleCount = viewModel.getPeopleCount(getRoot().getContext());
        // read viewModel.managerIcon
        viewModelManagerIcon = viewModel.getManagerIcon();
      }
      viewModelManagerIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), viewModelManagerIcon);
    }
    if ((dirtyFlags & 0x200201L) != 0) {
      if (viewModel != null) {
        // read viewModel.address
        viewModelAddress = viewModel.getAddress();
      }
    }
    if ((dirtyFlags & 0x200801L) != 0) {
      if (viewModel != null) {
        // read viewModel.labelInstallerRemovedOrComponentMissing
        viewModelLabelInstallerRemovedOrComponentMissing = viewModel.getLabelInstallerRemovedOrComponentMissing();
      }
    }
    if ((dirtyFlags & 0x220001L) != 0) {
      if (viewModel != null) {
        // read viewModel.statusLabel
        viewModelStatusLabel = viewModel.getStatusLabel();
      }
    }
    if ((dirtyFlags & 0x200401L) != 0) {
      // read viewModel.peopleCountVisible
      boolean viewModelPeopleCountVisible = false;
      if (viewModel != null) {
        // read viewModel.peopleCountVisible
        viewModelPeopleCountVisible = viewModel.isPeopleCountVisible();
      }
      if((dirtyFlags & 0x200401L) != 0) {
        if(viewModelPeopleCountVisible) {
            dirtyFlags |= 0x2000000000L;
        }
        else {
            dirtyFlags |= 0x1000000000L;
        }
      }


      // read viewModel.peopleCountVisible ? View.VISIBLE : View.GONE
      viewModelPeopleCountVisibleVISIBLEViewModelPeopleCountVisibleGONE = ((viewModelPeopleCountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x240001L) != 0) {
      // read viewModel.statusVisible
      boolean viewModelStatusVisible = false;
      if (viewModel != null) {
        // read viewModel.statusVisible
        viewModelStatusVisible = viewModel.isStatusVisible();
      }
      if((dirtyFlags & 0x240001L) != 0) {
        if(viewModelStatusVisible) {
            dirtyFlags |= 0x8000000000L;
        }
        else {
            dirtyFlags |= 0x4000000000L;
        }
      }


      // read viewModel.statusVisible ? View.VISIBLE : View.GONE
      viewModelIsStatusVisibleVISIBLEViewModelIsStatusVisibleGONE = ((viewModelStatusVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x200041L) != 0) {
      if (viewModel != null) {
        // read viewModel.badgeDrawableThirdBadge
        viewModelBadgeDrawableThirdBadge = viewModel.getBadgeDrawableThirdBadge();
      }
    }
    if ((dirtyFlags & 0x208001L) != 0) {
      // read viewModel.timerProfileIconVisible
      boolean viewModelIsTimerProfileIconVisible = false;
      if (viewModel != null) {
        // read viewModel.timerProfileIconVisible
        viewModelIsTimerProfileIconVisible = viewModel.isTimerProfileIconVisible();
      }
      if((dirtyFlags & 0x208001L) != 0) {
        if(viewModelIsTimerProfileIconVisible) {
            dirtyFlags |= 0x80000000L;
        }
        else {
            dirtyFlags |= 0x40000000L;
        }
      }


      // read viewModel.timerProfileIconVisible ? View.VISIBLE : View.GONE
      viewModelIsTimerProfileIconVisibleVISIBLEViewModelIsTimerProfileIconVisibleGONE = ((viewModelIsTimerProfileIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x200011L) != 0) {
      if (viewModel != null) {
        // read viewModel.badgeDrawableFirstBadge
        viewModelBadgeDrawableFirstBadge = viewModel.getBadgeDrawableFirstBadge();
      }
    }
    if ((dirtyFlags & 0x200021L) != 0) {
      if (viewModel != null) {
        // read viewModel.badgeDrawableSecondBadge
        viewModelBadgeDrawableSecondBadge = viewModel.getBadgeDrawableSecondBadge();
      }
    }
    if ((dirtyFlags & 0x200081L) != 0) {
      if (viewModel != null) {
        // read viewModel.name
        viewModelName = viewModel.getName();
      }
    }
    // With a null color object the tint int stays 0 and is passed to setSrcAtopTintColor as is.
    if ((dirtyFlags & 0x210001L) != 0) {
      SCColor viewModelTimerProfileIconColor = null;
      if (viewModel != null) {
        // read viewModel.timerProfileIconColor
        viewModelTimerProfileIconColor = viewModel.getTimerProfileIconColor();
      }
      if (viewModelTimerProfileIconColor != null) {
        // read viewModel.timerProfileIconColor.get()
        viewModelTimerProfileIconColorInt = viewModelTimerProfileIconColor.get();
      }
    }
    // usableWithBluetooth and connectedWithBluetooth drive mboundView14 and mboundView15
    // independently, so both icons can be visible at once.
    if ((dirtyFlags & 0x202001L) != 0) {
      // read viewModel.isUsableWithBluetooth
      boolean viewModelIsUsableWithBluetooth = false;
      if (viewModel != null) {
        // read viewModel.isUsableWithBluetooth
        viewModelIsUsableWithBluetooth = viewModel.isUsableWithBluetooth();
      }
      if((dirtyFlags & 0x202001L) != 0) {
        if(viewModelIsUsableWithBluetooth) {
            dirtyFlags |= 0x800000000L;
        }
        else {
            dirtyFlags |= 0x400000000L;
        }
      }


      // read viewModel.isUsableWithBluetooth ? View.VISIBLE : View.GONE
      viewModelIsUsableWithBluetoothVISIBLEViewModelIsUsableWithBluetoothGONE = ((viewModelIsUsableWithBluetooth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Mask 0x200003 joins the backgroundColor bit 0x2 to the model and full-refresh bits. A null
    // SCColor leaves the int at 0, which convertColorToDrawable later turns into a fully
    // transparent ColorDrawable.
    if ((dirtyFlags & 0x200003L) != 0) {
      if (viewModel != null) {
        // read viewModel.backgroundColor
        viewModelBackgroundColor = viewModel.getBackgroundColor();
      }
      if (viewModelBackgroundColor != null) {
        // read viewModel.backgroundColor.get()
        viewModelBackgroundColorInt = viewModelBackgroundColor.get();
      }
    }
    // Writes start here; each write block tests the same mask as the read block that filled its
    // value, so a view is only written in a pass that computed its value.
    if ((dirtyFlags & 0x200009L) != 0) {
      com.dorrodor.common.view.components.AccessPointStatusView.setTypeAndStatus(this.accessPointStatusView, viewModelAccessPoint, viewModelRealTimeStatus, viewModelAccessPointInstallationStatus);
    }
    if ((dirtyFlags & 0x200011L) != 0) {
      ViewBindingAdapter.setBackground(this.firstBadge, viewModelBadgeDrawableFirstBadge);
    }
    if ((dirtyFlags & 0x200021L) != 0) {
      // The second badge drawable is applied to both ghostViewForDimens and secondBadge, so the
      // two carry the same background.
      ViewBindingAdapter.setBackground(this.ghostViewForDimens, viewModelBadgeDrawableSecondBadge);
      ViewBindingAdapter.setBackground(this.secondBadge, viewModelBadgeDrawableSecondBadge);
    }
    if ((dirtyFlags & 0x200003L) != 0) {
      ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(viewModelBackgroundColorInt));
    }
    if ((dirtyFlags & 0x200101L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView10, viewModelDescription);
    }
    if ((dirtyFlags & 0x200201L) != 0) {
      // The address is set directly on the view, while the other texts go through
      // TextViewBindingAdapter.setText, which returns early when the new text equals the current
      // one.
      this.mboundView11.setText(viewModelAddress);
    }
    if ((dirtyFlags & 0x200801L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView13, viewModelLabelInstallerRemovedOrComponentMissing);
    }
    if ((dirtyFlags & 0x201001L) != 0) {
      this.mboundView13.setVisibility(viewModelIsInstallerRemovedOrComponentMissingVisibleVISIBLEViewModelIsInstallerRemovedOrComponentMissingVisibleGONE);
    }
    if ((dirtyFlags & 0x202001L) != 0) {
      this.mboundView14.setVisibility(viewModelIsUsableWithBluetoothVISIBLEViewModelIsUsableWithBluetoothGONE);
    }
    // Tested against 0x200000 alone: the dark tint on these three icons is applied in the first
    // pass and after invalidateAll, never on a model change. mboundView16 is tinted instead from
    // timerProfileIconColor below.
    if ((dirtyFlags & 0x200000L) != 0) {
      ReColorImageView.setSrcAtopTintColor(this.mboundView14, SCColor.scDark.get());
      ReColorImageView.setSrcAtopTintColor(this.mboundView15, SCColor.scDark.get());
      ReColorImageView.setSrcAtopTintColor(this.mboundView18, SCColor.scDark.get());
    }
    if ((dirtyFlags & 0x204001L) != 0) {
      this.mboundView15.setVisibility(viewModelIsConnectedWithBluetoothVISIBLEViewModelIsConnectedWithBluetoothGONE);
    }
    if ((dirtyFlags & 0x200005L) != 0) {
      this.mboundView2.setVisibility(viewModelCheckedGONEVISIBLE);
      this.mboundView7.setVisibility(viewModelCheckedVISIBLEGONE);
    }
    if ((dirtyFlags & 0x208001L) != 0) {
      this.mboundView16.setVisibility(viewModelIsTimerProfileIconVisibleVISIBLEViewModelIsTimerProfileIconVisibleGONE);
    }
    if ((dirtyFlags & 0x210001L) != 0) {
      ReColorImageView.setSrcAtopTintColor(this.mboundView16, viewModelTimerProfileIconColorInt);
    }
    if ((dirtyFlags & 0x200081L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView9, viewModelName);
    }
    // Both writes use 0x200001 because their values come from the block that only a new model or a
    // full refresh triggers.
    if ((dirtyFlags & 0x200001L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.mboundView18, viewModelManagerIconDrawable);
      TextViewBindingAdapter.setText(this.peopleCount, viewModelPeopleCount);
    }
    // mboundView18 gets its image and its visibility under different masks, so toggling
    // managerIconVisible (0x100000) hides or shows the icon without reloading its drawable.
    if ((dirtyFlags & 0x300001L) != 0) {
      this.mboundView18.setVisibility(viewModelIsManagerIconVisibleVISIBLEViewModelIsManagerIconVisibleGONE);
    }
    if ((dirtyFlags & 0x200401L) != 0) {
      this.peopleCount.setVisibility(viewModelPeopleCountVisibleVISIBLEViewModelPeopleCountVisibleGONE);
    }
    if ((dirtyFlags & 0x200041L) != 0) {
      ViewBindingAdapter.setBackground(this.thirdBadge, viewModelBadgeDrawableThirdBadge);
    }
    // viewTag's text, visibility and background color follow three separate bits (0x20000,
    // 0x40000, 0x80000), so each can change without touching the others.
    if ((dirtyFlags & 0x220001L) != 0) {
      this.viewTag.setText(viewModelStatusLabel);
    }
    if ((dirtyFlags & 0x240001L) != 0) {
      this.viewTag.setVisibility(viewModelIsStatusVisibleVISIBLEViewModelIsStatusVisibleGONE);
    }
    if ((dirtyFlags & 0x280001L) != 0) {
      // The SCColor object itself is passed, and it may be null when the model is null.
      com.dorrodor.common.view.components.RoundedTextView.setBackgroundColor(this.viewTag, viewModelStatusColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
