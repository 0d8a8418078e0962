/*
 * Implements the status-row binding by keeping one long of dirty bits that records which views
 * need refreshing. setViewModel and property-change callbacks from the observed model set bits;
 * requestRebind later runs executeBindings, which snapshots and clears the bits, calls only the
 * getters whose bits are set, then writes only the affected views. Bit 0x1 (a new model, or
 * property id 0) and bit 0x400 (invalidateAll) are in every mask, so either refreshes everything,
 * while bits 0x2 to 0x200 each refresh one group. Reads and writes of mDirtyFlags happen under the
 * object's lock.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;
import com.dorrodor.utils.SCColor;

public class AccessPointDetailsInstallerStatusBindingImpl extends AccessPointDetailsInstallerStatusBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts or id-only views to resolve and
     * fills its eight slots from the layout's tagged views alone.
     */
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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * mboundView5, 6 and 7 show the name, logical status and modfun text respectively; they exist
     * only in this class, not in the parent.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView5;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView6;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView7;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x400 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public AccessPointDetailsInstallerStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 is the size of the bindings array: index 0 is the root layout, 1 to 4 the status view
        // and badges, 5 to 7 the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AccessPointDetailsInstallerStatusBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // A local field count of 1 gives a single observer slot, slot 0, which setViewModel fills
        // and onFieldChange reads back.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.AccessPointStatusView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags mapBindings used to find each view, so the views carry no leftover tag.
        this.accessPointStatusView.setTag(null);
        this.firstBadge.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[7];
        this.mboundView7.setTag(null);
        this.secondBadge.setTag(null);
        this.thirdBadge.setTag(null);
        // setRootTag links the root view to this binding so a later bind on it finds this
        // instance; invalidateAll then forces a full first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is in every mask executeBindings checks, so the
                // next pass calls every getter and writes every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived after the last pass, means
            // the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the id of the viewModel variable
        if (847 == variableId) {
            setViewModel((AccessPointDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccessPointDetailsViewModel ViewModel) {
        // Moves observer slot 0 from the previous model to this one, so property changes on the
        // old model stop reaching this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all views;
            // notifyPropertyChanged(847) then tells listeners of this binding that viewModel
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed object, so any other slot number is ignored and reports
            // no change.
            case 0 :
                return onChangeViewModel((AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }

    // Maps each changed view model property id to the dirty bit of the bindings that read it.
    private boolean onChangeViewModel(AccessPointDetailsViewModel ViewModel, int fieldId) {
        // Property id 0 is the library's all-properties id; it sets 0x1, the same bit as a new
        // model, so every view refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // Ids 2 and 653 set 0x2 and 0x4, both inside mask 0x407, so either one redraws the
            // status view from realTimeStatus, accessPoint and its installation status.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 653) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 78) {
            // Example: id 78 sets 0x8, and only mask 0x409 contains it, so executeBindings rereads
            // and reapplies just the first badge's background.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 547) {
            // 0x40 is only in mask 0x441, which sets the name text.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 479) {
            // 0x80 belongs to mask 0x481, which covers the logical status text and its visibility
            // but not its color.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 480) {
            // 0x100 belongs to mask 0x501, so a color change reapplies only setTextColor and
            // leaves the status text alone.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 524) {
            // 0x200 feeds mask 0x601: the modfun text and its visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unlisted ids set no bit and return false, so the base class requests no rebind for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change arriving mid-pass sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLogicalStatus = null;
        com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO.InstallationStatus viewModelAccessPointInstallationStatus = null;
        android.graphics.drawable.Drawable viewModelBadgeDrawableThirdBadge = null;
        java.lang.String viewModelModfun = null;
        com.dorrodor.business.model.accesspoint.AccessPoint.RealTimeStatus viewModelRealTimeStatus = null;
        int viewModelLogicalStatusVisibility = 0;
        android.graphics.drawable.Drawable viewModelBadgeDrawableFirstBadge = null;
        int viewModelLogicalStatusColorGet = 0;
        android.graphics.drawable.Drawable viewModelBadgeDrawableSecondBadge = null;
        java.lang.String viewModelName = null;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;
        int viewModelLogicalStatusColorGet_1 = 0;
        SCColor viewModelLogicalStatusColor = null;
        int viewModelModfunVisibility = 0;
        // Read once into a local so every getter in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModel = mViewModel;
        boolean viewModelLogicalStatusNull = false;
        boolean viewModelModfunNull = false;

        // 0x7ff covers bits 0x1 through 0x400; this guard skips all getter calls when none of them
        // is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x481 is 0x400 | 0x80 | 0x1; a null logicalStatus yields GONE so the text
            // collapses, any non-null value yields VISIBLE.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logicalStatus
                        viewModelLogicalStatus = viewModel.getLogicalStatus();
                    }


                    // read viewModel.logicalStatus == null
                    viewModelLogicalStatusNull = (viewModelLogicalStatus) == (null);
                if((dirtyFlags & 0x481L) != 0) {
                    if(viewModelLogicalStatusNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.logicalStatus == null ? View.GONE : View.VISIBLE
                    viewModelLogicalStatusVisibility = ((viewModelLogicalStatusNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x407L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realTimeStatus
                        viewModelRealTimeStatus = viewModel.getRealTimeStatus();
                        // read viewModel.accessPoint
                        viewModelAccessPoint = viewModel.getAccessPoint();
                    }


                    // With no accessPoint the installation status stays null instead of being read
                    // from a null reference.
                    if((dirtyFlags & 0x407L) != 0) {
                            // read viewModel.accessPoint.installationStatus
                            viewModelAccessPointInstallationStatus = (((viewModelAccessPoint) != null) ? (viewModelAccessPoint.getInstallationStatus()) : (null));

                            // read viewModel.accessPoint != null ? viewModel.accessPoint.installationStatus : null
                            viewModelAccessPointInstallationStatus = ((viewModelAccessPoint) != (null) ? (viewModelAccessPointInstallationStatus) : (null));
                    }

            }
            // Each badge has its own bit, 0x20 for the third here, so one badge changing does not
            // reread the other two.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeDrawableThirdBadge
                        viewModelBadgeDrawableThirdBadge = viewModel.getBadgeDrawableThirdBadge();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeDrawableFirstBadge
                        viewModelBadgeDrawableFirstBadge = viewModel.getBadgeDrawableFirstBadge();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeDrawableSecondBadge
                        viewModelBadgeDrawableSecondBadge = viewModel.getBadgeDrawableSecondBadge();
                    }
            }
            // Same null-to-GONE rule as logicalStatus, applied to modfun.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modfun
                        viewModelModfun = viewModel.getModfun();
                    }


                    // read viewModel.modfun == null
                    viewModelModfunNull = (viewModelModfun) == (null);
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelModfunNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.modfun == null ? View.GONE : View.VISIBLE
                    viewModelModfunVisibility = ((viewModelModfunNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            // With no logicalStatusColor the color falls back to 0, a fully transparent color int,
            // so the status text is drawn transparent.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logicalStatusColor
                        viewModelLogicalStatusColor = viewModel.getLogicalStatusColor();
                    }


                    if (viewModelLogicalStatusColor != null) {
                        // read viewModel.logicalStatusColor.get()
                        viewModelLogicalStatusColorGet_1 = (viewModelLogicalStatusColor).get();
                    }
                    // read viewModel.logicalStatusColor != null ? viewModel.logicalStatusColor.get() : 0
                    viewModelLogicalStatusColorGet = ((viewModelLogicalStatusColor) != (null) ? (viewModelLogicalStatusColorGet_1) : (0));
            }
        }
        // Writes come after all reads, and each guard repeats the mask that computed its values,
        // so views whose bits are clear keep their current content.
        if ((dirtyFlags & 0x407L) != 0) {

            // The static helper takes all three values at once, so a change in any one of them
            // resends all three.
            com.dorrodor.common.view.components.AccessPointStatusView.setTypeAndStatus(this.accessPointStatusView, viewModelAccessPoint, viewModelRealTimeStatus, viewModelAccessPointInstallationStatus);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // A null drawable from the model clears the badge background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstBadge, viewModelBadgeDrawableFirstBadge);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelName);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLogicalStatus);
            this.mboundView6.setVisibility(viewModelLogicalStatusVisibility);
        }
        // The color has its own mask, 0x501, so it can be reapplied without resetting the text set
        // just above.
        if ((dirtyFlags & 0x501L) != 0) {

            this.mboundView6.setTextColor(viewModelLogicalStatusColorGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelModfun);
            this.mboundView7.setVisibility(viewModelModfunVisibility);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondBadge, viewModelBadgeDrawableSecondBadge);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thirdBadge, viewModelBadgeDrawableThirdBadge);
        }
    }
}
