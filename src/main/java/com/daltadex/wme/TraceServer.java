package com.daltadex.wme;

/**
 * Trace Server management class
 */
public class TraceServer
{
    /** 
     * @brief Class static instance
     */
    public static final TraceServer INSTANCE = new TraceServer();
    /**
     * Both result callbacks forward to whatever sink was last passed to setTraceServerSink, so set
     * it before starting a trace.
     */
    private TraceServerSink traceSink; 

    /**
     * Private, so INSTANCE is the only TraceServer.
     */
    private TraceServer() 
    {
    };
    
    /**
     * Maps native result codes 0 to 6 onto WmeStunTraceResult in that order; any other code,
     * including negatives, yields WmeStunTrace_Success.
     */
    private WmeStunTraceResult getTraceServerResultEnum(int type) {
        WmeStunTraceResult result;
        switch (type) {
          case 0:
            result = WmeStunTraceResult.WmeStunTrace_Success;
            break;
          case 1:
            result = WmeStunTraceResult.WmeStunTrace_Timeout;
            break;
          case 2:
            result = WmeStunTraceResult.WmeStunTrace_Unreachable;
            break;
          case 3:
            result = WmeStunTraceResult.WmeStunTrace_ServerDown;
            break;
          case 4:
            result = WmeStunTraceResult.WmeStunTrace_InternalUnreachable;
            break;
          case 5:
            result = WmeStunTraceResult.WmeStunTrace_ExtUnreachable;
            break;
          case 6:
            result = WmeStunTraceResult.WmeStunTrace_LocalNetworkChanged;
            break;
          default:
            result = WmeStunTraceResult.WmeStunTrace_Success;
            break;
        }
        return result;
      }
    
    /** 
     * @brief Event when there is Trace Server early result
     * @param type result type of trace server
     * @param addr trace server address
     */
    public void OnEarlyTraceServerResult(WmeStunTraceResult type, String addr) {
        // Called once this object has been registered with NativeMediaSession; runs on the
        // caller's thread.
        traceSink.OnTraceServerEarlyResult(type, addr);
    }
    
    /** 
     * @brief Event when there is Trace Server result
     * @param type result type of trace server
     * @param addr trace server address
     */
    public void OnTraceServerResult(WmeStunTraceResult type, String addr) {
        traceSink.OnTraceServerResult(type, addr);
    }
    
    /** 
     * @brief Set Trace Server option
     * @param option trace server option
     */
    public long SetTraceServerOption(NativeMediaSession.TraceServerOptionMask option) {
        // Only the mask's int value crosses to the native layer; the return value is the native
        // status.
        return NativeMediaSession.SetTraceServerOption(option.value());
    }
    
    /** 
     * @brief Whether last trace server is usable
     * @return native result value
     */
    public long isLastTraceServerUsable() {
        return NativeMediaSession.isLastTraceServerUsable();        
    }
    
    /** 
     * @brief Set trace server port range to the default 52000-52199
     */
    public long setTraceServerPortRange() {
        // The default range is fixed at 52000–52199; use the two-argument overload for any other
        // range.
        return NativeMediaSession.setTraceServerPortRange(52000, 52199);        
    }
    
    /** 
     * @brief Set trace server port range
     * @param start_port trace server range start_port
     * @param end_port trace server range end_port
     */
    public long setTraceServerPortRange(int start_port, int end_port) {
        return NativeMediaSession.setTraceServerPortRange(start_port, end_port);        
    }
    
    /** 
     * @brief Set trace server sink
     * @param traceSink trace server sink
     */
    public void setTraceServerSink(TraceServerSink traceSink) 
    {
        // The sink is stored before registering with the native layer, so a callback arriving
        // right after registration already finds it.
        this.traceSink = traceSink;
        NativeMediaSession.setTraceServerSink(this);
    }
    
    /** 
     * @brief Start trace server
     * @param url This param indicates the url of destination server, it can be IP or domain.
     * @param stun_flag This param indicates the WME whether use STUN message to trace server
     */
    public long startTraceServer(String url, int stun_flag) {
        return NativeMediaSession.startTraceServer(url, stun_flag);        
    }
    
    /** 
     * @brief Stop trace server
     */
    public long stopTraceServer() {
        return NativeMediaSession.stopTraceServer();        
    }
}
