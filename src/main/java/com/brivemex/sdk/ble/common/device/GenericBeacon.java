package com.brivemex.sdk.ble.common.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivemex.sdk.ble.common.filters.BeaconFilter;
import com.brivemex.sdk.ble.common.filters.BeaconFilterAverage;

import java.util.List;

public class GenericBeacon implements Parcelable {

	public enum BeaconType {
		JANUS_WORLD,
		UNKNOWN
	}

	private BeaconType type;
	private BluetoothDevice bluetoothDevice;
	private double lastNotifiedDistanceM;
	private BeaconFilter beaconFilter;

	private BeaconSample lastBeaconSample;
	private BeaconSampleFiltered lastBeaconSampleFiltered;

	/**
	 * With a null adapter, bluetoothDevice stays null. getBluetoothDeviceMac, toString and
	 * JWBeacon.equals then throw NullPointerException.
	 */
	public GenericBeacon(String mac, BeaconType type, BluetoothAdapter mBluetoothAdapter) {
		this.type = type;
		bluetoothDevice = mBluetoothAdapter == null
						? null
						: mBluetoothAdapter.getRemoteDevice(mac);
		this.beaconFilter = new BeaconFilterAverage();
		// NaN makes the first registerSample return false and record its distance, since any
		// difference involving NaN is NaN.
		lastNotifiedDistanceM = Double.NaN;
	}

	/**
	 * A null protocol version counts as 0. The base getProtocolVersion returns null, so this
	 * answers false for any version of 0 or more.
	 */
	public boolean isProtocolVersionGreater(int version) {
		Integer protocolVersion = getProtocolVersion();
		if (protocolVersion == null) {
			protocolVersion = 0;
		}
		return protocolVersion > version;
	}

	/**
	 * Protocol version greater than 3
	 */
	public boolean isBusinessModelSupported() {
		// True only for protocol version 4 or higher.
		return isProtocolVersionGreater(3);
	}

	public Integer getProtocolVersion() {
		return null;
	}

	/**
	 * The base class accepts any service list; JWBeacon overrides this.
	 */
	public boolean setServices(List<BluetoothGattService> listServices) {
		return true;
	}

	/*
		Registro un nuevo sample SIN FILTRAR.
		Devuelve true si la diferencia de distancia respecto a la última notificada
		es menor de 0.02 m. En caso contrario (o si no se puede calcular) actualiza
		la distancia notificada y devuelve false.
	 */
	public synchronized boolean registerSample(BeaconSample newSample) {

		lastBeaconSample = newSample;
		lastBeaconSampleFiltered = beaconFilter.offerSample(newSample);

		// Example: last notified 1.50 m and filtered 1.51 m gives 0.01, so it returns true and
		// keeps 1.50. Filtered 1.53 m gives 0.03, so it returns false and 1.53 becomes the
		// reference. A NaN filtered distance makes this call and the next one return false.
		double difDistanceM = Math.abs(lastNotifiedDistanceM - lastBeaconSampleFiltered.filteredDistanceM);
		if (Double.isNaN(difDistanceM) || difDistanceM >= 0.02) {
			lastNotifiedDistanceM = lastBeaconSampleFiltered.filteredDistanceM;

			return false;
		}else {
			return true;
		}
	}

	/*
		Devuelve el RSSI de este device o Double.MIN_VALUE si
	 	no hay nada disponible todavía.
		El RSSI que se devuelve es el que se calcula en base al filtro configurado
	 */
	public synchronized double getEstimatedRssi() {
		if (lastBeaconSampleFiltered == null) {
			return Double.MIN_VALUE;
		}
		return lastBeaconSampleFiltered.filteredRssi;
	}

	/*
		Devuelve la distancia ESTIMADA (en metros) para este device o Double.MIN_VALUE si
	 	no hay nada disponible todavía
		La distancia que se devuelve es la que se calcula en base al filtro configurado
	 */
	public synchronized double getEstimatedDistanceM() {
		if (lastBeaconSampleFiltered == null) {
			return Double.MIN_VALUE;
		}
		return lastBeaconSampleFiltered.filteredDistanceM;
	}

	/*
		Devuelve el nanotime desde que este beacon fue visto
	 */
	public synchronized long getLastSeenNanos() {
		// -1 means no sample has been registered yet.
		if (lastBeaconSample == null) {
			return -1L;
		}
		return lastBeaconSample.getLastSeenNanos();
	}

	public synchronized BluetoothDevice getBluetoothDevice() {
		return bluetoothDevice;
	}

	public synchronized String getBluetoothDeviceMac() {
		return getBluetoothDevice().getAddress();
	}

	public BeaconSample getLastSample() {
		return lastBeaconSample;
	}

	/*
		Devuelve true si esto es un beacon de BriveMex
	 */
	public synchronized boolean isBriveMex() {
		return type == BeaconType.JANUS_WORLD;
	}

	public String toString() {
		String dStr = String.format("%.2f", getEstimatedDistanceM());
		String rssiStr = String.format("%.2f", getEstimatedRssi());
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		sb.append(bluetoothDevice.getAddress());
		sb.append(", ");
		sb.append(rssiStr).append("dBm");
		sb.append(", ");
		sb.append("dist = ").append(dStr);
		sb.append("}");

		return sb.toString();
	}

	//-----------------------------------------------------------------------------------------------------------------
	// Parcelable Implementation

	public GenericBeacon(Parcel in) {
		type = BeaconType.valueOf(in.readString());
		bluetoothDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
		lastNotifiedDistanceM = in.readDouble();
		lastBeaconSample = (BeaconSample) in.readSerializable();
		beaconFilter = new BeaconFilterAverage();
	}

	public static final Creator<GenericBeacon> CREATOR = new Creator<GenericBeacon>() {
		@Override
		public GenericBeacon createFromParcel(Parcel in) {
			return new GenericBeacon(in);
		}

		@Override
		public GenericBeacon[] newArray(int size) {
			return new GenericBeacon[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// type must be non-null, since name() is called on it.
		dest.writeString(type.name());
		dest.writeParcelable(bluetoothDevice, flags);
		dest.writeDouble(lastNotifiedDistanceM);
		dest.writeSerializable(lastBeaconSample);
	}
}
