/*
 * Wraps the WebexManager assistance calls for one fixed support type and exposes the waiting state
 * to data binding. engageAssistance and stopWaiting each notify property 453 after calling the
 * manager, so bound views read getIsWaitingForAssistance again.
 */
package com.dorrodor.support

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dorrodor.utils.WebexManager

class SupportRequestViewModel(private val type: WebexManager.SupportType) : BaseObservable() {

    private val webexManager: WebexManager
        get() = WebexManager.instance ?: throw IllegalStateException("Required value was null.")

    fun engageAssistance(accessPointId: String?) {
        webexManager.engageAssistance(type,accessPointId)
        // 453 is the data-binding id of the waiting state
        notifyPropertyChanged(453)
    }

    fun stopWaiting() {
        webexManager.stopAssistance(type)
        notifyPropertyChanged(453)
    }

    @Bindable
    fun getIsWaitingForAssistance(): Boolean {
        // CHAT reads the chat status; CALL and VIDEO both read the video status.
        return if (type == WebexManager.SupportType.CHAT) {
            webexManager.currentChatStatus == WebexManager.SupportStatus.WAITING
        } else {
            webexManager.currentVideoStatus == WebexManager.SupportStatus.WAITING
        }
    }
}
