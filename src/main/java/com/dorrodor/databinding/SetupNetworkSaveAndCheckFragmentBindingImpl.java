/*
 * Keeps the network setup status screen in step with a NetworkSetupViewModel. Property
 * notifications from the model set one bit each in a dirty mask, and executeBindings reads only
 * the properties whose bits are set, then writes them into texts, a text color, image tints and
 * two visibilities. setViewModel observes the model and marks it wholly changed, onChangeViewModel
 * maps each property id to its bit, and invalidateAll forces a full pass. Every write mask
 * includes 0x1 (model replaced or all properties changed) and 0x400 (full rebind), and most also
 * include the property's own bit.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.ReColorImageView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public class SetupNetworkSaveAndCheckFragmentBindingImpl extends SetupNetworkSaveAndCheckFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These seven ids map to binding slots 11 to 17, the same indices passed to the superclass
        // for the loader, the detail buttons, the expandable lists and the history lists;
        // executeBindings writes none of them.
        sViewsWithIds.put(R.ViewIds.view_loader, 11);
        sViewsWithIds.put(R.ViewIds.button_internet_detail, 12);
        sViewsWithIds.put(R.ViewIds.expandable_internet_list, 13);
        sViewsWithIds.put(R.ViewIds.internet_history_list, 14);
        sViewsWithIds.put(R.ViewIds.button_cloud_detail, 15);
        sViewsWithIds.put(R.ViewIds.expandable_mqtt_list, 16);
        sViewsWithIds.put(R.ViewIds.mqtt_history_list, 17);
    }

    /**
     * Views at slots 0, 1, 3, 4, 7, 8 and 9 that have no public field. Slots 3, 4, 7, 8 and 9 are
     * written in executeBindings, while 0 and 1 only have their tags cleared.
     */
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView3;
    private final SCTextViewNoLineSpacing mboundView4;
    private final LinearLayout mboundView7;
    private final SCTextViewNoLineSpacing mboundView8;
    private final ReColorImageView mboundView9;
    /**
     * Bits 0x1 to 0x200 each record one kind of change (see onChangeViewModel), and 0x400 records
     * a full rebind. The all-ones start value is replaced by invalidateAll in the constructor, and
     * every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public SetupNetworkSaveAndCheckFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen view slots, indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SetupNetworkSaveAndCheckFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: the view model is the only observed object and sits in slot 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[12]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[13]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[16]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[17]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[10]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6]
                , (android.view.View) bindings[11]
                );
        this.iconInternetStatus.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorrodor.common.view.components.ReColorImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewMessage.setTag(null);
        this.textViewMessageSubstatusCloud.setTag(null);
        this.textViewMessageSubstatusInternet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings contains 0x400, so a full invalidate rewrites
            // every bound view.
            mDirtyFlags = 0x400L;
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
            setViewModel((com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is also part of every mask, so setting a new model, or null, refreshes every
            // bound view. With null, labels become null, colors become 0 and both conditional
            // sections become VISIBLE.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that its viewModel property (id 847) changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property id sets one dirty bit and returns true; unknown ids return false
     * and schedule nothing. For example, a connectionCloudStatusMessageLabel change (166) sets
     * 0x200, and of the masks in executeBindings only 0x601 matches it, so only the cloud
     * substatus text is rebuilt.
     */
    private boolean onChangeViewModel(com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel ViewModel, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // connectionStatusMessageLabel
        else if (fieldId == 168) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // connectionStatusMessageLabelColorResId
        else if (fieldId == 169) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // networkConnectionStatusMessageLabel
        else if (fieldId == 553) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // networkConnectionStatusMessageColorResId
        else if (fieldId == 552) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // connectionInternetStatusMessageLabel
        else if (fieldId == 167) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // notShowMqttConnectionLayoutLog
        else if (fieldId == 580) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // mqttConnectionStatusMessageLabel
        else if (fieldId == 545) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // mqttConnectionStatusMessageColorResId
        else if (fieldId == 544) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // connectionCloudStatusMessageLabel
        else if (fieldId == 166) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x200L;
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
            // Copying and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel viewModel = mViewModel;
        com.dorrodor.utils.SCColor viewModelGetNetworkConnectionStatusMessageColorResId = null;
        java.lang.String viewModelGetMqttConnectionStatusMessageLabel = null;
        int viewModelIsNoneSelectedViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNotShowMqttConnectionLayoutLogViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetNetworkConnectionStatusMessageLabel = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetConnectionStatusMessageLabelColorResIdJavaLangIntegerGet = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelGetConnectionCloudStatusMessageLabel = null;
        com.dorrodor.utils.SCColor viewModelGetConnectionStatusMessageLabelColorResId = null;
        boolean viewModelIsNoneSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotShowMqttConnectionLayoutLog = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetNetworkConnectionStatusMessageColorResIdJavaLangIntegerGet = 0;
        java.lang.String viewModelGetConnectionInternetStatusMessageLabel = null;
        java.lang.String viewModelGetConnectionStatusMessageLabel = null;
        com.dorrodor.utils.SCColor viewModelGetMqttConnectionStatusMessageColorResId = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetMqttConnectionStatusMessageColorResIdJavaLangIntegerGet = 0;

        // 0x7ff is the union of every change bit, so this block is skipped only when nothing is
        // pending. The internet substatus read below sits outside it and tests its own mask.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Runs when the model is replaced, notShowMqttConnectionLayoutLog changes (0x40) or on
            // a full rebind. True gives GONE; false, including a null view model, gives VISIBLE.
            // The result drives mboundView7's visibility.
            if((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notShowMqttConnectionLayoutLog
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNotShowMqttConnectionLayoutLog = viewModel.getNotShowMqttConnectionLayoutLog();
                    }
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelNotShowMqttConnectionLayoutLog) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                    // read viewModel.notShowMqttConnectionLayoutLog ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNotShowMqttConnectionLayoutLogViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNotShowMqttConnectionLayoutLog) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x481L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mqttConnectionStatusMessageLabel
                    viewModelGetMqttConnectionStatusMessageLabel = viewModel.getMqttConnectionStatusMessageLabel();
                }
            }

            // The cloud label is read through a conditional expression, so it is null when there
            // is no view model.
            if ((dirtyFlags & 0x601L) != 0) {

                // read viewModel != null ? viewModel.getConnectionCloudStatusMessageLabel() : null
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetConnectionCloudStatusMessageLabel = viewModel != null ? viewModel.getConnectionCloudStatusMessageLabel() : null;
            }

            // Two-step read: first the SCColor object, then its get() value used as an int color.
            // If either the view model or the SCColor is null, the color stays 0. The network and
            // MQTT colors below follow the same pattern.
            if ((dirtyFlags & 0x405L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectionStatusMessageLabelColorResId
                        viewModelGetConnectionStatusMessageLabelColorResId = viewModel.getConnectionStatusMessageLabelColorResId();
                    }


                    if (viewModelGetConnectionStatusMessageLabelColorResId != null) {
                        // read viewModel.connectionStatusMessageLabelColorResId.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGetConnectionStatusMessageLabelColorResIdJavaLangIntegerGet = viewModelGetConnectionStatusMessageLabelColorResId.get();
                    }
            }

            // isNoneSelected has no bit of its own, so mboundView3's visibility is recomputed only
            // when the whole model is marked changed (0x1) or on a full rebind (0x400), never on a
            // single-property notification.
            if((dirtyFlags & 0x401L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNoneSelected
                    viewModelIsNoneSelected = viewModel.isNoneSelected();
                }
                if(viewModelIsNoneSelected) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                    // read viewModel.isNoneSelected ? View.GONE : View.VISIBLE
                    viewModelIsNoneSelectedViewVISIBLEViewGONE = ((viewModelIsNoneSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x409L) != 0) {

                if (viewModel != null) {
                    // read viewModel.networkConnectionStatusMessageLabel
                    viewModelGetNetworkConnectionStatusMessageLabel = viewModel.getNetworkConnectionStatusMessageLabel();
                }
            }

            if ((dirtyFlags & 0x411L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.networkConnectionStatusMessageColorResId
                        viewModelGetNetworkConnectionStatusMessageColorResId = viewModel.getNetworkConnectionStatusMessageColorResId();
                    }


                    if (viewModelGetNetworkConnectionStatusMessageColorResId != null) {
                        // read viewModel.networkConnectionStatusMessageColorResId.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGetNetworkConnectionStatusMessageColorResIdJavaLangIntegerGet = viewModelGetNetworkConnectionStatusMessageColorResId.get();
                    }
            }

            if ((dirtyFlags & 0x403L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectionStatusMessageLabel
                    viewModelGetConnectionStatusMessageLabel = viewModel.getConnectionStatusMessageLabel();
                }
            }

            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mqttConnectionStatusMessageColorResId
                        viewModelGetMqttConnectionStatusMessageColorResId = viewModel.getMqttConnectionStatusMessageColorResId();
                    }


                    if (viewModelGetMqttConnectionStatusMessageColorResId != null) {
                        // read viewModel.mqttConnectionStatusMessageColorResId.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGetMqttConnectionStatusMessageColorResIdJavaLangIntegerGet = viewModelGetMqttConnectionStatusMessageColorResId.get();
                    }
            }
        }

        // Mask 0x421 is the connectionInternetStatusMessageLabel bit (0x20) plus model-replaced
        // and full-rebind.
        if ((dirtyFlags & 0x421L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectionInternetStatusMessageLabel
                    viewModelGetConnectionInternetStatusMessageLabel = viewModel.getConnectionInternetStatusMessageLabel();
                }
        }
        // Each write below tests the same mask as the read that produced its value, so a view is
        // set only from a value read in this pass. The network color tints iconInternetStatus.
        if ((dirtyFlags & 0x411L) != 0) {

            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.iconInternetStatus, androidxDatabindingViewDataBindingSafeUnboxViewModelGetNetworkConnectionStatusMessageColorResIdJavaLangIntegerGet);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            this.mboundView3.setVisibility(viewModelIsNoneSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGetNetworkConnectionStatusMessageLabel);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNotShowMqttConnectionLayoutLogViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGetMqttConnectionStatusMessageLabel);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // The MQTT color tints mboundView9 under the same 0x501 mask used to read it.
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelGetMqttConnectionStatusMessageColorResIdJavaLangIntegerGet);
        }
        // textViewMessage takes its text from bit 0x2 and its color from bit 0x4, so a label
        // change leaves the color alone and a color change leaves the text alone.
        if ((dirtyFlags & 0x403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, viewModelGetConnectionStatusMessageLabel);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.textViewMessage.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelGetConnectionStatusMessageLabelColorResIdJavaLangIntegerGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The cloud substatus text is null when the view model is null, as read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessageSubstatusCloud, androidxDatabindingViewDataBindingSafeUnboxViewModelGetConnectionCloudStatusMessageLabel);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessageSubstatusInternet, viewModelGetConnectionInternetStatusMessageLabel);
        }
    }
}
