/*
 * Bundles two callbacks for choosing between continuing over BLE or without it.
 */
package com.dorrodor.business.usecase

data class CommonRequestBLE(
    val proceedBLE: () -> Unit,
    val proceedWithoutBLE: () -> Unit,
)
