/*
 * Keeps an access point details panel in step with an AccessPointDetailsViewModel through Android
 * data binding. setViewModel registers the model as observed field 0, so its property
 * notifications reach onFieldChange and then onChangeViewModel, which ORs one bit per property id
 * into mDirtyFlags. executeBindings later takes and clears those bits under the object lock. It
 * then calls only the getters whose masks match and pushes text, visibility and background into
 * the mapped views. invalidateAll sets bit 0x4000, which every mask includes, so it forces a full
 * pass.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

/**
 * Each dirty bit from 0x4 to 0x2000 stands for one view-model property, and 0x1 for the view model
 * itself. Every refresh mask combines a property bit with 0x1 and 0x4000, so replacing the model
 * or invalidating refreshes every view.
 */
public class AccessPointDetailsInstallerCyclesBindingImpl extends AccessPointDetailsInstallerCyclesBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_cycles is stored at slot 10 of the bindings array so the constructor can hand it
        // to the base class.
        sViewsWithIds.put(R.id.layout_cycles, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView4;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView5;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView6;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView9;

    public AccessPointDetailsInstallerCyclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array, putting tagged
        // views at their index and layout_cycles at slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccessPointDetailsInstallerCyclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // used by setViewModel. Slots 10 and 1 go to the base class as its two layout views.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tag that let mapBindings find this view; the same is done for every
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[9];
        this.mboundView9.setTag(null);
        this.viewLastOnline.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-refresh bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4000 already sits in every refresh mask and
                // makes any pending property bits redundant.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full-refresh request that has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 416 and 847 are the ids of the two layout variables. Any other id leaves both untouched
        // and returns false, so the caller can tell the variable does not belong to this layout.
        if (416 == variableId) {
            setIsCommandsViewModel((Boolean) variable);
        }
        else if (847 == variableId) {
            setViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCommandsViewModel(@Nullable Boolean IsCommandsViewModel) {
        // Only stores the flag; no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mIsCommandsViewModel = IsCommandsViewModel;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel) {
        // Registering under local field 0 makes this binding listen to the new model in place of
        // any previous one. Passing null leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every refresh mask, so a new model refreshes all views. A null model
            // resets them to the defaults declared in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing this binding that its viewModel variable changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed object: the view model registered in
            // setViewModel.
            case 0 :
                return onChangeViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }
    // Maps the changed view-model property id to its dirty flag
    private boolean onChangeViewModel(com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel, int fieldId) {
        // fieldId 0 is the whole-object notification and sets 0x1, which redraws everything just
        // like a new model. Each other matched id sets its own bit; for example, 761 sets 0x400,
        // which only the statusInfo2Value mask 0x4401 contains. Returning true asks the framework
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 594) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 462) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 461) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 758) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 759) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 760) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 761) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 619) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 620) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 618) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Unmatched ids change nothing and return false, so no rebind is scheduled for them.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Besides the snapshot, this copy collects branch bits above 0x4000 during the read phase;
        // 0x20000 among them decides whether online is read.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a notification arriving mid-pass sets
            // fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Object variables
        com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModel = mViewModel;

        // Integer variables
        int viewModelPeopleCountBackgroundColorGet = 0;
        int viewModelPeopleCountVisibility = 0;
        int viewModelIsCyclesNumberVisibilityVISIBLEViewVISIBLE = 0;
        int viewLastOnlineVisibility = 0;

        // String variables
        java.lang.String viewModelStatusInfo1Title = null;
        java.lang.String viewModelStatusInfo2Title = null;
        java.lang.String viewModelStatusInfo1Value = null;
        java.lang.String viewModelLastConnectedDateTime = null;
        java.lang.String viewModelStatusInfo2Value = null;
        java.lang.String viewModelLastConnectedLabel = null;
        java.lang.String viewModelPeopleCount = null;

        // Boolean variables
        boolean viewModelPeopleCountVisible = false;
        boolean viewModelIsCyclesNumberVisible = false;
        boolean viewModelIsOnline = false;
        boolean viewModelAccessPointNotSmart = false;
        boolean lastOnlineVisible = false;

        // Instance variables
        com.dorrodor.utils.SCColor viewModelPeopleCountBackgroundColor = null;
        boolean viewModelAccessPointIsSmart = false;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;

        // 0x7ffd covers every bit from 0x1 to 0x4000 except 0x2, so any view-model change or full
        // refresh enters the read phase.
        if ((dirtyFlags & 0x7ffdL) != 0) {



            // Trace: a statusInfo1Title change sets 0x40. Since 0x40 & 0x4041 is nonzero and no
            // other mask holds 0x40, only this getter and the setText on mboundView4 run.
            if (((dirtyFlags & 0x4041L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.statusInfo1Title
                    viewModelStatusInfo1Title = viewModel.getStatusInfo1Title();
                }
            }
            // With a null model the flag stays false, so the people count row becomes GONE.
            if (((dirtyFlags & 0x5001L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.peopleCountVisible
                    viewModelPeopleCountVisible = viewModel.isPeopleCountVisible();
                }
                    if((dirtyFlags & 0x5001L) != 0) {
                        if(viewModelPeopleCountVisible) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                if(viewModelPeopleCountVisible) {
                    viewModelPeopleCountVisibility = android.view.View.VISIBLE;
                } else {
                    viewModelPeopleCountVisibility = android.view.View.GONE;
                }
            }
            if (((dirtyFlags & 0x4201L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.statusInfo2Title
                    viewModelStatusInfo2Title = viewModel.getStatusInfo2Title();
                }
            }
            // The color object and its int value are read together. A changed color therefore also
            // needs its own property notification (bit 0x800) to be picked up.
            if (((dirtyFlags & 0x4801L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.peopleCountBackgroundColor
                    viewModelPeopleCountBackgroundColor = viewModel.getPeopleCountBackgroundColor();
                }


                // A missing color leaves 0, so the row gets a ColorDrawable of color 0.
                if (viewModelPeopleCountBackgroundColor != null) {
                    // read viewModel.peopleCountBackgroundColor.get()
                    viewModelPeopleCountBackgroundColorGet = viewModelPeopleCountBackgroundColor.get();
                }
            }
            if (((dirtyFlags & 0x4101L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.cyclesNumberVisible
                    viewModelIsCyclesNumberVisible = viewModel.isCyclesNumberVisible();
                }
                    if((dirtyFlags & 0x4101L) != 0) {
                        if(viewModelIsCyclesNumberVisible) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                // Unlike the people count row, hidden cycles use INVISIBLE, so the two value views
                // keep their space in the layout.
                if(viewModelIsCyclesNumberVisible) {
                    viewModelIsCyclesNumberVisibilityVISIBLEViewVISIBLE = android.view.View.VISIBLE;
                } else {
                    viewModelIsCyclesNumberVisibilityVISIBLEViewVISIBLE = android.view.View.INVISIBLE;
                }
            }
            if (((dirtyFlags & 0x4081L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.statusInfo1Value
                    viewModelStatusInfo1Value = viewModel.getStatusInfo1Value();
                }
            }
            if (((dirtyFlags & 0x4021L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.lastConnectedDateTime
                    viewModelLastConnectedDateTime = viewModel.getLastConnectedDateTime();
                }
            }
            if (((dirtyFlags & 0x4401L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.statusInfo2Value
                    viewModelStatusInfo2Value = viewModel.getStatusInfo2Value();
                }
            }
            if (((dirtyFlags & 0x6001L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.peopleCount
                    viewModelPeopleCount = viewModel.getPeopleCount();
                }
            }
            if (((dirtyFlags & 0x4011L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.lastConnectedLabel
                    viewModelLastConnectedLabel = viewModel.getLastConnectedLabel();
                }
            }
            // Bits 0x4 and 0x8 (property ids 2 and 594) share this mask with the lastOnline block
            // below. Either change recomputes the access point, the online state and the
            // lastOnline visibility together.
            if (((dirtyFlags & 0x400dL) != 0)) {

                if (viewModel != null) {
                    // read viewModel.accessPoint
                    viewModelAccessPoint = viewModel.getAccessPoint();
                }


                // A null access point reads as not smart and so counts as online below.
                if (viewModelAccessPoint != null) {
                    // read viewModel.accessPoint.smart
                    viewModelAccessPointIsSmart = viewModelAccessPoint.isSmart();
                }


                        // read !viewModel.accessPoint.smart
                        viewModelAccessPointNotSmart = !viewModelAccessPointIsSmart;
                    // Bit 0x20000 is set only for a smart access point, and it is what lets the
                    // next block call isOnline.
                    if((dirtyFlags & 0x400dL) != 0) {
                        if(viewModelAccessPointNotSmart) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x20000L) != 0) {

                // Skipped for a non-smart access point, since the ternary below replaces the
                // result with true anyway.
                if (viewModel != null) {
                    // read viewModel.online
                    viewModelIsOnline = viewModel.isOnline();
                }
        }
        // Example: a smart, offline access point with the network available gives online false,
        // lastOnlineVisible true and VISIBLE. A smart access point that is offline with no network
        // gives GONE. A non-smart one, or a null model, is treated as online and also gives GONE.
        if ((dirtyFlags & 0x400dL) != 0) {

                    // read !viewModel.accessPoint.smart ? true: viewModel.online
                    viewModelIsOnline = ((viewModelAccessPointNotSmart) ? (true) : (viewModelIsOnline));
                if((dirtyFlags & 0x400dL) != 0) {
                    if(viewModelIsOnline) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            // the network is only checked while offline
            lastOnlineVisible = !viewModelIsOnline && com.dorrodor.utils.SCUtils.INSTANCE.isNetworkAvailable();
                if((dirtyFlags & 0x400dL) != 0) {
                    if(!lastOnlineVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read viewModel.online ? View.GONE : SCUtils.isNetworkAvailable() ? View.VISIBLE : View.GONE
                    viewLastOnlineVisibility = ((lastOnlineVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The write phase reuses the read-phase masks, so each view is set only from a value
        // computed in this same pass.
        if ((dirtyFlags & 0x400dL) != 0) {

            this.viewLastOnline.setVisibility(viewLastOnlineVisibility);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLastConnectedLabel);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLastConnectedDateTime);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStatusInfo1Title);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStatusInfo1Value);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            // One flag drives both value views, mboundView5 and mboundView7, while their texts are
            // set under their own masks.
            this.mboundView5.setVisibility(viewModelIsCyclesNumberVisibilityVISIBLEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelIsCyclesNumberVisibilityVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelStatusInfo2Title);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStatusInfo2Value);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            // The int color is wrapped in a ColorDrawable before it is set as the people count
            // row's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelPeopleCountBackgroundColorGet));
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            // The row is hidden with GONE, so it takes no space when the count is not shown.
            this.mboundView8.setVisibility(viewModelPeopleCountVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // A null count, as with a null model, goes straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPeopleCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
