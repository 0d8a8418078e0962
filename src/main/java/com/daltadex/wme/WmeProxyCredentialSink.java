/*
 * Callback saying a proxy host and port need credentials of this type.
 */
package com.daltadex.wme;

public interface WmeProxyCredentialSink {
    void onProxyCredentialRequired(String host, int port, String authType);
}
