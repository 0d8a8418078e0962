/*
 * Supplies data-binding state for the video call screen. Call status comes live from the shared
 * `WebexManager`, and microphone and camera toggles are kept locally. Button actions forward to
 * the manager and then call `notifyPropertyChanged` on the affected `BR` fields so bound views
 * re-read the getters. `mediaOption` must be set before `answerCall` or `updateViews` runs.
 */
package com.dorrodor.support.video

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talsavex.androidsdk.phone.MediaOption
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.WebexManager

class SupportVideoViewModel(val context: Context) : BaseObservable() {

    /**
     * Both toggles start on, matching the audio-and-video media option the fragment supplies.
     */
    private var isAudioOn = true
    private var isVideoOn = true

    lateinit var mediaOption: MediaOption

    private val webexManager: WebexManager
        get() = checkNotNull(WebexManager.instance)

    fun answerCall() {
        // Status and visibility are notified again in the completion callback, once the manager's
        // status has changed; the notifications below only cover the state at the moment of the
        // call.
        webexManager.answerCall(mediaOption) {
            notifyPropertyChanged(BR.videoStatus)
            notifyPropertyChanged(BR.videoVisibility)
        }
        
        notifyPropertyChanged(BR.statusCallLabel)
        notifyPropertyChanged(BR.videoStatus)
    }

    fun hangupCall() = webexManager.hangupCall()

    fun microphoneButtonPressed() {
        // Flipped first, so the manager receives the new value and the icon redraws from it.
        isAudioOn = !isAudioOn
        notifyPropertyChanged(BR.iconMic)
        webexManager.setAudio(isAudioOn)
    }

    fun cameraButtonPressed() {
        // The setter notifies both the visibility and the camera icon before the manager is told.
        setIsVideoOn(!isVideoOn)
        webexManager.setVideo(isVideoOn)
    }

    fun switchCamera() {
        webexManager.switchCamera()
    }

    fun updateViews() {
        // Only an active call has video views to attach.
        if (webexManager.currentVideoStatus == WebexManager.SupportStatus.ACTIVE)
            webexManager.updateVideoViews(mediaOption)
    }

    @Bindable
    fun getStatusCallLabel(): String {
        // `RINGING` shows the incoming message, and every other status shows the connecting
        // message.
        return JWLocalizer.get(if (webexManager.currentVideoStatus == WebexManager.SupportStatus.RINGING)
            R.string.support_request_video_call_incoming_message
        else
            R.string.support_request_video_call_connecting_message, context)
    }

    @Bindable
    fun getVideoStatus(): WebexManager.SupportStatus = webexManager.currentVideoStatus

    @Bindable
    fun getIconMic(): Drawable? =
            SCUtils.getDrawableFromResID(context, if (isAudioOn)
                R.drawable.ic_microphone_button
            else
                R.drawable.ic_microphone_off_button)

    @Bindable
    fun getIconCamera(): Drawable? =
            SCUtils.getDrawableFromResID(context, if (isVideoOn)
                R.drawable.ic_video_button
            else
                R.drawable.ic_video_off_button)

    private fun setIsVideoOn(value: Boolean) {
        isVideoOn = value
        notifyPropertyChanged(BR.videoVisibility)
        notifyPropertyChanged(BR.iconCamera)
    }

    @Bindable
    fun getVideoVisibility() =
            if (getVideoStatus() != WebexManager.SupportStatus.ACTIVE)
                View.GONE
            else
                if (isVideoOn) View.VISIBLE else View.INVISIBLE
}
