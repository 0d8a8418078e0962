/*
 * Runs characteristic reads and writes against an access-automation beacon over one BluetoothGatt
 * connection, one operation at a time. Requests enter through writeRequestChar, which queues a
 * write to either the request or the async-response characteristic. A notification whose first
 * byte is ACK causes the same characteristic to be queued for reading. Completed reads are handed
 * to the Listener as responses, async responses or pushes. A FIFO of Operation objects plus
 * currentOperation serialise the work: executeNext starts the head only when nothing is in flight,
 * and the read and write callbacks call dispatchCurrent for known characteristics to clear the
 * slot and start the next.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBeacon;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload;
import com.brivemex.sdk.ble.common.device.JWBeacon;
import com.brivemex.sdk.ble.common.negotiation.JWNegotiatorInterface;
import com.brivemex.sdk.ble.utils.LogBle;
import com.brivemex.sdk.ble.utils.Utils;

import java.util.LinkedList;
import java.util.List;

public class JWAccessAutomationNegotiatorInterface extends JWNegotiatorInterface<JWAccessAutomationBeacon, JWAccessAutomationNegotiatorInterface.Listener> {
    /**
     * The operation whose GATT read or write is in flight; null means the queue is idle, so the
     * next add starts at once.
     */
    private Operation currentOperation = null;
    /**
     * Pending operations in FIFO order; guarded by locking the list itself as well as this object.
     */
    private final List<Operation> operations = new LinkedList<>();

    JWAccessAutomationNegotiatorInterface(final Context context,
                                          final JWAccessAutomationBeacon beacon,
                                          final Listener listener) {
        super(context, beacon, listener);
    }

    @Override
    public void onConnected() {
        // Only moves the base state machine to CONNECTED; no queued work is started here.
        translateToState(State.CONNECTED);
    }

    // Writing
    boolean writeRequestChar(final byte[] value, final boolean isAsync) {
        // isAsync picks the target characteristic, and the write is only queued, so the returned
        // true means queued, not sent; the outcome arrives later as onRequestSent or
        // onRequestFailed.
        if (isAsync) {
            addWriteToQueue(this.beacon.getAsyncResponseChar(), value);
        } else {
            addWriteToQueue(this.beacon.getRequestChar(), value);
        }

        return true;
    }

    private boolean writeChar(BluetoothGattCharacteristic characteristic,
                              byte[] value) {
        boolean res = false;
        // A missing characteristic gets no GATT callback, so the failure is reported here and
        // dispatchCurrent releases the queue directly.
        if (characteristic == null) {
            this.listener.onRequestFailed(ErrorCode.OUTGOING_ERROR);
            dispatchCurrent();
            return res;
        }

        // The not-ready and no-write-property cases go through the write callback with
        // GATT_FAILURE, which notifies the listener for request and async characteristics and then
        // dispatches the next operation.
        if (!this.confirmConnectionReady()) {
            this.onSpecificCharacteristicWrite(characteristic, BluetoothGatt.GATT_FAILURE);
            return res;
        }

        if (!this.confirmProp(characteristic.getProperties(), BluetoothGattCharacteristic.PROPERTY_WRITE)) {
            this.onSpecificCharacteristicWrite(characteristic, BluetoothGatt.GATT_FAILURE);
            return res;
        }

        // WRITE_TYPE_DEFAULT is a write with response, so a write callback follows and drives
        // dispatchCurrent.
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        if (characteristic.setValue(value) && gatt.writeCharacteristic(characteristic)) {
            res = true;
        }

        LogBle.N.debug("writeChar [" + characteristic.getUuid() + "] => (" + res + ") " + Utils.bytesToHex(value));

        // When setValue or writeCharacteristic refuses, the stack sends no callback, so the write
        // callback path is entered by hand with GATT_FAILURE.
        if (!res) {
            this.onCharacteristicWrite(gatt, characteristic, BluetoothGatt.GATT_FAILURE);
        }

        return res;
    }

    // Reading
    private boolean readRequestChar() {
        // Only queues the read; the value reaches the listener later through
        // onSpecificCharacteristicRead.
        this.addReadToQueue(this.beacon.getRequestChar());
        return true;
    }

    private boolean readAsyncResponseChar() {
        this.addReadToQueue(this.beacon.getAsyncResponseChar());
        return true;
    }

    private void readPushChar() {
        this.addReadToQueue(this.beacon.getPushChar());
    }

    /**
     * The real-time characteristic is not in getSpecificNotificationsToRegister, so its data
     * arrive only through reads queued here.
     */
    void readRealTimeChar() {
        this.addReadToQueue(this.beacon.getRealTimeChar());
    }

    synchronized private void addWriteToQueue (final BluetoothGattCharacteristic characteristic, final byte[] data) {
        synchronized (this.operations) {
            // The type field reuses PROPERTY_WRITE, the same constant used for the property check,
            // so executeNext can tell writes from reads.
            this.operations.add(new Operation(characteristic, data, BluetoothGattCharacteristic.PROPERTY_WRITE));
        }
        // executeNext starts the new entry only if nothing is in flight; otherwise it waits in the
        // list.
        executeNext();
    }

    synchronized private void addReadToQueue (final BluetoothGattCharacteristic characteristic) {
        synchronized (this.operations) {
            // Read entries carry null data and PROPERTY_READ as their type.
            this.operations.add(new Operation(characteristic, null, BluetoothGattCharacteristic.PROPERTY_READ));
        }
        executeNext();
    }

    synchronized private void executeNext() {
        synchronized (this.operations) {
            // Example: while a read is in flight and a write is queued, any further add returns
            // here; when the read callback calls dispatchCurrent, currentOperation becomes null
            // and the write is removed from index 0 and started.
            if (this.currentOperation != null) {
                return;
            }
            if (!this.operations.isEmpty()) {
                // currentOperation is set before the GATT call because the failure paths inside
                // readChar and writeChar re-enter dispatchCurrent and executeNext on the same
                // thread; the locks are reentrant, so the next operation starts from within that
                // call.
                this.currentOperation = this.operations.remove(0);
                if (this.currentOperation.type == BluetoothGattCharacteristic.PROPERTY_READ) {
                    this.readChar(this.currentOperation.characteristic);
                } else {
                    this.writeChar(this.currentOperation.characteristic, this.currentOperation.data);
                }
            }
        }
    }

    synchronized private void dispatchCurrent() {
        synchronized (this.operations) {
            // Clearing the slot is what lets executeNext pick the next entry; until this runs,
            // every newly added operation only waits.
            this.currentOperation = null;
        }
        executeNext();
    }

    private boolean readChar(final BluetoothGattCharacteristic characteristic) {
        // A null characteristic cannot be matched by any callback, so the queue is released
        // directly and nothing is reported to the listener.
        if (characteristic == null) {
            dispatchCurrent();
            return false;
        }

        // As for writes, these refusals are routed through the read callback with GATT_FAILURE so
        // the listener hears of them and the queue advances.
        if (!this.confirmConnectionReady()) {
            this.onSpecificCharacteristicRead(characteristic, BluetoothGatt.GATT_FAILURE);
            return false;
        }

        if (!this.confirmProp(characteristic.getProperties(), BluetoothGattCharacteristic.PROPERTY_READ)) {
            this.onSpecificCharacteristicRead(characteristic, BluetoothGatt.GATT_FAILURE);
            return false;
        }

        boolean res = gatt.readCharacteristic(characteristic);
        LogBle.N.debug("readChar [" + characteristic.getUuid() + "] => (" + res + ")");

        // A refused readCharacteristic gets no stack callback, so the read callback path is
        // entered with GATT_FAILURE.
        if (!res) {
            this.onCharacteristicRead(gatt, characteristic, BluetoothGatt.GATT_FAILURE);
        }

        return res;
    }

    /////////////////////////////////////////////////
    ////////////////////////////////// Characteristic

    @Override
    synchronized public void onSpecificCharacteristicChanged(final BluetoothGattCharacteristic characteristic) {
        // Unknown characteristics are ignored. data[0] is a result byte: ACK queues a read of the
        // same characteristic, NACK fails a pending request or async request, and any other value
        // is dropped.
        final JWBeacon.BleAtt charName = this.getCharName(characteristic);
        if (charName == null) {
            return;
        }

        byte[] data = characteristic.getValue();
        LogBle.N.debug("onSpecificCharacteristicChanged [" + characteristic.getUuid() + "] -> " + Utils.bytesToHex(data));

        ResponsePayload.Result result = null;
        // fromId is only consulted when at least one byte arrived; a null or empty value leaves
        // result null and is dropped by the next check.
        if (data != null && data.length >= 1) {
            result = ResponsePayload.Result.fromId(data[0]);
        }

        if (result != ResponsePayload.Result.ACK && result != ResponsePayload.Result.NACK) {
            return;
        }

        if (result == ResponsePayload.Result.ACK) {
            // A first call-back just to signal that data are ready for reading on the char:
            // Read them immediately
            switch (charName) {
                case UUID_TAS_REQUEST_CHAR:
                    if (!this.readRequestChar()) {
                        this.listener.onRequestFailed(ErrorCode.INCOMING_ERROR);
                    }
                    break;

                case UUID_TAS_ASYNC_RESPONSE_CHAR:
                    if (!this.readAsyncResponseChar()) {
                        this.listener.onRequestFailed(ErrorCode.INCOMING_ERROR);
                    }
                    break;

                case UUID_TAS_PUSH_CHAR:
                    this.readPushChar();
                    break;
            }
        } else {
            // A NACK on the push characteristic raises nothing; only the request and
            // async-response channels report INCOMING_ERROR.
            switch (charName) {
                case UUID_TAS_REQUEST_CHAR:
                case UUID_TAS_ASYNC_RESPONSE_CHAR:
                    this.listener.onRequestFailed(ErrorCode.INCOMING_ERROR);
                    break;
            }
        }
    }

    /**
     * Reports an outcome only for request and async-response writes; for the other known
     * characteristics it just advances the queue.
     */
    @Override
    synchronized public void onSpecificCharacteristicWrite(final BluetoothGattCharacteristic characteristic,
                                                           final int status) {
        JWBeacon.BleAtt charName = this.getCharName(characteristic);
        if (charName == null) {
            return;
        }

        LogBle.N.debug("onSpecificCharacteristicWrite [" + characteristic.getUuid() + "]: " + status);

        // Any status other than GATT_SUCCESS, including the GATT_FAILURE injected by writeChar,
        // counts as an error.
        final boolean isError = (status != BluetoothGatt.GATT_SUCCESS) ? true : false;

        switch (charName) {
            case UUID_TAS_REQUEST_CHAR:
            case UUID_TAS_ASYNC_RESPONSE_CHAR:
                if (isError) {
                    this.listener.onRequestFailed(ErrorCode.OUTGOING_ERROR);
                } else {
                    this.listener.onRequestSent();
                }
                break;
        }

        dispatchCurrent();
    }

    /**
     * Request reads go to onResponseReceived and async-response reads to onAsyncResponseReceived.
     * Push and real-time reads reach onPushReceived only when they succeed and are non-empty, so a
     * failed or empty push read is silent.
     */
    @Override
    synchronized public void onSpecificCharacteristicRead(final BluetoothGattCharacteristic characteristic,
                                                          final int status) {
        final JWBeacon.BleAtt charName = this.getCharName(characteristic);
        if (charName == null) {
            return;
        }

        byte[] data = characteristic.getValue();
        LogBle.N.debug("readChar [" + characteristic.getUuid() + "]: " + status + " -> " + Utils.bytesToHex(data));

        final boolean isError = (status != BluetoothGatt.GATT_SUCCESS) ? true : false;

        switch (charName) {
            case UUID_TAS_REQUEST_CHAR:
                if (isError) {
                    listener.onRequestFailed(ErrorCode.INCOMING_ERROR);
                } else {
                    listener.onResponseReceived(data);
                }
                break;

            case UUID_TAS_ASYNC_RESPONSE_CHAR:
                if (isError) {
                    listener.onRequestFailed(ErrorCode.INCOMING_ERROR);
                } else {
                    listener.onAsyncResponseReceived(data);
                }
                break;

            case UUID_TAS_PUSH_CHAR:
            case UUID_TAS_REAL_TIME_CHAR:
                if (!isError && data != null && data.length > 0) {
                    listener.onPushReceived(data);
                }
                break;
        }

        dispatchCurrent();
    }

    /**
     * Registers request, async-response and push only; the real-time characteristic is left out,
     * so it is read only on demand.
     */
    @Override
    public List<BluetoothGattCharacteristic> getSpecificNotificationsToRegister() {
        List<BluetoothGattCharacteristic> res = new LinkedList<>();
        res.add(this.beacon.getRequestChar());
        res.add(this.beacon.getAsyncResponseChar());
        res.add(this.beacon.getPushChar());
        return res;
    }

    // Returns: null if characteristic is not known.
    private JWBeacon.BleAtt getCharName(final BluetoothGattCharacteristic characteristic) {
        // Compares with isEqual against the beacon's four characteristics in a fixed order; the
        // first match decides the name.
        if (isEqual(characteristic, this.beacon.getRequestChar())) {
            return JWBeacon.BleAtt.UUID_TAS_REQUEST_CHAR;
        } else if (isEqual(characteristic, this.beacon.getAsyncResponseChar())) {
            return JWBeacon.BleAtt.UUID_TAS_ASYNC_RESPONSE_CHAR;
        } else if (isEqual(characteristic, this.beacon.getPushChar())) {
            return JWBeacon.BleAtt.UUID_TAS_PUSH_CHAR;
        } else if (isEqual(characteristic, this.beacon.getRealTimeChar())) {
            return JWBeacon.BleAtt.UUID_TAS_REAL_TIME_CHAR;
        } else {
            return null;
        }
    }

    @Override
    public int getConnectionTimeoutInSeconds() {
        // Connection timeout value handed to the base class, in seconds.
        return 10;
    }

    @Override
    public boolean shouldRequestLargerMTU() {
        // Opts in to the base class's larger-MTU request.
        return true;
    }

    /**
     * Queue entry whose fields are fixed at construction; type holds PROPERTY_READ or
     * PROPERTY_WRITE, and data is null for reads.
     */
    class Operation {
        final BluetoothGattCharacteristic characteristic;
        final byte[] data;
        final int type; // read or write
        Operation(final BluetoothGattCharacteristic characteristic, final byte[] data, final int type) {
            this.characteristic = characteristic;
            this.data = data;
            this.type = type;
        }
    }

    /**
     * Listener methods are called from inside this class's synchronized methods, so they run
     * holding its lock; onRequestFailed carries OUTGOING_ERROR for write problems and
     * INCOMING_ERROR for read or NACK problems.
     */
    public interface Listener extends JWNegotiatorInterface.Listener<JWAccessAutomationNegotiatorInterface> {
        void onAsyncResponseReceived(final byte[] data);

        void onPushReceived(final byte[] data);

        void onRequestFailed(final ErrorCode errorCode);

        void onRequestSent();

        void onResponseReceived(final byte[] data);
    }
}
