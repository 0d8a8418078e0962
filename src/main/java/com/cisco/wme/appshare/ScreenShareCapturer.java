/*
 * Captures the device screen through a MediaProjection-backed mirroring virtual display and hands
 * each frame to native code. initCaptureProjectionContext obtains the projection; startCapture
 * then installs a rotation listener, starts a handler thread and calls resetupCaptureContext,
 * which builds a capture surface and a virtual display onto it. The surface is either an RGBA_8888
 * ImageReader, whose frames are throttled by needDiscard and passed to
 * ScreenShareNative.OnCaptureData, or, when the HW encoder is enabled, a SurfaceTexture whose
 * frames go to RenderThread. Rotation and size changes rebuild the surface and display, usually by
 * posting to the handler thread. mRenderLock serializes frame delivery, rebuilds and teardown.
 */
package com.cisco.wme.appshare;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.daltadex.wseclient.WseEngine;
import com.daltadex.wseclient.WseLog;
import com.daltadex.wseclient.grafika.RenderThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

public class ScreenShareCapturer implements SurfaceTexture.OnFrameAvailableListener {
    private static final String LOG_TAG = ScreenShareContext.traceTag + "," + "[ScreenShareCapturer]";
    /**
     * Held by frame delivery, posted rebuilds, startCapture, stopCapture and projection stop, so
     * surfaces and the virtual display are never torn down while a frame from them is being read.
     */
    private final ReentrantLock mRenderLock = new ReentrantLock();

    /**
     * Registered by initCaptureProjectionContext; when the system ends the projection, all capture
     * state including the projection itself is released under the lock.
     */
    private class MediaProjectionCallback extends MediaProjection.Callback {

        @Override
        public void onStop() {
            WseLog.i(LOG_TAG, "MediaProjection.Callback >> MediaProjectionCallback onStop");
            mRenderLock.lock();
            // This also nulls mMediaProjection and clears mProjectionContextInited, so
            // startCapture returns -1 until initCaptureProjectionContext runs again.
            cleanUpCapture();
            mRenderLock.unlock();
        }
    }

    /**
     * Finds the largest power of two for which both halved dimensions, divided by it, still exceed
     * the request; for example 2000x1500 with 500x500 halves to 1000x750, passes at 1 (750 > 500),
     * fails at 2 (375), and returns 2. Returns 1 when the image is within the request in both
     * dimensions.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;

        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * quitSafely lets messages already due run before the looper stops; nulling mHandler makes any
     * queued rebuild runnable see a different handler and skip its rebuild.
     */
    private void cleanImageReaderHandler() {
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        }
        if (mHandler != null) {
            mHandler = null;
        }
    }


    /**
     * Zeroing the output size makes the next delivered frame log its size again.
     */
    private void cleanVirtualDisplay() {
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        mCaptureOutputWidth = 0;
        mCaptureOutputHeight = 0;
    }

    /**
     * Returns without a display when no capture surface exists, which resetupCaptureContext
     * detects through a null mVirtualDisplay. AUTO_MIRROR copies the default display's contents at
     * the orientation-adjusted size from updateCurCaptureSize.
     */
    private void createVirtualDisplay() {
        if (getCaptureSurface() == null) {
            return;
        }

        if (mVirtualDisplay != null) {
            cleanVirtualDisplay();
        }

        updateCurCaptureSize();

        WseLog.i(LOG_TAG, "Create VirtualDisplay Width=" + mCurCaptureWidth + ",Height=" + mCurCaptureHeight);
        mVirtualDisplay = mMediaProjection.createVirtualDisplay
                ("SCREEN-SHARING-WME",
                        mCurCaptureWidth, mCurCaptureHeight, mScreenDensity,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                        getCaptureSurface(),
                        null /*Callbacks*/,
                        null /*Handler*/);
    }

    /**
     * Overwrites the first three bytes of each pixel in a vertical band centred on the image with
     * 0xff, 0, 0, treating each pixel as four bytes and stepping rows by the row stride; for width
     * 1080 the band covers x = 405 to 674, a quarter of the width.
     */
    private void debugCaptureData(Image mImage) {
        Image.Plane[] planes = mImage.getPlanes();
        if (planes[0].getBuffer()==null) return;

        ByteBuffer buf = planes[0].getBuffer();
        buf.rewind();
        int width = mImage.getWidth();
        int height= mImage.getHeight();
        int rowPadding = planes[0].getRowStride();

        int nPixelPos = 0;
        int nw2 = width / 2;
        int nw8 = nw2 / 4;
        for (int y=0;y<height;y++) {
            for (int x=nw2-nw8;x<nw2+nw8;x++) {
                int nArgbPos = x*4+nPixelPos;
                buf.put(nArgbPos,(byte)0xff);
                buf.put(nArgbPos+1,(byte)0);
                buf.put(nArgbPos+2,(byte)0);
            }
            nPixelPos += rowPadding;
        }
    }

    /**
     * Writes the latest image as a JPEG into external storage as myscreenN.jpeg, handling only
     * JPEG and RGBA_8888 readers. The counter runs 0 to 100: after writing myscreen100 it becomes
     * 101 and resets to 0, so later captures overwrite earlier files.
     */
    private void deliverImageReaderIntoFile(ImageReader reader) {
        FileOutputStream fos = null;
        Bitmap bitmap = null;
        Image image = null;
        try {
            WseLog.i(LOG_TAG, "enter saveImageReaderIntoFile");

            image = reader.acquireLatestImage();

            if (image != null) {
                image.getFormat();
                Image.Plane[] planes = image.getPlanes();

                if (planes[0].getBuffer()==null) {
                    return;
                }

                ByteBuffer buf = planes[0].getBuffer();
                buf.rewind();

                String fileName = "/myscreen"+ mCount + ".jpeg";
                mCount  ++;
                if (mCount > 100) {
                    mCount = 0;
                }

                File imageFile = new File(Environment.getExternalStorageDirectory(),fileName);

                fos = new FileOutputStream(imageFile);

                WseLog.i(LOG_TAG, "saveImageReaderIntoFile >> image saved in"+Environment.getExternalStorageDirectory()+fileName);

                boolean bImageSaved = false;
                int width = image.getWidth();
                int height = image.getHeight();
                // A fresh DisplayMetrics is only used to give the created bitmap a density.
                DisplayMetrics dm = new DisplayMetrics();

                int nFormat = reader.getImageFormat();

                switch (nFormat) {

                    case ImageFormat.JPEG: {
                        int length = buf.remaining();
                        byte[] data = new byte[length];
                        buf.get(data);
                        buf.rewind();

                        // First decode with inJustDecodeBounds=true to check dimensions
                        final BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        // With inJustDecodeBounds set, this call only fills outWidth and outHeight
                        // for calculateInSampleSize.
                        BitmapFactory.decodeByteArray(data, 0, length, options);

                        // Calculate inSampleSize
                        options.inSampleSize = calculateInSampleSize(options, 500, 500);

                        // Decode the full bitmap
                        options.inJustDecodeBounds = false;
                        bitmap = BitmapFactory.decodeByteArray(data, 0, length);
                        if (bitmap != null) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        }
                        bImageSaved = true;
                        break;
                    }
                    case ImageFormat.RGB_565:
                        break;
                    case ImageFormat.NV21:
                        break;
                    case ImageFormat.YV12:
                        break;
                    case ImageFormat.FLEX_RGBA_8888:
                        break;
                    case ImageFormat.FLEX_RGB_888:
                        break;
                    case PixelFormat.RGBA_8888: {
                        // rowPadding is the unused bytes after each row's last pixel; for example
                        // width 1080, pixelStride 4 and rowStride 4352 give 4352 - 4320 = 32.
                        int pixelStride = planes[0].getPixelStride();
                        int rowStride = planes[0].getRowStride();
                        int rowPadding = rowStride - pixelStride * width;

                        bitmap = Bitmap.createBitmap(dm, width, height, Bitmap.Config.ARGB_8888);

                        int pos = 0, i, j;


                        // pos advances by pixelStride per pixel and by rowPadding per row, so it
                        // lands on the start of every row; each RGBA quadruple is repacked into
                        // the ARGB int that setPixel expects.
                        for (i = 0; i < height; i++) {
                            for (j = 0; j < width; j++) {
                                int pixel = 0;
                                pixel |= (buf.get(pos) & 0xff) << 16;     // R
                                pixel |= (buf.get(pos + 1) & 0xff) << 8;  // G
                                pixel |= (buf.get(pos + 2) & 0xff);       // B
                                pixel |= (buf.get(pos + 3) & 0xff) << 24; // A
                                bitmap.setPixel(j, i, pixel);
                                pos += pixelStride;
                            }
                            pos += rowPadding;
                        }

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        bImageSaved = true;
                        break;
                    }
                    default:
                        break;
                }

                if (bImageSaved) {
                    WseLog.i(LOG_TAG, "saveImageReaderIntoFile >> done ");
                } else {
                    WseLog.i(LOG_TAG, "saveImageReaderIntoFile >> don's support format =" + nFormat);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
            if (bitmap != null) {
                bitmap.recycle();
            }
            // Closing returns the image to the reader, which lets acquireLatestImage keep working
            // once the reader's maximum number of images would otherwise be held.
            if (image != null) {
                image.close();
            }
        }
    }

    /**
     * Runs on the ImageReader handler thread under mRenderLock. The image is acquired before
     * needDiscard so that dropped frames are also taken from the reader and closed in finally.
     */
    private void deliverImageReaderToCapture(ImageReader reader) {
        Image image = null;
        try {
            ScreenShareCaptureDataPackage captureFrame = new ScreenShareCaptureDataPackage();

            int nFormat = reader.getImageFormat();

            switch (nFormat) {

                case PixelFormat.RGBA_8888: {
                    image = reader.acquireLatestImage();
                    if (image == null) {
                        break;
                    }

                    if(needDiscard()) {
                        break;
                    }

                    Image.Plane[] planes = image.getPlanes();
                    if (planes[0].getBuffer()==null) {
                        break;
                    }

                    ByteBuffer buf = planes[0].getBuffer();
                    // Despite its name this holds the full row stride in bytes, which the native
                    // side receives as nRowStride to step between rows.
                    int rowPadding = planes[0].getRowStride();
                    captureFrame.nFormat = ScreenShareCaptureDataPackage.ScreenShareCaptureDataFormat.RGBA;
                    captureFrame.nWidth = image.getWidth();
                    captureFrame.nHeight = image.getHeight();
                    // The frame references the image's own plane buffer; the image is closed in
                    // finally after OnCaptureData returns.
                    captureFrame.data = buf;
                    captureFrame.nRowStride = rowPadding;
                    if(mCaptureOutputWidth != captureFrame.nWidth || mCaptureOutputHeight != captureFrame.nHeight ) {
                        mCaptureOutputWidth = captureFrame.nWidth;
                        mCaptureOutputHeight = captureFrame.nHeight;
                        WseLog.i(LOG_TAG,"deliverImageReaderToCapture mCaptureOutputWidth="+mCaptureOutputWidth+",mCaptureOutputHeight="+mCaptureOutputHeight+",nRowStride="+rowPadding);
                    }
                    buf.rewind();
                    ScreenShareNative.OnCaptureData(mCaptureHandle,captureFrame);
                    break;
                }
                default:
                    WseLog.e(LOG_TAG,"just support RGBA_8888");
                    break;
            }

            // Rotation is also polled on every delivered frame; unchanged values are ignored, and
            // since mHandler is set here the rebuild is posted and runs only after this callback
            // has closed its image.
            FireOnDisplayRotationChanged(mDisplay.getRotation());
        }
        catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (image != null) {
                image.close();
            }
        }

    }

    /**
     * Returns null when neither a HW surface nor an ImageReader exists, which makes
     * createVirtualDisplay create nothing.
     */
    private Surface getCaptureSurface()
    {
        if (mHWEncoder) {
            return mCaptureSurface;
        } else if (mImageReader != null) {
            return mImageReader.getSurface();
        }
        return (Surface)null;
    }

    /**
     * Drops frames while the keyguard restricts input unless locked-screen capture is enabled,
     * then enforces mCaptureIntervalMs. Only accepted frames move mLastCaptureTimeMs: with a 200
     * ms interval and the last at 1000, a frame at 1150 is dropped and one at 1200 is kept and
     * becomes the new last.
     */
    private boolean needDiscard() {
        boolean bDiscard = !mCaptureLockedScreen && mKeyguardManager.inKeyguardRestrictedInputMode();
        if(bDiscard)
        {
            return true;
        }

        long cur = System.currentTimeMillis();
        bDiscard = cur - mLastCaptureTimeMs < mCaptureIntervalMs;
        if(!bDiscard)
        {
            mLastCaptureTimeMs = cur;
        }
        return bDiscard;
    }

    /**
     * The runnable captures the handler at post time and rebuilds only if mHandler is still that
     * handler, so rebuilds queued before stopCapture are skipped. Without a handler the rebuild
     * runs on the caller's thread and takes no lock here.
     */
    private void resizeVirtualDisplay() {
        if(mHandler != null) {
            final Handler handler = mHandler;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mRenderLock.lock();
                    if (mHandler == handler) {
                        resetupCaptureContext();
                    }
                    mRenderLock.unlock();
                }
            });
        } else {
            resetupCaptureContext();
        }
    }

    /**
     * Creates the thread once and reuses it across startCapture calls until stopCapture clears it;
     * it must exist before initCaptureSurface so the reader listener is bound to this handler.
     */
    private void setupImageReaderHandler() {
        if (mHandler == null) {
            mHandlerThread = new HandlerThread("ScreenShareCapturer_ImageReader");
            mHandlerThread.start();
            mHandler = new Handler(mHandlerThread.getLooper());
        }
    }

    /**
     * mCaptureWidth and mCaptureHeight are kept in landscape form. For example, a 1280x720 capture
     * on a default-portrait device at rotation 0 becomes 720x1280, while at rotation 1 it stays
     * 1280x720.
     */
    private void updateCurCaptureSize() {
        mCurCaptureWidth = mCaptureWidth;
        mCurCaptureHeight = mCaptureHeight;
        // Swap to portrait dimensions when the screen is currently upright in portrait
        if(isDefaultPortrait)
        {
            if(mRotation !=0 && mRotation !=2) {
                return;
            }
        }
        else {
            if(mRotation !=1 && mRotation !=3) {
                return;
            }
        }

        mCurCaptureWidth = mCaptureHeight;
        mCurCaptureHeight = mCaptureWidth;
    }

    /**
     * Only logs when the value changes; needDiscard reads the new value on the next frame.
     */
    public void EnableCaptureLockedScreen(boolean bCaptureLockedScreen) {
        if(mCaptureLockedScreen != bCaptureLockedScreen) {
            WseLog.i(LOG_TAG,"EnableCaptureLockedScreen ,bCaptureLockedScreen="+bCaptureLockedScreen+",mCaptureLockedScreen="+mCaptureLockedScreen);
        }
        mCaptureLockedScreen =  bCaptureLockedScreen;
    }

    /**
     * Called by the display listener and on every delivered frame; a repeated rotation returns
     * early, so only real changes trigger a rebuild.
     */
    public void FireOnDisplayRotationChanged(int nRotation)
    {
        if (mRotation == nRotation) {
            return;
        }

        WseLog.i(LOG_TAG, "OnDisplayRotationChanged,rotation="+nRotation+",mRotation="+mRotation);

        mRotation = nRotation;

        resizeVirtualDisplay();
    }

    /**
     * The frame listener is detached before the texture is released so no callback reaches a
     * released SurfaceTexture.
     */
    void cleanCaptureSurface()
    {
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }

        if (mCaptureSurfaceTexture != null) {
            mCaptureSurfaceTexture.setOnFrameAvailableListener(null);
            mCaptureSurfaceTexture.release();
            mCaptureSurfaceTexture = null;
        }

        if (mCaptureSurface != null) {
            mCaptureSurface.release();
        }
        mCaptureSurface = null;
    }

    /**
     * Unlike stopCapture this also stops the projection, but it leaves the handler thread running.
     * Always returns 0.
     */
    public int cleanUpCapture()
    {
        uninstallDisplayRotateCallback();

        cleanVirtualDisplay();
        cleanCaptureSurface();
        cleanupCaptureProjectionContext();

        WseLog.i(LOG_TAG, "cleanUpCapture");

        return 0;
    }


    /**
     * Once this runs, startCapture fails until a new projection is obtained.
     */
    void cleanupCaptureProjectionContext()
    {
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
        mProjectionContextInited = false;
    }

    /**
     * Takes effect at the next initCaptureSurface; existing surfaces are not rebuilt here.
     */
    public int enableHWEncoder(boolean nEnableHWEncoder)
    {
        WseLog.i(LOG_TAG, "enableHWEncoder nEnableHWEncoder="+nEnableHWEncoder);
        mHWEncoder = nEnableHWEncoder;
        return 0;
    }

    /**
     * An existing projection is reused; otherwise one is created from the screen-capture
     * permission result, with the internal stop callback registered before the caller's. If
     * anything throws, including a null projection dereferenced at registerCallback, the flag
     * stays false, finally runs full cleanup, and -1 is returned.
     */
    public int initCaptureProjectionContext(int resultCode, Intent resultData, MediaProjection.Callback callback) {
        int nRet=0;
        WseLog.i(LOG_TAG,"initCaptureProjectionContext enter");
        try {
            if(mMediaProjection == null) {
                mMediaProjection = mProjectionManager.getMediaProjection(resultCode, resultData);

                mMediaProjection.registerCallback(new MediaProjectionCallback(), null);
                if(callback != null) {
                    mMediaProjection.registerCallback(callback,null);
                }
            }

            mProjectionContextInited = true;

            return 0;
        } catch (Exception  e) {
            nRet = -1;
            e.printStackTrace();
        } finally {
            if(!mProjectionContextInited) {
                cleanUpCapture();
            }
            WseLog.i(LOG_TAG,"initCaptureProjectionContext end ret="+nRet);
        }

        return nRet;
    }

    /**
     * HW mode wraps a RenderThread texture in a SurfaceTexture whose frames reach
     * onFrameAvailable; otherwise an ImageReader sized to the current orientation delivers frames
     * on mHandler under mRenderLock. Any failure releases partial surfaces in finally. Existing
     * surfaces are kept, so resetupCaptureContext cleans them first to apply a new size.
     */
    public int initCaptureSurface()
    {
        int nRet = -1;
        WseLog.i(LOG_TAG,"initCaptureSurface enter");

        try {

            updateCurCaptureSize();

            if(mHWEncoder) {
                if(mCaptureSurface == null){
                    try {
                        mTextureId = RenderThread.renderThreadGetTextureId();
                        if (null == mCaptureSurfaceTexture) {
                            mCaptureSurfaceTexture = new SurfaceTexture(mTextureId);
                        }
                        mCaptureSurfaceTexture.setOnFrameAvailableListener(this);
                        mCaptureSurface = new Surface(mCaptureSurfaceTexture);
                        WseLog.i(LOG_TAG,"initCaptureSurface, textureId = " + Integer.toString(mTextureId));
                        nRet = 0;
                    } catch (Exception e) {
                        WseLog.w(LOG_TAG,"initCaptureSurface exception = " + e);
                        nRet = -1;
                    }
                } else {
                    // An existing surface is kept
                    nRet = 0;
                }
            } else {
                if(mImageReader == null) {
                    // A maximum of two images means each delivered image must be closed, which
                    // deliverImageReaderToCapture does in its finally block.
                    mImageReader = ImageReader.newInstance(mCurCaptureWidth, mCurCaptureHeight, PixelFormat.RGBA_8888, 2);
                    mImageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {

                        @Override
                        public void onImageAvailable(ImageReader reader) {
                            mRenderLock.lock();
                            deliverImageReaderToCapture(reader);
                            mRenderLock.unlock();
                        }
                    }, mHandler);
                    nRet = 0;
                } else {
                    // An existing reader is kept
                    nRet = 0;
                }
            }
        } catch (Exception e) {
            nRet = -1;
            e.printStackTrace();
        } finally {
            if(nRet != 0) {
                cleanCaptureSurface();
            }
        }

        WseLog.i(LOG_TAG,"initCaptureSurface end ret="+nRet);
        return nRet;
    }

    /**
     * Snapshots the current rotation so the listener rebuilds only on a real change; the listener
     * object is created once and registered with WseEngine.
     */
    protected void installDisplayRotateCallback() {
        if(mWindowManager != null && mDisplay != null) {
            mRotation = mDisplay.getRotation();
        } else {
            WseLog.e(LOG_TAG, "installDisplayRotateCallback mWindowManager is null!!");
        }

        if(mDisplayChangedListener == null) {
            mDisplayChangedListener = new WseEngine.OnDisplayChangeListener() {

                @Override
                public void OnDisplayRotationChanged(int nRotation) {
                    FireOnDisplayRotationChanged(nRotation);
                }
            };
        }

        if (mDisplayChangedListener != null) {
            WseEngine.registerDisplayChangedCallback(mDisplayChangedListener);
        } else {
            WseLog.e(LOG_TAG, "installDisplayRotateCallback mDisplayChangedListener is null!!");
        }

        WseLog.i(LOG_TAG, "installDisplayRotateCallback mRotation ="+mRotation);
    }

    /**
     * HW path: frames are throttled by the same needDiscard rule, then forwarded with the texture
     * id to RenderThread.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (needDiscard())
            return;
        if (surfaceTexture != null) {
            RenderThread.renderThreadTextureFrameAvailable(surfaceTexture, mTextureId);
        }
    }

    /**
     * The surface is built before the display because createVirtualDisplay needs getCaptureSurface
     * to be non-null. Exceptions from display creation, such as a null projection, are caught and
     * reported as -1 through the null mVirtualDisplay, and the new surface is then released.
     */
    public int resetupCaptureContext()
    {

        cleanVirtualDisplay();
        cleanCaptureSurface();

        int nRet = initCaptureSurface();
        if( nRet != 0) {
            return -1;
        }

        try {
            createVirtualDisplay();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mVirtualDisplay == null) {
            WseLog.e(LOG_TAG,"resetupCaptureContext fail to create mVirtualDisplay");
            cleanCaptureSurface();
            nRet = -1;
        }

        return nRet;
    }

    /**
     * Normalizes the request to landscape, caps it, and fits it inside the display's aspect ratio.
     * With a 1920x1080 display, 1280x1280 has ratio 1.0 < 1.78, giving 1280x720; 1280x600 has
     * ratio 2.13, giving height 600 and width 600*1920/1080 = 1066. The rebuild runs only when
     * capture is running (mHandler set) and the size changed; otherwise the size is used at the
     * next startCapture.
     */
    public int setMaxCaptureSize(int nWidth,int nHeight)
    {
        if (nWidth < nHeight) {
            int t = nHeight;
            nHeight = nWidth;
            nWidth = t;
        }

        nWidth = Math.min(nWidth,mDisplayWidth);
        nHeight = Math.min(nHeight,mDisplayWidth);

        int nlastCaptureWidth = mCaptureWidth;
        int nlastCaptureHeight = mCaptureHeight;


        if( nWidth * 1.0/nHeight > mDisplayWidth*1.0/mDisplayHeight) {
            mCaptureHeight = nHeight;
            mCaptureWidth = (int)( 1.0 * nHeight * mDisplayWidth/mDisplayHeight);
        } else {
            mCaptureWidth = nWidth;
            mCaptureHeight = (int)( 1.0 * nWidth * mDisplayHeight/mDisplayWidth);
        }
        if(mHandler != null && (nlastCaptureWidth != mCaptureWidth || nlastCaptureHeight != mCaptureHeight)) {
            resizeVirtualDisplay();
        }

        WseLog.i(LOG_TAG,"setMaxCaptureSize nWidth="+nWidth
                +",nHeight="+nHeight
                +",mDisplayWidth="+mDisplayWidth
                +",mDisplayHeight="+mDisplayHeight
                +",mCaptureWidth="+mCaptureWidth
                +",mCaptureHeight="+mCaptureHeight);
        return 0;
    }

    /**
     * Clamps to 1..15 fps, so zero or negative input gives a 1000 ms interval instead of dividing
     * by zero; 15 fps gives 1000/15 = 66 ms after integer division.
     */
    public int setMaxFps(int nMaxFps)
    {
        mMaxFps = Math.min(nMaxFps,15);
        mMaxFps = Math.max(mMaxFps,1);
        mCaptureIntervalMs = 1000/mMaxFps;

        WseLog.i(LOG_TAG,"setMaxFps nMaxFps="+nMaxFps+",mCaptureIntervalMs="+mCaptureIntervalMs);
        return 0;
    }

    /**
     * The listener and handler are installed and throttling reset before the projection check, so
     * a -1 return leaves them in place until stopCapture. The display size reported to native code
     * is in landscape form.
     */
    public int startCapture()
    {
        mRenderLock.lock();
        installDisplayRotateCallback();
        setupImageReaderHandler();
        mLastCaptureTimeMs = 0;

        WseLog.i(LOG_TAG,"startCapture enter mProjectionContextInited=" + mProjectionContextInited );
        if(!mProjectionContextInited) {
            mRenderLock.unlock();
            return -1;
        }

        int nRet = resetupCaptureContext();
        ScreenShareNative.OnCaptureDisplaySizeChanged(mDisplayWidth,mDisplayHeight);
        WseLog.i(LOG_TAG,"startCapture end mProjectionContextInited="+mProjectionContextInited
                +",mCaptureWidth="+mCaptureWidth
                +",mCaptureHeight="+mCaptureHeight
                +",mDisplayWidth="+mDisplayWidth
                +",mDisplayHeight="+mDisplayHeight
                +",mCaptureLockedScreen="+mCaptureLockedScreen
                +",mMaxFps="+mMaxFps);
        mRenderLock.unlock();
        return  nRet;
    }

    /**
     * Keeps the projection alive so capture can restart without a new permission result; clearing
     * the handler invalidates queued rebuilds.
     */
    public int stopCapture()
    {
        WseLog.i(LOG_TAG,"stopCapture enter"
                +" mProjectionContextInited="+mProjectionContextInited);

        mRenderLock.lock();
        uninstallDisplayRotateCallback();
        cleanVirtualDisplay();
        cleanCaptureSurface();
        cleanImageReaderHandler();
        mRenderLock.unlock();
        return  0;
    }

    protected void uninstallDisplayRotateCallback(){
        if(mDisplayChangedListener != null)
        {
            WseEngine.unregisterDisplayChangedCallback(mDisplayChangedListener);
        }

        mDisplayChangedListener =  null;

        WseLog.i(LOG_TAG, "uninstallDisplayRotateCallback");
    }

    KeyguardManager mKeyguardManager;
    WindowManager mWindowManager;
    Display mDisplay;
    /**
     * Last seen display rotation, 0 to 3, as returned by Display.getRotation.
     */
    private int mRotation;
    /**
     * Maximum capture size in landscape form, derived by setMaxCaptureSize.
     */
    private int mCaptureWidth;
    private int mCaptureHeight;
    /**
     * Display size normalized so width is at least height.
     */
    private int mDisplayWidth;
    private int mDisplayHeight;
    private int mScreenDensity;
    /**
     * Actual virtual display and reader size after orientation swapping.
     */
    private int mCurCaptureWidth;
    private int mCurCaptureHeight;
    private MediaProjectionManager mProjectionManager;
    private MediaProjection mMediaProjection;
    private boolean mProjectionContextInited;
    private VirtualDisplay mVirtualDisplay;
    private ImageReader mImageReader;
    private SurfaceTexture mCaptureSurfaceTexture;
    private Surface mCaptureSurface;
    private int mMaxFps;
    private int mCaptureIntervalMs;
    /**
     * Time of the last accepted frame; zero lets the first frame after startCapture pass.
     */
    private long mLastCaptureTimeMs;
    private boolean mCaptureLockedScreen;
    private int mCount = 0;
    private WseEngine.OnDisplayChangeListener mDisplayChangedListener;
    private int mCaptureHandle;
    private boolean mHWEncoder;
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    private boolean isDefaultPortrait;
    /**
     * Size of the last delivered frame, tracked only to log changes.
     */
    private int mCaptureOutputWidth;
    private int mCaptureOutputHeight;
    private int mTextureId;

    /**
     * Starts with locked-screen capture off and 5 fps (200 ms). isDefaultPortrait infers the
     * natural orientation: at rotation 0 or 2 the reported size is natural, while at 1 or 3 it is
     * swapped, so a device at rotation 1 reporting 2400x1080 is default portrait. The capture size
     * then starts at the full landscape-normalized display size.
     */
    public ScreenShareCapturer(Context context) {
        EnableCaptureLockedScreen(false);
        setMaxFps(5);
        mLastCaptureTimeMs = 0;

        mKeyguardManager = (KeyguardManager)context.getSystemService(context.KEYGUARD_SERVICE);
        mWindowManager = (WindowManager)context.getSystemService(context.WINDOW_SERVICE);
        mDisplay = mWindowManager.getDefaultDisplay();
        mRotation = mDisplay.getRotation();
        DisplayMetrics metrics = new DisplayMetrics();
        mDisplay.getMetrics(metrics);
        mScreenDensity = metrics.densityDpi;
        mDisplayWidth = metrics.widthPixels;
        mDisplayHeight = metrics.heightPixels;
        isDefaultPortrait = (mRotation == 0 || mRotation == 2)?metrics.heightPixels >metrics.widthPixels:metrics.heightPixels <  metrics.widthPixels;
        WseLog.i(LOG_TAG,"ScreenShareCapturer() w = "+metrics.widthPixels+" h = "+metrics.heightPixels + " isDefaultPortrait = " + isDefaultPortrait);

        if(mDisplayWidth < mDisplayHeight) {
            int t = mDisplayWidth;
            mDisplayWidth = mDisplayHeight;
            mDisplayHeight = t;
        }

        mCaptureWidth = mDisplayWidth;
        mCaptureHeight = mDisplayHeight;

        mProjectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        mProjectionContextInited =false;
    }
}
