package com.daltadex.wme;

/**
 * What the native engine parsed from one media section of a received SDP
 * (NativeMediaSession.setReceivedSDP).
 */
public class WmeSdpParsedInfo {
}
