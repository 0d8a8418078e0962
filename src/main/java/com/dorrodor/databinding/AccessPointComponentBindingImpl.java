/*
 * Binds an InterventionComponentViewModel to an access point component row made of three text
 * fields, two spinners and a delete button. Changes are tracked as bits in mDirtyFlags:
 * setViewModel, invalidateAll and whole-object change notifications set bits and request a rebind.
 * Later, executeBindings reads and clears the bits under the instance lock and pushes values to
 * the views. Fixed settings (disabled fields, hidden headers, text sizes, the spinner listener)
 * are applied only when bit 0x2 is set, while values taken from the view model are refreshed when
 * bit 0x1 or 0x2 is set. Selections on the action spinner come back through
 * _internalCallbackOnItemSelected into the view model's setAction.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO;
import com.dorrodor.BR;
import com.dorrodor.R;

public class AccessPointComponentBindingImpl extends AccessPointComponentBinding implements com.dorrodor.generated.callback.HeaderAndSpinnerListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.containerSpinnerAndInfo, 7);
        sViewsWithIds.put(com.dorrodor.R.id.spinnerRow, 8);
        sViewsWithIds.put(com.dorrodor.R.id.rowInfo, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndSpinnerView.HeaderAndSpinnerListener mCallback1;

    public AccessPointComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array: slot 0 is the root, slots
        // 1 to 6 are the bound views, and slots 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccessPointComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is the one setViewModel and
        // onFieldChange use for the view model. Array slots are passed in the order the parent
        // constructor expects; for example, bindings[1] becomes spinnerType and bindings[2]
        // becomes spinnerAction.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[5]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[6]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[1]
            );
        // Clears the tags these views were inflated with, so any later tag use starts from null;
        // the root's tag is set to the view model later, in executeBindings.
        this.delete.setTag(null);
        this.editTextBrand.setTag(null);
        this.editTextModel.setTag(null);
        this.editTextSerialNumber.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerAction.setTag(null);
        this.spinnerType.setTag(null);
        // Associates the root with this binding instance, so a later DataBindingUtil lookup on
        // that view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorrodor.generated.callback.HeaderAndSpinnerListener(this, 1);
        // Must come after the view fields and mCallback1 are assigned, because the first pass
        // touches all of them. That pass applies both the fixed settings and the view model
        // values, which may come from a null view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones initial value with
                // just 0x2. Both blocks still run, because 0x2 & 0x3 = 0x2 is nonzero, so the view
                // model block sees it too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value that exists
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the only variable id this binding accepts. Any other id leaves the binding
        // untouched and returns false, telling the caller the variable was not taken.
        if (847 == variableId) {
            setViewModel((com.dorrodor.intervention.viewmodel.InterventionComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.intervention.viewmodel.InterventionComponentViewModel ViewModel) {
        // Observes the new view model in slot 0, replacing any earlier registration there, so its
        // change notifications arrive in onFieldChange; with null, nothing is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners that property 847 changed, then schedules a rebind
        // instead of binding immediately.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.intervention.viewmodel.InterventionComponentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.intervention.viewmodel.InterventionComponentViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the view model dirty. A notification for a single
        // property returns false, so no rebind follows and the views keep the values from the last
        // pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setViewModel arriving mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsNew = false;
        java.lang.String viewModelComponentSerialNumber = null;
        int viewModelIsRemoveViewVISIBLEViewGONE = 0;
        java.lang.String viewModelComponentBrand = null;
        java.lang.String viewModelComponentModelJavaLangObjectInterventionViewMod = null;
        boolean viewModelIsEditable = false;
        boolean viewModelIsRemove = false;
        InterventionDTO.ComponentDTO viewModelComponent = null;
        // mViewModel is read once into a local, so the whole pass uses one view model even if it
        // is replaced meanwhile.
        com.dorrodor.intervention.viewmodel.InterventionComponentViewModel viewModel = mViewModel;
        java.lang.String viewModelComponentModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, every local keeps its default: false flags, null strings
                // and a null component. The fields are then given null values and the delete
                // button is hidden.
                if (viewModel != null) {
                    // read viewModel.isNew
                    viewModelIsNew = viewModel.isNew();
                    // read viewModel.isEditable
                    viewModelIsEditable = viewModel.isEditable();
                    // read viewModel.isRemove
                    viewModelIsRemove = viewModel.isRemove();
                    // read viewModel.component
                    viewModelComponent = viewModel.getComponent();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsRemove) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read viewModel.isRemove ? View.VISIBLE : View.GONE
                    viewModelIsRemoveViewVISIBLEViewGONE = ((viewModelIsRemove) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A null component leaves brand, model and serial number null, and those nulls are
                // written to the fields.
                if (viewModelComponent != null) {
                    // read viewModel.component.serialNumber
                    viewModelComponentSerialNumber = viewModelComponent.getSerialNumber();
                    // read viewModel.component.brand
                    viewModelComponentBrand = viewModelComponent.getBrand();
                    // read viewModel.component.model
                    viewModelComponentModel = viewModelComponent.getModel();
                }


                // read JWLocalizer.get(viewModel.component.model,getRoot().getContext())
                viewModelComponentModelJavaLangObjectInterventionViewMod = com.brivemex.common.utils.JWLocalizer.get(viewModelComponentModel, getRoot().getContext());
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // isRemove true shows the delete button; false, or a null view model, gives GONE so
            // the button takes no space.
            this.delete.setVisibility(viewModelIsRemoveViewVISIBLEViewGONE);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.editTextBrand, viewModelComponentBrand);
            // Each text field, and spinnerType, receives the isNew flag through
            // HeaderView.setValueChangeListener; spinnerAction does not.
            com.dorrodor.common.view.components.HeaderView.setValueChangeListener(this.editTextBrand, viewModelIsNew);
            // The model field shows the model text after JWLocalizer.get with the root's context,
            // whereas brand and serial number are shown as stored. JWLocalizer is called even when
            // the model is null.
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.editTextModel, viewModelComponentModelJavaLangObjectInterventionViewMod);
            com.dorrodor.common.view.components.HeaderView.setValueChangeListener(this.editTextModel, viewModelIsNew);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.editTextSerialNumber, viewModelComponentSerialNumber);
            com.dorrodor.common.view.components.HeaderView.setValueChangeListener(this.editTextSerialNumber, viewModelIsNew);
            // The root's tag holds the current view model, so code that only has the root view can
            // reach it.
            this.mboundView0.setTag(viewModel);
            // spinnerAction is the only view whose enabled state follows the view model, through
            // isEditable; the text fields and spinnerType are disabled once in the fixed-settings
            // block.
            this.spinnerAction.setEnabled(viewModelIsEditable);
            com.dorrodor.common.view.components.HeaderView.setValueChangeListener(this.spinnerType, viewModelIsNew);
        }
        // Bit 0x2 comes from invalidateAll or the all-ones initial value, so these settings run on
        // the first pass and after explicit invalidation, not on each view model change. Text
        // sizes are passed as dimension resource ids, not pixel values.
        if ((dirtyFlags & 0x2L) != 0) {

            this.editTextBrand.setEnabled(false);
            com.dorrodor.common.view.components.HeaderView.setHideHeader(this.editTextBrand, true);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setTextSize(this.editTextBrand, R.dimen.scTextSize14);
            this.editTextModel.setEnabled(false);
            com.dorrodor.common.view.components.HeaderView.setHideHeader(this.editTextModel, true);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setTextSize(this.editTextModel, R.dimen.scTextSize14);
            this.editTextSerialNumber.setEnabled(false);
            com.dorrodor.common.view.components.HeaderView.setHideHeader(this.editTextSerialNumber, true);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setTextSize(this.editTextSerialNumber, R.dimen.scTextSize14);
            com.dorrodor.common.view.components.HeaderView.setHideHeader(this.spinnerAction, true);
            // mCallback1 is attached only here, and it reads mViewModel when called, so swapping
            // the view model needs no reattaching.
            com.dorrodor.common.view.components.HeaderAndSpinnerView.setValueChangeListener(this.spinnerAction, mCallback1);
            com.dorrodor.common.view.components.HeaderAndSpinnerView.setTextSize(this.spinnerAction, R.dimen.scTextSize14);
            this.spinnerType.setEnabled(false);
            com.dorrodor.common.view.components.HeaderView.setHideHeader(this.spinnerType, true);
            com.dorrodor.common.view.components.HeaderAndSpinnerView.setTextSize(this.spinnerType, R.dimen.scTextSize14);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.view.View callbackArg_0, android.view.View callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.intervention.viewmodel.InterventionComponentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null check and the call below see the same local copy; a selection made while no
        // view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Forwards the int argument and the second View argument unchanged; the source id and
            // the first View argument are not used.
            viewModel.setAction(callbackArg_2, callbackArg_1);
        }
    }
    // dirty flag
    // bit 0 (0x1L): viewModel changed; bit 1 (0x2L): constant bindings pending;
    // bits 2-3 (0x4L / 0x8L): viewModel.isRemove ? View.VISIBLE : View.GONE
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
