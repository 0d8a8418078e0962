/*
 * Callback for early and final trace server results, each with address.
 */
package com.daltadex.wme;

public interface TraceServerSink {
    void OnTraceServerEarlyResult(WmeStunTraceResult type, String addr);

    void OnTraceServerResult(WmeStunTraceResult type, String addr);
}
