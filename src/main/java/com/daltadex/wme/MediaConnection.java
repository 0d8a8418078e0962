/*
 * Wraps a media connection handle obtained from NativeMediaSession and exposes its operations as
 * Java methods that pass the handle, with enum arguments converted to their int codes. Events
 * arrive at the private callback methods, which turn int codes back into the nested enums through
 * each enum's of(int) and relay them to one registered MediaConnectionListener. Each of(int) falls
 * back to a default constant for a code it does not know, so callers never receive null. The
 * constructor starts the thread manager, creates the handle, and sends device details and the
 * current Wi-Fi SSID. setReceivedSDP registers a battery receiver that destroy later unregisters;
 * destroy also zeroes the handle and is invoked again by finalize.
 */
package com.daltadex.wme;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * Only setListener is synchronized, so the callback relays read the listener field into a local
 * copy instead of locking.
 */
public class MediaConnection {

    /**
     * Static, so every instance shares it; the constructor and onSessionStatus both read the
     * current SSID from it and push that SSID to NativeMediaSession.
     */
    private static WifiStatus mWifi = new WifiStatus();
    /**
     * Handle returned by createMediaConnection; it is 0 before the constructor assigns it and
     * again after destroy resets it, and most wrappers below pass it as their first argument.
     */
    private long pMediaConnection = 0;
    /**
     * While this is null, callbacks are only logged and dropped, and onPerformanceStatus returns
     * -1.
     */
    private MediaConnectionListener mListener = null;
    /**
     * Registered for battery-change broadcasts in setReceivedSDP, then unregistered and set to
     * null in destroy.
     */
    private BatteryHelper mBattery;
    private Timer mainThreadTimer;



    /**
     * Order matters: the thread manager starts before the handle is created, and
     * setDeviceInformation must follow createMediaConnection because it passes pMediaConnection.
     * mBattery exists before any setReceivedSDP call can register it.
     */
    public MediaConnection() {
        NativeMediaSession.startThreadManager();
        pMediaConnection = NativeMediaSession.createMediaConnection(this);
        setDeviceInformation(getAPILevel(), getVendorName());
        mBattery = new BatteryHelper();
        // Seeds the SSID once at construction; later refreshes happen in onSessionStatus.
        NativeMediaSession.setCurrentSSID(mWifi.CheckCurrentSSID());
    }

    /**
     * Plain holder for a video size given to onRenderSizeChanged: a width and height, a real width
     * and height, and two offsets. Every field stays 0 until its setter is called.
     */
    public static class WmeVideoSizeInfo {
        private int m_nWidth;
        private int m_nHeight;
        private int m_nRealWidth;
        private int m_nRealHeight;
        private int m_nOffsetW;
        private int m_nOffsetH;

        public int GetWidth() { return this.m_nWidth; }

        public int GetHeight() {
            return this.m_nHeight;
        }
        public int GetRealWidth() { return this.m_nRealWidth; }
        public int GetRealHeight() { return this.m_nRealHeight; }
        public int GetOffsetW() { return this.m_nOffsetW; }
        public int GetOffsetH() { return this.m_nOffsetH; }
        public void SetWidth(int nWidth) { this.m_nWidth = nWidth;}
        public void SetHeight(int nHeight) { this.m_nHeight = nHeight;}
        public void SetRealWidth(int nReaWidth) { this.m_nRealWidth = nReaWidth;}
        public void SetRealHeight(int nReaHeight) { this.m_nRealHeight = nReaHeight;}
        public void SetOffsetW(int nOffsetW) { this.m_nOffsetW = nOffsetW;}
        public void SetOffsetH(int nOffsetH) { this.m_nOffsetH = nOffsetH;}
    }

    /**
     * Every enum below follows the same pattern: each constant carries an int code, a static map
     * from code to constant is filled once at class initialization, and of(int) looks the code up,
     * returning a fallback constant when the code is absent.
     */
    public static enum NetworkStatus {
        bad(0),
        videoOff(1),
        recovered(2),
        Unknown(3);

        private int value;
        /**
         * The map must be declared before the static block, because static initializers run in
         * textual order after the constants are built; placing the block first would call put on a
         * null map.
         */
        private static final Map<Integer, NetworkStatus> intToTypeMap = new HashMap<Integer, NetworkStatus>();
        static {
            for (NetworkStatus type : NetworkStatus.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        private NetworkStatus(int value) {
            this.value = value;
        }

        /**
         * Example: of(2) returns recovered, while of(7) or of(-1) returns Unknown rather than
         * null.
         */
        public static NetworkStatus of(int i) {
            NetworkStatus type = intToTypeMap.get(i);
            if (null == type) {
                return NetworkStatus.Unknown;
            }
            return type;
        }

        public int value() {
            return value;
        }
    }


    public static enum PerformanceReason {
        cpu(0),
        Unknown(1);

        private int value;
        private static final Map<Integer, PerformanceReason> intToTypeMap = new HashMap<Integer, PerformanceReason>();
        static {
            for (PerformanceReason type : PerformanceReason.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        private PerformanceReason(int value) {
            this.value = value;
        }

        /**
         * Only code 0 maps to cpu; any other code, including 1, resolves to Unknown.
         */
        public static PerformanceReason of(int i) {
            PerformanceReason type = intToTypeMap.get(i);
            if (null == type) {
                return PerformanceReason.Unknown;
            }
            return type;
        }

        public int value() {
            return value;
        }
    }

    public static enum PerformanceStatus {
        bad(0),
        recovered(1),
        Unknown(2);

        private int value;
        private static final Map<Integer, PerformanceStatus> intToTypeMap = new HashMap<Integer, PerformanceStatus>();
        static {
            for (PerformanceStatus type : PerformanceStatus.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        private PerformanceStatus(int value) {
            this.value = value;
        }

        /**
         * of(1) returns recovered; codes outside 0 to 2 return Unknown.
         */
        public static PerformanceStatus of(int i) {
            PerformanceStatus type = intToTypeMap.get(i);
            if (null == type) {
                return PerformanceStatus.Unknown;
            }
            return type;
        }

        public int value() {
            return value;
        }
    }

    /**
     * Bothlink (2) covers both directions in one value; codes above 3 or below 0 map to Unknown.
     */
    public static enum NetworkDirection {
        Uplink(0),
        Downlink(1),
        Bothlink(2),
        Unknown(3);

        private int value;
        private static final Map<Integer, NetworkDirection> intToTypeMap = new HashMap<Integer, NetworkDirection>();
        static {
            for (NetworkDirection type : NetworkDirection.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        private NetworkDirection(int value) {
            this.value = value;
        }

        public static NetworkDirection of(int i) {
            NetworkDirection type = intToTypeMap.get(i);
            if (null == type) {
                return NetworkDirection.Unknown;
            }
            return type;
        }

        public int value() {
            return value;
        }
    }

    /**
     * Constants rise from worst to best, codes 1 through 7; 0 is NetworkUnknown, which is also the
     * fallback, so of(9) and of(0) give the same result.
     */
    public static enum NetworkIndex {
        NetworkUnknown(0),
        NetworkUseless(1),
        NetworkSevere(2),
        NetworkNotAcceptable(3),
        NetworkPoor(4),
        NetworkGood(5),
        NetworkVeryGood(6),
        NetworkExcellent(7);

        private int value;
        private static final Map<Integer, NetworkIndex> intToTypeMap = new HashMap<Integer, NetworkIndex>();
        static {
            for (NetworkIndex type : NetworkIndex.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        private NetworkIndex(int value) {
            this.value = value;
        }

        public static NetworkIndex of(int i) {
            NetworkIndex type = intToTypeMap.get(i);
            if (null == type) {
                return NetworkIndex.NetworkUnknown;
            }
            return type;
        }

        public int value() {
            return value;
        }
    }

    /**
     * Codes are not contiguous: Error uses 10, leaving 4 through 9 unassigned.
     */
    public static enum SdpStatus {
        Default(0),
        OfferReceived(1),
        OfferCreated(2),
        Negotiated(3),
        Error(10);

        private int value;
        private static final Map<Integer, SdpStatus> intToTypeMap = new HashMap<Integer, SdpStatus>();
        static {
            for (SdpStatus type : SdpStatus.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        private SdpStatus(int value) {
            this.value = value;
        }

        /**
         * Because the fallback is Error itself, of(5) and of(10) both return Error, so an unmapped
         * code cannot be told apart from a real error.
         */
        public static SdpStatus of(int i) {
            SdpStatus type = intToTypeMap.get(i);
            if (null == type) {
                return SdpStatus.Error;
            }
            return type;
        }

        public int value() {
            return value;
        }
    }

    public static enum EventMetricsType {
        IceConnection_CheckList(0),
        MediaQualityInterval_Event(1),
        Unknown(2);

        private int value;
        private static final Map<Integer, EventMetricsType> intToTypeMap = new HashMap<Integer, EventMetricsType>();
        static {
            for (EventMetricsType type : EventMetricsType.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        private EventMetricsType(int value) {
            this.value = value;
        }

        /**
         * A code such as 5 comes back as Unknown; 2 also maps to Unknown directly.
         */
        public static EventMetricsType of(int i) {
            EventMetricsType type = intToTypeMap.get(i);
            if (null == type) {
                return EventMetricsType.Unknown;
            }

            return type;
        }

        public int value() {
            return value;
        }
    }

    /**
     * Codes are grouped by their high hex digit, as the inline comments mark: 0x1x internal, 0x2x
     * invalid request, 0x30 permanent and 0x31 to 0x34 temporary.
     */
    public static enum MediaStatus {
        Available(0),
        //internal errors
        ERR_INTERNAL(0x10),
        ERR_INTERNAL_TEMP(0x11),
        //invalid request
        ERR_INVALID_REQUEST(0x20),
        //permanent errors
        ERR_PERMANENTLY_UNAVAILABLE(0x30),
        //temporary errors
        ERR_TEMP_UNAVAIL_INSUFF_SRC(0x31),
        ERR_TEMP_UNAVAIL_NO_MEDIA(0x32),
        ERR_TEMP_UNAVAIL_WRONG_STREAM(0x33),
        ERR_TEMP_UNAVAIL_INSUFF_BW(0x34);

        private int value;
        private static final Map<Integer, MediaStatus> intToTypeMap = new HashMap<Integer, MediaStatus>();
        static {
            for (MediaStatus type : MediaStatus.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        private MediaStatus(int value) {
            this.value = value;
        }

        /**
         * Unmapped codes such as 0x12 or 0x35 become ERR_INTERNAL, so an unknown status reads as
         * an internal error and never as Available.
         */
        public static MediaStatus of(int i) {
            MediaStatus type = intToTypeMap.get(i);
            if (null == type) {
                return MediaStatus.ERR_INTERNAL;
            }
            return type;
        }

        public int value() {
            return value;
        }
    }

    public static enum ConnectionStatus {
        Disconnected(0),
        Connecting(1),
        Connected(2),
        Received(3),
        Sent(4),
        ConnectFailed(5),
        Reconnected(6),
        FileCaptureEnded(7),
        TransportSwitched(8),
        CameraStarted(9),
        CameraFailed(10),
        Terminated(11),
        Unknown(12);

        private int value;
        private static final Map<Integer, ConnectionStatus> intToTypeMap = new HashMap<Integer, ConnectionStatus>();
        static {
            for (ConnectionStatus type : ConnectionStatus.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        private ConnectionStatus(int value) {
            this.value = value;
        }

        /**
         * Codes 0 through 11 map to named states; 12 and any other value give Unknown.
         */
        public static ConnectionStatus of(int i) {
            ConnectionStatus type = intToTypeMap.get(i);
            if (null == type) {
                return ConnectionStatus.Unknown;
            }
            return type;
        }

        public int value() {
            return value;
        }
    }

    public static enum SDPType {
        None(0),
        Offer(1),
        Answer(2),
        Pranswer(3),
        Unknown(4);

        private int value;
        private static final Map<Integer, SDPType> intToTypeMap = new HashMap<Integer, SDPType>();
        static {
            for (SDPType type : SDPType.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        private SDPType(int value) {
            this.value = value;
        }

        /**
         * of(1) returns Offer and of(2) Answer; codes above 4 or below 0 give Unknown.
         */
        public static SDPType of(int i) {
            SDPType type = intToTypeMap.get(i);
            if (null == type) {
                return SDPType.Unknown;
            }

            return type;
        }

        public int value() {
            return value;
        }
    }

    public static enum EffectType {
        Blur(0),
        Background(1);

        private int value;
        private static final Map<Integer, EffectType> intToTypeMap = new HashMap<Integer, EffectType>();
        static {
            for (EffectType type : EffectType.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        private EffectType(int value) {
            this.value = value;
        }

        /**
         * This enum has no Unknown constant, so any code other than 0 or 1, for example 7,
         * resolves to Blur.
         */
        public static EffectType of(int i) {
            EffectType type = intToTypeMap.get(i);
            if (null == type) {
                return EffectType.Blur;
            }

            return type;
        }

        public int value() {
            return value;
        }
    }

    public static enum MediaType {
        Audio(0),
        Video(1),
        Sharing(2),
        Unknown(3);

        private int value;
        private static final Map<Integer, MediaType> intToTypeMap = new HashMap<Integer, MediaType>();
        static {
            for (MediaType type : MediaType.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        private MediaType(int value) {
            this.value = value;
        }

        /**
         * onMediaReady and onSessionStatus use this to convert incoming int media types; codes
         * outside 0 to 3 become Unknown.
         */
        public static MediaType of(int i) {
            MediaType type = intToTypeMap.get(i);
            if (null == type) {
                return MediaType.Unknown;
            }

            return type;
        }

        public int value() {
            return value;
        }
    }

    public static enum MediaDirection {
        Inactive(0),
        SendOnly(1),
        RecvOnly(2),
        SendRecv(3),
        Unknown(4);

        private int value;

        private static final Map<Integer, MediaDirection> intToTypeMap = new HashMap<Integer, MediaDirection>();
        static {
            for (MediaDirection type : MediaDirection.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        private MediaDirection(int value) {
            this.value = value;
        }

        /**
         * onMediaReady and onRenderSizeChanged use this to convert direction codes; anything
         * outside 0 to 4 becomes Unknown.
         */
        public static MediaDirection of(int i) {
            MediaDirection type = intToTypeMap.get(i);
            if (null == type) {
                return MediaDirection.Unknown;
            }

            return type;
        }

        public int value() {
            return value;
        }
    }

    /**
     * Receives the events relayed by the private callback methods below. Some relays convert codes
     * to enums first, while others, such as the mediaType argument of onMediaBlocked or
     * onDecodeSizeChanged, pass the raw int through.
     */
    public interface MediaConnectionListener {
        void onError(int errorCode);
        void onNetworkStatus(NetworkStatus status, NetworkDirection direction);
        /**
         * The int returned here becomes the return value of the private onPerformanceStatus relay.
         */
        int onPerformanceStatus(PerformanceStatus status, PerformanceReason reason);
        void onSDPReady(SDPType sdpType, String sdp);
        void onAvailableMediaChanged(int mediaSessionID, int permission);
        void onMediaBlocked(int mediaSessionID, int mediaType, boolean blocked);
        void onEncodeSizeChanged(int mediaSessionID, int width, int height);
        void onDecodeSizeChanged(int mediaSessionID, int mediaType, int width, int height);
        void onRenderSizeChanged(int mediaSessionID, int mediaType, MediaDirection mediaDirection, WmeVideoSizeInfo wmeVodeoSizeInfo);
        void OnRequestAvatarForMute(boolean bAvatar);
        void onMediaStatus(int mediaSessionID, int mediaType, MediaStatus mediaStatus, boolean hasCSI, long csid);
        void OnCSIsChanged(long mid, long vid, long[] csiIds, long[] csiValues);
        void OnEventReportReady(EventMetricsType EventMetricsType, String EventMetricsMetadata);
        void onMediaError(int mediaSessionID, int mediaType, int errorType);
        void onSessionStatus(int mediaSessionID, MediaType mediaType, ConnectionStatus status);
        void onMediaReady(int mediaSessionID, MediaDirection media_direction, MediaType media_type, MediaTrack track);
    }

    /**
     * Returns the single static WifiStatus that all connections share.
     */
    public static WifiStatus GetWifiStatus(){
        return mWifi;
    }

    /**
     * Like every relay below, copies mListener into a local first, so the null check and the call
     * use the same reference even if setListener replaces it in between. The two arrays are
     * forwarded as received.
     */
    private void OnCSIsChanged(long mid, long vid, long[] csiIds, long[] csiValues) {
        Log.v("MediaSession", "OnCSIsChanged, mid=" + mid + ", vid=" + vid);
        MediaConnectionListener listener = mListener;
        if(null != listener) {
            listener.OnCSIsChanged(mid, vid, csiIds, csiValues);
        }
    }

    /**
     * The type code is converted before forwarding, so an unknown code such as 5 reaches the
     * listener as EventMetricsType.Unknown.
     */
    private void OnEventReportReady(int eventMetricsType, String metadata) {
        Log.v("MediaSession", "OnEventReportReady, EventMetricsType=" + eventMetricsType);
        MediaConnectionListener listener = mListener;
        if(null != listener) {
            listener.OnEventReportReady(EventMetricsType.of(eventMetricsType), metadata);
        }
    }

    private void OnRequestAvatarForMute(boolean bAvatar) {
        Log.v("MediaSession", "OnRequestAvatarForMute, bAvatar=" + bAvatar);
        MediaConnectionListener listener = mListener;
        if(null != listener) {
            listener.OnRequestAvatarForMute(bAvatar);
        }
    }

    /**
     * Returned as a float because setDeviceInformation takes the OS level as a float; an SDK_INT
     * of 30 becomes 30.0f.
     */
    private float getAPILevel() {
        int n = Build.VERSION.SDK_INT;
        Log.i("MediaSession", "API Level, value = " + n);
        return (float)n;
    }

    /**
     * Uses Build.MODEL, the device model string, as the device name sent to setDeviceInformation.
     */
    private String getVendorName(){
        String m = android.os.Build.MODEL;
        Log.i("MediaSession", "Vendor Name, value = " + m);
        return m;
    }

    /**
     * Both ints are forwarded unchanged; the second is logged under the label count but passed as
     * the listener's permission argument.
     */
    private void onAvailableMediaChanged(int mediaSession, int mediaType) {
        Log.v("MediaSession", "onAvailableMediaChanged, mid=" + mediaSession + ", count=" + mediaType);
        MediaConnectionListener listener = mListener;
        if(null != listener) {
            listener.onAvailableMediaChanged(mediaSession, mediaType);
        }
    }

    /**
     * No enum conversion here: mediaType reaches the listener as the raw int.
     */
    private void onDecodeSizeChanged(int mediaSessionId, int mediaType, int nWidth, int nHeight) {
        Log.v("MediaSession", "onDecodeSizeChanged, vid=" + mediaType + ", width=" + nWidth + ", height" + nHeight);
        MediaConnectionListener listener = mListener;
        if(null != listener) {
            listener.onDecodeSizeChanged(mediaSessionId, mediaType, nWidth, nHeight);
        }
    }

    /**
     * The first int is forwarded in the listener's mediaSessionID position.
     */
    private void onEncodeSizeChanged(int mediaType, int nWidth, int nHeight) {
        Log.v("MediaSession", "onEncodeSizeChanged, width=" + nWidth + ", height" + nHeight);
        MediaConnectionListener listener = mListener;
        if(null != listener) {
            listener.onEncodeSizeChanged(mediaType, nWidth, nHeight);
        }
    }

    private void onError(int err) {
        Log.v("MediaSession", "onError, errorCode=" + err);
        MediaConnectionListener listener = mListener;
        if(null != listener) {
            listener.onError(err);
        }
    }

    /**
     * mediaType is forwarded as a raw int, not converted to MediaType.
     */
    private void onMediaBlocked(int mediaSession, int mediaType, boolean blocked) {
        Log.v("MediaSession", "onMediaBlocked, vid=" + mediaType + ", blocked=" + blocked);
        MediaConnectionListener listener = mListener;
        if(null != listener) {
            listener.onMediaBlocked(mediaSession, mediaType, blocked);
        }
    }

    /**
     * All three codes pass through as ints; the listener must interpret nError itself.
     */
    private void onMediaError(int mediaSession, int mediaType, int nError) {
        Log.v("MediaSession", "onMediaError, mid=" + mediaSession + ", vid=" + mediaType + ", errorCode=" + nError);
        MediaConnectionListener listener = mListener;
        if(null != listener) {
            listener.onMediaError(mediaSession, mediaType, nError);
        }
    }

    /**
     * Both codes are mapped to enums, so a direction code of 9 reaches the listener as
     * MediaDirection.Unknown; track passes through unchanged.
     */
    private void onMediaReady(int media_session_id, int media_direction, int media_type, MediaTrack track) {
        Log.v("MediaSession", "onMediaReady, track=" + track);
        MediaConnectionListener listener = mListener;
        if(null != listener) {
            listener.onMediaReady(media_session_id, MediaDirection.of(media_direction), MediaType.of(media_type), track);
        }
    }

    /**
     * mediaStatus goes through MediaStatus.of, so an unrecognised code arrives as ERR_INTERNAL;
     * hasCSI and csid pass through.
     */
    private void onMediaStatus(int mediaSession, int mediaType, int mediaStatus, boolean hasCSI, long csid){
        Log.v("MediaSession", "onMediaStatus, mid=" + mediaSession + ", vid=" + mediaType + ", status" + mediaStatus + ", hasCSI" + hasCSI + ", csi" + csid);
        MediaConnectionListener listener = mListener;
        if(null != listener) {
            listener.onMediaStatus(mediaSession, mediaType, MediaStatus.of(mediaStatus), hasCSI, csid);
        }
    }

    /**
     * A status of 1 with direction 0 reaches the listener as videoOff and Uplink.
     */
    private void onNetworkStatus(int status, int direction) {
        Log.v("MediaSession", "onNetworkStatus, status=" + status + ", direc=" + direction);
        MediaConnectionListener listener = mListener;
        if(null != listener) {
            listener.onNetworkStatus(NetworkStatus.of(status), NetworkDirection.of(direction));
        }
    }

    /**
     * Returns the listener's answer directly; with no listener set it returns -1.
     */
    private int onPerformanceStatus(int status, int reason) {
        Log.v("MediaSession", "onPerformanceStatus, status=" + status + ", reason=" + reason);
        MediaConnectionListener listener = mListener;
        if(null != listener) {
            return listener.onPerformanceStatus(PerformanceStatus.of(status), PerformanceReason.of(reason));
        }
        return -1;
    }

    /**
     * The log line calls GetWidth and GetHeight before the listener check, so wmeVideoSizeInfo
     * must be non-null even when no listener is set.
     */
    private void onRenderSizeChanged(int mediaSession, int mediaType, int mediaDirection, WmeVideoSizeInfo wmeVideoSizeInfo) {
        Log.v("MediaSession", "onRenderSizeChanged, vid=" + mediaType + ", width=" +wmeVideoSizeInfo.GetWidth() + ", height=" + wmeVideoSizeInfo.GetHeight());
        MediaConnectionListener listener = mListener;
        if(null != listener) {
            listener.onRenderSizeChanged(mediaSession, mediaType, MediaDirection.of(mediaDirection), wmeVideoSizeInfo);
        }
    }

    /**
     * Logs the complete SDP text at verbose level before forwarding it with its converted type.
     */
    private void onSDPReady(int type, String sdp) {
        Log.v("MediaSession", "onSDPReady, sdpType=" + type + ", sdp=" + sdp);
        MediaConnectionListener listener = mListener;
        if(null != listener) {
            listener.onSDPReady(SDPType.of(type), sdp);
        }
    }

    /**
     * Re-reads the SSID and pushes it to NativeMediaSession before forwarding, so every session
     * status event refreshes the SSID whether or not a listener is set.
     */
    private void onSessionStatus(int mediaSession, int mediaType, int status) {
        Log.v("MediaSession", "onSessionStatus, mid=" + mediaSession + ", mediaType=" + mediaType + ", status=" + status);
        String ssid = mWifi.CheckCurrentSSID();
        NativeMediaSession.setCurrentSSID(ssid);
        MediaConnectionListener listener = mListener;
        if(null != listener) {
            listener.onSessionStatus(mediaSession, MediaType.of(mediaType), ConnectionStatus.of(status));
        }
    }

    /**
     * Reads pMediaConnection, so it only works after the handle exists; the constructor calls it
     * right after createMediaConnection.
     */
    private void setDeviceInformation(float os, String device){
        NativeMediaSession.setDeviceInformation(pMediaConnection, os, device);
    }

    // -- END Listener Callback --

    public long addMedia(MediaType media_type, MediaDirection media_direction, int max_width, String codec) {
        // Enums travel as their int codes via value(); a null media_type or media_direction throws
        // NullPointerException before the call is made.
        return NativeMediaSession.addMedia(pMediaConnection, media_type.value(),
                media_direction.value(), max_width, codec);
    }

    /**
     * Only the direction is converted; media_session_id is passed as given.
     */
    public long updateMedia(MediaDirection media_direction,int media_session_id) {
        return NativeMediaSession.updateMedia(pMediaConnection, media_direction.value(), media_session_id);
    }

    /**
     * media_type is sent as its int code; cid and iid pass through unchanged.
     */
    public long addObservedCSI(long cid, String iid, MediaType media_type) {
        return NativeMediaSession.addObservedCSI(pMediaConnection, cid, iid, media_type.value());
    }

    public long createOffer() {
        return NativeMediaSession.createOffer(pMediaConnection);
    }

    public long createAnswer() {
        return NativeMediaSession.createAnswer(pMediaConnection);
    }

    public long startSDPRenegotiation() {
        return NativeMediaSession.startSDPRenegotiation(pMediaConnection);
    }

    /**
     * Registers mBattery for battery-change broadcasts on each call, but only when
     * NativeMediaSession has a context; without a context the SDP is still passed on. The SDP type
     * is sent as its int code.
     */
    public WmeSdpParsedInfo[] setReceivedSDP(SDPType sdp_type, String sdp) {
        Log.v("MediaConnection", "Starting setReceivedSDP");
        if(NativeMediaSession.getContext() != null) {
            IntentFilter  intentFilterBattery = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            NativeMediaSession.getContext().registerReceiver(mBattery,intentFilterBattery);}
        return NativeMediaSession.setReceivedSDP(pMediaConnection, sdp_type.value(), sdp);
    }

    /**
     * Unlike the other wrappers, this passes the caller's status value instead of
     * pMediaConnection. The result is narrowed to int before lookup, so only its low 32 bits
     * count, and any unmapped value, for example 4, yields Error.
     */
    public SdpStatus getSDPStatus(long status) {
        return SdpStatus.of((int)NativeMediaSession.getSDPStatus(status));
    }

    /**
     * Only calls stopMediaConnection; the handle, the battery receiver and the timer stay in place
     * until destroy.
     */
    public void stop() {
        NativeMediaSession.stopMediaConnection(pMediaConnection);
    }

    /**
     * This overload takes explicit frame size, frame rate, bitrate and buffer limits and goes to
     * subscribe2; the policy is sent as policy.value().
     */
    public int subscribe(int mid, MediaConfig.WmeSubscribePolicy policy, int maxFrameSize, int maxFps, int maxBitrate,
            int maxDpb, int maxMbps, int priority, int grouping, boolean duplicate, int csi) {
        return NativeMediaSession.subscribe2(pMediaConnection, mid, policy.value(), maxFrameSize, maxFps, maxBitrate,
                maxDpb, maxMbps, priority, grouping, duplicate, csi);
    }

    /**
     * This overload sends quality.value() in place of the individual limits and goes to subscribe
     * rather than subscribe2.
     */
    public int subscribe(int mid, MediaConfig.WmeSubscribePolicy policy, MediaTrack.VideoQualityType quality,
            int priority, int grouping, boolean duplicate, int csi) {
        return NativeMediaSession.subscribe(pMediaConnection, mid, policy.value(), quality.value(), priority, grouping,
                duplicate, csi);
    }

    public long unsubscribe(int mid, int vid) {
        return NativeMediaSession.unsubscribe(pMediaConnection, mid, vid);
    }

    public long setParameters(long mid, String parameters) {
        return NativeMediaSession.setParameters(pMediaConnection, mid, parameters);
    }

    public String getParameters(long mid) {
        return NativeMediaSession.getParameters(pMediaConnection, mid);
    }

    /**
     * Both enums are sent as their int codes together with the threshold value.
     */
    public long setGlobalNetworkNotificationParam(NetworkStatus status, NetworkDirection direction, long value) {
        return NativeMediaSession.setGlobalNetworkNotificationParam(pMediaConnection, status.value(),
                direction.value(), value);
    }

    /**
     * An index code outside 0 to 7 comes back as NetworkUnknown.
     */
    public NetworkIndex getNetworkIndex(NetworkDirection direction) {
        return NetworkIndex.of(NativeMediaSession.getNetworkIndex(pMediaConnection, direction.value()));
    }

    public MediaStatistics.AggregateNetworkMetricStats getNetworkMetrics() {
        return NativeMediaSession.getNetworkMetrics(pMediaConnection);
    }

    public MediaStatistics.AudioStatistics getAudioStatistics(int mid) {
        return NativeMediaSession.getAudioStatistics(pMediaConnection, mid);
    }

    public MediaStatistics.VideoStatistics getVideoStatistics(int mid) {
        return NativeMediaSession.getVideoStatistics(pMediaConnection, mid);
    }

    public MediaStatistics.SharingStatistics getSharingStatistics(int mid) {
        return NativeMediaSession.getSharingStatistics(pMediaConnection, mid);
    }

    public String getSharingStatisticsJSON(int mid) {
        return NativeMediaSession.getSharingStatisticsJSON(pMediaConnection, mid);
    }

    public SyncStatistics getSyncStatistics(int mid) {
        return NativeMediaSession.getSyncStatistics(pMediaConnection, mid);
    }

    public MediaStatistics.CpuUsage getCpuUsage() {
        return NativeMediaSession.getCpuUsage(pMediaConnection);
    }

    public MediaStatistics.MemoryUsage getMemoryUsage() {
        return NativeMediaSession.getMemoryUsage(pMediaConnection);
    }

    public long getMediaConnectionCallID() {
        return NativeMediaSession.getMediaConnectionCallID(pMediaConnection);
    }

    public String getMediaSessionMetrics() {
        return NativeMediaSession.getMediaSessionMetrics(pMediaConnection);
    }

    public String getMediaSessionMetricsForSAP() {
        return NativeMediaSession.getMediaSessionMetricsForSAP(pMediaConnection);
    }

    public long startMediaLogging(long interval) {
        return NativeMediaSession.startMediaLogging(pMediaConnection, interval);
    }

    public long stopMediaLogging() {
        return NativeMediaSession.stopMediaLogging(pMediaConnection);
    }

    /**
     * Builds a new config object bound to this connection on every call; no instance is cached.
     */
    public MediaConfig.GlobalConfig GetGlobalConfig() {
        MediaConfig.GlobalConfig globalCfg = new MediaConfig.GlobalConfig(this);
        return globalCfg;
    }

    /**
     * A new config object bound to this connection and the given mid is built on every call.
     */
    public MediaConfig.AudioConfig GetAudioConfig( long mid) {
        MediaConfig.AudioConfig cfg = new MediaConfig.AudioConfig(this, mid);
        return cfg;
    }

    /**
     * As with the audio config, a fresh object is returned for each call.
     */
    public MediaConfig.VideoConfig GetVideoConfig(long mid) {
        MediaConfig.VideoConfig cfg = new MediaConfig.VideoConfig(this, mid);
        return cfg;
    }

    /**
     * As with the audio config, a fresh object is returned for each call.
     */
    public MediaConfig.ShareConfig GetShareConfig(long mid) {
        MediaConfig.ShareConfig cfg = new MediaConfig.ShareConfig(this, mid);
        return cfg;
    }

    /**
     * Runs destroy when the object is collected, so after an explicit destroy it runs a second
     * time and passes the zeroed handle to destroyMediaConnection.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    /**
     * Zeroes the handle right after destroying it, so any later wrapper call passes 0. When
     * setReceivedSDP never registered the receiver, unregisterReceiver throws
     * IllegalArgumentException; that is caught and logged so destroy still clears mBattery and the
     * timer.
     */
    public void destroy(){
        NativeMediaSession.destroyMediaConnection(pMediaConnection);
        this.pMediaConnection=0;
        try {
            if (NativeMediaSession.getContext() != null) {
                NativeMediaSession.getContext().unregisterReceiver(mBattery);
            }
        } catch (IllegalArgumentException ex){
            Log.w("MediaConnection", "Receiver not registered");
        }
        mBattery=null;
        if (mainThreadTimer != null) {
            mainThreadTimer.cancel();
            mainThreadTimer = null;
        }
    }

    /**
     * Synchronized on this instance; passing null stops delivery, after which the relays only log.
     */
    public synchronized void setListener(MediaConnectionListener l) {
        mListener = l;
    }

    /**
     * Not synchronized, so it reads the field without holding the lock that setListener takes.
     */
    public MediaConnectionListener getListener() {
        return mListener;
    }

}
