/*
 * Adds an optional listener to the common graph view model: start and stop run the base behaviour
 * first and then tell the listener. Send is passed only to the listener, so it does nothing while
 * no listener is set.
 */
package com.dorrodor.installer.wizard.viewModel

import com.dorrodor.installer.commands.AccessPointGraphV2Delegate
import com.dorrodor.installer.commands.PresentationData
import com.dorrodor.installer.commands.viewmodel.AccessPointCommonGraphV2ViewModel

class AccessPointWizardGraphV2ViewModel(presentationData: List<PresentationData>) : AccessPointCommonGraphV2ViewModel(presentationData) {

    var listener: AccessPointGraphV2Delegate? = null

    override fun startGraph() {
        super.startGraph()
        listener?.onPlay()
    }

    override fun stopGraph() {
        super.stopGraph()
        listener?.onStop()
    }

    override fun send() {
        listener?.onSend()
    }

    /**
     * With no listener the send button stays hidden.
     */
    override val isSendButtonVisible: Boolean get() = listener?.isSendButtonVisible ?: false
}
