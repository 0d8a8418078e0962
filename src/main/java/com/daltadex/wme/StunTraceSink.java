/*
 * Callback receiving a STUN trace result, its response bodies and duration.
 */
package com.daltadex.wme;

public interface StunTraceSink {
    void OnResult(WmeStunTraceResult result, String sBodies, long duration);
}
