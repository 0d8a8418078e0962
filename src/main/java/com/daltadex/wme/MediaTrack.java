/*
 * Wraps one native media track handle and forwards each operation to a static native call in
 * NativeMediaSession, passing that handle first. Start and Stop also send back the media type,
 * flow direction and connection handle captured at construction. Audio external renderers are kept
 * in a list of pairs, so removal can hand native code the handle and type recorded when each was
 * added. A separate single field holds the handle from addExternalRenderer. destroy releases the
 * native track and zeroes the handle, and finalize calls destroy after clearing the renderer list.
 */
package com.daltadex.wme;

import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MediaTrack {
    /**
     * Where an external audio renderer taps the track; value() is the int sent to the native add
     * call, and RenderPair keeps the type so removal sends the same number back.
     */
    public enum ExternalAudioRenderType {
        CaptureFromHardware(0),
        CaptureBeforeEncode(1),
        PlaybackToHardware(2);

        /**
         * Static fields of an enum are initialized only after all its constants are built, so the
         * map is filled in the static block below rather than in the constructor, where it would
         * still be null.
         */
        private static final Map<Integer, ExternalAudioRenderType> intToTypeMap =
                new HashMap<Integer, ExternalAudioRenderType>();

        static {
            for (ExternalAudioRenderType type : ExternalAudioRenderType.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        /**
         * Ints with no constant fall back to CaptureFromHardware instead of null, e.g. of(9) gives
         * CaptureFromHardware while of(2) gives PlaybackToHardware.
         */
        public static ExternalAudioRenderType of(int value) {
            ExternalAudioRenderType type = intToTypeMap.get(value);
            if (type == null)
                return CaptureFromHardware;
            return type;
        }

        private int value;

        private ExternalAudioRenderType(int val) {
            value = val;
        }

        public int value() {
            return value;
        }
    }

    public enum ScalingMode {
        Fill(0),
        LetterBox(1),
        CropFill(2),
        Unknown(3);

        private static final Map<Integer, ScalingMode> intToTypeMap =
                new HashMap<Integer, ScalingMode>();

        static {
            for (ScalingMode type : ScalingMode.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        /**
         * Any int without a constant maps to Unknown, e.g. of(5) returns Unknown, so callers never
         * receive null.
         */
        public static ScalingMode of(int value) {
            ScalingMode type = intToTypeMap.get(value);
            if (type == null)
                return Unknown;
            return type;
        }

        private int value;

        private ScalingMode(int val) {
            value = val;
        }

        public int value() {
            return value;
        }
    }

    public enum VideoQualityType {
        VideoQuality_SLD(0),
        VideoQuality_LD(1),
        VideoQuality_SD(2),
        VideoQuality_HD_720P(3),
        VideoQuality_HD_1080P(4);

        private static final Map<Integer, VideoQualityType> intToTypeMap =
                new HashMap<Integer, VideoQualityType>();

        static {
            for (VideoQualityType type : VideoQualityType.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        /**
         * Unmatched ints fall back to VideoQuality_SD, e.g. of(-1) gives VideoQuality_SD while
         * of(3) gives VideoQuality_HD_720P.
         */
        public static VideoQualityType of(int value) {
            VideoQualityType type = intToTypeMap.get(value);
            if (type == null)
                return VideoQuality_SD;
            return type;
        }

        private int value;

        private VideoQualityType(int val) {
            value = val;
        }

        public int value() {
            return value;
        }
    }

    /**
     * Keeps the native track handle along with the media type, flow direction and connection
     * handle that Start and Stop pass back to native code; the audio renderer list starts empty.
     */
    public MediaTrack(long trackId, int mediaType, int flowType, long conn) {
        Log.v("MediaSession", "trackId=" + trackId);
        this.pNativeTrack = trackId;
        this.mType = mediaType;
        this.mDirection = flowType;
        this.pMediaConn = conn;
        m_listExternalRender = new ArrayList<RenderPair>();
    }

    public long AddVideoEffect(WmeVideoEffect effect, Bitmap avatar) {
        return NativeMediaSession.addVideoEffect(pNativeTrack, effect, avatar);
    }

    public long AudioDeviceNotification(String sCallbackString, int nNotificationMethod,
            int nParam) {
        return NativeMediaSession.AudioDeviceNotification(pNativeTrack, sCallbackString,
                nNotificationMethod, nParam);
    }

    public long Mute() {
        return NativeMediaSession.muteTrack(pNativeTrack);
    }

    public long MuteWithAvatar(boolean withAvatar, Bitmap avatar) {
        return NativeMediaSession.muteWithAvatar(pNativeTrack, withAvatar, avatar);
    }

    public long RemoveVideoEffect(WmeVideoEffect effect) {
        return NativeMediaSession.removeVideoEffect(pNativeTrack, effect);
    }

    public long RequestVideo(int videoSource, int videoFormat, int keyFrameInterval,
            int bitrate, int frameRate, int priority, int reserved,
            boolean force) {
        return NativeMediaSession.requestVideo2(pNativeTrack, videoSource, videoFormat,
                keyFrameInterval, bitrate, frameRate, priority, reserved, force);
    }

    /**
     * Only the quality's int value crosses to native code, e.g. VideoQuality_HD_1080P sends 4.
     */
    public long RequestVideo(VideoQualityType type) {
        return NativeMediaSession.requestVideo3(pNativeTrack, type.value());
    }

    public long RequestVideo(VideoQualityType quality,
                             int frameRate, int numOfAggregatedPics, boolean quantization) {
        return NativeMediaSession.requestVideo(pNativeTrack, quality.value(),
                frameRate, numOfAggregatedPics, quantization);
    }

    /**
     * Passes the device's sDisplayName, whereas SetCaptureDevice passes sUniqueName.
     */
    public long SetAudioOutType(DeviceManager.MediaDevice device) {
        return NativeMediaSession.setAudioOutType(pNativeTrack, device.sDisplayName);
    }

    public long SetCaptureDevice(DeviceManager.MediaDevice device) {
        return NativeMediaSession.setCaptureDevice(pNativeTrack, device.sUniqueName);
    }

    /**
     * Native code receives the mode as its name string, with Unknown sent as "Unknown"; a null
     * scaling_mode throws NullPointerException at the switch.
     */
    public long SetRenderMode(ScalingMode scaling_mode) {
        String sScalingMode = "Unknown";
        switch (scaling_mode) {
            case Fill:
                sScalingMode = "Fill";
                break;
            case LetterBox:
                sScalingMode = "LetterBox";
                break;
            case CropFill:
                sScalingMode = "CropFill";
                break;
            case Unknown:
            default:
                sScalingMode = "Unknown";
                break;
        }
        return NativeMediaSession.setRenderMode(pNativeTrack, sScalingMode);
    }

    public long SetScreenSharingID(String channelId) {
        return NativeMediaSession.SetScreenSharingID(pNativeTrack, channelId);
    }

    /**
     * Starts with encrypted mode off.
     */
    public long Start() {
        return Start(false);
    }

    /**
     * Sends the handle together with the type, direction and connection captured in the
     * constructor; Stop sends the same three values.
     */
    public long Start(boolean isEncryptedMode) {
        return NativeMediaSession.startTrack(pNativeTrack, isEncryptedMode,
                mType, mDirection, pMediaConn);
    }

    public long Stop() {
        return NativeMediaSession.stopTrack(pNativeTrack, mType, mDirection, pMediaConn);
    }

    public long Unmute() {
        return NativeMediaSession.unmuteTrack(pNativeTrack);
    }

    /**
     * Returns 0 on success and -1 when native code hands back a 0 handle, in which case nothing is
     * recorded. On success the Java renderer, its native handle and its type are stored together,
     * so removeAudioDataExternalRender can find them from the renderer alone; adding the same
     * renderer twice creates two entries.
     */
    public long addAudioDataExternalRender(IWmeExternalRender render,
            ExternalAudioRenderType renderType) {
        Log.v("MediaSession", "addAudioDataExternalRender,render:" + render + ",renderType:"
                + renderType);
        long result = 0;
        long nativeExternalRender = NativeMediaSession.addAudioDataExternalRender(pNativeTrack,
                render, renderType.value);
        if (0 == nativeExternalRender) {
            Log.e("MediaSession", "addAudioDataExternalRender,can't add render to native media session");
            result = -1;
        }  else {
            RenderPair renderpair = new RenderPair();
            renderpair.SetNativeExternalRender(nativeExternalRender);
            renderpair.SetWmeExternalRender(render);
            renderpair.SetRenderType(renderType);
            m_listExternalRender.add(renderpair);
        }

        return result;
    }

    public long addAuidoPairingExternalRenderer(IWmeExternalRender render) {
        return addExternalRenderer(render);
    }

    /**
     * Only one native handle is kept: a later successful call replaces the stored one, and a
     * failed call leaves the field at 0, so removeExternalRenderer then makes no native call.
     */
    public long addExternalRenderer(IWmeExternalRender render) {
        long result = 0;

        if ((m_nativeExternalRender = NativeMediaSession.addExternalRender(pNativeTrack, render)) == 0) {
            result = -1;
        }

        return result;
    }

    public long addRenderWindow(View view) {
        return NativeMediaSession.attachRender(pNativeTrack, view);
    }

    /**
     * Zeroing the handle means every later call on this track, including the one made from
     * finalize, passes 0 to native code.
     */
    public void destroy() {
        NativeMediaSession.destroyTrack(pNativeTrack);
        pNativeTrack = 0;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            if (null != m_listExternalRender) {
                for (RenderPair renderpair : m_listExternalRender) {
                }
                m_listExternalRender.clear();
            }
            m_listExternalRender = null;
            destroy();
        } finally {
            super.finalize();
        }
    }

    public long forceKeyFrameLost() {
        return NativeMediaSession.forceKeyFrameLost(pNativeTrack);
    }

    public long[] getCSI() {
        return NativeMediaSession.getCSI(pNativeTrack);
    }

    public MediaConnection.MediaStatus getMediaStatus() {
        int status = NativeMediaSession.getMediaStatus(pNativeTrack);
        return MediaConnection.MediaStatus.of(status);
    }

    public int getTrackVolume() {
        return NativeMediaSession.getTrackVolume(pNativeTrack);
    }

    public long getVID() {
        return NativeMediaSession.getVID(pNativeTrack);
    }

    public MediaStatistics.VideoStats getVideoTrackStatistics() {
        return NativeMediaSession.getVideoTrackStatistics(pNativeTrack);
    }

    /**
     * Matches by reference rather than equals and removes only the first match; the result is 0
     * whether or not a renderer was found. The break is required because removing from the list
     * inside a for-each loop would make the next iteration throw ConcurrentModificationException.
     */
    public long removeAudioDataExternalRender(IWmeExternalRender render) {
        Log.v("MediaSession", "removeAudioDataExternalRender,render:" + render);
        for (RenderPair renderpair : m_listExternalRender) {
            if (renderpair.GetWmeExternalRender() == render) {
                NativeMediaSession.removeAudioDataExternalRender(pNativeTrack,
                        renderpair.GetNativeExternalRender(), renderpair.GetRenderType().value);
                m_listExternalRender.remove(renderpair);
                break;
            }
        }

        return 0;
    }

    public long removeAuidoPairingExternalRenderer() {
        return removeExternalRenderer();
    }

    /**
     * Returns 0 without a native call when no renderer is stored; resetting the field to 0 makes a
     * second call do nothing.
     */
    public long removeExternalRenderer() {
        long result = 0;

        if (m_nativeExternalRender != 0) {
            result = NativeMediaSession.removeExternalRender(pNativeTrack, m_nativeExternalRender);
            m_nativeExternalRender = 0;
        }

        return result;
    }

    public long removeRenderWindow(View view) {
        return NativeMediaSession.detachRender(pNativeTrack, view);
    }

    public long setTrackVolume(int volume) {
        return NativeMediaSession.setTrackVolume(pNativeTrack, volume);
    }

    public long updateRenderWindow(View view) {
        return NativeMediaSession.updateRender(pNativeTrack, view);
    }

    private long getNativeRef() {
        return pNativeTrack;
    }

    /**
     * Record that ties a Java renderer to the native handle and type returned when it was added;
     * the setters fill it right after a successful native add.
     */
    private class RenderPair {
        public void RenderPair(){};
        public ExternalAudioRenderType GetRenderType() {
            return renderType;
        }

        public long GetNativeExternalRender() {
            return nativeExternalRender;
        }

        public IWmeExternalRender GetWmeExternalRender() {
            return wmerender;
        }

        public void SetRenderType(ExternalAudioRenderType renderType) {
            this.renderType = renderType;
        }

        public void SetNativeExternalRender(long nativeRender) {
            nativeExternalRender = nativeRender;
        }

        public void SetWmeExternalRender(IWmeExternalRender wmeRender) {
            wmerender = wmeRender;
        }

        private ExternalAudioRenderType renderType;

        private long nativeExternalRender;

        private IWmeExternalRender wmerender;
    }

    /**
     * Flow type from the constructor, sent again on every Start and Stop.
     */
    private int mDirection;

    private long pMediaConn;

    /**
     * 0 means no renderer is currently registered through addExternalRenderer.
     */
    private long m_nativeExternalRender = 0;

    /**
     * Native track handle; it is 0 after destroy.
     */
    private long pNativeTrack;

    private int mType;

    /**
     * Created in the constructor and set back to null in finalize.
     */
    private ArrayList<RenderPair> m_listExternalRender = null;
}
