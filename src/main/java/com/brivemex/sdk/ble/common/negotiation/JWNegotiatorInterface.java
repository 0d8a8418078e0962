/*
 * Drives a Bluetooth LE GATT connection to a beacon through a fixed sequence: a delayed
 * connectGatt guarded by a timeout and up to three retries, service discovery, one-by-one
 * registration of notification descriptors, an optional MTU request, and finally the abstract
 * onConnected hook. The class is itself the GATT callback, so system callbacks advance the
 * sequence, and the shared m_state field is changed under this object's monitor. translateToState
 * records each change and hands the listener report to a private ThreadedHandler, which also
 * carries characteristic read, write and change events to the subclass hooks. Discovery,
 * registration and MTU failures go through notifyConnectionFailed, which reports to the listener
 * and then calls disconnect.
 */
package com.brivemex.sdk.ble.common.negotiation;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brivemex.sdk.ble.common.device.JWBeacon;
import com.brivemex.sdk.ble.utils.CallbackPerformer;
import com.brivemex.sdk.ble.utils.LogBle;
import com.brivemex.sdk.ble.utils.ThreadedHandler;
import com.brivemex.sdk.ble.utils.Utils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * Generic over the beacon type being negotiated with and the listener type being reported to;
 * subclasses supply the characteristics to subscribe, the characteristic hooks and onConnected.
 */
public abstract class JWNegotiatorInterface<B extends JWBeacon, L extends JWNegotiatorInterface.Listener> extends BluetoothGattCallback {
    /**
     * Starts DISCONNECTED. This class never sets AUTHENTICATING itself; only a subclass could,
     * through the protected translateToState.
     */
    protected State m_state;
    private final Context context;
    protected B beacon;
    protected L listener;
    /**
     * Null before the first connect and after any path that closes it; each connect attempt
     * replaces it, closing the previous client only after the new one exists.
     */
    protected BluetoothGatt gatt;
    /**
     * Bound to the context's main looper; the delayed GATT connect, the disconnect work and the
     * discovery start all run through a main-looper handler.
     */
    private Handler mainHandler;

    /**
     * Wall-clock milliseconds held as doubles and used only for log lines of phase durations; for
     * example, a start at 0 and a connection at 1500 logs 1.5s.
     */
    private double timestampConnected;
    private double timestampDiscovered;
    protected double timestampRegistered;
    protected double timestampAuthenticated;
    private final BluetoothManager bluetoothManager;

    /**
     * Both callbacks are delivered on the threaded handler, not on the thread that triggered them.
     */
    public interface Listener<NI extends JWNegotiatorInterface> {
        void onStateChanged(NI gi, State state);
        void onConnectionFailed(NI gi);
    }

    /**
     * Needs a context that provides BLUETOOTH_SERVICE; the state starts DISCONNECTED and nothing
     * connects until connect is called.
     */
    protected JWNegotiatorInterface(final Context context, B beacon, L listener) {
        this.context = context;
        this.beacon = beacon;
        this.listener = listener;
        m_state = State.DISCONNECTED;

        mainHandler = new Handler(context.getMainLooper());

        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    public enum State {
        CONNECTING, AUTHENTICATING, CONNECTED, DISCONNECTING, DISCONNECTED;

        /**
         * AUTHENTICATING falls to the default and maps to STATE_DISCONNECTED, which is why
         * onConnectionStateChange excludes it before comparing.
         */
        public static int toBluetoothState(State state) {
            switch (state){
                case CONNECTING:
                    return BluetoothGatt.STATE_CONNECTING;
                case CONNECTED:
                    return BluetoothGatt.STATE_CONNECTED;
                case DISCONNECTING:
                    return BluetoothGatt.STATE_DISCONNECTING;
                default:
                    return BluetoothGatt.STATE_DISCONNECTED;
            }
        }
    }

    public synchronized State getState() {
        return m_state;
    }

    /**
     * Returns true without starting anything when already CONNECTING or CONNECTED, and false only
     * when the adapter is missing or disabled. Otherwise it moves to CONNECTING at once and
     * schedules the GATT connect 2000 ms later, so it returns before any connection exists;
     * connectGatt uses this parameter rather than the stored context.
     */
    public synchronized boolean connect(final Context context) {
        switch (m_state) {
            case CONNECTING:
                return true;
            case CONNECTED:
                return true;
            default:
                final BluetoothAdapter adapter = bluetoothManager.getAdapter();
                if (adapter == null) {
                    return false;
                }
                if (!adapter.isEnabled()) {
                    return false;
                }
                translateToState(State.CONNECTING);
                // connect GATT after a short delay
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (JWNegotiatorInterface.this) {
                            if (m_state != State.CONNECTING) {
                                return;
                            }
                        }
                        LogBle.G.debug("Connecting GATT...");
                        timestampStartConnection = System.currentTimeMillis();
                        final BluetoothGatt oldGatt = gatt;
                        // autoConnect false asks for a direct connection, and this object receives
                        // every GATT callback for the new client.
                        gatt = beacon.getBluetoothDevice().connectGatt(context, false, JWNegotiatorInterface.this, BluetoothDevice.TRANSPORT_LE);
                        if (oldGatt != null) {
                            oldGatt.close();
                        }
                        gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                        // Only one timeout is pending per attempt; the delay is
                        // getConnectionTimeoutInSeconds() times 1000, so the default 60 gives
                        // 60000 ms.
                        if (timerConnection != null) {
                            timerConnection.cancel();
                        }
                        timerConnection = new Timer();
                        // The task runs on the Timer's own thread and takes the monitor;
                        // willRetryToConnect acts only if the state is still CONNECTING.
                        timerConnection.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                LogBle.N.trace("Connection timeout expired...");
                                synchronized (JWNegotiatorInterface.this) {
                                    willRetryToConnect();
                                }
                            }
                        }, getConnectionTimeoutInSeconds() * 1000);
                    }
                }, 2000);
        }
        return true;
    }

    /**
     * Does nothing when already DISCONNECTED or DISCONNECTING; otherwise the work is posted to the
     * main looper, so the state changes after this method returns. The system's connection state
     * for the device, not m_state, chooses the action.
     */
    public synchronized void disconnect() {
        switch (m_state) {
            case DISCONNECTED:
                return;
            case DISCONNECTING:
                return;
            default:
                LogBle.N.trace("Cleaning up...");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (JWNegotiatorInterface.this) {
                            try {
                                // Without a manager the device is treated as disconnected, so an
                                // existing GATT is closed rather than disconnected.
                                final int connectionState = bluetoothManager != null ? bluetoothManager.getConnectionState(beacon.getBluetoothDevice(), BluetoothGatt.GATT) : BluetoothGatt.STATE_DISCONNECTED;
                                // Without a GATT nothing is closed, and the state becomes
                                // DISCONNECTED so that a pending connect does not run.
                                if (gatt == null) {
                                    translateToState(State.DISCONNECTED);
                                    return;
                                }
                                // Already disconnected at system level: the GATT is closed here.
                                // Disconnecting: only the state is mirrored and the callback is
                                // awaited. Any other state: gatt.disconnect is called and the
                                // DISCONNECTED report in onConnectionStateChange closes the
                                // client.
                                switch (connectionState) {
                                    case BluetoothGatt.STATE_DISCONNECTED:
                                        // The state may have moved since the post; when it is
                                        // already DISCONNECTED nothing more is done here.
                                        if (m_state == State.DISCONNECTED)
                                            return;
                                        translateToState(State.DISCONNECTED);
                                        if (gatt != null) {
                                            gatt.close();
                                            gatt = null;
                                        }
                                        return;
                                    case BluetoothGatt.STATE_DISCONNECTING:
                                        translateToState(State.DISCONNECTING);
                                        return;
                                    default:
                                        LogBle.N.trace("Disconnecting GATT...");
                                        translateToState(State.DISCONNECTING);
                                        gatt.disconnect();
                                        return;
                                }
                            } catch (Exception e) {
                                LogBle.N.warn("Failed to disconnect.", e);
                                gatt.close();
                                gatt = null;
                            }
                        }
                    }
                });
                return;
        }
    }

    /**
     * Runs on a Bluetooth callback thread, serialized with connect and disconnect by the monitor.
     * A failed status while CONNECTING with retries left starts a retry and stops here; with no
     * retries left, or outside CONNECTING, the failure is reported and newStateB is still
     * processed as a normal report.
     */
    @Override
    public synchronized void onConnectionStateChange(final BluetoothGatt gatt,
                                                     int status,
                                                     final int newStateB) {
        LogBle.N.info("onConnectionStateChange: status = " + status + ", newState = " + newStateB + ".");
        if (status != BluetoothGatt.GATT_SUCCESS) {
            LogBle.N.debug("GATT operation failed in state " + m_state + ".");
            if (willRetryToConnect()) {
                return;
            }
        }
        // Reports that match the current state are ignored. AUTHENTICATING has no GATT
        // counterpart and is never ignored here.
        if (m_state != State.AUTHENTICATING && State.toBluetoothState(m_state) == newStateB) {
            return;
        }
        if (newStateB == BluetoothGatt.STATE_CONNECTED) {
            timestampConnected = System.currentTimeMillis();
            LogBle.N.trace("CONNECTED!!! => " + (timestampConnected - timestampStartConnection) / 1000.0 + "s.");
        } else if (newStateB == BluetoothGatt.STATE_DISCONNECTED) {
            LogBle.N.trace("DISCONNECTED!!! => " + (System.currentTimeMillis() - timestampAuthenticated) / 1000.0 + "s.");
            // Five semicolon-separated phase durations in seconds: connect, discovery,
            // registration, authentication, and time from authentication to disconnect.
            LogBle.N.trace("RESULTS!!! => ; " + (timestampConnected - timestampStartConnection) / 1000.0 + "; " + (timestampDiscovered - timestampConnected) / 1000.0 + "; " + (timestampRegistered - timestampDiscovered) / 1000.0 + "; " + (timestampAuthenticated - timestampRegistered) / 1000.0 + "; " + (System.currentTimeMillis() - timestampAuthenticated) / 1000.0 + ";");
        }

        State newState;
        switch (newStateB) {
            // Closes the GATT handed to this callback and clears the field, after which
            // translateToState reports DISCONNECTED and resets the retry count.
            case BluetoothGatt.STATE_DISCONNECTED:
                if (m_state == State.DISCONNECTED) return;
                newState = State.DISCONNECTED;

                if (gatt != null) {
                    gatt.close();
                    this.gatt = null;
                }

                break;
            case BluetoothGatt.STATE_CONNECTING:
                if (m_state == State.CONNECTING) return;
                newState = State.CONNECTING;
                break;
            // The state is left unchanged here; this branch only starts service discovery on the
            // main looper, and onServicesDiscovered carries the sequence on toward onConnected.
            case BluetoothGatt.STATE_CONNECTED:
                if (m_state == State.CONNECTED) return;
                if (m_state == State.AUTHENTICATING) return;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The field is read again because a disconnect may clear it before the
                        // post runs; if discovery cannot start, the link is dropped and the
                        // DISCONNECTED report cleans up.
                        final BluetoothGatt current = JWNegotiatorInterface.this.gatt;
                        if (current == null) {
                            return;
                        }
                        if (!current.discoverServices()) {
                            LogBle.N.warn("Failed to call discover services");
                            current.disconnect();
                        }
                    }
                });
                return;
            case BluetoothGatt.STATE_DISCONNECTING:
                if (m_state == State.DISCONNECTING) return;
                if (m_state == State.DISCONNECTED) return;
                newState = State.DISCONNECTING;
                break;
            // An unrecognised value keeps the current state, and translateToState then returns at
            // once because nothing changed.
            default:
                newState = m_state;
                break;
        }
        translateToState(newState);
    }

    /**
     * Retries used in the current cycle; reset to 0 only when translateToState moves to
     * DISCONNECTED.
     */
    private int connectionRetryCount = 0;
    private Timer timerConnection;
    private double timestampStartConnection;

    /**
     * Subclasses may override; the default gives each attempt 60 seconds.
     */
    public int getConnectionTimeoutInSeconds() {
        return 60;
    }

    /**
     * Acts only in CONNECTING. With fewer than three retries used, it increments the count, sets
     * m_state to DISCONNECTED directly, which keeps the count and sends no DISCONNECTED report,
     * and calls connect, which reports CONNECTING again and schedules a new attempt; it then
     * returns true. After retries 1, 2 and 3, a fourth failed attempt reports connection failure
     * and returns false. Both callers hold the monitor.
     */
    private boolean willRetryToConnect() {
        LogBle.N.trace("Will try to reconnect...");
        if (m_state == State.CONNECTING) {
            if (connectionRetryCount < 3) {
                connectionRetryCount += 1;

                LogBle.N.debug("Connection retry nr° " + connectionRetryCount);

                m_state = State.DISCONNECTED;
                connect(context);
                return true;
            } else {
                LogBle.N.debug("Aborting...");
                notifyConnectionFailed();
            }
        }
        return false;
    }

    /**
     * Not synchronized itself; every caller in this class holds the monitor. Repeats of the
     * current state are dropped, so listeners receive only changes.
     */
    protected void translateToState(final State s) {
        LogBle.N.debug("translateToState() called with: s = [" + s + "]");
        if (m_state == s) return;
        m_state = s;
        if (s == State.DISCONNECTED) {
            connectionRetryCount = 0;
        }

        // This runs later on the threaded handler, and the close checks m_state at that time
        // rather than s, so the GATT is closed only if the state is still DISCONNECTED then.
        performOnThreadHandler(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // This reports the value s, so each transition is reported in order.
                    listener.onStateChanged(JWNegotiatorInterface.this, s);
                }
                if (m_state == State.DISCONNECTED) {
                    if (gatt != null) {
                        gatt.close();
                        gatt = null;
                    }
                }
            }
        });
    }

    @Override
    public synchronized void onServicesDiscovered(final BluetoothGatt g, int status) {
        LogBle.G.debug("onServicesDiscovered()");
        if (status != BluetoothGatt.GATT_SUCCESS) {
            LogBle.N.warn("Failed to get services: " + status + ".");
            notifyConnectionFailed();
            return;
        }

        timestampDiscovered = System.currentTimeMillis();
        LogBle.N.trace("DISCOVERED!!! => " + (timestampDiscovered - timestampConnected) / 1000.0 + "s.");

        if (!beacon.setServices(g.getServices())) {
            notifyConnectionFailed();
            return;
        }

        LogBle.N.trace("Services discovered. Setting notifications...");

        // An empty list skips registration and moves straight to the MTU step or onConnected.
        if (getSpecificNotificationsToRegister().isEmpty()) {
            proceedAfterNotificationsRegistered();
            return;
        }

        // A null argument selects the first element of the list.
        final BluetoothGattCharacteristic nextSpecificCharacteristicToNotify = getNextSpecificNotificationToRegister(null);
        if(nextSpecificCharacteristicToNotify!=null) {
            boolean success = requestNotification(nextSpecificCharacteristicToNotify);
            if (!success) {
                LogBle.N.error("Can't request notification.");
                notifyConnectionFailed();
            }
        }
    }

    /**
     * Asks for an MTU of 512; the result arrives in onMtuChanged, and a request that cannot be
     * started fails immediately.
     */
    private void requestMtu() {
        LogBle.N.trace("Requesting MTU change...");
        if (!gatt.requestMtu(512)) {
            LogBle.N.warn("Failed to request MTU.");
            notifyConnectionFailed();
        }
    }

    @Override
    public synchronized void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
        LogBle.N.debug("onCharacteristicChanged: "+characteristic.getUuid());
        performOnThreadHandler(new Runnable() {
            @Override
            public void run() {
                onSpecificCharacteristicChanged(characteristic);
            }
        });
    }

    public abstract void onSpecificCharacteristicChanged(BluetoothGattCharacteristic characteristic);

    @Override
    public synchronized void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
        LogBle.N.trace("onCharacteristicWrite: " + characteristic.getUuid() + ". Status is: " + status + ".");
        performOnThreadHandler(new Runnable() {
            @Override
            public void run() {
                onSpecificCharacteristicWrite(characteristic, status);
            }
        });

    }

    public abstract void onSpecificCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status);

    @Override
    public synchronized void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
        LogBle.N.trace("onCharacteristicRead: " + characteristic.getUuid() + ".");
        performOnThreadHandler(new Runnable() {
            @Override
            public void run() {
                onSpecificCharacteristicRead(characteristic, status);
            }
        });

    }

    public abstract void onSpecificCharacteristicRead(BluetoothGattCharacteristic characteristic, int status);

    // characteristics whose notifications are registered one by one
    public abstract List<BluetoothGattCharacteristic> getSpecificNotificationsToRegister();

    /**
     * Returns the element after the one whose UUID matches, the first element for null, and null
     * past the end. i grows before the match test, so it ends at the match index plus one. With
     * [A, B, C]: for B the loop stops at i=2 and returns C; for C, i=3 equals the size and gives
     * null; an unknown UUID also runs out at i=3 and gives null. The list is fetched again each
     * call, so it must keep its order.
     */
    private BluetoothGattCharacteristic getNextSpecificNotificationToRegister(BluetoothGattCharacteristic characteristic){
        List<BluetoothGattCharacteristic> list = getSpecificNotificationsToRegister();
        if(list.isEmpty()){
            return null;
        }

        int i = 0;
        if(characteristic!=null){
            for (BluetoothGattCharacteristic ch : list) {
                i++;
                if(ch.getUuid().equals(characteristic.getUuid())){
                    break;
                }
            }
        }
        if(i==list.size()) return null;
        return list.get(i);
    }

    @Override
    public synchronized void onDescriptorWrite(final BluetoothGatt gatt, BluetoothGattDescriptor descriptor, final int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            LogBle.N.warn("Failed to write " + descriptor.getUuid() + ": " + status + ".");
            notifyConnectionFailed();
            return;
        }
        LogBle.N.trace("Registered for notifications for " + descriptor.getCharacteristic().getUuid());

        final BluetoothGattCharacteristic nextSpecificCharacteristicToNotify = getNextSpecificNotificationToRegister(descriptor.getCharacteristic());
        if(nextSpecificCharacteristicToNotify!=null){
            boolean success = requestNotification(nextSpecificCharacteristicToNotify);
            if (!success) {
                LogBle.N.error("Can't request notification.");
                notifyConnectionFailed();
            }
        } else {
            proceedAfterNotificationsRegistered();
        }
    }

    /**
     * Subclasses return true to add the MTU step before onConnected.
     */
    public boolean shouldRequestLargerMTU(){ return false; };

    /**
     * The last step before onConnected. Without the MTU step, timestampRegistered and
     * timestampAuthenticated get the same time here; with it, this class sets neither.
     */
    private void proceedAfterNotificationsRegistered() {
        if(shouldRequestLargerMTU()) {
            // request higher MTU and wait for the callback
            requestMtu();
        } else {
            timestampAuthenticated = timestampRegistered = System.currentTimeMillis();
            LogBle.N.trace("REGISTERED!!! => " + (timestampRegistered - timestampDiscovered) / 1000.0 + "s.");
            onConnected();  // we are now connected on application level
        }
    }

    @Override
    public synchronized void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        // A non-success status or an MTU below 22 counts as failure and aborts the negotiation.
        if (status == BluetoothGatt.GATT_SUCCESS && mtu >= 22) {
            LogBle.N.trace("MTU successfully changed to " + mtu + ".");
            onConnected();  // we are now connected on application level
        } else {
            LogBle.N.warn("Failed to set proper MTU size.");
            notifyConnectionFailed();
        }
    }

    /**
     * Enables local delivery of notifications, then writes ENABLE_NOTIFICATION_VALUE to the
     * characteristic's NOTIFICATION_DESCRIPTOR_UUID descriptor; the outcome arrives in
     * onDescriptorWrite. Returns false if the descriptor is absent, the value cannot be set, or
     * the write cannot be started.
     */
    private boolean requestNotification(BluetoothGattCharacteristic ch) {
        LogBle.N.trace("Requesting notifications for " + ch.getUuid() + "...");
        gatt.setCharacteristicNotification(ch, true);
        // Only logs the characteristic's existing descriptors and their values.
        for (BluetoothGattDescriptor descr : ch.getDescriptors()) {
            LogBle.N.trace("Found descriptor " + descr.getUuid() + " with value " + Utils.bytesToHex(descr.getValue()));
        }
        final BluetoothGattDescriptor descriptor = ch.getDescriptor(JWBeacon.NOTIFICATION_DESCRIPTOR_UUID);
        if (descriptor == null) {
            LogBle.N.trace("Descriptor not found.");
            return false;
        }

        LogBle.N.trace("Settings notification enabled for descriptor " + descriptor.getUuid() + "...");
        if (!descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            LogBle.N.warn("Cannot set enable notification value.");
            return false;
        }
        return gatt.writeDescriptor(descriptor);
    }

    /**
     * For subclasses to call before a GATT operation; true only with a live client and the
     * CONNECTED state.
     */
    protected boolean confirmConnectionReady() {
        if (gatt == null || m_state != State.CONNECTED) {
            LogBle.N.warn("Connection is not ready.");
            return false;
        }
        return true;
    }

    /**
     * Compares by UUID, so two instances of the same characteristic are equal; two nulls are
     * equal, while exactly one null is not.
     */
    protected boolean isEqual(BluetoothGattCharacteristic ch1, BluetoothGattCharacteristic ch2) {
        return ch1 == ch2 || (ch1 != null && ch2 != null && isEqual(ch1.getUuid(), ch2.getUuid()));
    }

    private boolean isEqual(UUID u1, UUID u2) {
        return u1 == u2 || (u1 != null && u2 != null && u1.equals(u2));
    }

    // callbacks

    public abstract void onConnected();

    // threadHandler
    private ThreadedHandler threadedHandler = new ThreadedHandler("negotiationInterfaceHandler");
    /**
     * Every listener report and characteristic hook in this class goes through this one handler,
     * created with the instance.
     */
    protected void performOnThreadHandler(final Runnable callback) {
        new CallbackPerformer<Runnable>() {
            @Override
            public void callback(Runnable cb) {
                cb.run();
            }
        }.performOnThreadHandler(threadedHandler, callback);
    }

    /**
     * True when any bit of propID is set in property; for example, property 0x0A with propID 0x08
     * gives 0x08, which is true, and with propID 0x10 gives 0, which is false.
     */
    protected boolean confirmProp(int property, int propID) {
        return (property & propID) > 0;
    }

    /**
     * The failure report is queued first, then disconnect runs; callers in this class already hold
     * the monitor, and reentrant locking lets the synchronized disconnect proceed. disconnect does
     * nothing if the state is already DISCONNECTED or DISCONNECTING.
     */
    protected void notifyConnectionFailed() {
        LogBle.N.info("Connection failed. Aborting...");
        performOnThreadHandler(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConnectionFailed(JWNegotiatorInterface.this);
                }
            }
        });
        disconnect();
    }
}
