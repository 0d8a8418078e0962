/*
 * Keeps one shared receiver for proximity results and forwards native results to it, across two
 * modes that start separately: the plain mode and the RZSS mode. Each start stores the given sink
 * and sets its flag. Each stop clears its flag and drops the sink only when the other mode is also
 * stopped.
 */
package com.daltadex.wme;

public class MediaProximity {

    private boolean ru1Started;
    private boolean rzssStarted;

    private MediaProximitySink proximitySink;

    public static final MediaProximity INSTANCE = new MediaProximity();

    public void OnProximityResult(WmeProximityResult result) {
        // Read into a local so that another thread setting the field to null between the check and
        // the call cannot cause a NullPointerException.
        MediaProximitySink sink = proximitySink;
        if (sink != null) {
            sink.OnMediaProximityResult(result);
        }
    }

    private MediaProximity() {
    }

    public void setProximityCallId(MediaProximitySink sink, long callId) {
        proximitySink = sink;
        // Replaces the sink but sets no mode flag.
        NativeMediaSession.setProximityCallId(this, callId);
    }

    public void startProximity(MediaProximitySink sink) {
        proximitySink = sink;
        NativeMediaSession.startProximity(this);
        ru1Started = true;
    }

	public void startProximityRZSS(MediaProximitySink sink) {
        proximitySink = sink;
		NativeMediaSession.startProximityRZSS(this);
        rzssStarted = true;
	}

    public void stopProximity() {
        NativeMediaSession.stopProximity();
        ru1Started = false;
        if (!rzssStarted) {
            proximitySink = null;
        }
    }

	public void stopProximityRZSS() {
        NativeMediaSession.stopProximityRZSS();
        rzssStarted = false;
        if (!ru1Started) {
            proximitySink = null;
        }
	}

}
