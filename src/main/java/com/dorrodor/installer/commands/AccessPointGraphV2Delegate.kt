/*
 * Hooks for play, stop and send actions, plus whether send is shown.
 */
package com.dorrodor.installer.commands

interface AccessPointGraphV2Delegate {
    val isSendButtonVisible: Boolean
    fun onPlay()
    fun onStop()
    fun onSend()
}
