package com.daltadex.wme;

/**
 * Outcome of a STUN or trace server probe, in the order of the native result codes 0 to 6.
 */
public enum WmeStunTraceResult {
    WmeStunTrace_Success,
    WmeStunTrace_Timeout,
    WmeStunTrace_Unreachable,
    WmeStunTrace_ServerDown,
    WmeStunTrace_InternalUnreachable,
    WmeStunTrace_ExtUnreachable,
    WmeStunTrace_LocalNetworkChanged
}
