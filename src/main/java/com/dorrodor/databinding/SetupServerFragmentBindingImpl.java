/*
 * Binds a SetupServerViewModel to the server setup screen: environment and region radio buttons,
 * an SSL switch, a country config field, a continue button and two title texts. The view model
 * sits in observed slot 0, and setViewModel and onFieldChange turn changes into mDirtyFlags bits:
 * one per watched property, 0x1 for a new view model and 0x1000 for a full refresh.
 * executeBindings takes and clears those bits, reads only the values whose masks match and then
 * writes them to the views. Data also flows back from the SSL switch, whose inverse listener
 * copies its checked state into the view model's newUseHttps.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class SetupServerFragmentBindingImpl extends SetupServerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // These four views carry ids but no expressions and take slots 16 to 19, so the array
        // built in the public constructor must reach slot 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.radioGroupRegion, 16);
        sViewsWithIds.put(R.ViewIds.radioGroup, 17);
        sViewsWithIds.put(R.ViewIds.edit_text_web_socket, 18);
        sViewsWithIds.put(R.ViewIds.edit_text_server, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener switchUseSslandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newUseHttps
            //         is viewModel.newUseHttps = checked
            boolean checked = switchUseSsl.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorrodor.settings.viewmodel.SetupServerViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.newUseHttps = checked;
            }
        }
    };

    public SetupServerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, one past the highest slot 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SetupServerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order; for example the
        // continue button comes from slot 15 and the SSL switch from slot 14.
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
            , (com.dorrodor.common.view.components.SCSwitch) bindings[14]
            );
        this.buttonContinue.setTag(null);
        this.containerCustomConfiguration.setTag(null);
        this.editTextCountryConfig.setTag(null);
        // Held here because the superclass has no field for them; slots 1 and 5 receive the title
        // and environment title texts.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.SCTextView) bindings[5];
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
        setRootTag(root);
        // Starting from the full-refresh bit makes the first pass set every text, listener and
        // checked state and install the switch's inverse listener, even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask in executeBindings, so this single bit refreshes
                // every view, and it is the only bit that installs the inverse listener.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 847 is the only one accepted; other ids return false and leave the
            // binding unchanged.
            if (847 == variableId) {
            setViewModel((com.dorrodor.settings.viewmodel.SetupServerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.settings.viewmodel.SetupServerViewModel ViewModel) {
        // Moves the property listener to the new object in slot 0 before storing it, so later
        // callbacks from it reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model rereads all properties, but the
            // inverse listener is not reinstalled because that branch needs 0x1000.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.settings.viewmodel.SetupServerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.settings.viewmodel.SetupServerViewModel ViewModel, int fieldId) {
        // Each known property id has its own bit from 0x2 to 0x800, and id 0 shares 0x1 with a new
        // view model; for example id 656 sets 0x2, which only mask 0x1003 matches, so the next
        // pass rereads isRegionEUSelected and updates radioEu alone. Unknown ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 656) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 658) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 657) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 643) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 785) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 668) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 638) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means changes arriving while views are
            // written set fresh bits and trigger another pass.
            mDirtyFlags = 0;
        }
        // Every local starts at false, null or 0, which is what the views get when the view model
        // is null: texts and listeners cleared, radios unchecked and the custom container
        // INVISIBLE.
        java.lang.String vmProdString = null;
        java.lang.String vmTitleEnvironment = null;
        boolean vmIsProdSelected = false;
        boolean vmNewUseHttps = false;
        java.lang.String vmRegionEUString = null;
        boolean vmIsSandboxSelected = false;
        boolean vmIsContinueButtonEnabled = false;
        boolean vmIsTestFieldSelected = false;
        java.lang.String vmCountryConfigValue = null;
        com.dorrodor.settings.viewmodel.SetupServerViewModel viewModel = mViewModel;
        boolean vmIsCustomSelected = false;
        java.lang.String editTextCountryConfigVmCountryConfigValue = null;
        boolean vmIsRegionOceaniaSelected = false;
        boolean vmIsPreprodSelected = false;
        boolean vmIsRegionEUSelected = false;
        java.lang.String vmRegionUSString = null;
        java.lang.String vmTitle = null;
        java.lang.String vmDevString = null;
        android.view.View.OnClickListener vmContinueListener = null;
        java.lang.String vmUseHttpsText = null;
        android.view.View.OnClickListener vmSslSwitchListenerListener = null;
        java.lang.String vmCustomString = null;
        android.view.View.OnClickListener vmOnRadioGroupRegionClicked = null;
        android.view.View.OnClickListener vmOnRadioGroupClicked = null;
        boolean vmIsRegionUSSelected = false;
        java.lang.String vmTestFieldString = null;
        boolean vmIsDevSelected = false;
        int containerCustomConfigurationVmIsCustomSelectedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String vmPreprodString = null;
        java.lang.String vmRegionOceaniaString = null;
        java.lang.String vmSandboxString = null;

        // Mask 0x1801 matches full refresh, a new view model or the bit 0x800 from id 172; only
        // then is the continue button's enabled state reread.
        if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.continueButtonEnabled
                    vmIsContinueButtonEnabled = viewModel.isContinueButtonEnabled();
                }
        }
        // Mask 0x1001 holds no property bit, so texts, titles and click listeners are read only on
        // a full refresh or a new view model, never on a single property callback.
        if ((dirtyFlags & 0x1001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodString
                    vmProdString = viewModel.getProdString();
                    // read viewModel.newUseHttps
                    vmNewUseHttps = viewModel.newUseHttps;
                    // read viewModel.useHttpsText
                    vmUseHttpsText = viewModel.getUseHttpsText();
                    // read viewModel.regionOceaniaString
                    vmRegionOceaniaString = viewModel.getRegionOceaniaString();
                    // read viewModel.titleEnvironment
                    vmTitleEnvironment = viewModel.getTitleEnvironment();
                    // read viewModel.regionEUString
                    vmRegionEUString = viewModel.getRegionEUString();
                    // read viewModel.continueListener
                    vmContinueListener = viewModel.continueListener;
                    // read viewModel.testFieldString
                    vmTestFieldString = viewModel.getTestFieldString();
                    // read viewModel.onRadioGroupClicked
                    vmOnRadioGroupClicked = viewModel.onRadioGroupClicked;
                    // read viewModel.onRadioGroupRegionClicked
                    vmOnRadioGroupRegionClicked = viewModel.onRadioGroupRegionClicked;
                    // read viewModel.title
                    vmTitle = viewModel.getTitle();
                    // read viewModel.devString
                    vmDevString = viewModel.getDevString();
                    // read viewModel.customString
                    vmCustomString = viewModel.getCustomString();
                    // read viewModel.regionUSString
                    vmRegionUSString = viewModel.getRegionUSString();
                    // read viewModel.sslSwitchListenerListener
                    vmSslSwitchListenerListener = viewModel.sslSwitchListenerListener;
                    // read viewModel.preprodString
                    vmPreprodString = viewModel.getPreprodString();
                    // read viewModel.sandboxString
                    vmSandboxString = viewModel.getSandboxString();
                }
        }
        if ((dirtyFlags & 0x1003L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRegionEUSelected
                    vmIsRegionEUSelected = viewModel.isRegionEUSelected();
                }
        }
        if ((dirtyFlags & 0x1011L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isProdSelected
                    vmIsProdSelected = viewModel.isProdSelected();
                }
        }
        if ((dirtyFlags & 0x1101L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDevSelected
                    vmIsDevSelected = viewModel.isDevSelected();
                }
        }
        if ((dirtyFlags & 0x1021L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTestFieldSelected
                    vmIsTestFieldSelected = viewModel.isTestFieldSelected();
                }
        }
        if ((dirtyFlags & 0x1009L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRegionOceaniaSelected
                    vmIsRegionOceaniaSelected = viewModel.isRegionOceaniaSelected();
                }
        }
        // Bit 0x400 from id 180 rereads the country config value; the copy in the second local is
        // what the 0x1401 branch below passes to HeaderAndEditTextView.setValue.
        if ((dirtyFlags & 0x1401L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryConfigValue
                    vmCountryConfigValue = viewModel.getCountryConfigValue();
                }


                // read (viewModel.countryConfigValue)
                editTextCountryConfigVmCountryConfigValue = (vmCountryConfigValue);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSandboxSelected
                    vmIsSandboxSelected = viewModel.isSandboxSelected();
                }
        }
        // Bit 0x200 from id 193 drives both the custom radio's checked state and the container:
        // true gives VISIBLE, false gives INVISIBLE.
        if ((dirtyFlags & 0x1201L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCustomSelected
                    vmIsCustomSelected = viewModel.isCustomSelected();
                }
            if((dirtyFlags & 0x1201L) != 0) {
                if(vmIsCustomSelected) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModel.isCustomSelected ? View.VISIBLE : View.INVISIBLE
                containerCustomConfigurationVmIsCustomSelectedViewVISIBLEViewINVISIBLE = ((vmIsCustomSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x1005L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRegionUSSelected
                    vmIsRegionUSSelected = viewModel.isRegionUSSelected();
                }
        }
        if ((dirtyFlags & 0x1081L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPreprodSelected
                    vmIsPreprodSelected = viewModel.isPreprodSelected();
                }
        }

        // All reads above finish before any view is touched, so every write below uses values
        // taken under one snapshot of the flags.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.buttonContinue.setEnabled(vmIsContinueButtonEnabled);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // One click listener is shared by the five environment radios and another by the three
            // region radios, each receiving the clicked view as its argument.
            this.buttonContinue.setOnClickListener(vmContinueListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTitleEnvironment);
            this.radioCustom.setOnClickListener(vmOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioCustom, vmCustomString);
            this.radioDev.setOnClickListener(vmOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioDev, vmDevString);
            this.radioEu.setOnClickListener(vmOnRadioGroupRegionClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioEu, vmRegionEUString);
            this.radioOc.setOnClickListener(vmOnRadioGroupRegionClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioOc, vmRegionOceaniaString);
            this.radioPreprod.setOnClickListener(vmOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioPreprod, vmPreprodString);
            this.radioProd.setOnClickListener(vmOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioProd, vmProdString);
            this.radioSandbox.setOnClickListener(vmOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioSandbox, vmSandboxString);
            this.radioTestField.setOnClickListener(vmOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioTestField, vmTestFieldString);
            this.radioUs.setOnClickListener(vmOnRadioGroupRegionClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioUs, vmRegionUSString);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseSsl, vmNewUseHttps);
            // The switch gets this click listener from the view model and, only in the
            // full-refresh branch, the checked-change listener that feeds the inverse binding.
            this.switchUseSsl.setOnClickListener(vmSslSwitchListenerListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchUseSsl, vmUseHttpsText);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.containerCustomConfiguration.setVisibility(containerCustomConfigurationVmIsCustomSelectedViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCustom, vmIsCustomSelected);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

                com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.editTextCountryConfig, editTextCountryConfigVmCountryConfigValue);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioDev, vmIsDevSelected);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioEu, vmIsRegionEUSelected);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOc, vmIsRegionOceaniaSelected);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioPreprod, vmIsPreprodSelected);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioProd, vmIsProdSelected);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSandbox, vmIsSandboxSelected);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTestField, vmIsTestFieldSelected);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioUs, vmIsRegionUSSelected);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Only invalidateAll sets 0x1000, so this runs on the first pass after construction
            // and on later full refreshes; the null argument means no extra checked-change
            // callback besides the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchUseSsl, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchUseSslandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
