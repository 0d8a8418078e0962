/*
 * Runs beacon scanning as an Android service and turns iBeacon appearances into in-app broadcasts.
 * When the service is created it registers itself with the shared BeaconProviderSdk instance as a
 * scan listener, and when it is destroyed it unregisters. For each appeared beacon whose latest
 * sample holds an IBeaconScanRecord, it broadcasts ACTION_BEACON_APPEARED carrying the UUID, major
 * and minor values. Disappearance, RSSI, sample and raw scan-result callbacks do nothing. A scan
 * failure is only logged. The service is started, never bound.
 */
package com.brivemex.sdk.ble.common.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.brivemex.sdk.ble.common.device.BeaconSample;
import com.brivemex.sdk.ble.common.device.GenericBeacon;
import com.brivemex.sdk.ble.common.device.IBeaconScanRecord;
import com.brivemex.sdk.ble.common.device.ScanRecord;
import com.brivemex.sdk.ble.common.providers.BeaconProvider;
import com.brivemex.sdk.ble.common.providers.BeaconProviderSdk;
import com.brivemex.sdk.ble.utils.LogBle;

public class IBeaconProviderService extends Service implements BeaconProvider.Listener {

    /**
     * Receivers must filter on this action string to get appearance broadcasts.
     */
    public final static String ACTION_BEACON_APPEARED = "ACTION_BEACON_APPEARED";

    /**
     * Major and minor are put as int extras and the UUID as a String extra, so receivers must read
     * them with the matching getters.
     */
    public final static String EXTRA_KEY_BEACON_MAJOR = "beaconMajor";
    public final static String EXTRA_KEY_BEACON_MINOR = "beaconMinor";
    public final static String EXTRA_KEY_BEACON_UUID = "beaconUUID";

    private BluetoothAdapter bluetoothAdapter;

    /**
     * Android needs this public no-argument constructor to create the service, so it falls back to
     * the system default adapter.
     */
    public IBeaconProviderService() {
        this(BluetoothAdapter.getDefaultAdapter());
    }

    /**
     * Lets the caller supply the adapter that is later handed to BeaconProviderSdk.getInstance.
     */
    IBeaconProviderService(BluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
    }

    /**
     * Callback for BeaconProvider, informing about appearances
     *
     * @param beacon Beacon in question
     */
    @Override
    public void onBeaconAppeared(GenericBeacon beacon) {
        LogBle.G.debug("GenericBeacon appeared: " + beacon + ".");

        // Any beacon without a sample, without a scan record, or with a non-iBeacon record is
        // dropped without a broadcast.
        BeaconSample sample = beacon.getLastSample();

        if (sample == null) {
            return;
        }

        ScanRecord record = sample.getScanRecord();
        if (record == null) {
            return;
        }

        if (!(record instanceof IBeaconScanRecord)) {
            return;
        }

        IBeaconScanRecord iBeaconScanRecord = (IBeaconScanRecord) record;

        String uuid = iBeaconScanRecord.uuid.toString();
        int major = iBeaconScanRecord.major;
        int minor = iBeaconScanRecord.minor;

        // Notify Android
        Intent intent = new Intent(ACTION_BEACON_APPEARED);
        intent.setPackage(getPackageName());

        intent.putExtra(EXTRA_KEY_BEACON_MAJOR, major);
        intent.putExtra(EXTRA_KEY_BEACON_MINOR, minor);
        intent.putExtra(EXTRA_KEY_BEACON_UUID, uuid);

        // Goes to receivers registered for ACTION_BEACON_APPEARED within this application's
        // package only.
        sendBroadcast(intent);
    }

    /**
     * Callback for BeaconProvider, informing about disappearances
     *
     * @param beacon Beacon in question
     */
    @Override
    public void onBeaconDisappeared(GenericBeacon beacon) {
    }

    /**
     * Callback for BeaconProvider, informing about RSSI changes.
     *
     * @param beacon Beacon in question
     */
    @Override
    public void onBeaconEstRssiChanged(GenericBeacon beacon) {
    }

    /**
     * Callback for BeaconProvider, informing about new samples.
     *
     * @param sample Sample to inform about.
     */
    @Override
    public void onBeaconSample(BeaconSample sample) {
    }

    @Override
    public void onScanFailed(BeaconProvider.ScanFailure failure) {
        // Only a fixed message is logged; the failure value is not included.
        LogBle.G.error("Failed scanning!");
    }

    @Override
    public BeaconProvider.Priority getPriority() {
        // Tells the provider that this listener scans at background priority.
        return BeaconProvider.Priority.P_BACKGROUND;
    }


    @Override
    public void onScanResult(ScanResult result) {
    }


    /*
        Service stuff
    */

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; they use start() instead.
        return null;
    }

    @Override
    public synchronized int onStartCommand(Intent intent, int flags, int startId) {

        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // ignored here, so a null restart intent is harmless.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogBle.G.info("Starting service...");
        // Scanning begins in onCreate, which runs once per service instance, so repeated start()
        // calls do not register this listener again.
        BeaconProviderSdk.getInstance(bluetoothAdapter).startScanning(getApplicationContext(), this);
    }

    @Override
    public synchronized void onDestroy() {
        super.onDestroy();
        LogBle.G.info("Stopping service...");
        // Pairs with the startScanning call in onCreate, passing the same listener so the provider
        // stops reporting to it.
        BeaconProviderSdk.getInstance(bluetoothAdapter).stopScanning(this);
    }

    public static void start(Context context) {
        // Uses an explicit intent; if the service is already running this only triggers another
        // onStartCommand.
        context.startService(new Intent(context, IBeaconProviderService.class));
    }
}
