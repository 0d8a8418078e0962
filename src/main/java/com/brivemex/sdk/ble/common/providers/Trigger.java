/*
 * Watches BriveMex beacons reported by a BeaconProviderSdk and asks that provider to start its
 * restarter once any watched beacon goes unseen for over a second. A Timer thread polls the
 * watched map every 200 ms while listener callbacks add and remove beacons by MAC address, all
 * under the instance lock. start seeds the map from beacons the provider already holds; stop
 * cancels polling, empties the map and stops the restarter.
 */
package com.brivemex.sdk.ble.common.providers;

import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import com.brivemex.sdk.ble.common.device.BeaconSample;
import com.brivemex.sdk.ble.common.device.GenericBeacon;
import com.brivemex.sdk.ble.utils.LogBle;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Used for triggering restart of {@link BeaconProviderSdk} in background.
 */
class Trigger implements BeaconProvider.Listener {

    /**
     * Its restarter is started and stopped here, and its adapter locates the shared beacon map in
     * start.
     */
    private BeaconProviderSdk provider;
    private Timer timerPolling;

    /**
     * Keyed by Bluetooth MAC, so a beacon reappearing with the same MAC replaces the older entry.
     */
    private HashMap<String, GenericBeacon> beacons;
    /**
     * True between startRestarter and stopRestarter; while set, polling checks nothing.
     */
    private boolean triggering;

    Trigger(BeaconProviderSdk provider) {
        this.provider = provider;
        this.beacons = new HashMap<>();
    }

    // region STATE

    private static final int POLLING_PERIOD = 200;
    private static final int GREETING_AREA_MS = 1000;

    public synchronized void start() {
        // A non-null timer means started, so a repeated start is a no-op; stop resets it to null.
        if (timerPolling != null) {
            return;
        }

        LogBle.G.info("Starting triggerer...");

        timerPolling = new Timer();
        // First run after 200 ms, then every 200 ms on the Timer's own thread.
        timerPolling.schedule(new TimerTask() {
            @Override
            public void run() {
                poll();
            }
        }, POLLING_PERIOD, POLLING_PERIOD);

        // We need to register because onBeaconAppeared events are already processed
        for (GenericBeacon beacon : BeaconProviderSdk.getInstance(provider.bluetoothAdapter).getBeaconMap().values()) {
            // Only BriveMex beacons are tracked, the same filter used by onBeaconAppeared.
            if (beacon.isBriveMex()) {
                registerMatching(beacon);
            }
        }
    }

    public synchronized void stop() {
        if (timerPolling == null) {
            return;
        }

        LogBle.G.info("Stopping triggerer...");

        // A cancelled Timer cannot be scheduled again, so the next start creates a new one.
        timerPolling.cancel();
        timerPolling = null;
        beacons.clear();

        stopRestarter();
    }

    // endregion

    // region LISTENER

    @Override
    public synchronized void onBeaconAppeared(GenericBeacon beacon) {
        if (!beacon.isBriveMex()) {
            return;
        }

        registerMatching(beacon);
    }

    @Override
    public synchronized void onBeaconDisappeared(GenericBeacon beacon) {
        unregisterMatching(beacon.getBluetoothDeviceMac());
    }

    // endregion

    // region SCANNING

    private synchronized void poll() {
        if (triggering) {
            return;
        }

        for (GenericBeacon beacon : beacons.values()) {
            long lastSeenNanos = beacon.getLastSeenNanos();
            // -1 means no sighting time is recorded, so the beacon is skipped rather than counted
            // as stale.
            if (lastSeenNanos == -1) {
                LogBle.G.error("-1 lastSeenNanos for " + beacon);
                continue;
            }

            LogBle.G.debug("Seen " + lastSeenNanos + ", diff is " + (SystemClock.elapsedRealtimeNanos() - lastSeenNanos));
            // Compared in nanoseconds against 1e9, one second: a beacon last seen at 5.0 s is
            // stale at 6.2 s since 1.2e9 exceeds 1e9. One stale beacon is enough.
            if (SystemClock.elapsedRealtimeNanos() - lastSeenNanos > 1e9) {
                startRestarter();
                return;
            }
        }
    }

    // endregion

    // region RESTART

    private synchronized void startRestarter() {
        if (triggering) {
            return;
        }

        provider.startRestarter();
        triggering = true;

        LogBle.G.info("Restarter started.");
    }

    private synchronized void stopRestarter() {
        if (!triggering) {
            return;
        }

        provider.stopRestarter();
        triggering = false;

        LogBle.G.info("Restarter stopped. Beacons in provider: " + provider.getBeaconMap() + ".");
    }

    // endregion

    // region HELPER

    private synchronized void registerMatching(GenericBeacon beacon) {
        beacons.put(beacon.getBluetoothDeviceMac(), beacon);
    }

    private synchronized void unregisterMatching(String mac) {
        if (beacons.remove(mac) == null) {
            return;
        }

        // Besides stop, the restarter is stopped only when the last watched beacon disappears; an
        // unknown MAC changes nothing.
        if (beacons.isEmpty()) {
            stopRestarter();
        }
    }

    @Override
    public void onBeaconEstRssiChanged(GenericBeacon genericBeacon) {

    }

    @Override
    public void onScanResult(ScanResult result) {

    }

    @Override
    public void onScanFailed(BeaconProvider.ScanFailure failure) {

    }

    @Override
    public synchronized void onBeaconSample(BeaconSample sample) {

    }

    @Override
    public BeaconProvider.Priority getPriority() {
        // Always background, unlike DeviceProvider, whose priority can change.
        return BeaconProvider.Priority.P_BACKGROUND;
    }

    // endregion
}
