/*
 * Keeps the views of a server-setup screen in step with a SetupServerViewModel: title texts, radio
 * labels and checked states, click listeners, a custom-configuration container's visibility, a
 * country config value, the continue button's enabled state, and a two-way SSL switch. Setting the
 * view model registers it for change notifications, and onFieldChange turns each reported property
 * id into one dirty bit. executeBindings takes and clears those bits under a lock, then reads and
 * writes only the values whose masks they hit. Bit 0x1000, set by invalidateAll, refreshes
 * everything and is the only path that attaches the switch's inverse listener, which writes the
 * checked state back into newUseHttps.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.settings.viewmodel.SetupServerViewModel;

/**
 * Concrete binding that casts the mapped views into the superclass's fields, keeps three more
 * views of its own, and tracks pending work in mDirtyFlags.
 */
public class SetupServerFragmentBindingLandImpl extends SetupServerFragmentBinding {

    /**
     * Always null, so mapBindings is told there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find four views that carry no binding expression by their id and place them
     * in slots 16 to 19 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view at slot 0, held so its tag can be cleared; no value is bound to it.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Receives viewModel.getTitle() whenever bits 0x1001 are dirty.
     */
    @NonNull
    private final SCTextView mboundView1;
    /**
     * Receives viewModel.getTitleEnvironment() under the same 0x1001 mask as the title.
     */
    @NonNull
    private final SCTextView mboundView5;
    /**
     * Inverse half of the two-way binding on switchUseSsl: each checked-state change is copied
     * into viewModel.newUseHttps, and with no view model set the value is simply dropped.
     */
    private InverseBindingListener switchUseSslandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newUseHttps
            //         is viewModel.newUseHttps = (boolean) value
            boolean newUseHttpsInVm = switchUseSsl.isChecked();
            // viewModel != null
            SetupServerViewModel viewModel = mViewModel;
            // mViewModel is read once into a local, so the null check and the write always use the
            // same object even if setViewModel runs in between.
            if (viewModel != null) {
                // viewModel.newUseHttps
                viewModel.newUseHttps = newUseHttpsInVm;
            }
        }
    };
    /**
     * Bits 0 to 11 each stand for one watched source, and bit 12 asks for a full refresh. Starting
     * at -1 sets every bit, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows it to 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 20-slot array, placing tagged views by their tag index
     * and the views named in sViewsWithIds by id.
     */
    public SetupServerFragmentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private SetupServerFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the view model at local id
        // 0; the casts hand the superclass its views in the order its constructor takes them.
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
        // Clears the tags that mapBindings used to locate each bound view in slots 0 to 15.
        this.buttonContinue.setTag(null);
        this.containerCustomConfiguration.setTag(null);
        this.editTextCountryConfig.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        // setRootTag links this binding to root. invalidateAll then schedules the first full pass,
        // which also attaches the switch's inverse listener.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        // Slots 16 to 19 come after the 0 to 15 slots that are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.radioGroupRegion, 16);
        sViewsWithIds.put(com.dorrodor.R.id.radioGroup, 17);
        sViewsWithIds.put(com.dorrodor.R.id.edit_text_web_socket, 18);
        sViewsWithIds.put(com.dorrodor.R.id.edit_text_server, 19);
    }

    /**
     * Assigns rather than ORs, leaving only bit 0x1000. Every mask in executeBindings includes
     * that bit, so the next pass rereads and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes the read agree with writers that set bits from notification callbacks;
        // any set bit counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 847 is accepted and routed to setViewModel. Any other id returns false
        // so the caller knows nothing was set, and an object of the wrong type fails the cast.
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
        // Moves the change observer from the previous view model to this one, or drops it for
        // null. Later property notifications then arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new view model refreshes
            // every value that depends on it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its variable 847 changed; the views
        // themselves are updated by the scheduled rebind.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so every other id returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.settings.viewmodel.SetupServerViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps the property id reported by the view model to a single dirty bit, and returns true so a
     * rebind is scheduled. fieldId 0 means the whole object changed and sets bit 0; unknown ids
     * return false and leave the views alone. For example, fieldId 658 sets 0x4, and only
     * radioUs's checked state is redone.
     */
    private boolean onChangeViewModel(SetupServerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 656) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 658) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 657) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 643) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 785) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 668) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 638) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared in one locked step, so bits set while this pass runs
        // stay in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProdString = null;
        android.view.View.OnClickListener viewModelOnRadioGroupRegionClicked = null;
        boolean viewModelRegionEUSelected = false;
        boolean viewModelIsContinueButtonEnabled = false;
        java.lang.String viewModelGetDevString = null;
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener viewModelContinueListener = null;
        java.lang.String viewModelRegionUSString = null;
        java.lang.String viewModelRegionEUString = null;
        java.lang.String viewModelGetCustomString = null;
        android.view.View.OnClickListener viewModelOnRadioGroupClicked = null;
        boolean viewModelRegionUSSelected = false;
        // If viewModel is null, every local below keeps its default of null, false or 0. The views
        // then get empty texts, null click listeners, unchecked radios and a GONE container.
        com.dorrodor.settings.viewmodel.SetupServerViewModel viewModel = mViewModel;
        boolean viewModelIsDevSelected = false;
        android.view.View.OnClickListener viewModelSslSwitchListenerListener = null;
        int viewModelIsCustomSelectedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetSandboxString = null;
        boolean viewModelRegionOceaniaSelected = false;
        java.lang.String viewModelGetCountryConfigValue = null;
        java.lang.String viewModelPreprodString = null;
        boolean viewModelIsSandboxSelected = false;
        boolean viewModelNewUseHttps = false;
        java.lang.String viewModelGetTestFieldString = null;
        boolean viewModelIsAppProdCredentialsSelected = false;
        boolean viewModelIsPreprodSelected = false;
        boolean viewModelIsTestFieldSelected = false;
        boolean viewModelIsCustomSelected = false;
        java.lang.String viewModelRegionOceaniaString = null;
        java.lang.String viewModelTitleEnvironment = null;
        java.lang.String viewModelUseHttpsText = null;

        // 0x1fff covers bits 0 to 12; if none is set, no getter is called at all.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Labels, listeners and newUseHttps have no per-property bit, so they are reread only
            // on a full refresh, a new view model, or a fieldId 0 notification.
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
                    viewModelGetTestFieldString = viewModel.getTestFieldString();
                    // read viewModel.onRadioGroupClicked
                    viewModelOnRadioGroupClicked = viewModel.onRadioGroupClicked;
                    // read viewModel.onRadioGroupRegionClicked
                    viewModelOnRadioGroupRegionClicked = viewModel.onRadioGroupRegionClicked;
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.devString
                    viewModelGetDevString = viewModel.getDevString();
                    // read viewModel.customString
                    viewModelGetCustomString = viewModel.getCustomString();
                    // read viewModel.regionUSString
                    viewModelRegionUSString = viewModel.getRegionUSString();
                    // read viewModel.sslSwitchListenerListener
                    viewModelSslSwitchListenerListener = viewModel.sslSwitchListenerListener;
                    // read viewModel.preprodString
                    viewModelPreprodString = viewModel.getPreprodString();
                    // read viewModel.sandboxString
                    viewModelGetSandboxString = viewModel.getSandboxString();
                }
            }


                // Worked case: after fieldId 656, dirtyFlags is 0x2. The 0x1fff test passes,
                // 0x1001 misses so no strings are reread, and 0x1003 hits, so only
                // isRegionEUSelected is called and only radioEu is rechecked below. Each later
                // block pairs one property bit with 0x1001 the same way.
                if (((dirtyFlags & 0x1003L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isRegionEUSelected()
                        viewModelRegionEUSelected = viewModel.isRegionEUSelected();
                    }
                }


                if (((dirtyFlags & 0x1011L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isProdSelected()
                        viewModelIsAppProdCredentialsSelected = viewModel.isProdSelected();
                    }
                }


                if (((dirtyFlags & 0x1101L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isDevSelected()
                        viewModelIsDevSelected = viewModel.isDevSelected();
                    }
                }


                // Bit 0x800 comes from fieldId 172.
                if (((dirtyFlags & 0x1801L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isContinueButtonEnabled()
                        viewModelIsContinueButtonEnabled = viewModel.isContinueButtonEnabled();
                    }
                }


                if (((dirtyFlags & 0x1021L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isTestFieldSelected()
                        viewModelIsTestFieldSelected = viewModel.isTestFieldSelected();
                    }
                }


                if (((dirtyFlags & 0x1009L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isRegionOceaniaSelected()
                        viewModelRegionOceaniaSelected = viewModel.isRegionOceaniaSelected();
                    }
                }


                // Bit 0x400 comes from fieldId 180 and feeds editTextCountryConfig.
                if (((dirtyFlags & 0x1401L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.getCountryConfigValue()
                        viewModelGetCountryConfigValue = viewModel.getCountryConfigValue();
                    }
                }


                if (((dirtyFlags & 0x1041L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isSandboxSelected()
                        viewModelIsSandboxSelected = viewModel.isSandboxSelected();
                    }
                }


                // Bit 0x200 from fieldId 193 drives both radioCustom's checked state and the
                // container's visibility.
                if (((dirtyFlags & 0x1201L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isCustomSelected()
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
                    // read viewModel.isCustomSelected() ? View.VISIBLE : View.GONE
                    viewModelIsCustomSelectedViewVISIBLEViewGONE = ((viewModelIsCustomSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                if (((dirtyFlags & 0x1005L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isRegionUSSelected()
                        viewModelRegionUSSelected = viewModel.isRegionUSSelected();
                    }
                }


                if (((dirtyFlags & 0x1081L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isPreprodSelected()
                        viewModelIsPreprodSelected = viewModel.isPreprodSelected();
                    }
                }
        }

        // Views are written under the same masks used to read their values, so each write uses a
        // value fetched in this same pass.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.buttonContinue.setEnabled(viewModelIsContinueButtonEnabled);
        }
        // On the first pass, the switch's checked state is set here before the inverse listener is
        // attached below, so that initial write does not reach the view model.
        if ((dirtyFlags & 0x1001L) != 0) {

            this.buttonContinue.setOnClickListener(viewModelContinueListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleEnvironment);
            // All six environment radios share onRadioGroupClicked, while radioEu, radioOc and
            // radioUs share onRadioGroupRegionClicked.
            this.radioCustom.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioCustom, viewModelGetCustomString);
            this.radioDev.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioDev, viewModelGetDevString);
            this.radioEu.setOnClickListener(viewModelOnRadioGroupRegionClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioEu, viewModelRegionEUString);
            this.radioOc.setOnClickListener(viewModelOnRadioGroupRegionClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioOc, viewModelRegionOceaniaString);
            this.radioPreprod.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioPreprod, viewModelPreprodString);
            this.radioProd.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioProd, viewModelProdString);
            this.radioSandbox.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioSandbox, viewModelGetSandboxString);
            this.radioTestField.setOnClickListener(viewModelOnRadioGroupClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioTestField, viewModelGetTestFieldString);
            this.radioUs.setOnClickListener(viewModelOnRadioGroupRegionClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioUs, viewModelRegionUSString);
            // The switch gets its checked state, click listener and label together, all from the
            // 0x1001 read.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseSsl, viewModelNewUseHttps);
            this.switchUseSsl.setOnClickListener(viewModelSslSwitchListenerListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchUseSsl, viewModelUseHttpsText);
        }
        // The container and radioCustom both follow bit 0x200, so they change together.
        if ((dirtyFlags & 0x1201L) != 0) {

            this.containerCustomConfiguration.setVisibility(viewModelIsCustomSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCustom, viewModelIsCustomSelected);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // The string goes through HeaderAndEditTextView's static setValue rather than a
            // TextView adapter.
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.editTextCountryConfig, viewModelGetCountryConfigValue);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioDev, viewModelIsDevSelected);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioEu, viewModelRegionEUSelected);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOc, viewModelRegionOceaniaSelected);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioPreprod, viewModelIsPreprodSelected);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioProd, viewModelIsAppProdCredentialsSelected);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSandbox, viewModelIsSandboxSelected);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTestField, viewModelIsTestFieldSelected);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioUs, viewModelRegionUSSelected);
        }
        // Only 0x1000 attaches the listeners, and passing null as the OnCheckedChangeListener
        // leaves just the inverse listener. A new view model does not re-attach them, but the
        // listener reads mViewModel on each change and so follows the current model.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchUseSsl, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchUseSslandroidCheckedAttrChanged);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isRegionEUSelected()
        flag 2 (0x4L): viewModel.isRegionUSSelected()
        flag 3 (0x8L): viewModel.isRegionOceaniaSelected()
        flag 4 (0x10L): viewModel.isProdSelected()
        flag 5 (0x20L): viewModel.isTestFieldSelected()
        flag 6 (0x40L): viewModel.isSandboxSelected()
        flag 7 (0x80L): viewModel.isPreprodSelected()
        flag 8 (0x100L): viewModel.isDevSelected()
        flag 9 (0x200L): viewModel.isCustomSelected()
        flag 10 (0x400L): viewModel.getCountryConfigValue()
        flag 11 (0x800L): viewModel.isContinueButtonEnabled()
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.isCustomSelected() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isCustomSelected() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
