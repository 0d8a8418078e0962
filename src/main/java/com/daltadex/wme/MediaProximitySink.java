/*
 * Callback that receives one media proximity result per call.
 */
package com.daltadex.wme;

public interface MediaProximitySink {
    void OnMediaProximityResult(WmeProximityResult result);
}
