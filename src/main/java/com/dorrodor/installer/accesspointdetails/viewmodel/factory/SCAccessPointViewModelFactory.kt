/*
 * Builds the three access point view models that need an access point, an optional BLE device and
 * an optional context, giving each one the same three values that were passed to the factory.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel
import com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel
import com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel

class SCAccessPointViewModelFactory(
    private val accessPoint: AccessPoint,
    private val bluetoothDevice: JWAccessAutomationBleDevice?,
    private val context: Context?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Branches are tried in order, and the first class that the requested class can be
        // assigned from wins; any other class goes to the default factory, and the result is cast
        // unchecked to T.
        return when {
            modelClass.isAssignableFrom(AccessPointSetupParametersViewModel::class.java) -> {
                AccessPointSetupParametersViewModel(accessPoint, bluetoothDevice, context)
            }
            modelClass.isAssignableFrom(AccessPointDetailsForInstallerViewModel::class.java) -> {
                AccessPointDetailsForInstallerViewModel(accessPoint, bluetoothDevice, context)
            }
            modelClass.isAssignableFrom(AccessPointCommandsViewModel::class.java) -> {
                AccessPointCommandsViewModel(accessPoint, bluetoothDevice, context)
            }
            else -> super.create(modelClass, extras)
        } as T
    }
}
