/*
 * Runs a request/response session with an access-automation BLE beacon on top of the JWNegotiator
 * connection logic. Requests wait in a queue and go out one at a time through the end-to-end
 * security plugin. Each is closed by a response, the last async part, a failure or a timeout, and
 * then the next one is sent. Normal requests are held until authentication, which comes from an
 * acknowledged ADD_ME or WHO_AM_I or is accepted locally; authentication requests jump to the
 * front. Interface callbacks go through performOnThreadHandler before they touch the current
 * message or notify the listener, and a separate Handler can poll the real-time characteristic.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation;

import android.content.Context;
import android.os.Handler;

import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBeacon;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.AddMeRequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.WhoAmIRequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload;
import com.brivemex.sdk.ble.common.negotiation.JWNegotiator;
import com.brivemex.sdk.ble.common.negotiation.JWNegotiatorInterface;
import com.brivemex.sdk.ble.utils.ByteArrayReader;
import com.brivemex.sdk.ble.utils.LogBle;
import com.brivemex.sdk.ble.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;

public class JWAccessAutomationNegotiator extends JWNegotiator<JWAccessAutomationBeacon, JWAccessAutomationNegotiatorInterface.Listener, JWAccessAutomationNegotiatorInterface, JWAccessAutomationNegotiator.Listener> implements JWAccessAutomationNegotiatorInterface.Listener {
    private JWAccessAutomationEndToEndSecurityPlugin endToEndSecurityPlugin;

    /**
     * Pending requests, with the head sent next; addMe and WHO_AM_I requests are put at the head,
     * and other requests are appended.
     */
    private final LinkedList<RequestMessage> messages = new LinkedList<>();
    /**
     * The one request waiting for its answer; while it is non-null nothing else is sent, and only
     * dispatchCurrentMessage clears it.
     */
    private RequestMessage currentMessage;

    /**
     * Set by an ACK to ADD_ME or WHO_AM_I or by whoAmI with authenticatedByDevice, and cleared by
     * addMe and execute; appended requests trigger a send only while it is true.
     */
    private boolean authenticated;

    /**
     * DEAD is final here: no code moves out of DEAD, and execute refuses to connect unless the
     * state is WAIT_CONNECTED.
     */
    private State state = State.WAIT_CONNECTED;
    /**
     * Stamped onto each request when it leaves the queue, not when it is enqueued, so a later
     * setUuidm or whoAmI also affects requests still waiting.
     */
    private String uuidm;

    private Handler handlerRealTime;

    private long realTimePeriodInMilliseconds = 500;

    /**
     * Reads and then re-posts itself, so polling continues at the stored period until stopRealTime
     * removes the pending post.
     */
    private Runnable runnableRealTime = () -> {
        getNegotiatorInterface().readRealTimeChar();
        schedule();
    };

    public JWAccessAutomationNegotiator(Context context, JWAccessAutomationBeacon beacon, Listener listener) {
        super(context, beacon, listener);
    }

    @Override
    protected JWAccessAutomationNegotiatorInterface createInterface(Context context, JWAccessAutomationBeacon beacon, JWAccessAutomationNegotiatorInterface.Listener listener) {
        return new JWAccessAutomationNegotiatorInterface(context, beacon, listener);
    }

    public void setEndToEndSecurityPlugin(JWAccessAutomationEndToEndSecurityPlugin endToEndSecurityPlugin) {
        this.endToEndSecurityPlugin = endToEndSecurityPlugin;
    }

    public void setUuidm(String uuidm) {
        this.uuidm = uuidm;
    }

    public String getUuidm() {
        return uuidm;
    }

    @Override
    public synchronized boolean execute(Context context) {
        // Clears leftovers so a new connection starts with an empty queue and unauthenticated; in
        // CONNECTED or DEAD it returns false without connecting.
        switch (state) {
            case WAIT_CONNECTED:
                currentMessage = null;
                messages.clear();
                authenticated = false;
                return super.execute(context);
            default:
                return false;
        }
    }

    public void addMe(String uuidm, String name) {
        authenticated = false;
        this.uuidm = uuidm;
        // The security plugin must be set before this call, because its public key is read here;
        // the request goes to the front and is sent at once unless another request is in flight.
        sendRequestMessage(new AddMeRequestMessage(endToEndSecurityPlugin.getPublicKey(), name), true);
    }

    public void whoAmI(String uuidm, boolean authenticatedByDevice) {
        // If already authenticated for the same uuidm, success is reported without any radio
        // traffic. With authenticatedByDevice, authentication is accepted locally without a
        // WHO_AM_I request, and held-back requests are then sent.
        if (authenticated && uuidm != null && uuidm.equals(this.uuidm)) {
            listener.onResponseReceived(new ResponseMessage(Message.Code.WHO_AM_I, new ResponsePayload()));
        } else {
            this.uuidm = uuidm;
            if (authenticatedByDevice) {
                authenticated = true;
                listener.onResponseReceived(new ResponseMessage(Message.Code.WHO_AM_I, new ResponsePayload()));
                sendNextRequestMessage();
            } else {
                // Placed at the front so it goes out ahead of held-back requests, even though
                // authenticated is still false.
                sendRequestMessage(new WhoAmIRequestMessage(), true);
            }
        }
    }

    /**
     * Appends to the end; it is sent right away only when authenticated, otherwise it waits until
     * authentication calls sendNextRequestMessage.
     */
    public void sendRequestMessage(RequestMessage requestMessage) {
        sendRequestMessage(requestMessage, false);
    }

    private void sendRequestMessage(RequestMessage requestMessage, boolean addToTop) {
        // The protocol version comes from the beacon at enqueue time.
        requestMessage.setProtocolVersion(getBeacon().getProtocolVersion());
        if (addToTop) {
            messages.addFirst(requestMessage);
            sendNextRequestMessage();
        } else {
            messages.addLast(requestMessage);
            if (authenticated) {
                sendNextRequestMessage();
            }
        }
    }

    /**
     * Sends at most one message: it returns without sending when not CONNECTED, when a request is
     * already in flight, or when the queue is empty.
     */
    private synchronized void sendNextRequestMessage() {
        if (state != State.CONNECTED) {
            return;
        }
        synchronized (messages) {
            if (currentMessage == null) {
                if (!messages.isEmpty()) {
                    currentMessage = messages.removeFirst();
                }
                if (currentMessage == null) {
                    return;
                }
                if (uuidm != null) {
                    currentMessage.setUuidm(uuidm);
                }
            } else {
                return;
            }

            try {
                // Logs the plain message before encryption; an encoding failure here only skips
                // the log line.
                LogBle.N.debug("processPackage (nc): OUT => (" + currentMessage.getCode() + ") " + Utils.bytesToHex(currentMessage.toBytes()));
            } catch (UnsupportedEncodingException exception) {
            }

            try {
                byte[] output;
                // WHO_AM_I is the only code for which true is passed to the plugin; the same rule
                // applies to incoming packages in parse.
                if (currentMessage.getCode() == Message.Code.WHO_AM_I) {
                    output = endToEndSecurityPlugin.processOutgoingPackage(currentMessage.getHeaderBytes(), currentMessage.getPayloadBytes(), true);
                } else {
                    output = endToEndSecurityPlugin.processOutgoingPackage(currentMessage.getHeaderBytes(), currentMessage.getPayloadBytes(), false);
                }
                LogBle.N.debug("processPackage (yc): OUT => (" + currentMessage.getCode() + ") " + Utils.bytesToHex(output));

                // A failed write is reported as OUTGOING_ERROR, which clears the slot and moves
                // on; a successful write starts the timer whose expiry calls onTimeout.
                if (!getNegotiatorInterface().writeRequestChar(output, currentMessage.isAsync())) {
                    onRequestFailed(ErrorCode.OUTGOING_ERROR);
                } else {
                    startToTimer();
                }
            } catch (UnsupportedEncodingException exception) {
                onRequestFailed(ErrorCode.OUTGOING_ERROR);
            }
        }

    }

    /**
     * Stops the timer and frees the slot; every caller then calls sendNextRequestMessage to keep
     * the queue moving.
     */
    private void dispatchCurrentMessage() {
        stopToTimer();
        currentMessage = null;
    }

    @Override
    public synchronized void onStateChanged(JWAccessAutomationNegotiatorInterface negotiatorInterface, JWNegotiatorInterface.State state) {
        // Logs this negotiator's own state before any change, not the interface state passed in.
        LogBle.N.info("onStateChanged: " + this.state.name());

        // Transitional interface states are ignored; only a final state changes anything here.
        switch (state) {
            case DISCONNECTING:
            case CONNECTING:
            case AUTHENTICATING:
                return;
        }

        switch (this.state) {
            case DEAD:
                return;
        }
        // Interface CONNECTED moves to CONNECTED; any other state reaching this point moves to
        // DEAD and reports a disconnect.
        stopToTimer();

        if (state == JWNegotiatorInterface.State.CONNECTED) {
            translateToState(State.CONNECTED);
            performOnThreadHandler(new Runnable() {
                @Override
                public void run() {
                    listener.onConnected();
                }
            });
        } else {
            translateToState(State.DEAD);
            performOnThreadHandler(new Runnable() {
                @Override
                public void run() {
                    listener.onDisconnected();
                }
            });
        }

    }

    @Override
    public synchronized void onConnectionFailed(JWAccessAutomationNegotiatorInterface negotiatorInterface) {
        // A repeated failure after DEAD does nothing, so the listener hears onDisconnected once.
        if (state == State.DEAD) {
            return;
        }

        translateToState(State.DEAD);
        performOnThreadHandler(new Runnable() {
            @Override
            public void run() {
                listener.onDisconnected();
            }
        });

    }

    @Override
    public int getTimeoutInSeconds() {
        // Twenty seconds.
        return 20;
    }

    @Override
    public void onRequestSent() {

    }

    @Override
    public synchronized void onRequestFailed(ErrorCode errorCode) {
        if (state == State.DEAD) {
            return;
        }

        // The listener receives the failed request before it is cleared; the next queued request
        // then goes out, so one failure does not stall the queue.
        performOnThreadHandler(new Runnable() {
            @Override
            public void run() {
                listener.onRequestFailed(currentMessage, errorCode);
                dispatchCurrentMessage();
                sendNextRequestMessage();
            }
        });

    }

    @Override
    public synchronized void onResponseReceived(byte[] data) {
        if (state == State.DEAD) {
            return;
        }

        performOnThreadHandler(new Runnable() {
            @Override
            public void run() {

                try {
                    ResponseMessage responseMessage = parse(data);
                    responseMessage.setRequestMessage(currentMessage);

                    // Authentication is set before the listener runs; a request the listener sends
                    // from its callback is queued, since currentMessage is still set, and is sent
                    // at the sendNextRequestMessage call below.
                    if (responseMessage.getPayload() != null && responseMessage.getPayload().isACK() &&
                            (responseMessage.getCode() == Message.Code.ADD_ME || responseMessage.getCode() == Message.Code.WHO_AM_I)) {
                        authenticated = true;
                    }

                    listener.onResponseReceived(responseMessage);

                    dispatchCurrentMessage();
                    sendNextRequestMessage();

                } catch (Exception exception) {
                    LogBle.N.error(exception.getLocalizedMessage(), exception);
                    listener.onRequestFailed(currentMessage, ErrorCode.PARSE_ERROR);
                    dispatchCurrentMessage();
                    sendNextRequestMessage();
                }

            }
        });

    }

    @Override
    public synchronized void onAsyncResponseReceived(byte[] data) {
        if (state == State.DEAD) {
            return;
        }

        performOnThreadHandler(new Runnable() {
            @Override
            public void run() {

                try {
                    ResponseMessage responseMessage = parse(data);
                    responseMessage.setRequestMessage(currentMessage);

                    listener.onAsyncResponseReceived(responseMessage);

                    // Multi-part answer: each part that is not the last restarts the timeout and
                    // is answered with an ACK byte, so the device sends the next part; the last
                    // part ends the request.
                    if (responseMessage.isLast()) {
                        dispatchCurrentMessage();
                        sendNextRequestMessage();
                    } else {
                        stopToTimer();
                        startToTimer();
                        getNegotiatorInterface().writeRequestChar(new byte[]{ResponsePayload.Result.ACK.getId()}, true);
                    }
                } catch (Exception exception) {
                    LogBle.N.error(exception.getLocalizedMessage(), exception);
                    listener.onRequestFailed(currentMessage, ErrorCode.PARSE_ERROR);
                    // The device is told with a NACK byte that the part was rejected, and the
                    // request is closed.
                    getNegotiatorInterface().writeRequestChar(new byte[]{ResponsePayload.Result.NACK.getId()}, true);
                    dispatchCurrentMessage();
                    sendNextRequestMessage();
                }

            }
        });

    }

    @Override
    public synchronized void onPushReceived(byte[] data) {
        if (state == State.DEAD) {
            return;
        }

        performOnThreadHandler(new Runnable() {
            @Override
            public void run() {

                try {
                    // Pushes are not tied to the current request: they leave the queue and timer
                    // alone, and parse errors are only logged.
                    ResponseMessage responseMessage = parse(data);
                    listener.onPushReceived(responseMessage);
                } catch (Exception exception) {
                    LogBle.N.error(exception.getLocalizedMessage(), exception);
                }

            }
        });

    }

    /**
     * Frame layout: 11 header bytes, an unsigned-short payload length, then length plus one
     * payload bytes. For example, a length of 4 reads 5 payload bytes from an 18-byte frame. The
     * length field is passed in neither array. The reader is then reset so that the first unsigned
     * short of the header gives the code that picks the plugin flag.
     */
    private ResponseMessage parse(byte[] data) {
        ByteArrayReader byteArrayReader = new ByteArrayReader(data);
        byte[] headerBytes = byteArrayReader.readBytes(11);
        int payloadLength = byteArrayReader.readUnsignedShort();
        byte[] payloadBytes = byteArrayReader.readBytes(payloadLength + 1);
        byteArrayReader.reset();
        Message.Code responseCode = Message.Code.fromId(byteArrayReader.readUnsignedShort());

        byte[] respons;
        if (responseCode == Message.Code.WHO_AM_I) {
            respons = endToEndSecurityPlugin.processIncomingPackage(headerBytes, payloadBytes, true);
        } else {
            respons = endToEndSecurityPlugin.processIncomingPackage(headerBytes, payloadBytes, false);
        }
        LogBle.N.debug("processPackage (yc):  IN <= (" + responseCode + ") " + Utils.bytesToHex(data));
        LogBle.N.debug("processPackage (nc):  IN <= (" + responseCode + ") " + Utils.bytesToHex(respons));

        // The decoded bytes, not the raw frame, are parsed into the returned message.
        return new ResponseMessage(getBeacon().getProtocolVersion(), new ByteArrayReader(respons));
    }

    @Override
    protected void onTimeout() {
        // A timeout with a request in flight fails that request; with none, it matters only in
        // WAIT_CONNECTED, where the connection never came up and the negotiator dies.
        super.onTimeout();
        if (state == State.DEAD) {
            return;
        }

        if (currentMessage != null) {
            onRequestFailed(ErrorCode.TIME_OUT);
        } else {
            if (state == State.WAIT_CONNECTED) {
                translateToState(State.DEAD);
                requestDisconnection();
                performOnThreadHandler(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDisconnected();
                    }
                });
            }
        }
    }

    private void translateToState(State state) {
        // Same-state calls return early, so they leave no log line.
        if (this.state == state) {
            return;
        }
        LogBle.N.info("Translating from state " + this.state + " to " + state + ".");
        this.state = state;
    }

    /**
     * Does not change state; DEAD comes later from the interface callbacks.
     */
    public void disconnect() {
        stopToTimer();
        requestDisconnection();
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    /**
     * A second call while running is ignored, and its period is not applied; the no-argument
     * Handler binds to the calling thread's Looper, so that thread needs one.
     */
    public void startRealTime(long realTimePeriodInMilliseconds) {
        if (handlerRealTime != null) {
            return;
        }

        this.realTimePeriodInMilliseconds = realTimePeriodInMilliseconds;
        handlerRealTime = new Handler();
        schedule();
    }

    private void schedule() {
        handlerRealTime.postDelayed(runnableRealTime, realTimePeriodInMilliseconds);
    }

    /**
     * Removes the pending post and clears the handler, so a later startRealTime can start again;
     * calling it when polling is not running does nothing.
     */
    public void stopRealTime() {
        if (handlerRealTime == null) {
            return;
        }

        handlerRealTime.removeCallbacks(runnableRealTime);
        handlerRealTime = null;
    }

    public interface Listener {

        void onConnected();

        void onDisconnected();

        void onResponseReceived(ResponseMessage responseMessage);

        void onAsyncResponseReceived(ResponseMessage responseMessage);

        void onPushReceived(ResponseMessage responseMessage);

        void onRequestFailed(RequestMessage requestMessage, ErrorCode errorCode);

    }

    public enum State {

        WAIT_CONNECTED,
        CONNECTED,
        DEAD;

    }

}
