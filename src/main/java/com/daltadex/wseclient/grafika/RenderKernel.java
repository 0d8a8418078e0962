/*
 * Takes each camera frame and draws it into a preview surface and into up to four hardware encoder
 * input surfaces. Frames arrive either as an external OES texture through textureFrameAvailable,
 * or as native plane textures through updateFrame. Every frame is drawn through GLRenderEntity
 * objects that share one EGL object and three shader programs. Encoder output returns through
 * onDataOutput, which tags the timestamp with the rotation and hands it to the native data sink. A
 * dummy SurfaceTexture render keeps a GL context current whenever no preview exists. The
 * constructor must run first and release() last; in between, surfaceInit and surfaceDestroyed
 * manage the preview, and encodeSetParam creates and tunes the encoders.
 */
package com.daltadex.wseclient.grafika;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.Surface;

import com.daltadex.wseclient.AvcDecoder;
import com.daltadex.wseclient.LeJNI;
import com.daltadex.wseclient.StatusController;
import com.daltadex.wseclient.SvcEncodeOutputParam;
import com.daltadex.wseclient.SvcEncodeSpacialParam;
import com.daltadex.wseclient.WseLog;
import com.daltadex.wseclient.gles.GLEgl14;
import com.daltadex.wseclient.gles.IGLEgl;
import com.daltadex.wseclient.gles.TextureHelper;
import com.daltadex.wseclient.gles.TextureShaderProgram;
import com.daltadex.wseclient.util.ConcurrentObjectPool;
import com.daltadex.wseclient.util.ObjectPool;
import com.daltadex.wseclient.util.PoolableObject;

import java.util.ArrayList;

/**
 * Receives encoded output from every encoder it creates, because createEncoder passes this object
 * as the encode callback.
 */
public class RenderKernel implements VideoEncoder.VideoEncodeCallback {
    private static final String TAG = "RenderKernel";

    /**
     * Positions each vertex with uMVPMatrix and transforms its texture coordinate with uTexMatrix.
     * It also passes the clip-space xy as vCoord, so the fragment effects can work in a -1..1
     * frame that does not depend on the texture mapping.
     */
    private static final String VertexShaderProgram =
        "uniform mat4 uMVPMatrix;\n"
      + "uniform mat4 uTexMatrix;\n"
      + "attribute vec4  aPosition;\n"
      + "attribute vec4  aTexCoord;\n"
      + "varying vec2     vTexCoord;\n"
      + "varying vec2     vCoord;\n"
      + "void main()\n"
      + "{\n"
      + "gl_Position = uMVPMatrix * aPosition;\n"
      + "vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
      + "vCoord = gl_Position.xy;\n"
      + "}\n";

    /**
     * Samples the external OES texture and then sets alpha from uEffectType. Effect 1 keeps an
     * ellipse around uTexori in texture space: with uTexradius (1,1) and centre (0.5,0.5), point
     * (0.9,0.5) gives 0.16 <= 0.25 and stays opaque. Effect 2 rounds the top and bottom ends when
     * uTexori.x < 1, and otherwise the left and right ends using uTexori.y. Effect 3 rounds all
     * four corners with radii uTexradius in clip space. Any other value leaves the sampled colour
     * untouched.
     */
    private static final String FragmentShaderProgram =
        "#extension GL_OES_EGL_image_external : require\n"
      + "precision mediump float;\n"
      + "varying vec2  vTexCoord;\n"
      + "varying vec2  vCoord;\n"
      + "uniform int uEffectType;\n"
      + "uniform vec2 uTexori;\n"
      + "uniform vec2 uTexradius;\n"
      + "uniform samplerExternalOES sTexture;\n"
      + "float square(float f) \n"
      + "{ \n"
      + "return (f)*(f);\n"
      + "} \n"
      + "void main()\n"
      + "{\n"
      + "gl_FragColor = texture2D(sTexture, vTexCoord);\n"
      + "if (uEffectType == 1)\n"
      + "{\n"
      + " if ((square((vTexCoord.x-uTexori.x)/uTexradius.x)+square((vTexCoord.y-uTexori.y)/uTexradius.y)) <= 0.25) gl_FragColor.w = 1.0; \n"
      + " else gl_FragColor.w = 0.0; \n"
      + "}\n"
      + "else if (uEffectType == 2)\n"
      + "{\n"
      + "float rw = 1.0*uTexori.x;\n"
      + "float rh = 1.0*uTexori.y;\n"
      + "if (rw < 1.0)\n"
      + "{\n"
      + " if ((vCoord.y>(1.0-rw))&&(square(vCoord.x)+square((vCoord.y-(1.0-rw))/rw) >= 1.0)) gl_FragColor.w = 0.0; \n"
      + " else if ((vCoord.y<(-1.0+rw))&&(square(vCoord.x)+square((vCoord.y-(-1.0+rw))/rw) >= 1.0)) gl_FragColor.w = 0.0; \n"
      + " else gl_FragColor.w = 1.0; \n"
      + "}\n"
      + "else\n"
      + "{\n"
      + " if ((vCoord.x>(1.0-rh))&&(square(vCoord.y)+square((vCoord.x-(1.0-rh))/rh) >= 1.0)) gl_FragColor.w = 0.0; \n"
      + " else if ((vCoord.x<(-1.0+rh))&&(square(vCoord.y)+square((vCoord.x-(-1.0+rh))/rh) >= 1.0)) gl_FragColor.w = 0.0; \n"
      + " else gl_FragColor.w = 1.0; \n"
      + "}\n"
      + "}\n"
      + "else if (uEffectType == 3)\n"
      + "{\n"
      + " if ((vCoord.x > (1.0-uTexradius.x)) && (vCoord.y > (1.0-uTexradius.y)) && ((square((vCoord.x-(1.0-uTexradius.x))/uTexradius.x)+square((vCoord.y-(1.0-uTexradius.y))/uTexradius.y)) >= square(1.0))) gl_FragColor.w = 0.0; \n"
      + " else if ((vCoord.x > (1.0-uTexradius.x)) && (vCoord.y < (-1.0+uTexradius.y)) && ((square((vCoord.x-(1.0-uTexradius.x))/uTexradius.x)+square((vCoord.y-(-1.0+uTexradius.y))/uTexradius.y)) >= square(1.0))) gl_FragColor.w = 0.0; \n"
      + " else if ((vCoord.x < (-1.0+uTexradius.x)) && (vCoord.y > (1.0-uTexradius.y)) && ((square((vCoord.x-(-1.0+uTexradius.x))/uTexradius.x)+square((vCoord.y-(1.0-uTexradius.y))/uTexradius.y)) >= square(1.0))) gl_FragColor.w = 0.0; \n"
      + " else if ((vCoord.x < (-1.0+uTexradius.x)) && (vCoord.y < (-1.0+uTexradius.y)) && ((square((vCoord.x-(-1.0+uTexradius.x))/uTexradius.x)+square((vCoord.y-(-1.0+uTexradius.y))/uTexradius.y)) >= square(1.0))) gl_FragColor.w = 0.0; \n"
      + " else gl_FragColor.w = 1.0; \n"
      + "}\n"
      + "}\n";

    /**
     * Plain copy of a regular 2D texture; it shares the vertex shader, so the same matrices apply.
     */
    private static final String FragmentShaderProgramRGB =
                    "precision mediump float;\n"
                  + "varying vec2  vTexCoord;\n"
                  + "uniform sampler2D sTexture;\n"
                  + "void main()\n"
                  + "{\n"
                  + "gl_FragColor = texture2D(sTexture, vTexCoord);\n"
                  + "}\n";

    /**
     * Converts three single-channel planes with the full-range BT.601 YCbCr formula, after
     * centring chroma by subtracting 0.5. For example, samples y=0.5, u=0.5, v=0.5 give u=v=0 and
     * a mid grey of (0.5, 0.5, 0.5) with alpha 1.
     */
    private static final String FragmentShaderProgramYUV =
                   "precision mediump float;\n"
                  + "varying vec2  vTexCoord;\n"
                  + "uniform sampler2D sTextureY;\n"
                  + "uniform sampler2D sTextureU;\n"
                  + "uniform sampler2D sTextureV;\n"
                  + "void main()\n"
                  + "{\n"
                  + "float y = texture2D(sTextureY, vTexCoord).x;\n"
                  + "float u = texture2D(sTextureU, vTexCoord).x-0.5;\n"
                  + "float v = texture2D(sTextureV, vTexCoord).x-0.5;\n"
                  + "gl_FragColor.x = y+1.402*v;\n"
                  + "gl_FragColor.y = y-0.34413*u-0.71414*v;\n"
                  + "gl_FragColor.z = y+1.772*u;\n"
                  + "gl_FragColor.w = 1.0; \n"
                  + "}\n";

    /**
     * Maximum number of encoders.
     */
    private static final int MAX_ENCODER_NUM = 4;
    /**
     * Minimum gap, in LeJNI.nativeTime() units, between two non-instant forced key frames on one
     * encoder.
     */
    private static final int MinForceKeyFrameInterval = 500;

    /**
     * Width and height pairs for each encoder index: index i reads entries 2i and 2i+1, so 0 is
     * 320x180, 1 is 640x360, 2 is 1280x720 and 3 is 1920x1080.
     */
    private static final int [] ENCODE_RESOLUTION_LIST = new int [] { 320, 180, 640, 360, 1280, 720, 1920, 1080};
    /**
     * Bitrate each encoder is created with, indexed like ENCODE_RESOLUTION_LIST.
     */
    private static final int [] DEFAULT_BITRATE_LIST = new int [] { 256000, 512000, 1364000, 1800000};
    /**
     * Number of columns in each BITRATE_LIST row; getNormalizedBitrate scans this many steps.
     */
    private static final int BITRATE_STEP_NUM = 3;
    /**
     * Allowed bitrates per encoder index, ascending within each row; requested bitrates are
     * snapped down to one of these.
     */
    private static final int [][] BITRATE_LIST = new int [][] {
    		                                            { 64000,     128000,   256000},
                                                        {373000,     450000,   512000},
                                                        {964000,    1200000,  1364000},
                                                        {1800000,     2300000,  2800000}};

    /**
     * Profile and level passed unchanged to the encoder when each index is created.
     */
    private static final int [] PROFILE_LEVEL = new int [] {4382732,
    	                                                     4382740,
    	                                                     4382741,
    	                                                     4382761};

    /**
     * Index names matching the rows of ENCODE_RESOLUTION_LIST, BITRATE_LIST and PROFILE_LEVEL.
     */
    private static final int ENCODER_180P_IDX  = 0;
    private static final int ENCODER_360P_IDX  = 1;
    private static final int ENCODER_720P_IDX  = 2;
    private static final int ENCODER_1080P_IDX = 3;

    /**
     * Shared by every GLRenderEntity built here; it stays null if GLEgl14 construction throws.
     */
    private IGLEgl                      mEgl = null;
    /**
     * -1 means no texture; release() sets it back to -1 after deleting the texture.
     */
    private int                         mTextureId = -1;
    private TextureShaderProgram        mShaderProgram;
    private TextureShaderProgram        mShaderProgramRGB;
    private TextureShaderProgram        mShaderProgramYUV;
    /**
     * Slot i draws into the input surface of mSurfaceEncoders[i]; both slots are filled and
     * emptied together.
     */
    private GLRenderEntity[]            mEncodeRenders = null;
    /**
     * Decoder renders added by createDecodedGLRender; setRenderer searches them by surface.
     */
    ArrayList <GLRenderEntity>          mDecodeRenders = new ArrayList<GLRenderEntity>();

    private SurfaceEncoder[]            mSurfaceEncoders = null;
    /**
     * Preview render, null while no valid preview surface exists; waitUntilSurfaceDestroyed waits
     * for it to become null.
     */
    private GLRenderEntity              mSurfaceRender;
    /**
     * Native handle that receives render size changes; 0 means none, and writes and reads hold
     * mProcessHandleLock.
     */
    private long                        mProcessHandle = 0;
    private int                         mDummyRenderLogCount = 0; // throttles the missing-surface warning
    private long                        mCameraCaptureHandle = 0;     // the native camera capture handle
    private boolean                     mEnableHorizontalMirror = false;
	private boolean                     mLandscape = false;
    /**
     * Pending key-frame requests per encoder index, set by encodeForceKeyFrame and cleared once a
     * frame honours them.
     */
    private boolean                     mForceIDR[] = { false, false, false, false };
    /**
     * When set, the pending key frame for that index ignores MinForceKeyFrameInterval.
     */
    private boolean                     mInstantIDR[] = { false, false, false, false};
    /**
     * nativeTime() value of the last forced key frame per index, used for the interval check.
     */
    private long                        mLastIDRTimestamp[] = { 0, 0, 0, 0};
    /**
     * Rotation written into output timestamps; setRotation keeps it at 0 unless CVO is enabled.
     */
    private int                         mRotation = 0; // rotation in degrees: 0,90,180,270
    /**
     * With CVO on, rotation is signalled in timestamps instead of being drawn into encoder frames.
     */
    private boolean                     mEnableCVO = false;
    private long                        mNativeDataSink; // the native data sink

    /**
     * Guards mSurfaceRender changes and preview drawing, and is the monitor that
     * waitUntilSurfaceDestroyed waits on.
     */
    private Object                      mRealSurfaceLock = new Object();
    private Object                      mNativeDataSinkLock = new Object();
    private Object                      mProcessHandleLock = new Object();
    private Object                      mCameraCaptureHandleLock = new Object();
    private Object                      mSetRendererLock = new Object();
    /**
     * One-shot flag: setRenderer sets it, and waitUntilRendererSet consumes it.
     */
    private boolean                     mRendererSet = false;

    /**
     * Backs the dummy surface so a render, and with it a GL context, exists without any real
     * preview.
     */
    private SurfaceTexture              mSurfaceTexture = null;
    private Surface                     mDummySurface = null;
    private GLRenderEntity              mDummyRender = null;

    /**
     * Camera frame size, 1280x720 until sourceChanged reports another size.
     */
    private int                         mSourceWidth;
    private int                         mSourceHeight;
    /**
     * Last size sent through onRenderSizeChanged; 0x0 until the first report.
     */
    private int                         mVideoWidth = 0;
    private int                         mVideoHeight = 0;

    /**
     * Static, so it is shared by every instance; 1 is portrait, 2 is landscape, and only
     * dealwithRotation changes it.
     */
    private static int                  gOrientation = 2;  // 1: portrait, 2: landscape (default)

    private int                         mSurfaceNativeRender = 0;
    /**
     * Kept so surfaceInit can apply the current effect to a newly created preview render.
     */
    private int                         mPreview_render_effect = 0;
    private int                         mPreview_render_effect_para = 10;
    /**
     * Frames seen by textureFrameAvailable since the last clearEncoders, copied into each encoded
     * output.
     */
    private int                         mCapturedFrames = 0;
    private boolean                     mEnableBrightness = false;
    /**
     * Three texture names filled by LeJNI.UpdateTexture and passed to drawTexture.
     */
    private int[]                       mTextures = new int[]{0, 0, 0};

    /**
     * Tracks when a run of updateTexImage failures began; true means no failure run is in
     * progress.
     */
    private boolean                     isFirstTextureEx = true;
    private long                        firstTextureExTime = 0;

    public static long _XTick = 0;

    /**
     * 16:9 ratio that dealwithRenderSize uses to derive the reported render size.
     */
    private static final int ASPECT_RATIO_W = 16;
    private static final int ASPECT_RATIO_H = 9;

    /**
     * Reports GL render errors to the native camera capture.
    */
    private GLRenderEntity.OnErrorListener mErrorListener = new GLRenderEntity.OnErrorListener() {
        @Override
        public void onError() {
            // Holds the handle lock so setCameraCaptureHandle cannot swap the handle during the
            // native call.
            synchronized (mCameraCaptureHandleLock) {
                WseLog.e(TAG, "OnErrorListener  onError==================");
                notifyGLRenderError(mCameraCaptureHandle, "GLRender error");
            }
        }
    };
    
    /**
     * The result of GL Render Entity: 0 success, 1 invalid surface, 2 render failed
     */
    private int mGLRenderEntityResult = 0;
    
    /**
     * Shared pool of output parameter objects handed to every encoder created by createEncoder.
     */
    private ObjectPool<SvcEncodeOutputParam> mOutputParamPool;

    /**
     * Builds EGL, the dummy surface and render, the OES texture and the three shader programs. If
     * GLEgl14 throws, the error is reported with a camera capture handle that is still 0 at this
     * point, and mEgl stays null for every render created afterwards.
     */
    public RenderKernel() {
        WseLog.d(TAG, "basic device info[" + Build.BRAND + "/" + Build.MODEL + "/" + Build.VERSION.SDK_INT + "]");

        try {
            mEgl = new GLEgl14(null, 0);
        } catch (RuntimeException e) {
            synchronized (mCameraCaptureHandleLock) {
                notifyGLRenderError(mCameraCaptureHandle, "Render Kernel Create EGL Fail");
                WseLog.e(TAG, "onError Create EGL fail: " + e.toString());
            }
        }

        // make() turns any construction failure into a checked Exception with a fixed message;
        // destroy() holds no resources to free.
        mOutputParamPool = new ConcurrentObjectPool<SvcEncodeOutputParam>(new PoolableObject<SvcEncodeOutputParam>() {
            @Override
            public void destroy(SvcEncodeOutputParam obj) {}

            @Override
            public SvcEncodeOutputParam make() throws Exception {
                SvcEncodeOutputParam obj = null;
                 try {
                    obj = new SvcEncodeOutputParam();
                 } catch (Exception e) {
                     throw new Exception("Allocate SvcEncodeOutputParam fail");
                 }
                 return obj;
            }
        });

        // Both arrays are sized to MAX_ENCODER_NUM but are filled lazily by createEncoder.
        mEncodeRenders = new GLRenderEntity[MAX_ENCODER_NUM];  // encoder for each layers
        mSurfaceEncoders = new SurfaceEncoder[MAX_ENCODER_NUM];

        WseLog.d(TAG, "create dummpy surface texture");
        // Texture name 0 is used because this SurfaceTexture exists only to back the dummy
        // Surface.
        mSurfaceTexture = new SurfaceTexture(0);

        WseLog.d(TAG, "create surface dummpy surface");
        mDummySurface = new Surface(mSurfaceTexture);

        WseLog.d(TAG, "create surface dummpy render");
        mDummyRender = new GLRenderEntity(mEgl, mDummySurface, mErrorListener, null);
        mDummyRender.setName("dummy");

        WseLog.d(TAG, "create texture OES");
        mTextureId = TextureHelper.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);

        WseLog.d(TAG, "create shader program");
        mShaderProgram = new TextureShaderProgram(VertexShaderProgram, FragmentShaderProgram);

        mShaderProgramRGB = new TextureShaderProgram(VertexShaderProgram, FragmentShaderProgramRGB);

        mShaderProgramYUV = new TextureShaderProgram(VertexShaderProgram, FragmentShaderProgramYUV);

        // Default source size until the first sourceChanged.
        mSurfaceRender = null;
		mNativeDataSink = 0;
        mSourceWidth = 1280;
        mSourceHeight = 720;
    }

    /**
     * Frees the shaders, the texture, the encoders, then the dummy chain, and finally EGL, after
     * everything built on it. Each field is nulled or reset, so a repeated call skips the parts
     * already freed.
     */
    public void release() {
        WseLog.i(TAG, "release");

        if (null != mShaderProgram) {
            mShaderProgram.release();
            mShaderProgram = null;
        }

        if (null != mShaderProgramRGB) {
            mShaderProgramRGB.release();
            mShaderProgramRGB = null;
        }

        if (null != mShaderProgramYUV) {
            mShaderProgramYUV.release();
            mShaderProgramYUV = null;
        }

        if (-1 != mTextureId) {
            TextureHelper.deleteTexture(mTextureId);
            mTextureId = -1;
        }

        // Encoder renders and encoders are released before EGL because they were created with it.
        clearEncoders();

        if (null != mDummyRender) {
            mDummyRender.release();
            mDummyRender = null;
        }

        if (null != mDummySurface) {
            mDummySurface.release();
            mDummySurface = null;
        }

        if (null != mSurfaceTexture) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }

        if (null != mEgl) {
            mEgl.release();
            mEgl = null;
        }
    }

    /**
     * Builds a render for the decoder's output surface and then always calls decoder.signal(0).
     * After that signal it either throws for an invalid surface (result 1) or reports a render
     * failure through mErrorListener (result 2). A null surface creates nothing, leaves the result
     * at 0, and raises nothing.
     */
    void createDecodedGLRender(AvcDecoder decoder) {
        Surface surface = decoder._querySurface();
        WseLog.i(TAG, "createDecodedGLRender, surface:" + surface);
        // The result is reset per call, because onError below writes into this shared field.
        mGLRenderEntityResult = 0;
        if (null != surface) {
            if (!surface.isValid()) {
                mGLRenderEntityResult = 1;
            } else {
                // This listener only records code 2, so a failure during construction becomes
                // visible in the check after signal.
                GLRenderEntity.OnErrorListener onError = new GLRenderEntity.OnErrorListener() {
                    @Override
                    public void onError() {
                        mGLRenderEntityResult = 2;
                    }
                };
                GLRenderEntity glRender = new GLRenderEntity(mEgl, surface, onError, decoder.getRenderer());
                glRender.setName("decoder");
                glRender.setShaderProgram(mShaderProgram);
                glRender.setShaderProgramRGB(mShaderProgramRGB);
                glRender.setShaderProgramYUV(mShaderProgramYUV);
                glRender.setEnable(true);
                glRender.setRotation(0);
                decoder._restoreRender(glRender);
                mDecodeRenders.add(glRender);
                // The decoder's renderer gets onSurfaceCreated with null arguments right after the
                // render is attached.
                if (decoder.getRenderer() != null) {
                    decoder.getRenderer().onSurfaceCreated(null, null);
                }
            }
        }

        decoder.signal(0);
        if (1 == mGLRenderEntityResult) {
            throw new IllegalArgumentException("[RenderKernel]Surface is INVALID");
        } else if (2 == mGLRenderEntityResult) {
            if (null != mErrorListener) {
                mErrorListener.onError();
            }
        }
    }

    /**
     * Creates a fresh OES texture for the decoder and signals completion with code 2.
     */
    public void createDecodedTexture(AvcDecoder decoder) {
        int videoTexture = TextureHelper.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        decoder._restoreTexture(videoTexture);
        decoder.signal(2);
    }

    public void drawDecodedTexture(AvcDecoder decoder, int tid) {
        if (decoder != null) {
            decoder._drawTexture(tid);
        }
    }

    /**
     * Releases the decoder render, forgets it, falls back to the dummy context and signals
     * completion with code 1.
     */
    public void destroyDecodedGLRender(AvcDecoder decoder) {
        WseLog.i(TAG, "destroyDecodedGLRender");
        decoder._releaseRender();
        mDecodeRenders.remove(decoder.GetGLRenderEntity());
        makeStandbyCurrent();
        decoder.signal(1);
    }

    /**
     * Keeps some context current after a real surface goes away, provided the dummy render still
     * exists.
     */
    private void makeStandbyCurrent() {
        if (null != mDummyRender) {
            WseLog.i(TAG, "make a dummy stand-by current");
            mDummyRender.makeCurrent();
        }
    }

    /**
     * Creates the encoder for one index at its fixed size, swapping width and height in portrait
     * when landscape is not forced. For example, index 1 in portrait reads entries 3 and 2, giving
     * 360x640. It then builds a render that scales the source picture onto the encoder's input
     * surface.
     */
    private void createEncoder(int iEncodeIndex) {
        if (iEncodeIndex >= MAX_ENCODER_NUM) {
            WseLog.e(TAG, "createEncoder, invalid idx=" + iEncodeIndex);
            return;
        }
        // set the encode resolution based on current orientation(landscape or portrait)
        int iWidthIdx = 0;
        int iHeightIdx = 1;
        if ((gOrientation == 1)
         && (mLandscape == false)) {
            iWidthIdx = 1;
            iHeightIdx = 0;
        }
        int iVideoWidth = ENCODE_RESOLUTION_LIST[(iEncodeIndex << 1) + iWidthIdx];
        int iVideoHeight = ENCODE_RESOLUTION_LIST[(iEncodeIndex << 1) + iHeightIdx];
        mSurfaceEncoders[iEncodeIndex] = VideoEncoder.createVideoEncoder(0, iVideoWidth, iVideoHeight,
            				                                             DEFAULT_BITRATE_LIST[iEncodeIndex], PROFILE_LEVEL[iEncodeIndex], mOutputParamPool, this);

        // The render draws into the encoder's input surface, so the encoder must exist before this
        // line.
        mEncodeRenders[iEncodeIndex] = new GLRenderEntity(mEgl, mSurfaceEncoders[iEncodeIndex].getSurface(), mErrorListener, null);
        mEncodeRenders[iEncodeIndex].setName("encoder" + iEncodeIndex);
        mEncodeRenders[iEncodeIndex].setPicture2D(mSourceWidth, mSourceHeight);
        mEncodeRenders[iEncodeIndex].setTarget2D(iVideoWidth, iVideoHeight);
        mEncodeRenders[iEncodeIndex].setLandscape(mLandscape);

        // The null checks skip shader programs that release() has already cleared.
        if (mShaderProgram != null) {
            mEncodeRenders[iEncodeIndex].setShaderProgram(mShaderProgram);
        }

        if (mShaderProgramRGB != null) {
            mEncodeRenders[iEncodeIndex].setShaderProgramRGB(mShaderProgramRGB);
        }

        if (mShaderProgramYUV != null) {
            mEncodeRenders[iEncodeIndex].setShaderProgramYUV(mShaderProgramYUV);
        }
    }

    /**
     * Snaps a requested bitrate down to the largest step of the row that does not exceed it, and
     * falls back to the first step. For index 1, 480000 gives 450000, because 512000 is larger and
     * stops the scan. 100000 gives 373000, which is above the request.
     */
    protected int getNormalizedBitrate(int iBitrate, int iEncoderIndex) {
        int iNormalizedBitrate = BITRATE_LIST[iEncoderIndex][0];
        for (int i=1; i<BITRATE_STEP_NUM; i++) {
            if (BITRATE_LIST[iEncoderIndex][i] <= iBitrate) {
                iNormalizedBitrate = BITRATE_LIST[iEncoderIndex][i];
            } else {
                break;
            }
        }
        return iNormalizedBitrate;
    }

    /**
     * Native method to notify GLRender error
     *
     * @param CameraCaptureHandle the CameraCapture native handle
     * @param reason the error message
     */
    private native static void notifyGLRenderError(long CameraCaptureHandle, String reason);

    /**
     * Called only from dealwithRenderSize when the derived size changes and a process handle is
     * set.
     */
    private static native void onRenderSizeChanged(long nativeProcessHandle, int videoWidth, int videoHeight);

    /**
     * This and the next two setters ignore a null render and pass the values straight to it.
     */
    public void setRenderPicture2D(GLRenderEntity render, int iWidth, int iHeight) {
        if (null != render) {
            WseLog.d(TAG, "setRenderPicture2D: " + iWidth + "x " + iHeight);
            render.setPicture2D(iWidth, iHeight);
        }
    }

    public void setRenderTarget2D(GLRenderEntity render, int iWidth, int iHeight) {
        if (null != render) {
            WseLog.d(TAG, "setRenderTarget2D: " + iWidth + "x " + iHeight);
            render.setTarget2D(iWidth, iHeight);
        }
    }

    /**
     * Sets the visible part of the picture as left, top, width and height.
     */
    public void setRenderPictureSeen2D(GLRenderEntity render, int iLeft, int iTop, int iWidth, int iHeight) {
        if (null != render) {
            WseLog.d(TAG, "setRenderPictureSeen2D: " + iWidth + "x" + iHeight + "(" + iLeft + "," + iTop + ")");
            render.setPictureSeenArea(iLeft, iTop, iWidth, iHeight);
        }
    }

    /**
     * Returns -1 after release().
     */
    public int getTextureId() {
        return mTextureId;
    }

    /**
     * The callback notification when output data ready.
     * Passes the data back to the native layer.
     */
    @Override
    public void onDataOutput(SvcEncodeOutputParam outputParam, VideoEncoder owner) {
        // The lock keeps setNativeDataSink from swapping the sink mid-call. With a sink of 0, the
        // output is dropped; otherwise the parameter object is modified in place before being
        // passed on.
        synchronized (mNativeDataSinkLock) {
            if (0 != mNativeDataSink) {
                outputParam.timestamp = encodeRotationToTimestamp(outputParam.timestamp, mRotation);
                outputParam.capturedFrames = mCapturedFrames;
                onVideoEncoded(mNativeDataSink, outputParam);
            }
        }
    }
    
    private static native void onVideoEncoded(long pNativeProcess, SvcEncodeOutputParam outputParam);

    /**
     * Blocks until surfaceDestroyed, or another path, clears mSurfaceRender. An interrupt is
     * logged and the loop waits again.
     */
    public void waitUntilSurfaceDestroyed() {
        synchronized (mRealSurfaceLock) {
            while (mSurfaceRender != null) {
                try {
                    mRealSurfaceLock.wait();
                } catch (InterruptedException ex) {
                    WseLog.e(TAG, "Wait surface destroy: " + ex.toString());
                }
            }
        }
    }

    /**
     * Each setRenderer call lets one waiter through, because the flag is cleared on exit. An
     * interrupt leaves the loop without clearing it.
     */
    public void waitUntilRendererSet() {
        synchronized (mSetRendererLock) {
            try {
                // Returns once setRenderer has run, or on an interrupt.
                while (!mRendererSet) {
                    mSetRendererLock.wait();
                }
                mRendererSet = false;
            } catch (InterruptedException ex) {
                WseLog.e(TAG, "wait until renderer set:" + ex);
            }
        }
    }

    /**
     * Replaces the preview render unless the same surface is already attached; an invalid surface
     * leaves no preview at all. The new render receives the stored mirror, landscape and effect
     * settings, plus any shader programs not yet released. renderer.onSurfaceCreated runs while
     * the lock is held.
     */
    public void surfaceInit(Surface surface, GLSurfaceView.Renderer renderer) {
        synchronized (mRealSurfaceLock) {
            WseLog.i(TAG, "Surface Init: " + surface);
            // Same Surface object already attached: keep the existing render rather than
            // rebuilding it.
            if (mSurfaceRender != null && mSurfaceRender.getSurface() == surface) {
                return;
            }
            if (mSurfaceRender != null) {
                mSurfaceRender.release();
                mSurfaceRender = null;
            }

            if (surface.isValid() == false) {
                // The surface is in Invalid State, this surface-init operation is invalid.
                WseLog.w(TAG, "Surface Init: " + surface + " surface is invalid");
                return;
            }

            mSurfaceRender = new GLRenderEntity(mEgl, surface, mErrorListener, renderer);  // render objects are attached to a surface
            mSurfaceRender.setName("preview");
            mSurfaceRender.setLandscape(mLandscape);
            mSurfaceRender.enableHorizontalMirror(this.mEnableHorizontalMirror);
            if (mShaderProgram != null) {
                mSurfaceRender.setShaderProgram(mShaderProgram);
            }
            if (mShaderProgramRGB != null) {
                mSurfaceRender.setShaderProgramRGB(mShaderProgramRGB);
            }
            if (mShaderProgramYUV != null) {
                mSurfaceRender.setShaderProgramYUV(mShaderProgramYUV);
            }
            mSurfaceRender.setEnable(true);
            if (null != renderer) {
                renderer.onSurfaceCreated(null, null);
            }
            mSurfaceRender.setRenderEffect(this.mPreview_render_effect, this.mPreview_render_effect_para);
        }
    }

    /**
     * May return null, and the value can change as soon as the caller has it.
     */
    public GLRenderEntity getRender() {
        return mSurfaceRender;
    }

    /**
     * Pushes the new source size to the preview and to every encoder render, then recomputes the
     * reported render size.
     */
    public void sourceChanged(int iWidth, int iHeight) {
        WseLog.i(TAG, "source changed to " + Integer.toString(iWidth) + "x" + Integer.toString(iHeight));
        mSourceWidth = iWidth;
        mSourceHeight = iHeight;
        if (mSurfaceRender != null) {
            mSurfaceRender.setPicture2D(mSourceWidth, mSourceHeight);
        }
        if (mEncodeRenders != null) {
            for (GLRenderEntity render : mEncodeRenders) {
                if (render != null) {
                    render.setPicture2D(mSourceWidth, mSourceHeight);
                }
            }
        }
        dealwithRenderSize();
    }
	
    /**
     * The lock pairs with dealwithRenderSize, which reads the handle under it.
     */
    public void setProcessHandle(long nativeCallLegProcess) {
    	synchronized (mProcessHandleLock) {
            mProcessHandle = nativeCallLegProcess;
            WseLog.i(TAG, "setProcessHandle:" + nativeCallLegProcess);
		}
    }

    public void setCameraCaptureHandle(long nativeCameraCapture) {
        synchronized (mCameraCaptureHandleLock) {
            mCameraCaptureHandle = nativeCameraCapture;
            WseLog.i(TAG, "setCameraCaptureHandle:" + nativeCameraCapture);
        }
    }

    /**
     * Stored so the next surfaceInit applies it; encoder renders are not mirrored.
     */
    public void enableHorizontalMirror(boolean enable) {
        this.mEnableHorizontalMirror = enable;
        if (mSurfaceRender != null) {
            mSurfaceRender.enableHorizontalMirror(this.mEnableHorizontalMirror);

            WseLog.i(TAG, "enableHorizontalMirror mSurfaceRender != null ======== " + this.mEnableHorizontalMirror);
        }
    }

    /**
     * 0 disables forwarding in onDataOutput.
     */
    public void setNativeDataSink(long nativeDataSink) {
        synchronized (mNativeDataSinkLock) {
            this.mNativeDataSink = nativeDataSink;
        }
    }

	/**
	 * The target becomes the view size, while the picture stays the source size.
	 */
	public void surfaceChanged(Surface surface, int width, int height) {
        WseLog.i(TAG, "surface changed: " + surface);
        if (mSurfaceRender != null) {
            mSurfaceRender.setPicture2D(mSourceWidth, mSourceHeight);
            mSurfaceRender.setTarget2D(width, height);
        }
        dealwithRenderSize();
	}

	/**
	 * Notifies even when no render existed, so a waiter in waitUntilSurfaceDestroyed rechecks.
	 * Clearing isFirstTextureEx restarts the updateTexImage failure window.
	 */
	public void surfaceDestroyed(Surface surface) {
        WseLog.i(TAG, "surface destroyed: " + surface);
        synchronized (mRealSurfaceLock) {
            if (mSurfaceRender != null) {
                mSurfaceRender.release();
                mSurfaceRender = null;
                isFirstTextureEx = true;
                makeStandbyCurrent(); // fall back to the dummy render's context
            }
            mRealSurfaceLock.notify();
        }
        
    }

    /**
     * An empty array tears down every encoder. Otherwise all renders are disabled, and only the
     * indices named by params are enabled again, so encoders left out stop receiving frames but
     * stay allocated. Two params that map to the same index are both applied, and the last one
     * wins. Example: 700x400 at 500000 maps to index 1, and the bitrate becomes 450000.
     */
    public void encodeSetParam(SvcEncodeSpacialParam[] params) {
        if (0 == params.length) {
            WseLog.d(TAG, "Encoders are released, and setup dummy egl context");
            // All encoders are released, then need setup dummy egl context.
            clearEncoders();
            if (null != mDummyRender) {
                mDummyRender.makeCurrent();
            }
            return;
        }

        for (GLRenderEntity render : mEncodeRenders) {
            if (render != null) {
                render.setEnable(false);
            }
        }
        for (SvcEncodeSpacialParam param : params) {
            int iEncodeIndex = getEncodeRenderIdx(param);
            if (iEncodeIndex >= 0) {
                if (mSurfaceEncoders[iEncodeIndex] == null) {
                    createEncoder(iEncodeIndex);
                }
                SurfaceEncoder encoder = mSurfaceEncoders[iEncodeIndex];
                int newBitrate = getNormalizedBitrate(param.mBitrate, iEncodeIndex);
                // resetEncoder reads the encoder's frameRate() back, so the new rate is set before
                // any reset.
                mSurfaceEncoders[iEncodeIndex].setFrameRate(param.mFrameRate);
                // A change in either bitrate or profile rebuilds the encoder and its render;
                // frame-rate changes alone do not.
                if ((newBitrate != encoder.bitrate()) || (param.mProfileLevel != mSurfaceEncoders[iEncodeIndex].profileLevel())) {
                    resetEncoder(iEncodeIndex, false, newBitrate, param.mProfileLevel);
                }
                // enable encoder after all other variables were configured
                mEncodeRenders[iEncodeIndex].setFrameRate(param.mFrameRate);
                mEncodeRenders[iEncodeIndex].setEnable(true);
                WseLog.i(TAG, "encodeSetParam: idx = " + iEncodeIndex + ", bitrate = " + param.mBitrate + ",fps = " + param.mFrameRate
                         + ", normalizedBitrate = " + newBitrate + ", profileLevel = " + param.mProfileLevel);
            }
        }
    }

    /**
     * Any nonzero value forces landscape. Encoder sizes change only on a later createEncoder or
     * orientation reset, but the render size is recomputed now.
     */
    public void setForceLandscape(int iForceLandscape) {
        if (iForceLandscape == 0) {
            mLandscape = false;
        } else {
            mLandscape = true;
        }
        if (mSurfaceRender != null) {
            mSurfaceRender.setLandscape(mLandscape);
        }
        if (mEncodeRenders != null) {
            for (GLRenderEntity render : mEncodeRenders) {
                if (render != null) {
                    render.setLandscape(mLandscape);
                }
            }
        }
        dealwithRenderSize();
    }

    /**
     * Matches the preview first, then the first decoder render on the same Surface object. The
     * flag is set even when nothing matched, so a waiter is never left blocked by a miss.
     */
    public void setRenderer(android.view.Surface surface, android.opengl.GLSurfaceView.Renderer renderer) {
        synchronized (mSetRendererLock) {
            if (null != mSurfaceRender && mSurfaceRender.getSurface() == surface) {
                WseLog.i(TAG, "setRenderer preview: " + surface + ", renderer=" + renderer);
                mSurfaceRender.setRenderer(renderer);
            } else {
                for (GLRenderEntity render : mDecodeRenders) {
                    if (render.getSurface() == surface) {
                        render.setRenderer(renderer);
                        WseLog.i(TAG, "setRenderer decoder: " + surface + ", renderer=" + renderer);
                        break;
                    }
                }
            }
            mRendererSet = true;
            mSetRendererLock.notify();
        }
    }

    /**
     * Sets up the rotation of the preview render as well as of the encoders.
     */
    public void setRotation(int rotation) {
        mRotation = mEnableCVO ? rotation : 0;
        if (!mEnableCVO) {
            dealwithRotation(rotation);
            if (mEncodeRenders != null) {
                for (GLRenderEntity render : mEncodeRenders) {
                    if (render != null) {
                        render.setRotation(mEnableBrightness ? 0 : rotation);
                    }
                }
            }
        }
        if (mSurfaceRender != null) {
            mSurfaceRender.setRotation(mEnableBrightness ? 0 : rotation);
        }
        dealwithRenderSize();
    }

    /**
     * Rebuilds one encoder and its render while keeping size (optionally swapped), frame rate and
     * enabled state. The render is released before the encoder whose surface it draws into. The
     * same SurfaceEncoder object is reconfigured, and a new render is created on its new surface.
     */
    protected void resetEncoder(int iEncodeIndex, boolean bSwapWH, int newBitrate, int newProfileLevel) {
        int videoWidth = mSurfaceEncoders[iEncodeIndex].width();
        int videoHeight = mSurfaceEncoders[iEncodeIndex].height();
        int frameRate = mSurfaceEncoders[iEncodeIndex].frameRate();
        boolean enable = mEncodeRenders[iEncodeIndex].getEnable();

        mEncodeRenders[iEncodeIndex].release();
        mEncodeRenders[iEncodeIndex] = null;
        mSurfaceEncoders[iEncodeIndex].release();
        if (bSwapWH) {
            // Example: index 2 at 1280x720 with bSwapWH becomes 720x1280.
            mSurfaceEncoders[iEncodeIndex].configure(0, videoHeight, videoWidth, newBitrate, frameRate, newProfileLevel);
        } else {
            mSurfaceEncoders[iEncodeIndex].configure(0, videoWidth, videoHeight, newBitrate, frameRate, newProfileLevel);
        }
        mEncodeRenders[iEncodeIndex] = new GLRenderEntity(mEgl, mSurfaceEncoders[iEncodeIndex].getSurface(), mErrorListener, null);
        mEncodeRenders[iEncodeIndex].setName("encoder" + iEncodeIndex);
        mEncodeRenders[iEncodeIndex].setPicture2D(mSourceWidth, mSourceHeight);
        if (bSwapWH) {
            mEncodeRenders[iEncodeIndex].setTarget2D(videoHeight, videoWidth);
        } else {
            mEncodeRenders[iEncodeIndex].setTarget2D(videoWidth, videoHeight);
        }
        mEncodeRenders[iEncodeIndex].setEnable(enable);
        mEncodeRenders[iEncodeIndex].setFrameRate(frameRate);
        mEncodeRenders[iEncodeIndex].setShaderProgram(mShaderProgram);
        mEncodeRenders[iEncodeIndex].setShaderProgramRGB(mShaderProgramRGB);
        mEncodeRenders[iEncodeIndex].setShaderProgramYUV(mShaderProgramYUV);
        mEncodeRenders[iEncodeIndex].setLandscape(mLandscape);
    }

    /**
     * Re-applies all three programs to every existing encoder render, but only while the main
     * program exists.
     */
    protected void setEncodersShaderProgram() {
        if (mShaderProgram != null && mEncodeRenders != null) {
            for (GLRenderEntity render : mEncodeRenders) {
                if (render != null) {
                    render.setShaderProgram(mShaderProgram);
                    render.setShaderProgramRGB(mShaderProgramRGB);
                    render.setShaderProgramYUV(mShaderProgramYUV);
                }
            }
        }
    }

    /**
     * Portrait (1) results only from 90 or 270 degrees without forced landscape; everything else
     * is landscape (2). A change resets every existing encoder with width and height swapped. For
     * example, moving from 2 to rotation 90 turns a 640x360 encoder into 360x640.
     */
    protected void dealwithRotation(int rotation) {
		int newOrientation = 2;
        if ((rotation == 90)||(rotation == 270)) {
            if (mLandscape == false) {
                newOrientation = 1;
            }
        }
        // new rotation is different with the old one, then encoder reset to match the frame sized by new rotation.
        if (gOrientation != newOrientation) {
            for (int i=0; i<MAX_ENCODER_NUM; i++) {
                if (mSurfaceEncoders[i] != null) {
                    resetEncoder(i, true, mSurfaceEncoders[i].bitrate(), mSurfaceEncoders[i].profileLevel());
                }
            }
            gOrientation = newOrientation;
        }
    }

    /**
     * Derives a 16:9 size from the source and orientation, and reports it only when it differs
     * from the last report. Example: source 1280x720 in portrait without landscape swaps to
     * 720x1280, then width = 1280*9/16 = 720, giving 720x1280. With landscape forced, that
     * 720x1280 becomes 1280x720. Integer division truncates, so 1000 wide gives 562 high.
     */
    protected void dealwithRenderSize() {
        int videoWidth = mSourceWidth;
        int videoHeight = mSourceHeight;
        if (gOrientation == 1) {
            videoWidth = mSourceHeight;
            videoHeight = mSourceWidth;
        }
        if (mLandscape) {
            if (videoWidth > videoHeight) {
                videoHeight = videoWidth * ASPECT_RATIO_H / ASPECT_RATIO_W;
            } else {
                videoWidth = videoHeight;
                videoHeight = videoWidth * ASPECT_RATIO_H / ASPECT_RATIO_W;
            }
        } else {
            if (gOrientation == 2) {
                videoHeight = videoWidth*ASPECT_RATIO_H/ASPECT_RATIO_W;
            } else {
                videoWidth = videoHeight*ASPECT_RATIO_H/ASPECT_RATIO_W;
            }
        }
        if ((mVideoWidth != videoWidth) || (mVideoHeight != videoHeight)) {
            mVideoWidth = videoWidth;
            mVideoHeight = videoHeight;
            WseLog.i(TAG, "dealwithRenderSize,mVideoWidth=" + mVideoWidth + ",mVideoHeight=" + mVideoHeight);
            synchronized (mProcessHandleLock) {
                if (0 != mProcessHandle) {
                    onRenderSizeChanged(mProcessHandle, mVideoWidth, mVideoHeight);
                }
            }
        }
    }

    /**
     * The resolution index packs width<<16 | height; 640x360 is 41943400, which selects encoder 1.
     * A value of -1 marks only indices 0 to 2, and an unmatched size marks nothing and logs a
     * warning.
     */
    public void encodeForceKeyFrame(int iInstant, int iResolutionIndex) {
        int iEncodeIndex = getEncoderIndexFromResolutionIndex(iResolutionIndex);
        if (iEncodeIndex >= 0) {
            mForceIDR[iEncodeIndex] = true;
            mInstantIDR[iEncodeIndex] = (iInstant != 0)? true: false;
            WseLog.i(TAG, "ForceKeyFrame for specific layer, Resolution = " + (iResolutionIndex>>16)+"x"+(iResolutionIndex&0xFFFF) + " iEncodeIndex = " + iEncodeIndex+" iInstant = "+iInstant);
        } else if (iEncodeIndex == -1) {
            mForceIDR[2] = true;
            mForceIDR[1] = true;
            mForceIDR[0] = true;
            mInstantIDR[2] = (iInstant != 0)? true: false;
            mInstantIDR[1] = (iInstant != 0)? true: false;
            mInstantIDR[0] = (iInstant != 0)? true: false;
            WseLog.i(TAG, "ForceKeyFrame for all layer, iResolutionIndex = " + iResolutionIndex +" iInstant = "+iInstant);
        } else {
        	WseLog.w(TAG, "ForceKeyFrame of iResolutionIndex = " + iResolutionIndex + " is not found, iInstant = "+iInstant);
        }
    }

    /**
     * Per-frame path for native textures: refresh the planes, follow any size change, make a
     * context current, honour pending key frames and draw the preview under the surface lock.
     * Encoder renders are then drawn and the encoders flushed outside the lock.
     */
    public void updateFrame(long timestamp, int width, int height) {
        // Fills mTextures with three plane names and returns the texture id passed as the first
        // argument to drawTexture.
        int textureId = LeJNI.UpdateTexture(timestamp, mTextures);
        long presentationTime = LeJNI.nativeTime(); // native time base

        // The size is updated before drawing, so renders scale this frame with the new picture
        // size.
        if ((width != mSourceWidth) || (height != mSourceHeight)) {
            sourceChanged(width, height);
        }

        synchronized (mRealSurfaceLock) {
            GLRenderEntity currentRender = mSurfaceRender;
            if (currentRender == null) {
                // Logs only on every 150th frame without a preview, to limit log volume.
                if (++mDummyRenderLogCount >= 150) {
                    WseLog.w(TAG, "[Zoombie]updateFrame surface render is NULL");
                    mDummyRenderLogCount = 0;
                }
                // keep a GL context current through the dummy render
                currentRender = mDummyRender;
                if (null != currentRender) {
                    currentRender.makeCurrent();
                }
            } else {
                currentRender.makeCurrent();
            }

            if (mSurfaceEncoders != null) {
                for (int i=0; i<MAX_ENCODER_NUM; i++) {
                    if (mSurfaceEncoders[i] != null && mForceIDR[i]) {
                        // A pending request waits for a frame more than MinForceKeyFrameInterval
                        // after the last forced key frame, unless it is instant. Example: last at
                        // 1000, now 1400, gives 400, which is not above 500, so the request stays
                        // pending.
                        if (mInstantIDR[i] || (presentationTime - mLastIDRTimestamp[i] > MinForceKeyFrameInterval)) {
                            mLastIDRTimestamp[i] = presentationTime;
                            mSurfaceEncoders[i].forceKeyFrame();
                            mForceIDR[i] = false;
                            mInstantIDR[i] = false;
                        }
                    }
                }
            }

            // The preview is drawn only while its surface is still valid; the dummy render is
            // never drawn to.
            if (null != mSurfaceRender && null != mSurfaceRender.getSurface() && mSurfaceRender.getSurface().isValid()) {
                mSurfaceRender.drawTexture(textureId, mTextures[0], mTextures[1], mTextures[2], presentationTime);
            }
        }

        if (mEncodeRenders != null) {
            for (GLRenderEntity render : mEncodeRenders) {
                if (render != null) {
                    render.drawTexture(textureId, mTextures[0], mTextures[1], mTextures[2], presentationTime);
                    StatusController.instance().updateLastMoment(StatusController.KEY_LAST_MOMENT__ENCODER_INPUT, System.currentTimeMillis());
                }
            }
        }

        if (mSurfaceEncoders != null) {
            for (SurfaceEncoder encoder : mSurfaceEncoders) {
                if (encoder != null) {
                    encoder.flush();
                }
            }
        }
    }

    /**
     * Per-frame path for the camera's OES texture. Brightness mode skips key frames, preview and
     * encoder drawing, and flushing, but still counts the frame and calls updateTexImage. The
     * preview context is made current before updateTexImage, so the texture updates in that
     * context.
     */
    public void textureFrameAvailable(SurfaceTexture surfaceTexture, int tex) {
        long presentationTime = LeJNI.nativeTime(); // native time base

        synchronized (mRealSurfaceLock) {
            // count the captured frames
            mCapturedFrames++;

            GLRenderEntity currentRender = mSurfaceRender;
            if (currentRender == null) {
                if (++mDummyRenderLogCount >= 150) {
                    WseLog.w(TAG, "[Zoombie]textureFrameAvailable surface render is NULL");
                    mDummyRenderLogCount = 0;
                }
                // keep a GL context current through the dummy render
                currentRender = mDummyRender;
                if (null != currentRender) {
                    currentRender.makeCurrent();
                }
            } else {
                currentRender.makeCurrent();
            }

            if (mSurfaceEncoders != null && !mEnableBrightness) {
                for (int i=0; i<MAX_ENCODER_NUM; i++) {
                    if (mSurfaceEncoders[i] != null && mForceIDR[i]) {
                        if (mInstantIDR[i] || (presentationTime - mLastIDRTimestamp[i] > MinForceKeyFrameInterval)) {
                            mLastIDRTimestamp[i] = presentationTime;
                            mSurfaceEncoders[i].forceKeyFrame();
                            mForceIDR[i] = false;
                            mInstantIDR[i] = false;
                        }
                    }
                }
            }

            try {
                // Success ends any failure run. IllegalStateException is caught before its
                // superclass RuntimeException and drops the frame entirely.
                surfaceTexture.updateTexImage();
                isFirstTextureEx = true;
            } catch (IllegalStateException e) {
                e.printStackTrace();
                return;
            } catch (RuntimeException e) {
                // report an error once the texture updates keep failing for more than 10 seconds
                if (isFirstTextureEx) {
                    firstTextureExTime = System.currentTimeMillis();
                    isFirstTextureEx = false;
                }

                if (System.currentTimeMillis() - firstTextureExTime > 10 * 1000) {
                    synchronized (mCameraCaptureHandleLock) {
                        notifyGLRenderError(mCameraCaptureHandle, "textureFrameAvailable");
                    }
                }
            }

            if (!mEnableBrightness && (mSurfaceRender != null) && (mSurfaceRender.getSurface() != null) && (mSurfaceRender.getSurface().isValid())) {
                mSurfaceRender.draw(tex, presentationTime);
            }
        }

        if (mEncodeRenders != null && !mEnableBrightness) {
            for (GLRenderEntity render : mEncodeRenders) {
                if (render != null) {
                    render.draw(tex, presentationTime);
                    StatusController.instance().updateLastMoment(StatusController.KEY_LAST_MOMENT__ENCODER_INPUT, System.currentTimeMillis());
                }
            }
        }

        if (mSurfaceEncoders != null && !mEnableBrightness) {
            for (SurfaceEncoder encoder : mSurfaceEncoders) {
                if (encoder != null) {
                    encoder.flush();
                }
            }
        }
    }

    /**
     * Stores the effect for future previews and applies it at once to the current one, under the
     * same lock that surfaceInit uses.
     */
    public void SetRenderEffect4Preview(int iEffect, int iPara) {
        synchronized (mRealSurfaceLock) {
            this.mPreview_render_effect = iEffect;
            this.mPreview_render_effect_para = iPara;
            if (null != mSurfaceRender) {
                mSurfaceRender.setRenderEffect(this.mPreview_render_effect, this.mPreview_render_effect_para);
            }
        }
    }

    /**
     * Returns -1 for the all-layers value -1, the matching index for a packed width<<16 | height,
     * and -2 when no fixed size matches.
     */
    public int getEncoderIndexFromResolutionIndex(int iResolutionIndex) {
        if (iResolutionIndex == -1) {
        	return -1;
        } else {
    		for (int i=0; i<MAX_ENCODER_NUM; i++) {
                if ((( ENCODE_RESOLUTION_LIST[i << 1] << 16 ) | (ENCODE_RESOLUTION_LIST[(i << 1) + 1]) ) == iResolutionIndex) {
                    return i;
                }
            }
        }
        return -2;
    }

    /**
     * Renders are released before their encoders, and the captured-frame count restarts at 0.
     */
    private void clearEncoders() {
        WseLog.i(TAG, "clearEncoders");
        mCapturedFrames = 0;
        if (null != mEncodeRenders) {
            for (int i = 0; i < mEncodeRenders.length; i++) {
                if (null != mEncodeRenders[i]) {
                    mEncodeRenders[i].release();
                    mEncodeRenders[i] = null;
                }
            }
        }

        if (null != mSurfaceEncoders) {
            for (int i = 0; i < mSurfaceEncoders.length; i++) {
                if (null != mSurfaceEncoders[i]) {
                    mSurfaceEncoders[i].release();
                    mSurfaceEncoders[i] = null;
                }
            }
        }
    }

    /**
     * Picks the largest fixed size whose width and height both fit the request. For example,
     * 1280x700 fails 1080p and 720p on height and gets index 1. Portrait 360x640 fails every size
     * except 320x180 and gets index 0, as does anything below 320x180, which also logs a warning.
     */
    private int getEncodeRenderIdx(SvcEncodeSpacialParam param) {
        for (int idx = ENCODE_RESOLUTION_LIST.length/2 - 1; idx >= 0; --idx) {
            if (param.mWidth >= ENCODE_RESOLUTION_LIST[(idx << 1)]
             && param.mHeight >= ENCODE_RESOLUTION_LIST[(idx << 1) + 1]) {
                return idx;
            }
        }
        WseLog.w(TAG, "Can't get correct encode paramters, fix encode resolution to 180p");
        return 0;
    }

    /**
     * Only sets the flag; the frame paths and setRotation read it on their next call.
     */
    public void enableBrightness(boolean enable) {
        mEnableBrightness = enable;
        WseLog.i(TAG, "RenderKernel::enableBrightness, mEnableBrightness = " + mEnableBrightness);
    }

    /**
     * Turning CVO on forces landscape orientation, which may reset encoders, and zeroes encoder
     * render rotation. Turning it off changes nothing until the next setRotation.
     */
    public void enableCVO(boolean enable) {
        mEnableCVO = enable;
        if (mEnableCVO) {
            dealwithRotation(0);
            if (mEncodeRenders != null) {
                for (GLRenderEntity render : mEncodeRenders) {
                    if (render != null) {
                        render.setRotation(0);
                    }
                }
            }
        }
        WseLog.i(TAG, "RenderKernel::enableCVO, mEnableCVO = " + mEnableCVO);
    }

    // stores the rotation (in steps of 90 degrees) in the two lowest bits of the timestamp
    private long encodeRotationToTimestamp(long nTimeStamp, int nRotation) {
        long bits = 0xFFFFFFFFFFFFFFFCL;
        // rotation/90 fills the cleared bits: timestamp 1001 with rotation 270 becomes (1001 & ~3)
        // | 3 = 1003.
        return (nTimeStamp & bits) | (nRotation/90);
    }
}
