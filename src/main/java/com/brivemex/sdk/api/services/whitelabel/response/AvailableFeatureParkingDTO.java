/*
 * One parking in AvailableFeatureAttributesDTO's list. It holds an id and an installation code,
 * and both are exposed read-only.
 */
package com.brivemex.sdk.api.services.whitelabel.response;

public class AvailableFeatureParkingDTO {

    private String id;
    private String installationCode;

    public String getId() {
        return id;
    }

    public String getInstallationCode() {
        return installationCode;
    }
}
