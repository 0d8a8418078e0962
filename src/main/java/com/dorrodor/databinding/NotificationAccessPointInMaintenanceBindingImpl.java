/*
 * Keeps the in-maintenance notification in step with an AccessPointDetailsViewModel. The root
 * layout shows only while the access point is in maintenance, the message text follows the
 * maintenance status label, and the continue, stop and save buttons each show or hide according to
 * view model flags. onFieldChange sets one bit per property in mDirtyFlags, and setViewModel and
 * invalidateAll set broader bits. executeBindings later takes and clears those bits and refreshes
 * only the views whose masks overlap them. Bits 0x1 (new view model) and 0x80 (full invalidate)
 * are in all five view masks, so either one refreshes everything.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R.ViewIds;

public class NotificationAccessPointInMaintenanceBindingImpl extends NotificationAccessPointInMaintenanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the save layout is looked up by id, into slot 5 of the six-slot bindings array. The
        // views in slots 0 to 4 are located by tag, and the constructor clears those tags.
        sViewsWithIds.put(ViewIds.layout_save, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public NotificationAccessPointInMaintenanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationAccessPointInMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: only the view model, registered under local id
        // 0 by setViewModel. The slot in each cast fixes which view feeds which base-class field,
        // so changing an index binds the wrong view.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[2]
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[3]
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            );
        // Clears the lookup tags once the references are held; the save layout was found by id and
        // is left as is.
        this.buttonContinueMaintenance.setTag(null);
        this.buttonSave.setTag(null);
        this.buttonStop.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewMessage.setTag(null);
        // Links the root to this binding. invalidateAll then schedules the first full bind, so
        // every view is set once even if no view model is ever supplied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones field initializer with the
                // single invalidate bit 0x80, which every view mask below includes. requestRebind
                // defers the actual work to executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings swaps the field back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, so the caller learns this layout
        // has no such variable. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // BR id of viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel) {
        // Registration comes first, so later property changes of the new view model reach
        // onFieldChange under local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With a null view model every flag reads as false. That hides the root and all three
            // buttons and passes a null label to the message text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property owns one dirty bit: inMaintenance 0x2, label 0x4, canContinueMaintenance 0x8,
     * parametersSaveNeeded 0x10, wizardActive 0x20, inMaintenanceByMe 0x40. Returning true tells
     * the caller a rebind is needed.
     */
    private boolean onChangeViewModel(com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel, int fieldId) {
        // A change reported for all properties is treated like a new view model: bit 0x1 refreshes
        // every view.
        if (fieldId == com.dorrodor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // inMaintenance
        else if (fieldId == 388) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // maintenanceStatusLabel
        else if (fieldId == 495) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // canContinueMaintenance
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // parametersSaveNeeded
        else if (fieldId == 615) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // wizardActive
        else if (fieldId == 863) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // inMaintenanceByMe
        else if (fieldId == 391) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Properties this layout does not use return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes arriving while views are
        // updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, null or 0. Each one reaches a view only under the same mask that
        // computed it, so a default is never applied on its own.
        boolean viewModelInMaintenanceByMe = false;
        boolean viewModelCanContinueMaintenance = false;
        java.lang.String viewModelMaintenanceStatusLabel = null;
        boolean viewModelIsParametersSaveNeeded = false;
        int viewModelIsParametersSaveNeededViewVISIBLEViewGONE = 0;
        boolean viewModelInMaintenance = false;
        boolean viewModelIsWizardActive = false;
        int viewModelInMaintenanceViewVISIBLEViewGONE = 0;
        int viewModelCanContinueMaintenanceViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsWizardActive = false;
        boolean viewModelInMaintenanceByMeNotWizardActive = false;

        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs meanwhile.
        com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModel = mViewModel;
        int viewModelInMaintenanceByMeViewVISIBLEViewGONE = 0;

        // 0xff covers the eight bits kept in mDirtyFlags; the higher bits below are set only on
        // the local copy.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x83 means full invalidate, new view model or an inMaintenance change. Example:
            // inMaintenance alone flipping to true sets 0x2, so this block and the root update
            // run, while masks 0x85, 0x89, 0xe1 and 0xb1 miss and the other views keep their
            // state.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inMaintenance
                        viewModelInMaintenance = viewModel.isInMaintenance();
                    }
                // The extra bits record which branch each condition took in this pass; of these,
                // only 0x2000 and 0x20000 are tested afterwards.
                if((dirtyFlags & 0x83L) != 0) {
                    if(viewModelInMaintenance) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.inMaintenance ? View.VISIBLE : View.GONE
                    viewModelInMaintenanceViewVISIBLEViewGONE = ((viewModelInMaintenance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x85 covers the message text; without a view model the label stays null.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maintenanceStatusLabel
                        viewModelMaintenanceStatusLabel = viewModel.getMaintenanceStatusLabel();
                    }
            }
            // 0x89: canContinueMaintenance alone decides the continue button, VISIBLE when true
            // and GONE otherwise.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canContinueMaintenance
                        viewModelCanContinueMaintenance = viewModel.isCanContinueMaintenance();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(viewModelCanContinueMaintenance) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.canContinueMaintenance ? View.VISIBLE : View.GONE
                    viewModelCanContinueMaintenanceViewVISIBLEViewGONE = ((viewModelCanContinueMaintenance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe1 includes the wizardActive bit 0x20 because the stop button depends on both
            // flags, so a wizardActive change re-reads inMaintenanceByMe too. Its true branch bit
            // 0x2000 later decides whether wizardActive is read.
            if ((dirtyFlags & 0xe1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inMaintenanceByMe
                        viewModelInMaintenanceByMe = viewModel.isInMaintenanceByMe();
                    }
                if((dirtyFlags & 0xe1L) != 0) {
                    if(viewModelInMaintenanceByMe) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0xb1 likewise pairs parametersSaveNeeded (0x10) with wizardActive (0x20) for the
            // save button; 0x20000 marks parametersSaveNeeded as true.
            if ((dirtyFlags & 0xb1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.parametersSaveNeeded
                        viewModelIsParametersSaveNeeded = viewModel.isParametersSaveNeeded();
                    }
                if((dirtyFlags & 0xb1L) != 0) {
                    if(viewModelIsParametersSaveNeeded) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        // wizardActive is read only when inMaintenanceByMe or parametersSaveNeeded came out true
        // in this pass, matching the short-circuit of the two conditionals below. Otherwise the
        // negation stays false, and neither conditional uses it as its result.
        if ((dirtyFlags & 0x22000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.wizardActive
                    viewModelIsWizardActive = viewModel.isWizardActive();
                }


                // read !viewModel.wizardActive
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsWizardActive = !viewModelIsWizardActive;
        }
        // The stop button shows only when inMaintenanceByMe is true and wizardActive is false. For
        // example, true and false gives VISIBLE, while true and true gives GONE.
        if ((dirtyFlags & 0xe1L) != 0) {

                // read viewModel.inMaintenanceByMe ? !viewModel.wizardActive : false
                viewModelInMaintenanceByMeNotWizardActive = ((viewModelInMaintenanceByMe) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelIsWizardActive) : (false));

            if((dirtyFlags & 0xe1L) != 0) {
                if(viewModelInMaintenanceByMeNotWizardActive) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read viewModel.inMaintenanceByMe ? !viewModel.wizardActive : false ? View.VISIBLE : View.GONE
                viewModelInMaintenanceByMeViewVISIBLEViewGONE = ((viewModelInMaintenanceByMeNotWizardActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This block overwrites the shared negation local with parametersSaveNeeded &&
        // !wizardActive. It must stay after the stop-button block, which still needs the plain
        // negation. Example: save needed and no wizard gives VISIBLE.
        if ((dirtyFlags & 0xb1L) != 0) {

                // read viewModel.parametersSaveNeeded ? !viewModel.wizardActive : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsWizardActive = ((viewModelIsParametersSaveNeeded) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelIsWizardActive) : (false));

            if((dirtyFlags & 0xb1L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsWizardActive) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewModel.parametersSaveNeeded ? !viewModel.wizardActive : false ? View.VISIBLE : View.GONE
                viewModelIsParametersSaveNeededViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsWizardActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only when its own mask overlaps the taken bits, so unrelated
        // property changes leave it untouched.
        if ((dirtyFlags & 0x89L) != 0) {

            this.buttonContinueMaintenance.setVisibility(viewModelCanContinueMaintenanceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            this.buttonSave.setVisibility(viewModelIsParametersSaveNeededViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            this.buttonStop.setVisibility(viewModelInMaintenanceByMeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.rootLayout.setVisibility(viewModelInMaintenanceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, viewModelMaintenanceStatusLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
