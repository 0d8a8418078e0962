/*
 * Binds an AvailableWiFi value to a card: the SSID goes to the first text view and the power label
 * to the second, while the icon and separator are only located. setWifiNetwork stores the value,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the flags under the lock, then writes both texts when either bit is set.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class WifiNetworkCardViewBindingImpl extends WifiNetworkCardViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold id-only views. Slot 0 is the root card, and slots 1 and 2 are the
        // text views that executeBindings fills.
        sViewsWithIds.put(R.id.image_view_icon, 3);
        sViewsWithIds.put(R.id.view_separator, 4);
    }
    // views
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    private final com.dorrodor.common.view.components.SCTextView mboundView2;

    public WifiNetworkCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, two bound text views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WifiNetworkCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The root is reached through the base class field here, not through an mboundView field,
        // so its tag is cleared through that field.
        this.cardViewAccessPoint.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer value with 0x2, which forces the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 862, the same id setWifiNetwork notifies, is accepted. Any other id returns
        // false, and a value of another type throws ClassCastException at the cast.
        if (862 == variableId) {
            setWifiNetwork((com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.AvailableWiFi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiNetwork(com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.AvailableWiFi WifiNetwork) {
        this.mWifiNetwork = WifiNetwork;
        synchronized(this) {
            // ORing in bit 0x1 keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the property change before the rebind is requested.
        notifyPropertyChanged(862);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setWifiNetwork that runs after this snapshot sets 0x1 again and gets its own later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // wifiNetwork
        com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.AvailableWiFi wifiNetwork = mWifiNetwork;
        // wifiNetwork.powerLabel
        java.lang.String wifiNetworkPowerLabel = null;
        // wifiNetwork.ssid
        java.lang.String wifiNetworkSsid = null;

        // Either bit triggers a full read. With a null network, both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (wifiNetwork != null) {
                    // read wifiNetwork.powerLabel
                    wifiNetworkPowerLabel = wifiNetwork.getPowerLabel();
                    // read wifiNetwork.ssid
                    wifiNetworkSsid = wifiNetwork.getSsid();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a network with SSID "Home" and power label "Strong" shows "Home" then
            // "Strong". A null network sets both texts to null.
            this.mboundView1.setText(wifiNetworkSsid);
            this.mboundView2.setText(wifiNetworkPowerLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wifiNetwork
        flag 1 (0x2L): null
    flag mapping end*/
}
