/*
 * Configures a broker connection under CONFIGURE_BROKER. It passes url, privateUrl, port, username
 * and password unchanged, and port is a string here, not a number.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class ConfigureBrokerRequestMessage extends RequestMessage<ConfigureBrokerRequestPayload> {
    public ConfigureBrokerRequestMessage(final String url, final String privateUrl, final String port, final String username, final String password) {
        super(Message.Code.CONFIGURE_BROKER, new ConfigureBrokerRequestPayload(url, privateUrl, port, username, password));
    }
}
