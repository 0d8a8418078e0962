/*
 * Keeps the rtx_item views in step with an RTXAutomationsItemViewModel. It records what changed as
 * bits in mDirtyFlags, and executeBindings applies only the updates those bits require.
 * setViewModel and invalidateAll set bits directly, while change events from the registered view
 * model arrive through onFieldChange and onChangeViewModel. Bits 0x1 (view model replaced, or all
 * of its properties changed) and 0x8 (full rebind) refresh every view. Bits 0x2 and 0x4, set for
 * field ids 2 and 653, refresh only the access point status view. After construction, mDirtyFlags
 * is changed only under the instance lock.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RtxItemBindingImpl extends RtxItemBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-mapped views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Image view at bindings index 9. The base class does not expose it, and its visibility
     * follows memoryFull together with tvFullMemory.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;

    // Dirty flag for tracking data binding updates.
    private long mDirtyFlags = -1L;

    public RtxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 11 entries, one for each bound view,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RtxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, used for the view model. Index map: 0
        // is layoutContent, 1 is the status view, 2 to 8 are the text values, 9 is the image view
        // and 10 is tvFullMemory.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.AccessPointStatusView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.dorrodor.common.view.components.SCTextView) bindings[4]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[10]
            , (com.dorrodor.common.view.components.SCTextView) bindings[7]
            , (com.dorrodor.common.view.components.SCTextView) bindings[8]
            , (com.dorrodor.common.view.components.SCTextView) bindings[5]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            , (com.dorrodor.common.view.components.SCTextView) bindings[6]
            );
        // Clears the tag on each view that mapBindings used to find it.
        this.accessPointStatusView.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddressValue.setTag(null);
        this.tvFullMemory.setTag(null);
        this.tvPendingValue.setTag(null);
        this.tvRadioTypeValue.setTag(null);
        this.tvRegisteredValue.setTag(null);
        this.tvSubtitleValue.setTag(null);
        this.tvTitleValue.setTag(null);
        this.tvWaitingValue.setTag(null);
        // Links this binding to the root view so a later bind call on that root can return it.
        setRootTag(root);
        // Replaces the initial all-ones value with the full-rebind bit and schedules the first
        // pass, so every view is filled once even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overwrites any pending bits rather than adding to them, because the full
                // rebind already covers every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 847 belongs to this layout. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable was not accepted.
        boolean variableSet = true;
        // 847 is the binding variable id of viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.radiotransmitters.viewmodel.RTXAutomationsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.radiotransmitters.viewmodel.RTXAutomationsItemViewModel ViewModel) {
        // Observes the new view model in slot 0, so its change events reach onFieldChange with
        // localFieldId 0. It replaces whatever was previously registered in that slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own viewModel property changed, then schedules
        // a rebind that applies the 0x1 bit.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.radiotransmitters.viewmodel.RTXAutomationsItemViewModel) object, fieldId);
        }
        return false;
    }
    // Field id 0 means that every property of the view model changed.
    private boolean onChangeViewModel(com.dorrodor.radiotransmitters.viewmodel.RTXAutomationsItemViewModel ViewModel, int fieldId) {
        // Example: an event with field id 653 sets only 0x4. In executeBindings, 0x4 & 0x9 is
        // zero, so the texts are left as they are. 0x4 & 0xf is non-zero, so the status view is
        // refreshed. An unknown id sets no bit and returns false.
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
        else if (fieldId == 653) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change reported while
            // this pass runs sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelWaitingCount = null;
        boolean viewModelMemoryFull = false;
        java.lang.String viewModelRadioTypeLabel = null;
        com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO.InstallationStatus accessPointGetInstallationStatus = null;
        com.dorrodor.business.model.accesspoint.AccessPoint.RealTimeStatus viewModelRealTimeStatus = null;
        java.lang.String viewModelPendingCount = null;
        java.lang.String viewModelRegisteredCount = null;
        com.dorrodor.radiotransmitters.viewmodel.RTXAutomationsItemViewModel viewModel = mViewModel;
        int viewModelMemoryFullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSubtitle = null;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 means the view model bit or the full-rebind bit, and only these reload the texts
            // and memoryFull. With a null view model every text stays null and memoryFull stays
            // false.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.radioTypeLabel
                        viewModelRadioTypeLabel = viewModel.getRadioTypeLabel(getRoot().getContext());
                        // read viewModel.waitingCount
                        viewModelWaitingCount = viewModel.getWaitingCount();
                        // read viewModel.memoryFull
                        viewModelMemoryFull = viewModel.getMemoryFull();
                        // read viewModel.registeredCount
                        viewModelRegisteredCount = viewModel.getRegisteredCount();
                        // read viewModel.pendingCount
                        viewModelPendingCount = viewModel.getPendingCount();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                // memoryFull true gives VISIBLE for both the image view and tvFullMemory. False,
                // including a null view model, gives GONE, which removes both from the layout.
                if((dirtyFlags & 0x9L) != 0) {
                    if(viewModelMemoryFull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.memoryFull ? View.VISIBLE : View.GONE
                    viewModelMemoryFullViewGONEViewVISIBLE = ((viewModelMemoryFull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The access point and its real-time status are read whenever any bit in 0xf is
                // set, not only 0x9, because field ids 2 and 653 must also refresh the status
                // view.
                if (viewModel != null) {
                    // read viewModel.realTimeStatus
                    viewModelRealTimeStatus = viewModel.getRealTimeStatus();
                    // read viewModel.accessPoint
                    viewModelAccessPoint = viewModel.getAccessPoint();
                }


                // With no access point, or no view model, the installation status stays null and
                // is passed on as null.
                if (viewModelAccessPoint != null) {
                    // read viewModel.accessPoint.getInstallationStatus()
                    accessPointGetInstallationStatus = viewModelAccessPoint.getInstallationStatus();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // All three inputs go in together, so the status view is refreshed as a whole even
            // when only one of them changed.
            com.dorrodor.common.view.components.AccessPointStatusView.setTypeAndStatus(this.accessPointStatusView, viewModelAccessPoint, viewModelRealTimeStatus, accessPointGetInstallationStatus);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Texts and visibility are rewritten only for 0x9, so events with field ids 2 or 653
            // leave them untouched.
            this.mboundView9.setVisibility(viewModelMemoryFullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressValue, viewModelAddress);
            this.tvFullMemory.setVisibility(viewModelMemoryFullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPendingValue, viewModelPendingCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioTypeValue, viewModelRadioTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisteredValue, viewModelRegisteredCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitleValue, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleValue, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitingValue, viewModelWaitingCount);
        }
    }
}
