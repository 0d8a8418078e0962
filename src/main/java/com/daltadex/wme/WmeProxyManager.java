/*
 * Singleton linking the app to native proxy handling: reload and credentials go to
 * NativeMediaSession, and credential requests arriving from WmeProxyList go to a registered sink.
 */
package com.daltadex.wme;

/*
 * WmeProxyManager
 */
public class WmeProxyManager
{

    public static final WmeProxyManager INSTANCE = new WmeProxyManager();

    private WmeProxyCredentialSink mSink = null;

    private WmeProxyManager()
    {

    };

    void onProxyCredentialRequired(String host, int port, String authType)
    {
        // Reads mSink once, so the check and call use one reference; with no sink the request is
        // dropped.
        WmeProxyCredentialSink sink = mSink;
        if(sink != null)
            sink.onProxyCredentialRequired(host, port, authType);
    }

    public void reloadProxy()
    {
        NativeMediaSession.reloadProxy();
    }

    public int setProxyUsernamePassword(String username, String password)
    {
        return NativeMediaSession.setProxyUsernamePassword(username, password);
    }

    public void setProxyCredentialSink(WmeProxyCredentialSink sink)
    {
        mSink = sink;
    }
}
