/*
 * Closed set of radio-action outcomes: four singleton cases, plus a Failure case that carries its
 * Throwable.
 */
package com.dorrodor.radiotransmitters.addRTX.usecase.radioactions

sealed class RadioActionResult {
    object Success : RadioActionResult()

    object Timeout : RadioActionResult()

    object NotAuthorized : RadioActionResult()

    object Unreachable : RadioActionResult()

    data class Failure(val throwable: Throwable) : RadioActionResult()
}
