/*
 * Wraps the proxies that the JVM default ProxySelector picks for an HTTP URI built from a host and
 * port, and exposes them by index as strings, address as host:port and type by name. The static
 * getWmeProxyList builds an instance, and credential requests are forwarded to
 * WmeProxyManager.INSTANCE.
 */
package com.daltadex.wme;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

/*
 * WmeProxyList
 */
public class WmeProxyList
{
    public List<Proxy> mProxyList;

    protected WmeProxyList(List<Proxy> proxyList)
    {
        mProxyList = proxyList;
    }

    private int length()
    {
        Log.i("MediasessionJNI", "WmeProxyList, length=" + mProxyList.size());
        return mProxyList.size();
    }

    private String getAddressByIndex(int index)
    {
        if (index >= mProxyList.size())
        {
            return null;
        }

        Log.i("ClickCall", "ProxyList, addr=" + mProxyList.get(index).toString());
        if (mProxyList.get(index).address() != null)
            return ((InetSocketAddress)mProxyList.get(index).address()).getHostString() + ":" + ((InetSocketAddress)mProxyList.get(index).address()).getPort();
        else
            return "";
    }

    private String getTypeByIndex(int index)
    {
        if (index >= mProxyList.size())
        {
            return null;
        }

        return mProxyList.get(index).type().toString();
    }

    private static WmeProxyList getWmeProxyList(String location, int port)
    {
        URI uri = null;
        try
        {
            uri = new URI("http://" + location + ":" + port + "/");
        } catch (URISyntaxException e)
        {
            e.printStackTrace();
        }

        ProxySelector wmeProxySelector = ProxySelector.getDefault();

        WmeProxyList myProxyList = new WmeProxyList(wmeProxySelector.select(uri));

        return myProxyList;
    }

    private static void onProxyCredentialRequired(String host, int port, String authType)
    {
        WmeProxyManager.INSTANCE.onProxyCredentialRequired(host, port, authType);
    }
}
