/*
 * Keeps one process-wide screen-capture context that wraps a ScreenShareCapturer and a set of
 * listeners told when capture ends. getInstance creates the context lazily. init creates the
 * capturer if needed and asks it to set up a media-projection session from the given request code
 * and Intent, passing a callback whose onStop notifies every listener and then calls finit.
 * destroyInstance cleans up the capturer, tells native code and drops the singleton. Listener
 * registration and notification are synchronized on the listener set.
 */
package com.cisco.wme.appshare;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class ScreenShareContext {

    public static String traceTag = "[ScreenShare],[Core],[Java]";
    public static String LOG_TAG = traceTag + ",[ScreenShareContext],";

    public static final int SCREEN_CAPTURER_SUCCESS = 0;
    public static final int SCREEN_CAPTURER_FAIL = -1;
    private static ScreenShareContext instance;
    protected boolean mInited = false;
    protected ScreenShareCapturer mScreenShareCapturer = null;
    protected Set<OnShareStoppedListener> listeners = new HashSet<OnShareStoppedListener>();

    private ScreenShareContext() {
    }

    /**
     * The return value is always null, so a caller can clear its own reference in one step; native
     * cleanup runs only when an instance existed.
     */
    public static ScreenShareContext destroyInstance() {
        if (instance != null) {
            if (instance.mScreenShareCapturer != null) {
                instance.mScreenShareCapturer.cleanUpCapture();
            }
            instance.mScreenShareCapturer = null;
            ScreenShareNative.OnScreenShareCapturerCleanup();
        }
        instance = null;
        return instance;
    }

    public static ScreenShareContext getInstance() {
        if (instance == null) instance = new ScreenShareContext();
        return instance;
    }

    /**
     * Returns null rather than creating an instance when none exists.
     */
    public static ScreenShareCapturer getScreenShareCapturer() {
        if (instance == null) return null;
        return getInstance().mScreenShareCapturer;
    }

    public int EnableCaptureLockedScreen(boolean enable) {
        if (mScreenShareCapturer != null) {
            mScreenShareCapturer.EnableCaptureLockedScreen(enable);
            return SCREEN_CAPTURER_SUCCESS;
        }
        return SCREEN_CAPTURER_FAIL;
    }


    /**
     * Cleans up capture but keeps the capturer object, so a later init reuses it; clearing mInited
     * lets that init set up a new session.
     */
    public void finit() {
        Log.i(LOG_TAG, "finit enter mInited=" + mInited);
        if (mScreenShareCapturer != null) {

            mScreenShareCapturer.cleanUpCapture();
        }
        mInited = false;
    }

    public int getAPILevel() {
        int sdkVersion = Build.VERSION.SDK_INT;
        return sdkVersion;
    }

    public boolean init(Context context, int requestCode, Intent capturerIntent) {
        if (!isSupportScreenCapture()) {
            Log.e(LOG_TAG, "Don't support MediaProjection before API level 21!! current API level=" + Build.VERSION.SDK_INT);
            return false;
        }
        Log.i(LOG_TAG, "init enter mInited=" + mInited);
        // An already initialised context returns true without touching the capturer again.
        if (mInited) {
            return mInited;
        }
        if (mScreenShareCapturer == null) {
            mScreenShareCapturer = new ScreenShareCapturer(context);
        }
        MediaProjection.Callback listenerCallback = new MediaProjection.Callback() {

            @Override
            public void onStop() {
                Log.i(LOG_TAG, "MediaProjection.Callback listenerCallback >> onStop");
                // Iterating under the set's lock stops registerCallback or unregisterCallback on
                // other threads from changing the set in the middle of the loop.
                synchronized (listeners) {
                    for (OnShareStoppedListener listener : listeners) {
                        listener.onShareStopped();

                    }
                }
                ScreenShareContext.this.finit();
            }
        };

        int ret = mScreenShareCapturer.initCaptureProjectionContext(requestCode, capturerIntent, listenerCallback);
        // A zero result from the capturer counts as success; any other value leaves mInited false
        // so init can be tried again.
        mInited = ret == 0 ? true : false;
        Log.i(LOG_TAG, "init end with ret=" + mInited);
        return mInited;
    }


    public boolean isSupportScreenCapture() {
        return true;
    }


    /**
     * Null is rejected, and the set ignores duplicates, so a listener registered twice is still
     * notified once.
     */
    public void registerCallback(OnShareStoppedListener listener) {
        if (listener == null)
            throw new IllegalArgumentException("callback should not be null");
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void unregisterCallback(OnShareStoppedListener listener) {
        if (listener == null)
            throw new IllegalArgumentException("callback should not be null");
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }


    public interface OnShareStoppedListener {
        void onShareStopped();
    }
}
