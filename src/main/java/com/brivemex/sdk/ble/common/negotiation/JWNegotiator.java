/*
 * Base for a connection negotiation with one beacon. The constructor builds a subclass-supplied
 * interface with this object as its listener, execute starts the connection through it, and
 * connection state is read back from that interface. A timeout timer, started and stopped by
 * subclasses, calls onTimeout on its own thread. Work can be posted to one handler thread shared
 * by every negotiator.
 */
package com.brivemex.sdk.ble.common.negotiation;

import android.content.Context;

import com.brivemex.sdk.ble.common.device.JWBeacon;
import com.brivemex.sdk.ble.utils.CallbackPerformer;
import com.brivemex.sdk.ble.utils.LogBle;
import com.brivemex.sdk.ble.utils.ThreadedHandler;

import java.util.Timer;
import java.util.TimerTask;

public abstract class JWNegotiator<
        B extends JWBeacon,
        LI extends JWNegotiatorInterface.Listener,
        I extends JWNegotiatorInterface<B, LI>,
        L
        >
        implements JWNegotiatorInterface.Listener<I> {

    private final static boolean TIMEOUT_ENABLED = true;
    /**
     * Static, so all negotiator instances queue work on the same thread.
     */
    private static final ThreadedHandler threadedHandler = new ThreadedHandler("negotiationHandler");

    private Timer timer;

    private I negotiatorInterface;
    protected L listener;
    private B beacon;

    protected JWNegotiator(Context context, B beacon, L listener) {
        this.beacon = beacon;
        this.listener = listener;
        // Runs inside the base constructor, so a createInterface override sees subclass fields not
        // yet initialized.
        this.negotiatorInterface = createInterface(context, beacon, (LI)this);
    }

    public B getBeacon() {
        return beacon;
    }

    protected abstract I createInterface(Context context, B beacon, LI listener);
    protected I getNegotiatorInterface() {
        return negotiatorInterface;
    }

    public int getTimeoutInSeconds() {
        return 60;
    }

    /**
     * True only means connect reported success; false if the state is not DISCONNECTED or connect
     * fails.
     */
    public synchronized boolean execute(Context context) {
        if (!isDisconnected()) {
            // Can't start the negotiator, still in progress.
            return false;
        }

        boolean connectionSuccessful = negotiatorInterface.connect(context);
        if (!connectionSuccessful) {
            return false;
        }

        return true;
    }

    protected synchronized void startToTimer() {
        this.timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                onTimeout();
            }
        };
        // Converts seconds to milliseconds: the default 60 gives 60000 ms.
        this.timer.schedule(task, getTimeoutInSeconds() * 1000);
    }

    protected synchronized void stopToTimer() {
        if (this.timer == null) {
            return ;
        }
        this.timer.cancel();
    }

    /**
     * Runs on the Timer thread; the base version only logs and cancels.
     */
    protected void onTimeout() {
        LogBle.N.warn("Timeout expired. Starting shutdown procedure...");
        this.stopToTimer();
    }

    public boolean isDisconnected() {
        return (negotiatorInterface.m_state == JWNegotiatorInterface.State.DISCONNECTED);
    }

    public boolean isConnected() {
        return (negotiatorInterface.m_state == JWNegotiatorInterface.State.CONNECTED);
    }

    public boolean isConnecting() {
        return (negotiatorInterface.m_state == JWNegotiatorInterface.State.CONNECTING);
    }

    /**
     * Hands the runnable to the shared handler thread instead of running it on the caller's
     * thread.
     */
    protected synchronized void performOnThreadHandler(Runnable callback) {
        new CallbackPerformer<Runnable>() {
            @Override
            public void callback(Runnable callback) {
                callback.run();
            }
        }.performOnThreadHandler(threadedHandler, callback);
    }

    protected synchronized void requestDisconnection() {
        LogBle.N.trace("Disconnecting...");
        negotiatorInterface.disconnect();
    }
}
