// Stands in for the Webex SDK's Call: one side of a call between two stand-in phones. Answering
// connects both sides; hanging up or rejecting ends both and tells the other side's observer.
// Media settings are kept but no media flows.
package com.talsavex.androidsdk.phone;

import android.util.Pair;
import android.view.View;

import com.talsavex.androidsdk.CompletionHandler;
import com.talsavex.androidsdk.internal.ResultImpl;
import com.talsavex.androidsdk.internal.queue.Queue;

public class Call {
    public enum CallStatus { RINGING, CONNECTED, DISCONNECTED }

    Call peer;
    private CallStatus status = CallStatus.RINGING;
    private CallObserver observer;
    private MediaOption mediaOption;
    private Pair<View, View> videoRenderViews;
    private boolean sendingAudio = true;
    private boolean sendingVideo = true;
    private Phone.FacingMode facingMode = Phone.FacingMode.USER;

    Call(MediaOption mediaOption) {
        this.mediaOption = mediaOption;
    }

    public CallStatus getStatus() {
        return status;
    }

    public void setObserver(CallObserver observer) {
        this.observer = observer;
    }

    public void answer(MediaOption option, CompletionHandler<Void> handler) {
        boolean ringing = status == CallStatus.RINGING && peer.status == CallStatus.RINGING;
        if (ringing) {
            mediaOption = option;
            status = CallStatus.CONNECTED;
            peer.status = CallStatus.CONNECTED;
        }
        Queue.main.run(() -> handler.onComplete(ringing ? ResultImpl.success(null) : ResultImpl.error("Call is " + status)));
    }

    public void hangup(CompletionHandler<Void> handler) {
        end(handler);
    }

    public void reject(CompletionHandler<Void> handler) {
        end(handler);
    }

    private void end(CompletionHandler<Void> handler) {
        boolean active = status != CallStatus.DISCONNECTED;
        if (active) {
            status = CallStatus.DISCONNECTED;
            peer.status = CallStatus.DISCONNECTED;
        }
        Queue.main.run(() -> {
            // Only the other side's observer is told here; the SDK also tells this side's
            // observer, with a reason such as a local hangup or decline.
            if (active && peer.observer != null) {
                peer.observer.onDisconnected(new CallObserver.CallDisconnectedEvent(peer));
            }
            handler.onComplete(active ? ResultImpl.success(null) : ResultImpl.error("Call already ended"));
        });
    }

    public void setVideoRenderViews(Pair<View, View> views) {
        videoRenderViews = views;
    }

    public boolean isSendingAudio() {
        return sendingAudio;
    }

    public void setSendingAudio(boolean sending) {
        sendingAudio = sending;
    }

    public boolean isSendingVideo() {
        return sendingVideo;
    }

    public void setSendingVideo(boolean sending) {
        sendingVideo = sending;
    }

    public Phone.FacingMode getFacingMode() {
        return facingMode;
    }

    public void setFacingMode(Phone.FacingMode facingMode) {
        this.facingMode = facingMode;
    }
}
