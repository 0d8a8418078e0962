/*
 * Declares typed references to the views of the network save-and-check layout, plus a bindable
 * NetworkSetupViewModel slot. Static factories either inflate that layout or attach to an existing
 * view through the ViewDataBinding helpers, which return the binding class registered for the
 * layout resource. The view references are fixed when the object is built, while the view model
 * arrives later through the abstract setViewModel and is read back with getViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class SetupNetworkSaveAndCheckFragmentBinding extends ViewDataBinding {

    public final ImageView buttonCloudDetail;

    public final ImageView buttonInternetDetail;

    public final ExpandableLayout expandableInternetList;

    public final ExpandableLayout expandableMqttList;

    public final ImageView iconInternetStatus;

    public final FrameLayout internetHistoryList;

    public final FrameLayout mqttHistoryList;

    public final SCTextViewNoLineSpacing textViewMessage;

    public final SCTextViewNoLineSpacing textViewMessageSubstatusCloud;

    public final SCTextViewNoLineSpacing textViewMessageSubstatusInternet;

    public final View viewLoader;

    @Bindable
    protected NetworkSetupViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks, and it is passed
     * to ViewDataBinding unchanged; each view argument is stored in the matching public final
     * field.
     */
    protected SetupNetworkSaveAndCheckFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView buttonCloudDetail, ImageView buttonInternetDetail,
            ExpandableLayout expandableInternetList, ExpandableLayout expandableMqttList,
            ImageView iconInternetStatus, FrameLayout internetHistoryList,
            FrameLayout mqttHistoryList, SCTextViewNoLineSpacing textViewMessage,
            SCTextViewNoLineSpacing textViewMessageSubstatusCloud,
            SCTextViewNoLineSpacing textViewMessageSubstatusInternet, View viewLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCloudDetail = buttonCloudDetail;
        this.buttonInternetDetail = buttonInternetDetail;
        this.expandableInternetList = expandableInternetList;
        this.expandableMqttList = expandableMqttList;
        this.iconInternetStatus = iconInternetStatus;
        this.internetHistoryList = internetHistoryList;
        this.mqttHistoryList = mqttHistoryList;
        this.textViewMessage = textViewMessage;
        this.textViewMessageSubstatusCloud = textViewMessageSubstatusCloud;
        this.textViewMessageSubstatusInternet = textViewMessageSubstatusInternet;
        this.viewLoader = viewLoader;
    }

    /**
     * In the implementation shown, setting the model also starts observing it and schedules a
     * rebind, so the views change only on the next binding pass, not during this call.
     */
    public abstract void setViewModel(@Nullable NetworkSetupViewModel viewModel);

    @Nullable
    public NetworkSetupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SetupNetworkSaveAndCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SetupNetworkSaveAndCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false and root is not null, root only supplies layout parameters
        // for the inflated view.
        return (SetupNetworkSaveAndCheckFragmentBinding)ViewDataBinding.<SetupNetworkSaveAndCheckFragmentBinding>inflateInternal(inflater, com.dorrodor.R.layout.setup_network_save_and_check_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SetupNetworkSaveAndCheckFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SetupNetworkSaveAndCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated view stays detached and gets no parent layout
        // parameters.
        return (SetupNetworkSaveAndCheckFragmentBinding)ViewDataBinding.<SetupNetworkSaveAndCheckFragmentBinding>inflateInternal(inflater, com.dorrodor.R.layout.setup_network_save_and_check_fragment, null, false, component);
    }

    @NonNull
    public static SetupNetworkSaveAndCheckFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetupNetworkSaveAndCheckFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a layout inflated from
        // setup_network_save_and_check_fragment; the cast depends on bind returning the binding
        // for that layout.
        return (SetupNetworkSaveAndCheckFragmentBinding)bind(component, view, com.dorrodor.R.layout.setup_network_save_and_check_fragment);
    }
}
