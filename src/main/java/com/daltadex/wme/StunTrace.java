/*
 * Singleton that relays STUN trace results from native code to one registered StunTraceSink.
 * setStunTraceSink stores the sink and registers this instance with native code. startStunTrace
 * returns -1 without a native call until a sink is set, and OnResult forwards each result to the
 * current sink.
 */
package com.daltadex.wme;

public class StunTrace {
    public static final StunTrace INSTANCE = new StunTrace();

    public void OnResult(WmeStunTraceResult result, String sBodies, long duration) {
        stunTraceSink.OnResult(result, sBodies, duration);
    }

    public void setStunTraceSink(StunTraceSink sink) {
        stunTraceSink = sink;
        NativeMediaSession.setStunTraceSink(this);
    }

    public long startStunTrace(String sAddress, int nPort, boolean bIPV6) {
        if (stunTraceSink == null)
            return -1;

        return NativeMediaSession.startStunTrace(sAddress, nPort, bIPV6);
    }

    private StunTrace() {
    }

    /**
     * Maps codes 0 to 3 to their results; any other code, e.g. 7, falls back to
     * WmeStunTrace_Success.
     */
    private WmeStunTraceResult getStunTraceResultEnum(int result) {
        switch (result) {
            case 0: {
                return WmeStunTraceResult.WmeStunTrace_Success;
            }
            case 1: {
                return WmeStunTraceResult.WmeStunTrace_Timeout;
            }
            case 2: {
                return WmeStunTraceResult.WmeStunTrace_Unreachable;
            }
            case 3: {
                return WmeStunTraceResult.WmeStunTrace_ServerDown;
            }
            default: {
            }
        }

        return WmeStunTraceResult.WmeStunTrace_Success;
    }

    private StunTraceSink stunTraceSink;
}
