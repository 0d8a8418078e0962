/*
 * Keeps the QR code text entered for simply-id scanning in the SavedStateHandle, restoring it when
 * created and writing it back on each change, and splits that text into individual ids.
 */
package com.dorrodor.radiotransmitters.addRTX.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

abstract class ScanSimplyIdViewModelCommon(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    var currentInsertedQRCodeContent: String = savedStateHandle.get<String>(CURRENT_QR) ?: ""
        private set(value) {
            field = value
            savedStateHandle[CURRENT_QR] = value
        }

    /**
     * Splits on semicolons and trims each part: "a; b;" gives ["a", "b", ""], and empty input
     * gives one empty string.
     */
    fun getSimplyIds(qrCodeContent: String): List<String> {
        return qrCodeContent.split(";").map { it.trim() }
    }

    fun setCurrentQRCodeContent(currentQRCodeContent: String) {
        currentInsertedQRCodeContent = currentQRCodeContent
    }

    /**
     * Content made only of whitespace keeps search disabled.
     */
    fun isSearchButtonEnabled() = currentInsertedQRCodeContent.isNotBlank()

    companion object {
        private const val CURRENT_QR = "currentQR"
    }
}
