package com.daltadex.wme;

/**
 * Audio/video synchronisation statistics of one media line, created and filled by the native
 * engine (NativeMediaSession.getSyncStatistics).
 */
public class SyncStatistics {
}
