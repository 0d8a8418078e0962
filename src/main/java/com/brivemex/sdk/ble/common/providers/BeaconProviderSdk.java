/*
 * Adds beacon tracking on top of BeaconProvider. Samples from the subclass go through
 * registerSample, which keeps the MAC-keyed beacon map and raises appeared, disappeared and RSSI
 * events, while expireBeacons drops beacons not seen recently. A Trigger listener is started and
 * kept in the list only while some listener wants foreground priority.
 */
package com.brivemex.sdk.ble.common.providers;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.SystemClock;

import com.brivemex.sdk.ble.common.device.BeaconSample;
import com.brivemex.sdk.ble.common.device.GenericBeacon;
import com.brivemex.sdk.ble.common.device.JWBeacon;
import com.brivemex.sdk.ble.common.device.JWScanRecord;

import java.util.Iterator;
import java.util.Map;

public abstract class BeaconProviderSdk extends BeaconProvider {

	static final boolean REALLY_VERBOSE_LOGGING = false;
	private Trigger trigger = new Trigger(this);


	/**
	 * Rebuilds the singleton whenever the adapter differs, and always as a
	 * BeaconProviderSdkLollipop.
	 */
	public static synchronized BeaconProvider getInstance(BluetoothAdapter bluetoothAdapter) {
		if (instance == null || instance.bluetoothAdapter != bluetoothAdapter) {
			instance = new BeaconProviderSdkLollipop(bluetoothAdapter);
		}
		return instance;
	}


	@Override
	public synchronized boolean startScanning(Context context,BeaconProvider.Listener l) {
		if (!super.startScanning(context, l)) return false;
		if (computeCurrentPriority() == Priority.P_FOREGROUND && trigger != null && !listeners.contains(trigger)) {
			trigger.start();
			listeners.add(trigger);
		}
		return true;
	}

	@Override
	public synchronized void stopScanning(Listener l) {
		super.stopScanning(l);
		// The trigger is itself in listeners, so the first call cannot finish teardown while it
		// remains. After the trigger is removed, the second call finds an empty list if l was the
		// last other listener.
		if (computeCurrentPriority() != Priority.P_FOREGROUND && trigger != null) {
			trigger.stop();
			listeners.remove(trigger);
			super.stopScanning(l);
		}
	}

	BeaconProviderSdk(BluetoothAdapter bluetoothAdapter) {
		super(bluetoothAdapter);
	}

	public abstract void startRestarter();

	public abstract void stopRestarter();

	/**
	 * Drops beacons with a negative last-seen time or unseen for more than 5e9 ns (5 s). For
	 * example, a beacon last seen 6 s ago gives missingTime 6e9 and is removed. Removal goes
	 * through the iterator so the map is not changed under the loop.
	 */
	synchronized void expireBeacons() {
		Iterator<Map.Entry<String,GenericBeacon>> it = beacons.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String,GenericBeacon> entry = it.next();
			GenericBeacon b = entry.getValue();

			long lastSeen = b.getLastSeenNanos();
			long missingTime = SystemClock.elapsedRealtimeNanos() - lastSeen;
			if (lastSeen < 0 || missingTime > 5E09) {
				it.remove();
				notifyBeaconDisappeared(b);
			}
		}
	}

	synchronized void registerSample(BeaconSample sample) {
		notifyBeaconSample(sample);
		GenericBeacon beacon = beacons.get(sample.getMac());

		// A JW beacon whose advertised device type has changed is dropped and reported gone, so
		// the lookup below re-creates it through inspectBeacon as a new beacon.
		if (beacon instanceof JWBeacon && sample.getScanRecord() instanceof JWScanRecord
			&& ((JWBeacon) beacon).getDeviceType() != ((JWScanRecord) sample.getScanRecord()).getDeviceType()) {
			Iterator<GenericBeacon> iterator = beacons.values().iterator();
			while (iterator.hasNext()) {
				if(iterator.next() == beacon){
					iterator.remove();
					notifyBeaconDisappeared(beacon);
				}
			}
		}
		beacon = beacons.get(sample.getMac());
		if (beacon == null) {
			GenericBeacon b = inspectBeacon(sample);
			beacons.put(sample.getMac(), b);
			notifyBeaconAppeared(b);
			return;
		}

		if (!beacon.registerSample(sample)) {
			notifyBeaconEstRssiChanged(beacon);
		}
	}

	/**
	 * Listeners are told first. stopScanning(null) removes nobody, so the scan is torn down only
	 * if no listener remains.
	 */
	synchronized void handleFailure(ScanFailure failure) {
		notifyScanFailure(failure);
		stopScanning(null);
	}

}
