package com.dorrodor.radiotransmitters.searchRTX.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.radiotransmitters.model.RTXAutomationSearchResult
import com.dorrodor.radiotransmitters.model.RTXStatus

/**
 * One automation found for a scanned remote control: the automation, its client and site, and the
 * state of each button of the remote control on it.
 */
class SearchRTXAutomationResultViewModel(private val result: RTXAutomationSearchResult) : ViewModel() {

    private val apData = result.apData

    val accessPoint: AccessPoint? = apData?.getAccessPoint()

    val realTimeStatus: AccessPoint.RealTimeStatus?
        get() = accessPoint?.let { AccessPointStatusSynchronizer.realTimeStatus(it) }

    val title: String? get() = apData?.apName
    val subtitle: String? get() = apData?.configuration
    val clientName: String? get() = apData?.clientName
    val siteName: String? get() = apData?.siteName
    val address: String? get() = apData?.address
    val clientEmail: String? get() = apData?.clientEmail
    val clientPhoneNumber: String? get() = apData?.clientPhoneNumber

    val isTwoButtons: Boolean get() = result.maxButtons == 2

    val radioVisibility: Int get() = if (result.buttons.isEmpty()) View.GONE else View.VISIBLE

    /**
     * The picture of the button at this position (1 to 4) in its state, or null when that
     * picture does not exist.
     */
    fun getButtonDrawable(position: Int): Int? {
        val state = when (result.buttons.firstOrNull { it.position == position }?.status) {
            RTXStatus.PENDING -> "pending"
            RTXStatus.ACTIVE -> "active"
            else -> "default"
        }
        val context = SCApplication.getStaticInstance()
        val name = "radio${if (isTwoButtons) 2 else 4}_${position}_$state"
        return context.resources.getIdentifier(name, "drawable", context.packageName).takeIf { it != 0 }
    }

    /**
     * The buttons of the remote control programmed on this automation, such as "1, 3".
     */
    fun getButtonsText(context: Context): String {
        val active = result.buttons.filter { it.status == RTXStatus.ACTIVE }.map { it.position }.sorted()
        return if (active.isEmpty()) JWLocalizer.get(R.string.generic_no, context) else active.joinToString(", ")
    }

    companion object {
        fun getFactory(result: RTXAutomationSearchResult) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchRTXAutomationResultViewModel(result) as T
        }
    }
}
