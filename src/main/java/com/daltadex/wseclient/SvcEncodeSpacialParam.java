/*
 * Mutable per-layer encoding settings. isMeSame compares all five fields and throws
 * NullPointerException for null. clone() is a shallow field copy, and since Cloneable is
 * implemented the AssertionError branch cannot occur.
 */
package com.daltadex.wseclient;

/**
 * Encoding parameters of one spatial layer.
 */
public class SvcEncodeSpacialParam implements Cloneable {
    public int mWidth;
    public int mHeight;
    public int mFrameRate;
    public int mBitrate;
    public int mProfileLevel;

    public boolean isMeSame(SvcEncodeSpacialParam other) {
        return mWidth == other.mWidth && mHeight == other.mHeight && mFrameRate == other.mFrameRate
                && mBitrate == other.mBitrate && mProfileLevel == other.mProfileLevel;
    }

    @Override
    public SvcEncodeSpacialParam clone() {
        try {
            return (SvcEncodeSpacialParam) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
