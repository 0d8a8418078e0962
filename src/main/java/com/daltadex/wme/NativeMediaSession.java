/*
 * Bridges Java to the native media engine, mostly through static native declarations that take
 * opaque long handles for tracks, connections and controllers. A static initializer loads the
 * native modules when the class is first initialized, preferring a directory reported by
 * MediaSessionAPI.INSTANCE and falling back to the default library path one module at a time. A
 * stored Context and the last VoIP audio mode are shared static state. The Java wrappers
 * setAudioMode, startProximity and stopProximity (plus the RZSS variants) keep the system
 * AudioManager mode in step with the native audio mode, and stopping proximity restores the saved
 * mode.
 */
package com.daltadex.wme;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.view.View;

import java.io.File;

public class NativeMediaSession {
    /**
     * Each value() is what the enum overload of setTraceMask passes on; TRACE_LEVEL_MASK_NOTRACE
     * carries -1.
     */
    public enum TraceLevelMask {
        TRACE_LEVEL_MASK_ERROR(0),
        TRACE_LEVEL_MASK_WARNING(1),
        TRACE_LEVEL_MASK_INFO(2),
        TRACE_LEVEL_MASK_DEBUG(3),
        TRACE_LEVEL_MASK_DETAIL(4),
        TRACE_LEVEL_MASK_NOTRACE(-1);

        TraceLevelMask(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }

        private int value;
    }

    /**
     * 1 << 0 equals 1, the lowest bit; value() supplies the int for SetTraceServerOption.
     */
    public enum TraceServerOptionMask {
        WmeStunTrace_NoOption(0),
        WmeStunTrace_IncreaseStunPingPeriod(1 << 0);

        TraceServerOptionMask(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }

        private int value;
    }

    static {
        // Modules are loaded one at a time, in array order.
        String[] modules = {
            "c++_shared", "util", "wtp", "wqos", "srtp", "wrtp", "openh264",
            "wmeutil", "wsertp", "wseclient", "audioengine", "appshare", "wmeclient", "sdp",
            "mediasession"
        };

        try {
            // A custom directory is used only when MediaSessionAPI.INSTANCE exists and reports a
            // non-null path; otherwise every module is loaded by name from the default library
            // path.
            if ((MediaSessionAPI.INSTANCE != null) && (MediaSessionAPI.INSTANCE.getLibPath() != null)) {
                String libPath = MediaSessionAPI.INSTANCE.getLibPath();
                for (String name : modules) {
                    // For libPath "/x" and name "util" this builds "/x/libutil.so", using the
                    // platform separator.
                    String libFile = libPath + File.separator + "lib" + name + ".so";
                    Log.i("MediaSession", "Loading: " + libFile);
                    try {
                        System.load(libFile);
                    } catch (UnsatisfiedLinkError ex) {
                        Log.e("MediaSession", "load library in specified path failed, fall back to system default path.");
                        System.loadLibrary(name);
                    }
                }
            } else {
                for (String name : modules) {
                    System.loadLibrary(name);
                }
            }
            // Reached only when every module has loaded.
            Log.i("MediaSession", "Native libraries have been loaded successfully.");

            UseWmeNativeAPI.isUseNativeAPIOnly();
        } catch (UnsatisfiedLinkError e) {
            Log.w("MediaSession", "Failed to load native library: " + e.toString());
            if (MediaSessionAPI.INSTANCE != null) {
                MediaSessionAPI.INSTANCE.setLoadFailure();
            }
        }
    }

    public static native long AudioDeviceNotification(long trackId,
            String sCallbackString, int nNotificationMethod, int nParam);

    public static native String MediaSessionNativeCall(String sCommand);

    /**
     * Stored statically; setAudioMode and both startProximity wrappers skip the AudioManager step
     * while it is null.
     */
    public static void SetContext(Context context) {
        mContext = context;
        Log.i("MediaSession", "SetContext");
    }

    public static native long SetScreenSharingID(long trackId, String channelId);

    public static native long SetTraceServerOption(int mask);

    public static native long addAudioDataExternalRender(long trackId,
            IWmeExternalRender render, int renderType);

    /**
     * MediaTrack treats a 0 return as failure and otherwise keeps the value as the renderer's
     * native handle.
     */
    public static native long addExternalRender(long trackId, IWmeExternalRender render);

    public static native long addMedia(long conn, int type, int source, int keyFrameInterval,
            String peerId);

    public static native long addObservedCSI(long conn, long trackId, String csi, int mediaType);

    public static native long addVideoEffect(long trackId, WmeVideoEffect effect, Bitmap avatar);

    public static native long attachRender(long trackId, View surface);

    public static native int checkWifiChannelBand(int frequency);

    public static native long closeDevice(DeviceManager.FlowType flowType, String sDeviceUniqueName, long nDevice);

    public static native int convertFrequencyToChannel(int freq);

    public static native int convertRssiToStrength(int rssi);

    public static native long createAnswer(long conn);

    public static native long createMediaConnection(MediaConnection mediaConn);

    public static native void createMediaEngine();

    public static native long createOffer(long conn);

    public static native long createVideoEffect(int type);

    public static native long destroyMediaConnection(long conn);

    public static native long destroyTrack(long trackId);

    public static native long destroyVideoEffect(long effect);

    public static native long detachRender(long trackId, View surface);

    /**
     * Has an empty body; calling it triggers class initialization, which runs the library-loading
     * static block if it has not run yet.
     */
    public static void dummy() {
    }

    public static native long forceKeyFrameLost(long trackId);

    public static native long getAssertionsCount();

    public static native MediaStatistics.AudioStatistics getAudioStatistics(long conn, int type);

    public static native long[] getCSI(long trackId);

    public static Context getContext() {
        return mContext;
    }

    public static native MediaStatistics.CpuUsage getCpuUsage(long conn);

    public static native int getDeviceNum(MediaConnection.MediaType mediaType, DeviceManager.FlowType flowType);

    public static native int getEffectType(long effectId);

    public static native long getMediaConnectionCallID(long conn);

    public static native DeviceManager.MediaDevice getMediaDevice(int index, MediaConnection.MediaType mediaType, DeviceManager.FlowType flowType);

    public static native String getMediaSessionMetrics(long controller);

    public static native String getMediaSessionMetricsForSAP(long controller);

    public static native int getMediaStatus(long trackId);

    public static native MediaStatistics.MemoryUsage getMemoryUsage(long controller);

    public static native int getNetworkIndex(long conn, int index);

    public static native MediaStatistics.AggregateNetworkMetricStats getNetworkMetrics(long conn);

    public static native String getParameters(long conn, long trackid);

    public static native int getRecordAdjacentAPIndex(int minusOffset, int plusOffset, int index);

    public static native long getSDPStatus(long conn);

    public static native MediaStatistics.SharingStatistics getSharingStatistics(long conn, int index);

    public static native String getSharingStatisticsJSON(long conn, int index);

    public static native SyncStatistics getSyncStatistics(long conn, int nIndex);

    public static native long getTempLogsCount();

    public static native int getTrackVolume(long trackId);

    public static native long getVID(long trackId);

    public static native String getVersion();

    public static native MediaStatistics.VideoStatistics getVideoStatistics(long conn, int index);

    public static native MediaStatistics.VideoStats getVideoTrackStatistics(long trackId);

    public static native void initMiniDump(String path);

    public static native void initWME();

    public static native long isLastTraceServerUsable();

    public static native long muteTrack(long trackId);

    public static native long muteWithAvatar(long trackId, boolean bMuteWithAvatar,
            Bitmap avatar);

    public static native void onNativeRun();

    public static native long openDevice(DeviceManager.FlowType flowType, String sDeviceUniqueName,
            IWmeExternalRender render, WmeAudioRawFormat rawFormat);

    public static native void releaseMediaEngine();

    public static native void reloadProxy();

    /**
     * nativeRender and renderType are the handle and type value recorded when
     * addAudioDataExternalRender succeeded.
     */
    public static native long removeAudioDataExternalRender(long trackId, long nativeRender,
            int renderType);

    public static native long removeExternalRender(long trackId, long nativeRender);

    public static native long removeVideoEffect(long trackId, WmeVideoEffect effect);

    public static native long requestVideo(long trackId, int quality, int frameRate,
            int numOfAggregatedPics, boolean quantization);

    public static native long requestVideo2(long trackId, int videoSource, int videoFormat,
            int keyFrameInterval, int bitrate, int frameRate, int priority, int reserved,
            boolean force);

    public static native long requestVideo3(long trackId, int quality);

    /**
     * Sets the system AudioManager mode when a context is stored, always records the mode as the
     * one to restore after proximity, then hands it to native code and returns the native result.
     */
    public static int setAudioMode(int audioMode) {
        Log.i("NativeMediaSession", "setAudioMode to " + String.valueOf(audioMode));
        if (null != NativeMediaSession.getContext()) {
            AudioManager audioManager = (AudioManager) NativeMediaSession.getContext()
                    .getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(audioMode);
        } else {
            Log.i("NativeMediaSession", "setAudioMode, mContext is null");
        }
        mAudioModeForVoIP = audioMode;

        return setAudioModeEx(audioMode);
    }

    public static native int setAudioModeEx(int audioMode);

    public static native long setAudioMultiDeviceEnabled(boolean enable);

    public static native long setAudioOutType(long trackId, String sDeviceUniqueName);

    public static native long setCaptureDevice(long trackId, String sDeviceUniqueName);

    public static native void setCurrentSSID(String sSSID);

    public static native void setDeviceInformation(long conn, float battery, String deviceInfo);

    public static native long setGlobalNetworkNotificationParam(long conn, int notificationMethod,
                                                                int isEnable, long wsNetworkListener);

    public static native void setLibPath(String libPath);

    public static native long setParameters(long conn, long trackid, String parameters);

    public static native long setProximityCallId(MediaProximity proximity, long conn);

    public static native int setProxyUsernamePassword(String userName, String password);

    public static native WmeSdpParsedInfo[] setReceivedSDP(long conn, int rawSdpId, String receivedSDP);

    public static native long setRenderMode(long trackId, String sScalingMode);

    /**
     * StunTrace registers its singleton here whenever a sink is set.
     */
    public static native void setStunTraceSink(StunTrace stunTraceSink);

    public static native long setTCAECEnabled(boolean enable);

    /**
     * Enum overload: the int value widens to long, e.g. TRACE_LEVEL_MASK_DEBUG sends 3.
     */
    public static void setTraceMask(TraceLevelMask eMask) {
        Log.v("NativeMediaSession", "setTraceMask, mask=" + eMask);
        NativeMediaSession.setTraceMask(eMask.value());
    }

    public static native void setTraceMask(long nMask);

    public static native long setTraceServerPortRange(int lowerPort, int upperPort);

    public static native void setTraceServerSink(TraceServer server);

    public static native long setTrackVolume(long trackid, int volume);

    public static native long startMediaLogging(long conn, long tempSDK);

    /**
     * Forces both the system and native audio mode to MODE_NORMAL before starting. It calls
     * setAudioModeEx directly rather than setAudioMode, so mAudioModeForVoIP keeps the earlier
     * mode for stopProximity to restore.
     */
    public static long startProximity(MediaProximity proximity) {
        Log.i("NativeMediaSession", "startProximity");
        if (null != NativeMediaSession.getContext()) {
            AudioManager audioManager = (AudioManager) NativeMediaSession.getContext()
                    .getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            setAudioModeEx(AudioManager.MODE_NORMAL);
        } else {
            Log.i("NativeMediaSession", "startProximity, mContext is null");
        }

        return startProximityEx(proximity);
    }

    public static native long startProximityEx(MediaProximity proximity);

    /**
     * Applies the same MODE_NORMAL handling as startProximity, then starts the RZSS variant in
     * native code.
     */
    public static long startProximityRZSS(MediaProximity proximity) {
        Log.i("NativeMediaSession", "startProximityRZSS");
        if (null != NativeMediaSession.getContext()) {
            AudioManager audioManager = (AudioManager) NativeMediaSession.getContext()
                    .getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            setAudioModeEx(AudioManager.MODE_NORMAL);
        } else {
            Log.i("NativeMediaSession", "startProximityRZSS, mContext is null");
        }

        return startProximityRZSSEx(proximity);
    }

    public static native long startProximityRZSSEx(MediaProximity proximity);

    public static native long startSDPRenegotiation(long conn);

    public static native long startStunTrace(String sAddress, int nPort, boolean bIPV6);

    public static native void startThreadManager();

    public static native long startTraceServer(String sDirectory, int minFreeDiskSpaceInMB);

    /**
     * MediaTrack passes the type, flow direction and connection from its constructor here and to
     * stopTrack.
     */
    public static native long startTrack(long trackId, boolean isEncryptedMode, int mediaType,
            int flowType, long conn);

    public static native void stopMediaConnection(long conn);

    public static native long stopMediaLogging(long conn);

    /**
     * Stops native proximity first, then restores the saved mode through setAudioMode if one was
     * ever recorded; it returns the native stop result, not the result of the restore.
     */
    public static long stopProximity() {
        long l = stopProximityEx();

        if (NativeMediaSession.mAudioModeForVoIP != -1)
            setAudioMode(NativeMediaSession.mAudioModeForVoIP);

        return l;
    }

    public static native long stopProximityEx();

    /**
     * Mirrors stopProximity for the RZSS variant and reads the same saved mode.
     */
    public static long stopProximityRZSS() {
        long l = stopProximityRZSSEx();

        if (mAudioModeForVoIP != -1)
            setAudioMode(mAudioModeForVoIP);

        return l;
    }

    public static native long stopProximityRZSSEx();

    public static native long stopTraceServer();

    public static native long stopTrack(long trackId, int mediaType, int flowType, long conn);

    public static native int subscribe(long conn, int type, int source, int quality,
            int width, int height, boolean overwritable, int priority);

    public static native int subscribe2(long conn, int type, int source, int bitRate,
            int maxWidth, int maxHeight, int profileLevelId,
            int profileIOP, int isStereo, int maxPayloadBW, boolean overwritable, int priority);

    public static native void unInitWME();

    public static native long unmuteTrack(long trackId);

    public static native long unsubscribe(long conn, int type, int index);

    public static native long updateMedia(long conn, int type, int profile);

    public static native long updateRender(long trackId, View surface);

    private int mMode = -1;

    /**
     * Null until SetContext is called.
     */
    private static Context mContext = null;
    /**
     * -1 means setAudioMode has never run, so the stop-proximity wrappers skip the restore.
     */
    private static int mAudioModeForVoIP = -1;
}
