/*
 * Single-callback interface telling a listener that Bluetooth items were updated.
 */
package com.dorrodor.installer.automationsystems.listeners

interface BluetoothListener {
    fun onBluetoothItemsUpdated()
}
