/*
 * Holds a status response for one access point and converts it to and from bytes, layered on
 * AccessPointIdxResponsePayload, whose own bytes come first in both directions. parse fills the
 * fields in a fixed order, and only when the response is an ACK. The input and output flag loops
 * run only while extendedInputsOutputs returns true, which subclasses can turn off, and a block of
 * trailing fields tolerates a short message. toBytes writes the same order up to maxPeople,
 * without logic or radioIdx, and writes zero for null numbers. Most setters are private, while
 * inputs and outputs stay publicly assignable.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response

import com.brivemex.sdk.ble.utils.ByteArrayReader
import java.io.UnsupportedEncodingException

open class GetStatusResponsePayload : AccessPointIdxResponsePayload {

    constructor() : super() {
        inputs = BooleanArray(INPUTS_NUMBER)
        outputs = BooleanArray(OUTPUTS_NUMBER)
    }

    /**
     * Starts from fresh arrays of 20 inputs and 2 outputs, then keeps a longer argument only as
     * its first 20 or 2 entries. A shorter or equal array is stored by reference, so a 10-entry
     * inputs array stays 10 long, and toBytes and parse then handle only 10 input flags.
     */
    constructor(
        accessIdx         : Int,
        logicalStatus     : Int?,
        modfun            : Int?,
        totalCyclesCount  : Long?,
        relativeCyclesCount  : Long?,
        liveEnabled       : Boolean,
        inputs            : BooleanArray?,
        outputs           : BooleanArray?,
        isInMaintenance   : Boolean,
        maintenanceUuidm  : String?,
        currentPeople     : Int,
        maxPeople         : Int,
        hasNetworkConnection : Boolean,
        hasMqttConnection    : Boolean
    ) : super(accessIdx) {
        this.inputs = BooleanArray(INPUTS_NUMBER)
        this.outputs = BooleanArray(OUTPUTS_NUMBER)
        this.logicalStatus = logicalStatus
        this.modfun = modfun
        this.totalCyclesCount = totalCyclesCount
        this.relativeCyclesCount = relativeCyclesCount
        this.isLiveEnabled = liveEnabled
        if (inputs != null) {
            this.inputs = if (inputs.size > this.inputs.size) inputs.copyOfRange(0, this.inputs.size) else inputs
        }
        if (outputs != null) {
            this.outputs = if (outputs.size > this.outputs.size) outputs.copyOfRange(0, this.outputs.size) else outputs
        }
        this.hasNetworkConnection = hasNetworkConnection
        this.hasMqttConnection = hasMqttConnection
        this.isInMaintenance = isInMaintenance
        this.maintenanceUuidm = maintenanceUuidm
        this.currentPeople = currentPeople
        this.maxPeople = maxPeople
    }

    /**
     * Property initializers run before the secondary constructor bodies, so these sizes are
     * already set when the constructors allocate the arrays.
     */
    private val INPUTS_NUMBER = 20
    private val OUTPUTS_NUMBER = 2

    var inputs = BooleanArray(INPUTS_NUMBER)
    var outputs = BooleanArray(OUTPUTS_NUMBER)
    var logicalStatus : Int? = null
        private set
    var modfun : Int? = null
        private set
    var totalCyclesCount : Long? = null
        private set
    var relativeCyclesCount : Long? = null
        private set
    var isLiveEnabled = false
        private set
    var logic : Int? = null
        private set
    var radioIdx : Int? = null
        private set
    private var hasNetworkConnection = false
    private var hasMqttConnection = false
    var isInMaintenance = false
        private set
    var maintenanceUuidm : String? = null
        private set
    var currentPeople : Int? = null
        private set
    var maxPeople : Int? = null
        private set

    fun hasNetworkConnection() = this.hasNetworkConnection
    fun hasMqttConnection() = this.hasMqttConnection

    @Throws(UnsupportedEncodingException::class)
    override fun toBytes() : ByteArray {
        return with(com.brivemex.sdk.ble.utils.ByteArray(super.toBytes())) {
            // A null number is written as 0, so a null field and a real zero give the same bytes.
            add(logicalStatus?.toByte() ?: 0.toByte())
            add(modfun?.toByte() ?: 0.toByte())
            addInt(totalCyclesCount ?: 0.toLong())
            addInt(relativeCyclesCount ?: 0.toLong())
            addBoolean(isLiveEnabled)
            // Each array entry is written as one boolean, so the byte count follows the current
            // array sizes rather than a fixed 20 and 2.
            inputs.forEach { addBoolean(it) }
            outputs.forEach { addBoolean(it) }
            addBoolean(hasNetworkConnection)
            addBoolean(hasMqttConnection)
            addBoolean(isInMaintenance)
            addLengthAndData(maintenanceUuidm)
            addShort(currentPeople ?: 0)
            addShort(maxPeople ?: 0)
            toBytes()
        }
    }

    open fun extendedInputsOutputs() : Boolean {
        return true
    }

    override fun parse(byteArrayReader: ByteArrayReader) {
        super.parse(byteArrayReader)
        // A non-ACK response stops after the base fields, leaving every field here at its previous
        // value.
        if (!isACK()) return
        logicalStatus = byteArrayReader.readUnsignedByte()
        modfun = byteArrayReader.readUnsignedByte()
        totalCyclesCount = byteArrayReader.readInt()
        relativeCyclesCount = byteArrayReader.readInt()
        // Any value above zero after toInt counts as live; zero or a negative value gives false.
        isLiveEnabled = byteArrayReader.readByte().toInt() > 0
        if (extendedInputsOutputs()) {
            // The loops read as many booleans as the arrays currently hold, so the array sizes
            // define the wire layout.
            repeat(inputs.size) {
                inputs[it] = byteArrayReader.readBoolean()
            }
            repeat(outputs.size) {
                outputs[it] = byteArrayReader.readBoolean()
            }
        }
        hasNetworkConnection = byteArrayReader.readBoolean()
        hasMqttConnection = byteArrayReader.readBoolean()
        try { //missing trailing fields are ignored
            // An exception from any of these four reads is swallowed. Fields read before it keep
            // their new values, and the rest keep what they had, such as null or false on a fresh
            // object.
            isInMaintenance = byteArrayReader.readBoolean()
            maintenanceUuidm = byteArrayReader.readLengthAndString()
            currentPeople = byteArrayReader.readUnsignedShort()
            maxPeople = byteArrayReader.readUnsignedShort()
        } catch (e : Exception) { }
        // These two reads sit outside the try, so a message that ends here makes parse throw.
        if (isProtocolVersionGreater(6)) {
            logic = byteArrayReader.readByte().toInt()
            radioIdx = byteArrayReader.readShort()
        }
    }

}
