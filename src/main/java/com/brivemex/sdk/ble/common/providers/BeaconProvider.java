/*
 * Keeps one Bluetooth LE beacon scan running while any Listener is registered, and passes scan
 * events on to those listeners. startScanning checks runtime permissions, starts the subclass scan
 * when the first listener arrives and creates the ThreadedHandler used for callbacks. stopScanning
 * tears both down and clears the beacon map once the last listener leaves. After each add or
 * remove, the highest listener Priority is recomputed and handed to the subclass through
 * resetScannerPriority. Subclasses report beacons through inspectBeacon and the notify methods,
 * which all run under the instance lock.
 */
package com.brivemex.sdk.ble.common.providers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.brivemex.sdk.ble.common.device.BeaconSample;
import com.brivemex.sdk.ble.common.device.GenericBeacon;
import com.brivemex.sdk.ble.common.inspectors.BeaconInspector;
import com.brivemex.sdk.ble.common.inspectors.JWBeaconInspector;
import com.brivemex.sdk.ble.utils.CallbackPerformer;
import com.brivemex.sdk.ble.utils.LogBle;
import com.brivemex.sdk.ble.utils.ThreadedHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BeaconProvider {

	/**
	 * inspectBeacon tries these in list order and takes the first non-null result, so an inspector
	 * added earlier takes precedence.
	 */
	private static final List<BeaconInspector> INSPECTORS = new ArrayList<>();
	static {
		INSPECTORS.add(new JWBeaconInspector());
	}

	public enum Priority {
		P_FOREGROUND(2), P_BACKGROUND(0);
	
		/**
		 * The Lollipop provider passes this to ScanSettings.Builder.setScanMode.
		 * computeCurrentPriority picks the largest mode, so P_FOREGROUND (2) outranks P_BACKGROUND
		 * (0).
		 */
		public int mode;
	
		Priority(int mode) {
			this.mode = mode;
		}
	}

	public enum ScanFailure {
		UNKNOWN, BLUETOOTH_OFF
	}

	protected static BeaconProvider instance = null;

	private ThreadedHandler threadedHandler;
	BluetoothAdapter bluetoothAdapter;
	List<Listener> listeners = new ArrayList<>(1);

	/**
	 * Beacons currently in view, keyed by MAC address; cleared when the last listener stops.
	 */
	HashMap<String, GenericBeacon> beacons = new HashMap<>();

	public interface Listener {

		Priority getPriority();

		void onScanResult(ScanResult scan);

		void onScanFailed(ScanFailure failure);

		void onBeaconSample(BeaconSample beaconSample);

		void onBeaconEstRssiChanged(GenericBeacon b);

		void onBeaconAppeared(GenericBeacon b);

		void onBeaconDisappeared(GenericBeacon b);
	}



	static final int EXPIRATION_INTERVAL_MS = 5 * 1000;

	public synchronized boolean startScanning(Context context, Listener l) throws RuntimeException{
		/*
		 * Check the required permissions are granted
		 */
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
			String permission1 = android.Manifest.permission.BLUETOOTH_CONNECT;
			String permission2 = android.Manifest.permission.BLUETOOTH_SCAN;

			for(String permission :new String[]{permission1,permission2}){
				if (!checkPermission(context, permission)) {
					LogBle.G.warn(permission+" is missing");
					return false;
				}
			}
		}else {
			String permission1 = android.Manifest.permission.ACCESS_COARSE_LOCATION;
			String permission2 = android.Manifest.permission.ACCESS_FINE_LOCATION;

			if (!checkPermission(context, permission1)) {
				LogBle.G.warn("ACCESS_COARSE_LOCATION is missing");
				return false;
			}
			if (!checkPermission(context, permission2)) {
				LogBle.G.warn("ACCESS_FINE_LOCATION is missing");
				return false;
			}
		}

		// A listener that is already present is not added twice, and the repeat call does not run
		// resetPriority again.
		if (listeners.contains(l)) {
			return true;
		}
		// Only the first listener starts the hardware scan. If that start fails, the listener is
		// not kept, so the next call tries again.
		if (listeners.isEmpty()) {
			if (!doStartScanning(context, this)) {
				return false;
			}
			if (threadedHandler != null) {
				LogBle.G.error("Leaking a handler.");
			}
			threadedHandler = new ThreadedHandler("BeaconProvider");
		}
		listeners.add(l);
		// Runs after the add so that a foreground listener can raise the scan mode of a scan that
		// an earlier background listener started.
		resetPriority();
		return true;
	}

	private boolean checkPermission(Context context, String permission) {
		return context.checkCallingOrSelfPermission(permission) ==
				PackageManager.PERMISSION_GRANTED;
	}

	protected abstract boolean doStartScanning(Context context, Object l) throws RuntimeException;

	protected abstract void doStopScanning(Object l);

	/**
	 * Removing an unknown or null listener changes nothing, but it still falls through to teardown
	 * when the list is empty; handleFailure passes null this way.
	 */
	public synchronized void stopScanning(Listener l) {
		if (listeners.remove(l)) {
			resetPriority();
		}
		if (!listeners.isEmpty()) {
			return;
		}
		if (threadedHandler != null) {
			threadedHandler.quitSafely();
			threadedHandler = null;
		}
		doStopScanning(l);
		beacons.clear();
	}

	protected BeaconProvider(BluetoothAdapter bluetoothAdapter) {
		this.bluetoothAdapter = bluetoothAdapter;
	}

	/**
	 * Returns a read-only view, not a copy, so later changes to beacons show through it.
	 */
	synchronized Map<String, GenericBeacon> getBeaconMap() {
		return Collections.unmodifiableMap(beacons);
	}

	/**
	 * Asks each inspector in turn. If none recognises the sample, it wraps it in an UNKNOWN
	 * GenericBeacon for its MAC and seeds that beacon with this first sample.
	 */
	GenericBeacon inspectBeacon(BeaconSample raw) {
		GenericBeacon ret;
		for (BeaconInspector inspector : INSPECTORS) {
			ret = inspector.inspectBeacon(raw);
			if (ret != null) return ret;
		}
		ret = new GenericBeacon(raw.getMac(), GenericBeacon.BeaconType.UNKNOWN, bluetoothAdapter);
		ret.registerSample(raw);
		return ret;
	}

	synchronized void notifyBeaconEstRssiChanged(final GenericBeacon b) {
		notifyAll(new CallbackPerformer<Listener>() {
			@Override
			public void callback(Listener listener) {
				listener.onBeaconEstRssiChanged(b);
			}
		});
	}

	synchronized void notifyBeaconAppeared(final GenericBeacon b) {
		notifyAll(new CallbackPerformer<Listener>() {
			@Override
			public void callback(Listener listener) {
				listener.onBeaconAppeared(b);
			}
		});
	}

	synchronized void notifyBeaconDisappeared(final GenericBeacon b) {
		notifyAll(new CallbackPerformer<Listener>() {
			@Override
			public void callback(Listener listener) {
				listener.onBeaconDisappeared(b);
			}
		});
	}

	synchronized void notifyScanResult(final ScanResult scan) {
		notifyAll(new CallbackPerformer<Listener>() {
			@Override
			public void callback(Listener listener) {
				listener.onScanResult(scan);
			}
		});
	}

	synchronized void notifyBeaconSample(final BeaconSample sample) {
		notifyAll(new CallbackPerformer<Listener>() {
			@Override
			public void callback(Listener listener) {
				listener.onBeaconSample(sample);
			}
		});
	}

	synchronized void notifyScanFailure(final ScanFailure failure) {
		notifyAll(new CallbackPerformer<Listener>() {
			@Override
			public void callback(Listener listener) {
				listener.onScanFailed(failure);
			}
		});
	}

	/**
	 * Every notify method ends here. The performer gets the current handler and the live listener
	 * list while this instance is locked.
	 */
	private synchronized void notifyAll(CallbackPerformer<Listener> performer) {
		performer.performOnThreadHandler(threadedHandler, listeners);
	}

	synchronized void resetPriority() {
		Priority p = computeCurrentPriority();
		LogBle.G.debug("Setting new provider priority to: " + p + ".");
		resetScannerPriority(p);
	}

	/**
	 * Starts from P_BACKGROUND, only moves up and skips null priorities. Example: listeners with
	 * BACKGROUND, null and FOREGROUND give FOREGROUND; no listeners give BACKGROUND.
	 */
	synchronized Priority computeCurrentPriority() {
		Priority p = Priority.P_BACKGROUND;
		for (Listener l : listeners) {
			if (l.getPriority() == null || p.mode >= l.getPriority().mode) continue;
			LogBle.G.debug("Listener " + l + " p " + l.getPriority());
			p = l.getPriority();
		}
		return p;
	}

	protected abstract void resetScannerPriority(Priority p);

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		LogBle.G.debug("JWSdkBleImpl freed.");
	}

}
