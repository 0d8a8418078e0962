/*
 * Configures WiFi under CONFIGURE_WIFI, sending one network's name, security type and password.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.ConfiguredWiFi;

public class ConfigureWiFiRequestMessage extends RequestMessage<ConfigureWifiRequestPayload> {
    public ConfigureWiFiRequestMessage(final String ssid, final ConfigureWifiRequestPayload.WiFiSecurityType securityType, final String password) {
        // The ssid and security type go into a ConfiguredWiFi, while the password is kept apart as
        // a separate payload argument, so it is not part of ConfiguredWiFi.
        super(Message.Code.CONFIGURE_WIFI, new ConfigureWifiRequestPayload(new ConfiguredWiFi(ssid, securityType), password));
    }
}
