/*
 * Binds a network setup screen to a NetworkSetupViewModel. The view model is observed as local
 * field 0: each property change it reports becomes a bit in mDirtyFlags, and a rebind is then
 * requested. executeBindings takes those bits, reads only the properties they cover, and pushes
 * text, spinner position, switch state, visibility and editability into the views. User input goes
 * the other way: seven callback objects, each built with its own source id, call the
 * _internalCallback methods, which forward the value to the view model. The constructor ends with
 * invalidateAll, so the first pass binds everything, including the listeners.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.common.view.components.DidEditChecker;
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderAndSpinnerView;
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.common.view.components.HeaderView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.generated.callback.HeaderAndSpinnerListener;
import com.dorrodor.generated.callback.HeaderAndSwitchListener;
import com.dorrodor.generated.callback.HeaderListener;
import com.dorrodor.generated.callback.OnClickListener;
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel;

/**
 * Implements all four listener interfaces so one instance receives every view callback and tells
 * them apart by the source id given to each callback object.
 */
public class NetworkSetupViewBindingImpl extends NetworkSetupViewBinding implements HeaderListener.Listener, OnClickListener.Listener, HeaderAndSwitchListener.Listener, HeaderAndSpinnerListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to
     * resolve; every view used here comes from its fixed index in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Visible exactly when canSaveNetwork is false, the opposite of spinnerNetworkMode.
     */
    @NonNull
    private final SCTextViewNoLineSpacing mboundView1;
    /**
     * Visible only while isConfigurable() is true.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Visible only when DHCP is off and isDHCPEditable() is true, as computed near the end of
     * executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView6;
    // callbacks
    @Nullable
    private final HeaderView.HeaderListener mCallback158;
    /**
     * Wi-Fi button click, source id 2; it reaches _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback156;
    /**
     * Gateway text changes, source id 6.
     */
    @Nullable
    private final HeaderView.HeaderListener mCallback160;
    /**
     * Mask text changes, source id 5.
     */
    @Nullable
    private final HeaderView.HeaderListener mCallback159;
    /**
     * DHCP switch changes, source id 3; it reaches _internalCallbackOnChecked.
     */
    @Nullable
    private final HeaderAndSwitchView.HeaderAndSwitchListener mCallback157;
    /**
     * Network mode spinner selection, source id 1; it reaches _internalCallbackOnItemSelected.
     */
    @Nullable
    private final HeaderAndSpinnerView.HeaderAndSpinnerListener mCallback155;
    /**
     * DNS text changes, source id 7. The IP field's callback, mCallback158, uses source id 4.
     */
    @Nullable
    private final HeaderView.HeaderListener mCallback161;

    /**
     * mapBindings collects 12 views into an array indexed by binding position (0 to 11); the
     * private constructor then takes each view by its fixed index.
     */
    public NetworkSetupViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The indexes passed to super must follow the superclass parameter order. The 1 is the number
     * of observed local fields: just the view model, at slot 0.
     */
    private NetworkSetupViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (HeaderAndButtonView) bindings[11]
            , (HeaderAndButtonView) bindings[4]
            , (HeaderAndEditTextView) bindings[10]
            , (HeaderAndEditTextView) bindings[9]
            , (HeaderAndEditTextView) bindings[7]
            , (HeaderAndEditTextView) bindings[8]
            , (HeaderAndSpinnerView) bindings[2]
            , (HeaderAndSwitchView) bindings[5]
            );
        // Clears the tag of each mapped view once it has been taken from the bindings array.
        this.buttonNetworkInfo.setTag(null);
        this.buttonWifi.setTag(null);
        this.editTextDns.setTag(null);
        this.editTextGateway.setTag(null);
        this.editTextIp.setTag(null);
        this.editTextMask.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.spinnerNetworkMode.setTag(null);
        this.switchDhcp.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback158 = new HeaderListener(this, 4);
        // The integer given to each callback is the sourceId it reports back, which the
        // _internalCallback switches compare against.
        mCallback156 = new OnClickListener(this, 2);
        mCallback160 = new HeaderListener(this, 6);
        mCallback159 = new HeaderListener(this, 5);
        mCallback157 = new HeaderAndSwitchListener(this, 3);
        mCallback155 = new HeaderAndSpinnerListener(this, 1);
        mCallback161 = new HeaderListener(this, 7);
        // Must come after the callbacks are created, because the full bind it triggers (bit 12)
        // installs them on the views.
        invalidateAll();
    }

    /**
     * Replaces every flag with bit 12 alone. Every mask in executeBindings includes 0x1000, so the
     * next pass recomputes and applies every value and reinstalls the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings to run rather than running it here.
        requestRebind();
    }

    /**
     * True while any dirty bit is set. executeBindings clears the bits, so this turns false after
     * a pass unless a change arrives meanwhile.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 847, which routes to setViewModel. Any other id returns false and
     * changes nothing. A non-null object of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((NetworkSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, ...) observes this object as local field 0, so its property
     * notifications reach onFieldChange. Bit 0 is in every read mask, so swapping the view model
     * rereads every property on the next pass. notifyPropertyChanged(847) tells observers of this
     * binding itself.
     */
    @Override
    public void setViewModel(@Nullable NetworkSetupViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Only local field 0 (the view model) exists. Returning true tells the caller that the change
     * affects this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NetworkSetupViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id sets one bit, following the flag mapping at the end of the class.
     * For example, 133 sets 0x2, which the 0x1003 mask picks up to recompute both canSaveNetwork
     * visibilities. Field id 0 sets bit 0 and so refreshes everything. Unknown ids return false
     * and set nothing.
     */
    private boolean onChangeViewModel(NetworkSetupViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 684) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 859) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 688) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 411) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 504) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 354) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared under the lock, so a change that arrives during this
     * pass sets a fresh bit and gets its own rebind instead of being lost. With a null view model
     * every read keeps its default (false, null or 0); canSaveNetwork false then hides the spinner
     * and shows mboundView1.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkSetupViewModel viewModel = mViewModel;
        boolean viewModelNetworkEditable = false;
        DidEditChecker viewModelDidEditChecker = null;
        HeaderAndEditTextView.ValidationListener viewModelValidationListenerIPAddress = null;
        String viewModelSelectedWiFiName = null;
        String stringViewModelMask = null;
        boolean viewModelCanSaveNetwork = false;
        int spinnerNetworkModeVisibility = 0;
        int mboundView1Visibility = 0;
        String stringViewModelDns = null;
        String viewModelIp = null;
        int mboundView3Visibility = 0;
        boolean viewModelDHCPEnabled = false;
        boolean viewModelDHCPDisabled = false;
        String viewModelGateway = null;
        int viewModelSelectedNetworkModeIndex = 0;
        int buttonWifiVisibility = 0;
        boolean viewModelDHCPEditable = false;
        int switchDhcpVisibility = 0;

        // 0x1fff covers bits 0 to 12, every bit that onChangeViewModel and invalidateAll can set.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each block tests its own property bit plus bit 0 (view model replaced) and bit 12
            // (full bind). For example, 0x1021 is bit 0, bit 5 (selectedWiFiName) and bit 12.
            if ((dirtyFlags & 0x1001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.networkEditable
                    viewModelNetworkEditable = viewModel.isNetworkEditable();
                    // read viewModel.didEditChecker
                    viewModelDidEditChecker = viewModel.getDidEditChecker();
                    // read viewModel.validationListenerIPAddress
                    viewModelValidationListenerIPAddress = viewModel.getValidationListenerIPAddress();
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedWiFiName
                    viewModelSelectedWiFiName = viewModel.getSelectedWiFiName();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mask
                    stringViewModelMask = viewModel.getMask();
                }
            }
            if ((dirtyFlags & 0x1003L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canSaveNetwork
                    viewModelCanSaveNetwork = viewModel.getCanSaveNetwork();
                }
                // Bits above 12 record which branch was taken. Of these, 0x10000000
                // (canSaveNetwork true) is tested below to decide whether forInstallation is read.
                if (viewModelCanSaveNetwork) {
                        dirtyFlags |= 0x10404000L;
                }
                else {
                        dirtyFlags |= 0x8202000L;
                }
                // The spinner and mboundView1 are complementary: when canSaveNetwork is true the
                // spinner is VISIBLE and mboundView1 GONE, and the reverse when it is false.
                spinnerNetworkModeVisibility = viewModelCanSaveNetwork ? View.VISIBLE : View.GONE;
                mboundView1Visibility = viewModelCanSaveNetwork ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dns
                    stringViewModelDns = viewModel.getDns();
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ip
                    viewModelIp = viewModel.getIp();
                }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                boolean viewModelConfigurable = false;
                if (viewModel != null) {
                    // read viewModel.isConfigurable()
                    viewModelConfigurable = viewModel.isConfigurable();
                }
                if (viewModelConfigurable) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
                // A non-configurable view model hides mboundView3 with GONE, so it takes no layout
                // space.
                mboundView3Visibility = viewModelConfigurable ? View.VISIBLE : View.GONE;
            }
            // 0x10c1 is bits 0, 6, 7 and 12: the mboundView6 result depends on both
            // isDHCPEnabled() and isDHCPEditable(). Setting 0x10000 when DHCP is disabled makes
            // the editable flag get reread further down.
            if ((dirtyFlags & 0x10c1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDHCPEnabled()
                    viewModelDHCPEnabled = viewModel.isDHCPEnabled();
                }
                viewModelDHCPDisabled = !viewModelDHCPEnabled;
                if (viewModelDHCPDisabled) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gateway
                    viewModelGateway = viewModel.getGateway();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedNetworkModeIndex
                    viewModelSelectedNetworkModeIndex = viewModel.getSelectedNetworkModeIndex();
                }
            }
            // The Wi-Fi button is VISIBLE only while Wi-Fi mode is selected; otherwise it is GONE.
            if ((dirtyFlags & 0x1011L) != 0) {
                boolean viewModelWiFiModeSelected = false;
                if (viewModel != null) {
                    // read viewModel.isWiFiModeSelected()
                    viewModelWiFiModeSelected = viewModel.isWiFiModeSelected();
                }
                if (viewModelWiFiModeSelected) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                buttonWifiVisibility = viewModelWiFiModeSelected ? View.VISIBLE : View.GONE;
            }
            // The DHCP switch itself is shown only while DHCP is editable.
            if ((dirtyFlags & 0x1041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDHCPEditable()
                    viewModelDHCPEditable = viewModel.isDHCPEditable();
                }
                if (viewModelDHCPEditable) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                switchDhcpVisibility = viewModelDHCPEditable ? View.VISIBLE : View.GONE;
            }
        }

        // forInstallation is read only when canSaveNetwork was true (bit 0x10000000). A null view
        // model counts as not for installation, which gives true.
        boolean viewModelNotForInstallation = false;
        if ((dirtyFlags & 0x10000000L) != 0) {
            // read viewModel.forInstallation
            viewModelNotForInstallation = !(viewModel != null ? viewModel.getForInstallation() : false);
        }
        // Rereads isDHCPEditable() when DHCP is off, because the 0x1041 block may have been
        // skipped. For example, if only bit 7 changed (0x80), 0x10c1 matches but 0x1041 does not,
        // so editable would otherwise stay at its default of false.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isDHCPEditable()
                viewModelDHCPEditable = viewModel.isDHCPEditable();
            }
            // Records the branch bits only when the earlier 0x1041 block also applies.
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (viewModelDHCPEditable) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
            }
        }
        int mboundView6Visibility = 0;
        if ((dirtyFlags & 0x10c1L) != 0) {
            // the manual address fields show only when DHCP is off and editable
            if (!viewModelDHCPDisabled) {
                viewModelDHCPEditable = false;
            }
            if (viewModelDHCPEditable) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
            mboundView6Visibility = viewModelDHCPEditable ? View.VISIBLE : View.GONE;
        }
        int buttonNetworkInfoVisibility = 0;
        if ((dirtyFlags & 0x1003L) != 0) {
            // the info button shows only when the network can be saved outside an installation
            if (!viewModelCanSaveNetwork) {
                viewModelNotForInstallation = false;
            }
            if (viewModelNotForInstallation) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            buttonNetworkInfoVisibility = viewModelNotForInstallation ? View.VISIBLE : View.GONE;
        }

        // Each setter below runs under the same mask that computed its value, so a default left by
        // a skipped block is never written to a view.
        if ((dirtyFlags & 0x1003L) != 0) {
            this.buttonNetworkInfo.setVisibility(buttonNetworkInfoVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.spinnerNetworkMode.setVisibility(spinnerNetworkModeVisibility);
        }
        // Bit 12 is set only by invalidateAll, so the listeners are installed on a full bind and
        // not on each property change.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.buttonWifi.setOnClickListener(mCallback156);
            HeaderAndEditTextView.setValueChangeListener(this.editTextDns, mCallback161);
            HeaderAndEditTextView.setValueChangeListener(this.editTextGateway, mCallback160);
            HeaderAndEditTextView.setValueChangeListener(this.editTextIp, mCallback158);
            HeaderAndEditTextView.setValueChangeListener(this.editTextMask, mCallback159);
            HeaderAndSpinnerView.setValueChangeListener(this.spinnerNetworkMode, mCallback155);
            HeaderAndSwitchView.setValueChangeListener(this.switchDhcp, mCallback157);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            this.buttonWifi.setVisibility(buttonWifiVisibility);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            HeaderAndButtonView.setValue(this.buttonWifi, viewModelSelectedWiFiName);
        }
        // Runs when the view model is replaced, when field 0 is notified, or on a full bind.
        // networkEditable locks or unlocks every input at once, and all four address fields share
        // one didEditChecker and one IP validation listener.
        if ((dirtyFlags & 0x1001L) != 0) {
            this.buttonWifi.setEditable(viewModelNetworkEditable);
            HeaderView.setDidEditChecker(this.editTextDns, viewModelDidEditChecker);
            HeaderAndEditTextView.setValidationListener(this.editTextDns, viewModelValidationListenerIPAddress);
            this.editTextDns.setEditable(viewModelNetworkEditable);
            HeaderView.setDidEditChecker(this.editTextGateway, viewModelDidEditChecker);
            HeaderAndEditTextView.setValidationListener(this.editTextGateway, viewModelValidationListenerIPAddress);
            this.editTextGateway.setEditable(viewModelNetworkEditable);
            HeaderView.setDidEditChecker(this.editTextIp, viewModelDidEditChecker);
            HeaderAndEditTextView.setValidationListener(this.editTextIp, viewModelValidationListenerIPAddress);
            this.editTextIp.setEditable(viewModelNetworkEditable);
            HeaderView.setDidEditChecker(this.editTextMask, viewModelDidEditChecker);
            HeaderAndEditTextView.setValidationListener(this.editTextMask, viewModelValidationListenerIPAddress);
            this.editTextMask.setEditable(viewModelNetworkEditable);
            this.spinnerNetworkMode.setEditable(viewModelNetworkEditable);
            HeaderView.setDidEditChecker(this.switchDhcp, viewModelDidEditChecker);
            this.switchDhcp.setEditable(viewModelNetworkEditable);
        }
        // Each text field is rewritten only when its own property bit (or bit 0 or bit 12) is set,
        // so typing in one field does not reset the others.
        if ((dirtyFlags & 0x1801L) != 0) {
            HeaderAndEditTextView.setValue(this.editTextDns, stringViewModelDns);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            HeaderAndEditTextView.setValue(this.editTextGateway, viewModelGateway);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            HeaderAndEditTextView.setValue(this.editTextIp, viewModelIp);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            HeaderAndEditTextView.setValue(this.editTextMask, stringViewModelMask);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x10c1L) != 0) {
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        // The spinner position comes straight from selectedNetworkModeIndex; with a null view
        // model it is 0.
        if ((dirtyFlags & 0x1005L) != 0) {
            HeaderAndSpinnerView.setValue(this.spinnerNetworkMode, viewModelSelectedNetworkModeIndex);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.switchDhcp.setVisibility(switchDhcpVisibility);
        }
        // 0x1081 is bits 0, 7 and 12: the switch state follows isDHCPEnabled() alone.
        if ((dirtyFlags & 0x1081L) != 0) {
            HeaderAndSwitchView.setValue(this.switchDhcp, viewModelDHCPEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , String callbackArg_0) {
        // localize variables for thread safety
        NetworkSetupViewModel viewModel = mViewModel;
        // Source ids 4 to 7 map to IP, mask, gateway and DNS. An unknown id or a null view model
        // drops the value.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch (sourceId) {
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onIpChanged(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMaskChanged(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGatewayChanged(callbackArg_0);
                }
                break;
            }
            case 7: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDnsChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Only one click callback exists (source id 2), so sourceId is not checked. The click is
     * forwarded only when a view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        NetworkSetupViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSelectWiFiNetwork();
        }
    }
    /**
     * Only the DHCP switch (source id 3) uses this path; the checked state goes straight to
     * onDHCPChanged.
     */
    @Override
    public final void _internalCallbackOnChecked(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        NetworkSetupViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDHCPChanged(callbackArg_0);
        }
    }
    /**
     * Only the spinner (source id 1) uses this path. Just the selected position, callbackArg_2, is
     * forwarded; the two view arguments are ignored.
     */
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , View callbackArg_0, View callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        NetworkSetupViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onNetworkModeChanged(callbackArg_2);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.canSaveNetwork
        flag 2 (0x4L): viewModel.selectedNetworkModeIndex
        flag 3 (0x8L): viewModel.isConfigurable()
        flag 4 (0x10L): viewModel.isWiFiModeSelected()
        flag 5 (0x20L): viewModel.selectedWiFiName
        flag 6 (0x40L): viewModel.isDHCPEditable()
        flag 7 (0x80L): viewModel.isDHCPEnabled()
        flag 8 (0x100L): viewModel.ip
        flag 9 (0x200L): viewModel.mask
        flag 10 (0x400L): viewModel.gateway
        flag 11 (0x800L): viewModel.dns
        flag 12 (0x1000L): null
        higher flags record the branches taken while binding
    flag mapping end*/
}
