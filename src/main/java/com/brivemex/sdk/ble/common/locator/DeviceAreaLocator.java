package com.brivemex.sdk.ble.common.locator;

import android.bluetooth.BluetoothAdapter;

import com.brivemex.sdk.ble.common.device.JWBeacon;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.brivemex.sdk.ble.utils.LogBle;
import com.brivemex.sdk.ble.utils.Pair;

/**
 * A locator that reports the nearest device and its proximity area.
 */
public class DeviceAreaLocator extends DeviceLocator {

    /**
     * The last reported device and proximity; a null lastEvent means far away.
     */
    private class Event {
        Event(JWBleDevice device, int proximity) {
            this.device = device;
            this.proximity = proximity;
        }
        JWBleDevice device;
        int proximity;

        @Override
        public boolean equals(Object o) {
            if (o == null) {
                return false;
            }
            if (this == o) {
                return true;
            }
            if (getClass() != o.getClass()) {
                return false;
            }
            Event event = (Event) o;
            return (event.proximity == proximity) && (event.device == device);
        }

        /**
         * Compares by device identity without building an Event.
         */
        public boolean equals(JWBleDevice device, int proximity) {
            return (this.device == device) && (this.proximity == proximity);
        }
    }

    /**
     * The near area is signalled only if the signal belongs to a beacon
     * that is classified in this area and if it is at less than this distance (in meters).
     */
    private static double NEAR_AREA_THRESHOLD = 0.5;
    static private double LANE_AREA_THRESHOLD = 4.0;
    /**
     * With the default threshold, a device already reported near stays near up to 0.55 m.
     */
    private static final double NEAR_AREA_TOLERANCE = 0.05f;

    private Event lastEvent;

    /**
     * Static, so the change applies to every locator instance.
     */
    public static void setNearAreaThreshold(double threshold) {
        DeviceAreaLocator.NEAR_AREA_THRESHOLD = threshold;
    }

    static void setLaneAreaThreshold(double threshold) {
        DeviceAreaLocator.LANE_AREA_THRESHOLD = threshold;
    }

    public DeviceAreaLocator(Listener listener, BluetoothAdapter bluetoothAdapter) {
        super(listener, bluetoothAdapter);
    }

    /**
     * Returns the device owning the closest beacon of the given area type, with that beacon's
     * distance, or null if none matches. On equal distances the first one found is kept.
     */
    private Pair<JWBleDevice, Double> findNearest(JWBeacon.AreaType type){
        // Find devices/beacons that are in NEAR or LANE area (depending on @type).
        double minEstimatedDistanceM = Double.MAX_VALUE;
        JWBleDevice nearest = null;
        for (JWBleDevice device : deviceProvider.buildList()) {
            for (JWBeacon beacon : device.buildList()) {
                if ((beacon.areaType == type) && (beacon.getEstimatedDistanceM() < minEstimatedDistanceM)) {
                    minEstimatedDistanceM = beacon.getEstimatedDistanceM();
                    nearest = device;
                }
            }
        }
        if (nearest == null) {
            return null;
        }
        return new Pair<>(nearest, minEstimatedDistanceM);
    }

    @Override
    protected void recompute() {
        LogBle.G.debug("Trying to recompute...");

        // Find devices nearer than NEAR_AREA_THRESHOLD.
        Pair<JWBleDevice, Double> nearestTicket = findNearest(JWBeacon.AreaType.NEAR);
        if (nearestTicket != null) {
            double estimatedDistanceM = nearestTicket.u;
            // Strictly less here, while toProximity accepts equality.
            if (estimatedDistanceM < NEAR_AREA_THRESHOLD){
                    // Strict ticket area. There is a device in that area.
                    LogBle.G.debug("Found device in ticket area: " + nearestTicket.t + " at " + nearestTicket.u + "m");

                    // Make a proximity event.
                    notifyIfNeeded(nearestTicket.t, PROX_NEAR);
                    return;
            } else if (estimatedDistanceM < (NEAR_AREA_THRESHOLD + NEAR_AREA_TOLERANCE)) {
                // Optional tolerance. If device was previously near, it will stay near despite potential increases in estimated distance.
                if (lastEvent != null && lastEvent.equals(nearestTicket.t, PROX_NEAR)) {
                    // Logs how far the device is beyond the strict threshold.
                    LogBle.G.debug("Applying proximity correction: " + nearestTicket.t + " at " + (nearestTicket.u - NEAR_AREA_THRESHOLD) + "m");

                    // Make a proximity event.
                    notifyIfNeeded(nearestTicket.t, PROX_NEAR);
                    return;
                }
            }
        }
        if (nearestTicket != null) {
            LogBle.G.debug("No device in ticket area. Nearest is: " + nearestTicket.t + " at " + nearestTicket.u + "m");
        }
        else {
            LogBle.G.debug("No device in ticket area");
        }

        // Find the nearest device in the LANE area.
        Pair<JWBleDevice, Double> nearestLane = findNearest(JWBeacon.AreaType.LANE);
        if (nearestLane != null) {
            LogBle.G.debug("Nearest device: " + nearestLane.t + " at " + nearestLane.u);

            // Get the LANE beacon of the JWBleDevice.
            JWBeacon beacon = nearestLane.t.getBeaconLane();
            if (beacon == null) {
                // No LANE beacon, do nothing.
                return;
            }

            LogBle.G.debug("Nearest lane beacon: " + beacon + " at " + beacon.getEstimatedDistanceM() + "m");
            notifyIfNeeded(nearestLane.t, toProximity(beacon));
        }
        else {
            LogBle.G.debug("Nothing found at all.");
            // Reported only if something was reported before; see notifyIfNeeded.
            notifyIfNeeded(null, PROX_FAR);
        }
    }

    /**
     * Suppresses repeats: far away is reported once after a device, and the same device at the
     * same proximity is not reported again.
     */
    private void notifyIfNeeded(JWBleDevice device, int proximity) {
        boolean farAway = ((device == null) || (proximity == PROX_FAR));

        if ((lastEvent == null) && farAway) {
            // nothing to do
            return ;
        }

        if (lastEvent == null) {
            // last time we had nothing, now we have a device
            doNotify(device, proximity);
        }
        else if (farAway){
            // last time we had something, now we have nothing, so it's far away
            doNotify(device, proximity);
        }
        else if (lastEvent.equals(device, proximity)) {
            // last time we had the same device
        }
        else {
            // last time we had another device
            doNotify(device, proximity);
        }
    }

    private void doNotify(JWBleDevice device, int proximity) {
        LogBle.G.debug("DO NOTIFY: " + device + ", " + proximity + ".");
        // Far-away events clear lastEvent, so the next device always triggers a notification.
        if ((device != null) && (proximity != PROX_FAR)) {
            lastEvent = new Event(device, proximity);
        }
        else {
            lastEvent = null;
        }
        notifyEvent(lastEvent);
    }

    private void notifyEvent(Event event) {
        if (event == null) {
            notifyFarAway();
            return ;
        }
        switch (event.proximity) {
            case PROX_FIELD:
                // The device/beacon is in the Field.
                notifyInField(event.device);
                break;

            case PROX_LANE:
                // The device/beacon is in the Lane.
                notifyInLane(event.device);
                break;

            case PROX_NEAR:
                // The device/beacon is in the Ticket area.
                notifyOnNear(event.device);
                break;

            default:
                // Unknown.
                notifyFarAway();
                break;
        }
    }

    private int toProximity(JWBeacon beacon) {
        int proximity;

        final double estimatedDistanceM = beacon.getEstimatedDistanceM();

        // NEAR needs a NEAR-area beacon within the threshold; otherwise up to 4.0 m is lane and
        // beyond it field. E.g. 3 m gives PROX_LANE, 6 m gives PROX_FIELD.
        if ((estimatedDistanceM <= NEAR_AREA_THRESHOLD) && (beacon.areaType == JWBeacon.AreaType.NEAR)){
            proximity = PROX_NEAR;
        }
        else if (estimatedDistanceM <= LANE_AREA_THRESHOLD){
            proximity = PROX_LANE;
        }
        else {
            proximity = PROX_FIELD;
        }
        return proximity;
    }
}
