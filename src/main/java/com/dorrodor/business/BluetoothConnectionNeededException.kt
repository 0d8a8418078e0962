/*
 * Exception type signalling that a Bluetooth connection is needed.
 */
package com.dorrodor.business

class BluetoothConnectionNeededException : Exception() {
}
