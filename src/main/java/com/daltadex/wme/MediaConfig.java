/*
 * Gives typed setters and getters over a media connection whose settings travel as JSON text. Each
 * setter builds a fresh JSONObject holding only the keys it changes and hands it to setParameters.
 * Each getter calls getParameters, which fetches the whole parameter string from the connection,
 * parses it, and then reads one key; it falls back to a fixed default when the key or section is
 * missing. AudioConfig, VideoConfig and ShareConfig wrap their object under an "audio", "video" or
 * "screen" key and address it by a media id, while GlobalConfig sends unwrapped objects with id
 * -1. The nested enums convert between their constants and the numbers or names written into that
 * JSON.
 */
package com.daltadex.wme;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts only as a namespace: it holds no state, and every member is a static nested type or a
 * static string converter.
 */
public class MediaConfig {
    /**
     * Holds the connection and media id that every per-media setter and getter uses. Its own
     * getParameters returns null and its own setParameters returns 0 without touching the
     * connection. The methods here therefore reach the connection only through a subclass
     * override, which adds the "audio", "video" or "screen" wrapper around the object built here.
     */
    static public class BaseConfig {
        /**
         * Connection that the subclass hooks read from and write to; assigned once in the
         * constructor and never replaced.
         */
        protected MediaConnection m_pMediaConnection;
        /**
         * Media id passed to every setParameters call. The subclass getParameters overrides also
         * read this field instead of their mid argument, although every caller passes m_mid
         * anyway.
         */
        protected long            m_mid;

        public BaseConfig(MediaConnection pMediaConnection, long mid) {
            m_pMediaConnection = pMediaConnection;
            m_mid = mid;
        }

        /**
         * Default hook with no connection behind it. A null result reaches the getters below, and
         * those that check for null turn it into their fallback value.
         */
        protected JSONObject getParameters(long mid) {
            return null;
        }

        /**
         * Default hook that sends nothing and reports 0. Subclasses override it to wrap the object
         * in their section key and forward its text to the connection.
         */
        protected long setParameters(long mid, JSONObject parameters) {
            return 0;
        }

        /**
         * Maps the codec names used in the JSON to enum constants by exact, case-sensitive
         * comparison. Any other name, such as "h264" or "VP8", gives WmeCodecType_Unknown (value
         * 0), not the separate Unknown constant (value 500). A null name throws
         * NullPointerException at the first equals call, and the JSONException handlers in the
         * callers do not catch it.
         */
        protected WmeCodecType ConvCodecType(String codecType) {
            WmeCodecType eCodecType = WmeCodecType.WmeCodecType_Unknown;
            if (codecType.equals("opus"))
                eCodecType = WmeCodecType.WmeCodecType_OPUS;
            else if (codecType.equals("PCMU"))
                eCodecType = WmeCodecType.WmeCodecType_G711_ULAW;
            else if (codecType.equals("PCMA"))
                eCodecType = WmeCodecType.WmeCodecType_G711_ALAW;
            else if (codecType.equals("G722"))
                eCodecType = WmeCodecType.WmeCodecType_G722;
            else if (codecType.equals("H264-SVC"))
                eCodecType = WmeCodecType.WmeCodecType_SVC;
            else if (codecType.equals("H264"))
                eCodecType = WmeCodecType.WmeCodecType_AVC;

            return eCodecType;
        }

        /**
         * Inverse of ConvCodecType for the six codecs it recognises. ILBC, CNG, HEVC, VP8 and both
         * unknown constants come out as "Unknown", which ConvCodecType reads back as
         * WmeCodecType_Unknown. So WmeCodecType_HEVC written through SetSelectedCodec is read back
         * as WmeCodecType_Unknown. A null argument throws NullPointerException at the switch.
         */
        protected String ConvCodecTypeToString(WmeCodecType eCodecType) {
            String codecType = "Unknown";
            switch (eCodecType) {
                case WmeCodecType_OPUS:
                    codecType = "opus";
                    break;
                case WmeCodecType_G711_ULAW:
                    codecType = "PCMU";
                    break;
                case WmeCodecType_G711_ALAW:
                    codecType = "PCMA";
                    break;
                case WmeCodecType_G722:
                    codecType = "G722";
                    break;
                case WmeCodecType_SVC:
                    codecType = "H264-SVC";
                    break;
                case WmeCodecType_AVC:
                    codecType = "H264";
                    break;
                default:
                    codecType = "Unknown";
                    break;
            }

            return codecType;
        }

        /**
         * Sends {"rtxParams":{"bEnableRtx":bEnable}} through the subclass wrapper. Under
         * VideoConfig, for example, EnableRtx(true) sends
         * {"video":{"rtxParams":{"bEnableRtx":true}}}. The connection's status is returned
         * unchanged.
         */
        public long EnableRtx(boolean bEnable) {
            Log.v("MediaSession", "BaseConfig::EnableRtx, value=" + bEnable);
            JSONObject value = new JSONObject();
            JSONObject parameters = new JSONObject();
            // If building the object throws, the trace is printed and whatever was built, possibly
            // an empty object, is still sent. This pattern of printing and carrying on holds for
            // every setter in this file except SetMaxNalSize.
            try {
                value.put("bEnableRtx", bEnable);
                parameters.put("rtxParams", value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * Uses the same two-level nesting as EnableRtx but under "fecParams". IsFecEnabled reads
         * back along exactly this path, fecParams.bEnableFec.
         */
        public long EnableFec(boolean bEnable) {
            Log.v("MediaSession", "BaseConfig::EnableFec, value=" + bEnable);
            JSONObject value = new JSONObject();
            JSONObject parameters = new JSONObject();
            try {
                value.put("bEnableFec", bEnable);
                parameters.put("fecParams", value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return setParameters(m_mid, parameters);
        }

        public boolean IsFecEnabled() {
            Log.v("MediaSession", "BaseConfig::IsFecEnabled");
            // The section is fetched and parsed again on every call; no value is cached between
            // the setters and getters.
            JSONObject parameters = getParameters(m_mid);
            try {
                // Looks for "bEnableFec" inside the "fecParams" object of the media section.
                // Returns false when that key is absent or its value cannot be read as a boolean.
                if (parameters.has("fecParams") && parameters.getJSONObject("fecParams").has("bEnableFec"))
                    return parameters.getJSONObject("fecParams").getBoolean("bEnableFec");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Unlike the FEC and RTX flags, recordLossData sits at the top level of the media section,
         * which is also where IsRecordLossDataEnabled looks for it.
         */
        public long EnableRecordLossData(boolean bEnable) {
            Log.v("MediaSession", "BaseConfig::EnableRecordLossData, value=" + bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("recordLossData", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return setParameters(m_mid, parameters);
        }

        public boolean IsRecordLossDataEnabled() {
            Log.v("MediaSession", "BaseConfig::IsRecordLossDataEnabled");
            JSONObject parameters = getParameters(m_mid);
            try {
                // An absent key falls through to false. A value that getBoolean cannot read also
                // ends at false, after the trace is printed.
                if (parameters.has("recordLossData"))
                    return parameters.getBoolean("recordLossData");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Writes the scheme as its constant name, not its numeric value. For example,
         * LOSS_RATIO_WITH_PRIORITY sends
         * {"fecParams":{"dynamicFecScheme":"LOSS_RATIO_WITH_PRIORITY"}}. The method is void, so
         * the connection's status is not passed back to the caller.
         */
        public void SetDynamicFecScheme(WmeDynamicFecLevelScheme eDynamicFecScheme) {
            Log.v("MediaSession", "BaseConfig::SetDynamicFecScheme, targetScheme=" + eDynamicFecScheme);
            JSONObject parameters = new JSONObject();
            JSONObject fecParameters = new JSONObject();
            try {
                // The initial value covers any constant the switch leaves out. A null scheme
                // throws NullPointerException at the switch before any JSON is built, and the
                // JSONException handler does not catch it.
                String dynamicFecScheme = "Unknown";
                switch (eDynamicFecScheme) {
                    case ONLY_LOSS_RATIO:
                        dynamicFecScheme = "ONLY_LOSS_RATIO";
                        break;
                    case LOSS_RATIO_WITH_PRIORITY:
                        dynamicFecScheme = "LOSS_RATIO_WITH_PRIORITY";
                        break;
                    case Unknown:
                        dynamicFecScheme = "Unknown";
                        break;
                }
                // Here parameters is the inner object and fecParameters is the outer object that
                // actually gets sent.
                parameters.put("dynamicFecScheme", dynamicFecScheme);
                fecParameters.put("fecParams", parameters);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            setParameters(m_mid, fecParameters);
        }

        /**
         * Sets fecParams.bFecProbing. Each FEC setter sends a fecParams object that holds only its
         * own key, never the other FEC fields.
         */
        public void SetFecProbing(boolean bEnable) {
            Log.v("MediaSession", "BaseConfig::SetFecProbing, fecProbing=" + bEnable);
            JSONObject parameters = new JSONObject();
            JSONObject fecParameters = new JSONObject();
            try {
                parameters.put("bFecProbing", bEnable);
                fecParameters.put("fecParams", parameters);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            setParameters(m_mid, fecParameters);
        }

        /**
         * Writes localPortMin and localPortMax together at the top level of the media section. The
         * values are passed exactly as given, with no ordering or range check here, and the status
         * is not returned.
         */
        public void SetIceLocalPortRange(int nMin, int nMax) {
            Log.v("MediaSession", "BaseConfig::SetIceLocalPortRange, min=" + nMin + ", max=" + nMax);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("localPortMin", nMin);
                parameters.put("localPortMax", nMax);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            setParameters(m_mid, parameters);
        }

        /**
         * Sends fecParams.uMaxFecOverhead as an int, unchanged. Like the other void FEC setters,
         * it discards the connection's status.
         */
        public void SetMaxFecOverhead(int nMaxFecOverhead) {
            Log.v("MediaSession", "BaseConfig::SetMaxFecOverhead, fecOverhead=" + nMaxFecOverhead);
            JSONObject parameters = new JSONObject();
            JSONObject fecParameters = new JSONObject();
            try {
                parameters.put("uMaxFecOverhead", nMaxFecOverhead);
                fecParameters.put("fecParams", parameters);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            setParameters(m_mid, fecParameters);
        }

        /**
         * Nests three levels deep. For example, WmeSecurityFECOrder_FEC_SRTP sends
         * {"fecParams":{"fecFmtInfo":{"srtpFecOrder":"ORDER_FEC_SRTP"}}}. The value written is a
         * fixed name chosen per constant, not the enum's value(), so the numbers 0 and 1 never
         * reach the JSON.
         */
        public void SetSrtpFecOrder(WmeSecurityFECOrder eOrder) {
            Log.v("MediaSession", "BaseConfig::SetSrtpFecOrder, targetOrder=" + eOrder);
            JSONObject parameters = new JSONObject();
            JSONObject fecParametersSec = new JSONObject();
            JSONObject fecParameters = new JSONObject();
            try {
                String sOrder = "Unkown";
                // A null order throws NullPointerException here, inside the try but outside the
                // JSONException handler.
                switch (eOrder) {
                    case WmeSecurityFECOrder_SRTP_FEC:
                        sOrder = "ORDER_SRTP_FEC";
                        break;
                    case WmeSecurityFECOrder_FEC_SRTP:
                        sOrder = "ORDER_FEC_SRTP";
                        break;
                    case Unknown:
                        sOrder = "Unkown";
                        break;
                }
                parameters.put("srtpFecOrder", sOrder);
                fecParametersSec.put("fecFmtInfo", parameters);
                fecParameters.put("fecParams", fecParametersSec);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            setParameters(m_mid, fecParameters);
        }

        /**
         * Returns 0 both when there is no section and when uInitBandWidth is absent, so a stored 0
         * cannot be told apart from an unset value. The key spelling, with a capital W, is the one
         * SetInitBandwidth writes.
         */
        public long GetInitBandwidth() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters != null) {
                    if (parameters.has("uInitBandWidth"))
                        return parameters.getLong("uInitBandWidth");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return 0;
        }

        /**
         * Stores the long unchanged under uInitBandWidth, the same key GetInitBandwidth reads with
         * getLong.
         */
        public long SetInitBandwidth(long uInitBandwidth) {
            Log.v("MediaSession", "BaseConfig::SetInitBandwidth, initBw=" + uInitBandwidth);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("uInitBandWidth", uInitBandwidth);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * Reads uMaxBandwidth, spelled with a lower-case w unlike uInitBandWidth. A missing
         * section or key yields 0.
         */
        public long GetMaxBandwidth() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters != null) {
                    if (parameters.has("uMaxBandwidth"))
                        return parameters.getLong("uMaxBandwidth");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return 0;
        }

        /**
         * Writes the same uMaxBandwidth key that GetMaxBandwidth reads, and passes the
         * connection's status back.
         */
        public long SetMaxBandwidth(long uMaxBandwidth) {
            Log.v("MediaSession", "BaseConfig::SetMaxBandwidth, maxBw=" + uMaxBandwidth);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("uMaxBandwidth", uMaxBandwidth);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * No setter in these classes writes maxAvailableSources, so this returns only what the
         * connection reports. A missing section or key gives 0.
         */
        public long GetMaxAvailableSources() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters != null) {
                    if (parameters.has("maxAvailableSources"))
                        return parameters.getLong("maxAvailableSources");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return 0;
        }

        /**
         * Reads an integer and maps it through WmeSubscribePolicy.of. A stored 3 gives All, while
         * an unlisted number such as 4 falls back to NonePolicy, the same result returned when the
         * key or section is missing.
         */
        public WmeSubscribePolicy GetSubscribePolicy() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters != null) {
                    if (parameters.has("subscribePolicy")) {
                        int nPolicy = parameters.getInt("subscribePolicy");
                        WmeSubscribePolicy ePolicy = WmeSubscribePolicy.of(nPolicy);
                        return ePolicy;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return WmeSubscribePolicy.NonePolicy;
        }

        /**
         * An absent key returns WmeCodecType.Unknown (500). A key holding a name ConvCodecType
         * does not recognise returns WmeCodecType_Unknown (0) instead. A caller testing for "no
         * codec" must therefore handle both constants.
         */
        public WmeCodecType GetSelectedCodec() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters.has("selectedCodec")) {
                    String selectedCodec = parameters.getString("selectedCodec");
                    return ConvCodecType(selectedCodec);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return WmeCodecType.Unknown;
        }

        /**
         * Writes the codec by name, not by number. For example, WmeCodecType_AVC sends
         * {"selectedCodec":"H264"}. Codecs that ConvCodecTypeToString does not list are sent as
         * "Unknown".
         */
        public long SetSelectedCodec(WmeCodecType eSelected) {
            Log.v("MediaSession", "BaseConfig::SetSelectedCodec, selected=" + eSelected);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("selectedCodec", ConvCodecTypeToString(eSelected));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * Reads the key spelled "preferedCodec", which is the same spelling SetPreferedCodec
         * writes. It has the same split between the two unknown constants as GetSelectedCodec.
         */
        public WmeCodecType GetPreferedCodec() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters.has("preferedCodec")) {
                    String selectedCodec = parameters.getString("preferedCodec");
                    return ConvCodecType(selectedCodec);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return WmeCodecType.Unknown;
        }

        /**
         * Sends {"preferedCodec":name}, using the name from ConvCodecTypeToString. For example,
         * WmeCodecType_OPUS is sent as "opus".
         */
        public long SetPreferedCodec(WmeCodecType ePrefered) {
            Log.v("MediaSession", "BaseConfig::SetPreferedCodec, preferred=" + ePrefered);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("preferedCodec", ConvCodecTypeToString(ePrefered));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The status from setParameters is passed on to the caller.
            return setParameters(m_mid, parameters);
        }

        /**
         * Maps the stored integer through WmeConnectionPolicy.of. For example, 19 (0x01|0x02|0x10)
         * gives UDPFallToTCP. A combination with no matching constant, such as 0x01|0x10 = 17,
         * gives Unknown, as does a missing key or section.
         */
        public WmeConnectionPolicy GetIcePolicy() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters != null) {
                    if (parameters.has("icePolicy"))
                        return WmeConnectionPolicy.of(parameters.getInt("icePolicy"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return WmeConnectionPolicy.Unknown;
        }

        /**
         * Writes the policy's bit value; for example, TlsWithTCP is sent as 18. Unknown is sent as
         * 500, which GetIcePolicy maps back to Unknown.
         */
        public long SetIcePolicy(WmeConnectionPolicy ePolicy) {
            Log.v("MediaSession", "BaseConfig::SetIcePolicy, policy=" + ePolicy);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("icePolicy", ePolicy.value());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * Sets the address and port together in one object at the top level of the section. The
         * address text goes out as given, and the port is written as a long.
         */
        public long OverrideMediaIPAddress(String sIpAddr, long uPort) {
            Log.v("MediaSession", "BaseConfig::OverrideMediaIPAddress, ipAddr=" + sIpAddr + ", port=" + uPort);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("overrideMediaIPAddress", sIpAddr);
                parameters.put("overrideMediaPort", uPort);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * Sends {"fileRender":{"path":sPath}}, with the path passed through unchanged.
         */
        public long EnableFileRender(String sPath) {
            Log.v("MediaSession", "BaseConfig::EnableFileRender, path=" + sPath);
            JSONObject parameters = new JSONObject();
            JSONObject fileParameters = new JSONObject();
            try {
                fileParameters.put("path", sPath);
                parameters.put("fileRender", fileParameters);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * Builds the same shape as EnableFileRender but under "fileCapture", with an isLoop flag
         * beside the path.
         */
        public long EnableFileCapture(String sPath, boolean bLoop) {
            Log.v("MediaSession", "BaseConfig::EnableFileCapture, isLoop=" + bLoop + ", path" + sPath);
            JSONObject fileParameters = new JSONObject();
            JSONObject parameters = new JSONObject();
            try {
                fileParameters.put("path", sPath);
                fileParameters.put("isLoop", bLoop);
                parameters.put("fileCapture", fileParameters);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }
    }

    /**
     * Adds codec, packetization and video-pipeline settings shared by camera video and screen
     * share. It keeps the inherited null and 0 hooks, so it reaches the connection only through
     * VideoConfig or ShareConfig.
     */
    static public class BaseVideoConfig extends BaseConfig {
        public BaseVideoConfig(MediaConnection mediaConnection, long mid) {
            super(mediaConnection, mid);
        }

        /**
         * Writes a single top-level enableCHP flag in the video or screen section.
         */
        public long EnableCHP(boolean bEnable) {
            Log.v("MediaSession", "BaseVideoConfig::EnableCHP, bEnable=" + bEnable);
            JSONObject parameter = new JSONObject();
            try {
                parameter.put("enableCHP", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameter);
        }

        /**
         * Writes the value unchanged under disable90PVideo. Here the key itself is a disable flag,
         * unlike the enable flags written by its neighbours.
         */
        public long Disable90PVideo(boolean value) {
            Log.v("MediaSession", "BaseVideoConfig::Disable90PVideo, value:" + value);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("disable90PVideo", value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * Writes bEnableCVO at the top level of the section.
         */
        public long EnableCVO(boolean bEnable) {
            Log.v("MediaSession", "BaseVideoConfig::EnableCVO, bEnable=" + bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("bEnableCVO", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * Writes enable1080PVideo. The log line omits the value being set.
         */
        public long Enable1080PVideo(boolean bEnable) {
            Log.v("MediaSession", "BaseVideoConfig::Enable1080PVideo");
            JSONObject parameters = new JSONObject();

            try {
                parameters.put("enable1080PVideo", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * A stored 0 or 1 maps to the two mode constants. Any other stored number, a missing key
         * or a missing section gives Unknown.
         */
        public WmePacketizationMode GetPacketizationMode() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters != null) {
                    if (parameters.has("ePacketizationMode"))
                        return WmePacketizationMode.of(parameters.getInt("ePacketizationMode"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return WmePacketizationMode.Unknown;
        }

        /**
         * Writes value(), so WmePacketizationMode_1 is sent as 1 and Unknown is sent as 500.
         */
        public long SetPacketizationMode(WmePacketizationMode ePacketizationMode) {
            Log.v("MediaSession", "BaseVideoConfig::SetPacketizationMode, ePacketizationMode=" + ePacketizationMode);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("ePacketizationMode", ePacketizationMode.value());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * Reads the value with getInt and widens it to long, even though SetMaxPacketSize writes
         * it as a long. A missing section or key gives 0.
         */
        public long GetMaxPacketSize() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters != null) {
                    if (parameters.has("uMaxPacketSize"))
                        return parameters.getInt("uMaxPacketSize");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return 0;
        }

        /**
         * Writes the size as a long under uMaxPacketSize, the key GetMaxPacketSize reads back.
         */
        public long SetMaxPacketSize(long uMaxPacketSize) {
            Log.v("MediaSession", "BaseVideoConfig::SetMaxPacketSize, uMaxPacketSize=" + uMaxPacketSize);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("uMaxPacketSize", uMaxPacketSize);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * Scans the decodeCodec array for the first entry whose codec name converts to eCodecType,
         * and builds a capability from that entry. It returns null when the section, the array or
         * a matching entry is missing. Later entries for the same codec are ignored, and any limit
         * missing from the matched entry stays 0.
         */
        public WmeVideoCodecCapability GetDecodeParams(WmeCodecType eCodecType) {
            JSONObject parameters = getParameters(m_mid);
            if (parameters == null)
                return null;

            try {
                if (parameters.has("decodeCodec")) {
                    JSONArray decodeCodec = parameters.getJSONArray("decodeCodec");
                    int nSize = decodeCodec.length();
                    for (int i = 0; i < nSize; i++) {
                        JSONObject codec = decodeCodec.getJSONObject(i);
                        // Entries without a codec key are skipped. Because unrecognised names
                        // convert to WmeCodecType_Unknown, asking for WmeCodecType_Unknown matches
                        // the first entry with such a name, for example {"codec":"VP8"}.
                        if (!codec.has("codec") || ConvCodecType(codec.getString("codec")) != eCodecType) {
                            continue;
                        }

                        WmeVideoCodecCapability pCapability = new WmeVideoCodecCapability();

                        // The profile-level id is stored as hex text; for example, "42e01f" parses
                        // to 4382751. Text that is not valid hex throws NumberFormatException,
                        // which propagates to the caller because only JSONException is caught.
                        if (codec.has("uProfileLevelID"))
                            pCapability.uProfileLevelID = Integer.valueOf(codec.getString("uProfileLevelID"), 16);

                        // Each limit is optional. When present, it is read with getInt and stored
                        // in a long field.
                        if (codec.has("max-mbps"))
                            pCapability.max_mbps = codec.getInt("max-mbps");

                        if (codec.has("max-fs"))
                            pCapability.max_fs = codec.getInt("max-fs");

                        if (codec.has("max-fps"))
                            pCapability.max_fps = codec.getInt("max-fps");

                        if (codec.has("max-br"))
                            pCapability.max_br = codec.getInt("max-br");

                        return pCapability;
                    }
                }
            } catch (JSONException e) {
                // A JSONException, such as an array element that is not an object, abandons the
                // whole scan and returns null, even if a later entry would have matched.
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Sends a decodeCodec array holding one entry for eCodecType, which GetDecodeParams can
         * read back. For example, AVC with uProfileLevelID 4382751 and max_fps 30 sends
         * "decodeCodec":[{"codec":"H264","uProfileLevelID":"42e01f",...,"max-fps":30,...}] inside
         * the section. A null capability throws NullPointerException in the log line, before
         * anything is built.
         */
        public long SetDecodeParams(WmeCodecType eCodecType, WmeVideoCodecCapability capability) {
            Log.v("MediaSession", "BaseVideoConfig::SetDecodeParams, codecType=" + eCodecType + ", uProfileLevelID=" + capability.uProfileLevelID + ", max_mbps=" + capability.max_mbps +
                    ", max_fs=" + capability.max_fs + ", max_fps=" + capability.max_fps + ", max_br=" + capability.max_br);
            JSONObject parameters = new JSONObject();
            JSONArray decodeCodec = new JSONArray();
            JSONObject decodeParameters = new JSONObject();
            try {
                decodeParameters.put("codec", ConvCodecTypeToString(eCodecType));
                // The cast keeps only the low 32 bits before hex formatting. toHexString writes
                // lower-case digits without leading zeros, so 0xff becomes "ff", which reads back
                // as 255. The text round-trips through Integer.valueOf only for values from 0 to
                // 0x7fffffff, because eight-digit text from 0x80000000 upward is rejected on read.
                decodeParameters.put("uProfileLevelID", Integer.toHexString((int) capability.uProfileLevelID));
                decodeParameters.put("max-mbps", capability.max_mbps);
                decodeParameters.put("max-fs", capability.max_fs);
                decodeParameters.put("max-fps", capability.max_fps);
                decodeParameters.put("max-br", capability.max_br);

                // The array always holds exactly this one entry. Settings for several codecs
                // therefore need several calls, and each call carries only one codec.
                decodeCodec.put(decodeParameters);
                parameters.put("decodeCodec", decodeCodec);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * Runs the same first-match scan as GetDecodeParams, over the encodeCodec array. Missing
         * data gives null, and absent limits stay 0.
         */
        public WmeVideoCodecCapability GetEncodeParams(WmeCodecType eCodecType) {
            JSONObject parameters = getParameters(m_mid);
            if (parameters == null)
                return null;

            try {
                if (parameters.has("encodeCodec")) {
                    JSONArray encodeCodec = parameters.getJSONArray("encodeCodec");
                    int nSize = encodeCodec.length();
                    for (int i = 0; i < nSize; i++) {
                        JSONObject codec = encodeCodec.getJSONObject(i);
                        if (!codec.has("codec") || ConvCodecType(codec.getString("codec")) != eCodecType) {
                            continue;
                        }

                        WmeVideoCodecCapability pCapability = new WmeVideoCodecCapability();

                        // The value is parsed from hex text, as in GetDecodeParams; invalid hex
                        // throws NumberFormatException out of the method.
                        if (codec.has("uProfileLevelID"))
                            pCapability.uProfileLevelID = Integer.valueOf(codec.getString("uProfileLevelID"), 16);

                        if (codec.has("max-mbps"))
                            pCapability.max_mbps = codec.getInt("max-mbps");

                        if (codec.has("max-fs"))
                            pCapability.max_fs = codec.getInt("max-fs");

                        if (codec.has("max-fps"))
                            pCapability.max_fps = codec.getInt("max-fps");

                        if (codec.has("max-br"))
                            pCapability.max_br = codec.getInt("max-br");

                        return pCapability;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Mirrors SetDecodeParams under encodeCodec: one single-entry array per call, with the
         * profile-level id written as lower-case hex text.
         */
        public long SetEncodeParams(WmeCodecType eCodecType, WmeVideoCodecCapability capability) {
            Log.v("MediaSession", "BaseVideoConfig::SetEncodeParams, codecType=" + eCodecType + ", uProfileLevelID=" + capability.uProfileLevelID + ", max_mbps=" + capability.max_mbps +
                    ", max_fs=" + capability.max_fs + ", max_fps=" + capability.max_fps + ", max_br=" + capability.max_br);
            JSONObject parameters = new JSONObject();
            JSONArray encodeCodec = new JSONArray();
            JSONObject encodeParameters = new JSONObject();
            try {
                encodeParameters.put("codec", ConvCodecTypeToString(eCodecType));
                encodeParameters.put("uProfileLevelID", Integer.toHexString((int) capability.uProfileLevelID));
                encodeParameters.put("max-mbps", capability.max_mbps);
                encodeParameters.put("max-fs", capability.max_fs);
                encodeParameters.put("max-fps", capability.max_fps);
                encodeParameters.put("max-br", capability.max_br);

                encodeCodec.put(encodeParameters);
                parameters.put("encodeCodec", encodeCodec);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * Writes uMaxStreamsCount, the same key that AudioConfig.EnableClientMix writes in the
         * audio section.
         */
        public long SetInitSubscribeCount(long count) {
            Log.v("MediaSession", "BaseVideoConfig::SetInitSubscribeCount, count=" + count);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("uMaxStreamsCount", count);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * Writes the boolean bLimitNalSize at the top level of the section. The size limit itself
         * is set separately, by SetMaxNalSize.
         */
        public long LimitNalSize(boolean enable) {
            Log.v("MediaSession", "BaseVideoConfig::LimitNalSize, enable=" + enable);
            JSONObject value = new JSONObject();
            try {
                value.put("bLimitNalSize", enable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, value);
        }

        /**
         * The only setter here that returns early when building the JSON fails, so in that case
         * nothing is sent to the connection.
         */
        public long SetMaxNalSize(int nMaxNalSize) {
            Log.v("MediaSession", "BaseVideoConfig::SetMaxNalSize nMaxNalSize=" + nMaxNalSize);
            JSONObject value = new JSONObject();
            try {
                value.put("maxNalSize", nMaxNalSize);
            } catch (JSONException e) {
                e.printStackTrace();
                // error code returned when the parameters cannot be built
                return 1174421505L;
            }

            return this.setParameters(m_mid, value);
        }

        /**
         * Writes the top-level enableSmoothPlay flag and returns the connection's status.
         */
        public long EnableSmoothPlay(boolean bEnable) {
            Log.v("MediaSession", "BaseVideoConfig::EnablEnableSmoothPlayeCHP, bEnable=" + bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableSmoothPlay", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return setParameters(m_mid, parameters);
        }

        /**
         * The flag is written as a number, not a boolean, under enableDataDump, and it is passed
         * through unchanged.
         */
        public long SetDataDumpFlag(long uVideoDataDumpFlag) {
            Log.v("MediaSession", "BaseVideoConfig::SetDataDumpFlag, uVideoDataDumpFlag=" + uVideoDataDumpFlag);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableDataDump", uVideoDataDumpFlag);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return setParameters(m_mid, parameters);
        }

        /**
         * Writes enableUpdateCapParam at the top level of the section.
         */
        public long EnableUpdateCapParam(boolean bEnable) {
            Log.v("MediaSession", "BaseVideoConfig::EnableUpdateCapParam, bEnable=" + bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableUpdateCapParam", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return setParameters(m_mid, parameters);
        }

        /**
         * Writes enableAVCSimulcast. The log line omits the value being set.
         */
        public long EnableAVCSimulcast(boolean bEnable) {
            Log.v("MediaSession", "BaseVideoConfig::EnableAVCSimulcast");
            JSONObject parameters = new JSONObject();

            try {
                parameters.put("enableAVCSimulcast", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * Chooses the key from eHWAcceleration: Encoder writes bHWEncoder and Decoder writes
         * bHWDecoder. Unknown, or null, writes neither key. The resulting empty object is still
         * sent, as {"video":{}} or {"screen":{}}. Each call changes only one side, so enabling
         * both needs two calls.
         */
        public long EnableHWAcceleration(boolean enable, WmeHWAccelerationConfig eHWAcceleration) {
            Log.v("MediaSession", "BaseVideoConfig::EnableHWAcceleration, enable=" + enable);
            JSONObject value = new JSONObject();
            try {
                if (eHWAcceleration == WmeHWAccelerationConfig.WmeHWAcceleration_Encoder)
                    value.put("bHWEncoder", enable);
                if (eHWAcceleration == WmeHWAccelerationConfig.WmeHWAcceleration_Decoder)
                    value.put("bHWDecoder", enable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, value);
        }

        /**
         * Writes enableSelfPreviewHorizontalMirror as given.
         */
        public long EnableSelfPreviewHorizontalMirror(boolean bEnable) {
            Log.v("MediaSession", "BaseVideoConfig::EnableSelfPreviewHorizontalMirror, bEnable=" + bEnable);
            JSONObject parameter = new JSONObject();
            try {
                parameter.put("enableSelfPreviewHorizontalMirror", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameter);
        }
    }

    /**
     * Binds the shared video setters and getters to the connection's "video" section for media id
     * m_mid.
     */
    static public class VideoConfig extends BaseVideoConfig {
        public VideoConfig(MediaConnection mediaConnection, long mid) {
            super(mediaConnection, mid);
        }

        /**
         * Fetches all parameters for m_mid as one JSON string and returns its "video" object. A
         * parse failure and a missing "video" key both give null.
         */
        protected JSONObject getParameters(long mid) {
            String sResult = m_pMediaConnection.getParameters(m_mid);
            try {
                JSONObject result = new JSONObject(sResult);
                if (result.has("video")) {
                    return result.getJSONObject("video");
                }
            } catch (JSONException e) {
                e.printStackTrace();

                return null;
            }

            return null;
        }

        /**
         * Wraps the value as {"video":value} and sends its text. The mid argument, not m_mid,
         * selects the target, though every caller passes m_mid.
         */
        protected long setParameters(long mid, JSONObject value) {
            JSONObject params = new JSONObject();
            try {
                params.put("video", value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return m_pMediaConnection.setParameters(mid, params.toString());
        }
    }

    /**
     * Binds the shared video setters to the connection's "screen" section and adds screen-capture
     * settings that read and write the same section.
     */
    static public class ShareConfig extends BaseVideoConfig {
        public ShareConfig(MediaConnection mediaConnection, long mid) {
            super(mediaConnection, mid);
        }

        /**
         * Fetches the parameters for m_mid and returns the "screen" object, or null when parsing
         * fails or the key is absent.
         */
        protected JSONObject getParameters(long mid) {
            String sResult = m_pMediaConnection.getParameters(m_mid);
            try {
                JSONObject result = new JSONObject(sResult);
                if (result.has("screen")) {
                    return result.getJSONObject("screen");
                }
            } catch (JSONException e) {
                e.printStackTrace();

                return null;
            }

            return null;
        }

        /**
         * Wraps the value as {"screen":value} before sending, so the shared setters inherited from
         * BaseVideoConfig land in the screen section.
         */
        protected long setParameters(long mid, JSONObject value) {
            JSONObject params = new JSONObject();
            try {
                params.put("screen", value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return m_pMediaConnection.setParameters(mid, params.toString());
        }

        /**
         * Returns 0 when screenMaxCaptureFps is absent, so 0 also stands for "not set".
         */
        public int GetScreenMaxCaptureFps() {
            Log.v("MediaSession", "ShareConfig::GetScreenMaxCaptureFps");
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters.has("screenMaxCaptureFps")) {
                    return parameters.getInt("screenMaxCaptureFps");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return 0;
        }

        /**
         * Writes the fps int unchanged under screenMaxCaptureFps, the key the getter above reads.
         */
        public long SetScreenMaxCaptureFps(int uScreenMaxCaptureFps) {
            Log.v("MediaSession", "ShareConfig::SetScreenMaxCaptureFps to " + uScreenMaxCaptureFps);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("screenMaxCaptureFps", uScreenMaxCaptureFps);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * Reads downSampleMaxHeight, with 0 when it is absent.
         */
        public int GetScreenCaptureDownSampleMaxHeight() {
            Log.v("MediaSession", "ShareConfig::GetScreenCaptureDownSampleMaxHeight");
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters.has("downSampleMaxHeight")) {
                    return parameters.getInt("downSampleMaxHeight");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return 0;
        }

        /**
         * Writes the height limit unchanged under downSampleMaxHeight.
         */
        public long SetScreenCaptureDownSampleMaxHeight(int nDownSampleMaxHeight) {
            Log.v("MediaSession", "ShareConfig::SetScreenCaptureDownSampleMaxHeight to " + nDownSampleMaxHeight);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("downSampleMaxHeight", nDownSampleMaxHeight);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * Reads the mode as a plain int with no enum mapping; 0 is returned when the key is
         * absent.
         */
        public int GetScreenCodecMode() {
            Log.v("MediaSession", "ShareConfig::GetScreenCodecMode");
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters.has("screenCodecMode")) {
                    return parameters.getInt("screenCodecMode");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return 0;
        }

        /**
         * Writes the mode int as given, under the key GetScreenCodecMode reads.
         */
        public long SetScreenCodecMode(int uScreenCodecMode) {
            Log.v("MediaSession", "ShareConfig::SetScreenCodecMode to " + uScreenCodecMode);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("screenCodecMode", uScreenCodecMode);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        /**
         * Writes the sharingOverVideoPipeline flag that IsSharingOverVideoPipeline reads back.
         */
        public long SharingOverVideoPipeline(boolean bEnable) {
            Log.v("MediaSession", "ShareConfig::SharingOverVideoPipeline to " + bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("sharingOverVideoPipeline", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        public boolean IsSharingOverVideoPipeline() {
            Log.v("MediaSession", "ShareConfig::IsSharingOverVideoPipeline");
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters.has("sharingOverVideoPipeline")) {
                    return parameters.getBoolean("sharingOverVideoPipeline");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Sets both flags in one call, so enabling content capture always writes the audio flag as
         * well. The two getters below read the flags back separately.
         */
        public long EnableCaptureVideoContent(boolean bEnable, boolean bEnableAudio) {
            Log.v("MediaSession", "ShareConfig::EnableCaptureVideoContent to " + bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableCaptureVideoContent", bEnable);
                parameters.put("enableCaptureVideoContentWithAudio", bEnableAudio);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(m_mid, parameters);
        }

        public boolean IsEnableCaptureVideoContent() {
            Log.v("MediaSession", "ShareConfig::IsEnableCaptureVideoContent");
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters.has("enableCaptureVideoContent")) {
                    return parameters.getBoolean("enableCaptureVideoContent");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return false;
        }

        public boolean IsEnableCaptureVideoContentWithAudio() {
            Log.v("MediaSession", "ShareConfig::IsEnableCaptureVideoContentWithAudio");
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters.has("enableCaptureVideoContentWithAudio")) {
                    return parameters.getBoolean("enableCaptureVideoContentWithAudio");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    /**
     * Binds the shared per-media setters to the connection's "audio" section and adds
     * audio-processing toggles. Each Enable* toggle writes one top-level boolean, and the matching
     * Is*Enabled getter reads the same key back.
     */
    static public class AudioConfig extends BaseConfig {
        public static String m_mediaType = "audio";

        public AudioConfig(MediaConnection mediaConnection, long mid) {
            super(mediaConnection, mid);
        }

        /**
         * Fetches the parameters for m_mid and returns the "audio" object. A parse failure and a
         * missing key both give null.
         */
        protected JSONObject getParameters(long mid) {
            String sResult = m_pMediaConnection.getParameters(m_mid);
            try {
                JSONObject result = new JSONObject(sResult);
                if (result.has("audio")) {
                    return result.getJSONObject("audio");
                }
            } catch (JSONException e) {
                e.printStackTrace();

                return null;
            }

            return null;
        }

        /**
         * Wraps the value as {"audio":value}. For example, EnableVAD(true) sends
         * {"audio":{"enableVAD":true}}.
         */
        protected long setParameters(long mid, JSONObject value) {
            JSONObject params = new JSONObject();
            try {
                params.put("audio", value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return m_pMediaConnection.setParameters(mid, params.toString());
        }

        /**
         * Writes enableVAD, which IsVADEnabled reads.
         */
        public long EnableVAD(boolean bEnable) {
            Log.v("MediaSession", "AudioConfig::EnableVAD, value=" + bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableVAD", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return setParameters(m_mid, parameters);
        }

        /**
         * Writes enableAGC, which IsAGCEnabled reads.
         */
        public long EnableAGC(boolean bEnable) {
            Log.v("MediaSession", "AudioConfig::EnableAGC, value=" + bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableAGC", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return setParameters(m_mid, parameters);
        }

        /**
         * Writes enableBNR, which IsBNREnabled reads. The profile mode is a separate key, set by
         * SetBNRProfileMode.
         */
        public long EnableBNR(boolean bEnable) {
            Log.v("MediaSession", "AudioConfig::EnableBNR, value=" + bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableBNR", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return setParameters(m_mid, parameters);
        }

        /**
         * Writes the mode int unchanged under BNRProfileMode, the same key GetBNRProfileMode
         * reads.
         */
        public long SetBNRProfileMode(int iMode) {
            Log.v("MediaSession", "AudioConfig::SetBNRProfileMode, value=" + iMode);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("BNRProfileMode", iMode);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return setParameters(m_mid, parameters);
        }

        /**
         * Returns -1, not 0, when the section or key is missing, so a stored 0 can be told apart
         * from an absent value.
         */
        public int GetBNRProfileMode() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters != null) {
                    if (parameters.has("BNRProfileMode")) {
                        return parameters.getInt("BNRProfileMode");
                    }
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            return -1;
        }

        /**
         * Writes enableNS, which IsNSEnabled reads.
         */
        public long EnableNS(boolean bEnable) {
            Log.v("MediaSession", "AudioConfig::EnableNS, value=" + bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableNS", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return setParameters(m_mid, parameters);
        }

        /**
         * Writes enableASNO, which IsASNOEnabled reads.
         */
        public long EnableASNO(boolean bEnable) {
            Log.v("MediaSession", "AudioConfig::EnableASNO, value=" + bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableASNO", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return setParameters(m_mid, parameters);
        }

        /**
         * Sends no boolean. The stream count itself is written under uMaxStreamsCount, the same
         * key BaseVideoConfig.SetInitSubscribeCount uses in the video section.
         */
        public long EnableClientMix(long uMaxStreams) {
            Log.v("MediaSession", "AudioConfig::EnableClientMix, maxStreams=" + uMaxStreams);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("uMaxStreamsCount", uMaxStreams);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return setParameters(m_mid, parameters);
        }


        /**
         * Writes enableEC, which IsECEnabled reads. The echo-canceller type is set separately, by
         * SetECType.
         */
        public long EnableEC(boolean bEnable) {
            Log.v("MediaSession", "AudioConfig::EnableEC, value=" + bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableEC", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return setParameters(m_mid, parameters);
        }

        /**
         * Writes the long under the key enableKeyDumpFile, in singular form, exactly as given.
         */
        public long EnableKeyDumpFiles(long uEnableKeyFiles) {
            Log.v("MediaSession", "AudioConfig::EnableKeyDumpFiles, time=" + uEnableKeyFiles);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableKeyDumpFile", uEnableKeyFiles);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return setParameters(m_mid, parameters);
        }

        /**
         * Checks for a null section first. Both a missing section and a missing key give false,
         * and the same holds for the other Is*Enabled getters below.
         */
        public boolean IsAGCEnabled() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters != null) {
                    if (parameters.has("enableAGC"))
                        return parameters.getBoolean("enableAGC");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return false;
        }

        public boolean IsASNOEnabled() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters != null) {
                    if (parameters.has("enableASNO"))
                        return parameters.getBoolean("enableASNO");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return false;
        }

        public boolean IsBNREnabled() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters != null) {
                    if (parameters.has("enableBNR"))
                        return parameters.getBoolean("enableBNR");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return false;
        }

        public boolean IsNSEnabled() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters != null) {
                    if (parameters.has("enableNS"))
                        return parameters.getBoolean("enableNS");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return false;
        }

        public boolean IsVADEnabled() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters != null) {
                    if (parameters.has("enableVAD"))
                        return parameters.getBoolean("enableVAD");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return false;
        }

        public boolean IsECEnabled() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters != null) {
                    if (parameters.has("enableEC"))
                        return parameters.getBoolean("enableEC");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Writes AudioMode without logging. GetAudioMode reads the same key and returns -1 when it
         * is missing.
         */
        public long SetAudioMode(int nMode) {
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("AudioMode", nMode);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return setParameters(m_mid, parameters);
        }

        /**
         * Writes the value under setAecType, while GetECType reads a different key, getAecType. A
         * value written here is therefore read back only if the connection also reports it under
         * getAecType.
         */
        public long SetECType(long uAecType) {
            Log.v("MediaSession", "AudioConfig::SetECType, aectype=" + uAecType);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("setAecType", uAecType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return setParameters(m_mid, parameters);
        }

        /**
         * Reads getAecType as an int and widens it to long. A missing section or key gives 0.
         */
        public long GetECType() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters != null) {
                    if (parameters.has("getAecType")) {
                        int aecType = parameters.getInt("getAecType");
                        return aecType;
                    }
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            return 0;
        }

        /**
         * Returns -1 when AudioMode is missing, matching the convention of GetBNRProfileMode.
         */
        public int GetAudioMode() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters != null) {
                    if (parameters.has("AudioMode")) {
                        return parameters.getInt("AudioMode");
                    }
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            return -1;
        }

        /**
         * Writes setPlaybackStreamMode. As with the echo-canceller type, the getter reads a
         * differently named key, getPlaybackStreamMode.
         */
        public long SetPlaybackStreamMode(long uPlaybackStreamMode) {
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("setPlaybackStreamMode", uPlaybackStreamMode);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return setParameters(m_mid, parameters);
        }

        /**
         * Reads with getInt and widens to long. A missing section or key gives 0.
         */
        public long GetPlaybackStreamMode() {
            JSONObject parameters = getParameters(m_mid);
            try {
                if (parameters != null) {
                    if (parameters.has("getPlaybackStreamMode")) {
                        long playbackStreamMode = parameters.getInt("getPlaybackStreamMode");
                        return playbackStreamMode;
                    }
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            return 0;
        }
    }

    /**
     * Bit flags: CpuBattery is 1, Mem is 2, and All is 1|2 = 3. of() maps a number back through a
     * static map, and any unlisted value, such as 4, gives WmePerformanceDumpNone.
     */
    static public enum WmePerformanceDumpType {
        WmePerformanceDumpNone(0),
        WmePerformanceDumpCpuBattery(0x01),
        WmePerformanceDumpMem(0x02),
        /**
         * Built from the two earlier constants, which are already constructed by the time this one
         * is.
         */
        WmePerformanceDumpAll(WmePerformanceDumpCpuBattery.value() | WmePerformanceDumpMem.value());

        public int value() {
            return this.value;
        }

        public static WmePerformanceDumpType of(int value)
        {
            WmePerformanceDumpType type = intToTypeMap.get(value);
            if ( type == null )
                type = WmePerformanceDumpNone;

            return type;
        }

        /**
         * Filled once in the static block below, after all constants exist. The values are
         * distinct, so no constant overwrites another's entry.
         */
        private static final Map<Integer, WmePerformanceDumpType> intToTypeMap = new HashMap<Integer, WmePerformanceDumpType>();
        static {
            for (WmePerformanceDumpType type : WmePerformanceDumpType.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        private int value;
        private WmePerformanceDumpType(int value)
        {
            this.value = value;
        }
    }

    /**
     * of() maps 0 and 1 to the two orders and anything else to Unknown (500). SetSrtpFecOrder
     * writes a fixed name per constant, not these numbers.
     */
    static public enum WmeSecurityFECOrder {
        WmeSecurityFECOrder_SRTP_FEC(0x00),
        WmeSecurityFECOrder_FEC_SRTP(0x01),
        Unknown(500);

        WmeSecurityFECOrder(int value)
        {
            this.value = value;
        }

        public int value() {
            return this.value;
        }

        private int value;

        public static WmeSecurityFECOrder of(int value)
        {
            WmeSecurityFECOrder type = intToTypeMap.get(value);
            if ( type == null )
                type = Unknown;

            return type;
        }

        private static final Map<Integer, WmeSecurityFECOrder> intToTypeMap = new HashMap<Integer, WmeSecurityFECOrder>();
        static {
            for (WmeSecurityFECOrder type : WmeSecurityFECOrder.values()) {
                intToTypeMap.put(type.value, type);
            }
        }
    }

    /**
     * Numeric codes that SetNetworkNotificationParam writes through value(). of() maps an unlisted
     * number to Unknown.
     */
    static public enum WmeNetworkDirection {
        DIRECTION_UPLINK(0),
        DIRECTION_DOWNLINK(1),
        DIRECTION_BOTHLINK(2),
        Unknown(500);

        WmeNetworkDirection(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }

        private int value;

        public static WmeNetworkDirection of(int value) {
            WmeNetworkDirection type = intToTypeMap.get(value);
            if ( type == null )
                type = Unknown;

            return type;
        }

        private static final Map<Integer, WmeNetworkDirection> intToTypeMap = new HashMap<Integer, WmeNetworkDirection>();
        static {
            for (WmeNetworkDirection type : WmeNetworkDirection.values())
                intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Numeric codes written as networkStatus by SetNetworkNotificationParam. An unlisted number
     * maps to Unknown.
     */
    static public enum WmeNetworkStatus {
        WmeNetwork_bad(0),
        WmeNetwork_video_off(1),
        WmeNetwork_recovered(2),
        Unknown(500);

        WmeNetworkStatus(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }

        private int value;

        public static WmeNetworkStatus of(int value) {
            WmeNetworkStatus type = intToTypeMap.get(value);
            if ( type == null )
                type = Unknown;

            return type;
        }

        private static final Map<Integer, WmeNetworkStatus> intToTypeMap = new HashMap<Integer, WmeNetworkStatus>();
        static {
            for (WmeNetworkStatus type : WmeNetworkStatus.values())
                intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Encoder and Decoder select which key EnableHWAcceleration writes. The numbers themselves are
     * used only by of(), and an unlisted number gives Unknown.
     */
    static public enum WmeHWAccelerationConfig {
        WmeHWAcceleration_Encoder(0x00),
        WmeHWAcceleration_Decoder(0x01),
        Unknown(500);

        WmeHWAccelerationConfig(int value)
        {
            this.value = value;
        }

        public int value()
        {
            return value;
        }

        private int value;

        public static WmeHWAccelerationConfig of(int value)
        {
            WmeHWAccelerationConfig eConfig = intToTypeMap.get(value);
            if ( eConfig == null )
                eConfig = Unknown;

            return eConfig;
        }

        private static final Map<Integer, WmeHWAccelerationConfig> intToTypeMap = new HashMap<Integer, WmeHWAccelerationConfig>();
        static {
            for (WmeHWAccelerationConfig eConfig : WmeHWAccelerationConfig.values()) {
                intToTypeMap.put(eConfig.value, eConfig);
            }
        }
    }

    /**
     * SetDynamicFecScheme writes the constant name rather than these numbers. of() maps unlisted
     * numbers to Unknown.
     */
    static public enum WmeDynamicFecLevelScheme {
        ONLY_LOSS_RATIO(0),
        LOSS_RATIO_WITH_PRIORITY(1),
        Unknown(500);

        WmeDynamicFecLevelScheme(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }

        private int value;

        public static WmeDynamicFecLevelScheme of(int value) {
            WmeDynamicFecLevelScheme type = intToTypeMap.get(value);
            if ( type == null )
                type = Unknown;

            return type;
        }

        private static final Map<Integer, WmeDynamicFecLevelScheme> intToTypeMap = new HashMap<Integer, WmeDynamicFecLevelScheme>();
        static {
            for (WmeDynamicFecLevelScheme type : WmeDynamicFecLevelScheme.values())
                intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Values 0 and 1 are written directly as ePacketizationMode. of() maps any other number to
     * Unknown, which is what GetPacketizationMode returns for unexpected data.
     */
    static public enum WmePacketizationMode {
        WmePacketizationMode_0(0x00),
        WmePacketizationMode_1(0x01),
        Unknown(500);

        public int value() {
            return this.value;
        }

        public static WmePacketizationMode of(int value)
        {
            WmePacketizationMode  type = intToTypeMap.get(value);
            if ( type == null )
                type = Unknown;

            return type;
        }

        private static final Map<Integer, WmePacketizationMode> intToTypeMap = new HashMap<Integer, WmePacketizationMode>();
        static {
            for (WmePacketizationMode type : WmePacketizationMode.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        private  int value;
        private WmePacketizationMode(int value)
        {
            this.value = value;
        }
    }

    /**
     * Values are OR-ed bit masks. The single-bit constants are UDPOnly 0x01, TCPOnly 0x02, WSOnly
     * 0x04 and TlsOnly 0x10. The combined ones OR these together, or with 0x08 or 0x20; for
     * example, UDPFallToTCP = 0x01|0x02|0x10 = 19. All values are distinct, so of() can map each
     * back, and a mask with no constant gives Unknown.
     */
    static public enum WmeConnectionPolicy {
        UDPOnly(0x01),
        TCPOnly(0x02),
        WSOnly(0x04),
        ProxyOnly(0x02|0x08),
        TlsOnly(0x10),
        TlsWithTCP(0x02|0x10),
        UDPWithTCP(0x01|0x02),
        UDPFallToTCP(0x01|0x02|0x10),
        UDPFallToWS(0x01|0x04),
        TCPFallToWS(0x02|0x04),
        TlsProxyOnly(0x10|0x20),
        Unknown(500);

        public int value() {
            return this.value;
        }

        WmeConnectionPolicy(int value) {
            this.value = value;
        }

        private int value;

        public static WmeConnectionPolicy of(int value) {
            WmeConnectionPolicy eConfig = intToTypeMap.get(value);
            if ( eConfig == null)
                eConfig = Unknown;

            return eConfig;
        }

        private static final Map<Integer, WmeConnectionPolicy> intToTypeMap = new HashMap<Integer, WmeConnectionPolicy>();
        static {
            for (WmeConnectionPolicy eConfig : WmeConnectionPolicy.values()) {
                intToTypeMap.put(eConfig.value, eConfig);
            }
        }
    }

    /**
     * Plain mutable holder filled by GetDecodeParams and GetEncodeParams and read by the two
     * setters. Fields stay 0 when their key is absent. uProfileLevelID is kept as a number here
     * but travels as hex text.
     */
    static public class WmeVideoCodecCapability {
        public long uProfileLevelID;
        public long max_mbps;
        public long max_fs;
        public long max_fps;
        public long max_br;
    }

    /**
     * Has two unknown constants. WmeCodecType_Unknown (0) is what ConvCodecType returns for
     * unrecognised names. Unknown (500) is what of() returns for unlisted numbers and what the
     * codec getters return when their key is missing.
     */
    static public enum WmeCodecType {
        WmeCodecType_Unknown(0),
        WmeCodecType_G711_ULAW(1),
        WmeCodecType_G711_ALAW(2),
        WmeCodecType_ILBC(3),
        WmeCodecType_OPUS(4),
        WmeCodecType_G722(5),
        WmeCodecType_CNG(6),
        WmeCodecType_AVC(100),
        WmeCodecType_SVC(101),
        WmeCodecType_HEVC(102),
        WmeCodecType_VP8(103),
        Unknown(500);

        private WmeCodecType(int value) {
            this.value = value;
        }
        public int value() {
            return this.value;
        }

        private int value;

        public static WmeCodecType of(int value) {
            WmeCodecType eType = intToTypeMap.get(value);
            if ( eType == null )
                eType = Unknown;

            return eType;
        }

        private static final Map<Integer, WmeCodecType> intToTypeMap = new HashMap<Integer, WmeCodecType>();
        static {
            for (WmeCodecType eType : WmeCodecType.values()) {
                intToTypeMap.put(eType.value, eType);
            }
        }
    }

    /**
     * All is 0x01|0x02 = 3. of() falls back to NonePolicy, since this enum has no separate unknown
     * constant.
     */
    static public enum WmeSubscribePolicy {
        NonePolicy(0x00),
        ReceiverSelected(0x01),
        ActiveSpeaker(0x02),
        All(0x01|0x02);

        public int value() {
            return this.value;
        }

        private int value;
        private WmeSubscribePolicy(int value) {
            this.value = value;
        }

        public static WmeSubscribePolicy of(int value) {
            WmeSubscribePolicy type = intToTypeMap.get(value);
            if ( type == null )
                type = NonePolicy;

            return type;
        }

        private static final Map<Integer, WmeSubscribePolicy> intToTypeMap = new HashMap<Integer, WmeSubscribePolicy>();
        static {
            for (WmeSubscribePolicy type : WmeSubscribePolicy.values()) {
                intToTypeMap.put(type.value, type);
            }
        }
    }

    /**
     * Session-wide settings. It uses media id -1 and sends and reads the top-level object
     * directly, with no section wrapper.
     */
    static public class GlobalConfig {
        private MediaConnection m_pMediaConnection;

        public GlobalConfig(MediaConnection pMediaConnection)
        {
            m_pMediaConnection = pMediaConnection;
        }

        /**
         * Reads enableICE from the top-level object, with false when the key is absent.
         */
        public boolean IsICEEnabled() {
            Log.v("MediaSession", "GlobalConfig::IsICEEnabled");
            JSONObject parameters = getParameters();
            try {
                if (parameters.has("enableICE"))
                    return parameters.getBoolean("enableICE");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return false;
        }

        public long EnableICE(boolean bEnable) {
            Log.v("MediaSession", "GlobalConfig::EnableICE, value=" + bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableICE", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        /**
         * Writes all three ICE timeouts in one object, so each call sets all three. The values are
         * passed through unchanged.
         */
        public long SetICETimeoutParams(int nInactiveTimeout, int nConnectTimeout, int nTerminateTimeout) {
            Log.v("MediaSession", "GlobalConfig::SetICETimeoutParams, nInactiveTimeout="+nInactiveTimeout+", nConnectTimeout="+nConnectTimeout+", nTerminateTimeout="+nTerminateTimeout);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("iceInactiveTimeout", nInactiveTimeout);
                parameters.put("iceConnectTimeout", nConnectTimeout);
                parameters.put("iceTerminateTimeout", nTerminateTimeout);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        /**
         * Unlike the other boolean getters here, this returns true when the key is absent or
         * unreadable.
         */
        public boolean IsDSCPEnable() {
            Log.v("MediaSession", "GlobalConfig::IsDSCPEnable");
            JSONObject parameters = getParameters();
            try {
                if (parameters.has("enableDSCP"))
                    return parameters.getBoolean("enableDSCP");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return true;
        }

        public long EnableDSCP(boolean bEnable) {
            Log.v("MediaSession", "GlobalConfig::EnableDSCP");
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableDSCP", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        /**
         * Writes all three markings together. Nothing here limits their range.
         */
        public long SetDSCPMarking(long uDSCPofAudio, long uDSCPofVideo, long uDSCPofScreen) {
            Log.v("MediaSession", "GlobalConfig::SetDSCPMarking, uDSCPofAudio="+uDSCPofAudio+", uDSCPofVideo="+uDSCPofVideo+", uDSCPofScreen="+uDSCPofScreen);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("DSCPofAudio", uDSCPofAudio);
                parameters.put("DSCPofVideo", uDSCPofVideo);
                parameters.put("DSCPofScreen", uDSCPofScreen);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        /**
         * Writes enableQos, which IsQosEnabled reads back, with false as its default.
         */
        public long EnableQos(boolean bEnable) {
            Log.v("MediaSession", "GlobalConfig::EnableQos");
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableQos", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        public boolean IsQosEnabled() {
            Log.v("MediaSession", "GlobalConfig::IsQosEnabled");
            JSONObject parameters = getParameters();
            try {
                if (parameters.has("enableQos"))
                    return parameters.getBoolean("enableQos");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return  false;
        }

        /**
         * Writes the long under QoSMinBandwidth. GetQoSMinBandwidth returns 0 when the key is
         * absent.
         */
        public long SetQoSMinBandwidth(long uQoSMinBandwidth) {
            Log.v("MediaSession", "GlobalConfig::SetQoSMinBandwidth, uQoSMinBandwidth="+uQoSMinBandwidth);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("QoSMinBandwidth", uQoSMinBandwidth);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        public long GetQoSMinBandwidth() {
            Log.v("MediaSession", "GlobalConfig::GetQoSMinBandwidth");
            JSONObject parameters = getParameters();
            try {
                if (parameters.has("QoSMinBandwidth"))
                    return parameters.getLong("QoSMinBandwidth");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return 0;
        }

        /**
         * The float is stored as a JSON number. GetQoSMaxLossRatio reads it with getDouble and
         * narrows it back to float, so 0.1f comes back as 0.1f.
         */
        public long SetQoSMaxLossRatio(float fQoSMaxLossRatio) {
            Log.v("MediaSession", "GlobalConfig::SetQoSMaxLossRatio, fQoSMaxLossRatio="+fQoSMaxLossRatio);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("QoSMaxLossRatio", fQoSMaxLossRatio);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        public float GetQoSMaxLossRatio() {
            Log.v("MediaSession", "GlobalConfig::GetQoSMaxLossRatio");
            JSONObject parameters = getParameters();
            try {
                if (parameters.has("QoSMaxLossRatio"))
                    return (float)parameters.getDouble("QoSMaxLossRatio");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return 0;
        }

        /**
         * Writes enableSRTP, which is separate from the DTLS flag set by EnableDtlsSRTP.
         */
        public long EnableSRTP(boolean bEnable) {
            Log.v("MediaSession", "GlobalConfig::EnableSRTP, value="+bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableSRTP", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        public boolean IsSRTPEnabled() {
            Log.v("MediaSession", "GlobalConfig::IsSRTPEnabled");
            JSONObject parameters = getParameters();
            try {
                if (parameters.has("enableSRTP"))
                    return parameters.getBoolean("enableSRTP");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Writes enableDtlsSRTP, which IsDtlsSRTPEnabled reads with false as its default.
         */
        public long EnableDtlsSRTP(boolean bEnable) {
            Log.v("MediaSession", "GlobalConfig::EnableDtlsSRTP");
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableDtlsSRTP", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        public boolean IsDtlsSRTPEnabled() {
            Log.v("MediaSession", "GlobalConfig::IsDtlsSRTPEnabled");
            JSONObject parameters = getParameters();
            try {
                if (parameters.has("enableDtlsSRTP"))
                    return parameters.getBoolean("enableDtlsSRTP");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Writes enableRTCPMux, which is read back by IsRTCPMuxEnabled.
         */
        public long EnableRTCPMux(boolean bEnable) {
            Log.v("MediaSession", "GlobalConfig::EnableRTCPMux, value="+bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableRTCPMux", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        public boolean IsRTCPMuxEnabled() {
            Log.v("MediaSession", "GlobalConfig::IsRTCPMuxEnabled");
            JSONObject parameters = getParameters();
            try {
                if (parameters.has("enableRTCPMux"))
                    return parameters.getBoolean("enableRTCPMux");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Reads the key supportCmulti, the same key EnableMultiStream writes.
         */
        public boolean IsMultiStreamEnabled() {
            Log.v("MediaSession", "GlobalConfig::IsMultiStreamEnabled");
            JSONObject parameters = getParameters();
            try {
                if (parameters.has("supportCmulti"))
                    return parameters.getBoolean("supportCmulti");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return false;
        }

        public long EnableMultiStream(boolean bEnable) {
            Log.v("MediaSession", "GlobalConfig::EnableMultiStream, value="+bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("supportCmulti", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }


        /**
         * Returns the featureToggles object serialized back to text. It returns null when the key
         * is missing or does not hold a JSON object.
         */
        public String GetFeatureToggles() {
            Log.v("MediaSession", "GlobalConfig::GetFeatureToggles");
            JSONObject parameters = getParameters();
            try {
                if (parameters.has("featureToggles"))
                    return parameters.getJSONObject("featureToggles").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * The text is placed as a JSON string value, so it is quoted and escaped in the sent text
         * rather than embedded as a nested object.
         */
        public long SetFeatureToggles(String featureToggles) {
            Log.v("MediaSession", "GlobalConfig::SetFeatureToggles");
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("featureToggles", featureToggles);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        /**
         * Like SetFeatureToggles, puts the text as a string value, here under deviceCapability.
         */
        public long SetDeviceMediaSettings(String deviceCapability) {
            Log.v("MediaSession", "GlobalConfig::SetDeviceMediaSettings");
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("deviceCapability", deviceCapability);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }


        /**
         * Writes the flag's display name, not its number. For example, WmePerformanceDumpMem
         * becomes "Memory", and WmePerformanceDumpNone becomes "Unknown".
         */
        public long EnablePerformanceTraceDump(WmePerformanceDumpType eEnableFlag) {
            Log.v("MediaSession", "GlobalConfig::EnablePerformanceTraceDump, value=" + MediaConfig.ConvPerformanceDumpTypeToString(eEnableFlag));
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enablePerformanceStatDump", MediaConfig.ConvPerformanceDumpTypeToString(eEnableFlag));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        /**
         * Writes numeric codes. For example, WmeNetwork_video_off with DIRECTION_DOWNLINK and 3000
         * sends {"networkStatus":1,"networkDirection":1,"waitMilliseconds":3000}.
         */
        public long SetNetworkNotificationParam(WmeNetworkStatus eNetworkStatus, WmeNetworkDirection eNetworkDirection, long uWaitMilliseconds) {
            Log.v("MediaSession", "GlobalConfig::SetNetworkNotificationParam, status=" + eNetworkStatus + ", direction=" + eNetworkDirection + ", waitMilliseconds=" + uWaitMilliseconds);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("networkStatus", eNetworkStatus.value());
                parameters.put("networkDirection", eNetworkDirection.value());
                parameters.put("waitMilliseconds", uWaitMilliseconds);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        /**
         * Writes enableFQDNInICE, with the boolean as given.
         */
        public long EnableFQDNInICE(boolean bEnable) {
            Log.v("MediaSession", "GlobalConfig::EnableFQDNInICE, value=" + bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableFQDNInICE", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        /**
         * The key written is enableAQERefine, which differs from the method name.
         */
        public long EnableFixAudioProcessingArch(boolean bEnable) {
            Log.v("MediaSession", "GlobalConfig::EnableFixAudioProcessingArch, value=" + bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("enableAQERefine", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        /**
         * Bypasses the JSON channel and the connection, calling a static method on
         * NativeMediaSession and returning its status.
         */
        public long enableTCAEC(boolean bEnable) {
            return NativeMediaSession.setTCAECEnabled(bEnable);
        }

        /**
         * Writes the key EnableMQECallback, which starts with a capital letter, unlike most keys
         * here.
         */
        public long EnableMQECallback(boolean bEnable) {
            Log.v("MediaSession", "GlobalConfig::EnableMQECallback, value=" + bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("EnableMQECallback", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        /**
         * Writes the minute count under MQESendMinuteCnt, unchanged.
         */
        public long setSendMQEInMinutes(int nSendMQEInMinutes) {
            Log.v("MediaSession", "GlobalConfig::setSendMQEInMinutes, nSendMQEInMinutes=" + nSendMQEInMinutes);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("MQESendMinuteCnt", nSendMQEInMinutes);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        /**
         * Writes the insecureLogs flag at the top level.
         */
        public long EnableInsecureLogs(boolean bEnable) {
            Log.v("MediaSession", "GlobalConfig::EnableInsecureLogs, value=" + bEnable);
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("insecureLogs", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        /**
         * The key written matches the method name, SetShowStunTraceIP.
         */
        public long SetShowStunTraceIP(boolean bEnable) {
            Log.v("MediaSession", "GlobalConfig::SetShowStunTraceIP");
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("SetShowStunTraceIP", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this.setParameters(parameters);
        }

        /**
         * Fetches the whole parameter text with id -1 and parses it. A parse failure gives null.
         */
        protected JSONObject getParameters() {
            String sParams = m_pMediaConnection.getParameters(-1);
            try {
                JSONObject params = new JSONObject(sParams);
                return params;
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Sends the object's text unwrapped with id -1 and returns whatever status the connection
         * reports.
         */
        protected long setParameters(JSONObject params) {
            return m_pMediaConnection.setParameters(-1, params.toString());
        }
    }

    /**
     * WmePerformanceDumpNone gives "Unknown", as does any unmatched case. ConvPerformanceDumpType
     * maps "Unknown" back to WmePerformanceDumpNone, so the pair round-trips for all four
     * constants. A null argument throws NullPointerException at the switch.
     */
    static public String ConvPerformanceDumpTypeToString(WmePerformanceDumpType eType) {
        String sType = "Unknown";
        switch (eType) {
            case WmePerformanceDumpNone:
                sType = "Unknown";
                break;
            case WmePerformanceDumpCpuBattery:
                sType = "Cpu&Battery";
                break;
            case WmePerformanceDumpMem:
                sType = "Memory";
                break;
            case WmePerformanceDumpAll:
                sType = "All";
                break;
        }

        return sType;
    }

    /**
     * Uses exact, case-sensitive matching. Any other text, including "memory" or "Unknown", gives
     * WmePerformanceDumpNone, and a null argument throws NullPointerException.
     */
    static public WmePerformanceDumpType ConvPerformanceDumpType(String sType) {
        WmePerformanceDumpType eType = WmePerformanceDumpType.WmePerformanceDumpNone;
        if (sType.equals("Cpu&Battery"))
            eType = WmePerformanceDumpType.WmePerformanceDumpCpuBattery;
        else if (sType.equals("Memory"))
            eType = WmePerformanceDumpType.WmePerformanceDumpMem;
        else if (sType.equals("All"))
            eType = WmePerformanceDumpType.WmePerformanceDumpAll;

        return eType;
    }
}
