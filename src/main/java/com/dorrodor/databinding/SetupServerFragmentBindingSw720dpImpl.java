/*
 * Binds a server-setup screen to a SetupServerViewModel for one screen-size variant, mapping
 * twenty views and pushing titles, option labels, click listeners, checked states, a container's
 * visibility and the continue button's enabled state into them. setViewModel, invalidateAll and
 * the view model's change notifications each record a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads only the view-model values whose bits are set and updates only the
 * views that depend on them. The SSL switch also works in reverse: its checked changes are written
 * back into the view model's newUseHttps field.
 */
package com.dorrodor.databinding;

import android.view.View;

public class SetupServerFragmentBindingSw720dpImpl extends SetupServerFragmentBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expressions, found by resource id and placed in slots 16 to 19 of the
     * bindings array; the constructor hands these slots to the superclass as the two radio groups
     * and the web-socket and server edit texts.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.radioGroupRegion, 16);
        sViewsWithIds.put(com.dorrodor.R.id.radioGroup, 17);
        sViewsWithIds.put(com.dorrodor.R.id.edit_text_web_socket, 18);
        sViewsWithIds.put(com.dorrodor.R.id.edit_text_server, 19);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Title and environment labels live only in this class (slots 1 and 5) because only this
     * layout variant binds text into them.
     */
    private final com.dorrodor.common.view.components.SCTextView titleText;
    private final com.dorrodor.common.view.components.SCTextView environmentText;
    // variables
    private androidx.databinding.InverseBindingListener switchUseSslcheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse binding for the SSL switch, attached in executeBindings only on a full rebind:
        // each checked change copies isChecked into viewModel.newUseHttps, and is dropped when
        // there is no view model. A direct field write sets no dirty bit, so it does not cause a
        // rebind of its own.
        @Override
        public void onChange() {
            boolean newValue = switchUseSsl.isChecked();
            com.dorrodor.settings.viewmodel.SetupServerViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.newUseHttps = newValue
                viewModel.newUseHttps = ((boolean) (newValue));
            }
        }
    };
    /**
     * Starts with every bit set so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then replaces it with 0x1000. Bit 0x1 means a new view model or all of its
     * properties changed, 0x2 to 0x800 mean single properties, and 0x1000 means a full rebind;
     * every access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans the root into a 20-slot array, using layout tags and sViewsWithIds to
     * decide each view's slot.
     */
    public SetupServerFragmentBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SetupServerFragmentBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; slot 0 holds the view model. The bindings
        // indexes must follow the superclass parameter order, and swapping two indexes of the same
        // type would still run but bind the wrong view.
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
        // Clears the tag the processed layout used to locate each bound view, leaving view tags
        // free for other use.
        this.buttonContinue.setTag(null);
        this.containerCustomConfiguration.setTag(null);
        this.editTextCountryConfig.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.titleText.setTag(null);
        this.environmentText = (com.dorrodor.common.view.components.SCTextView) bindings[5];
        this.environmentText.setTag(null);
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
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show layout defaults until
        // some property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x1000, so this bit forces every
                // value to be read and every view to be set, and it is the only bit that attaches
                // the switch's inverse listener.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules executeBindings; the views change on the later pass, not during this
        // call.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 847 is the only variable id this layout accepts, and it stands for the view model. Any
        // other id returns false so the caller can tell that the variable does not belong here.
        if (847 == variableId) {
            setViewModel((com.dorrodor.settings.viewmodel.SetupServerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dorrodor.settings.viewmodel.SetupServerViewModel ViewModel) {
        // Moves the property-change observer in slot 0 from the old view model to this one, so its
        // later notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new view model refreshes every value except the
            // one-time switch listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only observed slot is 0, from the local field count of 1; anything else is reported
        // as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.settings.viewmodel.SetupServerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns view-model notifications into dirty bits and returns true only for ids it handles; a
     * true result is what makes the binding request a rebind. Field id 0 means all properties
     * changed and is treated like a new view model.
     */
    private boolean onChangeViewModel(com.dorrodor.settings.viewmodel.SetupServerViewModel ViewModel, int fieldId) {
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
        // Notifications for any other property are ignored, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a notification that arrives
        // while views are being set leaves a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: no text,
        // unchecked buttons, null click listeners and an INVISIBLE custom container.
        java.lang.String viewModelProdString = null;
        boolean viewModelIsRegionEUSelected = false;
        boolean viewModelIsProdSelected = false;
        boolean viewModelIsDevSelected = false;
        boolean viewModelNewUseHttps = false;
        boolean viewModelIsContinueButtonEnabled = false;
        java.lang.String viewModelCountryConfigValue = null;
        java.lang.String viewModelUseHttpsText = null;
        boolean viewModelIsTestFieldSelected = false;
        java.lang.String viewModelRegionOceaniaString = null;
        java.lang.String viewModelTitleEnvironment = null;
        java.lang.String viewModelRegionEUString = null;
        android.view.View.OnClickListener viewModelContinueListener = null;
        boolean viewModelIsRegionUSSelected = false;
        android.view.View.OnClickListener viewModelOnRadioGroupClicked = null;
        java.lang.String viewModelTestFieldString = null;
        android.view.View.OnClickListener viewModelOnRadioGroupRegionClicked = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDevString = null;
        java.lang.String viewModelCustomString = null;
        java.lang.String viewModelRegionUSString = null;
        boolean viewModelIsRegionOceaniaSelected = false;
        boolean viewModelIsCustomSelected = false;
        android.view.View.OnClickListener viewModelSslSwitchListenerListener = null;
        java.lang.String viewModelPreprodString = null;
        java.lang.String viewModelSandboxString = null;
        boolean viewModelIsSandboxSelected = false;
        boolean viewModelIsPreprodSelected = false;
        int viewModelContainerCustomConfigurationVISIBLEViewModelContainerCustomConfigurationINVISIBLE = 0;

        // mViewModel is read once so the whole pass uses one instance even if setViewModel runs
        // during it.
        com.dorrodor.settings.viewmodel.SetupServerViewModel viewModel = mViewModel;
        // 0x1fff covers every bit from 0x1 to 0x1000, so all reads are skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block's mask is its own bit plus 0x1 and 0x1000. For example, field id 657 sets
            // 0x8, and only the 0x1009 masks match, so only isRegionOceaniaSelected is read and
            // only radioOc is updated.
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRegionEUSelected
                        viewModelIsRegionEUSelected = viewModel.isRegionEUSelected();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProdSelected
                        viewModelIsProdSelected = viewModel.isProdSelected();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDevSelected
                        viewModelIsDevSelected = viewModel.isDevSelected();
                    }
            }
            // Labels, newUseHttps and the click listeners have no single-property bit. They
            // refresh only on a full rebind, a new view model or a field-id-0 notification, so
            // changing one label in the view model shows only after such a notification.
            if ((dirtyFlags & 0x1001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prodString
                        viewModelProdString = viewModel.getProdString();
                        // read viewModel.newUseHttps
                        viewModelNewUseHttps = viewModel.newUseHttps;
                        // read viewModel.useHttpsText
                        viewModelUseHttpsText = viewModel.getUseHttpsText();
                        // read viewModel.regionOceaniaString
                        viewModelRegionOceaniaString = viewModel.getRegionOceaniaString();
                        // read viewModel.titleEnvironment
                        viewModelTitleEnvironment = viewModel.getTitleEnvironment();
                        // read viewModel.regionEUString
                        viewModelRegionEUString = viewModel.getRegionEUString();
                        // read viewModel.continueListener
                        viewModelContinueListener = viewModel.continueListener;
                        // read viewModel.testFieldString
                        viewModelTestFieldString = viewModel.getTestFieldString();
                        // read viewModel.onRadioGroupClicked
                        viewModelOnRadioGroupClicked = viewModel.onRadioGroupClicked;
                        // read viewModel.onRadioGroupRegionClicked
                        viewModelOnRadioGroupRegionClicked = viewModel.onRadioGroupRegionClicked;
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.devString
                        viewModelDevString = viewModel.getDevString();
                        // read viewModel.customString
                        viewModelCustomString = viewModel.getCustomString();
                        // read viewModel.regionUSString
                        viewModelRegionUSString = viewModel.getRegionUSString();
                        // read viewModel.sslSwitchListenerListener
                        viewModelSslSwitchListenerListener = viewModel.sslSwitchListenerListener;
                        // read viewModel.preprodString
                        viewModelPreprodString = viewModel.getPreprodString();
                        // read viewModel.sandboxString
                        viewModelSandboxString = viewModel.getSandboxString();
                    }
            }
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRegionUSSelected
                        viewModelIsRegionUSSelected = viewModel.isRegionUSSelected();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRegionOceaniaSelected
                        viewModelIsRegionOceaniaSelected = viewModel.isRegionOceaniaSelected();
                    }
            }
            // The custom selection drives both radioCustom's checked state and the
            // custom-configuration container, which is visible when the option is selected and
            // otherwise INVISIBLE, hidden but still taking its space.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCustomSelected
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


                    // read viewModel.isCustomSelected ? View.VISIBLE : View.INVISIBLE
                    viewModelContainerCustomConfigurationVISIBLEViewModelContainerCustomConfigurationINVISIBLE = ((viewModelIsCustomSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTestFieldSelected
                        viewModelIsTestFieldSelected = viewModel.isTestFieldSelected();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSandboxSelected
                        viewModelIsSandboxSelected = viewModel.isSandboxSelected();
                    }
            }
            // The continue button's enabled state has its own bit, 0x800, so it can change without
            // refreshing anything else.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isContinueButtonEnabled
                        viewModelIsContinueButtonEnabled = viewModel.isContinueButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryConfigValue
                        viewModelCountryConfigValue = viewModel.getCountryConfigValue();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPreprodSelected
                        viewModelIsPreprodSelected = viewModel.isPreprodSelected();
                    }
            }
        }
        // View updates reuse the read masks, so a view is set only in a pass where its value was
        // read.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.buttonContinue.setEnabled(viewModelIsContinueButtonEnabled);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // A null listener, as when there is no view model, removes any earlier click handler.
            this.buttonContinue.setOnClickListener(viewModelContinueListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.environmentText, viewModelTitleEnvironment);
            // The six environment buttons (custom, dev, preprod, prod, sandbox and test field)
            // share onRadioGroupClicked, and the three region buttons (EU, Oceania and US) share
            // onRadioGroupRegionClicked. Each handler receives the clicked view to tell the
            // buttons apart.
            this.radioCustom.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioCustom, viewModelCustomString);
            this.radioDev.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioDev, viewModelDevString);
            this.radioEu.setOnClickListener(viewModelOnRadioGroupRegionClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioEu, viewModelRegionEUString);
            this.radioOc.setOnClickListener(viewModelOnRadioGroupRegionClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioOc, viewModelRegionOceaniaString);
            this.radioPreprod.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioPreprod, viewModelPreprodString);
            this.radioProd.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioProd, viewModelProdString);
            this.radioSandbox.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioSandbox, viewModelSandboxString);
            this.radioTestField.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioTestField, viewModelTestFieldString);
            this.radioUs.setOnClickListener(viewModelOnRadioGroupRegionClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioUs, viewModelRegionUSString);
            // CompoundButtonBindingAdapter.setChecked changes the switch only when the value
            // differs, so pushing newUseHttps does not echo back through the inverse listener as a
            // needless write.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseSsl, viewModelNewUseHttps);
            this.switchUseSsl.setOnClickListener(viewModelSslSwitchListenerListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchUseSsl, viewModelUseHttpsText);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Attached only under 0x1000, so the inverse listener is installed on full rebinds and
            // not again when the view model changes; no plain OnCheckedChangeListener is added.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchUseSsl, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchUseSslcheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.containerCustomConfiguration.setVisibility(viewModelContainerCustomConfigurationVISIBLEViewModelContainerCustomConfigurationINVISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCustom, viewModelIsCustomSelected);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // The country-config value goes through HeaderAndEditTextView's static setValue rather
            // than setText.
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.editTextCountryConfig, viewModelCountryConfigValue);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioDev, viewModelIsDevSelected);
        }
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
        // The three region buttons and six environment buttons are each checked from their own
        // view-model flag. This binding does not itself keep only one button checked.
        if ((dirtyFlags & 0x1005L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioUs, viewModelIsRegionUSSelected);
        }
    }
}
