/*
 * Configures the device's network under CONFIGURE_NETWORK. The settings are first packed into a
 * NetworkConfiguration, which then becomes the single content of the payload.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkConfiguration;

public class ConfigureNetworkRequestMessage extends RequestMessage<ConfigureNetworkRequestPayload> {
    /**
     * The ip, mask, gateway and dns strings are passed whether or not isDHCPEnabled is true. This
     * class itself does not choose between them.
     */
    public ConfigureNetworkRequestMessage(final boolean isDHCPEnabled, final String ip, final String mask, final String gateway, final String dns) {
        super(Message.Code.CONFIGURE_NETWORK, new ConfigureNetworkRequestPayload(new NetworkConfiguration(isDHCPEnabled, ip, mask, gateway, dns)));
    }
}
