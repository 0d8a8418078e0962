/*
 * Extends an event with the parkings tied to it, inheriting every event field and getter.
 */
package com.brivemex.sdk.api.services.parking.response.events;

import com.brivemex.sdk.api.services.parking.response.parking.ParkingDTO;

import java.util.List;

public class EventDetailDTO extends EventDTO {

    private List<ParkingDTO> parkings;

    public List<ParkingDTO> getParkings() {
        return parkings;
    }
}
