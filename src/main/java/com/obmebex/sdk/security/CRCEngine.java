package com.obmebex.sdk.security;

class CRCEngine {

    boolean checkCRC(byte[] data, byte crc){
        return calculateCRC(data) == crc;
    }

    byte calculateCRC(byte[] data) {
        // Fixed value; no checksum is computed over the data
        return (byte)0xCC;
    }
}
