/*
 * Parses the manufacturer data of an access automation advertisement into a JWScanRecord. Reading
 * is sequential: an optional two-byte company id, measured power, protocol version, brand id,
 * device type id, a length-prefixed installation code, and a flags byte only for newer protocol
 * versions when bytes remain. Unknown or disallowed brands and device types raise
 * InvalidScanRecordException, so a record is built only for the four listed brands with one of the
 * listed device types. The built record always has area type NEAR.
 */
package com.brivemex.sdk.ble.accessautomation.device;

import com.brivemex.sdk.ble.common.device.JWBeacon;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.brivemex.sdk.ble.common.device.JWScanRecord;
import com.brivemex.sdk.ble.common.device.JWScanRecordParser;
import com.brivemex.sdk.ble.common.device.ScanRecordFactory;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

public class JWAccessAutomationScanRecordParserImpl
        implements JWScanRecordParser {

    public JWAccessAutomationScanRecordParserImpl() {

    }

    @Override
    public JWScanRecord parseFromManufacturerData(byte[] manufacturerData)
            throws ScanRecordFactory.InvalidScanRecordException {
        ByteArrayReader byteReader = new ByteArrayReader(manufacturerData);

        // The || short-circuits, so when the first byte is not 0x59 the second is never read;
        // reset then rewinds to index 0. With data 59 00 C5 ... measured power is read at index 2,
        // while with C5 ... it is read at index 0.
        if (byteReader.readByte() != 0x59 ||
                byteReader.readByte() != 0x00) {
            // If company id is different from 0x0059,
            // try to read data starting from first position (no company id
            // at the begining of data).
            byteReader.reset();
        }

        // Read unsigned, so measured power lies in 0 to 255.
        int measuredPower = byteReader.readUnsignedByte();
        // Kept as a signed byte, so values from 0x80 upward are negative and never pass the
        // version check for flags below.
        byte biotProtocolVersion = byteReader.readByte();

        // fromId yields null for an unrecognised id, which is turned into an exception here.
        JWBleDevice.Brand brand = JWBleDevice.Brand.fromId(byteReader.readByte());
        if (brand == null) {
            throw new ScanRecordFactory.InvalidScanRecordException("Invalid brand type found.");
        }

        // Start as null, but every path that gets past the switch has set deviceType to a non-null
        // value and read installationCode.
        JWBleDevice.DeviceType deviceType = null;
        String installationCode = null;
        switch (brand) {
            case FAAC:
            case DAAB:
            case MAGNETIC:
            case ROSSI:
                deviceType = JWBleDevice.DeviceType.fromId(byteReader.readByte());
                if (deviceType == null) {
                    throw new ScanRecordFactory.InvalidScanRecordException("Invalid device type found.");
                }

                switch (deviceType)
                {
                    case ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0:
                    case ACCESS_AUTOMATION_DEVICE_PLUG_ETH_A1:
                    case ACCESS_AUTOMATION_DEVICE_EXT_GSM_A2:
                    case ACCESS_AUTOMATION_DEVICE_EXT_WIFI_A3:
                    case ACCESS_AUTOMATION_DEVICE_EXT_ETH_A4:
                    case ACCESS_AUTOMATION_DEVICE_PLUG_GSM_A5:
                    case ACCESS_AUTOMATION_DEVICE_PLUG_GSM_A6:
                    case ACCESS_AUTOMATION_DEVICE_EXT_GSM_A7:
                    case ACCESS_AUTOMATION_DEVICE_WSC_B0:
                    case ACCESS_AUTOMATION_DEVICE_MWBL_B1:
                    case ACCESS_AUTOMATION_DEVICE_MMBX_B2:
                    case ACCESS_AUTOMATION_DEVICE_WSC_B3:
                    case ACCESS_AUTOMATION_DEVICE_XMBX_B4:
                        // Installation code: one length byte followed by the chars
                        installationCode = byteReader.readLengthAndString();
                        break;

                    default:
                        throw new ScanRecordFactory.InvalidScanRecordException(
                                "Not allowed device type " + deviceType.name());
                }
                break;

            default:
                throw new ScanRecordFactory.InvalidScanRecordException(
                        "Not allowed brand type " + brand.name());
        }

        // if the protocol version is > 1 and data remains, we parse the flags byte.
        byte []flags = null;
        // With version 1 or less, or with nothing left after the installation code, flags stays
        // null; any bytes after the single flags byte are never read.
        if (biotProtocolVersion > 1 &&
            byteReader.getLastReadIndex() < byteReader.getBytes().length) {
            flags = new byte[1];
            flags[0] = byteReader.readByte();
        }

        // The full manufacturerData is stored, including the company id bytes when present, not
        // just the part that was parsed.
        return new JWScanRecord.Builder()
                .setScanRecord(manufacturerData)
                .setDeviceType(deviceType)
                .setBrandType(brand)
                .setProtocolVersion(biotProtocolVersion)
                .setMeasuredPower(measuredPower)
                .setInstallationCode(installationCode)
                .setDeviceAreaType(JWBeacon.AreaType.NEAR)
                .setFlags(flags)
                .build();
    }

}
