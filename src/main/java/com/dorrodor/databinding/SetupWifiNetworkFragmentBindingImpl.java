/*
 * Binds the Wi-Fi setup layout to a NetworkSetupViewModel through one expression: a value-change
 * listener on the password field that forwards each new value to viewModel.onWiFiPasswordChanged.
 * The full rebind scheduled by the constructor installs the listener. The HeaderListener callback
 * calls back into _internalCallbackOnValueChanged, which uses whichever view model is current at
 * that moment. Every other view is only mapped and exposed to callers.
 */
package com.dorrodor.databinding;

import android.view.View;

/**
 * Implementing the callback interface lets one HeaderListener route password changes back into
 * this binding.
 */
public class SetupWifiNetworkFragmentBindingImpl extends SetupWifiNetworkFragmentBinding implements com.dorrodor.generated.callback.HeaderListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.text_view_scan_wifis, 2);
        sViewsWithIds.put(com.dorrodor.R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(com.dorrodor.R.id.recycler_view, 4);
        sViewsWithIds.put(com.dorrodor.R.id.layout_ssid, 5);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_message_ssid, 6);
        sViewsWithIds.put(com.dorrodor.R.id.edit_text_ssid, 7);
        sViewsWithIds.put(com.dorrodor.R.id.layout_password, 8);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_message_password, 9);
    }
    /**
     * Bit 0x1 records a new or wholly changed view model and 0x2 a full rebind; it starts with
     * every bit set so bindings count as pending from construction.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener valueChangeCallback;

    /**
     * mapBindings fills a 10-slot array, slots 0 to 9.
     */
    public SetupWifiNetworkFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SetupWifiNetworkFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[1]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.dorrodor.common.view.components.SCTextView) bindings[9]
            , (com.dorrodor.common.view.components.SCTextView) bindings[6]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            );
        this.editTextPassword.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.valueChangeCallback = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        // Runs after valueChangeCallback is created, so the first executeBindings has a listener
        // to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel ViewModel) {
        // Sets bit 0x1, but executeBindings acts only on 0x2, so a new view model changes nothing
        // in the views. It still receives password changes because the callback reads mViewModel
        // on each call.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel ViewModel, int fieldId) {
        // Only field id 0, meaning all properties, sets a bit; other property notifications are
        // ignored.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel viewModel = mViewModel;
        // The password listener is installed once per full rebind and not when the view model
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.editTextPassword, valueChangeCallback);
        }
    }
    /**
     * sourceId is ignored because the only callback here was created with id 1.
     */
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String value) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model, the changed password value is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Each value change on the password field is forwarded to the view model.
            viewModel.onWiFiPasswordChanged(value);
        }
    }
}
