/*
 * Declares the typed surface for the available-firmware card layout: three bindable values (title,
 * details, update-button visibility) and three view references. Getters return the stored fields;
 * setters are abstract so a subclass decides how a change marks the views dirty. Static inflate
 * and bind overloads hand the layout resource to ViewDataBinding.inflateInternal or bind, use
 * DataBindingUtil's default component when none is given, and cast the result to this type.
 */
package com.dorrodor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class AccessPointAvailableFirmwareCardViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable values read by the subclass when it applies bindings; they are written through the
     * abstract setters below.
     */
    @Bindable
    @Nullable
    protected String mTitleLabel;
    @Bindable
    @Nullable
    protected String mDetailsLabel;
    /**
     * Primitive, so it is false until a setter runs.
     */
    @Bindable
    protected boolean mUpdateButtonVisible;
    /**
     * View references are fixed at construction from the slots the subclass passes in.
     */
    @NonNull
    public final com.dorrodor.common.view.components.FlatButton buttonShowMore;
    @NonNull
    public final com.dorrodor.common.view.components.FlatButton buttonUpdate;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutContent;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
     * passes 0.
     */
    protected AccessPointAvailableFirmwareCardViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.dorrodor.common.view.components.FlatButton buttonShowMore, com.dorrodor.common.view.components.FlatButton buttonUpdate, androidx.appcompat.widget.LinearLayoutCompat layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonShowMore = buttonShowMore;
        this.buttonUpdate = buttonUpdate;
        this.layoutContent = layoutContent;
    }

    // 2: variable getters
    @Nullable
    public String getTitleLabel() {
        return mTitleLabel;
    }

    @Nullable
    public String getDetailsLabel() {
        return mDetailsLabel;
    }

    public boolean getUpdateButtonVisible() {
        return mUpdateButtonVisible;
    }

    // 3: variable setters
    public abstract void setTitleLabel(@Nullable String titleLabel);

    /**
     * Abstract so the subclass chooses the dirty bit each value raises and whether it notifies
     * listeners.
     */
    public abstract void setDetailsLabel(@Nullable String detailsLabel);

    public abstract void setUpdateButtonVisible(boolean updateButtonVisible);

    // 4: binding inflate

    @NonNull
    public static AccessPointAvailableFirmwareCardViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccessPointAvailableFirmwareCardViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates access_point_available_firmware_card_view into root, attaching
        // only when attachToRoot is true, and returns its binding cast to this type.
        return (AccessPointAvailableFirmwareCardViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.access_point_available_firmware_card_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccessPointAvailableFirmwareCardViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccessPointAvailableFirmwareCardViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view later.
        return (AccessPointAvailableFirmwareCardViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.access_point_available_firmware_card_view, null, false, bindingComponent);
    }

    // 5: binding bind
    @NonNull
    public static AccessPointAvailableFirmwareCardViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccessPointAvailableFirmwareCardViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated view; the cast assumes the view came from
        // access_point_available_firmware_card_view.
        return (AccessPointAvailableFirmwareCardViewBinding)bind(bindingComponent, view, com.dorrodor.R.layout.access_point_available_firmware_card_view);
    }
}
