/*
 * Connects a HomeAssistantSettingsViewModel to three views in both directions. From the model it
 * sets the switch's checked state, label and click listener, and the edit field's value and
 * visibility. From the views it writes the switch state back through setHomeAssistantEnable and
 * field edits through setCurrentPin. Model notifications and setViewModel set bits in mDirtyFlags
 * and request a rebind, and executeBindings applies only the groups whose bits are set. Bit 0x1
 * means the whole model, 0x2 the switch label, 0x4 the field's visibility and 0x8 a full
 * invalidate.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.common.view.components.HeaderAndEditTextView;

public class HomeAssistantSettingsFragmentBindingImpl extends HomeAssistantSettingsFragmentBinding implements com.dorrodor.generated.callback.HeaderListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings locates all three views by their tags: index 0 is the
        // container, 1 the switch and 2 the edit field.
        sViewsWithIds = null;
    }
    @Nullable
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mPinValueChangeCallback;
    /**
     * Reads mViewModel when the event fires rather than capturing it, so it keeps working after
     * the model is replaced. With no model the change is dropped.
     */
    private androidx.databinding.InverseBindingListener homeAssistantSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getHomeAssistantEnable()
            //         is viewModel.setHomeAssistantEnable((boolean) checked)
            boolean checked = homeAssistantSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            com.dorrodor.settings.viewmodel.HomeAssistantSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setHomeAssistantEnable(((boolean) (checked)));
            }
        }
    };

    public HomeAssistantSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeAssistantSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which is the observable model in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[2]
            , (com.dorrodor.common.view.components.SCSwitch) bindings[1]
            );
        this.homeAssistantContainer.setTag(null);
        this.homeAssistantSettingsPin.setTag(null);
        this.homeAssistantSwitch.setTag(null);
        setRootTag(root);
        // Created before invalidateAll requests the first rebind, which attaches it to the field.
        mPinValueChangeCallback = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls in every mask, and it is the only bit that installs the view
                // listeners.
                mDirtyFlags = 0x8L;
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
        // 847: viewModel variable id
        if (847 == variableId) {
            setViewModel((com.dorrodor.settings.viewmodel.HomeAssistantSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.settings.viewmodel.HomeAssistantSettingsViewModel ViewModel) {
        // Moves change observation from any previous model to this one; a null argument just stops
        // observing.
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
                return onChangeViewModel((com.dorrodor.settings.viewmodel.HomeAssistantSettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks for a rebind. For example, a currentPinVisible notification sets 0x4,
     * which is inside 0xd but outside 0x9 and 0xb, so only the field's visibility is recomputed.
     * Notifications for currentPin or homeAssistantEnable have no bit of their own and return
     * false, so those views refresh only on fieldId 0, a new model or an invalidate.
     */
    private boolean onChangeViewModel(com.dorrodor.settings.viewmodel.HomeAssistantSettingsViewModel ViewModel, int fieldId) {
        // 0: whole view model, 367: homeAssistantEnableSwitchLabel, 185: currentPinVisible
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 367) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so bits set meanwhile are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.homeAssistantEnableSwitchListener
        android.view.View.OnClickListener viewModelHomeAssistantEnableSwitchListener = null;
        // viewModel.homeAssistantEnableSwitchLabel
        java.lang.String viewModelHomeAssistantEnableSwitchLabel = null;
        // viewModel.currentPinVisible
        boolean viewModelCurrentPinVisible = false;
        // viewModel.currentPin
        java.lang.String viewModelCurrentPin = null;
        // viewModel.currentPinVisible ? View.VISIBLE : View.GONE
        int viewModelCurrentPinVisibleViewVISIBLEViewGONE = 0;
        // viewModel.homeAssistantEnable
        boolean viewModelHomeAssistantEnable = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorrodor.settings.viewmodel.HomeAssistantSettingsViewModel viewModel = mViewModel;

        // 0xd is 0x1|0x4|0x8, 0x9 is 0x1|0x8 and 0xb is 0x1|0x2|0x8. A null model leaves the field
        // value null and GONE, and leaves the switch unchecked with no click listener or label.
        if ((dirtyFlags & 0xfL) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelCurrentPinVisible = viewModel.getCurrentPinVisible();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCurrentPinVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                viewModelCurrentPinVisibleViewVISIBLEViewGONE = ((viewModelCurrentPinVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelHomeAssistantEnable = viewModel.getHomeAssistantEnable();
                    viewModelHomeAssistantEnableSwitchListener = viewModel.getHomeAssistantEnableSwitchListener();
                    viewModelCurrentPin = viewModel.getCurrentPin();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelHomeAssistantEnableSwitchLabel = viewModel.getHomeAssistantEnableSwitchLabel();
                }
            }
        }
        // Listeners are installed on invalidate and need no refresh when the model changes,
        // because both read mViewModel when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            HeaderAndEditTextView.setValueChangeListener(this.homeAssistantSettingsPin, mPinValueChangeCallback);
            // Passing a null checked-change listener leaves the inverse listener as the one that
            // reports user toggles to setHomeAssistantEnable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.homeAssistantSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, homeAssistantSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            HeaderAndEditTextView.setValue(this.homeAssistantSettingsPin, viewModelCurrentPin);
            // The adapter skips setChecked when the switch already has that state, so the inverse
            // listener does not echo the model's own value back in a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.homeAssistantSwitch, viewModelHomeAssistantEnable);
            this.homeAssistantSwitch.setOnClickListener(viewModelHomeAssistantEnableSwitchListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.homeAssistantSettingsPin.setVisibility(viewModelCurrentPinVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeAssistantSwitch, viewModelHomeAssistantEnableSwitchLabel);
        }
    }
    /**
     * Receives edits from mPinValueChangeCallback, the one such callback this binding creates
     * (source id 1), so sourceId is not checked. Without a model the edit is dropped.
     */
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String value) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorrodor.settings.viewmodel.HomeAssistantSettingsViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setCurrentPin(value);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
