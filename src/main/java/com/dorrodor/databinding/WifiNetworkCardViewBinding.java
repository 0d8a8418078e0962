/*
 * Declares the typed binding for the Wi-Fi network card layout. It exposes the card container, the
 * icon image and the separator view, together with one bindable AvailableWiFi value that a
 * subclass must be able to set. The static inflate and bind overloads all end in the library's
 * inflateInternal or bind with wifi_network_card_view. The overloads that take no component use
 * DataBindingUtil's default one.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WifiNetworkCardViewBinding extends ViewDataBinding {
    /**
     * These views are handed in by the subclass. cardViewAccessPoint comes from slot 0 of its
     * bindings array, which is the root.
     */
    public final android.widget.LinearLayout cardViewAccessPoint;
    public final android.widget.ImageView imageViewIcon;
    public final android.view.View viewSeparator;
    /**
     * Returned by getWifiNetwork. The subclass setter assigns it and then requests a rebind.
     */
    @Bindable
    protected com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.AvailableWiFi mWifiNetwork;

    protected WifiNetworkCardViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.LinearLayout cardViewAccessPoint,
        android.widget.ImageView imageViewIcon, android.view.View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewAccessPoint = cardViewAccessPoint;
        this.imageViewIcon = imageViewIcon;
        this.viewSeparator = viewSeparator;
    }

    public abstract void setWifiNetwork(com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.AvailableWiFi WifiNetwork);

    public com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.AvailableWiFi getWifiNetwork() {
        return mWifiNetwork;
    }

    /**
     * With attachToRoot false, root only lends layout parameters to the inflated view.
     */
    public static WifiNetworkCardViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WifiNetworkCardViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<WifiNetworkCardViewBinding>inflateInternal(inflater, com.dorrodor.R.layout.wifi_network_card_view, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the view is returned detached.
     */
    public static WifiNetworkCardViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WifiNetworkCardViewBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<WifiNetworkCardViewBinding>inflateInternal(inflater, com.dorrodor.R.layout.wifi_network_card_view, null, false, component);
    }
    /**
     * Returns the binding for a view that was inflated from wifi_network_card_view.
     */
    public static WifiNetworkCardViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WifiNetworkCardViewBinding bind(View view,
            Object component) {
        return (WifiNetworkCardViewBinding)bind(component, view, com.dorrodor.R.layout.wifi_network_card_view);
    }
}
