/*
 * Callbacks that one negotiation raises: connection up and down, three kinds of incoming
 * ResponseMessage (responses, async responses and pushes, each with its own method), and a failed
 * request together with its ErrorCode.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.listener;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage;

/**
 * Events of one negotiation with an access automation device.
 */
public interface JWAccessAutomationNegotiatorListener {
    void onConnected();

    void onDisconnected();

    void onResponseReceived(ResponseMessage responseMessage);

    void onAsyncResponseReceived(ResponseMessage responseMessage);

    void onPushReceived(ResponseMessage responseMessage);

    void onRequestFailed(RequestMessage requestMessage, ErrorCode errorCode);
}
