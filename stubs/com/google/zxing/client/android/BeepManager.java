// Stands in for the camera barcode scanner library (zxing-android-embedded fork): the beep after a scan.
package com.google.zxing.client.android;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;

public final class BeepManager {
    private final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);

    public BeepManager(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public synchronized void playBeepSoundAndVibrate() {
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
    }
}
