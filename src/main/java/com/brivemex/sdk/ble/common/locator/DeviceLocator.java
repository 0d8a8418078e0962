package com.brivemex.sdk.ble.common.locator;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.brivemex.sdk.ble.common.providers.BeaconProvider;
import com.brivemex.sdk.ble.common.providers.DeviceProvider;
import com.brivemex.sdk.ble.utils.LogBle;

import java.util.ArrayList;
import java.util.List;

/**
 * Base locator that listens to the device provider and reports proximity events to a listener.
 */
public abstract class DeviceLocator implements DeviceProvider.Listener {

	// Proximity constants.
	static final int PROX_NEAR = 0;
	/**
	 * Values are only compared for equality; any other value is treated as far away.
	 */
	static final int PROX_LANE = 1;
	static final int PROX_FIELD = 2;
	static final int PROX_FAR = 3;

	public interface Listener {
		/* Called when a near device appears. */
		void onNear(JWBleDevice device);
		/* Called when no device is in sight. */
		void farAway();
		/* Called when a device is in the lane area. */
		void inLane(JWBleDevice nearDevice);
		/* Called when a device is in the field area. */
		void inField(JWBleDevice nearDevice);
		/* Called when scanning fails. */
		void locatorFailed(BeaconProvider.ScanFailure failure);
	}

	Listener m_locator;
	DeviceProvider deviceProvider;
	BluetoothAdapter bluetoothAdapter;

	DeviceLocator(Listener listener, BluetoothAdapter bluetoothAdapter) {
		// Every notification dereferences the listener, so it is required up front.
		if (listener == null) {
			throw new RuntimeException("A listener is needed.");
		}
		this.m_locator = listener;
		this.bluetoothAdapter = bluetoothAdapter;
		deviceProvider = DeviceProvider.getInstance(bluetoothAdapter);
	}

	public synchronized boolean startLocator(Context ctx) {
		// If scanning does not start, no listener is registered and nothing is reported.
		if (!deviceProvider.startScanning(ctx, this)) {
			return false;
		}
		deviceProvider.registerListener(this);
		// Report the devices already known so that a first event is produced.
		List<JWBleDevice> devices = new ArrayList<>(deviceProvider.buildList());
		// recompute runs once per known device; with no known devices no event is produced.
		for(JWBleDevice device : devices) {
			onDeviceAppeared(device);
		}
		return true;
	}

	public synchronized void stopLocator() {
		deviceProvider.unregisterListener(this);
		deviceProvider.stopScanning(this);
	}

	/**
	 * Forces scanner switch.
	 * @param priority Priority to be set.
	 */
	public synchronized void switchPriority(BeaconProvider.Priority priority) {
		deviceProvider.switchPriority(priority);
	}

	protected abstract void recompute();

	/**
	 * All callbacks lock the locator, so recompute never overlaps start, stop or another
	 * recompute.
	 */
	@Override
	public synchronized void onDeviceAppeared(JWBleDevice device) {
		recompute();
	}

	@Override
	public synchronized void onDeviceDisappeared(JWBleDevice device) {
		recompute();
	}

	@Override
	public synchronized void onDeviceChanged(JWBleDevice device) {
		recompute();
	}

	@Override
	public synchronized void onDeviceProviderFailed(BeaconProvider.ScanFailure result) {
		// The locator is unregistered and stopped before the listener hears of the failure.
		stopLocator();
		notifyLocatorFailed(result);
	}

	void notifyInField(JWBleDevice device) {
		m_locator.inField(device);
	}
	void notifyInLane(JWBleDevice device) {
		m_locator.inLane(device);
	}
	void notifyOnNear(JWBleDevice device) {
		m_locator.onNear(device);
	}
	void notifyFarAway() {
		m_locator.farAway();
	}

	private void notifyLocatorFailed(BeaconProvider.ScanFailure scanResult) {
		m_locator.locatorFailed(scanResult);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		LogBle.G.debug("DeviceLocator freed.");
	}
}
