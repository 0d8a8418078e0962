/*
 * Registration result holding the device and configuration identifiers, exposed through getters
 * only.
 */
package com.brivemex.sdk.service.model;

@SuppressWarnings("unused")
public class Register {
    private String deviceId;
    private String configurationId;
    
    public String getDeviceId() { return deviceId; }

    public String getConfigurationId() { return configurationId; }
}
