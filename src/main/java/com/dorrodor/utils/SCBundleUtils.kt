/*
 * Stores objects in Android Bundles as Gson JSON strings, using a Gson instance that can read and
 * write Joda DateTime. BLE devices are stored as parcelables under a fixed key instead.
 */
package com.dorrodor.utils

import android.os.Bundle
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.business.mappers.DateTimeGsonParser
import org.joda.time.DateTime

object SCBundleUtils {
    val gson: Gson = GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeGsonParser()).create()

    /**
     * Without a key, the class's simple name is used, so the get, has and put functions agree by
     * default. A missing entry gives a null string, which Gson turns into null.
     */
    inline fun <reified O> Bundle?.getObject(key: String? = null): O? = gson.fromJson(this?.getString(key ?: O::class.java.simpleName), O::class.java)
    inline fun <reified O> Bundle?.hasObject(key: String? = null): Boolean = this?.containsKey(key ?: O::class.java.simpleName) == true
    /**
     * The JSON is a String put through putSerializable, so getObject can read it back with
     * getString.
     */
    inline fun <reified O> O.putObject(alreadyExistingBundle: Bundle? = null, key: String? = null): Bundle {
        val bundle = alreadyExistingBundle ?: Bundle()
        bundle.putSerializable(key ?: O::class.java.simpleName, gson.toJson(this))
        return bundle
    }

    fun putBluetoothDevice(bluetoothDevice: JWBleDevice?, alreadyExistingBundle: Bundle? = null): Bundle {
        val bundle = alreadyExistingBundle ?: Bundle()
        // A null device leaves the bundle unchanged.
        bluetoothDevice?.let { bundle.putParcelable("bluetoothDevice", bluetoothDevice) }
        return bundle
    }

    fun getBluetoothDevice(bundle: Bundle?): JWBleDevice? {
        // Anything stored under that key that is not a JWBleDevice yields null.
        return bundle?.getParcelable<Parcelable>("bluetoothDevice") as? JWBleDevice
    }
}
