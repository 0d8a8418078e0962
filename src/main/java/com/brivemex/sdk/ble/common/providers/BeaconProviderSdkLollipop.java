/*
 * Drives the Android BluetoothLeScanner for the provider. doStartScanning gets the scanner and
 * starts an expiration timer. Priority changes go through start(), which restarts the scan at once
 * or defers it so restarts stay at least 15 s apart, and resetScanner does the stop and start with
 * name filters and the scan mode taken from the listeners. An optional restart timer forces a
 * rescan every 15 s, a connection flag pauses scanning, and scan callbacks pass raw results and
 * parsed BeaconSamples to the base classes.
 */
package com.brivemex.sdk.ble.common.providers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import com.brivemex.sdk.ble.JWSdkBleImpl;
import com.brivemex.sdk.ble.common.device.BeaconSample;
import com.brivemex.sdk.ble.common.device.ScanRecord;
import com.brivemex.sdk.ble.utils.LogBle;

import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BeaconProviderSdkLollipop extends BeaconProviderSdk {

    /**
     * Serves as both the restart timer period and the minimum gap that start() keeps between
     * scanner restarts.
     */
    private static final long INTERVAL_BETWEEN_RESTART = 15000;

    private BluetoothLeScanner scanner;
    private Timer expirationTimer;
    private Timer restartTimer;
    private Priority configuredPriority = null;
    /**
     * Time of the last startScan. It is 0 at first, so the first start() restarts at once.
     */
    private long lastStartAndStopTimestamp = 0;
    private Timer resetPriorityTimer;
    private ScanCallback callback = new ScanCallback();
    private boolean isConnecting = false;

    BeaconProviderSdkLollipop(BluetoothAdapter bluetoothAdapter) {
        super(bluetoothAdapter);
    }

    @Override
    public synchronized void startRestarter() {
        if (restartTimer != null) return;
        LogBle.G.info("Starting restart task...");
        restartTimer = new Timer();
        restartTimer.schedule(createRestarter(), INTERVAL_BETWEEN_RESTART, INTERVAL_BETWEEN_RESTART);
    }

    @Override
    public synchronized void stopRestarter() {
        if (restartTimer == null) return;
        LogBle.G.info("Stopping restart task...");
        restartTimer.cancel();
        restartTimer = null;
    }

    @Override
    protected synchronized void resetScannerPriority(Priority p) {
        // Skips the restart when the scanner already runs at the wanted priority.
        if (p != configuredPriority) start();
    }

    private synchronized void start() {
        LogBle.G.debug("BeaconProviderSdkLollipop.start() called");
        // Example: a restart 4 s ago gives passedSinceLastStart 4000, so one reset is scheduled
        // after 15000 + 2000 - 4000 = 13000 ms, which is 17 s after that restart. While one reset
        // is pending, further calls add nothing, and the pending task recomputes the priority when
        // it runs.
        long passedSinceLastStart = System.currentTimeMillis() - lastStartAndStopTimestamp;
        if (passedSinceLastStart > INTERVAL_BETWEEN_RESTART) {
            resetScanner(false);
        } else if (resetPriorityTimer == null) {
            LogBle.G.debug("BeaconProviderSdkLollipop.start() -> scheduling reset...");
            resetPriorityTimer = new Timer();
            resetPriorityTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (BeaconProviderSdkLollipop.this) {
                        resetScanner(false);
                        resetPriorityTimer = null;
                    }
                }
            }, INTERVAL_BETWEEN_RESTART + 2000 - passedSinceLastStart);
        }
    }

    /**
     * All callers hold the instance lock. Returns without touching the scan when the adapter is
     * off, when the priority is unchanged (unless forced), or while a connection is in progress.
     */
    private void resetScanner(boolean forced) {
        BluetoothLeScanner scanner = this.scanner;
        if (scanner == null || !bluetoothAdapter.isEnabled()) {
            return;
        }
        Priority newPriority = computeCurrentPriority();
        if (newPriority == configuredPriority && !forced) {
            return;
        }
        if(isConnecting) return;

        // The old scan is stopped first so the same callback can be registered again with the new
        // settings.
        scanner.stopScan(callback);
        configuredPriority = newPriority;

        LogBle.G.debug("BeaconProviderSdkLollipop.resetScanner() called with priority = " + configuredPriority.name());

        ScanSettings settings = new ScanSettings.Builder().setReportDelay(0).setScanMode(configuredPriority.mode).build();

        // One name filter per configured device name; a result is delivered if it matches any of
        // the filters.
        List<ScanFilter> filters = new LinkedList<>();
        for( String deviceName : JWSdkBleImpl.getInstance().getBluetoothDeviceNames()){
            ScanFilter scanFilter = new ScanFilter.Builder().setDeviceName(deviceName).build();
            filters.add(scanFilter);
        }

        scanner.startScan( filters, settings, callback);
        lastStartAndStopTimestamp = System.currentTimeMillis();
    }

    /**
     * With a report delay of 0, results arrive one at a time through onScanResult; batch results
     * are only logged.
     */
    private class ScanCallback extends android.bluetooth.le.ScanCallback {

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            LogBle.G.trace("onBatchScanResults: " + results + ".");
        }


        @Override
        public void onScanFailed(int errorCode) {
            switch (errorCode) {
                case SCAN_FAILED_ALREADY_STARTED:
                    LogBle.G.warn("Scanner failed: SCAN_FAILED_ALREADY_STARTED.");
                    break;
                case SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                    LogBle.G.warn("Scanner failed: SCAN_FAILED_APPLICATION_REGISTRATION_FAILED.");
                    break;
                case SCAN_FAILED_FEATURE_UNSUPPORTED:
                    LogBle.G.warn("Scanner failed: SCAN_FAILED_FEATURE_UNSUPPORTED.");
                    break;
                case SCAN_FAILED_INTERNAL_ERROR:
                    LogBle.G.warn("Scanner failed: SCAN_FAILED_INTERNAL_ERROR.");
                    break;
                default:
                    LogBle.G.warn("Unrecognized error.");
            }
            // Every error code, known or not, reaches listeners as UNKNOWN; the scan is not
            // stopped here.
            notifyScanFailure(ScanFailure.UNKNOWN);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Listeners get the raw result first, and then the parsed sample goes through beacon
            // tracking.
            notifyScanResult(result);
            registerScanResult(result);
        }
    }

    @Override
    protected synchronized boolean doStartScanning(Context context, Object l) throws RuntimeException{
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (null == bluetoothManager) {
            LogBle.G.warn("Failed to start scan. Bt not enabled.");
            return false;
        }
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            LogBle.G.warn("Failed to start scan. Bt not enabled.");
            return false;
        }
        // configuredPriority is cleared so resetScanner cannot skip. The new listener is not yet
        // in the list here, so the first scan uses the other listeners' priority, or P_BACKGROUND
        // if there are none; resetPriority in BeaconProvider.startScanning then raises it.
        scanner = bluetoothAdapter.getBluetoothLeScanner();
        configuredPriority = null;
        start();

        // Every EXPIRATION_INTERVAL_MS the timer thread calls expireBeacons, which takes the
        // provider lock.
        expirationTimer = new Timer();
        expirationTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                expireBeacons();
            }
        }, EXPIRATION_INTERVAL_MS, EXPIRATION_INTERVAL_MS);
        return true;
    }

    @Override
    protected synchronized void doStopScanning(Object l) {
        if (scanner == null) return;
        // Any exception from stopping is swallowed, so the scanner reference and the expiration
        // timer are still cleared.
        try {
            stopRestarter();
            configuredPriority = null;
            scanner.stopScan(callback);
        } catch (Exception e) {
        }
        scanner = null;
        if (expirationTimer != null) {
            expirationTimer.cancel();
            expirationTimer = null;
        }
        LogBle.G.info("GenericBeacon provider stopped.");
    }

    /**
     * Discards results without a MAC or raw advertisement bytes, and samples whose parsed record
     * type is UNKNOWN.
     */
    private synchronized void registerScanResult(ScanResult dev) {
        if (dev.getDevice().getAddress() == null) {
            LogBle.G.warn("Android provided a ScanResult with a null mac. Discarding...");
            return;
        }
        if (dev.getScanRecord() == null || dev.getScanRecord().getBytes() == null) {
            LogBle.G.warn("Android provided a ScanResult with a null bytes. Discarding...");
            return;
        }
        BeaconSample sample = new BeaconSample(dev.getDevice().getAddress(), dev.getScanRecord().getBytes(), dev.getRssi());
        if (sample.getScanRecord().type == ScanRecord.Type.UNKNOWN) return;
        registerSample(sample);
    }

    private TimerTask createRestarter() {
        return new TimerTask() {
            @Override
            public void run() {
                // Runs every 15 s under the provider lock and forces a restart even when the
                // priority is unchanged. IllegalStateException is reported as BLUETOOTH_OFF and
                // anything else as UNKNOWN; both end in handleFailure.
                synchronized (BeaconProviderSdkLollipop.this) {
                    if (scanner == null) return;
                    try {
                        LogBle.G.debug("Restarting scan...");
                        resetScanner(true);
                    } catch (IllegalStateException ex) {
                        LogBle.G.warn("Failed to restart scan.", ex);
                        handleFailure(ScanFailure.BLUETOOTH_OFF);
                    } catch (Exception ex) {
                        LogBle.G.warn("Failed to restart scan.", ex);
                        handleFailure(ScanFailure.UNKNOWN);
                    }
                }
            }
        };
    }

    /**
     * isConnecting stops resetScanner from restarting the scan. configuredPriority is cleared so
     * that the start() in resumeScanningAfterConnection restarts it, subject to the 15 s gap.
     */
    public void stopScanningDuringConnection(){
        isConnecting = true;
        configuredPriority = null;
        if (scanner != null && bluetoothAdapter.isEnabled()) {
            scanner.stopScan(callback);
            scanner.flushPendingScanResults(callback);
        }
    }

    public void resumeScanningAfterConnection(){
        isConnecting = false;
        if (scanner != null && bluetoothAdapter.isEnabled()) {
            start();
        }
    }
}
