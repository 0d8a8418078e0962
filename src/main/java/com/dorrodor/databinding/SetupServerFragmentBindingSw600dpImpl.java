/*
 * Keeps the large-screen server setup layout in step with a SetupServerViewModel: it pushes
 * titles, option labels, radio selections, click listeners, the SSL switch state and the continue
 * button's enabled state into the views, and writes the switch's checked state back into the view
 * model. Changes arrive through setViewModel or through observed property changes, and each one
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of those
 * bits, clears them and refreshes only the views whose bits are set. Bit 0x1 stands for the whole
 * view model, bits 0x2 to 0x800 stand for single properties, and 0x1000 is the full-invalidate bit
 * that refreshes everything and installs the switch listener.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R.ViewIds;
import com.dorrodor.common.view.components.SCSwitch;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Large screen (sw600dp) version of {@link SetupServerFragmentBinding}.
 */
public class SetupServerFragmentBindingSw600dpImpl extends SetupServerFragmentBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to binding slots 16 to 19, so the constructor can cast those slots to the
     * two radio groups and the two server edit texts; unlike the other bound views, their tags are
     * not cleared below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.radioGroupRegion, 16);
        sViewsWithIds.put(ViewIds.radioGroup, 17);
        sViewsWithIds.put(ViewIds.edit_text_web_socket, 18);
        sViewsWithIds.put(ViewIds.edit_text_server, 19);
    }
    // Writes the switch state back to viewModel.newUseHttps
    private InverseBindingListener switchUseSslandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The value is read from the switch at the moment it changes, not taken from the view
            // model.
            boolean callbackArg_0 = switchUseSsl.isChecked();
            // localize variables for thread safety
            com.dorrodor.settings.viewmodel.SetupServerViewModel viewModel = mViewModel;
            // With no view model set, the switch change is dropped and nothing is written back.
            if (viewModel != null) {
                viewModel.newUseHttps = callbackArg_0;
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll narrows
     * this to 0x1000 and the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final SCTextView mboundView1;
    private final SCTextView mboundView5;

    /**
     * Public entry point: it collects the layout's views into a 20-slot array and hands it to the
     * private constructor, which casts the slots by index.
     */
    public SetupServerFragmentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // Slot indexes 0 through 19 must match the casts in the private constructor; a mismatched
        // index causes a ClassCastException or a null view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SetupServerFragmentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast slots are handed to the superclass in its parameter order, which is where
        // fields such as buttonContinue and switchUseSsl used below come from.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[12]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[19]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[18]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (SCSwitch) bindings[14]
            );
        // Clears the tags of the bound views once they have been located, so the views keep no
        // leftover tag values.
        this.buttonContinue.setTag(null);
        this.containerCustomConfiguration.setTag(null);
        this.editTextCountryConfig.setTag(null);
        // Root and the two title text views are held only here, since executeBindings writes to
        // them directly.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (SCTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.radioCustom.setTag(null);
        this.radioDev.setTag(null);
        this.radioEu.setTag(null);
        this.radioOc.setTag(null);
        this.radioPreprod.setTag(null);
        this.radioProd.setTag(null);
        this.radioSandbox.setTag(null);
        this.radioTestField.setTag(null);
        this.radioUs.setTag(null);
        this.switchUseSsl.setTag(null);
        // Links this binding to the root view before the first bind is requested.
        setRootTag(root);
        // Schedules the first full bind; without it the views would stay empty until some property
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with the full-invalidate bit, which every mask in
        // executeBindings includes, so the next pass refreshes every view and reinstalls the
        // switch listener.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Called outside the lock, so rebind scheduling never runs while this object's monitor is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1L start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id, so a caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 847: viewModel variable id
        if (847 == variableId) {
            setViewModel((com.dorrodor.settings.viewmodel.SetupServerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorrodor.settings.viewmodel.SetupServerViewModel viewModel) {
        // Registers the new view model at local field id 0; that id is why onFieldChange sends
        // case 0 to onChangeViewModel, and a null view model ends observation.
        updateRegistration(0, viewModel);
        // The field is assigned before the dirty bit is set, so the next executeBindings sees the
        // new object.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only bit 0x1 is set, and since every mask in executeBindings includes it, a new view
            // model refreshes all of its views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the view model) is observed; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.settings.viewmodel.SetupServerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its dirty bit and returns true so that a rebind is scheduled; for
     * an unknown property id it returns false and no views are refreshed.
     */
    private boolean onChangeViewModel(com.dorrodor.settings.viewmodel.SetupServerViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            // whole view model
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 656) {
            // region EU selection
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 658) {
            // region US selection
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 657) {
            // region Oceania selection
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 643) {
            // prod selection
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 785) {
            // test field selection
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 668) {
            // sandbox selection
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 638) {
            // preprod selection
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 214) {
            // dev selection
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 193) {
            // custom selection
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 180) {
            // country config value
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 172) {
            // continue button enabled state
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // updating sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null, false or 0; when the view model is null these defaults are
        // what gets written to the views, so texts are cleared and radios unchecked.
        java.lang.String regionOceaniaStringViewModelGetRegionOceaniaString = null;
        java.lang.String viewModelTitleEnvironment = null;
        java.lang.String regionEUStringViewModelGetRegionEUString = null;
        boolean viewModelIsRegionOceaniaSelected = false;
        boolean viewModelIsRegionUSSelected = false;
        java.lang.String regionUSStringViewModelGetRegionUSString = null;
        // One local copy of mViewModel is used for the whole pass, so a concurrent setViewModel
        // cannot mix values from two objects.
        com.dorrodor.settings.viewmodel.SetupServerViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelContinueListener = null;
        boolean viewModelIsRegionEUSelected = false;
        boolean viewModelIsContinueButtonEnabled = false;
        boolean viewModelIsCustomSelected = false;
        boolean viewModelIsTestFieldSelected = false;
        java.lang.String testFieldStringViewModelGetTestFieldString = null;
        java.lang.String prodStringViewModelGetProdString = null;
        boolean viewModelIsProdSelected = false;
        boolean viewModelIsSandboxSelected = false;
        android.view.View.OnClickListener viewModelOnRadioGroupClicked = null;
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener viewModelSslSwitchListenerListener = null;
        java.lang.String devStringViewModelGetDevString = null;
        java.lang.String countryConfigValueViewModelGetCountryConfigValue = null;
        boolean viewModelIsPreprodSelected = false;
        boolean viewModelNewUseHttps = false;
        android.view.View.OnClickListener viewModelOnRadioGroupRegionClicked = null;
        java.lang.String viewModelUseHttpsText = null;
        java.lang.String customStringViewModelGetCustomString = null;
        java.lang.String preprodStringViewModelGetPreprodString = null;
        boolean viewModelIsDevSelected = false;
        java.lang.String sandboxStringViewModelGetSandboxString = null;
        int viewModelIsCustomSelectedViewVISIBLEViewINVISIBLE = 0;

        // 0x1fff covers all thirteen bits from 0x1 to 0x1000; when none is set, nothing is read
        // and no view is touched.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Labels, titles and listeners have no property bits of their own, so they are
            // reloaded only for a new view model (0x1) or a full invalidate (0x1000).
            if ((dirtyFlags & 0x1001L) != 0) {

                    if (viewModel != null) {
                        prodStringViewModelGetProdString = viewModel.getProdString();
                        viewModelNewUseHttps = viewModel.newUseHttps;
                        viewModelUseHttpsText = viewModel.getUseHttpsText();
                        regionOceaniaStringViewModelGetRegionOceaniaString = viewModel.getRegionOceaniaString();
                        viewModelTitleEnvironment = viewModel.getTitleEnvironment();
                        regionEUStringViewModelGetRegionEUString = viewModel.getRegionEUString();
                        viewModelContinueListener = viewModel.continueListener;
                        testFieldStringViewModelGetTestFieldString = viewModel.getTestFieldString();
                        viewModelOnRadioGroupClicked = viewModel.onRadioGroupClicked;
                        viewModelOnRadioGroupRegionClicked = viewModel.onRadioGroupRegionClicked;
                        viewModelTitle = viewModel.getTitle();
                        devStringViewModelGetDevString = viewModel.getDevString();
                        customStringViewModelGetCustomString = viewModel.getCustomString();
                        regionUSStringViewModelGetRegionUSString = viewModel.getRegionUSString();
                        viewModelSslSwitchListenerListener = viewModel.sslSwitchListenerListener;
                        preprodStringViewModelGetPreprodString = viewModel.getPreprodString();
                        sandboxStringViewModelGetSandboxString = viewModel.getSandboxString();
                    }
            }
            // Each mask is a property bit plus 0x1 plus 0x1000; for example, 0x1003 = 0x1000 | 0x2
            // | 0x1. When only 0x2 is dirty, isRegionEUSelected is the only getter called in this
            // block, and later only radioEu is rechecked.
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (viewModel != null) {
                        viewModelIsRegionEUSelected = viewModel.isRegionEUSelected();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (viewModel != null) {
                        viewModelIsProdSelected = viewModel.isProdSelected();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (viewModel != null) {
                        viewModelIsDevSelected = viewModel.isDevSelected();
                    }
            }
            // 0x1801 adds the continue-button bit 0x800, so the enabled state can refresh on its
            // own without reloading the listener.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        viewModelIsContinueButtonEnabled = viewModel.isContinueButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (viewModel != null) {
                        viewModelIsTestFieldSelected = viewModel.isTestFieldSelected();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (viewModel != null) {
                        viewModelIsRegionOceaniaSelected = viewModel.isRegionOceaniaSelected();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        countryConfigValueViewModelGetCountryConfigValue = viewModel.getCountryConfigValue();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (viewModel != null) {
                        viewModelIsSandboxSelected = viewModel.isSandboxSelected();
                    }
            }
            // The custom selection drives two views, the radio check and the visibility of the
            // custom configuration container.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (viewModel != null) {
                        viewModelIsCustomSelected = viewModel.isCustomSelected();
                    }
                if((dirtyFlags & 0x1201L) != 0) {
                    if(viewModelIsCustomSelected) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // viewModel.isCustomSelected ? View.VISIBLE : View.INVISIBLE
                viewModelIsCustomSelectedViewVISIBLEViewINVISIBLE = ((viewModelIsCustomSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (viewModel != null) {
                        viewModelIsRegionUSSelected = viewModel.isRegionUSSelected();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (viewModel != null) {
                        viewModelIsPreprodSelected = viewModel.isPreprodSelected();
                    }
            }
        }

        // Enabling the button runs apart from setting its click listener, so a change in enabled
        // state alone leaves the listener as it is.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.buttonContinue.setEnabled(viewModelIsContinueButtonEnabled);
        }
        // One block sets all text and listeners; onRadioGroupClicked is shared by the six
        // environment radios and onRadioGroupRegionClicked by the three region radios.
        if ((dirtyFlags & 0x1001L) != 0) {

            this.buttonContinue.setOnClickListener(viewModelContinueListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleEnvironment);
            this.radioCustom.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioCustom, customStringViewModelGetCustomString);
            this.radioDev.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioDev, devStringViewModelGetDevString);
            this.radioEu.setOnClickListener(viewModelOnRadioGroupRegionClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioEu, regionEUStringViewModelGetRegionEUString);
            this.radioOc.setOnClickListener(viewModelOnRadioGroupRegionClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioOc, regionOceaniaStringViewModelGetRegionOceaniaString);
            this.radioPreprod.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioPreprod, preprodStringViewModelGetPreprodString);
            this.radioProd.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioProd, prodStringViewModelGetProdString);
            this.radioSandbox.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioSandbox, sandboxStringViewModelGetSandboxString);
            this.radioTestField.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioTestField, testFieldStringViewModelGetTestFieldString);
            this.radioUs.setOnClickListener(viewModelOnRadioGroupRegionClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioUs, regionUSStringViewModelGetRegionUSString);
            // Pushes newUseHttps into the switch; the reverse direction is handled by
            // switchUseSslandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseSsl, viewModelNewUseHttps);
            this.switchUseSsl.setOnClickListener(viewModelSslSwitchListenerListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchUseSsl, viewModelUseHttpsText);
        }
        // Shares mask 0x1201 with the value computation above, so the visibility written here was
        // computed in the same pass.
        if ((dirtyFlags & 0x1201L) != 0) {

            this.containerCustomConfiguration.setVisibility(viewModelIsCustomSelectedViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCustom, viewModelIsCustomSelected);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

                // The country config text is written through HeaderAndEditTextView's static
                // setValue, not through a TextView adapter.
                com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.editTextCountryConfig, countryConfigValueViewModelGetCountryConfigValue);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioDev, viewModelIsDevSelected);
        }
        // Worked case: an EU change sets only 0x2, so dirtyFlags is 0x2; this check passes (0x1003
        // & 0x2 != 0) and the other radio checks below fail, so only radioEu is updated.
        if ((dirtyFlags & 0x1003L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioEu, viewModelIsRegionEUSelected);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOc, viewModelIsRegionOceaniaSelected);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioPreprod, viewModelIsPreprodSelected);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioProd, viewModelIsProdSelected);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSandbox, viewModelIsSandboxSelected);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTestField, viewModelIsTestFieldSelected);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioUs, viewModelIsRegionUSSelected);
        }
        // The inverse listener is attached only on a full invalidate, since it reads mViewModel
        // itself and needs no reattaching when the view model changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchUseSsl, null, this.switchUseSslandroidCheckedAttrChanged);
        }
    }
}
