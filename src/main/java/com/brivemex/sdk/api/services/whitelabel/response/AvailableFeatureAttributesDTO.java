package com.brivemex.sdk.api.services.whitelabel.response;

import java.util.List;

/**
 * Where a feature applies: every parking, or only the listed ones.
 */
public class AvailableFeatureAttributesDTO {

    private boolean allParkings;
    private List<AvailableFeatureParkingDTO> parkings;

    public boolean isAllParkings() {
        return allParkings;
    }

    public List<AvailableFeatureParkingDTO> getParkings() {
        return parkings;
    }
}
