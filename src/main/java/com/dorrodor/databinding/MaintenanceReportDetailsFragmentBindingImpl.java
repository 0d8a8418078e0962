/*
 * Binds the maintenance report details screen. It shows installer, start time and end time in
 * three header views, and swaps between an empty-state text and the list based on the model's
 * empty flag. Two observed slots feed onFieldChange: slot 0 is the included loader binding and
 * slot 1 is the view model. Each change sets one bit in mDirtyFlags and schedules a pass.
 * executeBindings snapshots the bits, rereads only the properties whose masks match, updates the
 * matching views, and then runs the included loader binding's own pass.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MaintenanceReportDetailsFragmentBindingImpl extends MaintenanceReportDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the eight binding slots. The root at index 0 includes the waiting layout, and
        // its binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"access_point_in_maintenance_waiting_fragment"},
            new int[] {6},
            new int[] {com.dorrodor.R.layout.access_point_in_maintenance_waiting_fragment});
        // containerInfo carries no binding tag, so it is found by its resource id and placed in
        // slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.containerInfo, 7);
    }
    // views
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView5;

    public MaintenanceReportDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 to 3 header views, 4 list, 5 empty-state text, 6 included
        // binding, 7 container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MaintenanceReportDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1, which match the two cases handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (com.dorrodor.databinding.AccessPointInMaintenanceWaitingFragmentBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registers the included binding as a child of this one, so that its changes and pending
        // state are tied to this binding.
        setContainedBinding(this.customLoaderView);
        // layoutIcon is the root view of the layout, since it comes from bindings index 0.
        this.layoutIcon.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.SCTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every mask in executeBindings (0x7e, 0x62, 0x4a, 0x52, 0x46), so
                // a full invalidate refreshes all bound values.
                mDirtyFlags = 0x40L;
        }
        // Cascades the invalidation to the included loader so that it also rebinds everything.
        customLoaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts a pending pass in the included binding as pending for this one, even when this
        // binding's own flags are zero.
        if (customLoaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportDetailsViewModel ViewModel) {
        // Observes the new view model under local field 1, so its property changes arrive in
        // onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all four masks, so swapping the model rereads installer, times and
            // empty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding as well, so any lifecycle-aware bindings
        // inside it follow the same owner.
        customLoaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId chooses the observed object, and any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomLoaderView((com.dorrodor.databinding.AccessPointInMaintenanceWaitingFragmentBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomLoaderView(com.dorrodor.databinding.AccessPointInMaintenanceWaitingFragmentBinding CustomLoaderView, int fieldId) {
        // Field id 0 marks a change to the whole object. Bit 0x1 is in none of the masks in
        // executeBindings, so such a change only leads to a pass in which executeBindingsOn
        // updates the loader.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportDetailsViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x2, the same bit setViewModel uses, so every property is
        // reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 402) {
            // installer
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 751) {
            // startTime
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 281) {
            // endTime
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 267) {
            // empty
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears under the lock, so a change arriving during the pass sets bits for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInstaller = null;
        int viewModelEmptyViewVisibleViewGONE = 0;
        com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelStartTime = null;
        int viewModelEmptyViewGONEViewVisible = 0;
        java.lang.String viewModelEndTime = null;
        boolean viewModelEmpty = false;

        if ((dirtyFlags & 0x7eL) != 0) {


            // The empty flag is reread when the model is swapped (0x2), when empty changes (0x20)
            // or on invalidate (0x40). A null model leaves it false.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.isEmpty();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelEmpty) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.empty ? View.VISIBLE : View.GONE
                viewModelEmptyViewVisibleViewGONE = ((viewModelEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.empty ? View.GONE : View.VISIBLE
                viewModelEmptyViewGONEViewVisible = ((viewModelEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Example: a change to startTime alone sets 0x8. 0x8 & 0x4a is nonzero while 0x8 &
            // 0x52 and 0x8 & 0x46 are zero, so only the start time is reread.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
            }

            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                    }
            }

            // Installer is reread on 0x4, 0x2 or 0x40. With a null model it stays null, and its
            // header is set to null.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.installer
                        viewModelInstaller = viewModel.getInstaller();
                    }
            }
        }
        if ((dirtyFlags & 0x7eL) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {

                // The two views always get opposite visibilities, so exactly one of the
                // empty-state text and the list is shown.
                this.mboundView5.setVisibility(viewModelEmptyViewVisibleViewGONE);
                this.recyclerView.setVisibility(viewModelEmptyViewGONEViewVisible);
            }
            if ((dirtyFlags & 0x46L) != 0) {

                // The three headers take installer, start time and end time in order, through
                // HeaderAndButtonView's static setValue.
                com.dorrodor.common.view.components.HeaderAndButtonView.setValue(this.mboundView1, viewModelInstaller);
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                com.dorrodor.common.view.components.HeaderAndButtonView.setValue(this.mboundView2, viewModelStartTime);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                com.dorrodor.common.view.components.HeaderAndButtonView.setValue(this.mboundView3, viewModelEndTime);
            }
        }
        // Runs whatever the included loader binding has pending on every pass, whichever bits were
        // set here.
        executeBindingsOn(customLoaderView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: customLoaderView
        0x2L: viewModel
        0x4L: viewModel.installer
        0x8L: viewModel.startTime
        0x10L: viewModel.endTime
        0x20L: viewModel.empty
        0x40L: null
        0x80L / 0x100L: !viewModel.empty false / true
        0x200L / 0x400L: viewModel.empty false / true
    flag mapping end*/
}
