/*
 * Declares the typed surface for the firmware history card layout: four bindable strings (version,
 * title, description, button label) plus references to the install button and the card view.
 * Getters return the stored fields, while setters are abstract so the subclass decides what a
 * change marks dirty. Static inflate and bind overloads supply the layout resource to
 * ViewDataBinding, defaulting the component from DataBindingUtil, and cast the result to this
 * type.
 */
package com.dorrodor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class AccessPointAvailableFirmwareHistoryCardViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Nullable values read by the subclass when it applies bindings; they start out null.
     */
    @Bindable
    @Nullable
    protected String mVersion;
    @Bindable
    @Nullable
    protected String mTitle;
    @Bindable
    @Nullable
    protected String mDescription;
    @Bindable
    @Nullable
    protected String mButtonLabel;
    /**
     * Set once in the constructor from slots chosen by the subclass.
     */
    @NonNull
    public final com.dorrodor.common.view.components.FlatButton buttonInstall;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewAccessPoint;

    /**
     * The subclass shown passes 0 for _localFieldCount, as it observes no fields.
     */
    protected AccessPointAvailableFirmwareHistoryCardViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.dorrodor.common.view.components.FlatButton buttonInstall, androidx.cardview.widget.CardView cardViewAccessPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonInstall = buttonInstall;
        this.cardViewAccessPoint = cardViewAccessPoint;
    }

    // 2: variable getters
    @Nullable
    public String getVersion() {
        return mVersion;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public String getButtonLabel() {
        return mButtonLabel;
    }

    // 3: variable setters
    public abstract void setVersion(@Nullable String version);

    /**
     * Implemented by the subclass, which decides the dirty bit and notification for each value.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setDescription(@Nullable String description);

    public abstract void setButtonLabel(@Nullable String buttonLabel);

    // 4: binding inflate

    @NonNull
    public static AccessPointAvailableFirmwareHistoryCardViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Takes DataBindingUtil's default component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccessPointAvailableFirmwareHistoryCardViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates access_point_available_firmware_history_card_view, attaching to
        // root only when attachToRoot is true.
        return (AccessPointAvailableFirmwareHistoryCardViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.access_point_available_firmware_history_card_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccessPointAvailableFirmwareHistoryCardViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccessPointAvailableFirmwareHistoryCardViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is not attached anywhere.
        return (AccessPointAvailableFirmwareHistoryCardViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.access_point_available_firmware_history_card_view, null, false, bindingComponent);
    }

    // 5: binding bind
    @NonNull
    public static AccessPointAvailableFirmwareHistoryCardViewBinding bind(@NonNull android.view.View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccessPointAvailableFirmwareHistoryCardViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from
        // access_point_available_firmware_history_card_view.
        return (AccessPointAvailableFirmwareHistoryCardViewBinding)bind(bindingComponent, view, com.dorrodor.R.layout.access_point_available_firmware_history_card_view);
    }
}
