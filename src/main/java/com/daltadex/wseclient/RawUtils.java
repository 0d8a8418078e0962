/*
 * Colour-space helpers for raw video. The CS_ constants give a local numbering, and the mapping
 * methods convert camera ImageFormat and MediaCodec colour values into it. The downsample and crop
 * helpers forward to native code through LeJNI.
 */
package com.daltadex.wseclient;

import android.graphics.ImageFormat;

import java.io.FileOutputStream;

class RawUtils {
    public static final int CS_UNKNOWN = 0;
    public static final int CS_I420 = 1;
    public static final int CS_YV12 = 2;
    public static final int CS_NV12 = 3;
    public static final int CS_NV21 = 4;
    public static final int CS_YUY2 = 5;


    public static final int CS_RGB24 = 6;
    public static final int CS_BGR24 = 7;
    public static final int CS_RGB24Flip = 8;
    public static final int CS_BGR24Flip = 9;

    public static final int CS_RGBA32 = 10;
    public static final int CS_BGRA32 = 11;
    public static final int CS_ARGB32 = 12;
    public static final int CS_ABGR32 = 13;
    public static final int CS_RGBA32Flip = 14;
    public static final int CS_RBGRA32Flip = 15;
    public static final int CS_ARGB32Flip = 16;
    public static final int CS_ABRG32Flip = 17;

    private static FileOutputStream mFOS = null;

    /**
     * Only the four 4:2:0 formats have a size: a 640x480 NV21 frame, for example, is 640*480*1.5 =
     * 460800 bytes. Every other code, including YUY2 and all the RGB formats, returns 0.
     */
    public static float BytesPerPixel(int type) {
        switch (type) {
            case CS_I420:
            case CS_YV12:
            case CS_NV12:
            case CS_NV21:
                return 1.5f;

            default:
                break;
        }

        return 0.0f;
    }

    /**
     * Needs LeJNI.setVP to have been called first, because the native call uses that handle.
     */
    public static void YuvDownsample(int colorSpace, byte[] source, int sw, int sh, int ss, byte[] dest, int dw, int dh, int ds)
    {
        LeJNI.videoDownsample(colorSpace, source, sw, sh, ss, dest, dw, dh, ds);
    }

    public static int doVideoCrop(byte[] src, int sw, int sh, int sx, int sy,
                                  int stride, int striped, byte[] dst, int dw, int dh, int dx, int dy, int ds) {
        return LeJNI.videoCrop(src, sw, sh, sx, sy, stride, striped, dst, dw, dh, dx, dy, ds);
    }

    // Copies length1 bytes of byte_1 and then length2 bytes of byte_2 into byte_3
    public static void byteMerger(byte[] byte_1, int length1, byte[] byte_2, int length2, byte[] byte_3){
        // Without the copy, writing byte_1 into byte_3 would overwrite the start of byte_2 before
        // it is read. With length1 = 3, for example, byte_3[0..2] would change before those bytes
        // are copied to offset 3.
        if (byte_2 == byte_3)
            byte_2 = byte_2.clone();
        System.arraycopy(byte_1,0,byte_3,0,length1);
        System.arraycopy(byte_2,0,byte_3,length1,length2);
    }

    /**
     * Only the NV21 and YV12 camera formats are recognised, and all others give CS_UNKNOWN.
     */
    public static int mapImageFormat2Unique(int imageFormat) {
        switch (imageFormat) {
            case ImageFormat.NV21: return CS_NV21;
            case ImageFormat.YV12: return CS_YV12;
            default: return CS_UNKNOWN;
        }
    }

    // MediaCodec color formats: 19 planar, 20 packed planar, 21 semi-planar,
    // 39 packed semi-planar, plus two vendor semi-planar formats
    public static int mapMCsColorFormat2Unique(int mcsColorFormat) {
        switch (mcsColorFormat) {
            // 39 maps to CS_NV21, while 21 and both vendor values map to CS_NV12.
            case 39: return CS_NV21;
            case 19: return CS_I420;
            case 20: return CS_YV12;
            case 21: return CS_NV12;
            case 0x7F000100: return CS_NV12;
            case 0x7FA30C00: return CS_NV12;
            default: return CS_UNKNOWN;
        }
    }

    /**
     * A coarser mapping: both planar formats give YV12, and every other value, unknown ones
     * included, falls back to NV21.
     */
    public static int mapMCsColorFormat2ImageFormat(int mcsColorFormat){
        switch (mcsColorFormat) {
            case 19:
            case 20: return ImageFormat.YV12;
            default: return ImageFormat.NV21;
        }
    }
}
