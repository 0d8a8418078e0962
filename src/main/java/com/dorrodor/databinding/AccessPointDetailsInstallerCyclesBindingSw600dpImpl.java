/*
 * Binds an access point details view model to a fixed tree of views: text fields, two visibility
 * states, a background colour and a last-online hint. Changes arrive as dirty bits in mDirtyFlags.
 * setViewModel sets one bit, onChangeViewModel sets one bit per observed property, and
 * invalidateAll sets one bit that covers everything. executeBindings takes and clears those bits
 * under the instance lock, reads only the view model getters whose masks match, and then writes
 * only the matching views. Call order matters: the constructor ends with invalidateAll, so the
 * first pass refreshes every view, and later passes touch only what changed.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R.ViewIds;
import com.dorrodor.utils.SCUtils;

/**
 * Slot N of the mapped views array goes to boundViewN for slots 0 and 2 to 9; slots 1 and 10 are
 * passed to the superclass constructor instead.
 */
public class AccessPointDetailsInstallerCyclesBindingSw600dpImpl extends AccessPointDetailsInstallerCyclesBinding  {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to expand.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // layout_cycles is found by its view id, not by a binding tag, and this entry makes
        // mapBindings store it at index 10, which the constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_cycles, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing boundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing boundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing boundView4;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing boundView5;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing boundView6;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing boundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundView8;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing boundView9;

    public AccessPointDetailsInstallerCyclesBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the array mapBindings fills, so indices 0 to 10 are valid and each
        // cast below must match the view type placed in that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccessPointDetailsInstallerCyclesBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the number of observable slots; slot 0 is the only one, and
        // setViewModel registers with updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        this.boundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view; each bound view gets
        // the same treatment below.
        this.boundView0.setTag(null);
        this.boundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[9];
        this.boundView9.setTag(null);
        // viewLastOnline is a superclass field filled from the array above; its tag is cleared
        // like the others.
        this.viewLastOnline.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-refresh bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4000 is part of every mask tested in executeBindings, so this one bit
                // refreshes every view. Plain assignment is enough because that bit already covers
                // any other pending bit.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones not yet consumed by executeBindings, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter; a value of the wrong type fails the
        // cast with ClassCastException.
        if (416 == variableId) {
            setIsCommandsViewModel((java.lang.Boolean) variable);
        }
        else if (847 == variableId) {
            setViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCommandsViewModel(@Nullable java.lang.Boolean IsCommandsViewModel) {
        this.mIsCommandsViewModel = IsCommandsViewModel;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel) {
        // Stops observing whatever slot 0 held before and observes the new model, so its property
        // notifications reach onFieldChange with localFieldId 0; a null model leaves the slot with
        // nothing to observe.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so swapping the model re-reads every
            // getter, just as invalidateAll does.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding know that the view model variable changed, then
        // asks for a rebind pass.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot number is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel, int fieldId) {
        // Field id 0 marks a change of the whole object and sets 0x1, which matches every mask.
        // Each branch below sets exactly one bit, chosen so that only the views that depend on
        // that property are refreshed.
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
        // An unknown field id sets no bit and returns false, so no rebind is scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change that arrives while this
            // pass runs sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so the whole pass uses one model even if setViewModel runs
        // at the same time.
        com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModel = mViewModel;
        // These defaults are what the views get when the model is null: null texts, people count
        // GONE, cycles INVISIBLE, colour 0, and the last-online hint GONE.
        boolean viewModelCyclesNumberVisible = false;
        com.dorrodor.utils.SCColor viewModelPeopleCountBackgroundColor = null;
        int accessPViewModelPeopleCountBackgroundColorPeopleCountLayoutNetworkViewAndroidColorBackground = 0;
        boolean viewModelPeopleCountVisible = false;
        int peopleCountLoadingProgressNetworkViewVISIBLEViewModelCyclesNumberVisibleViewVisible = 0;
        int peopleInfoSeparatorNetworkViewINVISIBLEViewModelPeopleCountVisibleViewGone = 0;
        boolean viewModelGoOnline = false;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;
        java.lang.String viewModelPeopleCount = null;
        java.lang.String viewModelLastConnectedLabel = null;
        java.lang.String viewModelLastConnectedDateTime = null;
        java.lang.String viewModelStatusInfo2Title = null;
        int lastOnlineVisibility = 0;
        java.lang.String viewModelStatusInfo1Title = null;
        boolean viewAccessPViewModelGoOnlineViewModelGoOffline = false;
        java.lang.String viewModelStatusInfo2Value = null;
        java.lang.String viewModelStatusInfo1Value = null;
        boolean accessPViewModelIsSmart = false;

        // 0x7ffd covers bit 0x1 and bits 0x4 to 0x4000. For example, a change to field 2 gives 0x4
        // & 0x7ffd = 0x4, so this block runs, while a value of just 0x2 would skip it.
        if ((dirtyFlags & 0x7ffdL) != 0) {


            // Each mask is 0x4000 | one property bit | 0x1. Here 0x4041 = 0x4000 + 0x40 (field
            // 758) + 0x1, so only these three sources re-read statusInfo1Title.
            if ((dirtyFlags & 0x4041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusInfo1Title
                        viewModelStatusInfo1Title = viewModel.getStatusInfo1Title();
                    }
            }
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.peopleCountVisible
                        viewModelPeopleCountVisible = viewModel.isPeopleCountVisible();
                    }
                // The branch bits OR-ed in here change only the local copy and never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x5001L) != 0) {
                    if(viewModelPeopleCountVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModelPeopleCountVisible ? View.VISIBLE : View.GONE
                    peopleInfoSeparatorNetworkViewINVISIBLEViewModelPeopleCountVisibleViewGone = ((viewModelPeopleCountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusInfo2Title
                        viewModelStatusInfo2Title = viewModel.getStatusInfo2Title();
                    }
            }
            if ((dirtyFlags & 0x4801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.peopleCountBackgroundColor
                        viewModelPeopleCountBackgroundColor = viewModel.getPeopleCountBackgroundColor();
                    }


                    // A null colour leaves the value at 0, so the background becomes a
                    // ColorDrawable of 0.
                    if (viewModelPeopleCountBackgroundColor != null) {
                        // read viewModel.peopleCountBackgroundColor.get()
                        accessPViewModelPeopleCountBackgroundColorPeopleCountLayoutNetworkViewAndroidColorBackground = viewModelPeopleCountBackgroundColor.get();
                    }
            }
            if ((dirtyFlags & 0x4101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cyclesNumberVisible
                        viewModelCyclesNumberVisible = viewModel.isCyclesNumberVisible();
                    }
                // When the cycles number is hidden, boundView5 and boundView7 use INVISIBLE and
                // keep their layout space. The people count block above uses GONE instead, which
                // collapses boundView8.
                if((dirtyFlags & 0x4101L) != 0) {
                    if(viewModelCyclesNumberVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModelCyclesNumberVisible ? View.VISIBLE : View.INVISIBLE
                    peopleCountLoadingProgressNetworkViewVISIBLEViewModelCyclesNumberVisibleViewVisible = ((viewModelCyclesNumberVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x4081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusInfo1Value
                        viewModelStatusInfo1Value = viewModel.getStatusInfo1Value();
                    }
            }
            if ((dirtyFlags & 0x4021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastConnectedDateTime
                        viewModelLastConnectedDateTime = viewModel.getLastConnectedDateTime();
                    }
            }
            if ((dirtyFlags & 0x4401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusInfo2Value
                        viewModelStatusInfo2Value = viewModel.getStatusInfo2Value();
                    }
            }
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.peopleCount
                        viewModelPeopleCount = viewModel.getPeopleCount();
                    }
            }
            if ((dirtyFlags & 0x4011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastConnectedLabel
                        viewModelLastConnectedLabel = viewModel.getLastConnectedLabel();
                    }
            }
            // 0x400d = 0x4000 + 0x8 + 0x4 + 0x1, the sources that can change the access point or
            // the online state.
            if ((dirtyFlags & 0x400dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accessPoint
                        viewModelAccessPoint = viewModel.getAccessPoint();
                    }


                    // read !viewModel.accessPoint.isSmart()
                    accessPViewModelIsSmart = !(viewModelAccessPoint != null ? viewModelAccessPoint.isSmart() : false);
                // accessPViewModelIsSmart holds the negation of isSmart, and a null access point
                // counts as not smart, so the value is true then.
                if((dirtyFlags & 0x400dL) != 0) {
                    if(accessPViewModelIsSmart) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            // Bit 0x20000 is set only when the access point is smart, and it is
                            // the only branch bit read later, where it gates the isOnline call.
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        // isOnline is called only for a smart access point. Otherwise viewModelGoOnline stays
        // false, and the result below does not depend on it.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.online
                    viewModelGoOnline = viewModel.isOnline();
                }
        }


        // Worked example: a smart point that is offline gives false. If the network is available,
        // !true = false, which leads to VISIBLE; if the network is missing, the result is true,
        // which leads to GONE. A point that is not smart always gives true, so the hint is GONE.
        if((dirtyFlags & 0x400dL) != 0) {

                // read !viewModel.accessPoint.isSmart() ? true : viewModel.online
                viewAccessPViewModelGoOnlineViewModelGoOffline = ((accessPViewModelIsSmart) ? (true) : (viewModelGoOnline));
            if((dirtyFlags & 0x400dL) != 0) {
                if(viewAccessPViewModelGoOnlineViewModelGoOffline) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // the network is only checked when offline; the hint is hidden unless offline with network available
                viewAccessPViewModelGoOnlineViewModelGoOffline = ((viewAccessPViewModelGoOnlineViewModelGoOffline) ? (true) : (!SCUtils.INSTANCE.isNetworkAvailable()));
            if((dirtyFlags & 0x400dL) != 0) {
                if(viewAccessPViewModelGoOnlineViewModelGoOffline) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read viewAccessPViewModelGoOnlineViewModelGoOffline ? View.GONE : View.VISIBLE
                lastOnlineVisibility = ((viewAccessPViewModelGoOnlineViewModelGoOffline) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The write phase starts here. Each view is updated only when its mask matches, using the
        // values computed above, or the null defaults if the model is null.
        if ((dirtyFlags & 0x4041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, viewModelStatusInfo1Title);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            // The int colour is wrapped in a ColorDrawable before it is set as the background of
            // boundView8.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(accessPViewModelPeopleCountBackgroundColorPeopleCountLayoutNetworkViewAndroidColorBackground));
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, viewModelLastConnectedLabel);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, viewModelStatusInfo2Title);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, viewModelStatusInfo1Value);
        }
        // One cycles visibility value drives both boundView5 and boundView7, so these two views
        // always show or hide together.
        if((dirtyFlags & 0x4101L) != 0) {

            this.boundView5.setVisibility(peopleCountLoadingProgressNetworkViewVISIBLEViewModelCyclesNumberVisibleViewVisible);
            this.boundView7.setVisibility(peopleCountLoadingProgressNetworkViewVISIBLEViewModelCyclesNumberVisibleViewVisible);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, viewModelStatusInfo2Value);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            this.boundView8.setVisibility(peopleInfoSeparatorNetworkViewINVISIBLEViewModelPeopleCountVisibleViewGone);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView9, viewModelPeopleCount);
        }
        // Uses the same mask as the computation block, so lastOnlineVisibility is always freshly
        // computed whenever it is applied.
        if ((dirtyFlags & 0x400dL) != 0) {

            this.viewLastOnline.setVisibility(lastOnlineVisibility);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, viewModelLastConnectedDateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
