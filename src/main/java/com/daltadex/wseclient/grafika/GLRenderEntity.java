/*
 * Draws a video frame onto a window surface through a dedicated EGL surface. It also handles
 * aspect fitting, zoom to a seen sub-area, rotation, mirroring, circle, ellipse or round-rect
 * masks, an optional downsample blur and one-shot snapshots. Each geometry or effect setter ends
 * in updateProjectMatrix_central. That method rebuilds mPictureSeenMatrix through calcSeenMatrix
 * and multiplies it into mDisplayProjectionMatrix, which every draw hands to Sprite2d together
 * with a shader and the mRenderEffectPara filled by setRenderEffectPara. mDisplayProjectionMatrix
 * stays all zeros until both a non-zero target size and a non-zero picture size are known. The
 * presentation-time base is the static RenderKernel._XTick, which all entities share.
 */
package com.daltadex.wseclient.grafika;

import android.graphics.Bitmap;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.view.Surface;

import com.daltadex.wseclient.FpsHelper;
import com.daltadex.wseclient.RenderEffectPara;
import com.daltadex.wseclient.WseLog;
import com.daltadex.wseclient.WseSurfaceView;
import com.daltadex.wseclient.gles.Egl14Surface;
import com.daltadex.wseclient.gles.GLEgl14;
import com.daltadex.wseclient.gles.GLEglNative;
import com.daltadex.wseclient.gles.GLUtil;
import com.daltadex.wseclient.gles.IEglSurface;
import com.daltadex.wseclient.gles.IGLEgl;
import com.daltadex.wseclient.gles.NativeEglSurface;
import com.daltadex.wseclient.gles.ScaledVertex2d;
import com.daltadex.wseclient.gles.Sprite2d;
import com.daltadex.wseclient.gles.TextureShaderProgram;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * One instance owns one EGL window surface; all GL calls in its methods assume that surface, or an
 * offscreen framebuffer bound here, is current on the calling thread.
 */
public class GLRenderEntity {

    /**
     * Central modes: CENTRAL_AUTO and any value from CENTRAL_MAX up each get their own fit rule in
     * updateProjectMatrix_central. Values from CENTRAL_MIN to 4 leave nw and nh at the render
     * size, so the picture is simply stretched to the target.
     */
    public static final int CENTRAL_AUTO = 0;
    public static final int CENTRAL_MIN = 1;
    public static final int CENTRAL_MAX = 5;
    /**
     * Effect values are bit flags and may be combined. For example, 17 sets both CIRCULAR and
     * ROUNDRECT, and setRenderEffectPara then gives the circle priority.
     */
    public static final int RENDER_EFFECT_NONE = 0;
    public static final int RENDER_EFFECT_CIRCULAR = 1;
    public static final int RENDER_EFFECT_BLUR = 4;
    public static final int RENDER_EFFECT_ELLIPSE = 8;
    public static final int RENDER_EFFECT_ROUNDRECT = 16;
    private static final String TAG = "GLRenderEntity";
    /**
     * Upper bound on loop passes in FastStackblur; each pass halves the size twice, so at most
     * twelve halvings are tried before giving up.
     */
    private static final int SCALE_DOWN_NUMBER = 6;
    /**
     * Set true only at the end of the constructor and false in release; most public setters and
     * all draw paths return early while it is false.
     */
    private boolean mAlive;
    private TextureShaderProgram mShaderProgram;
    private IGLEgl mEgl;
    private IEglSurface mEglSurface;
    private int mRotation;
    private ScaledVertex2d mScaledVertex2d;
    private Sprite2d mSprite2d;
    /**
     * Orthographic matrix in render-pixel coordinates that selects the seen sub-rectangle, or the
     * face or centred square when circular render is on; rebuilt by calcSeenMatrix.
     */
    private float[] mPictureSeenMatrix;
    /**
     * Final matrix passed to Sprite2d, equal to the fit projection times mPictureSeenMatrix;
     * zeroed until the first successful updateProjectMatrix_central.
     */
    private float[] mDisplayProjectionMatrix;
    // get frame of bitmap
    private WseSurfaceView.FrameSaved mSaveFrameCallback;
    private int mRenderWidth;
    private int mRenderHeight;
    private int mPictureWidth;
    private int mPictureHeight;
    /**
     * Seen rectangle in picture pixels, origin top-left; setPicture2D resets it to the whole
     * picture and setPictureSeenArea narrows it.
     */
    private int mPictureSeenWidth;
    private int mPictureSeenHeight;
    private int mPictureSeenY;
    private int mPictureSeenX;
    private boolean mEnableCircularRender;
    private boolean mEnableEllipseRender;
    private boolean mEnableRoundRectRender;
    private RenderEffectPara mRenderEffectPara;
    private boolean mEnableBlur;
    // face detection region
    private int mFDX;
    private int mFDY;
    private int mFDWidth;
    private int mFDHeight;
    /**
     * Radius handed to FastBlurUtil.doBlur after the GPU downsampling; fixed at 5 in the
     * constructor and never changed here.
     */
    private int mBlurRadius;
    /**
     * Current central mode; starts at CENTRAL_AUTO and is passed to every
     * updateProjectMatrix_central call.
     */
    private int central_mode;
    private int render_effect;
    /**
     * Last parameter from setRenderEffect; the round-rect branch reads it as a percentage, so 10
     * becomes a ratio of 0.1.
     */
    private int render_effect_param;
    private TextureShaderProgram mShaderProgramYUV;
    private TextureShaderProgram mShaderProgramRGB;
    private FpsHelper mFpsHelper;
    /**
     * Gate for draw and drawTexture only; forcedraw ignores it.
     */
    private boolean mEnable;
    /**
     * Only read in the CENTRAL_AUTO branch, where a portrait picture on a wide target is fitted by
     * its height.
     */
    private boolean mLandscape;
    private GLSurfaceView.Renderer mExternalRenderer;
    private String mName;
    private OnErrorListener mErrorListener;

    /**
     * Builds the EGL surface first, then the sprite and state; failures are reported through the
     * listener instead of being thrown, so the object is still constructed and mAlive still ends
     * up true.
     */
    public GLRenderEntity(IGLEgl mEgl, Surface surface, OnErrorListener mErrorListener,
                          GLSurfaceView.Renderer mExternalRenderer) {
        mEglSurface = null;

        mPictureSeenMatrix = new float[16];
        mDisplayProjectionMatrix = new float[16];

        mEnableCircularRender = false;
        mEnableEllipseRender = false;
        mEnableRoundRectRender = false;
        mEnableBlur = false;
        mFDX = 0;
        mFDY = 0;
        mFDWidth = 0;
        mFDHeight = 0;
        mBlurRadius = 5;
        central_mode = 0;
        render_effect = 0;
        render_effect_param = 0;
        mName = null;
        mAlive = false;

        this.mEgl = mEgl;
        this.mExternalRenderer = mExternalRenderer;
        mSaveFrameCallback = null;

        // The field is still null at this point, so the passed listener is always taken; the later
        // onError calls depend on it being non-null.
        if (this.mErrorListener == null) {
            this.mErrorListener = mErrorListener;
        }

        //create surface
        try {
            // A null surface or an unsupported egl class throws here. A null egl also fails inside
            // setSurface, and the check below then reports it a second time.
            setSurface(surface);
        } catch (RuntimeException e) {
            WseLog.e(TAG, "[" + mName + "]setSurface error");
            this.mErrorListener.onError();
        }

        // create the internal sprite of 2d
        mScaledVertex2d = new ScaledVertex2d();
        mSprite2d = new Sprite2d(mScaledVertex2d);

        // initial 2d parameters
        mShaderProgram = null;
        mShaderProgramRGB = null;
        mRenderHeight = 0;
        mRenderWidth = 0;
        mPictureHeight = 0;
        mPictureWidth = 0;
        mPictureSeenHeight = 0;
        mPictureSeenWidth = 0;
        mPictureSeenY = 0;
        mPictureSeenX = 0;
        mRotation = 0;

        try {
            if (this.mEgl == null) {
                throw new RuntimeException("TAG:  egl core is null");
            }

        } catch (RuntimeException e) {
            WseLog.e(TAG, "[" + mName + "]egl core is null");
            this.mErrorListener.onError();
        }

        mFpsHelper = new FpsHelper();
        mEnable = false;
        mLandscape = false;

        // mName stays null during the constructor's error logs above and becomes "-" only here,
        // until setName replaces it.
        mName = new String("-");
        mAlive = true;

        mRenderEffectPara = new RenderEffectPara();
    }

    /**
     * Releases only the EGL surface; the shader programs are just dereferenced, so their GL
     * objects belong to whoever set them. After this, mAlive is false and the gated methods do
     * nothing.
     */
    public void release() {

        WseLog.i(TAG, "[" + mName + "]release");

        if (this.mEglSurface != null) {
            WseLog.i(TAG, "[" + mName + "]release eglsurface");
            mEglSurface.release();
            mEglSurface = null;
        }

        mSprite2d = null;
        mScaledVertex2d = null;

        mShaderProgram = null;
        mShaderProgramRGB = null;
        mShaderProgramYUV = null;

        mDisplayProjectionMatrix = null;
        mPictureSeenMatrix = null;

        mAlive = false;
        mErrorListener = null;
    }

    public void setName(String name) {
        mName = new String(name);
    }

    public void setRenderer(GLSurfaceView.Renderer mExternalRenderer) {
        this.mExternalRenderer = mExternalRenderer;
    }

    /**
     * Callers must invoke this before issuing GL calls for this entity from another path, because
     * each draw method switches the current surface itself.
     */
    public void makeCurrent() {
        if (mEglSurface != null) mEglSurface.makeCurrent();
    }

    public void setLandscape(boolean landscape) {
        mLandscape = landscape;
    }

    /**
     * Re-enabling resets the frame-rate helper, so the first frame after a pause is not judged
     * against timing from before it.
     */
    public void setEnable(boolean enable) {
        mEnable = enable;
        if (mEnable) mFpsHelper.reset();
    }

    public void setFrameRate(int fps) {
        WseLog.i(TAG, "[" + mName + "]Set frame rate = " + fps);
        mFpsHelper.SetFrameRateControlTarget(fps);
    }

    public boolean getEnable() {
        return mEnable;
    }

    /**
     * Returns null after release or when the surface could not be created in the constructor.
     */
    public Surface getSurface() {
        if (mEglSurface != null) return mEglSurface.getScreenSurface();
        return null;
    }

    /**
     * Recomputes the projection only on a real change, so repeating the same mode is cheap.
     */
    public void setCentralMode(int mode) {

        if (!mAlive) return;
        WseLog.d(TAG, "[" + mName + "]setCentralMode to " + mode);
        if (central_mode != mode) {

            central_mode = mode;

            updateProjectMatrix_central(mode);
        }
    }

    /**
     * Toggles between the two ends: any mode below CENTRAL_MAX, including 1 to 4, jumps to
     * CENTRAL_MAX, and CENTRAL_MAX or above returns to CENTRAL_AUTO.
     */
    public void switchCentralMode() {
        if (!mAlive) return;
        if (central_mode < CENTRAL_MAX)
            central_mode = CENTRAL_MAX;
        else
            central_mode = 0;

        updateProjectMatrix_central(central_mode);

        WseLog.d(TAG, "[" + mName + "]switchCentralMode to " + central_mode);
    }

    /**
     * Decodes the flag mask into the four enable booleans; the flags are only re-decoded when the
     * mask value changes.
     */
    public void setRenderEffect(int effect, int param) {
        if (!mAlive) return;

        WseLog.d(TAG, "[" + mName + "]setRenderEffect to " + effect + ", param = " + param);

        // Stored before the equality test, so a new round-rect percentage takes effect even when
        // the effect mask is the same.
        render_effect_param = param;
        if (render_effect != effect) {
            render_effect = effect;

            // Circular goes through enableCircularRender because it also changes the seen matrix;
            // ellipse and round rect only affect setRenderEffectPara at draw time.
            if ((render_effect & RENDER_EFFECT_CIRCULAR) == RENDER_EFFECT_CIRCULAR) {
                enableCircularRender(true);
            } else {
                enableCircularRender(false);
            }

            if ((render_effect & RENDER_EFFECT_BLUR) == RENDER_EFFECT_BLUR) {
                enableBlur(true);
            } else {
                enableBlur(false);
            }

            if ((render_effect & RENDER_EFFECT_ELLIPSE) == RENDER_EFFECT_ELLIPSE) {
                mEnableEllipseRender = true;
            } else {
                mEnableEllipseRender = false;
            }

            if ((render_effect & RENDER_EFFECT_ROUNDRECT) == RENDER_EFFECT_ROUNDRECT) {
                mEnableRoundRectRender = true;
            } else {
                mEnableRoundRectRender = false;
            }
        }
    }

    public void setRotation(int rotation) {
        if (!mAlive) return;
        // rotation round anticlockwise, 90 means the sprite should be show with 270 degree
        rotation = 360 - rotation;

        // The stored value is 360 minus the input, so inputs 0, 90, 180 and 270 become 360, 270,
        // 180 and 90. That is why the switches elsewhere test 360 and never 0; until the first
        // call mRotation is 0, which they treat as unhandled.
        if (mRotation == rotation) return;
        // reset the rotation
        mRotation = rotation;
        // The sprite turns by the converted angle, and the projection is rebuilt because 90 and
        // 270 swap width and height in the fit.
        mSprite2d.setRotation(rotation);
        WseLog.i(TAG, "[" + mName + "]set rotation is " + rotation + ", " + mRenderWidth + "x" + mRenderHeight + ", " + mPictureWidth + "x" + mPictureHeight);
        updateProjectMatrix_central(central_mode);
    }

    public void setShaderProgram(TextureShaderProgram shader) {
        mShaderProgram = shader;
    }

    public void setShaderProgramRGB(TextureShaderProgram shader) {
        mShaderProgramRGB = shader;
    }

    public void setShaderProgramYUV(TextureShaderProgram shader) {
        mShaderProgramYUV = shader;
    }

    /**
     * The surface wrapper is picked by the exact runtime class of the egl core, so a subclass of
     * either supported class is rejected with an exception.
     */
    protected void setSurface(Surface surface) {
        if (surface != null) {
            IEglSurface eglSurface = null;
            if (mEgl.getClass().equals(GLEgl14.class)) {
                eglSurface = new Egl14Surface(mEgl, surface);
            } else if (mEgl.getClass().equals(GLEglNative.class)) {
                eglSurface = new NativeEglSurface(mEgl, surface);
            } else {
                throw new RuntimeException("GLRenderEntity: egl type not supported");
            }

            mEglSurface = eglSurface;

            // Made current immediately so GL calls that follow construction target this surface.
            mEglSurface.makeCurrent();
        } else throw new RuntimeException("GLRenderEntity: surface is null");
    }

    /**
     * Only records the flag; draw and forcedraw read it on each frame to decide whether to run
     * FastStackblur.
     */
    public void enableBlur(boolean enableBlur) {
        if (mEnableBlur != enableBlur) {
            mEnableBlur = enableBlur;
        }

    }

    public void enableHorizontalMirror(boolean horizontal) {
        mSprite2d.enableHorizontalMirror(horizontal);
    }

    /**
     * A change rebuilds the projection because calcSeenMatrix and updateProjectMatrix_central pick
     * a face or centred-square region instead of the seen area when this is on.
     */
    public void enableCircularRender(boolean enableCircular) {

        if (mEnableCircularRender != enableCircular) {
            mEnableCircularRender = enableCircular;
            updateProjectMatrix_central(central_mode);
        }
    }

    /**
     * Stores the output size, centres the sprite at half the size and scales it to cover the
     * target. A zero dimension still stores the size and notifies the external renderer, but
     * leaves the sprite untouched and the projection unchanged.
     */
    public void setTarget2D(int width, int height) {

        if (!mAlive) return;
        mRenderWidth = width;
        mRenderHeight = height;

        if (width != 0 && height != 0) {
            mSprite2d.setPosition(width / 2, height / 2);
            mSprite2d.setScale(mRenderWidth, mRenderHeight);
        }

        //external renderer
        if (mExternalRenderer != null) {
            // The external renderer gets a null GL10 and must not rely on it.
            mExternalRenderer.onSurfaceChanged(null, width, height);
        }

        WseLog.i(TAG, "[" + mName + "]set target 2d: " + mRenderWidth + "x" + mRenderHeight + "(" + mPictureWidth + "x" + mPictureHeight + ")");

        updateProjectMatrix_central(central_mode);
    }

    /**
     * A call with the same size returns at once, so a zoom set by setPictureSeenArea survives
     * repeated calls with an unchanged picture size. A new size resets the seen area to the full
     * picture.
     */
    public void setPicture2D(int width, int height) {
        if (!mAlive) return;
        if (mPictureWidth == width && mPictureHeight == height)
            return;
        mPictureWidth = width;
        mPictureHeight = height;

        mPictureSeenX = 0;
        mPictureSeenY = 0;
        mPictureSeenWidth = width;
        mPictureSeenHeight = height;

        // Identity until calcSeenMatrix can run, which needs the target size as well.
        Matrix.setIdentityM(mPictureSeenMatrix, 0);

        WseLog.i(TAG, "[" + mName + "]set picture 2d: " + mPictureWidth + "x" + mPictureHeight + "(" + mRenderWidth + "x" + mRenderHeight + ")");

        updateProjectMatrix_central(central_mode);
    }

    /**
     * Draws pre-split planes: format code 1 uses the YUV shader with three texture ids, codes 3, 5
     * and 6 use the RGB shader, and any other code only clears the surface to opaque black before
     * the swap.
     */
    public void drawTexture(int pictureformat, int textID, int textureIdU, int textureIdV, long timestamp) {
        if (!mAlive) return;

        if (!mEnable) return;
        if (mEglSurface == null) return;

        // frame rate control
        if (mFpsHelper.ShouldBeDropped(timestamp)) {
            return;
        }

        // use self egl surface thread seperated with global egl context
        mEglSurface.makeCurrent();

        // The first frame drawn by any entity fixes the shared time base; 0 means not yet set, so
        // a first timestamp of 0 leaves it unset.
        if (RenderKernel._XTick == 0)
            RenderKernel._XTick = timestamp;

        long deltaTime = timestamp - RenderKernel._XTick;
        // The delta is multiplied by 1,000,000; a 40-unit gap between frames becomes 40,000,000.
        mEglSurface.setPresentationTime(deltaTime * 1000000);

        // The viewport is reset each frame because offscreen passes in FastStackblur and
        // saveFrameInternal change it.
        GLES20.glViewport(0, 0, mRenderWidth, mRenderHeight);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // This overload of Sprite2d.draw takes no effect parameters, but the call still refreshes
        // mRenderEffectPara from the current flags.
        setRenderEffectPara();

        if (pictureformat == 1) {
            mSprite2d.draw(mDisplayProjectionMatrix, mShaderProgramYUV, textID, textureIdU, textureIdV, pictureformat);
        } else if (pictureformat == 5 || pictureformat == 6 || pictureformat == 3) {
            mSprite2d.draw(mDisplayProjectionMatrix, mShaderProgramRGB, textID, textureIdU, textureIdV, pictureformat);
        }

        // Errors are checked after the swap, so a failed draw still presents whatever reached the
        // surface before checkGLError throws.
        mEglSurface.swapBuffers();

        GLUtil.checkGLError("GLRenderEntity: drawTexture");

    }

    /**
     * Main per-frame path for an external OES texture: frame-rate drop check, optional blur,
     * shaped clear, sprite draw, external overlay, swap, then any pending snapshot.
     */
    public void draw(int textID, long timestamp) {

        if (!mAlive) return;
        if (!mEnable) return;
        if (mEglSurface == null) return;
        // frame rate control
        if (mFpsHelper.ShouldBeDropped(timestamp))
            return;

        // use self egl surface thread seperated with global egl context
        mEglSurface.makeCurrent();

        // Same shared time base as drawTexture, so timestamps from both paths must use one clock.
        if (RenderKernel._XTick == 0)
            RenderKernel._XTick = timestamp;

        long deltaTime = timestamp - RenderKernel._XTick;


        mEglSurface.setPresentationTime(deltaTime * 1000000);

        // tex stays null unless a blurred bitmap was produced; it is deleted right after drawing
        // so one texture is created and freed each blurred frame.
        int[] tex = null;
        int texID = 0;
        Bitmap bmp = null;
        // if blur is enabled, blur the texture into a bitmap
        if (mEnableBlur) {
            // The blur renders into its own framebuffer and rebinds framebuffer 0 before
            // returning, so drawing below goes to the window surface again.
            bmp = FastStackblur(textID);

            if (bmp != null) {
                tex = new int[1];

                GLES20.glGenTextures(1, tex, 0);
                GLUtil.checkGLError("glGenTextures in draw");

                texID = tex[0];
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texID);
                GLUtil.checkGLError("glBindTexture in draw");

                //设置缩小过滤为使用纹理中坐标最接近的若干个颜色，通过加权平均算法得到需要绘制的像素颜色
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
                        GLES20.GL_LINEAR);
                //设置放大过滤为使用纹理中坐标最接近的若干个颜色，通过加权平均算法得到需要绘制的像素颜色
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
                        GLES20.GL_LINEAR);

                // Uploads the small blurred bitmap; the linear filters set above make the sprite's
                // upscale to full target size smooth out the blocks.
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
                GLUtil.checkGLError("texImage2D in draw");

                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

                // The pixels now live in the GL texture, so the bitmap memory can be released at
                // once.
                bmp.recycle();
            }
        }

        GLES20.glViewport(0, 0, mRenderWidth, mRenderHeight);
        // Any shape effect clears with alpha 0 so the area outside the mask is transparent instead
        // of black.
        if (!mEnableCircularRender && !mEnableEllipseRender && !mEnableRoundRectRender)
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        else
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        setRenderEffectPara();

        // With blur on but no bitmap, no sprite is drawn and the frame shows only the clear
        // colour.
        if (mEnableBlur) {
            if (bmp != null) {
                mSprite2d.draw(mDisplayProjectionMatrix, mShaderProgramRGB, texID, mRenderEffectPara, GLES20.GL_TEXTURE_2D);
                GLES20.glDeleteTextures(1, tex, 0);
            }
        } else {
            mSprite2d.draw(mDisplayProjectionMatrix, mShaderProgram, textID, mRenderEffectPara, GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        }

        //external renderer
        if (mExternalRenderer != null) {
            // Drawn after the sprite so its output appears on top, and before the swap so it lands
            // in the same frame.
            mExternalRenderer.onDrawFrame(null);
            GLUtil.checkGLErrorNoThrow(" mExternalRenderer.onDrawFrame");
        }

        mEglSurface.swapBuffers();

        GLUtil.checkGLError("GLRenderEntity: draw");

        // The snapshot re-renders the original textID offscreen, not the blurred texture, and the
        // callback runs on this drawing thread before the request is cleared.
        if (mSaveFrameCallback != null) {
            WseLog.i("Snapshot", "draw save");
            Bitmap bitmap = saveFrameInternal(textID);
            mSaveFrameCallback.Done(bitmap);
            mSaveFrameCallback = null;
        }
    }

    /**
     * Same as draw but skips the enable flag, the frame-rate drop check and the presentation
     * timestamp, so it always renders the given texture at once.
     */
    public void forcedraw(int textID) {
        if (!mAlive) return;

        if (mEglSurface == null) return;

        // use self egl surface thread seperated with global egl context
        mEglSurface.makeCurrent();

        int[] tex = null;
        int texID = 0;
        Bitmap bmp = null;
        // if blur is enabled, blur the texture into a bitmap
        if (mEnableBlur) {
            bmp = FastStackblur(textID);
            if (bmp != null) {
                tex = new int[1];

                GLES20.glGenTextures(1, tex, 0);
                GLUtil.checkGLError("glGenTextures in forcedraw");

                texID = tex[0];
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texID);
                GLUtil.checkGLError("glBindTexture in forcedraw");

                //设置缩小过滤为使用纹理中坐标最接近的若干个颜色，通过加权平均算法得到需要绘制的像素颜色
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
                        GLES20.GL_LINEAR);
                //设置放大过滤为使用纹理中坐标最接近的若干个颜色，通过加权平均算法得到需要绘制的像素颜色
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
                        GLES20.GL_LINEAR);

                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
                GLUtil.checkGLError("texImage2D in forcedraw");

                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

                bmp.recycle();
            }
        }

        GLES20.glViewport(0, 0, mRenderWidth, mRenderHeight);
        if (!mEnableCircularRender && !mEnableEllipseRender && !mEnableRoundRectRender)
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        else
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        setRenderEffectPara();
        // Same blur or plain choice as in draw; the blur texture is freed right after use.
        if (mEnableBlur) {
            if (bmp != null) {
                mSprite2d.draw(mDisplayProjectionMatrix, mShaderProgramRGB, texID, mRenderEffectPara, GLES20.GL_TEXTURE_2D);
                GLES20.glDeleteTextures(1, tex, 0);
            }
        } else {
            mSprite2d.draw(mDisplayProjectionMatrix, mShaderProgram, textID, mRenderEffectPara, GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        }

        //external renderer
        if (mExternalRenderer != null) {
            mExternalRenderer.onDrawFrame(null);
            GLUtil.checkGLErrorNoThrow(" mExternalRenderer.onDrawFrame");
        }

        mEglSurface.swapBuffers();

        GLUtil.checkGLError("GLRenderEntity: draw");

        // A snapshot requested with saveFrame is served by whichever of draw or forcedraw runs
        // first.
        if (mSaveFrameCallback != null) {
            WseLog.i("Snapshot", "draw save decode");
            Bitmap bitmap = saveFrameInternal(textID);
            mSaveFrameCallback.Done(bitmap);
            mSaveFrameCallback = null;
        }

    }

    /**
     * Repeatedly halves the picture on the GPU between two scratch textures until the area reaches
     * 100*100 pixels or less, reads it back, and finishes with a CPU blur. For 1280x720: 640x360,
     * 320x180, 160x90, then 80x45 (3600 pixels) is read back. It returns null if six passes never
     * get small enough.
     */
    public Bitmap FastStackblur(int textID) {

        int width = mPictureWidth;
        int height = mPictureHeight;
        // step into offscreen frame-buffer and get bitmap
        int[] temp = new int[1];
        GLES20.glGenFramebuffers(1, temp, 0);
        int frame = temp[0];
        GLUtil.checkGLError("glGenFramebuffers in FastStackblur");

        // Two ping-pong targets; the external source is only read on the very first half-step.
        int[] float_tex = new int[2];
        GLES20.glGenTextures(2, float_tex, 0);
        GLUtil.checkGLError("glGenTextures in FastStackblur");
        // source and first step texureid
        int source_tex = textID;
        int target_tex = float_tex[0];

        // The first step samples the external OES source with mShaderProgram; all later steps
        // sample 2D textures with mShaderProgramRGB.
        TextureShaderProgram shader = mShaderProgram;
        int textureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;

        Bitmap result = null;

        // The framebuffer is bound again at the top of each pass because the previous pass ended
        // by binding 0.
        for (int t = 0; t < SCALE_DOWN_NUMBER; t++) {

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frame);
            GLUtil.checkGLError("glBindFramebuffer in FastStackblur");

            width = width / 2;
            height = height / 2;

            inner_blur(source_tex, target_tex, width, height, shader, textureTarget);

            // After the first step the chain always draws float_tex[0] into float_tex[1], so the
            // readback below reads float_tex[1], which is attached to the framebuffer.
            source_tex = float_tex[0];
            target_tex = float_tex[1];
            textureTarget = GLES20.GL_TEXTURE_2D;
            shader = mShaderProgramRGB;

            width = width / 2;
            height = height / 2;
            inner_blur(source_tex, target_tex, width, height, shader, textureTarget);

            // once small enough, read back the last one
            if (width * height <= 100 * 100) {
                // Four bytes per pixel match the GL_RGBA and GL_UNSIGNED_BYTE readback and the
                // ARGB_8888 bitmap copied from it.
                ByteBuffer byteBuffer = ByteBuffer.allocate(width * height * 4);
                GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteBuffer);
                GLUtil.checkGLError("glReadPixels in FastStackblur");

                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                result.copyPixelsFromBuffer(byteBuffer);

                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                break;
            }

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // Swaps roles so the next pass reads float_tex[1] and writes float_tex[0].
            source_tex = float_tex[1];
            target_tex = float_tex[0];
            textureTarget = GLES20.GL_TEXTURE_2D;
            shader = mShaderProgramRGB;
        }

        // Both scratch textures and the framebuffer are deleted on every exit from the loop,
        // including the null result.
        GLES20.glDeleteTextures(2, float_tex, 0);
        GLES20.glDeleteFramebuffers(1, temp, 0);

        if (result == null) return null;

        // The final blur runs on the small bitmap with radius mBlurRadius, which keeps the CPU
        // cost low.
        result = FastBlurUtil.doBlur(result, mBlurRadius, true);

        return result;
    }


    /**
     * Only one request may be pending; a second call fails until the next draw or forcedraw
     * delivers the bitmap and clears the callback.
     */
    public boolean saveFrame(WseSurfaceView.FrameSaved callback) {
        if (mSaveFrameCallback != null) {
            WseLog.i("Snapshot", "saveFrame, failed, previous operation was not completed, mSaveFrameCallback" + mSaveFrameCallback + ", this=" + this);
            return false;
        }
        mSaveFrameCallback = callback;
        WseLog.i("Snapshot", "saveFrame, callback=" + mSaveFrameCallback + ", this=" + this);
        return true;
    }

    /**
     * Renders the external texture unshaped at picture size into an offscreen texture and reads it
     * back. For rotations 90 and 270 the size is transposed, so a 640x480 picture yields a 480x640
     * bitmap.
     */
    public Bitmap saveFrameInternal(int textID) {
        int lwidth;
        int lheight;
        if (mRotation == 90 || mRotation == 270) {
            lwidth = mPictureHeight;
            lheight = mPictureWidth;
        } else {
            lwidth = mPictureWidth;
            lheight = mPictureHeight;
        }

        // step into offscreen frame-buffer and get bitmap
        Bitmap result = null;

        // Uses a temporary framebuffer so the read does not touch the window surface's back
        // buffer.
        int[] temp = new int[1];
        GLES20.glGenFramebuffers(1, temp, 0);
        GLUtil.checkGLError("glGenFramebuffers");

        int frame = temp[0];
        WseLog.i("GLRenderEntity", "snapshot saveFrameInternal frame=" + frame);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frame);
        GLUtil.checkGLError("glBindFramebuffer");

        int width = lwidth;
        int height = lheight;

        int[] float_tex = new int[1];
        GLES20.glGenTextures(1, float_tex, 0);

        int source_tex = float_tex[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, source_tex);

        // Allocates uninitialised RGBA storage for the texture to be attached as the colour
        // target.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // The texture is unbound from the 2D unit before attaching, but stays the colour target of
        // the bound framebuffer.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, source_tex, 0);
        GLUtil.checkGLError("glFramebufferTexture2D");

        // The viewport matches the offscreen size; the next draw call resets it to the render
        // size.
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);

        // remember the current render size
        int oriPictureWidth = mRenderWidth;
        int oriPictureHeight = mRenderHeight;

        // Shape effects are turned off so the snapshot holds the whole picture; the next draw
        // fills the parameters again.
        mRenderEffectPara.set(RenderEffectPara.WSE_Video_Effect_Type.NONE_EFFECT, 0, 0, 0, 0);

        //注意这里设置了2D的尺寸
        setTarget2D(width, height);
        // setTarget2D temporarily resizes the sprite and projection to the snapshot size. It also
        // calls the external renderer's onSurfaceChanged with these sizes and again with the
        // restored ones.
        mSprite2d.draw(mDisplayProjectionMatrix, mShaderProgram, textID, mRenderEffectPara, GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        GLUtil.checkGLError("draw");

        // Restoring the target only rebuilds matrices; the offscreen framebuffer stays bound, so
        // the read below still gets the snapshot.
        setTarget2D(oriPictureWidth, oriPictureHeight);

        ByteBuffer byteBuffer = ByteBuffer.allocate(width * height * 4);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteBuffer);
        GLUtil.checkGLError("glReadPixels");

        result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.copyPixelsFromBuffer(byteBuffer);

        WseLog.i("GLRenderEntity", "Saved " + width + "x" + height + " frame as");

        // Rebinds the default framebuffer before deletion so later drawing returns to the window
        // surface.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLUtil.checkGLError("glBindFramebuffer");

        GLES20.glDeleteFramebuffers(1, temp, 0);
        GLES20.glDeleteTextures(1, float_tex, 0);
        GLUtil.checkGLError("glDeleteFramebuffer");

        return result;
    }

    /**
     * One downsample step: resize target_tex to width by height, attach it to the framebuffer the
     * caller has bound, and draw source_tex into it with no effect. The caller must bind the
     * framebuffer before each call.
     */
    public void inner_blur(int source_tex, int target_tex, int width, int height,
                           TextureShaderProgram shader, int textureTarget) {

        // Reallocating target_tex at every step shrinks its storage to the new, smaller size.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, target_tex);
        GLUtil.checkGLError("glBindTexture in inner_blur");

        // Null data only allocates storage; the contents come from the draw below.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);
        GLUtil.checkGLError("glTexImage2D in inner_blur");

        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLUtil.checkGLError("glTexParameteri in inner_blur");

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // Attaching here makes target_tex the output of the draw that follows.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, target_tex, 0);
        GLUtil.checkGLError("glFramebufferTexture2D in inner_blur");

        // The viewport is set to the reduced size so the full-target sprite shrinks into it.
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);

        //set render effect to none
        mRenderEffectPara.set(RenderEffectPara.WSE_Video_Effect_Type.NONE_EFFECT, 0, 0, 0, 0);

        // only the external source is cropped; intermediate textures already hold the seen area
        float[] matrix = mPictureSeenMatrix;
        // The intermediate matrix covers the whole render area, since a scratch texture already
        // holds only the seen region.
        if (textureTarget != GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            matrix = new float[16];
            Matrix.orthoM(matrix, 0, 0.0f, (float) mRenderWidth, 0.0f, (float) mRenderHeight, -1.0f, 1.0f);
        }

        // draw the source texture into the target
        mSprite2d.draw(matrix, shader, source_tex, mRenderEffectPara, textureTarget);
        GLUtil.checkGLError("draw in inner_blur");

    }

    /**
     * Fills mRenderEffectPara with shader coordinates normalised to 0..1. If the circular branch
     * hits an unhandled rotation, the previous parameters stay in place. With no flag set, the
     * effect is reset to none.
     */
    private void setRenderEffectPara() {
        // The circle takes priority over ellipse and round rect when more than one flag is set.
        // The seen-area check avoids division by zero.
        if (mEnableCircularRender && mPictureSeenWidth * mPictureSeenHeight != 0) {
            int nx = mFDX;
            int ny = mFDY;
            int nw = mPictureSeenWidth;
            int nh = mPictureSeenHeight;

            // Without a face region the circle is the largest centred square. For a 640x480 seen
            // area at rotation 360: side 480, nx 80, ny 0, so the centre is (0.5, 0.5) and the
            // size is (0.75, 1.0).
            if (mFDWidth <= 0 || mFDHeight <= 0) {
                nw = mPictureSeenWidth > mPictureSeenHeight ? mPictureSeenHeight : mPictureSeenWidth;
                nx = (mPictureSeenWidth - nw) / 2;
                ny = (mPictureSeenHeight - nw) / 2;
                nh = nw;
            } else {
                nw = mFDWidth;
                nh = mFDHeight;
            }

            float width, height;
            float xcenter = 0;
            float ycenter = 0;
            // Only rotations 90, 180, 270 and 360 produce parameters; any other value returns
            // before set, leaving the previous values in place.
            switch (mRotation) {
                case 90:
                case 180:
                    // Rotations 90 and 180 mirror the x centre; a centre at 0.3 becomes 0.7.
                    xcenter = 1.0f - 1.0f * (float) (nx + nw / 2) / (float) mPictureSeenWidth;
                    ycenter = 1.0f * (float) (ny + nh / 2) / (float) mPictureSeenHeight;
                    width = 1.0f * (float) nw / (float) mPictureSeenWidth;
                    height = 1.0f * (float) nh / (float) mPictureSeenHeight;
                    break;
                case 270:
                case 360:
                    xcenter = 1.0f * (float) (nx + nw / 2) / (float) mPictureSeenWidth;
                    ycenter = 1.0f * (float) (ny + nh / 2) / (float) mPictureSeenHeight;
                    width = 1.0f * (float) nw / (float) mPictureSeenWidth;
                    height = 1.0f * (float) nh / (float) mPictureSeenHeight;
                    break;
                default:
                    return;
            }

            mRenderEffectPara.set(RenderEffectPara.WSE_Video_Effect_Type.CIRCULAR_RENDER_EFFECT, xcenter, ycenter, width, height);

            return;
        }

        if (mEnableEllipseRender) {
            float width, height;
            // The longer side gets 1.0 and the shorter side its ratio. For 1280x720 this gives
            // width 1.0 and height 0.5625.
            width = (float) mRenderWidth < (float) mRenderHeight ? ((float) mRenderWidth * 1.0f / (float) mRenderHeight) : 1.0f;
            height = (float) mRenderWidth >= (float) mRenderHeight ? ((float) mRenderHeight * 1.0f / (float) mRenderWidth) : 1.0f;

            mRenderEffectPara.set(RenderEffectPara.WSE_Video_Effect_Type.ELLIPSE_RENDER_EFFECT, width, height, 0, 0);
        } else if (mEnableRoundRectRender) {
            // The radius stays a fixed share of the short side. With param 10 on 1280x720: ratio
            // 0.1, ratioWidth 1.778, a 0.05625 and b 0.1, and the pixel extents passed are 128 and
            // 72.
            float ratio = render_effect_param * 0.01f;
            float ratioWidth = mRenderWidth * 1.0f / mRenderHeight;
            float a = ratio, b = ratio;
            //保持短边置radius
            if (ratioWidth < 1.0f) {
                b = ratioWidth * ratio;
            } else {
                a = ratio / ratioWidth;
            }

            mRenderEffectPara.set(RenderEffectPara.WSE_Video_Effect_Type.ROUNDRECT_RENDER_EFFECT, ratio * mRenderWidth, ratio * mRenderHeight, a, b);
        } else {
            mRenderEffectPara.set(RenderEffectPara.WSE_Video_Effect_Type.NONE_EFFECT, 0, 0, 0, 0);
        }
    }

    /**
     * Builds the fit projection from the seen, face or square size after any 90 or 270 swap, then
     * multiplies it by the seen matrix. The x axis is scaled by render width over nw and the y
     * axis by render height over nh.
     */
    private void updateProjectMatrix_central(int mode) {

        // Null after release; this guards calls that arrive after resources were dropped.
        if (mDisplayProjectionMatrix == null) return;

        // Both sizes must be non-zero before any division below.
        if (mPictureSeenWidth * mPictureSeenHeight == 0 || mRenderWidth * mRenderHeight == 0) return;

        // Refreshed first because it is the right-hand factor of the final product.
        calcSeenMatrix();

        int width = mPictureSeenWidth;
        int height = mPictureSeenHeight;
        // With circular on, the region fitted is the face box or the centred square, so a square
        // fills the target by the same rules as a picture.
        if (mEnableCircularRender) {
            if (mFDWidth <= 0 || mFDHeight <= 0) {
                width = mPictureSeenWidth > mPictureSeenHeight ? mPictureSeenHeight : mPictureSeenWidth;
                height = width;
            } else {
                width = mFDWidth;
                height = mFDHeight;
            }

            if (mRotation == 90 || mRotation == 270) {
                int temp = width;
                width = height;
                height = temp;
            }
        } else {
            width = mPictureSeenWidth;
            height = mPictureSeenHeight;

            if (mRotation == 90 || mRotation == 270) {
                int temp = width;
                width = height;
                height = temp;
            }
        }

        // A fresh array each time, so mDisplayProjectionMatrix is only written by the final
        // multiply.
        float[] mProjectionMatrix = new float[16];
        Matrix.setIdentityM(mProjectionMatrix, 0);

        float nw = mRenderWidth;
        float nh = mRenderHeight;
        // Cross-multiplies to compare aspect ratios without division; true when the picture is
        // narrower than the target.
        if (width * mRenderHeight < height * mRenderWidth) {
            // Picture 640x480 on a 1280x720 target: nh = 640*720/1280*720/480 = 540, so y is
            // scaled by 720/540, about 1.33. That gives 1280:960, matching the picture's 4:3
            // aspect.
            if (mode == CENTRAL_AUTO) {
                float fitWidth = width;
                // in landscape, fit a portrait picture by its height
                if (mLandscape && mRenderWidth > mRenderHeight && width < height) {
                    // Picture 480x640 on a 1280x720 landscape target: nw becomes 1706.7 and
                    // fitWidth becomes 640, so nh works out to 405.
                    nw = (float) mRenderWidth * (float) height / (float) width;
                    fitWidth = height;
                }
                nh = fitWidth * (float) mRenderHeight / (float) mRenderWidth * (float) mRenderHeight / (float) height;
            } else if (mode >= CENTRAL_MAX) {
                // Same 640x480 on 1280x720: nw = 1706.7, so x is scaled by 0.75, leaving 960x720,
                // the whole picture at 4:3 with side bars.
                nw = (float) mRenderWidth * (float) mRenderWidth * (float) height / ((float) width * (float) mRenderHeight);
            }
        } else {
            if (mode == CENTRAL_AUTO) {
                // Wider picture, such as 1280x720 on a 720x1280 target: nw is about 227.8, so x
                // grows about 3.16 times and the picture fills the height.
                nw = (float) mRenderWidth * (float) mRenderWidth * (float) height / ((float) mRenderHeight * (float) width);
            } else if (mode >= CENTRAL_MAX) {
                // Shrinks y instead, so the wider picture fits entirely within the target's width.
                nh = (float) mRenderHeight * (float) mRenderHeight * (float) width / ((float) height * (float) mRenderWidth);
            }
        }

        WseLog.i(TAG, "[" + mName + "]updateProjectMatrix_central" + ": rotation = " + mRotation + ", render w = " + mRenderWidth + "" +
                ", h = " + mRenderHeight + ", nw = " + nw + ", nh = " + nh + ", minmax = " + mode);

        // Symmetric about the origin, so the image stays centred and only its scale changes.
        Matrix.orthoM(mProjectionMatrix, 0, -nw / mRenderWidth, nw / mRenderWidth,
                -nh / mRenderHeight, nh / mRenderHeight, -1, 1);

        // The order matters: the seen matrix applies first, then the fit projection.
        Matrix.multiplyMM(mDisplayProjectionMatrix, 0, mProjectionMatrix, 0, mPictureSeenMatrix, 0);
    }

    /**
     * Note the argument order: top comes before left. The region is in seen-picture pixels after
     * the 90 or 270 swap used by calcSeenMatrix. A width or height of zero or less turns face mode
     * off.
     */
    public void setFaceDetectionRegion(int top, int left, int width, int height) {

        mFDX = left;
        mFDY = top;
        mFDWidth = width;
        mFDHeight = height;
        // Without circular render the region is only stored and takes effect once the circle is
        // enabled.
        if (mEnableCircularRender)
            updateProjectMatrix_central(central_mode);
    }

    /**
     * Maps the chosen sub-rectangle to render coordinates, flipping y from the top-left origin to
     * the bottom-up GL origin. It does nothing unless render, seen and picture sizes are all
     * non-zero.
     */
    private void calcSeenMatrix() {

        WseLog.d(TAG, "[" + mName + "]calcSeenMatrix, x:" + mPictureSeenX + ",y:" + mPictureSeenY + ",w:" + mPictureSeenWidth + ",h:" + mPictureSeenHeight);

        if (mRenderWidth * mRenderHeight > 0 && mPictureSeenWidth * mPictureSeenHeight > 0 && mPictureWidth * mPictureHeight > 0) {

            float leftx = 0.0f;
            float rightx = 1.0f;
            float top = 1.0f;
            float bottom = 0.0f;
            // Zoom example: picture 640x480 with seen (160,120,320,240) gives left 0.25, right
            // 0.75, top 0.75 and bottom 0.25, which is a 2x zoom on the centre.
            if (!mEnableCircularRender) {
                leftx = 1.0f * (float) mPictureSeenX / (float) mPictureWidth;
                rightx = 1.0f * (float) (mPictureSeenX + mPictureSeenWidth) / (float) mPictureWidth;


                top = 1.0f - (1.0f * (float) mPictureSeenY / (float) mPictureHeight);
                bottom = 1.0f - (1.0f * (float) (mPictureSeenY + mPictureSeenHeight) / (float) mPictureHeight);
                if (mPictureSeenWidth != 0 && mPictureSeenHeight != 0)
                    Matrix.orthoM(mPictureSeenMatrix, 0, (float) mRenderWidth * leftx, (float) mRenderWidth * rightx, (float) mRenderHeight * bottom, (float) mRenderHeight * top, -1.0f, 1.0f);
                else
                    Matrix.setIdentityM(mPictureSeenMatrix, 0);
            } else {
                // In circular mode the region is measured against the rotated seen size. For 90
                // and 270 the seen width and height swap, so face coordinates are in upright
                // orientation.
                int width, height;
                switch (mRotation) {
                    case 90:
                    case 270:
                        width = mPictureSeenHeight;
                        height = mPictureSeenWidth;
                        break;
                    default:
                        width = mPictureSeenWidth;
                        height = mPictureSeenHeight;
                        break;
                }

                if (mFDWidth > 0 && mFDHeight > 0) {
                    leftx = 1.0f * (float) mFDX / (float) width;
                    rightx = 1.0f * (float) (mFDX + mFDWidth) / (float) width;
                    top = 1.0f - (1.0f * (float) mFDY / (float) height);
                    bottom = 1.0f - (1.0f * (float) (mFDY + mFDHeight) / (float) height);

                } else {
                    // Centred square with the short side. For 640x480: left 0.125, right 0.875,
                    // top 1 and bottom 0.
                    int radius = width > height ? height : width;

                    leftx = 1.0f * (float) (width - radius) / 2 / (float) width;
                    rightx = 1.0f * (float) (width + radius) / 2 / (float) width;
                    top = 1.0f - (1.0f * (float) (height - radius) / 2 / (float) height);
                    bottom = 1.0f - (1.0f * (float) (height + radius) / 2 / (float) height);
                }
                // A degenerate region would make orthoM collapse, so identity is used instead.
                if (leftx != rightx && top != bottom) {
                    Matrix.orthoM(mPictureSeenMatrix, 0, (float) (mRenderWidth) * leftx, (float) (mRenderWidth) * rightx, (float) (mRenderHeight) * bottom, (float) (mRenderHeight) * top, -1.0f, 1.0f);
                } else
                    Matrix.setIdentityM(mPictureSeenMatrix, 0);
            }

            WseLog.d(TAG, "[" + mName + "]" + "[detail]calc seen area: four ratio:" + leftx + "/" + rightx + "/" + bottom + "/" + top + ", matrix:" + Arrays.toString(mPictureSeenMatrix));
        }
    }

    /**
     * Sets the zoom window in picture pixels and clips it to the picture. For 640 wide, x=600 with
     * width 100 becomes width 40; x=700 gives -60 and is ignored.
     */
    public void setPictureSeenArea(int x, int y, int width, int height) {

        if (!mAlive) return;

        // if the seen area is empty then return
        if (width * height == 0) return;

        // if the seen area goes past the picture, clip it to the picture bounds
        if (x + width > mPictureWidth)
            width = mPictureWidth - x;

        if (y + height > mPictureHeight)
            height = mPictureHeight - y;

        // Only negative results are rejected. A clipped width or height of exactly 0 is stored,
        // and updateProjectMatrix_central then skips it.
        if (width < 0 || height < 0) return;

        WseLog.d(TAG, "[" + mName + "]" + "zoom " + "[detail]set picture outline: " + mPictureWidth + "x" + mPictureHeight + ", seen: " + width + "x" + height + "(" + x + "," + y + ")");

        // Stored only after clipping, so the seen fields stay within the picture bounds used by
        // calcSeenMatrix.
        mPictureSeenX = x;
        mPictureSeenY = y;
        mPictureSeenWidth = width;
        mPictureSeenHeight = height;

        // The seen matrix and projection rebuild right away; the next draw shows the new zoom.
        updateProjectMatrix_central(central_mode);
    }

    /**
     * Receives construction failures; onError may be called twice if the egl core is null.
     */
    public interface OnErrorListener {
        public void onError();
    }


}
