/*
 * Keeps the access_point_status_enduser views in step with an AccessPointDetailsViewModel.
 * setViewModel and the property-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits, reads just the model properties whose masks
 * match, and pushes them into the matching views. invalidateAll sets bit 0x200, which is present
 * in every mask, so a full refresh updates everything. The included connection-buttons binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointStatusEnduserBindingImpl extends AccessPointStatusEnduserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: 0 is the root layout, 1 to 6 are the bound views, and 7
        // is the connection-buttons include declared inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"access_point_details_connection_buttons"},
            new int[] {7},
            new int[] {R.layout.access_point_details_connection_buttons});
        // No extra views are located by plain id; every mapped view comes from the slots described
        // above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Shows viewModel.name and is refreshed only under mask 0x282.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView5;
    /**
     * Shows viewModel.radioType and is set to GONE whenever radioTypeVisible is false.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView6;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public AccessPointStatusEnduserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the eight-element array indexed as in
        // sIncludes; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccessPointStatusEnduserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches onFieldChange, where id 0 goes to the connection-buttons
        // include and id 1 to the view model. Slots 1 to 4 and 7 become the base class's public
        // fields.
        super(bindingComponent, root, 2
            , (com.dorrodor.common.view.components.AccessPointStatusView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.dorrodor.databinding.AccessPointDetailsConnectionButtonsBinding) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags are cleared after mapBindings has found these views, so the views hold no tag
        // value afterwards.
        this.accessPointStatusView.setTag(null);
        this.firstBadge.setTag(null);
        // Registers the include as a child binding of this one.
        setContainedBinding(this.layoutConnectionButtons);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6];
        this.mboundView6.setTag(null);
        this.secondBadge.setTag(null);
        this.thirdBadge.setTag(null);
        // Marks the root view with this binding so binding lookups on that view find it.
        setRootTag(root);
        // Replaces the initial -1 with 0x200, which every mask in executeBindings contains, so the
        // first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. It is also the only bit that triggers the
                // constant setForceVisible and setLight calls on the include.
                mDirtyFlags = 0x200L;
        }
        // The include keeps its own dirty bits, so it has to be invalidated separately.
        layoutConnectionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set, or if the include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutConnectionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847: viewModel variable id
        if (847 == variableId) {
            // A value of any other type makes this cast throw ClassCastException.
            setViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel) {
        // Observation under local field id 1 moves to the new model, so its later property changes
        // reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in every mask except the 0x200-only one, so replacing the model refreshes all
            // model-driven views on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(847);
        // Only schedules a pass; executeBindings does the view work later.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same lifecycle owner as this binding.
        layoutConnectionButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which registered object changed and fieldId which of its properties;
        // true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutConnectionButtons((com.dorrodor.databinding.AccessPointDetailsConnectionButtonsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutConnectionButtons(com.dorrodor.databinding.AccessPointDetailsConnectionButtonsBinding LayoutConnectionButtons, int fieldId) {
        // A change of the include on field id 0 sets 0x1. No mask in executeBindings tests 0x1, so
        // this only marks the binding as pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // maps changed view model property ids to dirty flags
    private boolean onChangeViewModel(com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x2, the same bit setViewModel sets. The other listed ids each set one
        // bit: 2→0x4, 653→0x8, 78→0x10, 79→0x20, 80→0x40, 547→0x80 and 651→0x100. Unlisted ids set
        // nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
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
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 547) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 651) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The defaults are what the views get when viewModel is null: null texts and backgrounds,
        // GONE for the radio type, and nulls for the status view.
        int viewModelRadioTypeVisibleViewVISIBLEViewGONE = 0;
        // mViewModel is read once so the whole pass uses a single model reference.
        com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelRadioType = null;
        boolean viewModelRadioTypeVisible = false;
        java.lang.String viewModelName = null;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;
        com.dorrodor.business.model.accesspoint.AccessPoint.RealTimeStatus viewModelRealTimeStatus = null;
        android.graphics.drawable.Drawable viewModelBadgeDrawableFirstBadge = null;
        com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO.InstallationStatus accessPointInstallationStatus = null;
        android.graphics.drawable.Drawable viewModelBadgeDrawableSecondBadge = null;
        android.graphics.drawable.Drawable viewModelBadgeDrawableThirdBadge = null;

        // The snapshot is taken and cleared under the lock, so bits set by another thread after
        // this point stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3fe covers every stored bit except 0x1, so an include-only change skips all model
        // reads.
        if ((dirtyFlags & 0x3feL) != 0) {


            // For example, a change on field id 651 leaves dirtyFlags at 0x100. That matches 0x302
            // here but not 0x202, so only the visibility is recomputed and the radio-type text is
            // left alone.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.radioTypeVisible
                        viewModelRadioTypeVisible = viewModel.isRadioTypeVisible();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelRadioTypeVisible) {
                            // 0x800 and 0x400 go only into the local copy to record the chosen
                            // branch; no later mask tests them.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.radioTypeVisible? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelRadioTypeVisibleViewVISIBLEViewGONE = ((viewModelRadioTypeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                if ((dirtyFlags & 0x212L) != 0
                        && viewModel != null) {
                    // read viewModel.badgeDrawableFirstBadge
                    viewModelBadgeDrawableFirstBadge = viewModel.getBadgeDrawableFirstBadge();
                }
                if ((dirtyFlags & 0x202L) != 0
                        && viewModel != null) {
                    // read viewModel.radioType
                    viewModelRadioType = viewModel.getRadioType();
                }
                if ((dirtyFlags & 0x222L) != 0
                        && viewModel != null) {
                    // read viewModel.badgeDrawableSecondBadge
                    viewModelBadgeDrawableSecondBadge = viewModel.getBadgeDrawableSecondBadge();
                }

                // The status view needs accessPoint, realTimeStatus and the installation status
                // together. A null accessPoint leaves installationStatus null.
                if ((dirtyFlags & 0x20eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.realTimeStatus
                        viewModelRealTimeStatus = viewModel.getRealTimeStatus();
                        // read viewModel.accessPoint
                        viewModelAccessPoint = viewModel.getAccessPoint();
                    }


                    if (viewModelAccessPoint != null) {
                        // read viewModel.accessPoint.installationStatus
                        accessPointInstallationStatus = viewModelAccessPoint.getInstallationStatus();
                    }
                }
                if ((dirtyFlags & 0x242L) != 0
                        && viewModel != null) {
                    // read viewModel.badgeDrawableThirdBadge
                    viewModelBadgeDrawableThirdBadge = viewModel.getBadgeDrawableThirdBadge();
                }
                if ((dirtyFlags & 0x282L) != 0
                        && viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x20eL) != 0) {

            // All three values are passed even when only one of bits 0x4 or 0x8 changed.
            com.dorrodor.common.view.components.AccessPointStatusView.setTypeAndStatus(this.accessPointStatusView, viewModelAccessPoint, viewModelRealTimeStatus, accessPointInstallationStatus);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstBadge, viewModelBadgeDrawableFirstBadge);
        }
        // Runs only on a full refresh, because both arguments are constants.
        if ((dirtyFlags & 0x200L) != 0) {

                this.layoutConnectionButtons.setForceVisible(true);
                this.layoutConnectionButtons.setLight(true);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // The include receives the model whenever 0x2 or 0x200 is set: on replacement, on a
            // field-id-0 change or on a full refresh.
            this.layoutConnectionButtons.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRadioType);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelName);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView6.setVisibility(viewModelRadioTypeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondBadge, viewModelBadgeDrawableSecondBadge);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thirdBadge, viewModelBadgeDrawableThirdBadge);
        }
        // Runs the include's pending bindings after the setters above, so its views update in this
        // same pass.
        executeBindingsOn(layoutConnectionButtons);
    }
}
